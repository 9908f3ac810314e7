/*
 * Gives each data-binding variable name a small integer id, with 0 reserved for `_all`.
 */
package in.torvenor.digiocamerakit;

public class BR {
  public static final int _all = 0;

  public static final int status = 1;

  public static final int upiData = 2;

  public static final int upiresponse = 3;

  public static final int viewModel = 4;
}
