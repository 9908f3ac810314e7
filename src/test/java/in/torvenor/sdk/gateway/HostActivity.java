/*
 * Host activity for the tests. It registers itself with a Torvenor instance as the callback in
 * onCreate. verify starts a session with the given config. Each callback stores what it receives
 * in a public field, which the tests read after handing results back.
 */
package in.torvenor.sdk.gateway;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import in.torvenor.sdk.gateway.event.model.GatewayEvent;
import in.torvenor.sdk.gateway.interfaces.TorvenorSuccessFailureInterface;
import in.torvenor.sdk.gateway.model.TorvenorConfig;
import in.torvenor.sdk.gateway.model.TorvenorSdkResponse;

/** The host app's part, as the README shows it: initSession in onCreate, startSession with a config. */
public class HostActivity extends AppCompatActivity implements TorvenorSuccessFailureInterface {
    /**
     * One instance per activity. initSession runs in onCreate, so verify may be called only after
     * the activity is created.
     */
    private final Torvenor torvenor = new Torvenor();
    public TorvenorSdkResponse success;
    public TorvenorSdkResponse failure;
    /**
     * A thread-safe list, so the test thread can read it while events are being appended.
     */
    public final List<GatewayEvent> events = new CopyOnWriteArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        torvenor.initSession(this, this);
    }

    public void verify(TorvenorConfig config) {
        torvenor.startSession(config, this);
    }

    @Override
    public void onSuccess(TorvenorSdkResponse response) {
        // Only the latest response is kept; a later call replaces an earlier one.
        success = response;
    }

    @Override
    public void onFailure(TorvenorSdkResponse response) {
        failure = response;
    }

    @Override
    public void onUpdateEvent(GatewayEvent event) {
        events.add(event);
    }
}
