package com.torvenor.kyc_native_camera;

public final class R {
  private R() {}

  public static final class attr {
    public static final int circle = 0x7f040104;

    public static final int cropAspectRatioX = 0x7f04019b;

    public static final int cropAspectRatioY = 0x7f04019c;

    public static final int cropAutoZoomEnabled = 0x7f04019d;

    public static final int cropBackgroundColor = 0x7f04019e;

    public static final int cropBorderCornerColor = 0x7f04019f;

    public static final int cropBorderCornerLength = 0x7f0401a0;

    public static final int cropBorderCornerOffset = 0x7f0401a1;

    public static final int cropBorderCornerThickness = 0x7f0401a2;

    public static final int cropBorderLineColor = 0x7f0401a3;

    public static final int cropBorderLineThickness = 0x7f0401a4;

    public static final int cropFixAspectRatio = 0x7f0401a5;

    public static final int cropFlipHorizontally = 0x7f0401a6;

    public static final int cropFlipVertically = 0x7f0401a7;

    public static final int cropGuidelines = 0x7f0401a8;

    public static final int cropGuidelinesColor = 0x7f0401a9;

    public static final int cropGuidelinesThickness = 0x7f0401aa;

    public static final int cropInitialCropWindowPaddingRatio = 0x7f0401ab;

    public static final int cropMaxCropResultHeightPX = 0x7f0401ac;

    public static final int cropMaxCropResultWidthPX = 0x7f0401ad;

    public static final int cropMaxZoom = 0x7f0401ae;

    public static final int cropMinCropResultHeightPX = 0x7f0401af;

    public static final int cropMinCropResultWidthPX = 0x7f0401b0;

    public static final int cropMinCropWindowHeight = 0x7f0401b1;

    public static final int cropMinCropWindowWidth = 0x7f0401b2;

    public static final int cropMultiTouchEnabled = 0x7f0401b3;

    public static final int cropSaveBitmapToInstanceState = 0x7f0401b4;

    public static final int cropScaleType = 0x7f0401b5;

    public static final int cropShape = 0x7f0401b6;

    public static final int cropShowCropOverlay = 0x7f0401b7;

    public static final int cropShowProgressBar = 0x7f0401b8;

    public static final int cropSnapRadius = 0x7f0401b9;

    public static final int cropTouchRadius = 0x7f0401ba;

    public static final int torvenor_radius = 0x7f0401e7;

    public static final int isRectangle = 0x7f0402ce;

    public static final int setOpaque = 0x7f0404bd;

    private attr() {}
  }

  public static final class color {
    public static final int colorAccent = 0x7f060047;

    public static final int colorPrimary = 0x7f06004d;

    public static final int colorPrimaryDark = 0x7f06004e;

    public static final int torvenor_black_50 = 0x7f060091;

    public static final int torvenor_white = 0x7f06009b;

    private color() {}
  }

  public static final class dimen {
    public static final int fab_margin = 0x7f070394;

    public static final int margin_medium = 0x7f070528;

    public static final int small = 0x7f070652;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_pause = 0x7f0801f4;

    public static final int ic_play_arrow = 0x7f0801f6;

    private drawable() {}
  }

  public static final class id {
    public static final int captured_image_preview = 0x7f0a01b9;

    public static final int center = 0x7f0a01c5;

    public static final int centerCrop = 0x7f0a01c6;

    public static final int centerInside = 0x7f0a01c7;

    public static final int torvenor_lnr_prev_otp = 0x7f0a02a9;

    public static final int fitCenter = 0x7f0a0341;

    public static final int imagePlay = 0x7f0a03a4;

    public static final int imagePreview = 0x7f0a03a5;

    public static final int layout_progress = 0x7f0a0408;

    public static final int native_camera_root = 0x7f0a04c8;

    public static final int nav_host_fragment_container = 0x7f0a04cd;

    public static final int off = 0x7f0a0504;

    public static final int on = 0x7f0a0510;

    public static final int onTouch = 0x7f0a0514;

    public static final int oval = 0x7f0a0556;

    public static final int player_seekbar = 0x7f0a059a;

    public static final int rectangle = 0x7f0a05ed;

    public static final int retake_image = 0x7f0a0625;

    public static final int retake_video = 0x7f0a0627;

    public static final int submit_video = 0x7f0a0755;

    public static final int txt_current_time = 0x7f0a0833;

    public static final int txt_prev_otp_torvenor = 0x7f0a083a;

    public static final int txt_total_time = 0x7f0a0841;

    public static final int use_this_image = 0x7f0a0877;

