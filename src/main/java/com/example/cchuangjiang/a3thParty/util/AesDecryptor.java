/*
 * Base64-decodes the input and decrypts it in a single doFinal with an AES key made from the UTF-8
 * bytes of the configured key string, returning the plain bytes as UTF-8 text. A new Cipher is
 * created on each call, so the shared instance holds no per-call state.
 */
package com.example.cchuangjiang.a3thParty.util;

import android.util.Base64;

import com.example.cchuangjiang.config.AppConfig;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the boat map's data: Base64 text of AES/ECB/PKCS5Padding ciphertext under AppConfig.AES_KEY.
 */
public class AesDecryptor {
    private static final AesDecryptor instance = new AesDecryptor();

    public static AesDecryptor getInstance() {
        return instance;
    }

    public String decryptForAXMS(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 length must be 16, 24 or 32 bytes, otherwise init throws.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AppConfig.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        // Base64.DEFAULT accepts input with line breaks; bad padding or a key that does not match
        // can make doFinal throw, and the exception goes to the caller.
        byte[] plain = cipher.doFinal(Base64.decode(base64, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
