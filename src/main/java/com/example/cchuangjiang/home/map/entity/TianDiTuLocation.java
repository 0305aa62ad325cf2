/*
 * Pairs a raw Android fix with its reverse-geocode result; LocationManager builds it, hands it to
 * the listener and then reuses it for the upload.
 */
package com.example.cchuangjiang.home.map.entity;

import android.location.Location;

/**
 * 一次定位结果：GPS 坐标和它的逆地理编码（编码失败时 response 为 null）
 */
public class TianDiTuLocation {
    public Location location;
    public GPSToAddressResponse response;

    public TianDiTuLocation(Location location, GPSToAddressResponse response) {
        this.location = location;
        this.response = response;
    }
}
