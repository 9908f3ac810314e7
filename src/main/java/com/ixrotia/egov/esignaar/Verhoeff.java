package com.ixrotia.egov.esignaar;

import app.ekyc.capture.AadhaarChecksumTables;

/**
 * Verhoeff check of an Aadhaar number or VID, whose last digit is the check digit.
 */
public final class Verhoeff {
    private Verhoeff() {
    }

    /** True when every character is a digit and the checksum over all of them is 0. */
    public static boolean validate(String number) {
        if (number == null || number.isEmpty()) {
            return false;
        }
        int c = 0;
        for (int i = 0; i < number.length(); i++) {
            char ch = number.charAt(number.length() - 1 - i);
            if (ch < '0' || ch > '9') {
                return false;
            }
            c = AadhaarChecksumTables.dihedral[c][AadhaarChecksumTables.permutation[i % 8][ch - '0']];
        }
        return c == 0;
    }
}
