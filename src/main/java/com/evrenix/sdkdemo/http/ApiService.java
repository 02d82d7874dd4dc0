/*
 * Declares the Retrofit endpoints as POST calls that send a request object as the body and return
 * an RxJava Observable of the matching Response; HttpRequest builds it from RetrofitClient. The
 * paths are literals, so editing the URL_PATH constants in Sendmsg or Wxtoken does not change
 * these calls.
 */
package com.evrenix.sdkdemo.http;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import com.evrenix.sdkdemo.enty.http.base.Configer;
import com.evrenix.sdkdemo.enty.http.base.Reftoken;
import com.evrenix.sdkdemo.enty.http.users.Login;
import com.evrenix.sdkdemo.enty.http.users.Sendmsg;
import com.evrenix.sdkdemo.enty.http.users.Wxtoken;

public interface ApiService {
    @POST("api/game/channel/config")
    public Observable<Configer.Response> getConfigEnty(@Body Configer.Request request);

    @POST("api/login")
    public Observable<Login.Response> login(@Body Login.Request request);

    @POST("api/reftoken")
    public Observable<Reftoken.Response> reftoken(@Body Reftoken.Request request);

    @POST("api/sendmsg")
    public Observable<Sendmsg.Response> sendmsg(@Body Sendmsg.Request request);

    @POST("api/wxtoken")
    public Observable<Wxtoken.Response> getWxtoken(@Body Wxtoken.Request request);
}
