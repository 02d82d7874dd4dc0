/*
 * Builds two strings. a() hashes the app's first signing certificate with SHA-1, converts the
 * digest through pk.a and upper-cases it. a(String) joins the argument, b.b(), b.c() and the Unix
 * time in seconds with underscores, passes the bytes through a.meta and converts the output with
 * pk.a. Neither method throws: each returns its fixed fallback instead.
 */
package com.welvarix.sys.ces;

import android.content.Context;

import com.bytedance.bdtracker.bl;
import com.bytedance.bdtracker.pk;

import java.security.MessageDigest;

import java.util.Calendar;

public final class c {
    public static String a() {
        String signatureHash;
        String emptyHash = "0000000000000000000000000000000000000000";
        try {
            Context context;
            // Prefers the context held by b.a(). Only when that is null does it use the
            // application context from bl.a().
            if (b.a().b_3 != null) {
                context = b.a().b_3;
            } else {
                context = bl.a().getApplicationContext();
            }
            // Flag 64 asks for signing certificates. Only the first is hashed, and an empty array
            // throws, which the catch turns into emptyHash.
            byte[] byteArray = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures[0].toByteArray();
            MessageDigest instance = MessageDigest.getInstance("SHA1");
            instance.update(byteArray);
            signatureHash = pk.a(instance.digest()).toUpperCase();
        } catch (Throwable unused) {
            signatureHash = emptyHash;
        }
        return signatureHash;
    }

    public static String a(String str) {
        // Milliseconds divided by 1000, then cast to int. Example: 5000 ms gives 5.
        int timestamp = (int) (Calendar.getInstance().getTimeInMillis() / 1000);
        b.a();
        String firstPart = b.b();
        String secondPart = b.c();
        // Example: str "x" with parts "p" and "q" at 5 s gives "x_p_q_5".
        String payload = str + "_" + firstPart + "_" + secondPart + "_" + timestamp;
        String result = "";
        try {
            return pk.a((byte[]) a.meta(601, (Context) null, payload.getBytes()));
        } catch (Throwable unused) {
            return result;
        }
    }
}
