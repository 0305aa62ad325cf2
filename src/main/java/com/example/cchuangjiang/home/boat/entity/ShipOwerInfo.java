/*
 * A Parcelable holder of eleven string fields with plain getters and setters and no derived
 * values, so an instance can be passed between Android components. writeToParcel and the protected
 * Parcel constructor must list the fields in the same order, because a Parcel stores them by
 * position only.
 */
package com.example.cchuangjiang.home.boat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShipOwerInfo implements Parcelable {
    /**
     * Every field starts as "", so getters on a new instance return "" until a setter or a Parcel
     * read replaces the value. Neither of those rejects null.
     */
    private String id="";
    private String Uname="";
    private String name="";
    private String hppj="";
    private String ybpj="";
    private String cppj="";
    private String mobile="";
    private String flag="";
    private String lx="";
    private String Qymc="";
    private String userimg="";

    public ShipOwerInfo() {
    }

    public String getCppj() {
        return cppj;
    }

    public String getFlag() {
        return flag;
    }

    public String getHppj() {
        return hppj;
    }

    public String getId() {
        return id;
    }

    public String getLx() {
        return lx;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getQymc() {
        return Qymc;
    }

    public String getUname() {
        return Uname;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getYbpj() {
        return ybpj;
    }

    public void setCppj(String cppj) {
        this.cppj = cppj;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setHppj(String hppj) {
        this.hppj = hppj;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQymc(String qymc) {
        Qymc = qymc;
    }

    public void setUname(String uname) {
        Uname = uname;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public void setYbpj(String ybpj) {
        this.ybpj = ybpj;
    }

    /**
     * Android looks up this field under the exact name CREATOR. createFromParcel hands the Parcel
     * to the protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ShipOwerInfo> CREATOR = new Creator<ShipOwerInfo>() {
        @Override
        public ShipOwerInfo createFromParcel(Parcel in) {
            return new ShipOwerInfo(in);
        }

        @Override
        public ShipOwerInfo[] newArray(int size) {
            return new ShipOwerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eleven strings in declaration order. The constructor below depends on this exact
     * sequence, so any added field must go in at the matching position in both methods, or every
     * later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.Uname);
        dest.writeString(this.name);
        dest.writeString(this.hppj);
        dest.writeString(this.ybpj);
        dest.writeString(this.cppj);
        dest.writeString(this.mobile);
        dest.writeString(this.flag);
        dest.writeString(this.lx);
        dest.writeString(this.Qymc);
        dest.writeString(this.userimg);

    }



    /**
     * These assignments overwrite the "" defaults, so a field written as null is read back as
     * null.
     */
    protected ShipOwerInfo(Parcel in) {
        this.id = in.readString();
        this.Uname = in.readString();
        this.name = in.readString();
        this.hppj = in.readString();
        this.ybpj = in.readString();
        this.cppj = in.readString();
        this.mobile = in.readString();
        this.flag = in.readString();
        this.lx = in.readString();
        this.Qymc = in.readString();
        this.userimg = in.readString();
    }
}
