/*
 * Holds a reduced boat-business record of fourteen String fields, all starting as "", with plain
 * getters and setters and Parcelable support. The pin flag st_top is a String here rather than the
 * boolean used by BoatTradeListEntity. writeToParcel and the Parcel constructor walk the fields in
 * the same order, from info_id to st_top, and CREATOR uses that constructor to rebuild the object.
 */
package com.example.cchuangjiang.home.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Getters return "" rather than null until a setter or a Parcel supplies null.
 */
public class BoatbusinessBean implements  Parcelable {
	private  String info_id="";
	private  String madeyear="";
	private  String berth="";
	private  String showname="";
	private  String classid="";
	private String load1="";
	private String load="";
	private String load2="";
	private String dateandtime="";
	private String type="";
	private String picture="";
	private String jgsm="";
	private String tempPrice="";
	/**
	 * Stored and parcelled as text with writeString like every other field. Whatever string is set
	 * is returned unchanged, with no conversion to a boolean.
	 */
	private String st_top="";
	public String getBerth() {
		return berth;
	}
	public String getClassid() {
		return classid;
	}
	public String getDateandtime() {
		return dateandtime;
	}

	public String getInfo_id() {
		return info_id;
	}
	public String getJgsm() {
		return jgsm;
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

	public String getMadeyear() {
		return madeyear;
	}
	public String getPicture() {
		return picture;
	}
	public String getShowname() {
		return showname;
	}
	public String getSt_top() {
		return st_top;
	}
	public String getTempPrice() {
		return tempPrice;
	}
	public String getType() {
		return type;
	}
	public void setBerth(String berth) {
		this.berth = berth;
	}
	public void setClassid(String classid) {
		this.classid = classid;
	}
	public void setDateandtime(String dateandtime) {
		this.dateandtime = dateandtime;
	}

	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public void setJgsm(String jgsm) {
		this.jgsm = jgsm;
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

	public void setMadeyear(String madeyear) {
		this.madeyear = madeyear;
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
	public void setShowname(String showname) {
		this.showname = showname;
	}
	public void setSt_top(String st_top) {
		this.st_top = st_top;
	}
	public void setTempPrice(String tempPrice) {
		this.tempPrice = tempPrice;
	}
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Leaves all fourteen fields at "".
	 */
	public BoatbusinessBean(){
		
	}

	/**
	 * Returns 0 because only strings are written, with no file descriptors to flag.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the fourteen fields from info_id to st_top. The Parcel constructor reads them in this
	 * same order. A field added, removed or moved here must be changed identically there, or every
	 * later value shifts into the wrong field. A null set earlier is written as null and read back
	 * as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.info_id);
		dest.writeString(this.madeyear);
		dest.writeString(this.berth);
		dest.writeString(this.showname);
		dest.writeString(this.classid);
		dest.writeString(this.load1);
		dest.writeString(this.load);
		dest.writeString(this.load2);
		dest.writeString(this.dateandtime);
		dest.writeString(this.type);
		dest.writeString(this.picture);
		dest.writeString(this.jgsm);
		dest.writeString(this.tempPrice);
		dest.writeString(this.st_top);
	}

	/**
	 * Reads the fields back in writeToParcel's order. It is reached through
	 * CREATOR.createFromParcel.
	 */
	protected BoatbusinessBean(Parcel in) {
		this.info_id = in.readString();
		this.madeyear = in.readString();
		this.berth = in.readString();
		this.showname = in.readString();
		this.classid = in.readString();
		this.load1 = in.readString();
		this.load = in.readString();
		this.load2 = in.readString();
		this.dateandtime = in.readString();
		this.type = in.readString();
		this.picture = in.readString();
		this.jgsm = in.readString();
		this.tempPrice = in.readString();
		this.st_top = in.readString();
	}

	/**
	 * Android finds this field by the name CREATOR when unparcelling. newArray only allocates an
	 * array of nulls of the requested size.
	 */
	public static final Parcelable.Creator<BoatbusinessBean> CREATOR = new Parcelable.Creator<BoatbusinessBean>() {
		@Override
		public BoatbusinessBean createFromParcel(Parcel source) {
			return new BoatbusinessBean(source);
		}

		@Override
		public BoatbusinessBean[] newArray(int size) {
			return new BoatbusinessBean[size];
		}
	};
}
