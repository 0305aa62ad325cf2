/*
 * Holds one boat-trade listing as sixty String fields plus one boolean pin flag, with plain
 * getters and setters, and carries it between Android components as a Parcelable. isOverDate is
 * the only derived value. It takes the dateandtime timestamp, adds period as a whole number of
 * days, and compares the sum with the current clock. writeToParcel and the Parcel constructor go
 * through the fields in the same fixed order, and CREATOR relies on that to rebuild an equal
 * object on the receiving side.
 */
package com.example.cchuangjiang.home.business.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.example.cchuangjiang.utils.DateUtils;

import java.util.Date;

/**
 * Every String field starts as "", so a new or partly filled record gives empty text rather than
 * null from its getters. Null can only come in through a setter called with null or through a
 * Parcel that carried null.
 */
public class BoatTradeListEntity implements Parcelable {
    /**
     * The declaration order below matches the explicit order in writeToParcel and the Parcel
     * constructor. Parcelling follows those two methods, not this list.
     */
    private String seagauge = "";
    private String Pic3 = "";
    private String depth = "";
    private String web = "";
    private String Row = "";
    private String host = "";
    private String state = "";
    private String hits = "";
    private String cabin = "";
    private String CKCC = "";
    private String title = "";
    private String load = "";
    private String lx = "";
    private String shipclass = "";
    private String ST_DePth = "";
    private String mail = "";
    private String picture = "";
    private String nationality = "";
    private String tonnage = "";
    private String hatch = "";
    private String IsJiaoYi = "";
    private String shipadd = "";
    private String company = "";
    private String PingJiaTiaoShu = "";
    private String type = "";
    private String address = "";
    private String ST_Fullz = "";
    private String qorder = "";
    /**
     * isOverDate reads this value and parses it with the pattern "yyyy-MM-dd HH:mm:ss", so it is
     * expected in that layout.
     */
    private String dateandtime = "";
    private String City1 = "";
    private String qq = "";
    private String thirdclass = "";
    private String Gsid = "";
    private String madeyear = "";
    private String speekship = "";
    private String ISCheck = "";
    /**
     * This is the only non-String field. It is parcelled as a single byte between ISCheck and
     * ST_TopTime.
     */
    private boolean ST_TOP = false;
    private String ST_TopTime = "";
    private String madeadd = "";
    private String rmb = "";
    private String sl = "";
    private String berth = "";
    private String Flag = "";
    /**
     * isOverDate parses this with Integer.valueOf and treats it as a number of days. The empty
     * default or any non-integer text makes that parse throw, so isOverDate then returns false.
     */
    private String period = "";
    private String RYLX = "";
    private String long2 = "";
    private String linkman = "";
    private String load1 = "";
    private String City2 = "";
    private String Info_ID = "";
    private String classid = "";
    private String alltonnage = "";
    private String jgsm = "";
    private String content = "";
    private String phone = "";
    private String mobile = "";
    private String width = "";
    private String ts = "";
    private String tjym = "";
    private String showname = "";
    private String load2 = "";


    public String getAddress() {
        return address;
    }

    public String getAlltonnage() {
        return alltonnage;
    }

    public String getBerth() {
        return berth;
    }

    public String getCKCC() {
        return CKCC;
    }

    public String getCabin() {
        return cabin;
    }

    public String getCity1() {
        return City1;
    }

    public String getCity2() {
        return City2;
    }

    public String getClassid() {
        return classid;
    }

    public String getCompany() {
        return company;
    }

    public String getContent() {
        return content;
    }

    public String getDateandtime() {
        return dateandtime;
    }

    public String getDepth() {
        return depth;
    }

    public String getFlag() {
        return Flag;
    }

    public String getGsid() {
        return Gsid;
    }

    public String getHatch() {
        return hatch;
    }

    public String getHits() {
        return hits;
    }

    public String getHost() {
        return host;
    }

