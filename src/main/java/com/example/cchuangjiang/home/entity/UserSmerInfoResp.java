package com.example.cchuangjiang.home.entity;

/**
 * 用户的实名认证记录（smer_info 的 data）。shtag：1 认证成功，2 认证失败，3 待审核
 */
public class UserSmerInfoResp {
    public int shtag;
    public String name;
    public String card;
    public String compName;
    public String cardico4;

    public UserSmerInfoResp() {
    }
}
