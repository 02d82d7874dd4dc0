/*
 * Routes numbered requests from an H5 game page to native actions. A single shared instance holds
 * the current activity and an optional callback. The activity must be set before `interactive`
 * does anything. Each request is posted to the main-thread handler. By key, it then sends the
 * screen size back to JS, reports an analytics event to two SDKs, vibrates, opens the withdrawal
 * screen, or forwards the request to the callback. Key 1 both reports and forwards.
 */
package com.evrenix.sdkdemo.utils

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import com.bytedance.applog.AppLog
import com.orhanobut.logger.Logger
import com.bytedance.bdtracker.H5InteractiveCallback
import com.google.gson.Gson
import com.evrenix.sdkdemo.JSBridge
import com.evrenix.sdkdemo.app.play.activity.WithdrawalActivity
import com.evrenix.sdkdemo.enty.H5enty
import com.umeng.analytics.MobclickAgent
import com.zalyyh.mvvm.base.AppManager
import com.zalyyh.mvvm.base.BaseActivity
import java.util.HashMap
import layaair.game.browser.ExportJavaFunction
import org.json.JSONException
import org.json.JSONObject

/**
 * H5 与native 交互
 *
 */
class H5interactive private constructor() {
    /**
     * Requests are dropped while this is null, and the helpers dereference it with !!.
     */
    var activity: BaseActivity<*, *>? = null
    /**
     * Receives keys 1 to 7 and 9. While it is null those keys are ignored, except that key 1 still
     * reports its event.
     */
    var callback: H5InteractiveCallback? = null
    /**
     * 获取设备信息
     */
    private fun getSystemInfo(type: Int) {
        // Only type 0 gets an answer, and other types send nothing back to JS.
        if (type == 0) {
            //返回参数
            val point = Point()
            // getRealSize includes the system bars, so a 1080x2400 screen is sent as w 1080.0 and
            // h 2400.0.
            activity!!.windowManager.defaultDisplay.getRealSize(point)
            val e = H5enty()
            e.setW(point.x.toFloat())
            e.setH(point.y.toFloat())
            ExportJavaFunction.CallBackToJS(JSBridge::class.java, "getSystemInfo", Gson().toJson(e))
        }
    }

    /**
     * 提交umeng com.bytedance.applog event id
     */
    private fun handle_key1(keys: String, value: String?) {
        Logger.d("appLog_dot", "$keys   ---------------   $value")
        // An empty or null value, or the text "null", becomes an empty JSON object, so the event
        // is still sent with no parameters.
        val jsonStr: String = if (value == null || value.isEmpty() || value == "null") "{}" else value
        try {
            val jsonObject = JSONObject(jsonStr)
            AppLog.onEventV3(keys, jsonObject)
            val iterator = jsonObject.keys()
            val map: MutableMap<String, String> = HashMap()
            while (iterator.hasNext()) {
                val key = iterator.next().toString()
                // Every value is turned into a string for the second SDK's map, so 5 becomes "5"
                // and a nested object becomes its JSON text.
                val string = jsonObject[key].toString()
                map[key] = string
            }
            MobclickAgent.onEvent(activity, keys, map)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 启用系统震动
     */
    private fun open_system_fun(ret: Int) {
        // Only ret 0 vibrates, for 10 ms. Older API levels use the plain duration overload.
        if (ret == 0) {
            val vibrator = activity!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        10,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibrator.vibrate(10)
            }
        }
    }

    fun interactive(key: Int, type: Int, value: String, keys: String) {
        Logger.d("zalyyh interactive   key: $key    type:  $type    value:  $value    keys:  $keys")

        if (activity == null) {
            return
        }

        // Posting to the main looper makes the UI and SDK calls run on the main thread whatever
        // thread called in.
        m_Handler.post(Runnable {
            if (key == 0) {
                getSystemInfo(type)
            } else if (key == 1) {
                handle_key1(keys, value)
                callback?.interactive(
                    key, type, value, keys
                )
            } else if (key == 2) {
                callback?.interactive(
                    key, type, value, keys
                )
            } else if (key == 3) {
                callback?.interactive(
                    key, type, value, keys
                )
            } else if (key == 4) {

                callback?.interactive(
                    key, type, value, keys
                )

            } else if (key == 5) {
                callback?.interactive(
                    key, type, value, keys

                )
            } else if (key == 6) {
                callback?.interactive(
                    key, type, value, keys
                )
            } else if (key == 7) {

                callback?.interactive(
                    key, type, value, keys
                )
            } else if (key == 8) {
                open_system_fun(type)
            } else if (key == 9) {
                callback?.interactive(
                    key, type, value, keys
                )
            } else if (key == 10) {
                // Key 10 ignores type, value and keys, and keys outside 0 to 10 do nothing.
                AppManager.getAppManager().startActivity(
                    WithdrawalActivity::class.java
                )
            }
        })
    }

    companion object {
        var m_Handler = Handler(Looper.getMainLooper())
        /**
         * The getter creates the instance on first read, so it never returns null.
         */
        private var instance: H5interactive? = null
            get() {
                if (field == null) {
                    field = H5interactive()
                }
                return field
            }
            set(mH5interactive) {
                field = mH5interactive
            }

        fun get(): H5interactive {
            // Reads the instance while holding the companion's lock, so two callers do not each
            // build one.
            synchronized(this) {
                return instance!!
            }
        }
    }
}
