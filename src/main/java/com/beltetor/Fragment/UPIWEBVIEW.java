/*
 * Loads a URL given in the fragment arguments into a WebView with JavaScript on, and lets the page
 * report a payment outcome back to the app. The page's script calls the exposed "Interface"
 * object: paymentResponse logs both transaction ids and shows a success toast, and errorResponse
 * shows an error toast.
 */
package com.beltetor.Fragment;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.beltetor.R;

public class UPIWEBVIEW extends Fragment {

    private WebView upi_view;
    private String link_url;

    public UPIWEBVIEW() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_u_p_i_w_e_b_v_i_e_w, container, false);
        // The fragment must be created with an arguments Bundle holding "url_value"; that string
        // is passed unchanged to loadUrl below.
        link_url = getArguments().getString("url_value");

        upi_view = (WebView) view.findViewById(R.id.upi_view);

        // Remote inspection of WebView contents is switched on only when the app's debuggable flag
        // bit is set.
        if ((inflater.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        upi_view.getSettings().setJavaScriptEnabled(true);
        upi_view.setWebChromeClient(new WebChromeClient());
        // Page script reaches this object as window.Interface, and only methods marked
        // @JavascriptInterface can be called from it.
        upi_view.addJavascriptInterface(new WebviewInterface(), "Interface");
        upi_view.loadUrl(link_url);


        return view;
    }

    /**
     * Its methods are called by page JavaScript and never by app code; the two ids in
     * paymentResponse come from the page.
     */
    public class WebviewInterface {

        @JavascriptInterface
        public void paymentResponse(String client_txn_id, String txn_id) {
            Log.i("ContentValues", txn_id);
            Log.i("ContentValues", client_txn_id);
            Toast.makeText(getActivity(), "Payment has been Done.", Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void errorResponse() {
            Toast.makeText(getActivity(), "Transaction Error.", Toast.LENGTH_SHORT).show();
        }
    }
}
