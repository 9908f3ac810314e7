// Stand-in for in.aabhasjindal.otptextview.OTPListener (in.aabhasjindal:otptextview), which the registry does not serve.
package in.aabhasjindal.otptextview;

/** Told about typing in an OtpTextView. */
public interface OTPListener {
    /** Called on every change of the typed digits. */
    void onInteractionListener();

    /** Called when all digits have been typed, with the whole code. */
    void onOTPComplete(String otp);
}
