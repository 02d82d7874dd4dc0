/*
 * Runs up to three attempts through kl, at most once every b_3 seconds. It stamps c with the start
 * time before the attempts, and b.j ends the loop early.
 */
package com.welvarix.sys.ces;

import android.content.Context;

import com.bytedance.bdtracker.kl;
import com.bytedance.bdtracker.uk;

public class d {
    public static int a;
    /**
     * Minimum gap in seconds between runs. Since c starts at 0, the first call passes the check.
     */
    public static long b_3 = 3600;
    public static long c;

    public static synchronized void a(Context context) {
        long now = System.currentTimeMillis() / 1000;
        if (now - c >= b_3) {
            b.j = false;
            a = 0;
            c = now;
            // Up to three attempts with a growing pause, stopping once b.j is set
            for (int i = 0; i < 3; i++) {
                if (!b.j && a < 3) {
                    b(context);
                    a++;
                }
                // Called after every iteration with 5000, 10000 and then 15000, before b.j is
                // checked.
                uk.a((i + 1) * 5000);
                if (b.j) {
                    break;
                }
            }
        }
    }

    private static void b(Context context) {
        // Builds a fresh kl for each attempt, so nothing is kept between attempts.
        new kl(context, b.d()).a(2, 2, null);
    }
}
