/*
 * Robolectric tests drive the ad calls the game makes through JSBridge and check what shows up in
 * the banner and news containers, or on top of the activity content. They also check which codes
 * are recorded in ExportJavaFunction.sent. setUp waits for the app's own config load, then deploys
 * SLOTS, inits the ad SDK and clears the recorded replies, so each test starts with every slot
 * type configured. Tests deploy an empty "ad" object to make a load fail, and move the main looper
 * on with idle for posted work or with played to let a video run to its end.
 */
package com.evrenix.sdkdemo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.bdtracker.AdSdkInit;
import com.bytedance.bdtracker.ConfigStore;
import com.config.configure.base.Deploy;
import com.config.configure.enty.ConfigEnty;
import com.evrenix.sdkdemo.app.came.activity.GameActivity;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.dialog.AdvertDialog;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import layaair.game.browser.ExportJavaFunction;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * One slot id for each of the four ad types. setUp deploys it before each test, and tests
     * deploy it again after an empty "ad" object has removed the slots; 904, the native_express
     * id, is the one the native test finds in the log.
     */
    private static final String SLOTS = "{\"pangolin\":\"5001\",\"app_name\":\"demo\",\"ad\":{\"pangolin\":["
            + "{\"type_name\":\"banner\",\"ad_id\":\"901\"},{\"type_name\":\"reward_video\",\"ad_id\":\"902\"},"
            + "{\"type_name\":\"full_screen_video\",\"ad_id\":\"903\"},{\"type_name\":\"native_express\",\"ad_id\":\"904\"}]}}";

    @Before
    public void setUp() throws Exception {
        // Let App's own config request end (server answer or the assets) before setting the slots.
        Deploy.Companion.get().setContext(null);
        ConfigStore.INSTANCE.setPangolin("");
        // Up to 300 rounds of a 10 ms sleep plus a looper idle, so about 3 s. The loop stops as
        // soon as the context is non-null or a pangolin id is stored, and just falls through when
        // time runs out.
        for (int i = 0; i < 300 && Deploy.Companion.get().getContext() == null
                && ConfigStore.INSTANCE.getPangolin().isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        config(SLOTS);
        AdSdkInit.get().init(RuntimeEnvironment.getApplication());
        // told reads the whole list, so replies from earlier tests or from setup are dropped here.
        ExportJavaFunction.sent.clear();
    }

    private static void config(String json) {
        // Gson maps the JSON onto ConfigEnty before Deploy applies it; "{\"ad\":{}}" carries no
        // slots at all.
        Deploy.Companion.get().deploy(new Gson().fromJson(json, ConfigEnty.class));
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static void played() {
        // Moves the looper clock 15 s ahead so that a playing video runs out; the 200 and 0 codes
        // the tests expect only appear after this.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
    }

    private static GamesActivity games() {
        return Robolectric.buildActivity(GamesActivity.class).setup().get();
    }

    /**
     * Goes through the entries in send order and keeps only those whose element 1 equals method.
     * For each one it parses element 2 as JSON and takes its "code": an entry for
     * "showRewardVideoAd" carrying {"code":100} adds 100. It throws if the payload has no code.
     */
    private static List<Integer> told(String method) throws Exception {
        List<Integer> codes = new ArrayList<>();
        for (Object[] sent : ExportJavaFunction.sent) {
            if (method.equals(sent[1])) {
                codes.add(new JSONObject((String) sent[2]).getInt("code"));
            }
        }
        return codes;
    }

    /** The video's view lies on top of the activity's content. */
    private static View video(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The last child is drawn topmost, so comparing it before and after a call shows whether a
        // video view was added or taken away.
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void bannerShowsIsRetriedUntilShownAndRefreshesAfter10s() throws Exception {
        ViewGroup banner = games().findViewById(R.id.banner);
        // With no slots the load cannot fill the banner, which stays empty until SLOTS is back and
        // the next bridge call runs.
        config("{\"ad\":{}}");
        long start = System.currentTimeMillis();
        JSBridge.loadBannerExpressAd(1, "{\"w\":300}");
        idle();
        assertEquals(0, banner.getChildCount());
        config(SLOTS);
        JSBridge.setAppCallback(1, "a");
        idle();
        View ad = banner.getChildAt(0);
        assertNotNull(ad);
        JSBridge.setAppCallback(1, "b");
        idle();
        // A second bridge call leaves the same ad view in place instead of loading another.
        assertSame(ad, banner.getChildAt(0));
        // Sleeps on the wall clock until 10.5 s after the first load request, clamped to zero if
        // that time has passed; after idling, the banner must hold exactly one child that differs
        // from the first ad.
        Thread.sleep(Math.max(0, start + 10500 - System.currentTimeMillis()));
        idle();
        assertEquals(1, banner.getChildCount());
        assertNotSame(ad, banner.getChildAt(0));
    }

    @Test
    public void rewardVideoTellsTheGame100_200_0AndAFailedOneMinus1() throws Exception {
        games();
        JSBridge.showRewardVideoAd(1, "{}");
        idle();
        // 100 is reported as soon as the video shows, while 200 and 0 come only after it has
        // played. With the empty config a new call adds just -1.
        assertEquals(Arrays.asList(100), told("showRewardVideoAd"));
        played();
        assertEquals(Arrays.asList(100, 200, 0), told("showRewardVideoAd"));
        config("{\"ad\":{}}");
        JSBridge.showRewardVideoAd(1, "{}");
        idle();
        assertEquals(Arrays.asList(100, 200, 0, -1), told("showRewardVideoAd"));
    }

    @Test
    public void nativeExpressShowsInNewsAndCloseHidesItAndReloadsWithoutShowing() {
        ViewGroup news = games().findViewById(R.id.news);
        JSBridge.loadNativeExpressAd("{\"w\":300,\"top\":100}");
        idle();
        assertEquals(View.VISIBLE, news.getVisibility());
        View ad = news.getChildAt(0);
        assertNotNull(ad);
        // Clearing the log first means the single "ad" line counted below comes from the close
        // alone.
        ShadowLog.clear();
        JSBridge.close_adver_dialog("");
        idle();
        assertEquals(View.GONE, news.getVisibility());
        // The close only hides the news container; the same ad view is still its child.
        assertSame(ad, news.getChildAt(0));
        assertEquals(1, ShadowLog.getLogsForTag("ad").size());
        assertTrue(ShadowLog.getLogsForTag("ad").get(0).msg.startsWith("4 904: 0"));
    }

    @Test
    public void fullScreenVideoTellsTheGame100_200_0AndASkip201() throws Exception {
        GamesActivity activity = games();
        JSBridge.loadFullScreenVideoAd(1, "{}");
        idle();
        played();
        assertEquals(Arrays.asList(100, 200, 0), told("loadFullScreenVideoAd"));
        JSBridge.loadFullScreenVideoAd(1, "{}");
        idle();
        // Clicking the topmost view during the second video gives 201 where a full play gives 200,
        // still followed by 0, without moving the clock.
        video(activity).performClick();
        assertEquals(Arrays.asList(100, 200, 0, 100, 201, 0), told("loadFullScreenVideoAd"));
    }

    @Test
    public void gameActivityLoadsAndShowsARewardVideoAndABanner() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The view on top before any video is loaded. Showing before a load leaves it on top,
        // showing after a load covers it, and a full play uncovers it again.
        View top = video(activity);
        activity.findViewById(R.id.btn_reward_show).performClick();
        assertSame(top, video(activity));
        activity.findViewById(R.id.btn_reward).performClick();
        idle();
        activity.findViewById(R.id.btn_reward_show).performClick();
        assertNotSame(top, video(activity));
        played();
        assertSame(top, video(activity));
        activity.findViewById(R.id.btn_banner).performClick();
        idle();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void advertDialogShowsItsLayout() {
        // The dialog is built on a plain Activity; its advert view must be the one the layout
        // inflates with id advert.
        AdvertDialog dialog = new AdvertDialog(Robolectric.buildActivity(Activity.class).setup().get(), 0);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(R.id.advert, dialog.getAdvert().getId());
        assertSame(dialog.getAdvert(), dialog.findViewById(R.id.advert));
    }
}
