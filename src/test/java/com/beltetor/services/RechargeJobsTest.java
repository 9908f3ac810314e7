/*
 * Drives the recharge screens through their views the way a user would, starting from a fresh
 * login made by Jobs.logIn, then checks what the screens show and what the server recorded for
 * that user. The helpers prepaidFormWithPlan, dthForm and fromDashBoard reach a form, and
 * rechargeConfirmed submits it through the confirm dialog. Each test then reads the result dialog,
 * the user's recorded transactions and the wallet balance. Every test logs in its own user, and
 * Jobs gives each one a new mobile number, so one test's transactions and balances never appear in
 * another's. Amounts are compared as plain strings of the stored decimals, for example "299.00"
 * and not "299".
 */
package com.beltetor.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Await;
import com.beltetor.Fragment.DTHRecharge;
import com.beltetor.Fragment.DashBoard;
import com.beltetor.Fragment.Dthoparatorview;
import com.beltetor.Fragment.Formlist;
import com.beltetor.Fragment.Googleplayrecharge;
import com.beltetor.Fragment.MobilePoastPaidBill;
import com.beltetor.Fragment.MobilePostpaidBBPS;
import com.beltetor.Fragment.Oparatorgridview;
import com.beltetor.Fragment.RechargeSuccessTransactionRecent;
import com.beltetor.R;
import com.beltetor.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.RechargeEndpoints;
import standin.server.Store;

