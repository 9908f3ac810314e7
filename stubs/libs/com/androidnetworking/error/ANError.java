// Stand-in for com.androidnetworking.error.ANError (Fast Android Networking), which the registry does not serve.
package com.androidnetworking.error;

/**
 * A failed request: the server answered with an error status (the message then holds the status
 * and the body), the connection failed, or the answer could not be parsed.
 */
public class ANError extends Exception {

    public ANError(String message) {
        super(message);
    }

    public ANError(String message, Throwable cause) {
        super(message, cause);
    }

    /** The kind of failure: the part of the message before its first colon, such as connectionError or parseError. */
    public String getErrorDetail() {
        String message = getMessage();
        int colon = message.indexOf(':');
        return colon < 0 ? message : message.substring(0, colon);
    }
}
