/*
 * Holds ten text values for one record and moves them through an Android Parcel. A new bean starts
 * with every field as an empty string. Setters replace fields without checking them. writeToParcel
 * writes the ten strings from Row through issmrz, and the Parcel constructor, invoked through
 * CREATOR, reads them back in that same order to rebuild the object.
 */
package com.example.cchuangjiang.match.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchGoodsBean implements Parcelable {

    private String Row;
    private String title;
    private String hwzl;
    private String sfqx;
    private String mdqx;
    private String zhrq1;
    private String zhrq2;
    private String cfcity;
    private String publisher;
    private String issmrz;

    /**
     * Starting all ten fields as empty strings means getters return non-null values until a setter
     * or a Parcel supplies null.
     */
    public MatchGoodsBean() {
        Row = "";
        title = "";
        hwzl = "";
        sfqx = "";
        mdqx = "";
        zhrq1 = "";
        zhrq2 = "";
        cfcity = "";
        publisher = "";
        issmrz = "";
    }

    public String getCfcity() {
        return cfcity;
    }

    public String getHwzl() {
        return hwzl;
    }

    public String getIssmrz() {
        return issmrz;
    }

    public String getMdqx() {
        return mdqx;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getRow() {
        return Row;
    }

    public String getSfqx() {
        return sfqx;
    }

    public String getTitle() {
        return title;
    }

    public String getZhrq1() {
        return zhrq1;
    }

    public String getZhrq2() {
        return zhrq2;
    }

    public void setCfcity(String cfcity) {
        this.cfcity = cfcity;
    }

    public void setHwzl(String hwzl) {
        this.hwzl = hwzl;
    }

    public void setIssmrz(String issmrz) {
        this.issmrz = issmrz;
    }

    public void setMdqx(String mdqx) {
        this.mdqx = mdqx;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    /**
     * The field is Row and the parameter is row, so the bare name on the left already refers to
     * the field and no this is needed.
     */
    public void setRow(String row) {
        Row = row;
    }

    public void setSfqx(String sfqx) {
        this.sfqx = sfqx;
    }

    public void setTitle(String title) {
        this.title = title;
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
        dest.writeString(this.Row);
        dest.writeString(this.title);
        dest.writeString(this.hwzl);
        dest.writeString(this.sfqx);
        dest.writeString(this.mdqx);
        dest.writeString(this.zhrq1);
        dest.writeString(this.zhrq2);
        dest.writeString(this.cfcity);
        dest.writeString(this.publisher);
        dest.writeString(this.issmrz);
    }

    /**
     * Mirrors writeToParcel; a field written as null is read back as null, not as the empty
     * default.
     */
    protected MatchGoodsBean(Parcel in) {
        this.Row = in.readString();
        this.title = in.readString();
        this.hwzl = in.readString();
        this.sfqx = in.readString();
        this.mdqx = in.readString();
        this.zhrq1 = in.readString();
        this.zhrq2 = in.readString();
        this.cfcity = in.readString();
        this.publisher = in.readString();
        this.issmrz = in.readString();
    }

    /**
     * The platform locates this field by the name CREATOR; newArray only returns an empty typed
     * array of the requested size.
     */
    public static final Creator<MatchGoodsBean> CREATOR = new Creator<MatchGoodsBean>() {
        @Override
        public MatchGoodsBean createFromParcel(Parcel source) {
            return new MatchGoodsBean(source);
        }

        @Override
        public MatchGoodsBean[] newArray(int size) {
            return new MatchGoodsBean[size];
        }
    };
}
