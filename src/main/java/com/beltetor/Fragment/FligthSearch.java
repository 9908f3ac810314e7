/*
 * Shows a web page in a WebView, loading the URL passed in the "AirUrl" argument. A progress
 * dialog opened in onCreateView stays up until the first page finishes loading. Every link
 * followed inside the page is loaded in the same WebView.
 */
package com.beltetor.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.beltetor.R;
import com.beltetor.WebViewClientImpl;

public class FligthSearch extends Fragment {

    private WebView ekyc_web;
    SharedPreferences prefs_register;
    String u_id, log_code, amt, user_name;
    private String airview;
    private ProgressDialog progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_fligth_search, container, false);
        // Reads "USER_ID" and "TokenId" from the private "Register Details" preferences, with an
        // empty string for a missing key.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");


        ekyc_web = (WebView) view.findViewById(R.id.ekyc_web);
        WebSettings webSettings = ekyc_web.getSettings();
        // JavaScript and DOM storage are enabled so pages that rely on scripts and local storage
        // can run; form data is not saved, and stored form data is cleared.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        ekyc_web.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebViewClientImpl webViewClient = new WebViewClientImpl(getActivity());
        // A WebView keeps only one client, so this one is replaced by the anonymous client set
        // after loadUrl, which then handles all callbacks.
        ekyc_web.setWebViewClient(webViewClient);
        ekyc_web.getSettings().setDomStorageEnabled(true);
        ekyc_web.getSettings().setPluginState(WebSettings.PluginState.ON);
        ekyc_web.getSettings().setSaveFormData(false);
        ekyc_web.clearFormData();
        progressBar = new ProgressDialog(getActivity());
        progressBar.setMessage("Loading...");
        // Shown before loadUrl so it covers the first load; onPageFinished dismisses it, and later
        // navigations do not show it again.
        progressBar.show();

        // Requires arguments containing "AirUrl"; with no arguments set, getArguments() returns
        // null and this line throws.
        airview = getArguments().getString("AirUrl");


        ekyc_web.loadUrl(airview);

        ekyc_web.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the URL here and returns true, which keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Reports load errors as a short toast carrying the WebView's error description.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Error:" + description, Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;

    }

    @Override
    public void onDestroyView() {
        if (progressBar != null && progressBar.isShowing()) {
            progressBar.dismiss();
        }
        super.onDestroyView();
    }
}
