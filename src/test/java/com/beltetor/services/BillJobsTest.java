/*
 * Pays bills end to end through the app's screens. Billers and accounts are set up through
 * BillEndpoints.billers(), and each login starts with a given wallet balance. A test creates an
 * account with an amount due under an operator row id and opens an operator list, either from
 * DashBoard's bill grid or from the all-services tiles. It then taps the first operator, fetches
 * the bill and confirms the payment. assertPaid checks the newest recorded transaction, the wallet
 * left and a cleared due. Other tests cover refusals, field checks, a second confirm, the generic
 * BBPS screens and the location-settings prompt for FASTag.
 */
package com.beltetor.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.BBPS2;
import com.beltetor.Fragment.BBPS3;
import com.beltetor.Fragment.BroadbandPay;
import com.beltetor.Fragment.BroadbandPayOperator;
import com.beltetor.Fragment.CableTvOparetor;
import com.beltetor.Fragment.CableTvPay;
import com.beltetor.Fragment.DashBoard;
import com.beltetor.Fragment.ElectricityOparator;
import com.beltetor.Fragment.Electricitybillpay;
import com.beltetor.Fragment.Fastag;
import com.beltetor.Fragment.FligthSearch;
import com.beltetor.Fragment.FasttagOperatorView;
import com.beltetor.Fragment.InsuranceOperatorView;
import com.beltetor.Fragment.InsurancePay;
import com.beltetor.Fragment.LPGGasbooking;
import com.beltetor.Fragment.LPGGasbookingOperator;
import com.beltetor.Fragment.LandLineOperator;
import com.beltetor.Fragment.LandLinePay;
import com.beltetor.Fragment.LoneEMIPayment;
import com.beltetor.Fragment.LonePaymentOperator;
import com.beltetor.Fragment.MobilePostpaidBBPS;
import com.beltetor.Fragment.PipeGas;
import com.beltetor.Fragment.PipeGasOperator2;
import com.beltetor.Fragment.WaterMkwikOperator;
import com.beltetor.Fragment.WaterMkwikPay;
import com.beltetor.R;
import com.beltetor.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import standin.server.BillEndpoints;
import standin.server.Billers;
import standin.server.Store;

