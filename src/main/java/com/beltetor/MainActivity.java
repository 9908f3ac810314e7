package com.beltetor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.beltetor.Fragment.AllService;
import com.beltetor.Fragment.DashBoard;
import com.beltetor.Fragment.History;
import com.beltetor.Fragment.OtherService;
import com.beltetor.databinding.AppBarMainBinding;

/**
 * Home screen after Login. Its layout includes app_bar_main (toolbar and the bottom bar) and the
 * contentPanel container into which every screen of the app puts its fragment. DashBoard opens
 * first; the bottom bar opens home, history, all services and the account screen, and logout
 * clears the "Register Details" session and returns to Login.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppBarMainBinding appBar = AppBarMainBinding.bind(findViewById(R.id.app_bar_main));
        setSupportActionBar(appBar.toolbar);

        appBar.home.setOnClickListener(v -> open(new DashBoard(), "Home"));
        appBar.history.setOnClickListener(v -> open(new History(), "History"));
        appBar.plus.setOnClickListener(v -> open(new AllService(), "AllService"));
        appBar.profile.setOnClickListener(v -> open(new OtherService(), "OtherService"));
        appBar.logout.setOnClickListener(this::logout);

        if (savedInstanceState == null) {
            open(new DashBoard(), "Home");
        }
    }

    private void open(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.contentPanel, fragment, tag).commit();
    }

    private void logout(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("Register Details", MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        Intent intent = new Intent(this, Login.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
