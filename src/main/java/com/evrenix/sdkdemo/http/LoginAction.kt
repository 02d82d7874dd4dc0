/*
 * Connects HttpRequest to ApiService.login for the lifecycle-bound login: it holds the request and
 * returns ApiService's observable for it.
 */
package com.evrenix.sdkdemo.http

import io.reactivex.Observable
import com.evrenix.sdkdemo.enty.http.users.Login

class LoginAction(private val request: Login.Request) : HttpRequest.ApiGET<ApiService?, Login.Response> {
    override fun onAction(service: ApiService): Observable<Login.Response> {
        return service.login(request)
    }
}
