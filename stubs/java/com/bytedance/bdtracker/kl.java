// Stand-in for the security library's reporter: posts a report to its URL on OkHttp's threads
// and sets b.j once the server takes it (a 2xx answer).
package com.bytedance.bdtracker;

import android.content.Context;
import android.util.Log;

import com.welvarix.sys.ces.b;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class kl {
    private static final OkHttpClient client = new OkHttpClient();
    private final Context context;
    private final String url;

    public kl(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void a(int type, int code, Object data) {
        FormBody body = new FormBody.Builder().add("pkg", context.getPackageName())
                .add("type", String.valueOf(type)).add("code", String.valueOf(code))
                .add("data", String.valueOf(data)).build();
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("kl", "report failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    b.j = true;
                }
                response.close();
            }
        });
    }
}
