/*
 * Provides shared lookup tables for Base64 encoding, where a 6-bit value from 0 to 63 picks a
 * character.
 */
package app.core;

/**
 * The 64 characters of the standard and the URL-safe Base64 alphabets (RFC 4648).
 */
public class Base64Alphabet {
    public static final char[] STANDARD_ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    /**
     * Differs from the standard table only at 62 and 63, using '-' and '_' in place of '+' and
     * '/'.
     */
    public static final char[] URL_SAFE_ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();
}
