package com.evrenix.sdkdemo.http

import com.bytedance.bdtracker.a60
import com.evrenix.sdkdemo.enty.http.users.Login

/**
 * Used by the lifecycle-bound login overload; calls ApiService.login.
 */
class LoginAction(private val request: Login.Request) : HttpRequest.ApiGET<ApiService?, Login.Response> {
    override fun onAction(service: ApiService): a60<Login.Response> {
        return service.login(request)
    }
}
