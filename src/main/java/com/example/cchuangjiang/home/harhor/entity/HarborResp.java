/*
 * Harbor map point with an int id, a name and string coordinates.
 */
package com.example.cchuangjiang.home.harhor.entity;

/**
 * 港口地图上的一个港口（gkmt_list 的一项）
 */
public class HarborResp {
    public int id;
    public String subname;
    // 没有坐标时为空串，地图会跳过这个港口
    public String latitude = "";
    public String longitude = "";

    public HarborResp() {
    }
}
