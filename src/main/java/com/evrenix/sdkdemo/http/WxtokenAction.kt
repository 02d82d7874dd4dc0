/*
 * Connects HttpRequest to the WeChat token endpoint: it holds the signed request and returns
 * ApiService's observable for it.
 */
package com.evrenix.sdkdemo.http

import io.reactivex.Observable
import com.evrenix.sdkdemo.enty.http.users.Wxtoken

class WxtokenAction(private val request: Wxtoken.Request) : HttpRequest.ApiGET<ApiService?, Wxtoken.Response> {
    override fun onAction(service: ApiService): Observable<Wxtoken.Response> {
        return service.getWxtoken(request)
    }
}
