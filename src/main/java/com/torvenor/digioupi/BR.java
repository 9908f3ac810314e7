/*
 * Assigns integer ids 0 to 4 to the bindable property names that bindings use.
 */
package com.torvenor.digioupi;

public class BR {
  public static final int _all = 0;

  public static final int status = 1;

  public static final int upiData = 2;

  public static final int upiresponse = 3;

  public static final int viewModel = 4;
}
