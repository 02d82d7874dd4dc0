package com.bytedance.bdtracker;

/**
 * Sleeps; an interrupt ends the sleep at once and stays set.
 */
public final class uk {
    public static void a(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
