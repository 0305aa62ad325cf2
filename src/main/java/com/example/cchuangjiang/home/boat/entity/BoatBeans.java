/*
 * Data holder with a no-argument constructor and a getter and setter per field, so fastjson can
 * create it and fill each String field from the JSON key of the same name; a key missing from the
 * reply leaves its field null.
 */
package com.example.cchuangjiang.home.boat.entity;

/**
 * 船源列表的一行（BOATS_LIST_URL 的 list 项，boat_info 的 data）：所在港、目的港、吨位、装货日期和联系人
 */
public class BoatBeans {
    private String id;
    private String szg;
    private String mdg;
    private String cpdw;
    /**
     * Read through getZhrq1 both as the list row date and in the detail screen.
     */
    private String zhrq1;
    private String city;
    private String name;
    private String time;

    /**
     * Lets fastjson create the object before it calls the setters.
     */
    public BoatBeans() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSzg() {
        return szg;
    }

    public void setSzg(String szg) {
        this.szg = szg;
    }

    public String getMdg() {
        return mdg;
    }

    public void setMdg(String mdg) {
        this.mdg = mdg;
    }

    public String getCpdw() {
        return cpdw;
    }

    public void setCpdw(String cpdw) {
        this.cpdw = cpdw;
    }

    public String getZhrq1() {
        return zhrq1;
    }

    public void setZhrq1(String zhrq1) {
        this.zhrq1 = zhrq1;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
