/*
 * Field holder for one harbor list row: an int id plus three display strings.
 */
package com.example.cchuangjiang.home.harhor.entity;

/**
 * 港口列表的一行（gkmt_Pagelist 的一项）
 */
public class HarborListResp {
    public int id;
    public String name;
    public String sf;
    public String city;

    public HarborListResp() {
    }
}
