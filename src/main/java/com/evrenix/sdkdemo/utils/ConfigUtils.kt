package com.evrenix.sdkdemo.utils

import android.content.Context
import com.bytedance.bdtracker.gy
import com.evrenix.sdkdemo.R

/**
 * The one-key login's auth page look, from the app's resources.
 */
object ConfigUtils {
    fun getUiConfig(context: Context): gy.UiConfig {
        return gy.UiConfig(context.getString(R.string.app_name), context.resources.getColor(R.color.c_f46118), "本机号码一键登录")
    }
}
