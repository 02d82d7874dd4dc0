package com.evrenix.sdkdemo.utils;

import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat login: registers the app with the WeChat SDK and asks WeChat for an auth code, which
 * comes back through wxapi.WXEntryActivity.
 */
public final class WxUtlis {
    private static WxUtlis wxUtlis;

    private WxUtlis() {
    }

    public static synchronized WxUtlis get() {
        if (wxUtlis == null) {
            wxUtlis = new WxUtlis();
        }
        return wxUtlis;
    }

    public static IWXAPI api() {
        return WXAPIFactory.createWXAPI(App.getContext(), App.getContext().getString(R.string.wx_app_id), true);
    }

    /** False when WeChat is missing or refuses the request. */
    public boolean openWx() {
        IWXAPI api = api();
        api.registerApp(App.getContext().getString(R.string.wx_app_id));
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        return api.sendReq(req);
    }
}
