/*
 * Models the post call to api/sendmsg: Request holds a phone string and an int typ, and its
 * handelSign copies them plus the time stamp into the map from getSignMap before calling the base
 * handelSign; Response adds nothing to IResponse. Callers must set the fields first, since signing
 * reads them only when handelSign runs.
 */
package com.evrenix.sdkdemo.enty.http.users;

import kotlin.jvm.internal.Intrinsics;
import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

import java.util.HashMap;

public final class Sendmsg {
    public static final Sendmsg INSTANCE = new Sendmsg();
    public static final String TYPE      = "post";
    public static final String URL_PATH  = "api/sendmsg";

    private Sendmsg() {
    }

    public static final class Request extends EntyBase {
        private int typ;
        private String phone = "";

        public final String getPhone() {
            return this.phone;
        }

        public final int getTyp() {
            return this.typ;
        }

        @Override
        public void handelSign() {
            if (!AllUtlis.INSTANCE.isNullString(this.getTime_stamp())) {
                HashMap hashMap = this.getSignMap();
                String timeStamp = this.getTime_stamp();
                // Reached only if isNullString let a null through; it then throws a
                // NullPointerException instead of putting null into the map.
                if(timeStamp==null){
                    Intrinsics.throwNpe();
                    throw null;
                }
                hashMap.put("time_stamp",timeStamp);
            }
            if (!AllUtlis.INSTANCE.isNullString(this.phone)) {
                HashMap signMap = this.getSignMap();
                String phone = this.phone;
                if(phone==null){
                    Intrinsics.throwNpe();
                    throw null;
                }
                signMap.put("phone",phone);
            }
            // A typ of 0 (the default) or any negative value is not signed, so it stays out of the
            // map.
            if(typ>0)
                this.getSignMap().put("typ", typ);
            super.handelSign();
        }

        public final void setPhone(String value) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.phone = value;
        }

        public final void setTyp(int value) {
            this.typ = value;
        }
    }

    public static final class Response extends IResponse {
    }
}
