package com.example.cchuangjiang.config;

/**
 * App-wide keys.
 */
public class AppConfig {
    // 接口签名密钥：sign = md5(SIGN_KEY + "_" + TimeStamp)
    public static final String SIGN_KEY = "cchuangjiang_sign_key";
    // AES/ECB/PKCS5Padding key (16 bytes) for the boat map's data, see AesDecryptor
    public static final String AES_KEY = "cchuangjiang2024";
}
