package com.evrenix.sdkdemo.http

import com.bytedance.bdtracker.a60
import com.evrenix.sdkdemo.enty.http.users.Login

/**
 * Used by the nullable-callback login overload; calls the same ApiService.login.
 */
class LoginWithCallAction(private val request: Login.Request) : HttpRequest.ApiGET<ApiService?, Login.Response> {
    override fun onAction(service: ApiService): a60<Login.Response> {
        return service.login(request)

    }
}
