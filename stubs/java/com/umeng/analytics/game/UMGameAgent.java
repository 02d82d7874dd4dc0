// Stand-in for Umeng's game analytics: init is logged and kept with MobclickAgent's events.
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent extends MobclickAgent {
    public static void init(Context context) {
        keep("game init " + context.getClass().getSimpleName());
    }
}
