/*
 * Base for RxJava fused queue disposables that refuse every element passed to offer; subclasses
 * supply the remaining queue and disposable operations.
 */
package com.bytedance.bdtracker;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class OfferRejectingQueue<T> implements QueueDisposable<T> {
  /**
   * Offering is not supported.
   *
   * @throws UnsupportedOperationException always
   */
  @Override
  public final boolean offer(T element) {
    throw new UnsupportedOperationException("Should not be called");
  }
}
