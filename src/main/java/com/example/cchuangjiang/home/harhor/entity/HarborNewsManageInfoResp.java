/*
 * News data loaded for the modify form: text fields and images that carry an id and a URL.
 */
package com.example.cchuangjiang.home.harhor.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯修改时加载的资讯信息（gkmtzxgl_info 的 data）
 */
public class HarborNewsManageInfoResp {
    public String title;
    public String uname;
    public String umodile;
    public String ntxt;
    /**
     * Empty list by default, so a response without imglist still gives a list to iterate.
     */
    public List<ImglistDTO> imglist = new ArrayList<>();

    public HarborNewsManageInfoResp() {
    }

    public static class ImglistDTO {
        public int id;
        public String imgurl;

        public ImglistDTO() {
        }
    }
}
