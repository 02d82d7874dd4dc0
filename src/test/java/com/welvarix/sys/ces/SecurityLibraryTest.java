/*
 * Robolectric tests that pin the results of the classes c, a, b and d for given package signatures
 * and GameServer answers. sign swaps in a certificate for the app's own package, and hex writes
 * bytes as fixed-width lowercase hex to build expected values. The report test calls d.a twice in
 * a row with the real package and once with a context whose package name is empty. It then reads
 * d.a, b.j and the last api/report body.
 */
package com.welvarix.sys.ces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.Signature;

import com.bytedance.bdtracker.uk;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class SecurityLibraryTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Replaces the signatures in the package info Robolectric holds for the app with one built
     * from the given bytes.
     */
    private void sign(byte[] certificate) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature(certificate)};
    }

    private static String hex(byte[] bytes) {
        // The width is twice the byte count, so leading zero bytes keep both their digits: {0, 15}
        // gives "000f".
        return String.format("%0" + bytes.length * 2 + "x", new BigInteger(1, bytes));
    }

    @Test
    public void certificateHashIsUpperCaseSha1OrFortyZeros() throws Exception {
        // Before any sign call the expected value is forty zeros; after it, the upper-case hex
        // SHA-1 of the certificate bytes.
        assertEquals("0000000000000000000000000000000000000000", c.a());
        sign(new byte[] {1, 2, 3});
        assertEquals(hex(MessageDigest.getInstance("SHA1").digest(new byte[] {1, 2, 3})).toUpperCase(), c.a());
    }

    @Test
    public void signedPayloadIsTheHexOfTheLibrarysAnswerOrEmpty() throws Exception {
        assertEquals("", c.a("x"));
        sign(new byte[] {4, 5});
        long second;
        String signed;
        // Repeats until the second read before the call equals the one read after it, so the
        // expected bytes below are built for the same second the call ran in.
        do {
            second = System.currentTimeMillis() / 1000;
            signed = c.a("x");
        } while (second != System.currentTimeMillis() / 1000);
        // The expected string is the hex of what a.meta returns for that joined input.
        byte[] answer = (byte[]) a.meta(601, null, ("x_" + b.b() + "_" + b.c() + "_" + second).getBytes());
        assertEquals(hex(answer), signed);
    }

    @Test
    public void aTakenReportEndsTheAttemptsAndTheNextWaitsAnHour() {
        GameServer.ensureStarted();
        d.a(app);
        assertTrue(b.j);
        assertEquals(1, d.a);
        JsonObject taken = GameServer.lastBody("api/report");
        assertEquals(app.getPackageName(), taken.get("pkg").getAsString());
        d.a(app);
        // A second call right after sends no new report: lastBody still returns the same object.
        assertSame(taken, GameServer.lastBody("api/report"));

        // The server refuses a report with no package. An interrupted thread makes uk's pauses end at once.
        Context unnamed = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "";
            }
        };
        d.c -= d.b_3;
        Thread.currentThread().interrupt();
        d.a(unnamed);
        // Clears the interrupt flag again, so sleeps later in this test and in other tests are not
        // cut short.
        Thread.interrupted();
        assertEquals(3, d.a);
        uk.a(1000);
        assertEquals("", GameServer.lastBody("api/report").get("pkg").getAsString());
        assertFalse(b.j);
    }
}
