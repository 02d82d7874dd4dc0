/*
 * Adds the device's Wi-Fi MAC address to a JSON payload under the key "mc". On Android 6.0 and
 * later it first reads the hardware address of the wlan0 network interface; if that yields
 * nothing, or on older versions, it asks WifiManager for the connection's MAC. A non-empty result
 * is saved in the ConfigManager's SharedPreferences under "mac_addr". When no result is found, the
 * previously saved value is written instead, so the field survives a temporary read failure.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 访问 收集 mac地址
 */
class MacAddressCollector extends DeviceInfoLoader {
    private final ConfigManager provider;
    private final Context context;

    MacAddressCollector(Context context, ConfigManager provider) {
        super(true, false);
        this.context = context;
        this.provider = provider;
    }

    @Override
    protected boolean addMacAddress(JSONObject json) throws JSONException {
        String mc = null;
        // Android 6.0 及以上直接读取 wlan0 网卡的硬件地址
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Enumeration<NetworkInterface> networkInterfaces = java.net.NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces != null && networkInterfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = networkInterfaces.nextElement();
                    if ("wlan0".equals(networkInterface.getName())) {
                        byte[] hardwareAddress = networkInterface.getHardwareAddress();
                        if (hardwareAddress != null && hardwareAddress.length > 0) {
                            StringBuilder buf = new StringBuilder();
                            for (byte b : hardwareAddress) {
                                // Each byte becomes two uppercase hex digits plus a colon; bytes
                                // 0x0a and 0xff give "0A:FF:" before the trailing colon is
                                // removed.
                                buf.append(String.format("%02X:", b));
                            }
                            if (buf.length() > 0) {
                                // 去掉末尾的 ":"
                                buf.deleteCharAt(buf.length() - 1);
                            }
                            mc = buf.toString();
                            // Stops at the first wlan0 with a non-empty address; a wlan0 reporting
                            // no address lets the scan continue.
                            break;
                        }
                    }
                }
            } catch (SocketException e) {
                // A SocketException leaves mc null, so the WifiManager path below runs.
                com.bytedance.applog.util.i.a(e);
            }
        }
        // Also reached on devices below 6.0, where the interface scan is skipped entirely.
        if (TextUtils.isEmpty(mc)) {
            try {
                WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiMan.getConnectionInfo();
                if (wifiInfo != null) {
                    mc = wifiInfo.getMacAddress();
                }
            } catch (SecurityException e) {
                // A SecurityException leaves mc empty, so the saved value may be used below.
                com.bytedance.applog.util.i.a(e);
            }
        }


        SharedPreferences sp = provider.getPreferences();
        String lastMc = sp.getString("mac_addr", null);
        // 正常拿到值，则存到sp
        if (!TextUtils.isEmpty(mc)) {
            // Writes only when the value changed, sparing a preferences write on repeated calls.
            if (!TextUtils.equals(lastMc, mc)) {
                sp.edit().putString("mac_addr", mc).apply();
            }
            json.put("mc", mc);
        } else if (!TextUtils.isEmpty(lastMc)) {
            // 如果未能拿到值，但是之前存在值，则也存入。
            json.put("mc", lastMc);
        }

        // Returns true whether or not any MAC was found.
        return true;
    }
}
