// Stand-in for com.androidnetworking.interfaces.StringRequestListener (Fast Android Networking), which the registry
// does not serve.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Receives a request's answer as text, on the main thread. */
public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
