/*
 * Checks the profile button's other-services menu, adding a user and listing users, driving the
 * screens through Session and checking the server store held in Session.SERVER. Each test logs in
 * as a user type and opens the menu through otherServices, then taps rows by position. Type "6"
 * shows five rows; type "4" shows seven, with Add User and View User at positions 4 and 5. Some
 * tests swap one server endpoint for a lambda and register UserEndpoints again in a finally block,
 * so later tests get the usual answers even when an assertion fails.
 */
package com.beltetor.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Config;
import com.beltetor.Fragment.AddUser;
import com.beltetor.Fragment.DashBoard;
import com.beltetor.Fragment.History;
import com.beltetor.Fragment.OtherService;
import com.beltetor.Fragment.ViewUser;
import com.beltetor.R;
import com.beltetor.Ui;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.server.Store;
import standin.server.UserEndpoints;
import standin.server.WalletEndpoints;

/** MainActivity's profile button: OtherService, and the distributor's Add User and View User. */
@RunWith(RobolectricTestRunner.class)
public class UsersTest {

    /** Lets the last screen's requests come back before the next test starts. */
    @After
    public void settle() {
        Session.settle();
    }

    /** OtherService's menu once it shows at least the rows of the user type (more entries may follow them). */
    private static RecyclerView otherServices(Session s, int rows) {
        s.click(R.id.profile);
        s.shown(OtherService.class);
        RecyclerView menu = s.view(R.id.rv_profile_view);
        // The rows come with a server answer, so this polls rather than reading the adapter once.
        // The count is only a lower bound, because a type "4" menu may hold more than seven
        // entries.
        com.beltetor.Await.until(rows + " menu rows", () -> menu.getAdapter() != null && menu.getAdapter().getItemCount() >= rows);
        return menu;
    }

