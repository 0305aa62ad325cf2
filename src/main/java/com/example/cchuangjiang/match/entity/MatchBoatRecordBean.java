/*
 * Holds twelve text values for one record and moves them across Android component boundaries as a
 * Parcel. The default constructor sets all twelve to empty strings. Plain getters and setters
 * expose the fields. writeToParcel flattens them in declaration order, and the protected Parcel
 * constructor, reached through CREATOR, restores them in that same order.
 */
package com.example.cchuangjiang.match.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchBoatRecordBean implements Parcelable {

    /**
     * Capitalised unlike the other fields, so its setter needs the this qualifier to reach it.
     */
    private String Row;
    private String boatid;
    private String hc;
    private String regtime;
    private String userid;
    private String name;
    private String ton;
    private String length;
    private String width;
    private String depth;
    private String cx;
    private String gsfax;

    /**
     * Each of the twelve fields begins as an empty string, so reading any getter before a setter
     * yields an empty string rather than null.
     */
    public MatchBoatRecordBean() {
        Row = "";
        boatid = "";
        hc = "";
        regtime = "";
        userid = "";
        name = "";
        ton = "";
        length = "";
        width = "";
        depth = "";
        cx = "";
        gsfax = "";
    }

    public String getBoatid() {
        return boatid;
    }

    public String getCx() {
        return cx;
    }

    public String getDepth() {
        return depth;
    }

    public String getGsfax() {
        return gsfax;
    }

    public String getHc() {
        return hc;
    }

    public String getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public String getRegtime() {
        return regtime;
    }

    public String getRow() {
        return Row;
    }

    public String getTon() {
        return ton;
    }

    public String getUserid() {
        return userid;
    }

    public String getWidth() {
        return width;
    }

    public void setBoatid(String boatid) {
        this.boatid = boatid;
    }

    public void setCx(String cx) {
        this.cx = cx;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setGsfax(String gsfax) {
        this.gsfax = gsfax;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    /**
     * The parameter shares the field's name Row and shadows it, so without this the assignment
     * would write the parameter to itself and leave the field unchanged.
     */
    public void setRow(String Row) {
        this.Row = Row;
    }

    public void setTon(String ton) {
        this.ton = ton;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Row);
        dest.writeString(this.boatid);
        dest.writeString(this.hc);
        dest.writeString(this.regtime);
        dest.writeString(this.userid);
        dest.writeString(this.name);
        dest.writeString(this.ton);
        dest.writeString(this.length);
        dest.writeString(this.width);
        dest.writeString(this.depth);
        dest.writeString(this.cx);
        dest.writeString(this.gsfax);
    }

    /**
     * Reads the twelve strings in the order written; a field that was null when written comes back
     * null, unlike the empty string a new bean starts with.
     */
    protected MatchBoatRecordBean(Parcel in) {
        this.Row = in.readString();
        this.boatid = in.readString();
        this.hc = in.readString();
        this.regtime = in.readString();
        this.userid = in.readString();
        this.name = in.readString();
        this.ton = in.readString();
        this.length = in.readString();
        this.width = in.readString();
        this.depth = in.readString();
        this.cx = in.readString();
        this.gsfax = in.readString();
    }

    /**
     * Android finds this object by the exact name CREATOR when rebuilding the bean, and
     * createFromParcel simply hands the Parcel to the protected constructor.
     */
    public static final Creator<MatchBoatRecordBean> CREATOR = new Creator<MatchBoatRecordBean>() {
        @Override
        public MatchBoatRecordBean createFromParcel(Parcel source) {
            return new MatchBoatRecordBean(source);
        }

        @Override
        public MatchBoatRecordBean[] newArray(int size) {
            return new MatchBoatRecordBean[size];
        }
    };
}
