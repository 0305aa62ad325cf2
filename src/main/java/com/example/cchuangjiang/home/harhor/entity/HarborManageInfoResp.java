/*
 * Editable harbor data loaded for the modify form. Besides plain strings it carries an icon URL
 * with its base64 image, and a list of images that each have an id, a URL and base64 data.
 */
package com.example.cchuangjiang.home.harhor.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 港口修改时加载的港口信息（gkmtgl_info 的 data）
 */
public class HarborManageInfoResp {
    public String name;
    public String subname;
    public String lb;
    public String sf;
    public String city;
    public String berthnum;
    public String loadtyp;
    public String gklength;
    public String hoistnum;
    public String shipnum;
    public String watdep;
    public String latitude;
    public String longitude;
    public String bz;
    public String bz1;
    public String bz2;
    public String busico_url;
    public String base64Img_busico;
    /**
     * Starts as an empty list, so when the response omits imglist callers can iterate without a
     * null check.
     */
    public List<ImglistDTO> imglist = new ArrayList<>();

    public HarborManageInfoResp() {
    }

    public static class ImglistDTO {
        public int id;
        public String imgurl;
        /**
         * Base64 image data kept next to the URL for each image entry.
         */
        public String base64Img;

        public ImglistDTO() {
        }
    }
}
