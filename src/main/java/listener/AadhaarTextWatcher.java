package listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.torletec.dbsekycapi.ESignActivity;

/**
 * Consent is given for one complete number: while the Aadhaar number or VID is not 12 or 16 digits
 * long (hyphens aside, as capture() reads it), the consent box is cleared, which also disables
 * capture. The face eSign screen's watcher does the same.
 */
public class AadhaarTextWatcher implements TextWatcher {
    private final ESignActivity activity;

    public AadhaarTextWatcher(ESignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int length = editable.toString().replace("-", "").length();
        if (length != 12 && length != 16 && activity.cbConsent.isChecked()) {
            activity.cbConsent.setChecked(false);
        }
    }
}
