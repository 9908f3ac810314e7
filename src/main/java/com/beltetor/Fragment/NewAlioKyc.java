/*
 * Activity whose only work is to inflate the activity_new_alio_kyc layout when it is created.
 */
package com.beltetor.Fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class NewAlioKyc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.beltetor.R.layout.activity_new_alio_kyc);
    }
}
