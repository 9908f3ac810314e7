package com.beltetor.Fragment;

import com.beltetor.Config;
import com.beltetor.R;

/**
 * Creates or changes the transaction password in two steps on
 * Config.TRANSACTION_PASSWORD_CHANGE_OTP, as ChangePassword does for the login password: type
 * "send" sends an OTP (the old transaction password may be empty when none exists yet), type
 * "validate" sets the new one with that OTP. The server's message is shown and the form is reset.
 */
public class CreateTranPassword extends PasswordOtpForm {
    @Override
    protected int layout() {
        return R.layout.fragment_create_tran_password;
    }

    @Override
    protected String url() {
        return Config.TRANSACTION_PASSWORD_CHANGE_OTP;
    }

    @Override
    protected boolean oldPasswordRequired() {
        return false;
    }

    @Override
    protected void passwordSet() {
        binding.cancelBtn.performClick();
    }
}
