/*
 * Robolectric tests for three pieces of the tracker package: the FitCenter bitmap transform and
 * its cache key, the MAC collector that writes "mc" and saves the address, and OaidHelper's choice
 * among three settings values and its observer.
 */
package com.bytedance.bdtracker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceFragmentsTest {
    /**
     * Robolectric's application gives the settings, Wi-Fi and preferences that the tests change.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fitCenterFitsKeepingAspectUnderItsNamedCacheKey() throws Exception {
        // Fitting 200x100 into 50x50 uses the smaller scale, min(50/200, 50/100) = 0.25, which
        // gives 50x25 and keeps the 2:1 shape.
        Bitmap fitted = new FitCenter().transform(new BitmapPoolAdapter(),
                Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), 50, 50);
        assertEquals(50, fitted.getWidth());
        assertEquals(25, fitted.getHeight());
        // The key must be exactly the SHA-256 of the class name in UTF-8, with nothing else fed
        // in.
        MessageDigest key = MessageDigest.getInstance("SHA-256");
        new FitCenter().updateDiskCacheKey(key);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(
                "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(StandardCharsets.UTF_8)), key.digest());
    }

    @Test
    public void macGoesToMcAndIsKeptForWhenTheDeviceRefuses() throws Exception {
        ConfigManager config = new ConfigManager(context);
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("12:34:56:78:9A:BC");
        shadowOf(wifi).setConnectionInfo(info);
        MacAddressCollector collector = new MacAddressCollector(context, config);
        JSONObject json = new JSONObject();
        collector.addMacAddress(json);
        // The address goes into the JSON under "mc" and is also saved in the config's preferences
        // under "mac_addr".
        assertEquals("12:34:56:78:9A:BC", json.get("mc"));
        assertEquals("12:34:56:78:9A:BC", config.getPreferences().getString("mac_addr", null));

        // With Wi-Fi state access withdrawn, the test still expects the first address in "mc",
        // which the collector can only get from what it saved.
        shadowOf(wifi).setAccessWifiStatePermission(false);
        JSONObject refused = new JSONObject();
        collector.addMacAddress(refused);
        assertEquals("12:34:56:78:9A:BC", refused.get("mc"));
    }

    @Test
    public void oaidComesFromProviders2Then1Then3AndReachesALateObserver() {
        ContentResolver resolver = context.getContentResolver();
        Settings.Global.putString(resolver, "oaid_primary", "two");
        Settings.Global.putString(resolver, "oaid_secondary", "one");
        Settings.Global.putString(resolver, "oaid_fallback", "three");
        SharedPreferences sp = context.getSharedPreferences("oaid", Context.MODE_PRIVATE);
        // The id follows "oaid_primary", then "oaid_secondary", then "oaid_fallback" as each one
        // is cleared.
        OaidHelper.initOaid(context, sp);
        assertEquals("two", OaidHelper.getOaid(context, sp).get("id"));
        Settings.Global.putString(resolver, "oaid_primary", null);
        assertEquals("one", OaidHelper.getOaid(context, sp).get("id"));
        Settings.Global.putString(resolver, "oaid_secondary", null);
        assertEquals("three", OaidHelper.getOaid(context, sp).get("id"));

        List<String> seen = new ArrayList<>();
        // An observer set after the id is known is called right away with the current id, here
        // "three".
        OaidHelper.setOaidObserver(oaid -> seen.add(oaid.id));
        assertEquals(Collections.singletonList("three"), seen);
    }
}
