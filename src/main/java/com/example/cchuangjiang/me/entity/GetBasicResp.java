/*
 * Basic-profile response: a status in message, optional error text in errorinfo, and the user list
 * under bcyhxx. getErrMessage picks the text to show when the request fails.
 */
package com.example.cchuangjiang.me.entity;

import java.util.List;

/**
 * 用户基本资料（USER_BASIC_INFO / GET_BASIC 的返回），message 为 "ok" 时 bcyhxx.list 的第一项是该用户
 */
public class GetBasicResp {
    public String message;
    //失败时的说明文字
    public String errorinfo;
    public BcyhxxDTO bcyhxx;

    public GetBasicResp() {
    }

    /**
     * 失败时显示给用户的文字：有 errorinfo 用它，否则是 message（错误码）
     */
    public String getErrMessage() {
        // An empty errorinfo counts as absent, so an empty string falls through to message.
        if (errorinfo != null && errorinfo.length() > 0) {
            return errorinfo;
        }
        // For example, if errorinfo is null and message is empty, the user sees the generic retry
        // text.
        if (message == null || message.length() == 0) {
            return "请求失败请重试";
        }
        return message;
    }

    public static class BcyhxxDTO {
        /**
         * May be null or empty, so check it before reading the first entry.
         */
        public List<ListDTO> list;

        public BcyhxxDTO() {
        }

        public static class ListDTO {
            public String name;
            public String mobile;
            //个人或公司
            public String gs;
            public String lx;
            public String certstatus;
            public String sf;
            public String city;
            public String qymc;
            public String sortid;
            public String cimg;
            public String qyjj;

            public ListDTO() {
            }
        }
    }
}
