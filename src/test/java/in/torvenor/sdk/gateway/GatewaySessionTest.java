/*
 * Opens a gateway session the way a host app does and checks what comes back. The open helper
 * builds a HostActivity, calls verify with a sandbox config, takes the for-result intent and
 * builds the gateway activity from it. It then waits until the web view has loaded a URL. The
 * tests speak for the page through the JavaScript interface objects the web view holds, and hand
 * the finished gateway's result back to the host with Sdk.returnResult. host and started are
 * overwritten by every open, so each returnResult must follow its own open.
 */
package in.torvenor.sdk.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import com.torvenor.digioupi.TorvenorEnvironment;
import com.torvenor.digioupi.ui.TorvenorPaymentActivity;
import in.torvenor.sdk.gateway.enums.TorvenorServiceMode;
import in.torvenor.sdk.gateway.interfaces.AndroidSdkListener;
import in.torvenor.sdk.gateway.model.TorvenorConfig;
import in.torvenor.sdk.gateway.ui.WebviewFragment;
import standin.server.StandInServer;
import standin.server.TorvenorEndpoints;

/**
 * Gateway session from the host's startSession: TorvenorActivity opens the gateway page; the test
 * plays the page by calling the bridge objects the WebviewFragment registers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class GatewaySessionTest {
    /**
     * Built once for the class, so all tests use the same server root that the URL check compares
     * against.
     */
    private static final StandInServer SERVER = StandInServer.shared();

    private HostActivity host;
    private Intent started;

    private TorvenorActivity open() {
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
        TorvenorConfig config = new TorvenorConfig();
        config.setEnvironment(TorvenorEnvironment.SANDBOX);
        config.setServiceMode(TorvenorServiceMode.OTP);
        config.setRequestId("DID-1");
        config.setUserIdentifier("user@example.com");
        config.setGToken("GWT-1");
        host.verify(config);
        // verify must start the gateway for a result; a plain startActivity would not appear in
        // this queue.
        started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(TorvenorActivity.class.getName(), started.getComponent().getClassName());
        TorvenorActivity gateway = Robolectric.buildActivity(TorvenorActivity.class, started).setup().get();
        // The page is ready only after the web view exists and has loaded a URL, which happens
        // some looper turns after setup().
        Sdk.await("the gateway page", () -> gateway.findViewById(R.id.webView) != null
                && shadowOf((WebView) gateway.findViewById(R.id.webView)).getLastLoadedUrl() != null);
        return gateway;
    }

    private static AndroidSdkListener bridge(TorvenorActivity gateway) {
        ShadowWebView web = shadowOf((WebView) gateway.findViewById(R.id.webView));
        // Both interfaces must be registered, but only the SDK listener is returned, because the
        // tests call that one.
        assertNotNull(web.getJavascriptInterface("androidGatewayEventListener"));
        return (AndroidSdkListener) web.getJavascriptInterface("androidSdkListener");
    }

    @Test
    public void thePageReportsStateAndFailureAndTheHostGetsThem() throws Exception {
        TorvenorActivity gateway = open();
        String url = shadowOf((WebView) gateway.findViewById(R.id.webView)).getLastLoadedUrl();
        // The config's request id, service mode and token must appear in the URL as document_id,
        // mode and token_id.
        assertTrue(url, url.startsWith(SERVER.root + TorvenorEndpoints.GATEWAY_PATH) && url.contains("document_id=DID-1")
                && url.contains("mode=OTP") && url.contains("token_id=GWT-1"));

        AndroidSdkListener page = bridge(gateway);
        assertTrue(page.setCurrentState("{\"screen\":\"otp\",\"state\":\"OTP_SENT\",\"document_id\":\"DID-1\",\"txn_id\":\"TXN-9\"}"));
        // The state call returns at once, but the event reaches the host only later, so the looper
        // is run until it arrives.
        Sdk.await("the host to get the event", () -> !host.events.isEmpty());
        assertEquals("TXN-9", host.events.get(0).getTxnId());

        assertTrue(page.sendFailureEvent("TXN-9", "DID-1", "OTP expired", "1005"));
        // A failure event finishes the gateway synchronously. The code "1005" comes back to the
        // host as the Integer 1005.
        assertTrue(gateway.isFinishing());
        Sdk.returnResult(host, started, gateway);
        assertNotNull(host.failure);
        assertEquals(Integer.valueOf(1005), host.failure.getResponseCode());
        assertEquals("OTP expired", host.failure.getMessage());
        assertEquals("DID-1", host.failure.getTorvenor_doc_id());
        assertEquals("TXN-9", host.failure.getTokenId());
    }

    @Test
    public void theLoadingFlagShowsAndHidesTheProgressLayout() {
        TorvenorActivity gateway = open();
        WebviewFragment page = (WebviewFragment) gateway.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container_gateway);
        View layout = gateway.findViewById(R.id.progress_bar_layout);
        // Setting the loading flag false must hide the layout, and setting it true must show it
        // again, through the binding and not directly.
        page.getViewModel().getLoading().set(false);
        Sdk.await("the progress layout to hide", () -> layout.getVisibility() == View.GONE);
        page.getViewModel().getLoading().set(true);
        Sdk.await("the progress layout to show", () -> layout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void backPressThenCancelEndsTheSessionWithTheCancelCode() {
        TorvenorActivity gateway = open();
        // A back press must not end the session by itself; it shows a question first, and the
        // negative button is the one that ends it.
        gateway.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("cancel question", dialog);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Sdk.await("the gateway to finish", gateway::isFinishing);
        Sdk.returnResult(host, started, gateway);
        assertEquals(Integer.valueOf(TorvenorConstants.RESPONSE_CODE_CANCEL), host.failure.getResponseCode());

        TorvenorActivity second = open();
        // A close from the page ends the session with the web-close code, which is different from
        // the cancel code of a back press.
        assertTrue(bridge(second).closeSdk());
        Sdk.await("the gateway to finish", second::isFinishing);
        Sdk.returnResult(host, started, second);
        assertEquals(Integer.valueOf(TorvenorConstants.RESPONSE_CODE_WEB_CLOSE), host.failure.getResponseCode());
    }

    @Test
    public void aUpiSessionRecreatedWhileThePaymentScreenIsOpenDoesNotStartItAgain() {
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
        TorvenorConfig config = new TorvenorConfig();
        config.setEnvironment(TorvenorEnvironment.SANDBOX);
        config.setServiceMode(TorvenorServiceMode.UPI);
        config.setRequestId("NACH-1");
        host.verify(config);
        started = shadowOf(host).getNextStartedActivityForResult().intent;
        // The controller is kept so that recreate() can destroy the gateway and build it again
        // with its saved state.
        ActivityController<TorvenorActivity> gateway = Robolectric.buildActivity(TorvenorActivity.class, started).setup();
        // In UPI mode the gateway starts the payment screen itself. Its intent is found on the
        // host's queue, which is shared across activities.
        assertNotNull(Sdk.nextStarted(host, TorvenorPaymentActivity.class));
        gateway.recreate();
        // nextStarted drains the queue, so null here means that recreating the gateway started no
        // second payment screen.
        assertNull("the payment screen started again", Sdk.nextStarted(host, TorvenorPaymentActivity.class));
    }
}
