/*
 * handleException tests the failure against the kinds below in order, and the first match picks
 * the code and message. Every result keeps the original throwable as its cause. The code field
 * lets callers branch without checking exception types again.
 */
package com.zalyyh.mvvm.http;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request's failure into a ResponseThrowable with an error code and a readable message.
 */
public class ExceptionHandle {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    public static ResponseThrowable handleException(Throwable e) {
        // The HTTP status becomes the code itself, so a 404 gives code 404 and "HTTP error 404".
        // Statuses stay below 1000, so they never clash with the constants above.
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            return new ResponseThrowable(e, code, "HTTP error " + code);
        }
        if (e instanceof JsonParseException || e instanceof MalformedJsonException || e instanceof JSONException) {
            return new ResponseThrowable(e, PARSE_ERROR, "Could not read the server's answer");
        }
        // This also catches SocketTimeoutException, which is an InterruptedIOException.
        if (e instanceof InterruptedIOException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "The connection timed out");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "Could not connect to the server");
        }
        // Falls back to fixed text when the throwable has no message.
        return new ResponseThrowable(e, UNKNOWN, e.getMessage() != null ? e.getMessage() : "Unknown error");
    }

    public static class ResponseThrowable extends Exception {
        public final int code;

        public ResponseThrowable(Throwable cause, int code, String message) {
            super(message, cause);
            this.code = code;
        }
    }
}
