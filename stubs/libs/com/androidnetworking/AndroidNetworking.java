// Stand-in for com.androidnetworking.AndroidNetworking (Fast Android Networking, com.amitshekhar.android:android-networking),
// which the registry does not serve. Requests go out through OkHttp.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

/** Entry point: each call starts a request builder for one URL. */
public class AndroidNetworking {

    private AndroidNetworking() {
    }

    /** A GET request. */
    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    /** A POST request with a form or JSON body. */
    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /** A multipart POST request carrying files and text parts. */
    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }
}
