/*
 * Holds one detail record as a flat set of String fields, each starting as the empty string, with
 * plain setters and getters and an Android Parcelable round trip. Most getters return the stored
 * field as is, but five reshape it on read. getBerth and getHost fall back to "不限" when the value
 * is empty, getContent turns null into "", and getDateandtime cuts the value at its first space.
 * The jgsm field has a pair of getters that swap "0" and "电议" in opposite directions.
 * writeToParcel and the Parcel constructor move the raw fields, never the getter output, in one
 * fixed order that both must share.
 */
package com.example.cchuangjiang.home.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cchuangjiang.utils.ObjectUtils;

/**租船，买船 详情使用*/
public class BoatTradeDetailEntity implements Parcelable {


    /**
     * Every field starts as "" so a freshly built object returns empty strings rather than null. A
     * setter or a Parcel read can still put null here, and the Parcel constructor replaces these
     * defaults with whatever was written.
     */
    private String Info_ID="";
    
    private String showname = "";
    
    private String type = "";
    
    private String classid = "";
    
    private String thirdclass = "";
    
    private String picture = "";
    
    private String nationality = "";
    
    private String madeyear = "";
    
    private String madeadd = "";
    
    private String shipclass = "";
    
    private String load = "";
    
    private String load2 = "";
    
    private String alltonnage = "";
    
    private String long2 = "";
    
    private String tonnage = "";
    
    private String width = "";
    
    private String cabin = "";
    
    private String depth = "";
    
    private String speekship = "";
    
    private String seagauge = "";
    
    /**
     * Kept raw; getBerth substitutes its placeholder only on read, so setters and the Parcel see
     * the unaltered value.
     */
    private String berth = "";
    
    private String shipadd = "";
    
    private String hatch = "";
    
    private String title = "";
    
    private String state = "";
    
    /**
     * Kept raw like berth; getHost applies the same empty-value fallback on read.
     */
    private String host = "";
    
    private String period = "";
    
    /**
     * Raw value behind both getJgsm and getJgsmNum. It is parcelled as stored, so a "0" stays "0"
     * after a round trip and only shows as "电议" when read through getJgsm.
     */
    private String jgsm = "";
    
    private String rmb = "";
    
    /**
     * May hold null after setContent(null) or a Parcel read; only getContent hides that.
     */
    private String content = "";
    
    private String linkman = "";
    
    private String company = "";
    
    private String address = "";
    
    private String mail = "";
    
    private String phone = "";
    
    private String qq = "";
    
    private String web = "";
    
    /**
     * Stored whole, including anything after the first space; getDateandtime drops that part,
     * while the Parcel keeps the full string.
     */
    private String dateandtime = "";

    
    private String Gsid = "";

    
    private String hits = "";

    
    private String Flag="";

    
    private String qorder = "";
    
    private String lx = "";

    
    private String ts = "";

    
    private String mobile = "";

    
    private String tjym = "";

    
    private String load1 = "";

    
    private String ISCheck = "";

    
    private String Pic3 = "";

    
    private String CKCC = "";

    
    private String RYLX = "";

    
    private String IsJiaoYi = "";

    
    private String PingJiaTiaoShu = "";

    
    private String City1 = "";

    
    private String City2 = "";

    
    private String ST_DePth = "";

    
    private String ST_Fullz = "";

    
    private String ST_TOP = "";

    
    private String ST_TopTime ="";


    public String getAddress() {
        return address;
    }

    public String getAlltonnage() {
        return alltonnage;
    }

    public String getBerth() {
        // Whatever ObjectUtils.isEmpty counts as empty is replaced by "不限", so callers see that
        // text instead of the stored value. The field itself is left unchanged.
        if (ObjectUtils.isEmpty(berth)) {
            return "不限";
        }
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
        // Null and "" both come back as "", so this getter never returns null. Any other value,
        // including one made only of spaces, is returned unchanged.
        if (content == null || content.length()==0) {
            return "";
        }
        return content;
    }

    public String getDateandtime() {
       // split(" ") cuts at each single space and drops trailing empty pieces, and the first piece
       // is returned. So "A B" gives "A", "A" gives "A", and "" gives "" because split returns one
       // empty piece. " A" also gives "", since the leading space makes an empty first piece. A
       // null field throws NullPointerException here, so this getter needs a non-null value.
       String[] time= dateandtime.split(" ");
       // The array is empty only when the string is made of spaces alone, such as "  ", because
       // split drops all those empty pieces; then the original spaces are returned as is.
       if (time!=null&&time.length>0){
           return time[0];
       }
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
        // Same fallback as getBerth: a host that ObjectUtils.isEmpty judges empty is shown as
        // "不限", while the field keeps its stored value.
        if (ObjectUtils.isEmpty(host)) {
            return "不限";
        }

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
        // Maps a stored "0" to "电议" and passes every other value through, null included. Digits
        // have no case, so ignoring case still matches only the exact string "0".
        if (jgsm != null && "0".equalsIgnoreCase(jgsm)) {
            return "电议";
        }

        return jgsm;
    }

