package com.beltetor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/** Runs the main looper until the app's network callbacks have brought a condition about. */
public final class Await {
    private Await() {
    }

    /**
     * Waits until no request of the app's networking stand-in is queued or running and the main
     * looper has delivered their answers, e.g. before leaving a screen whose callbacks still use it.
     */
    public static void settled() {
        until("the app's requests to finish", () -> {
            ThreadPoolExecutor executor = networkExecutor();
            return executor == null || (executor.getActiveCount() == 0 && executor.getQueue().isEmpty());
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As settled(), for answers whose screens are gone: what they throw is dropped. */
    static void settledQuietly() {
        long end = System.currentTimeMillis() + 15000;
        ThreadPoolExecutor executor = networkExecutor();
        while (executor != null && (executor.getActiveCount() > 0 || !executor.getQueue().isEmpty())
                && System.currentTimeMillis() < end) {
            Thread.onSpinWait();
        }
        for (int i = 0; i < 100; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            } catch (RuntimeException | Error ignored) {
                // an answer to a screen of the last test
            }
        }
    }

    private static ThreadPoolExecutor networkExecutor() {
        try {
            Field field = com.androidnetworking.common.ANRequest.class.getDeclaredField("executor");
            field.setAccessible(true);
            return (ThreadPoolExecutor) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** As until, for screens that wait on the clock: each turn moves the main looper's clock on 100 ms. */
    public static void untilClockMoves(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
