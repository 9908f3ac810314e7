package in.torvenor.digiocamerakit;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "in.torvenor.digiocamerakit";

  public static final String BUILD_TYPE = "release";

  public static final String CAMERA_KIT_AAR_VERSION = "5.1.22";
}
