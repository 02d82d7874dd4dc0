package com.evrenix.sdkdemo.http

import com.bytedance.bdtracker.a60
import com.evrenix.sdkdemo.enty.http.users.Sendmsg

/**
 * Routes the verification-code request to ApiService.sendmsg for HttpRequest.
 */
class SendmsgAction(private val sendmsg: Sendmsg.Request) : HttpRequest.ApiGET<ApiService?, Sendmsg.Response> {
    override fun onAction(service: ApiService): a60<Sendmsg.Response> {
        return service.sendmsg(sendmsg)
    }
}
