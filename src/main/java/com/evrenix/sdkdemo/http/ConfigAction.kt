package com.evrenix.sdkdemo.http

import com.bytedance.bdtracker.a60
import com.evrenix.sdkdemo.enty.http.base.Configer

/**
 * Routes the config request to ApiService.getConfigEnty for HttpRequest.
 */
class ConfigAction(private val request: Configer.Request) : HttpRequest.ApiGET<ApiService?, Configer.Response> {
    override fun onAction(service: ApiService): a60<Configer.Response> {
        return service.getConfigEnty(request)
    }
}
