/*
 * Stand-in for the micro-ATM card terminal's service app (a separate program on the device that drives the
 * card reader and PIN pad; device type "morefun" -> package com.sdk.matmsdk.terminal.morefun, as MatmActivity
 * maps it). Under Robolectric it is made visible through the package manager with a launcher activity, and it
 * answers MatmActivity's launch intent (extras transactionType, transactionAmount, clientRefID) as the terminal
 * does once a card is inserted and its PIN typed: RESULT_OK with cardNumber (track-2 style "PAN D YYMM..."),
 * cardType, cardHolderName and pinBlock (ISO 9564 format 0: PIN field XOR PAN field, hex); or, with no card
 * presented, RESULT_CANCELED with a message.
 */
package standin.devices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class CardTerminalApp {
    public static final String MOREFUN = "com.sdk.matmsdk.terminal.morefun";

    public final String packageName;
    private String track2;
    private String cardType;
    private String holderName;
    private String pin;

    public CardTerminalApp(String packageName) {
        this.packageName = packageName;
    }

    /** Installs the app: its package and its launcher activity. */
    public void install(Context context) {
        new InstalledApp(context, packageName, "Card terminal").activity("ReadCardActivity", InstalledApp.launcher());
    }

    /** The card the next answer reads: track 2 ("PAN" + 'D' + expiry YYMM + service code...), type, holder, PIN. */
    public void presentCard(String track2, String cardType, String holderName, String pin) {
        this.track2 = track2;
        this.cardType = cardType;
        this.holderName = holderName;
        this.pin = pin;
    }

    /** Answers the launch intent MatmActivity started, by delivering the terminal's result to it. */
    public void answer(Activity matmActivity, Intent request) {
        if (!packageName.equals(request.getComponent() == null ? request.getPackage() : request.getComponent().getPackageName())) {
            throw new IllegalArgumentException("not an intent for " + packageName + ": " + request);
        }
        if (track2 == null) {
            shadowOf(matmActivity).receiveResult(request, Activity.RESULT_CANCELED,
                    new Intent().putExtra("message", "No card was read"));
            return;
        }
        Intent card = new Intent()
                .putExtra("cardNumber", track2)
                .putExtra("cardType", cardType)
                .putExtra("cardHolderName", holderName)
                .putExtra("pinBlock", pinBlock(pin, track2.split("D")[0]));
        track2 = null;
        shadowOf(matmActivity).receiveResult(request, Activity.RESULT_OK, card);
    }

    /** ISO 9564 format 0 PIN block: "0" + length + PIN padded with F to 16 digits, XOR "0000" + 12 PAN digits before the check digit. */
    static String pinBlock(String pin, String pan) {
        StringBuilder pinField = new StringBuilder("0").append(Integer.toHexString(pin.length())).append(pin);
        while (pinField.length() < 16) {
            pinField.append('F');
        }
        String panField = "0000" + pan.substring(pan.length() - 13, pan.length() - 1);
        StringBuilder block = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            int x = Character.digit(pinField.charAt(i), 16) ^ Character.digit(panField.charAt(i), 16);
            block.append(Character.toUpperCase(Character.forDigit(x, 16)));
        }
        return block.toString();
    }
}
