/*
 * Observable that gives every subscriber the same stored value. subscribeActual hands the observer
 * a ScalarDisposable through onSubscribe and then runs it, which emits the value and completes.
 * call() returns the value directly, so RxJava's ScalarCallable fast paths can read it without
 * subscribing.
 */
package com.bytedance.bdtracker;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

/**
 * An Observable that emits a single constant value.
 */
public final class ScalarObservable<T> extends Observable<T> implements ScalarCallable<T> {
  private final T value;

  public ScalarObservable(final T value) {
    this.value = value;
  }

  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    ObservableScalarXMap.ScalarDisposable<T> sr = new ObservableScalarXMap.ScalarDisposable<>(observer, value);
    // onSubscribe comes before run() so the observer can dispose, or request fusion, before the
    // value is delivered.
    observer.onSubscribe(sr);
    sr.run();
  }

  @Override
  public T call() {
    return value;
  }
}
