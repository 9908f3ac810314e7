/*
 * Callback that passes a mobile number and an OTP string together.
 */
package com.beltetor;

public interface SingleClickListener {
    void onClick(String mobile, String otp);
}
