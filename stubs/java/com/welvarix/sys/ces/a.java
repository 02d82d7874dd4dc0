// Stand-in for the native security library behind meta(): call 601 signs the given bytes
// (HMAC-SHA256 keyed by the app's signing certificate). It refuses an app with no signing
// certificate, and any other call.
package com.welvarix.sys.ces;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.bytedance.bdtracker.bl;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class a {
    public static Object meta(int op, Context context, Object data) throws Exception {
        if (op != 601) {
            throw new UnsupportedOperationException("meta " + op);
        }
        Context app = context != null ? context : bl.a();
        Signature[] signatures = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        if (signatures == null || signatures.length == 0) {
            throw new SecurityException("unsigned app");
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(signatures[0].toByteArray(), "HmacSHA256"));
        return mac.doFinal((byte[]) data);
    }
}
