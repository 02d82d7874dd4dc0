/*
 * Logs every code and result passed to a, in one debug line.
 */
package com.evrenix.sdkdemo.http

import com.orhanobut.logger.Logger
import com.bytedance.bdtracker.qz

object AuthResultLogger : qz {
    override fun a(code: Int, result: String){
        Logger.d("授权页成功拉起code: " + code + "   result :  " + result)
    }
}
