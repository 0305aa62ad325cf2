/*
 * Hashes the UTF-8 bytes of the text with MD5 and renders the 16-byte digest as 32 lower-case hex
 * characters.
 */
package com.example.cchuangjiang.a3thParty.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request signing: lower-case hex MD5 of the text (the callers pass SIGN_KEY + "_" + TimeStamp).
 */
public class SignUtil {
    public static String encryption(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255 so %02x always prints two digits; for
                // example, byte -1 prints ff and byte 5 prints 05.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // The Java platform is required to provide MD5, so this path is not expected; it is
            // rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
