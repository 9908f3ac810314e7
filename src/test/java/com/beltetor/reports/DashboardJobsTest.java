/*
 * Covers the DashBoard jobs that each need a logged-in Session: the CMS tile, the distributor's
 * move of its AEPS balance to the main wallet, and the Daily / Monthly figures. It also checks how
 * DashBoard behaves when the server refuses these requests and when location is granted but
 * switched off. Several steps end with Session.settle so that the last request has returned before
 * the assertions read the server's log.
 */
package com.beltetor.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.beltetor.Config;
import com.beltetor.Fragment.DashBoard;
import com.beltetor.Fragment.FligthSearch;
import com.beltetor.R;
import com.beltetor.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.server.BillEndpoints;
import standin.server.RechargeEndpoints;
import standin.server.Store;
import standin.server.WalletEndpoints;

/** DashBoard's CMS tile, the distributor's AEPS balance transfer and the Daily / Monthly figures. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
    /**
     * The CMS tile's position in the rv_item_finance list.
     */
    private static final int CMS_TILE = 3;

    /** Lets the last screen's requests come back before the next test starts. */
    @After
    public void settle() {
        Session.settle();
    }

    @Test
    public void cmsTileOpensTheUsersCmsPage() {
        Session s = Session.logIn("6");
        s.shown(DashBoard.class);
        s.tapRow(R.id.rv_item_finance, CMS_TILE);
        s.shown(FligthSearch.class);
        WebView page = s.view(R.id.ekyc_web);
        // The CMS page loads BASE_URL + "cms" with the user's id and login token as query
        // parameters.
        assertEquals(Config.BASE_URL + "cms?user_id=" + s.user.id + "&logintoken=" + s.user.token,
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void distributorMovesItsAepsBalanceToTheMainWallet() {
        Store.User d = Session.newUser("4", null);
        d.aepsWallet = new BigDecimal("750.00");
        Session s = Session.logIn(d);
        s.shown(DashBoard.class);
        // btn_submit_ac asks the server to move the whole AEPS balance into the main wallet.
        s.click(R.id.btn_submit_ac);
        SweetAlertDialog done = Session.alert();
        assertEquals("Rs 750.00 moved from your AEPS wallet to your main wallet", done.getTitleText());
        // Only after the alert is confirmed does the dashboard show the new balances.
        done.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        s.waitForText(R.id.aeps_wallet_bal, "₹0.00");
        s.waitForText(R.id.main_wallet_bal, "₹1750.00");
        assertEquals(WalletEndpoints.AEPS_TO_MAIN, Ui.lastRecorded(d).service);
    }

    @Test
    public void dailyAndMonthlyShowTheUsersServicesCommissionAndTickets() {
        Session s = Session.logIn("6");
        Store.Txn bill = s.paid(BillEndpoints.SERVICE, "640", "commission", "6.40");
        s.paid(RechargeEndpoints.MOBILE, "199", "commission", "3.50");
        ComplaintsTest.complain(s, "Bill not credited", bill.id).dismiss();
        s.click(R.id.home);
        s.shown(DashBoard.class);

        s.click(R.id.daily_btn);
        // tvJava shows commission (6.40 + 3.50 = 9.90), tvPython the two services paid, tvCPP
        // their amount (640 + 199 = 839), and tvR the one complaint ticket.
        s.waitForText(R.id.tvJava, "₹ 9.90");
        assertEquals(List.of("1", "2", "₹ 839"), List.of(s.text(R.id.tvR), s.text(R.id.tvPython), s.text(R.id.tvCPP)));
        s.click(R.id.monthly_btn);
        Session.settle();
        // The monthly button sends trans_type "monthly", and the same 839 is shown for the month.
        assertEquals("monthly", Session.SERVER.last(Config.CHART_DATA).param("trans_type"));
        assertEquals("₹ 839", s.text(R.id.tvCPP));
    }

    @Test
    public void nothingToMoveOrAnEndedSessionGetsTheServersRefusal() {
        Session s = Session.logIn("4");
        s.shown(DashBoard.class);
        s.click(R.id.btn_submit_ac);
        SweetAlertDialog refused = Session.alert();
        assertEquals("No AEPS balance to transfer", refused.getTitleText());
        // The refusal has to use the error style, leave the button usable, record nothing and
        // leave the wallet at 1000.00.
        assertEquals(SweetAlertDialog.ERROR_TYPE, refused.getAlertType()); // a refusal is not shown as done
        assertTrue(s.view(R.id.btn_submit_ac).isEnabled());
        refused.dismiss();
        assertNull(Ui.lastRecorded(s.user));
        assertEquals(new BigDecimal("1000.00"), s.user.wallet);

        // With the token cleared, the CMS request is still sent with the user's id, but the screen
        // has to stay on DashBoard.
        s.user.token = "";
        s.tapRow(R.id.rv_item_finance, CMS_TILE);
        Session.settle();
        assertEquals(s.user.id, Session.SERVER.last(Config.GENERATE_CMS).param("user_id"));
        s.main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(s.main.getSupportFragmentManager().findFragmentById(R.id.contentPanel) instanceof DashBoard);
        s.click(R.id.daily_btn);
        Session.settle();
        assertEquals("daily", Session.SERVER.last(Config.CHART_DATA).param("trans_type"));
        // A refused daily answer leaves tvPython's placeholder "Python" text unchanged.
        assertEquals("Python", s.text(R.id.tvPython));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the refused figures release the screen
    }

    @Test
    public void homeWithLocationOffOpensTheLocationSettingsOnce() {
        Ui.locationGrantedButOff();
        Session s = Session.logIn("6");
        s.shown(DashBoard.class);
        Session.settle();
        // The location settings screen must be opened exactly once, however many times the
        // dashboard asks for location.
        assertEquals(1, Ui.locationSettingsOpened(s.main));
    }
}
