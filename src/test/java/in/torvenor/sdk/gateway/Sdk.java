package in.torvenor.sdk.gateway;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Small helpers of the SDK tests. */
public final class Sdk {
    private Sdk() {
    }

    /** Runs the main looper (and lets server threads work) until the condition holds. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The next intent started (from any activity: the list is shared) for the given screen; other
     * started intents before it are passed over (null screen: the next one). Null when there is none.
     */
    public static Intent nextStarted(Activity any, Class<?> screen) {
        Intent intent;
        while ((intent = shadowOf(any).getNextStartedActivity()) != null) {
            if (screen == null || (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName()))) {
                return intent;
            }
        }
        return null;
    }

    /** Waits until an intent for the given screen is started and returns it. */
    public static Intent awaitStarted(Activity any, Class<?> screen) {
        Intent[] found = new Intent[1];
        await(screen.getSimpleName() + " to start", () -> (found[0] = nextStarted(any, screen)) != null);
        return found[0];
    }

    /** The device is online: its active network reports internet access. */
    public static void online(android.content.Context context) {
        android.net.ConnectivityManager cm = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Hands a finished screen's result back to the activity that started it for a result. */
    public static void returnResult(Activity caller, Intent started, Activity finished) {
        ShadowActivity shadow = shadowOf(finished);
        shadowOf(caller).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