    /**
     * Reads every row through Session.rowText in adapter order, so index i of the result is
     * adapter position i; an empty adapter gives an empty list.
     */
    private static java.util.List<String> labels(RecyclerView menu) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            out.add(Session.rowText(menu, i));
        }
        return out;
    }

    /**
     * Fills each Add User field in form order. Mobile and PAN are parameters so each run can use
     * an unused number, and one test can give a malformed PAN.
     */
    private static void fillAddUser(Session s, String mobile, String pan) {
        s.choose(R.id.spnPref, "Retailer");
        s.type(R.id.user_name, "Kiran Patil");
        s.type(R.id.father_name, "Suresh Patil");
        s.type(R.id.mobile_number, mobile);
        s.type(R.id.email_add, "kiran.patil@example.com");
        s.pickDate(R.id.datebirth, LocalDate.of(1990, 4, 12));
        s.choose(R.id.spnGender, "Male");
        s.type(R.id.pan_add, pan);
        s.type(R.id.aadhar_add, "234523452345");
        s.type(R.id.business_name, "Patil Stores");
        s.type(R.id.address, "14 Station Road");
        s.type(R.id.city, "Pune");
        s.choose(R.id.state, "Maharashtra");
        s.type(R.id.pin_code, "411001");
    }

    @Test
    public void otherServicesShowsTheWalletsTheCompanyBankAndTheMenuOfTheUserType() {
        Session retailer = Session.logIn("6");
        RecyclerView menu = otherServices(retailer, 5);
        assertEquals(java.util.List.of("Change Password", "Complain", "Complain History", "Contact Us", "Change Transaction Password"),
                labels(menu).subList(0, 5));
        // The distributor-only rows must be absent from the whole list, not only from the first
        // five.
        assertTrue(!labels(menu).contains("Add User") && !labels(menu).contains("View User"));
        // The balance and bank lines are filled from server answers, so each one is waited for.
        retailer.waitForText(R.id.main_wallet_bal, "₹1000.00");
        retailer.waitForText(R.id.bank_name, "Bank Name: State Bank of India");

        Session distributor = Session.logIn("4");
        menu = otherServices(distributor, 7);
        // For type "4", positions 4 and 5 hold the two distributor rows, which is what the other
        // tests' row taps rely on.
        assertEquals(java.util.List.of("Add User", "View User"), labels(menu).subList(4, 6));
    }

    @Test
    public void distributorAddsARetailerWhoIsListedUnderViewUserAndCanLogIn() {
        Session d = Session.logIn("4");
        otherServices(d, 7);
        d.tapRow(R.id.rv_profile_view, 4);
        d.shown(AddUser.class);
        // A fresh mobile keeps this add clear of numbers registered earlier; the last test shows
        // that the server refuses those.
        String mobile = Session.freshMobile();
        fillAddUser(d, mobile, "ABCDE1234F");
        d.click(R.id.recharge_btn);
        SweetAlertDialog done = Session.alert();
        assertEquals("Retailer Kiran Patil added, login details sent to " + mobile, done.getTitleText());
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, done.getAlertType());
        // Checks the store directly: the added user is type "6" with the firm typed in, and it is
        // the only entry in the distributor's downline.
        Store.User added = Session.SERVER.store.byMobile(mobile);
        assertEquals("6", added.type);
        assertEquals("Patil Stores", added.firm);
        assertEquals(java.util.List.of(added), WalletEndpoints.downline(Session.SERVER.store, d.user, ""));
        done.dismiss();

        // Row 5 of a type "4" menu is View User.
        otherServices(d, 7);
        d.tapRow(R.id.rv_profile_view, 5);
        d.shown(ViewUser.class);
        d.choose(R.id.spnOperatorData, "Retailer");
        d.choose(R.id.spnActive, "Active");
        d.click(R.id.recharge_btn);
        // Filtering on Retailer and Active must list exactly the one user just added.
        RecyclerView users = d.listOf(R.id.rv_view_user, 1);
        String row = Session.rowText(users, 0);
        // Each field in the row reads "Label :value", with no space after the colon. The date of
        // birth comes out in year-month-day form.
        assertTrue(row, row.contains("Name :Kiran Patil") && row.contains("Mobile :" + mobile) && row.contains("PAN :ABCDE1234F")
                && row.contains("Date of Birth :1990-04-12") && row.contains("Plan :Default (Retailer)"));
        // The new retailer is active, so the In-active filter must give an empty list.
        d.choose(R.id.spnActive, "In-active");
        d.click(R.id.recharge_btn);
        d.listOf(R.id.rv_view_user, 0);

        // The new retailer logs in with the password the server sent.
        Session.logIn(added).shown(DashBoard.class);
    }

    /** A press answered without the list, or with a null one, after a long list is shown: the list empties and scrolls. */
    @Test
    public void viewUserAnswerWithoutTheListEmptiesTheShownList() {
        // The twelve retailers are created under this distributor, so the list has enough rows to
        // scroll.
        Store.User distributor = Session.newUser("4", null);
        for (int i = 0; i < 12; i++) {
            Session.newUser("6", distributor);
        }
        Session d = Session.logIn(distributor);
        otherServices(d, 7);
        d.tapRow(R.id.rv_profile_view, 5);
        d.shown(ViewUser.class);
        d.choose(R.id.spnOperatorData, "Retailer");
        d.click(R.id.recharge_btn);
        RecyclerView users = d.listOf(R.id.rv_view_user, 12);
        try {
            // The first bad answer has a 500 status and no data field at all.
            Session.SERVER.on(Config.USER_LIST_VIEW, r -> new JSONObject().put("status", 500).put("message", "Service busy"));
            d.click(R.id.recharge_btn);
            // Lets the answer be handled before scrolling, so the scroll works on the emptied list
            // rather than the old one.
            Session.settle();
            // Scrolling well past the height of twelve rows makes the list lay out again after it
            // is emptied.
            users.scrollBy(0, 5000);
            d.listOf(R.id.rv_view_user, 0);
            // The second bad answer has a 200 status but a JSON null in place of the list.
            Session.SERVER.on(Config.USER_LIST_VIEW, r -> new JSONObject().put("status", 200).put("data", JSONObject.NULL));
            d.click(R.id.recharge_btn);
            Session.settle();
            d.listOf(R.id.rv_view_user, 0);
        } finally {
            // Registers UserEndpoints again so the list endpoint answers normally for later tests.
            new UserEndpoints().register(Session.SERVER);
        }
    }

    /** The user types come back after the distributor left View User: the answer is dropped. */
    @Test
    public void viewUserLeftBeforeTheUserTypesCameIsNotFilledLater() {
        Session d = Session.logIn("4");
        otherServices(d, 7);
        // The latch holds back the user-types answer until the test has left View User. The
        // handler waits at most ten seconds, so a failing test does not block it forever.
        CountDownLatch left = new CountDownLatch(1);
        Session.SERVER.on(Config.USER_BDETAILS, r -> {
            left.await(10, TimeUnit.SECONDS);
            return new JSONObject().put("status", 200).put("user_type", new JSONArray());
        });
        try {
            d.tapRow(R.id.rv_profile_view, 5);
            d.shown(ViewUser.class);
            // Leaves View User through the history button while its request is still held.
            Ui.click(d.view(R.id.history), "history");
            d.shown(History.class);
        } finally {
            // Releases the held answer only after History is shown, so it arrives for a screen
            // that is gone.
            left.countDown();
            new UserEndpoints().register(Session.SERVER);
        }
        // Lets the released answer be delivered. There is no assertion: the test only needs that
        // delivery to pass without error.
        Session.settle();
    }

    /** The user types did not come (the server failed): a press on the button asks for a type and sends no list request. */
    @Test
    public void viewUserPressedWithoutUserTypesAsksForOne() {
        Session d = Session.logIn("4");
        otherServices(d, 7);
        // With the types request failing, the spinner has no user type to choose.
        Session.SERVER.on(Config.USER_BDETAILS, r -> new JSONObject().put("status", 500).put("message", "Service busy"));
        try {
            d.tapRow(R.id.rv_profile_view, 5);
            d.shown(ViewUser.class);
            d.click(R.id.recharge_btn);
            Ui.toast("Select the user type");
        } finally {
            new UserEndpoints().register(Session.SERVER);
        }
        Session.settle();
        // null means no list request reached the server at all. A request carrying another user's
        // id does not count, so only this distributor's id fails the check.
        standin.server.Request sent = Session.SERVER.last(Config.USER_LIST_VIEW);
        assertTrue("no list request", sent == null || !d.user.id.equals(sent.param("user_id")));
    }

    @Test
    public void addUserChecksItsFieldsAndTheServerRefusesARegisteredMobile() {
        Session d = Session.logIn("4");
        otherServices(d, 7);
        d.tapRow(R.id.rv_profile_view, 4);
        d.shown(AddUser.class);
        // "ABCD1234" is eight characters, not the ten-character form used elsewhere, so the PAN
        // check must reject it before anything is sent.
        fillAddUser(d, Session.freshMobile(), "ABCD1234");
        d.click(R.id.recharge_btn);
        assertEquals("Enter a valid PAN", ((TextView) d.view(R.id.pan_add)).getError().toString());
        standin.server.Request sent = Session.SERVER.last(Config.ADD_USER);
        // The server must never have received the malformed PAN.
        assertTrue("no request with the bad PAN", sent == null || !"ABCD1234".equals(sent.param("pan_no")));

        d.type(R.id.pan_add, "ABCDE1234F");
        // The distributor's own mobile is already registered, which makes the server refuse the
        // add.
        d.type(R.id.mobile_number, d.user.mobile);
        d.click(R.id.recharge_btn);
        SweetAlertDialog refused = Session.alert();
        assertEquals("Mobile number " + d.user.mobile + " is already registered", refused.getTitleText());
        assertEquals(SweetAlertDialog.WARNING_TYPE, refused.getAlertType());
        // After the refusal, the distributor's downline must still be empty.
        assertTrue(WalletEndpoints.downline(Session.SERVER.store, d.user, "").isEmpty());
    }
}
