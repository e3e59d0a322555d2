/*
 * Static helpers for Base64 text and for the Base64-encoded MD5 digest used as a Content-MD5
 * value.
 */
package com.fz.lic.baselibrary.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Base64 and Content-MD5 encodings of request data.
 */
public final class EncodingUtils {

    private EncodingUtils() {
    }

    /**
     * Base64 of the bytes, on one line.
     */
    public static String encode(byte[] bytes) {
        // NO_WRAP leaves out the line breaks Base64 adds every 76 characters by default, so the
        // result fits on a single header line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Base64 of the MD5 digest of the text's UTF-8 bytes (the Content-MD5 form).
     */
    public static String encode(String text) {
        // An MD5 digest is 16 bytes, so the result always has 24 characters, ending in ==.
        return encode(digest(text));
    }

    /**
     * The Content-MD5 value of a request body; the same as encode(String).
     */
    public static String md5(String text) {
        return encode(text);
    }

    private static byte[] digest(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is one of the digests every Java platform must provide.
            throw new IllegalStateException(e);
        }
    }
}
