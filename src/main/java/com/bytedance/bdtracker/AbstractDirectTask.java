package com.bytedance.bdtracker;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task run directly on a thread: its runnable, the thread running it (last) and its state.
 */
abstract class AbstractDirectTask extends AtomicReference<Future<?>> {
    static final FutureTask<Void> FINISHED = new FutureTask<>(() -> { }, null);

    protected final Runnable runnable;
    protected Thread last;

    AbstractDirectTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
