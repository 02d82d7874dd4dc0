/*
 * Base for response bodies: a numeric code and a msg, which may be null. Subclasses add a typed
 * data field.
 */
package com.evrenix.sdkdemo.enty;

public abstract class IResponse {
    private int code;
    private String msg;

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
