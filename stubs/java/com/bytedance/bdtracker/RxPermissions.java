// Stand-in for the runtime-permission helper merged into the app (not served): asks the activity
// for permissions and answers through an Observable; BaseActivity hands it the results.
package com.bytedance.bdtracker;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class RxPermissions {
    private final Activity activity;
    private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** True at once when every permission is held; otherwise asks and answers whether all were granted. */
    public Observable<Boolean> b(final String[] permissions) {
        return Observable.create(emitter -> {
            boolean held = true;
            for (String permission : permissions) {
                held &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (held) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            int requestCode = nextRequestCode++;
            pending.put(requestCode, emitter);
            activity.requestPermissions(permissions, requestCode);
        });
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        ObservableEmitter<Boolean> emitter = pending.get(requestCode);
        if (emitter == null) {
            return;
        }
        pending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        emitter.onNext(granted);
        emitter.onComplete();
    }
}