    public String getJgsmNum() {
        // Reverse of getJgsm: a stored "电议" reads as "0" here, and any other value, null included,
        // is returned unchanged. Traced: a field holding "0" gives "电议" from getJgsm and "0" from
        // this getter. A field holding "电议" gives "电议" from getJgsm too, since getJgsm only maps
        // "0".
        if (jgsm != null && "电议".equalsIgnoreCase(jgsm)) {
            return "0";
        }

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

    public String getST_DePth() {
        return ST_DePth;
    }

    public String getST_Fullz() {
        return ST_Fullz;
    }

    public String getST_TOP() {
        return ST_TOP;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlltonnage(String alltonnage) {
        this.alltonnage = alltonnage;
    }

    /**
     * Stores the value as given, null or empty included; the "不限" fallback belongs to getBerth
     * only.
     */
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

    /**
     * Accepts null; getContent turns it back into "" on read, but writeToParcel writes the null
     * through.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * A null stored here makes getDateandtime throw, unlike content, whose getter guards against
     * null.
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

    /**
     * Stored as given; the mapping between "0" and "电议" happens only in the two getters.
     */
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

    public void setST_DePth(String ST_DePth) {
        this.ST_DePth = ST_DePth;
    }

    public void setST_Fullz(String ST_Fullz) {
        this.ST_Fullz = ST_Fullz;
    }

    public void setST_TOP(String ST_TOP) {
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
     * Leaves every field at its "" default, for callers that fill the object through setters.
     */
    public BoatTradeDetailEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, by position and not by
     * name. Adding, removing or moving a field in one method without the same change in the other
     * shifts every later value into the wrong field. A null written for a field comes back as
     * null, not as the "" default.
     */
    protected BoatTradeDetailEntity(Parcel in) {
        // Info_ID is the first value both here and in writeToParcel.
        Info_ID = in.readString();
        showname = in.readString();
        type = in.readString();
        classid = in.readString();
        thirdclass = in.readString();
        picture = in.readString();
        nationality = in.readString();
        madeyear = in.readString();
        madeadd = in.readString();
        shipclass = in.readString();
        load = in.readString();
        load2 = in.readString();
        alltonnage = in.readString();
        long2 = in.readString();
        tonnage = in.readString();
        width = in.readString();
        cabin = in.readString();
        depth = in.readString();
        speekship = in.readString();
        seagauge = in.readString();
        berth = in.readString();
        shipadd = in.readString();
        hatch = in.readString();
        title = in.readString();
        state = in.readString();
        host = in.readString();
        period = in.readString();
        jgsm = in.readString();
        rmb = in.readString();
        content = in.readString();
        linkman = in.readString();
        company = in.readString();
        address = in.readString();
        mail = in.readString();
        phone = in.readString();
        qq = in.readString();
        web = in.readString();
        dateandtime = in.readString();
        Gsid = in.readString();
        hits = in.readString();
        Flag = in.readString();
        qorder = in.readString();
        lx = in.readString();
        ts = in.readString();
        mobile = in.readString();
        tjym = in.readString();
        load1 = in.readString();
        ISCheck = in.readString();
        Pic3 = in.readString();
        CKCC = in.readString();
        RYLX = in.readString();
        IsJiaoYi = in.readString();
        PingJiaTiaoShu = in.readString();
        City1 = in.readString();
        City2 = in.readString();
        ST_DePth = in.readString();
        ST_Fullz = in.readString();
        ST_TOP = in.readString();
        // ST_TopTime is the last value in both methods; a new field appended after it must be
        // appended in both.
        ST_TopTime = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild objects from a Parcel;
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<BoatTradeDetailEntity> CREATOR = new Creator<BoatTradeDetailEntity>() {
        @Override
        public BoatTradeDetailEntity createFromParcel(Parcel in) {
            return new BoatTradeDetailEntity(in);
        }

        @Override
        public BoatTradeDetailEntity[] newArray(int size) {
            // Builds an array of the requested size whose slots are null until the framework fills
            // them.
            return new BoatTradeDetailEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor; all fields are Strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Info_ID);
        dest.writeString(showname);
        dest.writeString(type);
        dest.writeString(classid);
        dest.writeString(thirdclass);
        dest.writeString(picture);
        dest.writeString(nationality);
        dest.writeString(madeyear);
        dest.writeString(madeadd);
        dest.writeString(shipclass);
        dest.writeString(load);
        dest.writeString(load2);
        dest.writeString(alltonnage);
        dest.writeString(long2);
        dest.writeString(tonnage);
        dest.writeString(width);
        dest.writeString(cabin);
        dest.writeString(depth);
        dest.writeString(speekship);
        dest.writeString(seagauge);
        dest.writeString(berth);
        dest.writeString(shipadd);
        dest.writeString(hatch);
        dest.writeString(title);
        dest.writeString(state);
        dest.writeString(host);
        dest.writeString(period);
        dest.writeString(jgsm);
        dest.writeString(rmb);
        dest.writeString(content);
        dest.writeString(linkman);
        dest.writeString(company);
        dest.writeString(address);
        dest.writeString(mail);
        dest.writeString(phone);
        dest.writeString(qq);
        dest.writeString(web);
        dest.writeString(dateandtime);
        dest.writeString(Gsid);
        dest.writeString(hits);
        dest.writeString(Flag);
        dest.writeString(qorder);
        dest.writeString(lx);
        dest.writeString(ts);
        dest.writeString(mobile);
        dest.writeString(tjym);
        dest.writeString(load1);
        dest.writeString(ISCheck);
        dest.writeString(Pic3);
        dest.writeString(CKCC);
        dest.writeString(RYLX);
        dest.writeString(IsJiaoYi);
        dest.writeString(PingJiaTiaoShu);
        dest.writeString(City1);
        dest.writeString(City2);
        dest.writeString(ST_DePth);
        dest.writeString(ST_Fullz);
        dest.writeString(ST_TOP);
        // Must stay the last write, matching the last read in the Parcel constructor.
        dest.writeString(ST_TopTime);
    }
}
