/*
 * Sends XML requests to a server and turns each reply into an object or into an error result on
 * the calling activity. sendRequest serializes or casts the payload, posts it through
 * ServerGateway and parses the reply. Each failure goes to sendErrorResult, which sets the
 * activity's result and finishes it, and sendRequest then returns null.
 */
package com.torletec.cdslutils;

import app.ekyc.capture.EsignResponses;
import ekyc.ServerGateway;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torletec.cdslxsds.XMLUtilities;
import com.torletec.dbsekycapi.R;

public class ServerUtil extends AppCompatActivity {
    /**
     * Errors still use RESULT_OK, so the caller tells them apart by the ERROR extra and reads the
     * built response from ESIGN_ERROR_XML. Posting through runOnUiThread lets sendRequest call
     * this from a background thread.
     */
    public final void sendErrorResult(String transaniId, String errCode, String errMsg, final Activity context){
        runOnUiThread(() -> {
            Intent returnIntent = new Intent();
            Bundle bundle = new Bundle();
            String errXML = EsignResponses.buildResponse(transaniId, errCode, errMsg);
            // Set error responses
            bundle.putBoolean("ERROR", true);
            bundle.putString("ESIGN_ERROR_XML", errXML);
            returnIntent.putExtras(bundle);
            // Finish
            context.setResult(RESULT_OK, returnIntent);
            context.finish();
        });
    }

    // Does network call, processes errros and parses response xml to object
    public final Object sendRequest(final Activity context, String url, Object content, String transaniId, Class clazz, boolean isObj){
        try {
            String postContent;
            // When isObj is false, content must already be a String; any other type fails the cast
            // and the outer catch reports it as E999.
            if(isObj){
                try {
                    postContent = XMLUtilities.getXML(content);
                } catch (Exception e){
                    sendErrorResult(transaniId, "XML001", context.getString(R.string.unable_to_serialize__xml), context);
                    return null;
                }
            } else postContent = (String) content;

            String res;
            try {
                res = ServerGateway.postXml(url, context.getString(R.string.xml_type), postContent);
            } catch (Exception e){
                sendErrorResult(transaniId, "Error", context.getString(R.string.io_exception), context);
                return null;
            }
            if (res.startsWith("<Error>")) {
                int endIndex = res.indexOf("</Error>");
                // Seven is the length of "<Error>", so "<Error>AB1</Error>" yields "AB1"; without
                // a closing tag the message is empty.
                String errCode = endIndex != -1 ? res.substring(7, endIndex) : "";
                sendErrorResult(transaniId, "Error", errCode, context);
                return null;
            } else {
                try {
                    // Unknown elements in the reply are tolerated because parseXML reads in
                    // non-strict mode.
                    return XMLUtilities.parseXML(clazz, res);
                } catch (Exception e){
                    sendErrorResult(transaniId, "XML002", context.getString(R.string.unable_serialize_response_xml), context);
                    return null;
                }
            }
        } catch (Exception e){
            sendErrorResult(transaniId, "E999", context.getString(R.string.internal_err_occurred), context);
            return null;
        }
    }
}
