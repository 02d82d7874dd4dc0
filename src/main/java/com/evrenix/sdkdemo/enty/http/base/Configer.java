/*
 * Describes the channel config call: its URL path, its HTTP method, a signed request and a
 * response whose data is a ConfigEnty. The request adds only a time stamp to the common signed
 * fields.
 */
package com.evrenix.sdkdemo.enty.http.base;

import kotlin.jvm.internal.Intrinsics;
import com.config.configure.enty.ConfigEnty;
import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

import java.util.HashMap;

public final class Configer {
    public static final Configer INSTANCE = new Configer();
    public static final String URL_PATH = "api/game/channel/config";
    public static final String TYPE = "post";

    private Configer() {
    }

    public static final class Response extends IResponse {
        private ConfigEnty data;

        public final ConfigEnty getData() {
            return this.data;
        }

        public final void setData(ConfigEnty data) {
            this.data = data;
        }
    }

    public static final class Request extends EntyBase {
        @Override
        public void handelSign() {
            // The time stamp is signed only when isNullString returns false for it, so
            // setTime_stamp must be called before handelSign for it to be covered.
            if (!AllUtlis.INSTANCE.isNullString(this.getTime_stamp())) {
                HashMap signMap = this.getSignMap();
                String timeStamp = this.getTime_stamp();
                if (timeStamp == null) {
                    Intrinsics.throwNpe();
                }
                signMap.put("time_stamp", timeStamp);
            }

            // Runs last, so the base method sees time_stamp when it adds the common keys and sorts
            // them.
            super.handelSign();
        }
    }
}
