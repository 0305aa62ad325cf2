/*
 * News row that can travel in an Intent as a Parcelable and carries the harbor row it belongs to.
 * The six plain fields and then the nested harbor are written and read in one fixed order. CREATOR
 * rebuilds the object from the parcel.
 */
package com.example.cchuangjiang.home.harhor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 港口资讯管理列表的一行（gkmtgl_zx_list 的一项），经 Intent 传给资讯发布页面。
 * manageListResp 是它所属的港口，由港口管理页面设置。
 */
public class HarborNewsManageListResp implements Parcelable {
    public int id;
    public int gkid;
    public String gkname;
    public String title;
    public String addtime;
    public int iSCheck;
    /**
     * Not part of the list response; it stays null unless set before the row is parcelled.
     */
    public HarborManageListResp manageListResp;

    public HarborNewsManageListResp() {
    }

    @Override
    public int describeContents() {
        // Zero: neither this object nor the nested harbor holds file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.gkid);
        dest.writeString(this.gkname);
        dest.writeString(this.title);
        dest.writeString(this.addtime);
        dest.writeInt(this.iSCheck);
        // writeParcelable also handles a null harbor, so a row without one still parcels and reads
        // back with a null harbor.
        dest.writeParcelable(this.manageListResp, flags);
    }

    /**
     * Must read in exactly the write order; the nested harbor is read last because it was written
     * last.
     */
    protected HarborNewsManageListResp(Parcel in) {
        this.id = in.readInt();
        this.gkid = in.readInt();
        this.gkname = in.readString();
        this.title = in.readString();
        this.addtime = in.readString();
        this.iSCheck = in.readInt();
        // The class loader of HarborManageListResp is passed so the parcel can find that class's
        // CREATOR.
        this.manageListResp = in.readParcelable(HarborManageListResp.class.getClassLoader());
    }

    /**
     * Static CREATOR that Android uses to rebuild the object from the parcel.
     */
    public static final Creator<HarborNewsManageListResp> CREATOR = new Creator<HarborNewsManageListResp>() {
        @Override
        public HarborNewsManageListResp createFromParcel(Parcel source) {
            return new HarborNewsManageListResp(source);
        }

        @Override
        public HarborNewsManageListResp[] newArray(int size) {
            return new HarborNewsManageListResp[size];
        }
    };
}
