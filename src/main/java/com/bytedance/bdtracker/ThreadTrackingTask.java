/*
 * Callable that runs a Runnable, recording the running thread in last and, in a finally block,
 * marking the task FINISHED and clearing last even if the runnable throws.
 */
package com.bytedance.bdtracker;

import java.util.concurrent.Callable;

public final class ThreadTrackingTask extends AbstractDirectTask implements Callable<Void> {
  public ThreadTrackingTask(final Runnable runnable) {
    super(runnable);
  }

  @Override
  public Void call() {
    last = Thread.currentThread();
    try {
      runnable.run();
    } finally {
      lazySet(FINISHED);
      last = null; // release
    }
    return null;
  }
}
