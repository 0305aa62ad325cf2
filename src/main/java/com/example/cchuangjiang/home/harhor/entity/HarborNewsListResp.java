/*
 * Field holder for one news list row: an int id and three display strings.
 */
package com.example.cchuangjiang.home.harhor.entity;

/**
 * 港口资讯列表的一行（gkmtzx_Pagelist 的一项）
 */
public class HarborNewsListResp {
    public int id;
    public String title;
    public String gkname;
    public String addtime;

    public HarborNewsListResp() {
    }
}
