/*
 * A Parcelable holder of seven string fields with plain accessors, each defaulting to "", used to
 * pass one record between Android components. writeToParcel and the protected Parcel constructor
 * must keep the same field order, because the Parcel keeps values by position and has no field
 * names.
 */
package com.example.cchuangjiang.home.boat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShipSourceBoatInfo implements Parcelable {

    private String ch="";
    private String sf="";
    private String city="";
    private String sc="";
    private String cc="";
    private String ck="";
    private String cs="";

    public ShipSourceBoatInfo() {
    }

    public String getCc() {
        return cc;
    }

    public String getCh() {
        return ch;
    }

    public String getCity() {
        return city;
    }

    public String getCk() {
        return ck;
    }

    public String getCs() {
        return cs;
    }

    public String getSc() {
        return sc;
    }

    public String getSf() {
        return sf;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSf(String sf) {
        this.sf = sf;
    }

    /**
     * Android reads this field by the name CREATOR. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<ShipSourceBoatInfo> CREATOR = new Creator<ShipSourceBoatInfo>() {
        @Override
        public ShipSourceBoatInfo createFromParcel(Parcel in) {
            return new ShipSourceBoatInfo(in);
        }

        @Override
        public ShipSourceBoatInfo[] newArray(int size) {
            return new ShipSourceBoatInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is ch, sf, city, sc, cc, ck, cs. The constructor below must read the fields
     * in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ch);
        dest.writeString(this.sf);
        dest.writeString(this.city);
        dest.writeString(this.sc);
        dest.writeString(this.cc);
        dest.writeString(this.ck);
        dest.writeString(this.cs);

    }

    /**
     * A null written for any field comes back as null and replaces the "" default.
     */
    protected ShipSourceBoatInfo(Parcel in) {
        this.ch = in.readString();
        this.sf = in.readString();
        this.city = in.readString();
        this.sc = in.readString();
        this.cc = in.readString();
        this.ck = in.readString();
        this.cs = in.readString();
    }
}