/** Bill fetch and payment: each biller category from its tile, the generic BBPS screens, and the refusals. */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {

    /** Opens an account with a biller (by its row id) that the test then pays. */
    static Billers.Account account(String operatorRowId, String number, String name, String due) {
        // Each test that pays under operator "201" uses its own number, so no test fetches an
        // account that another test has already settled.
        return BillEndpoints.billers().addAccount(operatorRowId, number, name, due);
    }

    /**
     * Looks up the operator by row id, then the account by number, and returns what is still due.
     */
    static BigDecimal due(String operatorRowId, String number) {
        Billers billers = BillEndpoints.billers();
        return billers.account(billers.byId(operatorRowId), number).due;
    }

    /** From MainActivity's "+" (all services), the tile at this position, then the first operator of its list. */
    private static <P extends Fragment> P fromAllServices(Jobs jobs, int tile, Class<? extends Fragment> operators,
                                                          int list, Class<P> pay) {
        // Tile indexes here count positions in the all-services list, which differ from the bill
        // grid's. For example, water is tile 13 here.
        jobs.fromAllServices(tile, operators);
        return firstOperator(jobs, list, pay);
    }

    /** From DashBoard's bill grid, the tile at this position, then the first operator of its list. */
    private static <P extends Fragment> P fromBillGrid(Jobs jobs, int tile, Class<? extends Fragment> operators,
                                                       int list, Class<P> pay) {
        billGridTile(jobs, tile, operators);
        return firstOperator(jobs, list, pay);
    }

    /** From DashBoard's bill grid, the tile at this position, which opens this screen. */
    private static <S extends Fragment> S billGridTile(Jobs jobs, int tile, Class<S> screen) {
        // Requires DashBoard first, so the tap always goes to the bill grid and not to a screen
        // left open earlier.
        jobs.shown(DashBoard.class);
        jobs.tapRow(R.id.rv_billitem, tile);
        return jobs.shown(screen);
    }

    /** The first operator of the list shown, which opens the pay screen. */
    private static <P extends Fragment> P firstOperator(Jobs jobs, int list, Class<P> pay) {
        jobs.tapRow(list, 0);
        return jobs.shown(pay);
    }

    /** Fetches the bill for the number typed into this field, then confirms the payment; returns the result alert's title. */
    private static String fetchAndPay(Jobs jobs, int numberField, String number, String customer) {
        // Fetch must come first: the pay step relies on the fetched customer and amount already
        // being on screen.
        fetch(jobs, numberField, number, customer);
        return pay(jobs);
    }

    /** Fetches the bill for the number typed into this field, until it shows the customer's name. */
    private static void fetch(Jobs jobs, int numberField, String number, String customer) {
        jobs.type(numberField, number);
        jobs.click(R.id.fetchbill_btn);
        // The customer's name is the sign that the fetch was answered; the number typed alone
        // shows nothing.
        jobs.waitForText(R.id.cus_name, customer);
    }

    /** Pays the fetched bill and confirms it; returns the result alert's title. */
    private static String pay(Jobs jobs) {
        // Payment takes two steps: the pay button opens a dialog, and the request goes only after
        // its confirm button is pressed.
        jobs.click(R.id.recharge_btn);
        Jobs.dialogWith(R.id.confirm).findViewById(R.id.confirm).performClick();
        // The result is read from the alert that follows, whether the payment succeeded or was
        // refused.
        return Jobs.alert().getTitleText();
    }

    private static void assertPaid(Jobs jobs, String category, String operatorRowId, String number, String amount,
                                   String wallet) {
        // Reads the newest transaction. A refused payment records none, so those tests use
        // assertNull instead of this method.
        Store.Txn t = jobs.lastRecorded();
        assertEquals(BillEndpoints.SERVICE, t.service);
        assertEquals(category, t.fields.get("category"));
        assertEquals(number, t.fields.get("number"));
        // The amount is compared as plain text, so "845.00" also checks the two-decimal scale.
        assertEquals(amount, t.amount.toPlainString());
        // The wallet is the login balance minus the amount. For example, 2000.00 - 845.00 leaves
        // 1155.00.
        assertEquals(wallet, jobs.user.wallet.toPlainString());
        // A signum of 0 means the account's due is exactly zero after payment.
        assertEquals(0, due(operatorRowId, number).signum());
    }

    @Test
    public void electricityBillFromTheDashBoardIsFetchedAndPaid() {
        account("201", "2010000001", "Sunita Bose", "845.00");
        Jobs jobs = Jobs.logIn("2000.00");
        fromBillGrid(jobs, 1, ElectricityOparator.class, R.id.rv_oparatorelectric, Electricitybillpay.class);
        fetch(jobs, R.id.spnOperatorElectric_customer, "2010000001", "Sunita Bose");
        assertEquals("845.00", jobs.text(R.id.fetchamt_customer));
        assertEquals("Payment of Rs 845.00 to Demo State Electricity Board for 2010000001 is successful", pay(jobs));
        assertPaid(jobs, "Electricity", "201", "2010000001", "845.00", "1155.00");
    }

    @Test
    public void everyOtherBillTileOfTheDashBoardOpensTheScreenOfItsAllServicesTile() {
        Jobs jobs = Jobs.logIn("100.00");
        // Tiles pair with screens by index: tile 2 opens MobilePostpaidBBPS, tile 3
        // LandLineOperator, and so on.
        int[] tiles = {2, 3, 5, 6, 8, 9};
        List<Class<? extends Fragment>> screens = List.of(MobilePostpaidBBPS.class, LandLineOperator.class,
                PipeGasOperator2.class, CableTvOparetor.class, BroadbandPayOperator.class, WaterMkwikOperator.class);
        for (int i = 0; i < tiles.length; i++) {
            billGridTile(jobs, tiles[i], screens.get(i));
            // Home returns to DashBoard, which billGridTile requires before the next tap.
            jobs.click(R.id.home);
        }
        billGridTile(jobs, 11, FligthSearch.class);
        WebView page = jobs.view(R.id.ekyc_web);
        // The flight tile loads a web page whose URL is BASE_URL plus travel_air, the user's id
        // and the login token.
        assertEquals(Config.BASE_URL + "travel_air?user_id=" + jobs.user.id + "&logintoken=" + jobs.user.token,
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void billPaymentBeyondTheWalletIsRefusedAndLeavesTheBillDue() {
        account("201", "2010000002", "Amit Roy", "845.00");
        // A wallet of 100.00 is below the 845.00 due, so the server must refuse the payment.
        Jobs jobs = Jobs.logIn("100.00");
        fromBillGrid(jobs, 1, ElectricityOparator.class, R.id.rv_oparatorelectric, Electricitybillpay.class);
        assertEquals("Insufficient wallet balance",
                fetchAndPay(jobs, R.id.spnOperatorElectric_customer, "2010000002", "Amit Roy"));
        // A refusal records no transaction and leaves the full amount due.
        assertNull(jobs.lastRecorded());
        assertEquals("845.00", due("201", "2010000002").toPlainString());
    }

    @Test
    public void billFetchRefusalsShowTheServersMessage() {
        Jobs jobs = Jobs.logIn("100.00");
        // Electricity reads the reason from "msg": here a number of the wrong form.
        fromBillGrid(jobs, 1, ElectricityOparator.class, R.id.rv_oparatorelectric, Electricitybillpay.class);
        jobs.type(R.id.spnOperatorElectric_customer, "12345");
        jobs.click(R.id.fetchbill_btn);
        Ui.toast("Invalid Consumer Number");

        // Water reads it as JSON text in "message": here a number the biller does not know.
        fromAllServices(jobs, 13, WaterMkwikOperator.class, R.id.rv_oparatorelectric, WaterMkwikPay.class);
        jobs.type(R.id.bill_number, "1099999999");
        jobs.click(R.id.fetchbill_btn);
        Ui.toast("No bill found for this K Number");
        // Neither refused fetch may record a transaction.
        assertTrue(jobs.recorded().isEmpty());
    }

    @Test
    public void landlineChecksItsFieldBeforeAskingTheServer() {
        Jobs jobs = Jobs.logIn("100.00");
        fromAllServices(jobs, 4, LandLineOperator.class, R.id.rv_oparatorLandline, LandLinePay.class);
        // Counts the requests received so far, so the check below proves that pressing fetch with
        // an empty field sent nothing.
        int before = Jobs.SERVER.received.size();
        jobs.click(R.id.fetchbill_btn);
        assertEquals("Field is Required", ((TextView) jobs.view(R.id.spnOperatorElectric_customer)).getError().toString());
        assertEquals(before, Jobs.SERVER.received.size());
    }

    @Test
    public void landlineBillWithItsAccountNumber() {
        account("401", "01198765432", "Ritu Jain", "412.00");
        Jobs jobs = Jobs.logIn("1000.00");
        fromAllServices(jobs, 4, LandLineOperator.class, R.id.rv_oparatorLandline, LandLinePay.class);
        // The account number goes in the extra field and reaches the payment request as "ad1", as
        // the last assertion checks.
        jobs.type(R.id.spnOperatorElectric_extraparamiter, "1234567890");
        assertEquals("Payment of Rs 412.00 to BSNL Landline for 01198765432 is successful",
                fetchAndPay(jobs, R.id.spnOperatorElectric_customer, "01198765432", "Ritu Jain"));
        // 1000.00 - 412.00 leaves 588.00.
        assertPaid(jobs, "Landline", "401", "01198765432", "412.00", "588.00");
        assertEquals("1234567890", Jobs.SERVER.last(Config.LAND_LINE_PAYMENT).param("ad1"));
    }

    @Test
    public void waterBill() {
        account("1001", "1000000101", "Kamal Sethi", "310.00");
        Jobs jobs = Jobs.logIn("1000.00");
        fromAllServices(jobs, 13, WaterMkwikOperator.class, R.id.rv_oparatorelectric, WaterMkwikPay.class);
        assertEquals("Payment of Rs 310.00 to Demo Jal Board for 1000000101 is successful",
                fetchAndPay(jobs, R.id.bill_number, "1000000101", "Kamal Sethi"));
        // 1000.00 - 310.00 leaves 690.00.
        assertPaid(jobs, "Water", "1001", "1000000101", "310.00", "690.00");
    }

    @Test
    public void pipedGasBill() {
        account("801", "8000000101", "Harish Shah", "640.00");
        Jobs jobs = Jobs.logIn("1000.00");
        // Piped gas is tile 9 in all services, but tile 5 on the bill grid.
        fromAllServices(jobs, 9, PipeGasOperator2.class, R.id.rv_oparatorelectric, PipeGas.class);
        assertEquals("Payment of Rs 640.00 to Demo City Gas for 8000000101 is successful",
                fetchAndPay(jobs, R.id.bill_number, "8000000101", "Harish Shah"));
        // 1000.00 - 640.00 leaves 360.00.
        assertPaid(jobs, "Gas", "801", "8000000101", "640.00", "360.00");
    }

    @Test
    public void lpgCylinderBookingFromTheDashBoard() {
        account("701", "7000000000101", "Zoya Ali", "903.00");
        Jobs jobs = Jobs.logIn("1000.00");
        fromBillGrid(jobs, 4, LPGGasbookingOperator.class, R.id.rv_oparatorelectric, LPGGasbooking.class);
        assertEquals("Payment of Rs 903.00 to Demo Gas Cylinders for 7000000000101 is successful",
                fetchAndPay(jobs, R.id.policy_number, "7000000000101", "Zoya Ali"));
        // 1000.00 - 903.00 leaves 97.00.
        assertPaid(jobs, "LPG", "701", "7000000000101", "903.00", "97.00");
    }

    @Test
    public void broadbandBill() {
        account("901", "90000101", "Nikhil Rao", "799.00");
        Jobs jobs = Jobs.logIn("1000.00");
        fromAllServices(jobs, 12, BroadbandPayOperator.class, R.id.rv_oparatorelectric, BroadbandPay.class);
        assertEquals("Payment of Rs 799.00 to Demo Fibernet for 90000101 is successful",
                fetchAndPay(jobs, R.id.bill_number, "90000101", "Nikhil Rao"));
        assertPaid(jobs, "Broadband", "901", "90000101", "799.00", "201.00");
    }

    @Test
    public void insurancePremiumFromTheDashBoard() {
        account("501", "50000101", "Prakash Iyer", "2500.00");
        Jobs jobs = Jobs.logIn("3000.00");
        fromBillGrid(jobs, 10, InsuranceOperatorView.class, R.id.rv_oparatorinsurance, InsurancePay.class);
        // Insurance takes a date and an e-mail, which are typed before the fetch and payment.
        jobs.type(R.id.spnOperatorElectric_extraparamiter, "14-02-1980");
        jobs.type(R.id.e_mail, "prakash@example.com");
        assertEquals("Payment of Rs 2500.00 to Demo Life Insurance for 50000101 is successful",
                fetchAndPay(jobs, R.id.policy_number, "50000101", "Prakash Iyer"));
        // 3000.00 - 2500.00 leaves 500.00.
        assertPaid(jobs, "Insurance", "501", "50000101", "2500.00", "500.00");
    }

    @Test
    public void fastagRechargeWithTheTypedAmount() {
        // The account starts with nothing due: the FASTag amount is the one typed after the fetch,
        // not a fetched bill.
        account("601", "MH12AB0101", "Sanjay Kulkarni", "0.00");
        Jobs jobs = Jobs.logIn("1000.00");
        fromAllServices(jobs, 6, FasttagOperatorView.class, R.id.rv_oparatorfastag, Fastag.class);
        fetch(jobs, R.id.vehicle_number, "MH12AB0101", "Sanjay Kulkarni");
        jobs.type(R.id.amt_bill, "400");
        assertEquals("Payment of Rs 400.00 to Demo Bank FASTag for MH12AB0101 is successful", pay(jobs));
        // 1000.00 - 400.00 leaves 600.00.
        assertPaid(jobs, "Fastag", "601", "MH12AB0101", "400.00", "600.00");
    }

    @Test
    public void loanEmiFromTheDashBoard() {
        account("1101", "LN00000101", "Rekha Pillai", "4500.00");
        Jobs jobs = Jobs.logIn("5000.00");
        fromBillGrid(jobs, 7, LonePaymentOperator.class, R.id.rv_oparatorlone, LoneEMIPayment.class);
        assertEquals("Payment of Rs 4500.00 to Demo Finance Loan for LN00000101 is successful",
                fetchAndPay(jobs, R.id.spnOperatorElectric_customer, "LN00000101", "Rekha Pillai"));
        // 5000.00 - 4500.00 leaves 500.00.
        assertPaid(jobs, "EMI", "1101", "LN00000101", "4500.00", "500.00");
    }

    @Test
    public void cableTvBill() {
        account("1201", "12000101", "Tarun Ghosh", "350.00");
        Jobs jobs = Jobs.logIn("1000.00");
        fromAllServices(jobs, 10, CableTvOparetor.class, R.id.rv_oparatorcabletv, CableTvPay.class);
        assertEquals("Payment of Rs 350.00 to Demo Cable Network for 12000101 is successful",
                fetchAndPay(jobs, R.id.spnOperatorElectric_customer, "12000101", "Tarun Ghosh"));
        // 1000.00 - 350.00 leaves 650.00.
        assertPaid(jobs, "Cable", "1201", "12000101", "350.00", "650.00");
    }

    /** The generic screens take category and operator from spinners; their first entries are Electricity's board. */
    private static void fetchAndPayGeneric(Jobs jobs, String number, String customer) {
        TextView label = jobs.view(R.id.con_id);
        // Each poll lays out the whole window, because a spinner reports its first selection only
        // after layout; the label changes once the first operator is chosen.
        Await.until("the first category's first operator to be chosen", () -> {
            Jobs.layout(jobs.main.getWindow().getDecorView());
            return "Consumer Number".contentEquals(label.getText());
        });
        jobs.type(R.id.consum_number, number);
        // Unlike the other screens, these fetch with search_btn, and recharge_btn pays at once
        // with no confirm dialog.
        jobs.click(R.id.search_btn);
        jobs.waitForText(R.id.cus_name, customer);
        jobs.click(R.id.recharge_btn);
    }

    @Test
    public void genericBbpsProvider2FromTheDashBoard() {
        account("201", "2010000003", "Lalit Mishra", "845.00");
        Jobs jobs = Jobs.logIn("1000.00");
        billGridTile(jobs, 12, BBPS2.class);
        fetchAndPayGeneric(jobs, "2010000003", "Lalit Mishra");
        assertEquals("Payment of Rs 845.00 to Demo State Electricity Board for 2010000003 is successful",
                Jobs.dialogText(R.id.massage_balance));
        Store.Txn t = jobs.lastRecorded();
        // The receipt's transaction line must show the "ref" field of the transaction the server
        // recorded.
        assertEquals(t.fields.get("ref"), Jobs.dialogText(R.id.full_trn));
        // 1000.00 - 845.00 leaves 155.00, shown in the receipt and checked again in the wallet.
        assertEquals("155.00", Jobs.dialogText(R.id.update_balance));
        assertPaid(jobs, "Electricity", "201", "2010000003", "845.00", "155.00");
    }

    @Test
    public void genericBbpsProvider3FromTheDashBoard() {
        account("201", "2010000004", "Mira Sen", "845.00");
        Jobs jobs = Jobs.logIn("1000.00");
        billGridTile(jobs, 13, BBPS3.class);
        fetchAndPayGeneric(jobs, "2010000004", "Mira Sen");
        assertEquals("Payment of Rs 845.00 to Demo State Electricity Board for 2010000004 is successful",
                Jobs.dialogText(R.id.massage_balance));
        assertPaid(jobs, "Electricity", "201", "2010000004", "845.00", "155.00");
    }

    @Test
    public void aPaidGenericBillOffersNoSecondPayment() {
        account("201", "2010000005", "Kiran Das", "845.00");
        account("201", "2010000006", "Gita Rao", "845.00");
        // Two bills of 845.00 are paid from 5000.00, so 3310.00 must be left if neither is paid
        // twice.
        Jobs jobs = Jobs.logIn("5000.00");
        Class<?>[] screens = {BBPS2.class, BBPS3.class};
        String[][] bills = {{"2010000005", "Kiran Das"}, {"2010000006", "Gita Rao"}};
        for (int i = 0; i < screens.length; i++) {
            // Tiles 12 and 13 open BBPS2 and BBPS3, in the same order as the screens array.
            billGridTile(jobs, 12 + i, screens[i].asSubclass(Fragment.class));
            fetchAndPayGeneric(jobs, bills[i][0], bills[i][1]);
            Jobs.dialogWith(R.id.back_btn).onBackPressed(); // the receipt closed with the back key
            Await.settled();
            View pay = jobs.view(R.id.recharge_btn);
            // The pay button is pressed again only if it is still on screen after the receipt
            // closes.
            if (Ui.shownOnScreen(pay)) {
                pay.performClick(); // the user pays the bill on screen again
                Await.settled();
            }
            // After bill i, exactly i + 1 transactions may exist, so a second press must record
            // nothing.
            assertEquals(i + 1, jobs.recorded().size());
            jobs.click(R.id.home);
        }
        assertEquals("3310.00", jobs.user.wallet.toPlainString());
    }

    @Test
    public void electricityPayConfirmedTwiceWhileTheFirstIsUnansweredIsSentOnce() {
        account("201", "2010000007", "Anil Kapoor", "845.00");
        Jobs jobs = Jobs.logIn("2000.00");
        fromBillGrid(jobs, 1, ElectricityOparator.class, R.id.rv_oparatorelectric, Electricitybillpay.class);
        fetch(jobs, R.id.spnOperatorElectric_customer, "2010000007", "Anil Kapoor");
        jobs.click(R.id.recharge_btn);
        Jobs.dialogWith(R.id.confirm).findViewById(R.id.confirm).performClick();
        View pay = jobs.view(R.id.recharge_btn);
        // A second tap is tried only while the button stays enabled; either way, exactly one
        // transaction must follow.
        if (pay.isEnabled()) { // a second tap before the answer, as a finger can
            pay.performClick();
            Jobs.dialogWith(R.id.confirm).findViewById(R.id.confirm).performClick();
        }
        // Waits for the result alert, then lets any second request finish before counting.
        Jobs.alert();
        Await.settled();
        assertEquals(1, jobs.recorded().size());
        // 2000.00 - 845.00 leaves 1155.00, a single payment.
        assertPaid(jobs, "Electricity", "201", "2010000007", "845.00", "1155.00");
    }

    @Test
    public void fastagWithLocationOffOpensTheLocationSettingsOnce() {
        // Location permission is granted but location is switched off, which is the case where the
        // settings screen is opened.
        Ui.locationGrantedButOff();
        Jobs jobs = Jobs.logIn("100.00");
        jobs.fromAllServices(6, FasttagOperatorView.class);
        Await.settled();
        // Drains the activities already started, so only those opened from the Fastag screen are
        // counted.
        while (shadowOf(jobs.main).getNextStartedActivity() != null) {
            // what the screens before opened
        }
        firstOperator(jobs, R.id.rv_oparatorfastag, Fastag.class);
        Await.settled();
        // Exactly one opening of the location settings is expected for this one visit.
        assertEquals(1, Ui.locationSettingsOpened(jobs.main));
    }
}
