/*
 * Activity that only inflates the activity_rozerpay_gateway layout; it has no behaviour of its
 * own.
 */
package com.beltetor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class RozerpayGateway extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rozerpay_gateway);
    }
}
