/*
 * Tests against GameServer for the app's startup config request: the signed body, the values
 * stored in ConfigStore, the AppLog init and the one-key login UI. Two fallback cases swap the
 * server's config answer and run getConfig again until the game URL equals the one in the bundled
 * configure.json. The last test checks the signing rule directly on a Reftoken request.
 */
package com.evrenix.sdkdemo.http;

import static org.junit.Assert.assertEquals;

import com.bytedance.applog.AppLog;
import com.bytedance.bdtracker.gy;
import com.bytedance.bdtracker.ConfigStore;
import com.config.configure.enty.ConfigEnty;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.BuildConfig;
import com.evrenix.sdkdemo.R;
import com.evrenix.sdkdemo.enty.http.base.Reftoken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest extends ServerTestBase {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void appStartSendsASignedConfigRequestAndAppliesTheAnswer() throws Exception {
        // The startup request runs on its own, so this only clears old events; await then waits
        // for the init event its answer produces.
        AppLog.events.clear();
        // The SDK inits run once the answer is in, with the ids it carried.
        await(() -> AppLog.events.contains("init 210001"));
        assertEquals("http://127.0.0.1:18080/game/index.html", ConfigStore.INSTANCE.getGameUrl());
        assertEquals("951000002", ConfigStore.INSTANCE.getRewardVideoSlot());
        assertEquals("951000001", ConfigStore.INSTANCE.getBannerSlot());
        JsonObject body = GameServer.lastBody("api/game/channel/config");
        // The signature is the MD5 of each set field as key=value in key order (channel, gameid,
        // sign_type, time_stamp), with no separators, followed by the secret. time_stamp is taken
        // from the body the server received.
        assertEquals(md5("channel=" + BuildConfig.channel + "gameid=" + app.getString(R.string.game_id)
                + "sign_type=md5time_stamp=" + body.get("time_stamp").getAsString() + app.getString(R.string.game_secret)),
                body.get("sign").getAsString());
        // The one-key login SDK was initialised and given the app's UI config.
        gy.g().a(false, (code, result) -> { }, (code, result) -> { });
        // After the one-key SDK has been driven through gy.g().a, its auth page shows the app name
        // as its nav text.
        assertEquals(app.getString(R.string.app_name), gy.g().authPage().navText);
    }

    @Test
    public void aRefusedOrUnreadableConfigAnswerFallsBackToTheAssets() throws Exception {
        // The expected fallback is the game URL read from the bundled configure.json with the same
        // ConfigEnty mapping.
        String assetUrl = new Gson().fromJson(new InputStreamReader(app.getAssets().open("configure.json")), ConfigEnty.class).getGameUrl();
        // About half a second, letting the startup config request end before the server's answer
        // is swapped.
        settle(10);
        String held = GameServer.config;
        try {
            // a non-zero code, then data that is no config
            for (String answer : new String[] {null, "[]"}) {
                GameServer.config = answer;
                // Cleared each round, so await only passes once this round's request has set the
                // URL again.
                ConfigStore.INSTANCE.setGameUrl("");
                AllRequest.Companion.get().getConfig(app);
                await(() -> assetUrl.equals(ConfigStore.INSTANCE.getGameUrl()));
            }
        } finally {
            // Restores the server's answer even when an await times out, so later tests still get
            // a valid config.
            GameServer.config = held;
        }
    }

    @Test
    public void theSignatureCoversTheSetFieldsInKeyOrderWithTheSecret() throws Exception {
        String head = "channel=" + BuildConfig.channel + "gameid=" + app.getString(R.string.game_id);
        String secret = app.getString(R.string.game_secret);
        Reftoken.Request refresh = new Reftoken.Request();
        refresh.setTime_stamp("17");
        refresh.setToken("t1"); // an empty reftoken and uid 0 stay out
        refresh.handelSign();
        // With time_stamp 17 and token t1, the hashed text is head +
        // "sign_type=md5time_stamp=17token=t1" + secret.
        assertEquals(md5(head + "sign_type=md5time_stamp=17token=t1" + secret), refresh.getSign());
    }
}
