/*
 * Checks what the Micro-ATM result screen does with its receipt: Download writes a PDF to the
 * public Downloads folder, and Print sends text to one of three destinations. These are a paired
 * Bluetooth printer, the log on an A910 model, or the file named by the matmsdk.printer_port
 * property on a TPS900 model. Each test reaches a result screen through withdrawn or a balance
 * enquiry. It then grants or withholds permissions, switches Bluetooth and the build model, and
 * presses the buttons. The printer-port property is cleared after every test so it cannot carry
 * into the next.
 */
package com.beltetor.matm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Environment;

import com.sdk.matmsdk.ui.MatmActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.devices.BluetoothPrinter;
import standin.server.Store;

/** The micro-ATM result screen's receipt: Download saves it as a PDF, Print sends it to the Bluetooth or built-in printer. */
@RunWith(RobolectricTestRunner.class)
public class MicroAtmReceiptTest {

    /** A withdrawal of 500 from a card holding 3000, up to its result screen. */
    private static MatmActivity withdrawn(Atm atm) {
        // The card starts at 3000.00, so after the 500 withdrawal the receipt must show a balance
        // of 2500.00.
        atm.cardAtTerminal("9876", "3000.00", "VISA", "Ravi Kumar");
        MatmActivity sdk = Atm.withdraw(atm.openMicroAtm(), "500");
        atm.terminalAnswers(sdk);
        Atm.waitForText(sdk, "Transaction successful");
        return sdk;
    }

