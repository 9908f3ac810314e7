package com.beltetor.Fragment;

import android.content.Intent;

import com.beltetor.Config;
import com.beltetor.Login;
import com.beltetor.R;

/**
 * Changes the login password in two steps on Config.LOGIN_PASSWORD_CHANGE_OTP, the way
 * UpdatePassword validates a reset: type "send" checks the old password and sends an OTP, type
 * "validate" sets the new password with that OTP. On status 200 the server's message is shown and
 * Ok leads to Login, where the user signs in with the new password.
 */
public class ChangePassword extends PasswordOtpForm {
    @Override
    protected int layout() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected String url() {
        return Config.LOGIN_PASSWORD_CHANGE_OTP;
    }

    @Override
    protected boolean oldPasswordRequired() {
        return true;
    }

    @Override
    protected void passwordSet() {
        startActivity(new Intent(getActivity(), Login.class));
        getActivity().finish();
    }
}
