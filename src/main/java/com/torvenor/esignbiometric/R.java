package com.torvenor.esignbiometric;

public final class R {
  private R() {}

  public static final class color {
    public static final int white = 0x7f0603ba;

    private color() {}
  }

  public static final class dimen {
    public static final int margin_medium = 0x7f070528;

    private dimen() {}
  }

  public static final class id {
    public static final int headerTextDialog = 0x7f0a037e;

    public static final int main = 0x7f0a0448;

    private id() {}
  }

  public static final class layout {
    public static final int activity_esign_biometric = 0x7f0d002b;

    public static final int dialog_for_waiting = 0x7f0d0084;

    private layout() {}
  }

  public static final class string {
    public static final int download_rd = 0x7f1400a8;

    public static final int rd_service_msg = 0x7f1401cf;

    public static final int rd_service_msg_prod = 0x7f1401d0;

    public static final int waiting_rd_service = 0x7f14022d;

    private string() {}
  }

  public static final class style {
    public static final int TorvenorEsignBiometricSDKTheme = 0x7f150137;

    private style() {}
  }
}
