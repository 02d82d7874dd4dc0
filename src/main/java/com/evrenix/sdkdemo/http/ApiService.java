package com.evrenix.sdkdemo.http;

import com.bytedance.bdtracker.a60;
import com.bytedance.bdtracker.en0;
import com.bytedance.bdtracker.pn0;
import com.evrenix.sdkdemo.enty.http.base.Configer;
import com.evrenix.sdkdemo.enty.http.base.Reftoken;
import com.evrenix.sdkdemo.enty.http.users.Login;
import com.evrenix.sdkdemo.enty.http.users.Sendmsg;
import com.evrenix.sdkdemo.enty.http.users.Wxtoken;

/**
 * Each path string repeats the URL_PATH constant of the matching request class. Editing one side
 * alone leaves them out of step.
 */
public interface ApiService {
    @pn0("api/game/channel/config")
    public a60<Configer.Response> getConfigEnty(@en0 Configer.Request request);

    @pn0("api/login")
    public a60<Login.Response> login(@en0 Login.Request request);

    @pn0("api/reftoken")
    public a60<Reftoken.Response> reftoken(@en0 Reftoken.Request request);

    @pn0("api/sendmsg")
    public a60<Sendmsg.Response> sendmsg(@en0 Sendmsg.Request request);

    @pn0("api/wxtoken")
    public a60<Wxtoken.Response> getWxtoken(@en0 Wxtoken.Request request);
}
