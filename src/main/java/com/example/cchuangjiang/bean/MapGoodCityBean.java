/*
 * Plain data holder with a no-argument constructor and a getter and setter per field, so a caller
 * or mapper can fill it field by field. Nothing here converts the coordinates or sl; they stay
 * strings.
 */
package com.example.cchuangjiang.bean;

/**
 * 分布图上的一个城市标签：城市名、数量和坐标（坐标以文字保存）
 */
public class MapGoodCityBean {
    private String city;
    private String sl;
    private String latitude;
    private String longitude;

    public MapGoodCityBean() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
