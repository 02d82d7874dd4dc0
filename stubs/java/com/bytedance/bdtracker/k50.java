// Stand-in for the H5 engine's plugin interface.
package com.bytedance.bdtracker;

import android.view.View;

import layaair.game.conch.ILayaEventListener;

public interface k50 {
    /** Attaches the host proxy. */
    void a(l50 proxy);

    /** Sets an option, e.g. "gameUrl". */
    void a(String key, String value);

    /** Registers the listener for one event type. */
    void a(int type, ILayaEventListener listener);

    /** The game view; the game starts with it. */
    View d();

    /** Pause. */
    void c();

    /** Resume. */
    void a();

    /** Destroy. */
    void b();
}
