/*
 * Holds one saved search as a keyword and a kind and formats it for display. It moves through a
 * Parcel by writing and reading both strings in the same order.
 */
package com.example.cchuangjiang.home.trade.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cchuangjiang.utils.ObjectUtils;

/**
 * 搜索历史实体.
 */
public class TradeHistoryEntity implements Parcelable {
    public String keyword;
    public String kind;


    public TradeHistoryEntity() {

    }

    /**
     * Reads keyword then kind, matching the order in writeToParcel; changing the order on only one
     * side would swap the two fields.
     */
    public TradeHistoryEntity(Parcel source) {
        keyword = source.readString();
        kind = source.readString();
    }

    public String getKeyword() {
        return keyword;
    }

    public String getKind() {
        return kind;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * When both parts are non-empty they are joined with an arrow, so keyword "A" and kind "B"
     * give "A→B". With only one part present, that part is returned alone. With neither present,
     * the result is an empty string.
     */
    public String toFormateString() {
        if (ObjectUtils.isNotEmpty(keyword) && ObjectUtils.isNotEmpty(kind)) {
            return keyword + "→" + kind;
        } else if (ObjectUtils.isNotEmpty(keyword)) {
            return keyword;
        } else if (ObjectUtils.isNotEmpty(kind)) {
            return kind;
        }
        return "";
    }

    @Override
    public String toString() {
        return "TradeHistoryEntity{" +
                "keyword='" + keyword + '\'' +
                ", kind='" + kind + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
        dest.writeString(this.kind);
    }

    public static final Parcelable.Creator<TradeHistoryEntity> CREATOR = new Parcelable.Creator<TradeHistoryEntity>() {
        @Override
        public TradeHistoryEntity createFromParcel(Parcel source) {
            return new TradeHistoryEntity(source);
        }

        @Override
        public TradeHistoryEntity[] newArray(int size) {
            return new TradeHistoryEntity[size];
        }
    };
}
