/*
 * Receives WeChat's callback intent, lets the SDK dispatch it to onReq or onResp on this activity,
 * and then closes. Only a successful auth response moves the login on.
 */
package com.evrenix.sdkdemo.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.utils.WxUtlis;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's answer to the login request: a granted SendAuth hands its code to AllRequest.getWxToken.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxUtlis.api().handleIntent(getIntent(), this);
        // Finishes right after the intent is handed over, so this activity never stays open as a
        // screen.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Denied, cancelled and non-auth responses are dropped with no call at all.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            AllRequest.Companion.get().getWxToken(((SendAuth.Resp) resp).code);
        }
    }
}
