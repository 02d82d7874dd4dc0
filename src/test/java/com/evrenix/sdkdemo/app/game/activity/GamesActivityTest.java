/*
 * Robolectric tests for GamesActivity and the JSBridge calls it serves. They check the configured
 * game URL, the scripts sent to ConchJNI on pause and resume, and the events that AppLog, x10,
 * MobclickAgent and the private plugin record. They also check the screen size reply, vibration
 * and the start of the withdrawal screen. Bridge calls post to the main thread, so each test idles
 * the looper before checking. The last test clears the activity held by H5interactive and shows
 * that every call then leaves no trace.
 */
package com.evrenix.sdkdemo.app.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.applog.AppLog;
import com.bytedance.bdtracker.ConfigStore;
import com.bytedance.bdtracker.m50;
import com.bytedance.bdtracker.x10;
import com.evrenix.sdkdemo.JSBridge;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity;
import com.evrenix.sdkdemo.utils.H5interactive;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import layaair.game.browser.ConchJNI;
import layaair.game.browser.ExportJavaFunction;

@RunWith(RobolectricTestRunner.class)
public class GamesActivityTest {

    private static GamesActivity open() {
        return Robolectric.buildActivity(GamesActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    private static long vibrated(Context context) {
        return shadowOf(context.getSystemService(Vibrator.class)).getMilliseconds();
    }

    @Test
    public void runsTheConfiguredGameThroughPauseResumeAndDestroy() throws Exception {
        String url = "http://127.0.0.1:18080/game/index.html";
        // Set before setup so the activity reads this URL while it is created; the game
        // container's first child is a TextView showing it.
        ConfigStore.INSTANCE.setGameUrl(url);
        ActivityController<GamesActivity> games = Robolectric.buildActivity(GamesActivity.class).setup();
        ViewGroup game = games.get().findViewById(R.id.game);
        assertEquals(url, ((TextView) game.getChildAt(0)).getText().toString());

        // Callback 2's script is sent on pause and callback 1's on resume, as the last ConchJNI
        // script after each step shows.
        JSBridge.setAppCallback(1, "onShow()");
        JSBridge.setAppCallback(2, "onHide()");
        idle();
        games.pause();
        assertEquals("onHide()", last(ConchJNI.scripts));
        assertEquals("pause GamesActivity", last(x10.events));
        assertEquals("pause GamesActivity", last(MobclickAgent.events));
        games.resume();
        assertEquals("onShow()", last(ConchJNI.scripts));
        assertEquals("resume GamesActivity", last(x10.events));
        assertEquals("resume GamesActivity", last(MobclickAgent.events));
        games.pause().stop().destroy();

        // Reads the private plugin by reflection. Its events show one start with the URL, then
        // resume, pause, resume, pause, destroy: stop adds nothing, and the first resume comes
        // from setup.
        Field plugin = GamesActivity.class.getDeclaredField("mPlugin");
        plugin.setAccessible(true);
        assertEquals(Arrays.asList("start " + url, "resume", "pause", "resume", "pause", "destroy"),
                ((m50) plugin.get(games.get())).events);
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-hdpi")
    public void getSystemInfoAnswersTheRealScreenSizeForTypeZeroOnly() throws Exception {
        open();
        int before = ExportJavaFunction.sent.size();
        JSBridge.getSystemInfo(1);
        idle();
        assertEquals(before, ExportJavaFunction.sent.size());

        JSBridge.getSystemInfo(0);
        idle();
        Object[] answer = last(ExportJavaFunction.sent);
        assertEquals("getSystemInfo", answer[1]);
        JSONObject size = new JSONObject((String) answer[2]);
        assertEquals(600, size.getInt("w"));
        assertEquals(1200, size.getInt("h"));
    }

    @Test
    public void appLogDotSendsItsParametersToAppLogAndUmengUnlessTheJsonIsBad() {
        open();
        // Sizes taken first so that only events from this test are compared.
        int appLog = AppLog.events.size();
        int umeng = MobclickAgent.events.size();
        JSBridge.appLog_dot("level_up", "{\"lv\":3}");
        JSBridge.appLog_dot("open", "");
        JSBridge.appLog_dot("broken", "{lv");
        idle();
        List<String> toAppLog = AppLog.events.subList(appLog, AppLog.events.size());
        List<String> toUmeng = MobclickAgent.events.subList(umeng, MobclickAgent.events.size());
        // AppLog gets the JSON text as it was passed and MobclickAgent gets a map form; an empty
        // string becomes {} for both. The order of events is not checked.
        assertTrue(toAppLog.containsAll(Arrays.asList("level_up {\"lv\":3}", "open {}")));
        assertTrue(toUmeng.containsAll(Arrays.asList("level_up {lv=3}", "open {}")));
        // The JSON "{lv" does not parse, so neither receiver gets a "broken" event.
        assertFalse(String.valueOf(toAppLog).contains("broken"));
        assertFalse(String.valueOf(toUmeng).contains("broken"));
    }

    @Test
    public void openSystemFunVibratesAndWithdrawalOpensTheWithdrawalScreen() {
        GamesActivity games = open();
        JSBridge.open_system_fun(0);
        JSBridge.withdrawal();
        idle();
        // open_system_fun(0) makes a 10 ms vibration, read from the shadow Vibrator.
        assertEquals(10, vibrated(games));
        assertEquals(WithdrawalActivity.class.getName(),
                shadowOf(games).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bridgeCallsDoNothingBeforeTheGameScreenSetsTheActivity() {
        // With no activity set, each bridge call below must send no reply, log no event, leave the
        // vibrator untouched and start nothing.
        H5interactive.Companion.get().setActivity(null);
        int sent = ExportJavaFunction.sent.size();
        int appLog = AppLog.events.size();
        JSBridge.getSystemInfo(0);
        JSBridge.appLog_dot("level_up", "{}");
        JSBridge.open_system_fun(0);
        JSBridge.withdrawal();
        idle();
        assertEquals(sent, ExportJavaFunction.sent.size());
        assertFalse(AppLog.events.subList(appLog, AppLog.events.size()).contains("level_up {}"));
        assertEquals(0, vibrated(RuntimeEnvironment.getApplication()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
