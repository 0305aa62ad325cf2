/*
 * Holds one trade posting's detail fields as nine strings, including three picture fields and a
 * top flag kept as text, and parcels them in a fixed order. getIstopBool turns the stored istop
 * text into a Boolean for callers that need a flag instead of a string.
 */
package com.example.cchuangjiang.home.trade.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 货品明细模块.
 */

public class TradeInfoDetailEntity implements Parcelable {
    //标题
    private String xxbt;
    //交易类型
    private String jylx;
    //有效期
    private String yxq;
    //发表时间
    private String fbsj;
    //备注
    private String bz;
    private String smpic;
    //是否置顶
    private String istop;
    private String smpic2;
    private String smpic3;


    /**
     * The empty constructor leaves every field null; getIstopBool still returns false in that
     * state.
     */
    public TradeInfoDetailEntity() {
    }

    /**
     * Reads the nine strings in the same order writeToParcel writes them: xxbt, jylx, yxq, fbsj,
     * bz, smpic, istop, smpic2, smpic3.
     */
    protected TradeInfoDetailEntity(Parcel in) {
        this.xxbt = in.readString();
        this.jylx = in.readString();
        this.yxq = in.readString();
        this.fbsj = in.readString();
        this.bz = in.readString();
        this.smpic = in.readString();
        this.istop = in.readString();
        this.smpic2 = in.readString();
        this.smpic3 = in.readString();
    }

    public static final Creator<TradeInfoDetailEntity> CREATOR = new Creator<TradeInfoDetailEntity>() {
        @Override
        public TradeInfoDetailEntity createFromParcel(Parcel in) {
            return new TradeInfoDetailEntity(in);
        }

        @Override
        public TradeInfoDetailEntity[] newArray(int size) {
            return new TradeInfoDetailEntity[size];
        }
    };

    /**
     * Returns the same static CREATOR instance, so every caller shares one factory.
     */
    public static Parcelable.Creator<TradeInfoDetailEntity> getCREATOR() {
        return CREATOR;
    }

    public String getBz() {
        return bz;
    }

    public String getFbsj() {
        return fbsj;
    }

    public String getIstop() {
        return istop;
    }

    /**
     * A null istop gives false. Otherwise Boolean.parseBoolean is true only for "true" in any
     * letter case, so "TRUE" gives true while "1" or "yes" give false.
     */
    public Boolean getIstopBool() {
        if (istop == null) {
            return false;
        } else {
            return Boolean.parseBoolean(istop);
        }
    }

    public String getJylx() {
        return jylx;
    }

    public String getSmpic() {
        return smpic;
    }

    public String getSmpic2() {
        return smpic2;
    }

    public String getSmpic3() {
        return smpic3;
    }

    public String getXxbt() {
        return xxbt;
    }

    public String getYxq() {
        return yxq;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setFbsj(String fbsj) {
        this.fbsj = fbsj;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public void setJylx(String jylx) {
        this.jylx = jylx;
    }

    public void setSmpic(String smpic) {
        this.smpic = smpic;
    }

    public void setSmpic2(String smpic2) {
        this.smpic2 = smpic2;
    }

    public void setSmpic3(String smpic3) {
        this.smpic3 = smpic3;
    }

    public void setXxbt(String xxbt) {
        this.xxbt = xxbt;
    }

    public void setYxq(String yxq) {
        this.yxq = yxq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order must match the Parcel constructor exactly, because Parcel strings carry no
     * names. Any new field has to be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.xxbt);
        dest.writeString(this.jylx);
        dest.writeString(this.yxq);
        dest.writeString(this.fbsj);
        dest.writeString(this.bz);
        dest.writeString(this.smpic);
        dest.writeString(this.istop);
        dest.writeString(this.smpic2);
        dest.writeString(this.smpic3);
    }
}
