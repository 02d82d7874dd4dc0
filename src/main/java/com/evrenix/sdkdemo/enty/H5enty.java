/*
 * Holds values for an H5 view: message, code, codeId, a width and height, four edge offsets, a
 * number and a preloading flag. Apart from getW, the members only get and set fields.
 */
package com.evrenix.sdkdemo.enty;

import kotlin.jvm.internal.Intrinsics;

public final class H5enty {
    /**
     * Starts as an empty string, and its setter rejects null, like the one for codeId, so neither
     * field is ever null.
     */
    private String message = "";
    private int code;
    private String codeId = "";
    private float w;
    private float h;
    private float left;
    private float top;
    private float right;
    private float bottom;
    private int number;
    private int preloading;

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        Intrinsics.checkParameterIsNotNull(message, "<set-?>");
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getCodeId() {
        return this.codeId;
    }

    public final void setCodeId(String codeId) {
        Intrinsics.checkParameterIsNotNull(codeId, "<set-?>");
        this.codeId = codeId;
    }

    // width falls back to 600 when unset or below 1
    public final float getW() {
        // Example: after setW(0.5f), getW stores and returns 600, so later reads also return 600
        // until setW is called again. The height has no such fallback and stays 0 when unset.
        if (this.w < 1) {
            this.w = 600f;
        }
        return this.w;
    }

    public final void setW(float w) {
        this.w = w;
    }

    public final float getH() {
        return this.h;
    }

    public final void setH(float h) {
        this.h = h;
    }

    public final float getLeft() {
        return this.left;
    }

    public final void setLeft(float left) {
        this.left = left;
    }

    public final float getTop() {
        return this.top;
    }

    public final void setTop(float top) {
        this.top = top;
    }

    public final float getRight() {
        return this.right;
    }

    public final void setRight(float right) {
        this.right = right;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public final int getNumber() {
        return this.number;
    }

    public final void setNumber(int number) {
        this.number = number;
    }

    public final int getPreloading() {
        return this.preloading;
    }

    public final void setPreloading(int preloading) {
        this.preloading = preloading;
    }
}
