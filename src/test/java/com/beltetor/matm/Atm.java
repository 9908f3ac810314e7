package com.beltetor.matm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Fragment.MATMISERVU;
import com.beltetor.MainActivity;
import com.beltetor.R;
import com.beltetor.Ui;
import com.sdk.matmsdk.ui.MatmActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import standin.devices.CardTerminalApp;
import standin.server.MatmEndpoints;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * What the micro-ATM tests share: a fresh user logged in through Login, DashBoard's MicroATM tile, the SDK's
 * MatmActivity run with its Compose screens (read and pressed through their semantics), and the card terminal.
 */
final class Atm {
    static final StandInServer SERVER = StandInServer.shared();
    private static final AtomicLong NEXT_MOBILE = new AtomicLong(7900000000L);
    private static final AtomicLong NEXT_PAN = new AtomicLong(652100001000L);

    final Store.User user;
    final MainActivity main;
    final CardTerminalApp terminal = new CardTerminalApp(CardTerminalApp.MOREFUN);

    private Atm(Store.User user, MainActivity main) {
        this.user = user;
        this.main = main;
    }

    static Atm logIn() {
        Store.User user = Ui.newUser(String.valueOf(NEXT_MOBILE.incrementAndGet()), "Matm@pass1", "Matm Retailer", "6", "100.00");
        return new Atm(user, Ui.logIn(user.mobile, "Matm@pass1"));
    }

    /** A card of a bank with this balance, its PIN 4 digits; returns its track 2 ("PAN D expiry service code"). */
    static String openCard(String pin, String balance) {
        String pan = "6521" + NEXT_PAN.incrementAndGet();
        MatmEndpoints.openCard(pan, pin, "Asha Devi", balance);
        return pan + "D3012620";
    }

    /** A card opened as openCard does, presented (scheme, holder's name and PIN) to the installed card terminal; its track 2. */
    String cardAtTerminal(String pin, String balance, String scheme, String holder) {
        String card = openCard(pin, balance);
        terminal.install(main);
        terminal.presentCard(card, scheme, holder, pin);
        return card;
    }

    /** DashBoard's finance tile "MicroATM" (position 1): MATMISERVU, ready once its profile has loaded. */
    MATMISERVU openMicroAtm() {
        RecyclerView tiles = main.findViewById(R.id.rv_item_finance);
        tapRow(tiles, 1);
        Intent intent = started(main, MATMISERVU.class);
        MATMISERVU screen = Robolectric.buildActivity(MATMISERVU.class, intent).setup().get();
        View enquiry = screen.findViewById(R.id.atm_balance_enquiry);
        Await.until("the profile to load", enquiry::hasOnClickListeners);
        return screen;
    }

    /** MATMISERVU's "balance enquiry" button: the SDK starts. */
    static MatmActivity enquireBalance(MATMISERVU screen) {
        click(screen.findViewById(R.id.atm_balance_enquiry));
        return startedSdk(screen);
    }

    /** MATMISERVU's "withdraw" button: its amount dialog takes this amount and the SDK starts. */
    static MatmActivity withdraw(MATMISERVU screen, String value) {
        click(screen.findViewById(R.id.atm_balance_withdraw));
        Dialog amount = dialogWith(R.id.etInput);
        ((EditText) amount.findViewById(R.id.etInput)).setText(value);
        amount.findViewById(R.id.btnSubmit).performClick();
        return startedSdk(screen);
    }

    /** The SDK's MatmActivity as the app screen started it (with its Compose frames run at 16 ms steps). */
    static MatmActivity startedSdk(Activity from) {
        return startSdk(started(from, MatmActivity.class));
    }

