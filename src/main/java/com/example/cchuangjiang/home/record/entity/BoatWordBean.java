/*
 * Bean with private fields and getter/setter pairs, filled through its setters. Every value,
 * boatid included, is a string.
 */
package com.example.cchuangjiang.home.record.entity;

/**
 * 用户登记的一条船舶记录（boat_record_list 的一项）。boatid 为 "-1" 表示“直接发布”行。
 */
public class BoatWordBean {
    /**
     * A string id, so compare it to the "-1" marker with equals rather than ==.
     */
    private String boatid;
    private String name;
    private String cx;
    private String ton;
    private String CB_Photo;

    public BoatWordBean() {
    }

    public String getBoatid() {
        return boatid;
    }

    public void setBoatid(String boatid) {
        this.boatid = boatid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCx() {
        return cx;
    }

    public void setCx(String cx) {
        this.cx = cx;
    }

    public String getTon() {
        return ton;
    }

    public void setTon(String ton) {
        this.ton = ton;
    }

    public String getCB_Photo() {
        return CB_Photo;
    }

    public void setCB_Photo(String CB_Photo) {
        this.CB_Photo = CB_Photo;
    }
}
