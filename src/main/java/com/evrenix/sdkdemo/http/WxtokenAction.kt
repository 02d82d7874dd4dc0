package com.evrenix.sdkdemo.http

import com.bytedance.bdtracker.a60
import com.evrenix.sdkdemo.enty.http.users.Wxtoken

/**
 * Routes the code-exchange request to ApiService.getWxtoken for HttpRequest.
 */
class WxtokenAction(private val request: Wxtoken.Request) : HttpRequest.ApiGET<ApiService?, Wxtoken.Response> {
    override fun onAction(service: ApiService): a60<Wxtoken.Response> {
        return service.getWxtoken(request)
    }
}
