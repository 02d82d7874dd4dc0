/*
 * Base for the tests that talk to GameServer over HTTP. It starts the server once per class and
 * resets the shared singletons before each test. It also gives helpers to wait for IO replies,
 * find views by their text, drain started activities and hash strings for signatures. Robolectric
 * runs main looper tasks only when idled, so await and settle are how replies posted from
 * background threads get run.
 */
package com.evrenix.sdkdemo.http;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.bdtracker.gy;
import com.bytedance.bdtracker.ConfigStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.function.BooleanSupplier;

import standin.GameServer;

/** Tests against the stand-in game server. */
public abstract class ServerTestBase {
    @BeforeClass
    public static void server() {
        GameServer.ensureStarted();
    }

    /**
     * HttpRequest, ConfigStore and the one-key SDK are singletons that outlive each test's
     * Application.
     */
    @Before
    public void forgetUser() {
        HttpRequest.init().setLoginData(null);
        ConfigStore.INSTANCE.setUser(null);
        ConfigStore.INSTANCE.setGameUrl("");
        gy.g().a();
    }

    /** Lets the IO threads answer and runs what they post to the main thread, until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before any wait, so one that already holds costs nothing.
        // Otherwise there are up to 100 rounds of settle(1), about 5 s plus idling, before failing
        // with "timed out".
        boolean held = done.getAsBoolean();
        for (int i = 0; i < 100 && !held; i++) {
            settle(1);
            held = done.getAsBoolean();
        }
        assertTrue("timed out", held);
    }

    static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            // Each round gives IO threads 50 ms, then runs every task already posted to the main
            // looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The view showing this text or hint. */
    @SuppressWarnings("unchecked")
    static <T extends TextView> T view(Activity activity, String text) {
        // Breadth-first from the decor view, returning the first TextView in that order whose text
        // or hint matches. An EditText is thus found by its hint; a missing hint reads as "null".
        ArrayDeque<View> todo = new ArrayDeque<>();
        todo.add(activity.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof TextView && (text.contentEquals(((TextView) v).getText()) || text.equals(String.valueOf(((TextView) v).getHint())))) {
                return (T) v;
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                todo.add(((ViewGroup) v).getChildAt(i));
            }
        }
        // The test fails here when no view in the window matches.
        throw new AssertionError("no view shows " + text);
    }

    /** Whether an activity of this class was started since the last call. */
    static boolean opened(Class<?> activity) {
        boolean found = false;
        // Pops every intent the application shadow has recorded, so a second call returns false
        // unless something new was started; intents with no component are skipped.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            found |= i.getComponent() != null && activity.getName().equals(i.getComponent().getClassName());
        }
        return found;
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Sign 1 makes the digest a positive number, and %032x pads it to 32 hex digits, so
        // leading zeros are kept.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