    private static File[] downloads() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // listFiles gives null when the Downloads folder does not exist yet, which here counts as
        // no files saved.
        return files == null ? new File[0] : files;
    }

    @Test
    public void downloadSavesTheReceiptAsAPdf() throws Exception {
        Atm atm = Atm.logIn();
        MatmActivity sdk = withdrawn(atm);
        // With READ_MEDIA_IMAGES granted, Download saves straight away instead of asking for
        // permissions.
        shadowOf(sdk.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Atm.press(sdk, "Download");

        Store.Txn t = atm.recorded().get(0);
        File[] saved = downloads();
        assertEquals(1, saved.length);
        // The file name is thirteen digits, an underscore, the transaction's RRN and ".pdf";
        // exactly one such file must exist.
        assertTrue(saved[0].getName(), saved[0].getName().matches("[0-9]{13}_" + t.fields.get("rrn") + "\\.pdf"));
        assertEquals("PDF file generated successfully\nPDF file path: " + saved[0].getAbsolutePath(), Atm.toast());
        // ISO-8859-1 maps every byte to one character, so the binary PDF can be searched for its
        // text without decoding errors.
        String pdf = new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-1.4\n"));
        assertTrue(pdf.endsWith("%%EOF\n"));
        // The card number is masked as its first six digits, six X's and everything from index 12
        // on; for a 16-digit number that keeps the last four.
        for (String line : new String[] {atm.user.firm, "Success", "Txn ID " + t.id, "RRN no. " + t.fields.get("rrn"),
                "Card no. " + t.fields.get("card").substring(0, 6) + "XXXXXX" + t.fields.get("card").substring(12),
                "Card type VISA", "Transaction type Cash withdrawal", "Transaction amount Rs. 500.00",
                "Balance amount Rs. 2500.00"}) {
            // Each receipt line must appear as a PDF text-show operation, "(line) Tj".
            assertTrue(line, pdf.contains("(" + line + ") Tj"));
        }
    }

    @Test
    public void printSendsTheReceiptToTheChosenBluetoothPrinter() throws Exception {
        Atm atm = Atm.logIn();
        MatmActivity sdk = withdrawn(atm);
        shadowOf(sdk.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothPrinter printer = BluetoothPrinter.pair("AEM Printer", "00:11:22:33:44:55");
        Atm.press(sdk, "Print");
        Atm.waitForText(sdk, "Select Printer to connect");
        Atm.press(sdk, "AEM Printer");

        // The test keeps pumping until "Thank you" has reached the printer, and treats that as the
        // whole receipt having arrived.
        Atm.pump("the receipt to print", () -> printer.received().contains("Thank you"));
        Store.Txn t = atm.recorded().get(0);
        String receipt = printer.received();
        // The Bluetooth layout differs from the PDF's: some labels run straight into their values
        // ("RRN no.", "Rs.2500.00", "Transaction typeCash withdrawal"), and each line ends in
        // "\n".
        for (String line : new String[] {atm.user.firm, "Success", "Txn ID " + t.id, "RRN no." + t.fields.get("rrn"),
                "Card type VISA", "Balance amount Rs.2500.00", "Transaction amount Rs. 500.00", "Transaction typeCash withdrawal"}) {
            assertTrue(receipt, receipt.contains(line + "\n"));
        }
        // Once the receipt is sent, the printer chooser must close by itself.
        Atm.pump("the printer list to close", () -> !Atm.texts(sdk).contains("Select Printer to connect"));
    }

    @Test
    public void onTerminalsWithABuiltInPrinterPrintUsesIt() throws Exception {
        Atm atm = Atm.logIn();
        atm.cardAtTerminal("4321", "800.00", "RUPAY", "Asha Devi");
        MatmActivity sdk = Atm.enquireBalance(atm.openMicroAtm());
        atm.terminalAnswers(sdk);
        Atm.waitForText(sdk, "Balance amount Rs. 800.00");
        String txn = atm.recorded().get(0).id;

        // A PAX A910: its DAL printer prints the queued lines (to the log) when started.
        ShadowBuild.setModel("A910");
        Atm.press(sdk, "Print");
        List<String> printed = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PaxPrinter")) {
            // Each log message starts with a bracketed prefix and a space, which is stripped so
            // that only the printed text is compared.
            printed.add(item.msg.replaceFirst("^\\[[^]]*\\] ", ""));
        }
        assertTrue(printed.toString(), printed.containsAll(List.of("Txn Id :" + txn, "Balance Amount :Rs. 800.00",
                "Transaction Type :Balance Enquiry", "Transaction Amount :N/A", "Thank You !")));

        // A TPS900: ESC/POS text to its serial port.
        File port = File.createTempFile("ttyS", null);
        // On a TPS900 the SDK writes to the path in matmsdk.printer_port, so pointing it at a
        // temporary file lets the test read the bytes sent.
        System.setProperty("matmsdk.printer_port", port.getPath());
        ShadowBuild.setModel("TPS900");
        Atm.press(sdk, "Print");
        Atm.pump("the receipt at the printer port", () -> read(port).contains("Thank you"));
        String receipt = read(port);
        for (String line : new String[] {atm.user.firm, "Success", "Txn ID\t" + txn, "Balance amount Rs.800.00",
                "Balance enquiry", "Transaction amountN/A "}) {
            // A balance enquiry has no amount, so that line reads "Transaction amountN/A " with
            // its trailing space.
            assertTrue(receipt, receipt.contains(line + "\n"));
        }
    }

    @Test
    public void withoutPermissionsBluetoothOrAPrinterPortNothingIsSavedOrPrinted() throws Exception {
        Atm atm = Atm.logIn();
        MatmActivity sdk = withdrawn(atm);
        BluetoothPrinter printer = BluetoothPrinter.pair("AEM Printer", "00:11:22:33:44:55");

        // Without media permission, Download asks for all three READ_MEDIA permissions and saves
        // no file.
        Atm.press(sdk, "Download");
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO}, shadowOf(sdk).getLastRequestedPermission().requestedPermissions);
        assertEquals(0, downloads().length);

        Atm.press(sdk, "Print");
        // Without Bluetooth permission, Print asks for BLUETOOTH_CONNECT and BLUETOOTH_SCAN before
        // doing anything else.
        assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN},
                shadowOf(sdk).getLastRequestedPermission().requestedPermissions);

        // Bluetooth off: the SDK asks to turn it on and lists no printer.
        shadowOf(sdk.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // With the permission but Bluetooth off, Print asks the system to enable Bluetooth instead
        // of listing printers.
        Atm.press(sdk, "Print");
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(sdk).getNextStartedActivityForResult().intent.getAction());
        assertFalse(Atm.texts(sdk).contains("Select Printer to connect"));

        // A TPS900 whose printer port cannot be opened: the printer's error is shown.
        String missing = new File(Files.createTempDirectory("dev").toFile(), "missing/ttyS1").getPath();
        System.setProperty("matmsdk.printer_port", missing);
        ShadowBuild.setModel("TPS900");
        Atm.press(sdk, "Print");
        // The SDK's error toast names the exact path it failed to open.
        Atm.pump("the printer's error", () -> ("Unable to connect: " + missing).equals(Atm.toast()));
        // None of these failed attempts reaches the paired Bluetooth printer.
        assertEquals("", printer.received());
    }

    @After
    public void forgetThePrinterPort() {
        // System properties live for the whole JVM, so a port left set would change how later
        // tests print.
        System.clearProperty("matmsdk.printer_port");
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // A failed read becomes an AssertionError, which fails the test even from inside the
            // lambda given to pump.
            throw new AssertionError(e);
        }
    }
}
