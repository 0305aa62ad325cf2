/*
 * A Parcelable holder for one goods record, all strings except the top1 flag. Its getters return
 * the raw values except three that reshape them when read: getPubtime returns a date part from one
 * of three date fields, getHwzl adds a unit suffix, and isTradeOk turns tradeok into a boolean.
 * writeToParcel and the Parcel constructor share one fixed field order, and CREATOR uses that
 * constructor to rebuild instances.
 */
package com.example.cchuangjiang.home.good.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cchuangjiang.a3thParty.util.StringUtils;

public class GoodsBean implements Parcelable {

    /**
     * Setters store values as given, null included. Only getPubtime, getHwzl and isTradeOk change
     * a value on the way out.
     */
    private String Row;
    private String id;
    private String title;
    private String hwzl;
    private String CFPrivince;
    private String CFCity;
    private String pubtime;
    private String finishtime;
    private String sfqx;
   private String mdqx;
   private String time;
   private String name;
   private String mobile;
   private String tradeok ;
   private String zhrq1;


   /**
    * Starts as false but setTop1 accepts null, and the parcel form keeps null apart from false.
    */
   private Boolean  top1 = false;



    public String getFinishtime() {
        return finishtime;
    }
    /**
     * Returns the date part of the first non-empty value among pubtime, time and zhrq1, meaning
     * the text before its first space; "a b" gives "a", and a value without a space is returned
     * whole. When all three are null or empty, pubtime itself (null or "") is returned.
     */
    public String getPubtime() {
        if (pubtime!=null && pubtime.length() >0) return pubtime.split(" ", 2)[0];
        if (time!=null && time.length() >0) return time.split(" ", 2)[0];
        if (zhrq1!=null && zhrq1.length() >0) return zhrq1.split(" ", 2)[0];

        return pubtime;
    }

    public String getCFCity() {
        return CFCity;
    }

    public String getCFPrivince() {
        return CFPrivince;
    }

    public GoodsBean() {
    }
    public String getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }

    /**
     * Appends "吨" only when StringUtils.isNumeric accepts the last character. For example, "20"
     * becomes "20吨" if isNumeric("0") holds. Null, "" and values whose last character is rejected
     * come back unchanged.
     */
    public String getHwzl() {
        if(hwzl!=null && hwzl.length()>0&& StringUtils.isNumeric(hwzl.substring(hwzl.length()-1)))
            return hwzl+"吨";
        else return hwzl;
    }

    public String getZhrq1() {
        return zhrq1;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMdqx() {
        return mdqx;
    }

    public String getSfqx() {
        return sfqx;
    }

    public void setSfqx(String sfqx) {
        this.sfqx = sfqx;
    }

    public Boolean getTop1() {
        return top1;
    }

    public String getTradeok() {
        return tradeok;
    }

    /**
     * A null tradeok gives false. Otherwise the value is trimmed and compared to "已交易" ignoring
     * case, so " 已交易 " gives true.
     */
    public Boolean  isTradeOk() {
        if (getTradeok()!=null && getTradeok().trim().equalsIgnoreCase("已交易")) return true;
        else return false;
    }

    public void setCFCity(String CFCity) {
        this.CFCity = CFCity;
    }

    public void setCFPrivince(String CFPrivince) {
        this.CFPrivince = CFPrivince;
    }

    public String getRow() {
        return Row;
    }

    public void setFinishtime(String finishtime) {
        this.finishtime = finishtime;
    }

    public void setHwzl(String hwzl) {
        this.hwzl = hwzl;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public void setRow(String row) {
        this.Row = row;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop1(Boolean top1) {
        this.top1 = top1;
    }

    public void setTradeok(String tradeok) {
        this.tradeok = tradeok;
    }

    public void setZhrq1(String zhrq1) {
        this.zhrq1 = zhrq1;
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
        dest.writeString(this.hwzl);
        dest.writeString(this.CFPrivince);
        dest.writeString(this.CFCity);
        dest.writeString(this.pubtime);
        dest.writeString(this.finishtime);
        dest.writeString(this.sfqx);
        dest.writeString(this.mdqx);
        dest.writeString(this.time);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        // Encodes the three states of the Boolean as null→0, true→1 and false→2. This byte sits
        // between mobile and tradeok.
        dest.writeByte(this.top1 == null ? (byte) 0 : this.top1 ? (byte) 1 : (byte) 2);
        dest.writeString(this.tradeok);
        dest.writeString(this.zhrq1);
    }

    /**
     * Used only by CREATOR. It reads fields in the same sequence writeToParcel wrote them.
     */
    protected GoodsBean(Parcel in) {
        this.Row = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.hwzl = in.readString();
        this.CFPrivince = in.readString();
        this.CFCity = in.readString();
        this.pubtime = in.readString();
        this.finishtime = in.readString();
        this.sfqx = in.readString();
        this.mdqx = in.readString();
        this.time = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        byte tmpTop1 = in.readByte();
        // 0 restores null and 1 restores true. Any other byte, including the 2 written for false,
        // gives false.
        this.top1 = tmpTop1 == 0 ? null : tmpTop1 == 1;
        this.tradeok = in.readString();
        this.zhrq1 = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild GoodsBean objects from a Parcel.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new GoodsBean[size];
        }
    };
}