/** Recharges: mobile prepaid (with detection, plans and the recent list), DTH, Google Play and postpaid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeJobsTest {

    /** DashBoard's "Mobile Recharge" tile: the number finds its operator and circle, a plan gives the amount. */
    private static Jobs prepaidFormWithPlan(String wallet, String mobile, int planRow) {
        Jobs jobs = Jobs.logIn(wallet);
        fromDashBoard(jobs, 0, Formlist.class);
        // Typing the number makes the form ask the server for the number's operator and circle.
        // The test waits for the operator spinner to change before it checks the circle.
        jobs.type(R.id.txtSearch, mobile);
        jobs.waitForText(R.id.spnOperator, "Airtel");
        assertEquals("Delhi NCR", jobs.text(R.id.spnCircle));
        // The plan dialog lists plans, and tapping one fills amt_text with that plan's amount. Row
        // 1 gives 299, which the callers wait for.
        jobs.click(R.id.view_plan);
        // The plan list lives in a dialog and not in MainActivity's view tree, so it is found
        // through dialogWith rather than jobs.view.
        RecyclerView plans = Jobs.dialogWith(R.id.rv_subcategory).findViewById(R.id.rv_subcategory);
        Jobs.tapRow(plans, planRow);
        return jobs;
    }

    /** DashBoard's recharge tile at this position, which opens this screen. */
    private static void fromDashBoard(Jobs jobs, int tile, Class<? extends Fragment> screen) {
        // The test waits for DashBoard to be the shown fragment, so the tap lands on its tile
        // list. Callers use tile 0 for mobile recharge, 1 for DTH and 2 for Googleplayrecharge.
        jobs.shown(DashBoard.class);
        jobs.tapRow(R.id.rv_item, tile);
        jobs.shown(screen);
    }

    /** DashBoard's "DTH" tile and its first operator (Tata Play): the DTH form. */
    private static Jobs dthForm() {
        Jobs jobs = Jobs.logIn("1000.00");
        fromDashBoard(jobs, 1, Dthoparatorview.class);
        // This is the first row of the DTH operator list. The DTH payment test expects this row's
        // operator name in the recorded transaction.
        jobs.tapRow(R.id.rv_dthoperator, 0);
        jobs.shown(DTHRecharge.class);
        return jobs;
    }

    /** The form's recharge button, then the confirm dialog's "confirm". */
    private static void rechargeConfirmed(Jobs jobs) {
        jobs.click(R.id.recharge_btn);
        // The confirm button sits in a dialog, so it is clicked directly rather than through
        // Jobs.click, which only looks in MainActivity's views.
        Jobs.dialogWith(R.id.confirm).findViewById(R.id.confirm).performClick();
    }

    @Test
    public void mobileRechargeWithDetectedOperatorAndPlanPaysFromTheWalletAndShowsInRecentList() {
        // A wallet of 1000.00 and plan row 1, which costs 299.
        Jobs jobs = prepaidFormWithPlan("1000.00", "9999912345", 1);
        jobs.waitForText(R.id.amt_text, "299");
        jobs.click(R.id.recharge_btn);
        Dialog confirm = Jobs.dialogWith(R.id.confirm);
        // Before anything is paid, the confirm dialog repeats the operator that was detected from
        // the number.
        assertEquals("Airtel", ((TextView) confirm.findViewById(R.id.oprator)).getText().toString());
        confirm.findViewById(R.id.confirm).performClick();

        assertEquals("Recharge of Rs 299.00 for 9999912345 is successful", Jobs.dialogText(R.id.retun_msg));
        Store.Txn t = jobs.lastRecorded();
        // The result dialog shows the reference that the server stored on the transaction.
        assertEquals("Transaction Id :" + t.fields.get("ref"), Jobs.dialogText(R.id.result));
        assertEquals(RechargeEndpoints.MOBILE, t.service);
        assertEquals("299.00", t.amount.toPlainString());
        assertEquals("9999912345", t.fields.get("number"));
        assertEquals("Airtel", t.fields.get("operator"));
        assertEquals("Delhi NCR", t.fields.get("circle"));
        // 1000.00 minus 299.00 leaves 701.00, so the wallet was charged the plan amount exactly
        // once.
        assertEquals("701.00", jobs.user.wallet.toPlainString());

        // Back home, "view all" lists the recharge among today's successful ones.
        Jobs.dialogWith(R.id.buttonOk).findViewById(R.id.buttonOk).performClick();
        jobs.shown(DashBoard.class);
        jobs.click(R.id.recentsuccess_allview);
        jobs.shown(RechargeSuccessTransactionRecent.class);
        RecyclerView list = jobs.view(R.id.rv_success_transaction);
        // The recent list fills after the fragment shows. A count of 1 means this user's only
        // recharge is listed.
        Await.until("the recent list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void rechargeBeyondTheWalletShowsTheFailureAndRecordsNothing() {
        // A wallet of 100.00 cannot cover the 299 plan.
        Jobs jobs = prepaidFormWithPlan("100.00", "9999912346", 1);
        jobs.waitForText(R.id.amt_text, "299");
        rechargeConfirmed(jobs);
        // A failure shows its text in retun_msg_error, not in the retun_msg used for success. The
        // wallet stays at 100.00.
        assertEquals("Insufficient wallet balance", Jobs.dialogText(R.id.retun_msg_error));
        assertTrue(jobs.recorded().isEmpty());
        assertEquals("100.00", jobs.user.wallet.toPlainString());
    }

    @Test
    public void mobileRechargeConfirmClosedWithTheBackKeyLeavesTheButtonUsable() {
        Jobs jobs = prepaidFormWithPlan("1000.00", "9999912347", 1);
        jobs.waitForText(R.id.amt_text, "299");
        jobs.click(R.id.recharge_btn);
        Jobs.dialogWith(R.id.confirm).onBackPressed(); // the confirmation closed with the back key
        Await.settled();
        // When back closes the confirmation instead of one of its buttons, the button must be
        // enabled again so the user can retry.
        assertTrue(jobs.view(R.id.recharge_btn).isEnabled());
    }

    @Test
    public void shortNumberIsRefusedOnScreenAndMalformedNumberByTheServer() {
        Jobs jobs = Jobs.logIn("500.00");
        fromDashBoard(jobs, 0, Formlist.class);
        jobs.type(R.id.txtSearch, "99999");
        jobs.type(R.id.amt_text, "50");
        jobs.click(R.id.recharge_btn);
        // Five digits fail the on-screen 10-digit check, so a toast is shown before anything is
        // sent.
        assertEquals("Not Less Than 10 Digits", ShadowToast.getTextOfLatestToast());

        // Ten digits that are no mobile number: nothing is detected, and the server refuses the recharge.
        jobs.type(R.id.txtSearch, "1234567890");
        // The test waits until the detection request for exactly this number reaches the server,
        // so the recharge is sent only after detection has been asked for.
        Await.until("the detection request", () -> Jobs.SERVER.last(com.beltetor.Config.MOBILE_PREPAID_RECHARGE_OPERATOR) != null
                && "1234567890".equals(Jobs.SERVER.last(com.beltetor.Config.MOBILE_PREPAID_RECHARGE_OPERATOR).param("mobile")));
        jobs.type(R.id.amt_text, "50");
        rechargeConfirmed(jobs);
        // The refusal comes from the server and appears as a toast, and no transaction is
        // recorded.
        Ui.toast("Invalid mobile number");
        assertTrue(jobs.recorded().isEmpty());
    }

    @Test
    public void operatorGridFromAllServicesOpensTheRechargeForm() {
        Jobs jobs = Jobs.logIn("100.00");
        jobs.fromAllServices(0, Oparatorgridview.class);
        RecyclerView grid = jobs.view(R.id.rv_oparator);
        // The grid fills after it is shown. It is complete when it holds four operators.
        Await.until("the operators", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        jobs.tapRow(R.id.rv_oparator, 1);
        jobs.shown(Formlist.class);
    }

    @Test
    public void dthRechargeShowsTheSubscriberAndCreditsTheAccount() {
        // The test registers a subscriber under operator code "TP". The subscriber's balance
        // afterwards, 320.00, is the starting balance given here plus the 300.00 recharge.
        RechargeEndpoints.Subscriber s = RechargeEndpoints.addSubscriber("TP", "1099990001", "Geeta Rao", "Family HD", "300.00", "20.00");
        Jobs jobs = dthForm();
        jobs.type(R.id.txtSearch, "1099990001");
        // customer_details looks up the subscriber and shows its name and plan in a dialog. back2
        // closes that dialog before the amount is typed.
        jobs.click(R.id.customer_details);
        assertEquals("Geeta Rao", Jobs.dialogText(R.id.customer_name));
        assertEquals("Family HD", Jobs.dialogText(R.id.plan_name));
        Jobs.dialogWith(R.id.back2).findViewById(R.id.back2).performClick();

        jobs.type(R.id.amt_text, "300");
        rechargeConfirmed(jobs);
        assertEquals("Recharge of Rs 300.00 for 1099990001 is successful", Jobs.dialogText(R.id.retun_msg));
        Store.Txn t = jobs.lastRecorded();
        assertEquals(RechargeEndpoints.DTH, t.service);
        assertEquals("Tata Play", t.fields.get("operator"));
        assertEquals("320.00", s.balance.toPlainString());
        // 1000.00 minus 300.00 leaves 700.00 in the wallet.
        assertEquals("700.00", jobs.user.wallet.toPlainString());
    }

    @Test
    public void dthLookupOfAnUnknownCustomerIdClosesItsSpinner() {
        Jobs jobs = dthForm();
        // The server holds no subscriber with this id.
        jobs.type(R.id.txtSearch, "1000000000");
        jobs.click(R.id.customer_details);
        // The lookup fails, and the test only requires that the progress dialog it opened is
        // dismissed.
        Await.until("the lookup's spinner to close", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dthRechargeForAnUnknownCustomerIdIsRefused() {
        Jobs jobs = dthForm();
        jobs.type(R.id.txtSearch, "1000000000");
        jobs.type(R.id.amt_text, "200");
        // The same unknown id is accepted by the form, so the refusal can only come from the
        // server, as a toast.
        rechargeConfirmed(jobs);
        Ui.toast("Invalid customer ID for Tata Play");
        assertTrue(jobs.recorded().isEmpty());
    }

    @Test
    public void googlePlayRechargeFromTheDashBoard() {
        Jobs jobs = Jobs.logIn("1000.00");
        fromDashBoard(jobs, 2, Googleplayrecharge.class);
        jobs.type(R.id.txtSearch_mobile, "9876500001");
        jobs.type(R.id.customer_name, "Asha Menon");
        jobs.type(R.id.amount_gplay, "500");
        // This form has no confirm dialog. The recharge button alone sends the payment, and the
        // wallet drops from 1000.00 to 500.00.
        jobs.click(R.id.recharge_btn);
        assertEquals("Recharge of Rs 500.00 for 9876500001 is successful", Jobs.dialogText(R.id.retun_msg));
        Store.Txn t = jobs.lastRecorded();
        assertEquals(RechargeEndpoints.GOOGLE_PLAY, t.service);
        assertEquals("Asha Menon", t.fields.get("customer"));
        assertEquals("500.00", jobs.user.wallet.toPlainString());
    }

    @Test
    public void googlePlayRechargeChecksItsFieldsAndTheServersLimit() {
        Jobs jobs = Jobs.logIn("20000.00");
        fromDashBoard(jobs, 2, Googleplayrecharge.class);
        jobs.type(R.id.txtSearch_mobile, "98765");
        jobs.click(R.id.recharge_btn);
        // The short number is reported as an error on its EditText, not as a toast.
        assertEquals("Enter a 10 digit mobile number", ((TextView) jobs.view(R.id.txtSearch_mobile)).getError().toString());

        jobs.type(R.id.txtSearch_mobile, "9876500002");
        jobs.type(R.id.customer_name, "Asha Menon");
        // A wallet of 20000.00 covers 15000, so the refusal comes from the server's limit and not
        // from the balance.
        jobs.type(R.id.amount_gplay, "15000");
        jobs.click(R.id.recharge_btn);
        Ui.toast("Maximum Google Play recharge is Rs 10000");
        assertTrue(jobs.recorded().isEmpty());
    }

    @Test
    public void postpaidBillFromAllServicesIsFetchedAndPaid() {
        // Registers a postpaid account with 449.00 due for this number under biller "301".
        BillJobsTest.account("301", "9876500003", "Dev Kapoor", "449.00");
        Jobs jobs = Jobs.logIn("1000.00");
        jobs.fromAllServices(3, MobilePostpaidBBPS.class);
        // the search box narrows the list to the operator typed
        RecyclerView operators = jobs.view(R.id.rv_oparatorPostPaid);
        // The test lets the operator list load before filtering, so the count below reflects the
        // filter and not an empty list.
        Await.settled();
        jobs.type(R.id.search_layout_edit, "Airtel");
        Await.until("the searched operator only", () -> operators.getAdapter().getItemCount() == 1);
        jobs.tapRow(R.id.rv_oparatorPostPaid, 0);
        jobs.shown(MobilePoastPaidBill.class);
        jobs.type(R.id.spnOperatorElectric_customer, "9876500003");
        jobs.click(R.id.fetchbill_btn);
        jobs.waitForText(R.id.cus_name, "Dev Kapoor");
        // Fetching the bill fills the amount field with the due amount.
        assertEquals("449.00", jobs.text(R.id.spnOperatorElectric_amount));
        rechargeConfirmed(jobs);
        // A postpaid result is shown as the title of a SweetAlertDialog instead of retun_msg.
        assertEquals("Payment of Rs 449.00 to Airtel Postpaid for 9876500003 is successful", Jobs.alert().getTitleText());
        Store.Txn t = jobs.lastRecorded();
        assertEquals("Postpaid", t.fields.get("category"));
        // 1000.00 minus 449.00 leaves 551.00.
        assertEquals("551.00", jobs.user.wallet.toPlainString());
        // After payment, the account's due is zero or less.
        assertFalse(BillJobsTest.due("301", "9876500003").signum() > 0);
    }
}
