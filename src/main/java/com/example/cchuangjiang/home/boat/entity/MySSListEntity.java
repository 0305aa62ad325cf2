/*
 * A Parcelable record of 34 fields, 33 strings and one Boolean, read and written through plain
 * getters and setters so that a list item can travel between Android components inside an Intent
 * or Bundle. Three getters reshape their field instead of returning it raw: getCpdw adds a unit
 * suffix, getISTradeok turns tradeok into a flag, and getTime cuts the text at its first space.
 * writeToParcel and the protected Parcel constructor are a pair that must visit the fields in
 * exactly the same order, because a Parcel stores values by position and carries no field names.
 */
package com.example.cchuangjiang.home.boat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MySSListEntity implements Parcelable {
    /**
     * Every string field starts as "", so a getter on a newly built instance returns "" rather
     * than null. A setter or a Parcel read can still store null, since neither checks its value.
     */
    private String Row="";
    private String id="";
    private String yxq="";
    private String bz="";
    private String name="";
    private String mobile="";
    private String time="";
    private String sh="";
    private String tj="";
    private String hits="";
    private String userid="";
    private String lx="";
    private String ts="";
    private String qq="";
    private String zhrq1="";
    private String zhrq2="";
    private String bzlb="";
    private String lb="";
    private String ip="";
    private String kclb="";
    private String szg="";
    private String mdg="";
    private String cpdw="";
    private String cplx="";
    private String gsmc="";
    private String Privince="";
    private String city="";
    /**
     * A boxed Boolean, unlike the strings. It starts as false and goes through the Parcel as the
     * text "true" or "false".
     */
    private Boolean IStop=false;
    private String TopDate="";
    private String szgimg="";
    private String mdgimg="";
    private String boatid="";
    private String sl="";
    private String tradeok="";

    public String getBoatid() {
        return boatid;
    }

    public String getBz() {
        return bz;
    }

    public String getBzlb() {
        return bzlb;
    }

    public String getCity() {
        return city;
    }

    public String getCpdw() {
       // The unit is added only when there is a value. "30" becomes "30吨", while null or "" both
       // give "", so an empty field never shows a bare suffix.
       if (cpdw!=null&&cpdw.length()!=0)
           return cpdw+"吨";
       else
           return "";
    }

    public String getCplx() {
        return cplx;
    }

    public String getGsmc() {
        return gsmc;
    }

    public String getHits() {
        return hits;
    }

    public Boolean getISTradeok() {
        // trim and equalsIgnoreCase let the match ignore surrounding whitespace, so " 已交易 " counts
        // as true. Null, "" or any other text gives false. The raw string is still available from
        // getTradeok.
        if (tradeok!=null&&tradeok.trim().equalsIgnoreCase("已交易")){
            return true;
        }else{
            return false;
        }
    }

    public Boolean getIStop() {
        return IStop;
    }



    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getKclb() {
        return kclb;
    }

    public String getLb() {
        return lb;
    }

    public String getLx() {
        return lx;
    }

    public String getMdg() {
        return mdg;
    }

    public String getMdgimg() {
        return mdgimg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPrivince() {
        return Privince;
    }

    public String getQq() {
        return qq;
    }

    public String getRow() {
        return Row;
    }

    public String getSh() {
        return sh;
    }

    public String getSl() {
        return sl;
    }

    public String getSzg() {
        return szg;
    }

    public String getSzgimg() {
        return szgimg;
    }

    // Returns only the date part, i.e. everything before the first space
    public String getTime() {
        // Text with no space, including "", comes back unchanged. "ab cd" gives "ab", and a value
        // that starts with a space gives "" because the cut falls at index 0.
        if (time.length()>0&&time.indexOf(" ")>=0){
            return time.substring(0, time.indexOf(" "));
        }else {
            return time;
        }
    }

    public String getTj() {
        return tj;
    }

    public String getTopDate() {
        return TopDate;
    }

    public String getTradeok() {
        return tradeok;
    }

    public String getTs() {
        return ts;
    }

    public String getUserid() {
        return userid;
    }

    public String getYxq() {
        return yxq;
    }

    public String getZhrq1() {
        return zhrq1;
    }

    public String getZhrq2() {
        return zhrq2;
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

    public void setGsmc(String gsmc) {
        this.gsmc = gsmc;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setIStop(Boolean IStop) {
        this.IStop = IStop;
    }



    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setKclb(String kclb) {
        this.kclb = kclb;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public void setMdg(String mdg) {
        this.mdg = mdg;
    }

    public void setMdgimg(String mdgimg) {
        this.mdgimg = mdgimg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrivince(String privince) {
        Privince = privince;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRow(String row) {
        Row = row;
    }

    public void setSh(String sh) {
        this.sh = sh;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setSzg(String szg) {
        this.szg = szg;
    }

    public void setSzgimg(String szgimg) {
        this.szgimg = szgimg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTj(String tj) {
        this.tj = tj;
    }

    public void setTopDate(String topDate) {
        TopDate = topDate;
    }

    public void setTradeok(String tradeok) {
        this.tradeok = tradeok;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setYxq(String yxq) {
        this.yxq = yxq;
    }

    public void setZhrq1(String zhrq1) {
        this.zhrq1 = zhrq1;
    }

    public void setZhrq2(String zhrq2) {
        this.zhrq2 = zhrq2;
    }
    /**
     * Leaves every field at its declared default; the fields are then filled through the setters.
     */
    public MySSListEntity() {
    }

    /**
     * Android looks up this static field by the name CREATOR when it unparcels the class, so the
     * field must keep that name and stay public static final. createFromParcel hands the Parcel to
     * the protected constructor, and newArray only allocates an array of nulls of the requested
     * size.
     */
    public static final Creator<MySSListEntity> CREATOR = new Creator<MySSListEntity>() {
        @Override
        public MySSListEntity createFromParcel(Parcel in) {
            return new MySSListEntity(in);
        }

        @Override
        public MySSListEntity[] newArray(int size) {
            return new MySSListEntity[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors; only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 34 fields as strings, and this order is the wire format. A new field must go in
     * at the same position here and in the Parcel constructor, or every later field is read into
     * the wrong member.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Row);
        dest.writeString(this.id);
        dest.writeString(this.yxq);
        dest.writeString(this.bz);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.time);
        dest.writeString(this.sh);
        dest.writeString(this.tj);
        dest.writeString(this.hits);
        dest.writeString(this.userid);
        dest.writeString(this.lx);
        dest.writeString(this.ts);
        dest.writeString(this.qq);
        dest.writeString(this.zhrq1);
        dest.writeString(this.zhrq2);
        dest.writeString(this.bzlb);
        dest.writeString(this.lb);
        dest.writeString(this.ip);
        dest.writeString(this.kclb);
        dest.writeString(this.szg);
        dest.writeString(this.mdg);
        dest.writeString(this.cpdw);
        dest.writeString(this.cplx);
        dest.writeString(this.gsmc);
        dest.writeString(this.Privince);
        dest.writeString(this.city);
        // The Boolean is written as the text "true" or "false", so the reader can use readString
        // for it like every other field.
        dest.writeString(Boolean.toString(this.IStop));
        dest.writeString(this.TopDate);
        dest.writeString(this.szgimg);
        dest.writeString(this.mdgimg);
        dest.writeString(this.boatid);
        dest.writeString(this.sl);
        dest.writeString(this.tradeok);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. A string written as null comes
     * back as null rather than the "" default, because these assignments overwrite the
     * initializers.
     */
    protected MySSListEntity(Parcel in) {
        this.Row = in.readString();
        this.id = in.readString();
        this.yxq = in.readString();
        this.bz = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.time = in.readString();
        this.sh = in.readString();
        this.tj = in.readString();
        this.hits = in.readString();
        this.userid = in.readString();
        this.lx = in.readString();
        this.ts = in.readString();
        this.qq = in.readString();
        this.zhrq1 = in.readString();
        this.zhrq2 = in.readString();
        this.bzlb = in.readString();
        this.lb = in.readString();
        this.ip = in.readString();
        this.kclb = in.readString();
        this.szg = in.readString();
        this.mdg = in.readString();
        this.cpdw = in.readString();
        this.cplx = in.readString();
        this.gsmc = in.readString();
        this.Privince = in.readString();
        this.city = in.readString();
        // Boolean.valueOf(String) gives true only for "true" in any letter case, so any other
        // text, null included, becomes false.
        this.IStop = Boolean.valueOf(in.readString());
        this.TopDate = in.readString();
        this.szgimg = in.readString();
        this.mdgimg = in.readString();
        this.boatid = in.readString();
        this.sl = in.readString();
        this.tradeok = in.readString();
    }
}
