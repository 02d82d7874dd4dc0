/*
 * Login request and response shapes: a Request carries typ plus one Phone, Json or Wx object in
 * logindata, and its handelSign copies every field that is set into the sign map that EntyBase
 * shares, before EntyBase signs it. Set all fields before handelSign runs, because the map only
 * holds what was set when it was called. Response is what comes back, with the logged-in user in
 * data.
 */
package com.evrenix.sdkdemo.enty.http.users;

import kotlin.jvm.internal.Intrinsics;
import com.config.configure.enty.LoginData;
import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * URL_PATH repeats the path ApiService.login uses, so the two must change together. typ 1 logs in
 * with a one-key token (Json), 2 with a phone and its code (Phone), 3 with WeChat (Wx).
 */
public final class Login {
    /**
     * The private constructor leaves this as the only instance.
     */
    public static final Login INSTANCE = new Login();
    /**
     * Names the request method as text, next to URL_PATH.
     */
    public static final String TYPE      = "post";
    public static final String URL_PATH  = "api/login";

    private Login() {
    }

    public static final class Phone {
        /**
         * Both fields start as "", and setPhone and setCode reject null, so a Phone never holds
         * null.
         */
        private String phone = "";
        private String code = "";

        public final String getPhone() {
            return this.phone;
        }

        public final String getCode() {
            return this.code;
        }

        public final void setPhone(String value) {
            // Throws when value is null, before the field is touched.
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.phone = value;
        }

        public final void setCode(String value) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.code = value;
        }
    }

    public static final class Json {
        private String token = "";

        public final String getToken() {
            return this.token;
        }

        public final void setToken(String value) {
            this.token = value;
        }
    }

    public static final class Wx {
        private String openid = "";
        private String access_token = "";

        public final String getOpenid() {
            return this.openid;
        }

        public final String getAccess_token() {
            return this.access_token;
        }

        public final void setOpenid(String value) {
            this.openid = value;
        }

        public final void setAccess_token(String value) {
            this.access_token = value;
        }
    }

    public static final class Request extends EntyBase {
        /**
         * 0 means unset: handelSign puts typ only when it is above zero.
         */
        private int typ;
        /**
         * Holds a Phone, Json or Wx. Gson writes it by its field names, so a Phone with phone "p"
         * and code "c" is signed as the text {"phone":"p","code":"c"}.
         */
        private Object logindata;
        private String net = "";
        private String mac = "";
        private String imei = "";

        public final int getTyp() {
            return this.typ;
        }

        public final Object getLogindata() {
            return this.logindata;
        }

        public final String getNet() {
            return this.net;
        }

        public final String getMac() {
            return this.mac;
        }

        public final String getImei() {
            return this.imei;
        }

        /**
         * Adds time_stamp, net, mac and imei when non-empty, typ when above zero and logindata, as
         * its JSON, when set. The base call runs last, after these entries are in place.
         */
        @Override
        public void handelSign() {
            // The map belongs to EntyBase, so the entries put here are the ones super.handelSign
            // works on.
            HashMap signMap = this.getSignMap();
            // isNullString also treats the text "null" as empty, so such a time stamp is left out.
            if (!AllUtlis.INSTANCE.isNullString(this.getTime_stamp())) {
                signMap.put("time_stamp", this.getTime_stamp());
            }
            if (typ > 0)
                signMap.put("typ", typ);
            // logindata goes in as one JSON string, not as nested entries, so what gets signed is
            // that exact text.
            if (logindata != null)
                signMap.put("logindata", new Gson().toJson(logindata));
            if (!AllUtlis.INSTANCE.isNullString(net))
                signMap.put("net", net);
            if (!AllUtlis.INSTANCE.isNullString(mac))
                signMap.put("mac", mac);
            if (!AllUtlis.INSTANCE.isNullString(imei))
                signMap.put("imei", imei);
            // Must stay last: an entry added after this call would not be part of the signature.
            super.handelSign();
        }

        public final void setTyp(int value) {
            this.typ = value;
        }

        public final void setLogindata(Object value) {
            this.logindata = value;
        }

        public final void setNet(String value) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.net = value;
        }

        public final void setMac(String value) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.mac = value;
        }

        public final void setImei(String value) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.imei = value;
        }
    }

    public static final class Response extends IResponse {
        /**
         * Stays null until set or until the response is parsed.
         */
        private LoginData data;

        public final LoginData getData() {
            return this.data;
        }

        public final void setData(LoginData data) {
            this.data = data;
        }
    }
}
