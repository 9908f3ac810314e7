/*
 * Integer ids for data-binding variables, with _all at zero standing for every bound property.
 */
package com.beltetor;

public class BR {
    public static final int _all = 0;
    public static final int status = 1;
    public static final int upiData = 2;
    public static final int upiresponse = 3;
    public static final int viewModel = 4;
}