    public String getISCheck() {
        return ISCheck;
    }

    public String getInfo_ID() {
        return Info_ID;
    }

    public String getIsJiaoYi() {
        return IsJiaoYi;
    }

    public String getJgsm() {
        return jgsm;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLoad() {
        return load;
    }

    public String getLoad1() {
        return load1;
    }

    public String getLoad2() {
        return load2;
    }

    public String getLong2() {
        return long2;
    }

    public String getLx() {
        return lx;
    }

    public String getMadeadd() {
        return madeadd;
    }

    public String getMadeyear() {
        return madeyear;
    }

    public String getMail() {
        return mail;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPeriod() {
        return period;
    }

    public String getPhone() {
        return phone;
    }

    public String getPic3() {
        return Pic3;
    }

    public String getPicture() {
        return picture;
    }

    public String getPingJiaTiaoShu() {
        return PingJiaTiaoShu;
    }

    public String getQorder() {
        return qorder;
    }

    public String getQq() {
        return qq;
    }

    public String getRYLX() {
        return RYLX;
    }

    public String getRmb() {
        return rmb;
    }

    public String getRow() {
        return Row;
    }

    public String getST_DePth() {
        return ST_DePth;
    }

    public String getST_Fullz() {
        return ST_Fullz;
    }

    public String getST_TopTime() {
        return ST_TopTime;
    }

    public String getSeagauge() {
        return seagauge;
    }

    public String getShipadd() {
        return shipadd;
    }

    public String getShipclass() {
        return shipclass;
    }

    public String getShowname() {
        return showname;
    }

    public String getSl() {
        return sl;
    }

    public String getSpeekship() {
        return speekship;
    }

    public String getState() {
        return state;
    }

    public String getThirdclass() {
        return thirdclass;
    }

    public String getTitle() {
        return title;
    }

    public String getTjym() {
        return tjym;
    }

    public String getTonnage() {
        return tonnage;
    }

    public String getTs() {
        return ts;
    }

    public String getType() {
        return type;
    }

    public String getWeb() {
        return web;
    }

    public String getWidth() {
        return width;
    }

    /**
     * Returns true only when the point period days after dateandtime lies strictly before now. For
     * example, period "3" adds 3 × 24 × 3600 × 1000 = 259,200,000 ms to the parsed timestamp
     * before the comparison.
     */
    public boolean isOverDate() {
        try {
            Date orderDate = DateUtils.getDateFromString(dateandtime,
                    "yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date();

            boolean over = false;
            // Integer.valueOf(period) * 24 * 3600 is computed in int before the multiply by 1000.0
            // makes it a double. The product period × 86,400 therefore has to fit in an int, which
            // holds for periods up to 24,855 days.
            long overTime = (long) (Integer.valueOf(period) * 24 * 3600 * 1000.0);
            // The test is strict, so a deadline equal to the current millisecond still counts as
            // not over.
            if ((orderDate.getTime() + overTime) < curDate.getTime()) {
                over = true;
            }

            return over;
        } catch (Exception e) {
            Log.d("BoatTradeListEntity", e.toString());
        }

        return false;
    }

    public boolean isST_TOP() {
        return ST_TOP;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlltonnage(String alltonnage) {
        this.alltonnage = alltonnage;
    }

    public void setBerth(String berth) {
        this.berth = berth;
    }

    public void setCKCC(String CKCC) {
        this.CKCC = CKCC;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public void setCity1(String city1) {
        City1 = city1;
    }

    public void setCity2(String city2) {
        City2 = city2;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * isOverDate reads this field fresh on every call, so changing it changes the next isOverDate
     * result.
     */
    public void setDateandtime(String dateandtime) {
        this.dateandtime = dateandtime;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public void setGsid(String gsid) {
        Gsid = gsid;
    }

    public void setHatch(String hatch) {
        this.hatch = hatch;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setISCheck(String ISCheck) {
        this.ISCheck = ISCheck;
    }

    public void setInfo_ID(String info_ID) {
        Info_ID = info_ID;
    }

    public void setIsJiaoYi(String isJiaoYi) {
        IsJiaoYi = isJiaoYi;
    }

    public void setJgsm(String jgsm) {
        this.jgsm = jgsm;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public void setLoad1(String load1) {
        this.load1 = load1;
    }

    public void setLoad2(String load2) {
        this.load2 = load2;
    }

    public void setLong2(String long2) {
        this.long2 = long2;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public void setMadeadd(String madeadd) {
        this.madeadd = madeadd;
    }

    public void setMadeyear(String madeyear) {
        this.madeyear = madeyear;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * Changing this shifts the deadline isOverDate computes. Passing a non-integer makes
     * isOverDate return false.
     */
    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPic3(String pic3) {
        Pic3 = pic3;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPingJiaTiaoShu(String pingJiaTiaoShu) {
        PingJiaTiaoShu = pingJiaTiaoShu;
    }

    public void setQorder(String qorder) {
        this.qorder = qorder;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRYLX(String RYLX) {
        this.RYLX = RYLX;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setRow(String row) {
        Row = row;
    }

    public void setST_DePth(String ST_DePth) {
        this.ST_DePth = ST_DePth;
    }

    public void setST_Fullz(String ST_Fullz) {
        this.ST_Fullz = ST_Fullz;
    }

    public void setST_TOP(boolean ST_TOP) {
        this.ST_TOP = ST_TOP;
    }

    public void setST_TopTime(String ST_TopTime) {
        this.ST_TopTime = ST_TopTime;
    }

    public void setSeagauge(String seagauge) {
        this.seagauge = seagauge;
    }

    public void setShipadd(String shipadd) {
        this.shipadd = shipadd;
    }

    public void setShipclass(String shipclass) {
        this.shipclass = shipclass;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setSpeekship(String speekship) {
        this.speekship = speekship;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setThirdclass(String thirdclass) {
        this.thirdclass = thirdclass;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTjym(String tjym) {
        this.tjym = tjym;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public void setWidth(String width) {
        this.width = width;
    }


    /**
     * Leaves every field at its declared default: empty strings and ST_TOP false.
     */
    public BoatTradeListEntity() {

    }


    /**
     * Returns 0 because the record holds only strings and a boolean, with no file descriptors to
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * value into the wrong field. A null stored through a setter is written as null and comes back
     * as null, not as "".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seagauge);
        dest.writeString(this.Pic3);
        dest.writeString(this.depth);
        dest.writeString(this.web);
        dest.writeString(this.Row);
        dest.writeString(this.host);
        dest.writeString(this.state);
        dest.writeString(this.hits);
        dest.writeString(this.cabin);
        dest.writeString(this.CKCC);
        dest.writeString(this.title);
        dest.writeString(this.load);
        dest.writeString(this.lx);
        dest.writeString(this.shipclass);
        dest.writeString(this.ST_DePth);
        dest.writeString(this.mail);
        dest.writeString(this.picture);
        dest.writeString(this.nationality);
        dest.writeString(this.tonnage);
        dest.writeString(this.hatch);
        dest.writeString(this.IsJiaoYi);
        dest.writeString(this.shipadd);
        dest.writeString(this.company);
        dest.writeString(this.PingJiaTiaoShu);
        dest.writeString(this.type);
        dest.writeString(this.address);
        dest.writeString(this.ST_Fullz);
        dest.writeString(this.qorder);
        dest.writeString(this.dateandtime);
        dest.writeString(this.City1);
        dest.writeString(this.qq);
        dest.writeString(this.thirdclass);
        dest.writeString(this.Gsid);
        dest.writeString(this.madeyear);
        dest.writeString(this.speekship);
        dest.writeString(this.ISCheck);
        // The flag goes out as byte 1 for true or 0 for false.
        dest.writeByte(this.ST_TOP ? (byte) 1 : (byte) 0);
        dest.writeString(this.ST_TopTime);
        dest.writeString(this.madeadd);
        dest.writeString(this.rmb);
        dest.writeString(this.sl);
        dest.writeString(this.berth);
        dest.writeString(this.Flag);
        dest.writeString(this.period);
        dest.writeString(this.RYLX);
        dest.writeString(this.long2);
        dest.writeString(this.linkman);
        dest.writeString(this.load1);
        dest.writeString(this.City2);
        dest.writeString(this.Info_ID);
        dest.writeString(this.classid);
        dest.writeString(this.alltonnage);
        dest.writeString(this.jgsm);
        dest.writeString(this.content);
        dest.writeString(this.phone);
        dest.writeString(this.mobile);
        dest.writeString(this.width);
        dest.writeString(this.ts);
        dest.writeString(this.tjym);
        dest.writeString(this.showname);
        dest.writeString(this.load2);
    }

    /**
     * Rebuilds a record from a Parcel filled by writeToParcel, reading each field in exactly the
     * order it was written. CREATOR.createFromParcel calls it.
     */
    protected BoatTradeListEntity(Parcel in) {
        this.seagauge = in.readString();
        this.Pic3 = in.readString();
        this.depth = in.readString();
        this.web = in.readString();
        this.Row = in.readString();
        this.host = in.readString();
        this.state = in.readString();
        this.hits = in.readString();
        this.cabin = in.readString();
        this.CKCC = in.readString();
        this.title = in.readString();
        this.load = in.readString();
        this.lx = in.readString();
        this.shipclass = in.readString();
        this.ST_DePth = in.readString();
        this.mail = in.readString();
        this.picture = in.readString();
        this.nationality = in.readString();
        this.tonnage = in.readString();
        this.hatch = in.readString();
        this.IsJiaoYi = in.readString();
        this.shipadd = in.readString();
        this.company = in.readString();
        this.PingJiaTiaoShu = in.readString();
        this.type = in.readString();
        this.address = in.readString();
        this.ST_Fullz = in.readString();
        this.qorder = in.readString();
        this.dateandtime = in.readString();
        this.City1 = in.readString();
        this.qq = in.readString();
        this.thirdclass = in.readString();
        this.Gsid = in.readString();
        this.madeyear = in.readString();
        this.speekship = in.readString();
        this.ISCheck = in.readString();
        // Any non-zero byte restores true, which matches the 1 written for true.
        this.ST_TOP = in.readByte() != 0;
        this.ST_TopTime = in.readString();
        this.madeadd = in.readString();
        this.rmb = in.readString();
        this.sl = in.readString();
        this.berth = in.readString();
        this.Flag = in.readString();
        this.period = in.readString();
        this.RYLX = in.readString();
        this.long2 = in.readString();
        this.linkman = in.readString();
        this.load1 = in.readString();
        this.City2 = in.readString();
        this.Info_ID = in.readString();
        this.classid = in.readString();
        this.alltonnage = in.readString();
        this.jgsm = in.readString();
        this.content = in.readString();
        this.phone = in.readString();
        this.mobile = in.readString();
        this.width = in.readString();
        this.ts = in.readString();
        this.tjym = in.readString();
        this.showname = in.readString();
        this.load2 = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to unparcel the type. createFromParcel hands
     * the Parcel to the protected constructor. newArray only allocates an array of the requested
     * size whose elements are all null.
     */
    public static final Parcelable.Creator<BoatTradeListEntity> CREATOR = new Parcelable.Creator<BoatTradeListEntity>() {
        @Override
        public BoatTradeListEntity createFromParcel(Parcel source) {
            return new BoatTradeListEntity(source);
        }

        @Override
        public BoatTradeListEntity[] newArray(int size) {
            return new BoatTradeListEntity[size];
        }
    };
}
