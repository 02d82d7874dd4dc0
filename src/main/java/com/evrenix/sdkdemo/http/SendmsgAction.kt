/*
 * Connects HttpRequest to the SMS-code endpoint: it holds the signed request and returns
 * ApiService's observable for it.
 */
package com.evrenix.sdkdemo.http

import io.reactivex.Observable
import com.evrenix.sdkdemo.enty.http.users.Sendmsg

class SendmsgAction(private val sendmsg: Sendmsg.Request) : HttpRequest.ApiGET<ApiService?, Sendmsg.Response> {
    override fun onAction(service: ApiService): Observable<Sendmsg.Response> {
        return service.sendmsg(sendmsg)
    }
}
