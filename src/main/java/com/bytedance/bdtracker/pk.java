/*
 * Writes each byte as two hex digits, high nibble first; for example, the byte -1 becomes "ff" and
 * 10 becomes "0a".
 */
package com.bytedance.bdtracker;

/**
 * Bytes as lower-case hex text.
 */
public final class pk {
    public static String a(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte x : bytes) {
            hex.append(Character.forDigit((x >> 4) & 15, 16)).append(Character.forDigit(x & 15, 16));
        }
        return hex.toString();
    }
}
