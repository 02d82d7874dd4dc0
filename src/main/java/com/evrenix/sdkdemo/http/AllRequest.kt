/*
 * Sends the app's account and configuration requests through HttpRequest. Each request entity is
 * stamped and signed by setTime, wrapped in its matching Action class, and answered in a
 * RequestCall. Results go to shared stores: a successful login goes to HandelUser.saveUser, a
 * refreshed token to HandelUser.modifyUser, and config data to Deploy. WeChat login chains three
 * steps: getWxToken gets a token, getWxUser reads the user info over plain HTTPS on a worker
 * thread, and login submits it. Failures mostly end in a toast, the login screen, or Deploy's own
 * config loading.
 */
package com.evrenix.sdkdemo.http

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.Toast
import com.bytedance.bdtracker.gy
import com.bytedance.bdtracker.AdSdkInit
import com.bytedance.bdtracker.ConfigStore
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle2.LifecycleProvider
import com.bytedance.bdtracker.pz
import com.bytedance.bdtracker.AnalyticsInit
import com.config.configure.base.Deploy
import com.config.configure.enty.LoginData
import com.google.gson.Gson
import com.evrenix.sdkdemo.App
import com.evrenix.sdkdemo.app.game.activity.GamesActivity
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity
import com.evrenix.sdkdemo.enty.EntyBase
import com.evrenix.sdkdemo.enty.http.base.Configer
import com.evrenix.sdkdemo.enty.http.base.Reftoken
import com.evrenix.sdkdemo.enty.http.users.Login
import com.evrenix.sdkdemo.enty.http.users.Sendmsg
import com.evrenix.sdkdemo.enty.http.users.Wxtoken
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.utils.AllUtlis
import com.evrenix.sdkdemo.utils.HandelUser
import com.zalyyh.mvvm.base.AppManager
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class AllRequest private constructor() {

    companion object {

        /**
         * The shared instance, null until get is first called.
         */
        private var instance: AllRequest? = null

        /**
         * Creates the instance lazily on first use. The method is synchronized, so calls on
         * different threads share one AllRequest.
         */
        @Synchronized
        fun get(): AllRequest {
            if (null == instance) instance = AllRequest()
            return instance!!
        }
        /**
         * Replaces the instance that later get calls return.
         */
        private fun setInstance(request: AllRequest) {
            instance = request
        }
    }

    /**
     * Sets time_stamp to the current epoch milliseconds as a string, so 12345 ms gives "12345".
     * handelSign runs after that, so whatever it computes sees the new timestamp.
     */
    private fun setTime(base: EntyBase) {
        base.time_stamp = System.currentTimeMillis().toString() + ""
        base.handelSign()
    }

    /**
     * Step one of WeChat login: swaps the code for an access token, then continues on a background
     * thread.
     */
    fun getWxToken(code: String) {
        val request = Wxtoken.Request()
        request.code = code
        setTime(request)
        HttpRequest.init()
                .setOBser(WxtokenAction(request))
                .reques(object : RequestCall<Wxtoken.Response>() {
                    override fun onNext(v: Wxtoken.Response) {
                        // fetch the WeChat user info with the access token, then log in with it
                        Thread(Runnable {
                            // This runs on a separate thread because getWxUser blocks on HTTPS
                            // I/O. A non-zero token response, or no user info, does nothing.
                            if (v.code == 0) {
                                try {
                                    // Builds the userinfo URL from the access_token and openid
                                    // returned by the token request.
                                    val wxurl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + v.data!!.access_token + "&openid=" + v.data!!.openid + ""
                                    val url = URL(wxurl)
                                    // If the body parses to null, the thread ends without logging
                                    // in.
                                    val wx = Gson().fromJson(getWxUser(url), LoginData::class.java) ?: return@Runnable
                                    val login_request = Login.Request()
                                    // Marks this as the WeChat login type (3), where phLogin uses
                                    // 1.
                                    login_request.typ = 3
                                    login_request.logindata = Login.Wx()
                                    (login_request.logindata as Login.Wx).openid = wx.openid
                                    (login_request.logindata as Login.Wx).access_token = v.data!!.access_token
                                    // The device fields are read from the application context, and
                                    // the !! throws if that context is null.
                                    login_request.net = AllUtlis.getNetWorkType(App.getContext()!!)
                                    login_request.mac = AllUtlis.getMacAddress(App.getContext()!!)
                                    login_request.imei = AllUtlis.getIMEI(App.getContext()!!)
                                    // Passing no callback makes login open GamesActivity itself
                                    // once the user is saved.
                                    login(login_request, null)
                                } catch (e: MalformedURLException) {
                                    e.printStackTrace()
                                }
                            }
                        }).start()
                    }

                    // A failed token request is ignored, with no toast or callback.
                    override fun onError(t: Throwable) {

                    }
                })
    }

    /**
     * Reads the response body in 1024-byte chunks until read returns -1, then decodes it as UTF-8.
     * A 2500-byte body arrives as 1024, 1024 and 452 bytes. The URL must be HTTPS or the cast
     * throws. Exceptions from openConnection propagate, because that call sits before the try.
     */
    fun getWxUser(url: URL): String {
        val conn = url.openConnection() as HttpsURLConnection
        try {
            val responseCode = conn.responseCode
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                val inputStream = conn.inputStream
                var len = 0
                val buf = ByteArray(1024)
                val outputStream = ByteArrayOutputStream()
                len = inputStream.read(buf)
                while (-1 != len) {
                    outputStream.write(buf, 0, len)
                    outputStream.flush()
                    len = inputStream.read(buf)
                }
                // The connection is still disconnected by finally after this return.
                return outputStream.toString("utf-8")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            conn.disconnect()
        }

        // Reached on any non-200 status or on an IOException while reading.
        return ""
    }

    /**
     * A login bound to the given lifecycle. A non-zero response code shows a failure toast and
     * calls neither onNext nor onError on the caller, so the caller learns nothing.
     */
    fun login(data: Login.Request, lifecycle: LifecycleProvider<*>, call: RequestCall<Login.Response>) {
        setTime(data)
        HttpRequest.init()
                .setOBser(LoginAction(data))
                .reques(lifecycle, object : RequestCall<Login.Response>() {

                    override fun onAction() {
                        call.onAction()
                    }

                    override fun onError(t: Throwable) {
                        call.onError(t)
                    }

                    override fun onNext(v: Login.Response) {
                        if (v.code == 0) {
                            // The user is saved before the caller's onNext runs, so the caller can
                            // already read the stored user.
                            HandelUser.get().saveUser(v.data!!)
                            call.onNext(v)
                        } else {
                            AllUtlis.showToast("登录失败，请从新登录")
                        }
                    }
                })

    }

    /**
     * Logs in without a lifecycle, and the caller's callback is optional. On success with a null
     * callback it opens GamesActivity through AppManager. A non-zero code only shows a toast.
     */
    fun login(data: Login.Request, call: RequestCall<Login.Response>?) {
        setTime(data)
        HttpRequest.init()
                .setOBser(LoginWithCallAction(data))
                .reques(object : RequestCall<Login.Response>() {

                    override fun onAction() {
                        call?.onAction()
                    }

                    override fun onError(t: Throwable) {
                        call?.onError(t)
                    }

                    override fun onNext(v: Login.Response) {
                        if (v.code == 0) {
                            HandelUser.get().saveUser(v.data!!)
                            if (null != call) call.onNext(v) else AppManager.getAppManager().startActivity(GamesActivity::class.java)
                        } else {
                            AllUtlis.showToast("登录失败，请从新登录")
                        }
                    }
                })

    }

    /**
     * Starts the gy flow with AuthResultLogger and a result callback. On code 1000 it builds a
     * type-1 login from the token in the result and opens GamesActivity from the given activity
     * after login succeeds.
     */
    fun phLogin(activity: Activity) {
        gy.g().a(false, AuthResultLogger, object : pz {
            override fun a(code: Int, result: String) {
                // code 1000 carries the login token in result
                if (1000 == code) {
                    gy.g().a()
                    val data = Login.Request().apply {
                        typ = 1
                        logindata = Login.Json()
                        (logindata!! as Login.Json).token = Gson().fromJson(result, Login.Json::class.java).token
                        net = AllUtlis.getNetWorkType(activity)
                        mac = AllUtlis.getMacAddress(activity)
                        imei = AllUtlis.getIMEI(activity)
                    }
                    // This callback does not override onError, so a failed request gets
                    // RequestCall's default handling.
                    login(data, object : RequestCall<Login.Response>() {
                        override fun onAction() {
                            gy.g().a()
                        }


                        override fun onNext(v: Login.Response) {
                            if (v.code == 0) activity.startActivity(Intent(activity, GamesActivity::class.java))
                        }
                    })
                }
            }
        })

    }

    /**
     * Renews the stored user's tokens. With no stored user it goes straight to the login screen.
     * After a request it also goes there on a network error or a non-zero code, and otherwise
     * updates the user in place.
     */
    fun reftoken() {
        if (ConfigStore.INSTANCE.getUser() == null) {
            AppManager.getAppManager().startActivity(HomeLoginActivity::class.java)
            return
        }
        val request = Reftoken.Request().apply {
            // The refresh token, token and uid all come from the same stored user.
            reftoken = ConfigStore.INSTANCE.getUser()!!.reftoken
            token = ConfigStore.INSTANCE.getUser()!!.token
            uid = ConfigStore.INSTANCE.getUser()!!.uid
        }
        setTime(request)
        HttpRequest.init()
                .setOBser(ReftokenAction(request))
                .reques(object : RequestCall<Reftoken.Response>() {

                    override fun onAction() {
                    }

                    override fun onError(t: Throwable) {
                        AppManager.getAppManager().startActivity(HomeLoginActivity::class.java)
                    }

                    override fun onNext(v: Reftoken.Response) {
                        if (v.code == 0) {
                            HandelUser.get().modifyUser(v.data!!)
                        } else {
                            AppManager.getAppManager().startActivity(HomeLoginActivity::class.java)
                        }
                    }
                })
    }

    /**
     * Requests an SMS code of type 1 for the phone number. A toast reports the outcome, and the
     * caller's onNext runs for every response whatever its code, so the caller must check v.code.
     */
    fun sendmsg(phone: String, call: RequestCall<Sendmsg.Response>) {
        val request = Sendmsg.Request()
        request.phone = phone
        request.typ = 1
        setTime(request)
        HttpRequest.init().setOBser(SendmsgAction(request))
                .reques(object : RequestCall<Sendmsg.Response>() {
                    override fun onAction() {
                    }

                    override fun onError(t: Throwable) {
                        AllUtlis.showToast("发送验证码失败")
                        call.onError(t)
                    }

                    override fun onNext(v: Sendmsg.Response) {
                        if (v.code == 0) {
                            Toast.makeText(App.getContext(), "验证码发送成功，请注意查收", Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(App.getContext(), "发送验证码失败", Toast.LENGTH_LONG).show()
                        }
                        call.onNext(v)
                    }
                })
    }

    /**
     * Fetches remote config. Its onAction callback also initializes the ad and analytics SDKs, and
     * it logs that step.
     */
    fun getConfig(application: Application) {
        val request = Configer.Request()
        setTime(request)
        HttpRequest.init()
                .setOBser(ConfigAction(request)).reques(object : RequestCall<Configer.Response>() {

                    override fun onAction() {
                        AdSdkInit.get().init(application)
                        AnalyticsInit.get().init(application)
                        Logger.d("实例化sdk 注意了 开始实例化")
                    }

                    override fun onError(t: Throwable) {
                        // On a network error, config loading falls back to Deploy with the
                        // application.
                        Deploy.Companion.get().getConfig(application)
                    }

                    override fun onNext(v: Configer.Response) {
                        if (v.code == 0) {
                            // A response with code 0 but no data deploys nothing and does not fall
                            // back.
                            v.data?.let { Deploy.Companion.get().deploy(it) }
                        } else {
                            Deploy.Companion.get().getConfig(application)
                        }
                    }
                })
    }

}
