/*
 * Holds one row of the trade list: two nullable Integer fields and six strings, with string
 * getters that never return null. Each Integer is written behind a presence byte so that null
 * survives the Parcel round trip. The strings follow in a fixed order that the Parcel constructor
 * reads back.
 */
package com.example.cchuangjiang.home.trade.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 交易列表实体.
 */
public class TradeListEntity implements Parcelable {
    //是否置顶
    public Integer top1;
    public Integer smid;
    //标题
    public String xxbt;
    public String smtp;
    //备注信息
    public String bzxx;
    public String smlx;
    //发表时间
    public String fbsj;
    //是否已成交
    public String tradeok;

    public TradeListEntity() {
    }

    /**
     * Each Integer is preceded by a byte. A 0 means the value was null and no int follows; any
     * other value means an int comes next.
     */
    protected TradeListEntity(Parcel in) {
        if (in.readByte() == 0) {
            top1 = null;
        } else {
            top1 = in.readInt();
        }
        if (in.readByte() == 0) {
            smid = null;
        } else {
            smid = in.readInt();
        }
        xxbt = in.readString();
        smtp = in.readString();
        bzxx = in.readString();
        smlx = in.readString();
        fbsj = in.readString();
        tradeok = in.readString();
    }

    public static Parcelable.Creator<TradeListEntity> getCREATOR() {
        return CREATOR;
    }

    /**
     * String getters return "" in place of null, so callers can bind or compare them without null
     * checks. The Integer getters do not do this and may return null.
     */
    public String getBzxx() {
        return bzxx == null ? "" : bzxx;
    }

    public String getFbsj() {
        return fbsj == null ? "" : fbsj;
    }

    public Integer getSmid() {
        return smid;
    }

    public String getSmlx() {
        return smlx == null ? "" : smlx;
    }

    public String getSmtp() {
        return smtp == null ? "" : smtp;
    }

    public Integer getTop1() {
        return top1;
    }

    public String getTradeok() {
        return tradeok == null ? "" : tradeok;
    }

    public String getXxbt() {
        return xxbt == null ? "" : xxbt;
    }

    public void setBzxx(String bzxx) {
        this.bzxx = bzxx;
    }

    public void setFbsj(String fbsj) {
        this.fbsj = fbsj;
    }

    public void setSmid(Integer smid) {
        this.smid = smid;
    }

    public void setSmlx(String smlx) {
        this.smlx = smlx;
    }

    public void setSmtp(String smtp) {
        this.smtp = smtp;
    }

    public void setTop1(Integer top1) {
        this.top1 = top1;
    }

    public void setTradeok(String tradeok) {
        this.tradeok = tradeok;
    }

    public void setXxbt(String xxbt) {
        this.xxbt = xxbt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A presence byte goes before each Integer, because writeInt cannot store null and unboxing a
     * null would throw. For example, top1 null and smid 5 are written as byte 0, then byte 1
     * followed by 5, and the reader restores top1 as null and smid as 5.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (top1 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(top1);
        }
        if (smid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(smid);
        }
        // The six strings follow in the order xxbt, smtp, bzxx, smlx, fbsj, tradeok, and the
        // constructor must read them in that same order.
        dest.writeString(xxbt);
        dest.writeString(smtp);
        dest.writeString(bzxx);
        dest.writeString(smlx);
        dest.writeString(fbsj);
        dest.writeString(tradeok);
    }

    public static final Parcelable.Creator<TradeListEntity> CREATOR = new Parcelable.Creator<TradeListEntity>() {
        @Override
        public TradeListEntity createFromParcel(Parcel source) {
            return new TradeListEntity(source);
        }

        @Override
        public TradeListEntity[] newArray(int size) {
            return new TradeListEntity[size];
        }
    };
}
