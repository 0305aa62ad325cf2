/*
 * Pairs a news count with the harbor row it belongs to, both given to the constructor.
 */
package com.example.cchuangjiang.home.harhor.entity;

/**
 * 港口管理列表中港口下方的资讯数量行
 */
public class HarborManageCountResp {
    public int count;
    public HarborManageListResp listResp;

    public HarborManageCountResp(int count, HarborManageListResp listResp) {
        this.count = count;
        this.listResp = listResp;
    }
}
