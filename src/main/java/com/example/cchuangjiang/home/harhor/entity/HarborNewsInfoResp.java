/*
 * News detail holder: text fields, a click count and a list of image URL holders.
 */
package com.example.cchuangjiang.home.harhor.entity;

import java.util.List;

/**
 * 港口资讯详情（gkmtzx_info 的 data）
 */
public class HarborNewsInfoResp {
    public String gkname;
    public String title;
    public String uname;
    public String mobile;
    public String addtime;
    public int clicks;
    public String ntxt;
    /**
     * No initializer, so it is null when the response has no imglist.
     */
    public List<ImglistDto> imglist;

    public HarborNewsInfoResp() {
    }

    public static class ImglistDto {
        public String imgurl;

        public ImglistDto() {
        }
    }
}
