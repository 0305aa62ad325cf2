/*
 * Holds six String values (username, mobile, userImg, hppj, cppj, ybpj), each starting as "", with
 * plain getters and setters, and carries them across an Android Parcel. writeToParcel and the
 * Parcel constructor move the fields by position, so both must keep the same order.
 */
package com.example.cchuangjiang.home.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**租船，买船 相关基本信息*/
public class BoatTradeBasicInfoEntity implements Parcelable {


    /**
     * Starts as "" so a new object returns an empty string rather than null, but a setter or a
     * Parcel read can still store null here.
     */
    private String username = "";
    private String mobile = "";
    private String userImg = "";
    private String hppj = "";
    private String cppj = "";
    private String ybpj = "";

    public String getCppj() {
        return cppj;
    }

    public String getHppj() {
        return hppj;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUsername() {
        return username;
    }

    public String getYbpj() {
        return ybpj;
    }

    public void setCppj(String cppj) {
        this.cppj = cppj;
    }

    public void setHppj(String hppj) {
        this.hppj = hppj;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setYbpj(String ybpj) {
        this.ybpj = ybpj;
    }

    public BoatTradeBasicInfoEntity() {
    }

    /**
     * Reads the six strings in the order writeToParcel writes them; changing one order without the
     * other puts values into the wrong fields.
     */
    protected BoatTradeBasicInfoEntity(Parcel in) {
        username = in.readString();
        mobile = in.readString();
        userImg = in.readString();
        hppj = in.readString();
        cppj = in.readString();
        ybpj = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the object from a Parcel.
     */
    public static final Creator<BoatTradeBasicInfoEntity> CREATOR = new Creator<BoatTradeBasicInfoEntity>() {
        @Override
        public BoatTradeBasicInfoEntity createFromParcel(Parcel in) {
            return new BoatTradeBasicInfoEntity(in);
        }

        @Override
        public BoatTradeBasicInfoEntity[] newArray(int size) {
            return new BoatTradeBasicInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(mobile);
        dest.writeString(userImg);
        dest.writeString(hppj);
        dest.writeString(cppj);
        dest.writeString(ybpj);
    }
}