    /** The next activity of this class that the screen started (other starts, e.g. permission requests, are passed over). */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        Await.until(from.getClass().getSimpleName() + " to start " + type.getSimpleName(), () -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static MatmActivity startSdk(Intent intent) {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        reviveCompose();
        return Robolectric.buildActivity(MatmActivity.class, intent).setup().get();
    }

    /**
     * Compose's UI dispatcher is one per process and remembers that it has posted its next run to the main looper;
     * Robolectric empties that looper between tests, so after an earlier test's Compose screen the dispatcher waits
     * for a run that never comes and no state change is drawn. Clear the flags and dispatch again.
     */
    private static void reviveCompose() {
        AndroidUiDispatcher d = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        try {
            for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                Field f = AndroidUiDispatcher.class.getDeclaredField(flag);
                f.setAccessible(true);
                f.setBoolean(d, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        d.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
    }

    /** Lets the card terminal answer the SDK once the SDK has launched it. */
    void terminalAnswers(MatmActivity sdk) {
        ShadowActivity.IntentForResult[] launched = new ShadowActivity.IntentForResult[1];
        pump("the SDK to launch the card terminal", () -> {
            for (ShadowActivity.IntentForResult i; (i = shadowOf(sdk).getNextStartedActivityForResult()) != null; ) {
                if (terminal.packageName.equals(i.intent.getComponent() == null ? i.intent.getPackage()
                        : i.intent.getComponent().getPackageName())) {
                    launched[0] = i;
                    return true;
                }
            }
            return false;
        });
        terminal.answer(sdk, launched[0].intent);
    }

    /** Runs the main looper in 16 ms frames (network answers arrive meanwhile) until the condition holds. */
    static void pump(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the SDK's screen (or a dialog over it) shows this text. */
    static void waitForText(MatmActivity sdk, String text) {
        try {
            pump("\"" + text + "\" on the SDK's screen", () -> texts(sdk).contains(text));
        } catch (AssertionError e) {
            StringBuilder calls = new StringBuilder();
            for (standin.server.Request r : SERVER.received) {
                calls.append(r.path).append(' ');
            }
            throw new AssertionError(e.getMessage() + "; it shows " + texts(sdk) + "; the server had " + calls, e);
        }
    }

    /** All texts the SDK's Compose screens and dialogs show now. */
    static List<String> texts(MatmActivity sdk) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode root : roots(sdk)) {
            collect(root, out, null);
        }
        return out;
    }

    /** Presses the clickable element that holds this text (a Compose button). */
    static void press(MatmActivity sdk, String text) {
        waitForText(sdk, text);
        List<SemanticsNode> found = new ArrayList<>();
        for (SemanticsNode root : roots(sdk)) {
            collect(root, new ArrayList<>(), text).forEach(found::add);
        }
        for (SemanticsNode at = found.get(0); at != null; at = at.getParent()) {
            if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                AccessibilityAction<Function0<Boolean>> click = at.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                click.getAction().invoke();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                return;
            }
        }
        throw new AssertionError("nothing to press holds " + text);
    }

    private static List<SemanticsNode> roots(Activity sdk) {
        List<View> views = new ArrayList<>();
        views.add(sdk.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                views.add(d.getWindow().getDecorView());
            }
        }
        List<SemanticsNode> out = new ArrayList<>();
        for (View v : views) {
            composeRoots(v, out);
        }
        return out;
    }

    private static void composeRoots(View v, List<SemanticsNode> out) {
        if (v instanceof ViewRootForTest) {
            out.add(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                composeRoots(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Adds each node's text to texts; returns the nodes whose text equals wanted. */
    private static List<SemanticsNode> collect(SemanticsNode node, List<String> texts, String wanted) {
        List<SemanticsNode> matches = new ArrayList<>();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(s.getText());
                if (s.getText().equals(wanted)) {
                    matches.add(node);
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            matches.addAll(collect(child, texts, wanted));
        }
        return matches;
    }

    /** The text of the last toast, which the app's MATMOnFinishListener shows with the SDK's decoded result. */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The transactions the stand-in recorded for this user. */
    List<Store.Txn> recorded() {
        return SERVER.store.transactions(user, "", "", MatmEndpoints.SERVICE);
    }

    static void click(View v) {
        layout(v.getRootView());
        v.performClick();
    }

    static void tapRow(RecyclerView list, int position) {
        Ui.tapRow(list, position, "the list");
    }

    /** The last dialog on screen that holds this view. */
    static Dialog dialogWith(int id) {
        return Ui.dialogWith(id, String.valueOf(id));
    }

    static void layout(View root) {
        Ui.layout(root);
    }
}
