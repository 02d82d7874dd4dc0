package com.evrenix.sdkdemo.http

import com.bytedance.bdtracker.a60
import com.evrenix.sdkdemo.enty.http.base.Reftoken

/**
 * Routes the token refresh to ApiService.reftoken for HttpRequest execution.
 */
class ReftokenAction(private val reftoken: Reftoken.Request) : HttpRequest.ApiGET<ApiService?, Reftoken.Response> {
    override fun onAction(service: ApiService): a60<Reftoken.Response> {
        return service.reftoken(reftoken)
    }
}
