/*
 * Holds nine text values for one record and carries them through an Android Parcel. Construction
 * with no arguments leaves every field an empty string. Getters and setters read and replace the
 * fields unchecked. writeToParcel writes the nine strings in a fixed order, and the Parcel
 * constructor, which CREATOR calls, reads them back in that order.
 */
package com.example.cchuangjiang.match.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchBoatsBean implements Parcelable {

    private String id;
    private String cpdw;
    private String szg;
    private String mdg;
    private String zhrq1;
    private String zhrq2;
    private String city;
    private String publisher;
    private String issmrz;


    /**
     * Presetting empty strings keeps getters from returning null until a setter or an unparcelled
     * null stores one.
     */
    public MatchBoatsBean() {
        id = "";
        cpdw = "";
        szg = "";
        mdg = "";
        zhrq1 = "";
        zhrq2 = "";
        city = "";
        publisher = "";
        issmrz = "";
    }

    public String getCity() {
        return city;
    }

    public String getCpdw() {
        return cpdw;
    }

    public String getId() {
        return id;
    }

    public String getIssmrz() {
        return issmrz;
    }

    public String getMdg() {
        return mdg;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getSzg() {
        return szg;
    }

    public String getZhrq1() {
        return zhrq1;
    }

    public String getZhrq2() {
        return zhrq2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCpdw(String cpdw) {
        this.cpdw = cpdw;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssmrz(String issmrz) {
        this.issmrz = issmrz;
    }

    public void setMdg(String mdg) {
        this.mdg = mdg;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setSzg(String szg) {
        this.szg = szg;
    }

    public void setZhrq1(String zhrq1) {
        this.zhrq1 = zhrq1;
    }

    public void setZhrq2(String zhrq2) {
        this.zhrq2 = zhrq2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.cpdw);
        dest.writeString(this.szg);
        dest.writeString(this.mdg);
        dest.writeString(this.zhrq1);
        dest.writeString(this.zhrq2);
        dest.writeString(this.city);
        dest.writeString(this.publisher);
        dest.writeString(this.issmrz);
    }

    /**
     * Reads the nine values in writeToParcel's order; a null that was written is restored as null.
     */
    protected MatchBoatsBean(Parcel in) {
        this.id = in.readString();
        this.cpdw = in.readString();
        this.szg = in.readString();
        this.mdg = in.readString();
        this.zhrq1 = in.readString();
        this.zhrq2 = in.readString();
        this.city = in.readString();
        this.publisher = in.readString();
        this.issmrz = in.readString();
    }

    /**
     * Android needs this public static final field named CREATOR to turn a Parcel back into a
     * bean.
     */
    public static final Creator<MatchBoatsBean> CREATOR = new Creator<MatchBoatsBean>() {
        @Override
        public MatchBoatsBean createFromParcel(Parcel source) {
            return new MatchBoatsBean(source);
        }

        @Override
        public MatchBoatsBean[] newArray(int size) {
            return new MatchBoatsBean[size];
        }
    };
}
