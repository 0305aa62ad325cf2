/*
 * Field holder for an uploaded image's id and URL.
 */
package com.example.cchuangjiang.home.harhor.entity;

/**
 * 图片上传（ImageFromfile_add）返回的图片 id 和地址
 */
public class UploadImageResp {
    public int id;
    public String imgurl;

    public UploadImageResp() {
    }
}
