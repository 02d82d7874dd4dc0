/*
 * Plain JUnit tests of three small Rx-style pieces: a one-value observable, a task that records
 * its thread and its end state, and a queue base whose single-argument offer is refused.
 */
package com.bytedance.bdtracker;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LibraryFragmentsTest {
    @Test
    public void scalarObservableEmitsItsValueUnlessDisposedFirst() {
        // test() subscribes and checks that exactly "v" arrives and then completion.
        new ScalarObservable<>("v").test().assertResult("v");
        List<Object> got = new ArrayList<>();
        new ScalarObservable<>("v").subscribe(new Observer<String>() {
            // Disposing inside onSubscribe must stop every later call, so got stays empty.
            @Override public void onSubscribe(Disposable d) { d.dispose(); }
            @Override public void onNext(String s) { got.add(s); }
            @Override public void onError(Throwable e) { got.add(e); }
            @Override public void onComplete() { got.add("complete"); }
        });
        assertTrue(got.isEmpty());
    }

    @Test
    public void threadTrackingTaskEndsFinishedWhenItsRunnableThrows() {
        // One-element arrays let the lambda write a result and refer to the task that is still
        // being built.
        Thread[] running = new Thread[1];
        ThreadTrackingTask[] task = new ThreadTrackingTask[1];
        task[0] = new ThreadTrackingTask(() -> {
            // While the runnable runs, last holds the thread that is running it.
            running[0] = task[0].last;
            throw new IllegalStateException("boom");
        });
        assertThrows(IllegalStateException.class, task[0]::call);
        assertSame(Thread.currentThread(), running[0]);
        // Even when the runnable throws, get() ends up returning FINISHED.
        assertSame(AbstractDirectTask.FINISHED, task[0].get());
    }

    @Test
    public void offerRejectingQueueRefusesOffer() {
        // The anonymous class only fills in the abstract members, so the refusing offer(T) comes
        // from the base class.
        OfferRejectingQueue<String> queue = new OfferRejectingQueue<String>() {
            @Override public int requestFusion(int mode) { return NONE; }
            @Override public boolean offer(String a, String b) { return false; }
            @Override public String poll() { return null; }
            @Override public boolean isEmpty() { return true; }
            @Override public void clear() { }
            @Override public void dispose() { }
            @Override public boolean isDisposed() { return false; }
        };
        assertThrows(UnsupportedOperationException.class, () -> queue.offer("x"));
    }
}
