/*
 * Reads a whole file into memory and returns its bytes as one Base64 string.
 */
package com.example.cchuangjiang.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers.
 */
public class FileUtils {
    /**
     * The file's bytes as standard Base64 without line breaks.
     */
    public static String encodeBase64File(String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            // read gives -1 at end of file; each pass copies only the n bytes it filled, and
            // try-with-resources closes the stream even when a read throws.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
