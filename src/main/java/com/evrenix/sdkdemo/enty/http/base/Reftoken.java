/*
 * Describes the token refresh call: its URL path, its HTTP method, a signed request and a response
 * whose data is LoginData. The request puts time_stamp, token, reftoken and uid into the sign map,
 * each only when it holds a value. It then lets the base class add the common keys and compute the
 * MD5 signature.
 */
package com.evrenix.sdkdemo.enty.http.base;

import kotlin.jvm.internal.Intrinsics;
import com.config.configure.enty.LoginData;
import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

import java.util.HashMap;

public final class Reftoken {
    public static final Reftoken INSTANCE = new Reftoken();
    public static final String URL_PATH = "api/reftoken";
    public static final String TYPE = "post";

    private Reftoken() {
    }

    public static final class Response extends IResponse {
        private LoginData data;

        public final LoginData getData() {
            return this.data;
        }

        public final void setData(LoginData data) {
            this.data = data;
        }
    }

    public static final class Request extends EntyBase {
        /**
         * Set time_stamp, token, reftoken and uid before calling this method. Example: with token
         * "t1" and uid 42, the sorted keys are channel, gameid, sign_type, token, uid. When
         * time_stamp and reftoken are also set, they fall between gameid and sign_type and after
         * sign_type, giving channel, gameid, reftoken, sign_type, time_stamp, token, uid.
         */
        public void handelSign() {
            if (!AllUtlis.INSTANCE.isNullString(this.getTime_stamp())) {
                HashMap signMap = this.getSignMap();
                String timeStamp = this.getTime_stamp();
                if (timeStamp == null) {
                    Intrinsics.throwNpe();
                }
                signMap.put("time_stamp", timeStamp);
            }

            // The token defaults to an empty string, so it stays out of the signature until
            // setToken is given a value that isNullString accepts.
            if (!AllUtlis.INSTANCE.isNullString(this.token)) {
                HashMap signMap = this.getSignMap();
                String token = this.token;
                if (token == null) {
                    Intrinsics.throwNpe();
                }
                signMap.put("token", token);
            }

            if (!AllUtlis.INSTANCE.isNullString(this.reftoken)) {
                HashMap signMap = this.getSignMap();
                String reftoken = this.reftoken;
                if (reftoken == null) {
                    Intrinsics.throwNpe();
                }
                signMap.put("reftoken", reftoken);
            }

            // A uid of zero, the default, or a negative uid is left out. A positive uid is stored
            // as an Integer and shows as "uid=42".
            if (this.uid > 0) {
                this.getSignMap().put("uid", Integer.valueOf(this.uid));
            }

            // Must come after the puts above, because the base method sorts and hashes whatever
            // the map holds at that moment.
            super.handelSign();
        }

        private String token = "";
        private String reftoken = "";
        private int uid;

        public final String getReftoken() {
            return this.reftoken;
        }

        public final String getToken() {
            return this.token;
        }

        public final int getUid() {
            return this.uid;
        }

        public final void setReftoken(String reftoken) {
            Intrinsics.checkParameterIsNotNull(reftoken, "<set-?>");
            this.reftoken = reftoken;
        }

        public final void setToken(String token) {
            Intrinsics.checkParameterIsNotNull(token, "<set-?>");
            this.token = token;
        }

        public final void setUid(int uid) {
            this.uid = uid;
        }
    }
}
