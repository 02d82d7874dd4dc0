/*
 * Connects HttpRequest to the config endpoint: it holds the signed request and returns
 * ApiService's observable for it.
 */
package com.evrenix.sdkdemo.http

import io.reactivex.Observable
import com.evrenix.sdkdemo.enty.http.base.Configer

class ConfigAction(private val request: Configer.Request) : HttpRequest.ApiGET<ApiService?, Configer.Response> {
    override fun onAction(service: ApiService): Observable<Configer.Response> {
        return service.getConfigEnty(request)
    }
}
