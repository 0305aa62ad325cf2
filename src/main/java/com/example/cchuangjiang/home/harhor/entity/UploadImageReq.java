/*
 * One image entry in a submitted form's imglist.
 */
package com.example.cchuangjiang.home.harhor.entity;

/**
 * 提交表单时 imglist 中的一张图片，序列化为 {"id":2,"imgurl":"2.jpg","base64Img":"..."}
 */
public class UploadImageReq {
    public int id;
    public String imgurl;
    public String base64Img;

    /**
     * The url argument is stored as imgurl so the serialized key matches what the form expects.
     */
    public UploadImageReq(int id, String url, String base64Img) {
        this.id = id;
        this.imgurl = url;
        this.base64Img = base64Img;
    }
}
