/*
 * The header secret's plain form before AESUtils encrypts it: client id, client secret and the
 * epoch in milliseconds. Gson writes the fields under their own names, which are the keys the
 * micro-ATM screens use when they build the same JSON by hand (client_id, client_secret, epoch).
 */
package com.beltetor.Model;

public class EncryptionRequest {
    private String client_id;
    private String client_secret;
    private String epoch;

    public EncryptionRequest(String client_id, String client_secret, String epoch) {
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.epoch = epoch;
    }
}
