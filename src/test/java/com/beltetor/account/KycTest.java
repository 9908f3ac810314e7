package com.beltetor.account;

import static com.beltetor.account.Screens.RECORDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.beltetor.ActivityUploadDoc;
import com.beltetor.Await;
import com.beltetor.BankInfo;
import com.beltetor.Config;
import com.beltetor.Fragment.ActualDMT;
import com.beltetor.Fragment.DashBoard;
import com.beltetor.Fragment.NewAlioKyc;
import com.beltetor.Fragment.NewOwnKycActivity;
import com.beltetor.MainActivity;
import com.beltetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.server.AccountRecords;
import standin.server.Store;

/** KYC: the status screen, the own documents, the bank details, and DashBoard's onboarding check. */
@RunWith(RobolectricTestRunner.class)
public class KycTest {
    /**
     * IMAGES and SENDS are paired by index: the view tapped to pick a document and the button that
     * uploads it, in the order Aadhaar front, Aadhaar back, PAN, passbook, photo.
     */
    private static final int[] IMAGES = {R.id.upload_aadharfron, R.id.upload_aadharback, R.id.upload_pan,
            R.id.upload_passbook, R.id.upload_ownphoto};
    private static final int[] SENDS = {R.id.aadharfront_submit, R.id.aadharback_submit, R.id.pan_submit,
            R.id.passbook_submit, R.id.photo_submit};

    /** Log in, the profile item, "KYC Documents": the status screen after its check answered. */
    private static ActivityUploadDoc statusScreen(Store.User u) {
        MainActivity main = Screens.menu(u);
        Screens.tapMenu(main, "KYC Documents");
        ActivityUploadDoc doc = Screens.started(main, ActivityUploadDoc.class);
        // Waiting for title2 makes sure the status answer has been applied before the caller reads
        // or taps anything on the screen.
        Screens.waitForText(doc, R.id.title2, "Not Uploaded");
        return doc;
    }

    @Test
    public void ownKycDocumentsAreUploadedAndSubmittedForReview() {
        Store.User u = Screens.newUser("6", "0");
        ActivityUploadDoc doc = statusScreen(u);
        assertEquals("Not Uploaded", Screens.text(doc, R.id.title));
        assertEquals(View.VISIBLE, doc.findViewById(R.id.link_btn).getVisibility());
        doc.findViewById(R.id.link_btn).performClick();
        NewOwnKycActivity kyc = Screens.started(doc, NewOwnKycActivity.class);

        // Each document is picked, sent and waited for until its button reads Uploaded, and only
        // then does the next one start. The variable at copies i for use inside the lambda.
        for (int i = 0; i < IMAGES.length; i++) {
            kyc.findViewById(IMAGES[i]).performClick();
            Screens.pickImage(kyc, "doc" + i + ".jpg");
            kyc.findViewById(SENDS[i]).performClick();
            int at = i;
            Await.until("document " + i + " uploaded", () -> "Uploaded".equals(((Button) kyc.findViewById(SENDS[at])).getText().toString()));
        }
        Screens.type(kyc, R.id.txtSearch_aadhar, "432112341234");
        // The PAN is typed in lower case and must be recorded upper-cased as ABCPE4321K.
        Screens.type(kyc, R.id.txtSearch_pan, "abcpe4321k");
        kyc.findViewById(R.id.btn_submit).performClick();
        ActivityUploadDoc after = Screens.started(kyc, ActivityUploadDoc.class);
        Screens.waitForText(after, R.id.title, "On process");
        assertEquals(View.GONE, after.findViewById(R.id.link_btn).getVisibility());

        AccountRecords.Kyc k = RECORDS.kyc(u);
        assertEquals(Map.of("aadhar_front", "kyc_aadhar_front.jpg", "aadhar_back", "kyc_aadhar_back.jpg",
                "pan", "kyc_pan.jpg", "passbook", "kyc_passbook.jpg", "photo", "kyc_photo.jpg"), k.documents);
        assertEquals("432112341234", k.aadhaar);
        assertEquals("ABCPE4321K", k.pan);
    }

