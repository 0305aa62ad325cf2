/*
 * Carries the basic info fields (two strings, three integer ratings, a picture name and a uid) and
 * flattens them to a Parcel so the object can be passed between Android components. writeToParcel
 * and the Parcel constructor must keep the same order: xm, sj, hppj, cppj, ybpj, pic, uid.
 */
package com.example.cchuangjiang.home.trade.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基本信息模块.
 */
public class TradeInfoBasicEntity implements Parcelable {
    private String xm;
    //手机
    private String sj;
    //货品评级
    private int hppj;
    //出票评级
    private int cppj;
    //议标评级
    private int ybpj;
    //pic名
    private String pic;
    //用户id
    private int uid;

    /**
     * The empty constructor leaves the strings null and the int fields (the ratings and uid) at 0
     * until their setters run.
     */
    public TradeInfoBasicEntity() {
    }


    public int getCppj() {
        return cppj;
    }

    public int getHppj() {
        return hppj;
    }

    public String getPic() {
        return pic;
    }

    public String getSj() {
        return sj;
    }

    public int getUid() {
        return uid;
    }

    public String getXm() {
        return xm;
    }

    public int getYbpj() {
        return ybpj;
    }

    public void setCppj(int cppj) {
        this.cppj = cppj;
    }

    public void setHppj(int hppj) {
        this.hppj = hppj;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setYbpj(int ybpj) {
        this.ybpj = ybpj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings and ints are written in a fixed sequence with no field tags, so reading depends only
     * on position. A new field must be appended at the same spot here and in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.xm);
        dest.writeString(this.sj);
        dest.writeInt(this.hppj);
        dest.writeInt(this.cppj);
        dest.writeInt(this.ybpj);
        dest.writeString(this.pic);
        dest.writeInt(this.uid);
    }

    /**
     * Reads the fields back in the exact sequence writeToParcel wrote them; CREATOR calls this to
     * rebuild an instance.
     */
    protected TradeInfoBasicEntity(Parcel in) {
        this.xm = in.readString();
        this.sj = in.readString();
        this.hppj = in.readInt();
        this.cppj = in.readInt();
        this.ybpj = in.readInt();
        this.pic = in.readString();
        this.uid = in.readInt();
    }

    public static final Parcelable.Creator<TradeInfoBasicEntity> CREATOR = new Parcelable.Creator<TradeInfoBasicEntity>() {
        @Override
        public TradeInfoBasicEntity createFromParcel(Parcel source) {
            return new TradeInfoBasicEntity(source);
        }

        @Override
        public TradeInfoBasicEntity[] newArray(int size) {
            return new TradeInfoBasicEntity[size];
        }
    };
}
