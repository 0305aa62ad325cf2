/*
 * Holds eight text values and passes them through an Android Parcel, using the same fields and the
 * same write and read order as BoatbusinessMatchBean. A new instance starts with every field set
 * to an empty string. Setters overwrite the fields unchecked. The platform rebuilds instances
 * through CREATOR, which hands the Parcel to the protected constructor.
 */
package com.example.cchuangjiang.match.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchBoatBusinessBean implements Parcelable {

    private String info_id;
    private String showname;
    private String type;
    private String load1;
    private String dateandtime;
    private String picture;
    private String publisher;
    private String issmrz;

    /**
     * Every field starts as an empty string, so getters on an untouched bean never return null.
     */
    public MatchBoatBusinessBean() {
        info_id = "";
        showname = "";
        type = "";
        load1 = "";
        dateandtime = "";
        picture = "";
        publisher = "";
        issmrz = "";
    }

    public String getDateandtime() {
        return dateandtime;
    }

    public String getInfo_id() {
        return info_id;
    }

    public String getIssmrz() {
        return issmrz;
    }

    public String getLoad1() {
        return load1;
    }

    public String getPicture() {
        return picture;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getShowname() {
        return showname;
    }

    public String getType() {
        return type;
    }

    public void setDateandtime(String dateandtime) {
        this.dateandtime = dateandtime;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public void setIssmrz(String issmrz) {
        this.issmrz = issmrz;
    }

    public void setLoad1(String load1) {
        this.load1 = load1;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.info_id);
        dest.writeString(this.showname);
        dest.writeString(this.type);
        dest.writeString(this.load1);
        dest.writeString(this.dateandtime);
        dest.writeString(this.picture);
        dest.writeString(this.publisher);
        dest.writeString(this.issmrz);
    }

    /**
     * Must mirror writeToParcel line for line; a null written for a field is read back as null
     * rather than as an empty string.
     */
    protected MatchBoatBusinessBean(Parcel in) {
        this.info_id = in.readString();
        this.showname = in.readString();
        this.type = in.readString();
        this.load1 = in.readString();
        this.dateandtime = in.readString();
        this.picture = in.readString();
        this.publisher = in.readString();
        this.issmrz = in.readString();
    }

    /**
     * Looked up by name during unparcelling; newArray only sizes an empty typed array for the
     * platform to fill.
     */
    public static final Creator<MatchBoatBusinessBean> CREATOR = new Creator<MatchBoatBusinessBean>() {
        @Override
        public MatchBoatBusinessBean createFromParcel(Parcel source) {
            return new MatchBoatBusinessBean(source);
        }

        @Override
        public MatchBoatBusinessBean[] newArray(int size) {
            return new MatchBoatBusinessBean[size];
        }
    };
}
