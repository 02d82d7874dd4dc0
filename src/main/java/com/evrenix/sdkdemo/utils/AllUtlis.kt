package com.evrenix.sdkdemo.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import com.evrenix.sdkdemo.App
import java.net.NetworkInterface
import java.security.MessageDigest

/**
 * Small helpers shared by the screens and the request bodies.
 */
object AllUtlis {

    /** MD5 of the UTF-8 bytes, as lower-case hex. */
    fun Md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { String.format("%02x", it) }
    }

    /** True for null, "" and the text "null". */
    fun isNullString(str: String?): Boolean {
        return str == null || str.isEmpty() || str == "null"
    }

    fun showToast(msg: String) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /** "wifi", "mobile" and so on for the active network, "" with none. */
    @SuppressLint("MissingPermission")
    fun getNetWorkType(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return if (info != null && info.isConnected) (info.typeName ?: "").lowercase() else ""
    }

    /** The wlan0 hardware address, else the Wi-Fi one, else "". */
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getMacAddress(context: Context): String {
        try {
            val bytes = NetworkInterface.getByName("wlan0")?.hardwareAddress
            if (bytes != null && bytes.isNotEmpty()) return bytes.joinToString(":") { String.format("%02x", it) }
        } catch (e: Exception) {
        }
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        return wifi?.connectionInfo?.macAddress ?: ""
    }

    /** The device id, or "" where the device refuses it. */
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getIMEI(context: Context): String {
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId ?: ""
        } catch (e: SecurityException) {
            ""
        }
    }

    fun px2dp(px: Float): Int {
        return (px / App.getContext().resources.displayMetrics.density + 0.5f).toInt()
    }

    fun hideBottomUIMenu(activity: Activity) {
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
}
