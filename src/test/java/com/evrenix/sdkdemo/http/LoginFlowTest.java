/*
 * Login tests against GameServer, which records each request body (lastBody) and the SMS codes it
 * issues (codeFor). They cover the SMS code button and its countdown, phone and code login,
 * one-key login, WeChat login and token refresh. Each test starts from ServerTestBase.forgetUser,
 * with no user, no game URL and a reset one-key SDK. Replies come back on IO threads, so every
 * check after a request goes through await or settle. Screens are found by their text or hint with
 * view, and a login counts as done when opened sees GamesActivity started.
 */
package com.evrenix.sdkdemo.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.bdtracker.gy;
import com.bytedance.bdtracker.ConfigStore;
import com.config.configure.enty.LoginData;
import com.evrenix.sdkdemo.app.game.activity.GamesActivity;
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity;
import com.evrenix.sdkdemo.enty.http.users.Login;
import com.evrenix.sdkdemo.interfaces.RequestCall;
import com.evrenix.sdkdemo.utils.RxSPTool;
import com.evrenix.sdkdemo.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.KeyStore;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest extends ServerTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    private static HomeLoginActivity loginScreen() {
        return Robolectric.buildActivity(HomeLoginActivity.class).setup().get();
    }

    @Test
    public void smsCodeCountsDownAndARefusalMakesTheButtonClickableAgain() throws Exception {
        HomeLoginActivity activity = loginScreen();
        // Held by reference from here on, since its text changes during the countdown.
        TextView button = view(activity, "获取验证码");
        JsonObject before = GameServer.lastBody("api/sendmsg");
        button.performClick();
        settle(5);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // No phone was entered, so no new sendmsg body reached the server: lastBody returns the
        // very object it returned before.
        assertSame(before, GameServer.lastBody("api/sendmsg"));

        String phone = "13800000001";
        view(activity, "请输入手机号").setText(phone);
        button.performClick();
        // The button is disabled on click, before any answer has come.
        assertFalse(button.isClickable());
        await(() -> GameServer.codeFor(phone) != null && button.getText().toString().startsWith("还剩"));
        // Moves the looper clock 61 s ahead, enough to run the countdown to its end, after which
        // the button must be clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", button.getText().toString());
        assertTrue(button.isClickable());

        // The server sends one code a minute: it refuses this one.
        button.performClick();
        assertFalse(button.isClickable());
        // Waits until the refusal makes the button clickable again; the latest toast must then
        // hold the failure text.
        await(button::isClickable);
        assertEquals("发送验证码失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneAndCodeLogInOnlyWithTheSentCode() throws Exception {
        HomeLoginActivity activity = loginScreen();
        TextView login = view(activity, "登录");
        EditText phone = view(activity, "请输入手机号");
        EditText code = view(activity, "请输入验证码");
        login.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000002");
        login.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        view(activity, "获取验证码").performClick();
        await(() -> GameServer.codeFor("13800000002") != null);
        String sent = GameServer.codeFor("13800000002");
        // Picks a code that cannot equal the sent one: 111111 if the server sent 000000, otherwise
        // 000000.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        login.performClick();
        await(() -> "登录失败，请从新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(opened(GamesActivity.class));
        // A refused code neither opens the game screen nor stores a user.
        assertNull(ConfigStore.INSTANCE.getUser());

        code.setText(sent);
        login.performClick();
        await(() -> opened(GamesActivity.class));
        LoginData user = ConfigStore.INSTANCE.getUser();
        assertTrue(user.getUid() > 0);
        // After success the user is in ConfigStore and also in the "login" JSON cache, both with
        // the same token.
        assertEquals(user.getToken(), new Gson().fromJson(RxSPTool.readJSONCache(app, "login"), LoginData.class).getToken());
    }

    @Test
    public void oneKeyLoginAsksForThePhoneStatePermission() throws Exception {
        JsonObject before = GameServer.lastBody("api/login");
        loginScreen();
        // Without READ_PHONE_STATE no auth page appears and no login body reaches the server.
        settle(5);
        assertNull(gy.g().authPage());
        assertSame(before, GameServer.lastBody("api/login"));

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        loginScreen();
        assertNotNull(gy.g().authPage());
        // Passing a carrier token must lead to a typ 1 login that carries that token, and the auth
        // page is gone afterwards.
        assertTrue(gy.g().userAuthorized("carrier-token-1"));
        await(() -> opened(GamesActivity.class));
        JsonObject body = GameServer.lastBody("api/login");
        assertEquals(1, body.get("typ").getAsInt());
        assertEquals("carrier-token-1", body.getAsJsonObject("logindata").get("token").getAsString());
        assertNull(gy.g().authPage());
    }

    @Test
    public void weChatLoginExchangesTheCodeReadsTheUserAndLogsIn() throws Exception {
        // WeChat is installed, signed as the SDK expects.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installs com.tencent.mm in Robolectric's package manager with the signature string read
        // by reflection from the SDK's private WX_APP_SIGNATURE.
        wechat.signatures = new Signature[] {new Signature((String) signature.get(null))};
        shadowOf(app.getPackageManager()).installPackage(wechat);

        view(loginScreen(), "微信登录").performClick();
        Intent toWechat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
        // The WeChat button must start an activity in WeChat's package asking for the
        // snsapi_userinfo scope.
        assertEquals("snsapi_userinfo", new SendAuth.Req(toWechat.getExtras()).scope);

        // WeChat's user info can't be read (its certificate is refused): that login stops, and nothing crashes.
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        SSLSocketFactory tls = HttpsURLConnection.getDefaultSSLSocketFactory();
        // An empty PKCS12 store gives a trust manager that accepts no certificate; while it is the
        // default, HTTPS connections that use the default factory fail their handshake.
        KeyStore none = KeyStore.getInstance("PKCS12");
        none.load(null, null);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(none);
        SSLContext trustsNone = SSLContext.getInstance("TLS");
        trustsNone.init(null, trust.getTrustManagers(), null);
        // A throw that nothing catches on any thread is stored in crash instead of ending the run.
        // Both defaults are put back in finally, before the next attempt.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash.set(e));
        HttpsURLConnection.setDefaultSSLSocketFactory(trustsNone.getSocketFactory());
        try {
            wechatAnswers("wx-code-0");
            await(() -> GameServer.lastBody("api/wxtoken") != null && "wx-code-0".equals(GameServer.lastBody("api/wxtoken").get("code").getAsString()));
            // About a second, after the server has seen wx-code-0, for the failing user info
            // request to end.
            settle(20);
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(tls);
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertNull(crash.get());
        assertFalse(opened(GamesActivity.class));

        wechatAnswers("wx-code-1");
        await(() -> opened(GamesActivity.class));
        assertEquals("wx-code-1", GameServer.lastBody("api/wxtoken").get("code").getAsString());
        // The typ 3 login carries the openid that WeChat's userinfo gave for the exchanged token.
        JsonObject login = GameServer.lastBody("api/login");
        assertEquals(3, login.get("typ").getAsInt());
        JsonObject wx = login.getAsJsonObject("logindata");
        // The openid must be the one GameServer gave for the access_token sent in the same login.
        assertEquals(GameServer.openidFor(wx.get("access_token").getAsString()), wx.get("openid").getAsString());
        assertTrue(ConfigStore.INSTANCE.getUser().getUid() > 0);
    }

    /** WeChat answers the app with this code. */
    private void wechatAnswers(String code) {
        // Builds a SendAuth response carrying the code and sends it to this app through
        // MMessageActV2. It then starts WXEntryActivity with the intent that send produced, taken
        // from the application's started activities.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void aTokenNearExpiryIsRefreshedAndARefusedRefreshOpensTheLoginScreen() throws Exception {
        Login.Request request = new Login.Request();
        request.setTyp(1);
        Login.Json token = new Login.Json();
        token.setToken("carrier-token-2");
        request.setLogindata(token);
        // A typ 1 login whose callback ignores the reply; it only gives the test a stored user
        // whose expiry can be changed.
        AllRequest.Companion.get().login(request, new RequestCall<Login.Response>() { });
        await(() -> ConfigStore.INSTANCE.getUser() != null);
        String old = ConfigStore.INSTANCE.getUser().getToken();
        long now = new Date().getTime() / 1000;
        // Expire is in seconds, so now + 600 is ten minutes ahead. The next getConfig must then
        // swap the token, set an expiry more than an hour ahead and write the new token to the
        // cache.
        ConfigStore.INSTANCE.getUser().setExpire((int) now + 600);
        AllRequest.Companion.get().getConfig(app);
        await(() -> !old.equals(ConfigStore.INSTANCE.getUser().getToken()));
        assertTrue(ConfigStore.INSTANCE.getUser().getExpire() > now + 3600);
        assertTrue(RxSPTool.readJSONCache(app, "login")
                .contains(ConfigStore.INSTANCE.getUser().getToken()));

        loginScreen();
        // Drains the started activities, so the later opened check only sees what the refused
        // refresh starts.
        opened(HomeLoginActivity.class);
        // With an unknown reftoken the refresh is refused, and that must open the login screen.
        ConfigStore.INSTANCE.getUser().setReftoken("unknown");
        ConfigStore.INSTANCE.getUser().setExpire((int) now + 600);
        AllRequest.Companion.get().getConfig(app);
        await(() -> opened(HomeLoginActivity.class));
    }
}
