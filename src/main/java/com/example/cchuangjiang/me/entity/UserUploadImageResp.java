package com.example.cchuangjiang.me.entity;

/**
 * 用户图片上传（USER_UPLOAD_IMAGE）的返回：message 为 "ok" 时 fname 是保存的文件名
 */
public class UserUploadImageResp {
    public String message;
    public String fname;

    public UserUploadImageResp() {
    }
}