    /** The back arrow closes the status screen, back to the account menu, instead of ending the app. */
    @Test
    public void backArrowReturnsToTheAccountMenu() {
        ActivityUploadDoc doc = statusScreen(Screens.newUser("6", "0"));
        doc.findViewById(R.id.backpress).performClick();
        // isFinishing shows the back arrow finished only this activity, leaving the menu beneath
        // it.
        assertTrue(doc.isFinishing());
    }

    @Test
    public void ownKycRefusesMissingDocumentsAMalformedAadhaarAndAnEndedSession() {
        Store.User u = Screens.newUser("6", "0");
        ActivityUploadDoc doc = statusScreen(u);
        // proceed is a second way into NewOwnKycActivity besides link_btn.
        doc.findViewById(R.id.proceed).performClick();
        NewOwnKycActivity kyc = Screens.started(doc, NewOwnKycActivity.class);
        // Sending before an image has been picked is refused with a toast.
        kyc.findViewById(R.id.pan_submit).performClick();
        Screens.waitForToast("Tap the image to select the document first");

        // A 4 digit Aadhaar fails the field check. With a 12 digit one the form gets past that
        // check but is refused, because none of the five documents has been uploaded.
        Screens.type(kyc, R.id.txtSearch_aadhar, "4321");
        Screens.type(kyc, R.id.txtSearch_pan, "ABCPE4321K");
        kyc.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter the 12 digit Aadhaar number", Screens.error(kyc, R.id.txtSearch_aadhar).toString());
        Screens.type(kyc, R.id.txtSearch_aadhar, "432112341234");
        kyc.findViewById(R.id.btn_submit).performClick();
        Screens.waitForToast("Upload all five documents first");

        u.token = "";
        kyc.findViewById(R.id.upload_pan).performClick();
        Screens.pickImage(kyc, "pan.jpg");
        kyc.findViewById(R.id.pan_submit).performClick();
        Screens.waitForToast("Session expired, please log in again");
        assertFalse("Uploaded".equals(((Button) kyc.findViewById(R.id.pan_submit)).getText().toString()));
        assertTrue(RECORDS.kyc(u).documents.isEmpty());
        assertEquals("Not Uploaded", RECORDS.kyc(u).kycStatus);
    }

    /** "New KYC", next to "KYC Documents" in the account menu, opens NewAlioKyc, which shows its own layout. */
    @Test
    public void newKycScreenOpensFromTheAccountMenu() {
        MainActivity main = Screens.logIn(Screens.newUser("6", "0"));
        // Settling first lets the requests MainActivity sends on start finish before the profile
        // is opened.
        Await.settled();
        Screens.openProfile(main);
        Screens.tapMenu(main, "New KYC");
        NewAlioKyc kyc = Screens.started(main, NewAlioKyc.class);
        assertTrue(kyc.findViewById(R.id.main) instanceof ConstraintLayout);
    }

    /**
     * Opens BankInfo from the status screen and fills every text field, with the IFSC in lower
     * case. Callers pick the image or change a field before pressing upload.
     */
    private static BankInfo bankForm(ActivityUploadDoc doc) {
        doc.findViewById(R.id.link_btn2).performClick();
        BankInfo bank = Screens.started(doc, BankInfo.class);
        Screens.type(bank, R.id.ac_number, "50100123456789");
        Screens.type(bank, R.id.bank_ac_name, "Account Tester");
        Screens.type(bank, R.id.bank_name, "HDFC Bank");
        Screens.type(bank, R.id.ifsc_code, "hdfc0001234");
        return bank;
    }

