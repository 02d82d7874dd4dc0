/*
 * Connects HttpRequest to the token-refresh endpoint: it holds the signed request and returns
 * ApiService's observable for it.
 */
package com.evrenix.sdkdemo.http

import io.reactivex.Observable
import com.evrenix.sdkdemo.enty.http.base.Reftoken

class ReftokenAction(private val reftoken: Reftoken.Request) : HttpRequest.ApiGET<ApiService?, Reftoken.Response> {
    override fun onAction(service: ApiService): Observable<Reftoken.Response> {
        return service.reftoken(reftoken)
    }
}
