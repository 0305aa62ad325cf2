/*
 * A Parcelable holder for one goods-list record with around thirty string fields and a Boolean
 * top1 flag. Every string starts as "", so a freshly built instance returns "" rather than null
 * until a setter or the parcel puts in something else. Getters return stored values unchanged
 * except getTime, which cuts the time down to its first word. writeToParcel writes every field in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must change together.
 */
package com.example.cchuangjiang.home.good.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MyGoodListEntity implements Parcelable {

    /**
     * The "" defaults apply only until overwritten. Setters and the parcel constructor can both
     * replace them with null.
     */
    private String Row = "";
    private String id = "";
    private String title = "";
    private String ckyj = "";
    private String hwzl = "";
    private String sfqx = "";
   private String mdqx = "";
   private String yxq = "";
   private String bz = "";
   private String name = "";
   private String mobile = "";
   private String time = "";
   private String sh = "";
   private String tj = "";
   private String hits = "";
   private String userid = "";
   private String lx = "";
   private String ts = "";
   private String qq = "";
   private String zhrq1 = "";
   private String zhrq2 = "";
   private String bzlb = "";
   private String lb = "";
   private String ip = "";
   private String hwlb = "";
   private String gsmc = "";
   private String CFPrivince = "";
   private String CFCity = "";
   private String DDPrivince = "";
   private String DDCity = "";

    private String HW_Top = "";
    private String HW_Topdate = "";

    private String sfqxImg = "";
    private String mdqxImg = "";
   private String sl = "";
   private String tradeok = "";
   /**
    * Defaults to false. In the parcel it travels as the text of the Boolean, not as a byte.
    */
   private Boolean top1 = false;

    /**
     * This and the plain getters below hand back the stored field directly, so a null set earlier
     * comes back as null.
     */
    public String getBz() {
        return bz;
    }

    public String getBzlb() {
        return bzlb;
    }

    public String getCFCity() {
        return CFCity;
    }

    public String getCFPrivince() {
        return CFPrivince;
    }

    public String getCkyj() {
        return ckyj;
    }

    public String getDDCity() {
        return DDCity;
    }

    public String getDDPrivince() {
        return DDPrivince;
    }

    public String getGsmc() {
        return gsmc;
    }

    public String getHits() {
        return hits;
    }

    public String getHwlb() {
        return hwlb;
    }

    public String getHwzl() {
        return hwzl;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getLb() {
        return lb;
    }

    public String getLx() {
        return lx;
    }

    public String getMdqx() {
        return mdqx;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getQq() {
        return qq;
    }

    public String getRow() {
        return Row;
    }

    public String getSfqx() {
        return sfqx;
    }

    public String getSh() {
        return sh;
    }

    public String getSl() {
        return sl;
    }

    /**
     * Returns time up to its first space, e.g. "a b" gives "a"; a time without a space, ""
     * included, is returned unchanged. A null time throws on length().
     */
    public String getTime() {
        if(time.length() >0) return time.split(" ", 2)[0];
        else return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTj() {
        return tj;
    }

    /**
     * After a parcel round trip this is always true or false, never null.
     */
    public Boolean getTop1() {
        return top1;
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

    /**
     * Leaves every string at "" and top1 at false.
     */
    public MyGoodListEntity() {
    }



    public String getSfqxImg() {
        return sfqxImg;
    }

    public String getMdqxImg() {
        return mdqxImg;
    }

    public String getHW_Top() {
        return HW_Top;
    }

    public String getHW_Topdate() {
        return HW_Topdate;
    }

    /**
     * These setters store values as given. Passing null replaces the "" default, and getters then
     * return null.
     */
    public void setHW_Top(String HW_Top) {
        this.HW_Top = HW_Top;
    }

    public void setHW_Topdate(String HW_Topdate) {
        this.HW_Topdate = HW_Topdate;
    }

    public void setSfqxImg(String sfqxImg) {
        this.sfqxImg = sfqxImg;
    }

    public void setMdqxImg(String mdqxImg) {
        this.mdqxImg = mdqxImg;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setBzlb(String bzlb) {
        this.bzlb = bzlb;
    }

    public void setCFCity(String CFCity) {
        this.CFCity = CFCity;
    }

    public void setCFPrivince(String CFPrivince) {
        this.CFPrivince = CFPrivince;
    }

    public void setCkyj(String ckyj) {
        this.ckyj = ckyj;
    }

    public void setDDCity(String DDCity) {
        this.DDCity = DDCity;
    }

    public void setDDPrivince(String DDPrivince) {
        this.DDPrivince = DDPrivince;
    }

    public void setGsmc(String gsmc) {
        this.gsmc = gsmc;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setHwlb(String hwlb) {
        this.hwlb = hwlb;
    }

    public void setHwzl(String hwzl) {
        this.hwzl = hwzl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public void setMdqx(String mdqx) {
        this.mdqx = mdqx;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRow(String row) {
        Row = row;
    }

    public void setSfqx(String sfqx) {
        this.sfqx = sfqx;
    }

    public void setSh(String sh) {
        this.sh = sh;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    /**
     * The full value is stored here, and getTime trims it only when read. The parcel therefore
     * carries the untrimmed time.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTj(String tj) {
        this.tj = tj;
    }

    public void setTop1(Boolean top1) {
        this.top1 = top1;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Row);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.ckyj);
        dest.writeString(this.hwzl);
        dest.writeString(this.sfqx);
        dest.writeString(this.mdqx);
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
        dest.writeString(this.hwlb);
        dest.writeString(this.gsmc);
        dest.writeString(this.CFPrivince);
        dest.writeString(this.CFCity);
        dest.writeString(this.DDPrivince);
        dest.writeString(this.DDCity);
        dest.writeString(this.HW_Top);
        dest.writeString(this.HW_Topdate);
        dest.writeString(this.sfqxImg);
        dest.writeString(this.mdqxImg);
        dest.writeString(this.sl);
        dest.writeString(this.tradeok);
        // Writes top1 as the text "true" or "false" rather than a byte, so it is read back as a
        // string too.
        dest.writeString(Boolean.toString(this.top1));
    }

    /**
     * Field initializers run before this body, but each read then overwrites its field. A null
     * written for a string therefore comes back as null, not "".
     */
    protected MyGoodListEntity(Parcel in) {
        this.Row = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.ckyj = in.readString();
        this.hwzl = in.readString();
        this.sfqx = in.readString();
        this.mdqx = in.readString();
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
        this.hwlb = in.readString();
        this.gsmc = in.readString();
        this.CFPrivince = in.readString();
        this.CFCity = in.readString();
        this.DDPrivince = in.readString();
        this.DDCity = in.readString();
        this.HW_Top = in.readString();
        this.HW_Topdate = in.readString();
        this.sfqxImg = in.readString();
        this.mdqxImg = in.readString();
        this.sl = in.readString();
        this.tradeok = in.readString();
        // Boolean.valueOf returns true only for "true" in any letter case. Any other text,
        // including null, gives false.
        this.top1 = Boolean.valueOf(in.readString());

    }

    /**
     * Android looks up this static field by name to rebuild MyGoodListEntity objects from a
     * Parcel.
     */
    public static final Creator<MyGoodListEntity> CREATOR = new Creator<MyGoodListEntity>() {
        @Override
        public MyGoodListEntity createFromParcel(Parcel source) {
            return new MyGoodListEntity(source);
        }

        @Override
        public MyGoodListEntity[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new MyGoodListEntity[size];
        }
    };
}
