/*
 * Models the post call to api/wxtoken: Request carries a code that is signed together with the
 * time stamp, and Response wraps a Data object holding the returned access and refresh tokens,
 * openid, scope, unionid and expires_in. Data is a plain holder whose string fields start as empty
 * strings; each string setter rejects null through Intrinsics, so those fields hold null only if
 * written some other way.
 */
package com.evrenix.sdkdemo.enty.http.users;

import kotlin.jvm.internal.Intrinsics;
import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

import java.util.HashMap;

public final class Wxtoken {
    public static final Wxtoken INSTANCE = new Wxtoken();
    public static final String TYPE      = "post";
    public static final String URL_PATH  = "api/wxtoken";

    private Wxtoken() {
    }

    public static final class Data {
        private int expires_in;
        private String access_token = "";
        private String refresh_token = "";
        private String openid = "";
        private String scope = "";
        private String unionid = "";

        public final String getAccess_token() {
            return this.access_token;
        }

        public final int getExpires_in() {
            return this.expires_in;
        }

        public final String getOpenid() {
            return this.openid;
        }

        public final String getRefresh_token() {
            return this.refresh_token;
        }

        public final String getScope() {
            return this.scope;
        }

        public final String getUnionid() {
            return this.unionid;
        }

        public final void setAccess_token(String value) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.access_token = value;
        }

        public final void setExpires_in(int value) {
            this.expires_in = value;
        }

        public final void setOpenid(String value) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.openid = value;
        }

        public final void setRefresh_token(String value) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.refresh_token = value;
        }

        public final void setScope(String value) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.scope = value;
        }

        public final void setUnionid(String value) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.unionid = value;
        }
    }

    /**
     * Only code is added here; handelSign puts it into the sign map together with the time stamp
     * before the base handelSign runs.
     */
    public static final class Request extends EntyBase {
        private String code = "";

        public final String getCode() {
            return this.code;
        }

        @Override
        public void handelSign() {
            if (!AllUtlis.INSTANCE.isNullString(this.getTime_stamp())) {
                HashMap hashMap = this.getSignMap();
                String timeStamp = this.getTime_stamp();
                // Throws a NullPointerException if isNullString let a null through, rather than
                // storing null in the map.
                if(timeStamp==null){
                    Intrinsics.throwNpe();
                    throw null;
                }
                hashMap.put("time_stamp",timeStamp);
                // Nested inside the time-stamp branch, so when isNullString reports the time stamp
                // as empty, neither the time stamp nor the code is signed, even if code is set.
                if (!AllUtlis.INSTANCE.isNullString(code)) {
                    this.getSignMap().put("code", code);
                }
            }
            super.handelSign();
        }

        public final void setCode(String value) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.code = value;
        }
    }

    public static final class Response extends IResponse {
        /**
         * Starts null, and getData returns null until setData assigns a value, so readers must
         * check it before use.
         */
        private Wxtoken.Data data;

        public final Wxtoken.Data getData() {
            return this.data;
        }

        public final void setData(Wxtoken.Data value) {
            this.data = value;
        }
    }
}
