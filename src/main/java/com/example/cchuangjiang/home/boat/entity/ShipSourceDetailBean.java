/*
 * A Parcelable holder of sixteen string fields and one primitive boolean, passed between Android
 * components; each string starts as "" and top1 starts as false. The accessors are plain except
 * getBz, which turns a null bz into "". writeToParcel stores top1 as text like the other fields,
 * and the protected Parcel constructor parses it back. Both methods must keep the same field
 * order, because a Parcel stores values by position only.
 */
package com.example.cchuangjiang.home.boat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShipSourceDetailBean implements Parcelable {
    private String id="";
    private String boatid="";
    private String Privince="";
    private String city="";
    private String kclb="";
    private String userid="";
    private String szg="";
    private String mdg="";
    private String cpdw="";
    private String cplx="";
    private String zhrq1="";
    private String zhrq2="";
    private String bzlb="";
    private String bz="";
    private String hits="";
    /**
     * A primitive, so it can never be null. It reaches the Parcel as "true" or "false".
     */
    private boolean top1=false;
    private String tradeok="";

    public ShipSourceDetailBean() {
    }

    public String getBoatid() {
        return boatid;
    }

    public String getBz() {
        // Null and "" both give "". Any other value, even one that is only whitespace, is returned
        // unchanged, so callers can use the result without a null check.
        if (bz!=null&&bz.length()!=0){
            return bz;
        }
        return "";
    }

    public String getBzlb() {
        return bzlb;
    }

    public String getCity() {
        return city;
    }

    public String getCpdw() {
        return cpdw;
    }

    public String getCplx() {
        return cplx;
    }

    public String getHits() {
        return hits;
    }

    public String getId() {
        return id;
    }

    public String getKclb() {
        return kclb;
    }

    public String getMdg() {
        return mdg;
    }

    public String getPrivince() {
        return Privince;
    }

    public String getSzg() {
        return szg;
    }

    public String getTradeok() {
        return tradeok;
    }

    public String getUserid() {
        return userid;
    }

    public String getZhrq1() {
        return zhrq1;
    }

    public String getZhrq2() {
        return zhrq2;
    }

    public boolean isTop1() {
        return top1;
    }

    public void setBoatid(String boatid) {
        this.boatid = boatid;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setBzlb(String bzlb) {
        this.bzlb = bzlb;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCpdw(String cpdw) {
        this.cpdw = cpdw;
    }

    public void setCplx(String cplx) {
        this.cplx = cplx;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKclb(String kclb) {
        this.kclb = kclb;
    }

    public void setMdg(String mdg) {
        this.mdg = mdg;
    }

    public void setPrivince(String privince) {
        Privince = privince;
    }

    public void setSzg(String szg) {
        this.szg = szg;
    }

    public void setTop1(boolean top1) {
        this.top1 = top1;
    }

    public void setTradeok(String tradeok) {
        this.tradeok = tradeok;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setZhrq1(String zhrq1) {
        this.zhrq1 = zhrq1;
    }

    public void setZhrq2(String zhrq2) {
        this.zhrq2 = zhrq2;
    }

    /**
     * Android looks this field up by the name CREATOR. createFromParcel delegates to the protected
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ShipSourceDetailBean> CREATOR = new Creator<ShipSourceDetailBean>() {
        @Override
        public ShipSourceDetailBean createFromParcel(Parcel in) {
            return new ShipSourceDetailBean(in);
        }

        @Override
        public ShipSourceDetailBean[] newArray(int size) {
            return new ShipSourceDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 17 values, and this order is the wire format. The Parcel constructor reads by
     * position, so a new field must be inserted at the same place in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.boatid);
        dest.writeString(this.Privince);
        dest.writeString(this.city);
        dest.writeString(this.kclb);
        dest.writeString(this.userid);
        dest.writeString(this.szg);
        dest.writeString(this.mdg);
        dest.writeString(this.cpdw);
        dest.writeString(this.cplx);
        dest.writeString(this.zhrq1);
        dest.writeString(this.zhrq2);
        dest.writeString(this.bzlb);
        dest.writeString(this.bz);
        dest.writeString(this.hits);
        // String.valueOf gives "true" or "false", so every slot in this parcel holds a string.
        dest.writeString(String.valueOf(this.top1));
        dest.writeString(this.tradeok);
    }

    /**
     * These assignments replace the "" defaults, so a string written as null is read back as null.
     * getBz still turns that case into "".
     */
    protected ShipSourceDetailBean(Parcel in) {
        this.id = in.readString();
        this.boatid = in.readString();
        this.Privince = in.readString();
        this.city = in.readString();
        this.kclb = in.readString();
        this.userid = in.readString();
        this.szg = in.readString();
        this.mdg = in.readString();
        this.cpdw = in.readString();
        this.cplx = in.readString();
        this.zhrq1 = in.readString();
        this.zhrq2 = in.readString();
        this.bzlb = in.readString();
        this.bz = in.readString();
        this.hits = in.readString();
        // Boolean.valueOf(String) gives true only for "true" in any letter case, and the result is
        // unboxed into top1. Null or any other text gives false.
        this.top1 = Boolean.valueOf(in.readString());
        this.tradeok = in.readString();
    }
}
