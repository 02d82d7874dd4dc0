/*
 * Connects HttpRequest to ApiService.login for the callback-based login, making the same service
 * call as LoginAction.
 */
package com.evrenix.sdkdemo.http

import io.reactivex.Observable
import com.evrenix.sdkdemo.enty.http.users.Login

class LoginWithCallAction(private val request: Login.Request) : HttpRequest.ApiGET<ApiService?, Login.Response> {
    override fun onAction(service: ApiService): Observable<Login.Response> {
        return service.login(request)

    }
}