    public static final int video_view = 0x7f0a0890;

    public static final int view1 = 0x7f0a0892;

    public static final int viewbottom = 0x7f0a08a1;

    private id() {}
  }

  public static final class layout {
    public static final int activity_native_camera = 0x7f0d0034;

    public static final int torvenor_camera_workflow = 0x7f0d0087;

    public static final int torvenor_preview_video = 0x7f0d0091;

    private layout() {}
  }

  public static final class string {
    public static final int action_settings = 0x7f140028;

    public static final int app_name = 0x7f140036;

    public static final int camera_capture = 0x7f140052;

    public static final int cancel = 0x7f140053;

    public static final int do_not_cancel = 0x7f1400a6;

    public static final int file_storage = 0x7f1400d6;

    public static final int kyc_cancel_message = 0x7f1400f3;

    public static final int starting_torvenor = 0x7f1401f0;

    public static final int storage_selection = 0x7f1401f4;

    private string() {}
  }

  public static final class style {
    public static final int TorvenorKycSDKTheme = 0x7f150138;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CropImageView = new int[] { 0x7f04019b, 0x7f04019c, 0x7f04019d, 0x7f04019e, 0x7f04019f, 0x7f0401a0, 0x7f0401a1, 0x7f0401a2, 0x7f0401a3, 0x7f0401a4, 0x7f0401a5, 0x7f0401a6, 0x7f0401a7, 0x7f0401a8, 0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f0401ac, 0x7f0401ad, 0x7f0401ae, 0x7f0401af, 0x7f0401b0, 0x7f0401b1, 0x7f0401b2, 0x7f0401b3, 0x7f0401b4, 0x7f0401b5, 0x7f0401b6, 0x7f0401b7, 0x7f0401b8, 0x7f0401b9, 0x7f0401ba };

    public static final int CropImageView_cropAspectRatioX = 0;

    public static final int CropImageView_cropAspectRatioY = 1;

    public static final int CropImageView_cropAutoZoomEnabled = 2;

    public static final int CropImageView_cropBackgroundColor = 3;

    public static final int CropImageView_cropBorderCornerColor = 4;

    public static final int CropImageView_cropBorderCornerLength = 5;

    public static final int CropImageView_cropBorderCornerOffset = 6;

    public static final int CropImageView_cropBorderCornerThickness = 7;

    public static final int CropImageView_cropBorderLineColor = 8;

    public static final int CropImageView_cropBorderLineThickness = 9;

    public static final int CropImageView_cropFixAspectRatio = 10;

    public static final int CropImageView_cropFlipHorizontally = 11;

    public static final int CropImageView_cropFlipVertically = 12;

    public static final int CropImageView_cropGuidelines = 13;

    public static final int CropImageView_cropGuidelinesColor = 14;

    public static final int CropImageView_cropGuidelinesThickness = 15;

    public static final int CropImageView_cropInitialCropWindowPaddingRatio = 16;

    public static final int CropImageView_cropMaxCropResultHeightPX = 17;

    public static final int CropImageView_cropMaxCropResultWidthPX = 18;

    public static final int CropImageView_cropMaxZoom = 19;

    public static final int CropImageView_cropMinCropResultHeightPX = 20;

    public static final int CropImageView_cropMinCropResultWidthPX = 21;

    public static final int CropImageView_cropMinCropWindowHeight = 22;

    public static final int CropImageView_cropMinCropWindowWidth = 23;

    public static final int CropImageView_cropMultiTouchEnabled = 24;

    public static final int CropImageView_cropSaveBitmapToInstanceState = 25;

    public static final int CropImageView_cropScaleType = 26;

    public static final int CropImageView_cropShape = 27;

    public static final int CropImageView_cropShowCropOverlay = 28;

    public static final int CropImageView_cropShowProgressBar = 29;

    public static final int CropImageView_cropSnapRadius = 30;

    public static final int CropImageView_cropTouchRadius = 31;

    public static final int[] TorvenorRoundBorderView = new int[] { 0x7f040104 };

    public static final int TorvenorRoundBorderView_circle = 0;

    public static final int[] TorvenorRoundTextureView = new int[] { 0x7f0401e7, 0x7f0402ce, 0x7f0404bd };

    public static final int TorvenorRoundTextureView_torvenor_radius = 0;

    public static final int TorvenorRoundTextureView_isRectangle = 1;

    public static final int TorvenorRoundTextureView_setOpaque = 2;

    private styleable() {}
  }

  public static final class xml {
    public static final int file_paths = 0x7f170005;

    private xml() {}
  }
}
