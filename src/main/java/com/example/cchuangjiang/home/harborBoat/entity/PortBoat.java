/*
 * Plain field holder for one boat position, with latitude and longitude kept as strings.
 */
package com.example.cchuangjiang.home.harborBoat.entity;

/**
 * 船舶地图上的一个船位（get_cbda_map 解密后的一项，由 HarborBoatHomeActivity 逐个字段填入）
 */
public class PortBoat {
    public int userid;
    public String latitue;
    public String longtitude;
    public String mobile;
    public String name;
    public String xing;
    public String ptime;

    public PortBoat() {
    }
}
