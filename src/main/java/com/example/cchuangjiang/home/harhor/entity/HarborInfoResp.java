/*
 * Harbor detail holder filled from the response JSON. Most values are strings; uid, click and
 * zxnum are ints, and images come as a list of URL holders.
 */
package com.example.cchuangjiang.home.harhor.entity;

import java.util.List;

/**
 * 港口详情（gkmt_info 的 data）
 */
public class HarborInfoResp {
    public int uid;
    public String name;
    public String lb;
    public String loadtyp;
    public String bz;
    public String bz1;
    public String bz2;
    public String berthnum;
    public String watdep;
    public String gklength;
    public String hoistnum;
    public String shipnum;
    public String sf;
    public String city;
    public String idate;
    public int click;
    public String oicq_url;
    public String latitude;
    public String longitude;
    public String icon;
    public String uname;
    public String mobile;
    public int zxnum;
    /**
     * Has no initializer, so it is null when the response has no imglist; check before iterating.
     */
    public List<ImglistDto> imglist;

    public HarborInfoResp() {
    }

    public static class ImglistDto {
        public String imgurl;

        public ImglistDto() {
        }
    }
}
