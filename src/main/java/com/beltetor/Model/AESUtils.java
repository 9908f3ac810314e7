/*
 * Encrypts the header secret handed to the AePS and micro-ATM apps. Nothing in the project says
 * which AES variant the receiving side expects, so this uses the plainest common form:
 * AES/CBC/PKCS5Padding, keyed by the UTF-8 bytes of the key text the server sends (which must be
 * 16, 24 or 32 bytes long for AES-128/192/256), with a fresh random 16-byte IV. The output is
 * Base64 (no line breaks) of the IV followed by the cipher text, so a reader takes the first 16
 * decoded bytes as the IV and decrypts the rest with the same key.
 */
package com.beltetor.Model;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final int IV_LENGTH = 16;

    /**
     * Throws for a missing key or one of the wrong length; callers catch the exception and launch
     * nothing.
     */
    public static String encryptRequest(String plainText, String key) throws GeneralSecurityException {
        if (key == null) {
            throw new GeneralSecurityException("No AES key");
        }
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        if (keyBytes.length != 16 && keyBytes.length != 24 && keyBytes.length != 32) {
            throw new GeneralSecurityException("AES key must be 16, 24 or 32 bytes, not " + keyBytes.length);
        }
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
