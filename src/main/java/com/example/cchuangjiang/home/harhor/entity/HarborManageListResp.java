/*
 * Harbor row that can travel in an Intent as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, and CREATOR rebuilds the object on
 * the receiving side.
 */
package com.example.cchuangjiang.home.harhor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 港口管理列表的一个港口（gkmtgl_list 的一项），经 Intent 传给资讯管理和资讯发布页面
 */
public class HarborManageListResp implements Parcelable {
    public int id;
    public String name;
    public String subname;
    public String idate;
    public int iSCheck;

    public HarborManageListResp() {
    }

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, name, subname, idate, iSCheck must match the read order below; a new
        // field has to be added at the same place in both.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.subname);
        dest.writeString(this.idate);
        dest.writeInt(this.iSCheck);
    }

    /**
     * Reads in write order; strings that were null when written come back as null.
     */
    protected HarborManageListResp(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.subname = in.readString();
        this.idate = in.readString();
        this.iSCheck = in.readInt();
    }

    /**
     * Android looks up this static CREATOR by name to turn the parcel back into an object.
     */
    public static final Creator<HarborManageListResp> CREATOR = new Creator<HarborManageListResp>() {
        @Override
        public HarborManageListResp createFromParcel(Parcel source) {
            return new HarborManageListResp(source);
        }

        @Override
        public HarborManageListResp[] newArray(int size) {
            return new HarborManageListResp[size];
        }
    };
}
