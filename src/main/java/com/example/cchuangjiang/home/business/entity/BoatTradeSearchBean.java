/*
 * Carries four search criteria for boat trades, each a String that starts empty. toFormateString
 * turns them into a short arrow-joined label, and toString gives a debug dump. It is Parcelable:
 * writeToParcel and the Parcel constructor both use the order jylx, cblx, dw, price.
 */
package com.example.cchuangjiang.home.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cchuangjiang.utils.ObjectUtils;

public class BoatTradeSearchBean implements Parcelable {
    private String jylx = "";// 交易类型
    private String cblx = "";// 船别类型
    private String dw = "";
    private String price = "";

    public String getCblx() {
        return cblx;
    }

    public String getDw() {
        return dw;
    }

    public String getJylx() {
        return jylx;
    }

    public String getPrice() {
        return price;
    }

    public void setCblx(String cblx) {
        this.cblx = cblx;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public void setJylx(String jylx) {
        this.jylx = jylx;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    /**
     * 将非空的值用"→"连接成字符串
     */
    public String toFormateString() {

        // Each value that passes ObjectUtils.isNotEmpty is appended with a trailing arrow. For
        // jylx "A", cblx "", dw "B" and price "", the text grows to "A→B→".
        String desc = "";

        if (ObjectUtils.isNotEmpty(jylx)) {
            desc += jylx + "→";
        }

        if (ObjectUtils.isNotEmpty(cblx)) {
            desc += cblx + "→";
        }

        if (ObjectUtils.isNotEmpty(dw)) {
            desc += dw + "→";
        }

        if (ObjectUtils.isNotEmpty(price)) {
            desc += price + "→";
        }
        // The arrow is a single char, so cutting one char removes exactly the last one, turning
        // "A→B→" into "A→B". When every field was skipped, desc stays "" and is returned as is.
        if (desc.endsWith("→")) {
            return desc.substring(0, desc.length() - 1);
        }
        return desc;
    }

    /**
     * Unlike toFormateString, this prints all four fields, empty ones included, as name='value'
     * pairs.
     */
    @Override
    public String toString() {
        return "BoatTradeSearchBean{" +
                "jylx='" + jylx + '\'' +
                ", cblx='" + cblx + '\'' +
                ", dw='" + dw + '\'' +
                ", price='" + price + '\'' +
                '}';
    }

    public BoatTradeSearchBean() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must match the Parcel constructor below, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jylx);
        dest.writeString(this.cblx);
        dest.writeString(this.dw);
        dest.writeString(this.price);
    }

    protected BoatTradeSearchBean(Parcel in) {
        this.jylx = in.readString();
        this.cblx = in.readString();
        this.dw = in.readString();
        this.price = in.readString();
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor. newArray returns an array
     * whose elements are all null.
     */
    public static final Parcelable.Creator<BoatTradeSearchBean> CREATOR = new Parcelable.Creator<BoatTradeSearchBean>() {
        @Override
        public BoatTradeSearchBean createFromParcel(Parcel source) {
            return new BoatTradeSearchBean(source);
        }

        @Override
        public BoatTradeSearchBean[] newArray(int size) {
            return new BoatTradeSearchBean[size];
        }
    };
}
