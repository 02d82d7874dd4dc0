/*
 * Checks that each kind of request failure reaches RequestCall.onError mapped to its
 * ExceptionHandle code. An HTTP error keeps its status code. A malformed body, a timeout and a
 * refused connection each get their own constant, and any other throwable becomes UNKNOWN.
 */
package com.zalyyh.mvvm.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.evrenix.sdkdemo.http.ApiService;
import com.evrenix.sdkdemo.http.HttpRequest;
import com.evrenix.sdkdemo.interfaces.RequestCall;
import com.google.gson.stream.MalformedJsonException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** A failed request reaches the caller's onError as a coded error with a message. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionHandleTest {
    @Test
    public void failedRequestsReachOnErrorCodedAndWithAMessage() throws Exception {
        // A 404 with an empty body must come back as 404 itself, not as a fixed ExceptionHandle
        // constant.
        assertFailure(new HttpException(Response.error(404, ResponseBody.create(null, ""))), 404);
        assertFailure(new MalformedJsonException("<html>"), ExceptionHandle.PARSE_ERROR);
        assertFailure(new SocketTimeoutException(), ExceptionHandle.TIMEOUT_ERROR);
        assertFailure(new ConnectException(), ExceptionHandle.NETWORK_ERROR);
        assertFailure(new IllegalStateException(), ExceptionHandle.UNKNOWN);
    }

    private static void assertFailure(final Throwable cause, int code) throws InterruptedException {
        final Throwable[] got = new Throwable[1];
        // The API call is replaced by an Observable that fails at once with cause, so only the
        // error path runs.
        HttpRequest.init()
                .setOBser((HttpRequest.ApiGET<ApiService, Object>) api -> Observable.error(cause))
                .reques(new RequestCall<Object>() {
                    @Override
                    public void onError(Throwable t) {
                        got[0] = t;
                    }
                });
        // Waits up to about five seconds (500 rounds of 10 ms), idling the main looper each round
        // so a result posted to it can run. If nothing arrives, error stays null and reading
        // error.code throws NullPointerException.
        for (int i = 0; i < 500 && got[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The cast throws ClassCastException if onError received anything other than a
        // ResponseThrowable.
        ExceptionHandle.ResponseThrowable error = (ExceptionHandle.ResponseThrowable) got[0];
        assertEquals(code, error.code);
        assertNotNull(error.getMessage());
    }
}