    @Test
    public void bankDetailsAreSubmittedWithThePassbookImage() {
        Store.User u = Screens.newUser("6", "0");
        BankInfo bank = bankForm(statusScreen(u));
        bank.findViewById(R.id.upload_canclecheckorpassbook).performClick();
        Screens.pickImage(bank, "passbook.jpg");
        bank.findViewById(R.id.upload).performClick();
        ActivityUploadDoc after = Screens.started(bank, ActivityUploadDoc.class);
        Screens.waitForToast("Bank details submitted for verification");
        Screens.waitForText(after, R.id.title2, "On process");
        assertEquals(View.GONE, after.findViewById(R.id.link_btn2).getVisibility());
        assertEquals("Not Uploaded", Screens.text(after, R.id.title));

        Map<String, String> saved = RECORDS.kyc(u).bank;
        assertEquals("50100123456789", saved.get("BankACNo"));
        assertEquals("HDFC0001234", saved.get("IFSCCode"));
        assertEquals("bank_proof.jpg", saved.get("passbook"));
        assertEquals("bank_proof.jpg", Screens.received(Config.UPLOAD_BANK_DETAILS).files.get("passbook"));
    }

    @Test
    public void bankDetailsRefuseABadIfscAMissingImageAndAMalformedAccount() {
        Store.User u = Screens.newUser("6", "0");
        BankInfo bank = bankForm(statusScreen(u));
        // HDFC123 is refused as an error on the IFSC field, whereas HDFC0001234 below passes.
        Screens.type(bank, R.id.ifsc_code, "HDFC123");
        bank.findViewById(R.id.upload).performClick();
        assertEquals("Enter a valid IFSC code", Screens.error(bank, R.id.ifsc_code).toString());

        Screens.type(bank, R.id.ifsc_code, "HDFC0001234");
        bank.findViewById(R.id.upload).performClick();
        Screens.waitForToast("Please select the cancelled cheque or passbook image");

        // An account number with a dash is refused by a toast only after the image is picked.
        // BankInfo stays open and the bank status remains Not Uploaded.
        Screens.type(bank, R.id.ac_number, "5010-0123");
        bank.findViewById(R.id.upload_canclecheckorpassbook).performClick();
        Screens.pickImage(bank, "passbook.jpg");
        bank.findViewById(R.id.upload).performClick();
        Screens.waitForToast("Enter a valid account number");
        assertFalse(bank.isFinishing());
        assertEquals("Not Uploaded", RECORDS.kyc(u).bankStatus);
    }

    /** Waits until DashBoard's profile answer has set its onBoardKYC flag to this value. */
    private static void onBoardKyc(DashBoard home, String value) throws Exception {
        // getDeclaredField and setAccessible reach the private field. An IllegalAccessException is
        // rethrown as an AssertionError, so the test fails instead of waiting.
        java.lang.reflect.Field kycField = DashBoard.class.getDeclaredField("onBoardKYC");
        kycField.setAccessible(true);
        Await.until("the profile answer", () -> {
            try {
                return value.equals(kycField.get(home));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** DashBoard's DMT tile opens money transfer only once the profile says the merchant onboarding is done. */
    @Test
    public void dashBoardChecksTheOnboardingStatusBeforeMoneyTransfer() throws Exception {
        Store.User pending = Screens.newUser("6", "0");
        // Setting ekycStatus to 0 before login makes the profile answer report onboarding as not
        // done, which DashBoard keeps as onBoardKYC 0.
        pending.ekycStatus = "0";
        MainActivity main = Screens.logIn(pending);
        onBoardKyc(Screens.shown(main, DashBoard.class), "0");
        // Row 2 of the finance list is the DMT tile. With onboarding pending, tapping it shows a
        // refusal alert, and after OK DashBoard is still in contentPanel.
        Screens.tapRow(main.findViewById(R.id.rv_item_finance), 2);
        AlertDialog refused = Screens.alert();
        assertEquals("Service Not Active. Please request merchant onboarding at First ", Screens.message(refused));
        Screens.ok(refused);
        Fragment still = main.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
        assertTrue(still instanceof DashBoard);

        Store.User done = Screens.newUser("6", "0");
        MainActivity main2 = Screens.logIn(done);
        onBoardKyc(Screens.shown(main2, DashBoard.class), "1");
        Screens.tapRow(main2.findViewById(R.id.rv_item_finance), 2);
        Screens.shown(main2, ActualDMT.class);
    }
}
