// Stand-in for com.androidnetworking.interfaces.JSONArrayRequestListener (Fast Android Networking), which the registry
// does not serve.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONArray;

/** Receives a request's answer parsed as a JSON array, on the main thread. */
public interface JSONArrayRequestListener {
    void onResponse(JSONArray response);

    void onError(ANError anError);
}
