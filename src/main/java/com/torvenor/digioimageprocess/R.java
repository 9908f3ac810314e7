package com.torvenor.digioimageprocess;

/**
 * Class containing the resource values.
 */
public final class R {
    private R() {
    }

    public static final class attr {
        public static final int circle = 2130968836;
        public static final int cropAspectRatioX = 2130968987;
        public static final int cropAspectRatioY = 2130968988;
        public static final int cropAutoZoomEnabled = 2130968989;
        public static final int cropBackgroundColor = 2130968990;
        public static final int cropBorderCornerColor = 2130968991;
        public static final int cropBorderCornerLength = 2130968992;
        public static final int cropBorderCornerOffset = 2130968993;
        public static final int cropBorderCornerThickness = 2130968994;
        public static final int cropBorderLineColor = 2130968995;
        public static final int cropBorderLineThickness = 2130968996;
        public static final int cropFixAspectRatio = 2130968997;
        public static final int cropFlipHorizontally = 2130968998;
        public static final int cropFlipVertically = 2130968999;
        public static final int cropGuidelines = 2130969000;
        public static final int cropGuidelinesColor = 2130969001;
        public static final int cropGuidelinesThickness = 2130969002;
        public static final int cropInitialCropWindowPaddingRatio = 2130969003;
        public static final int cropMaxCropResultHeightPX = 2130969004;
        public static final int cropMaxCropResultWidthPX = 2130969005;
        public static final int cropMaxZoom = 2130969006;
        public static final int cropMinCropResultHeightPX = 2130969007;
        public static final int cropMinCropResultWidthPX = 2130969008;
        public static final int cropMinCropWindowHeight = 2130969009;
        public static final int cropMinCropWindowWidth = 2130969010;
        public static final int cropMultiTouchEnabled = 2130969011;
        public static final int cropSaveBitmapToInstanceState = 2130969012;
        public static final int cropScaleType = 2130969013;
        public static final int cropShape = 2130969014;
        public static final int cropShowCropOverlay = 2130969015;
        public static final int cropShowProgressBar = 2130969016;
        public static final int cropSnapRadius = 2130969017;
        public static final int cropTouchRadius = 2130969018;
        public static final int torvenor_radius = 2130969063;
        public static final int isRectangle = 2130969294;
        public static final int setOpaque = 2130969789;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099719;
        public static final int colorPrimary = 2131099725;
        public static final int colorPrimaryDark = 2131099726;
        public static final int torvenor_black = 2131099792;
        public static final int torvenor_black_50 = 2131099793;
        public static final int torvenor_btn_enabled = 2131099795;
        public static final int torvenor_silver = 2131099800;
        public static final int torvenor_transparent = 2131099802;
        public static final int torvenor_white = 2131099803;
        public static final int translucent = 2131100555;

        private color() {
        }
    }

    public static final class dimen {
        public static final int button_size_big = 2131166031;
        public static final int fab_margin = 2131166100;
        public static final int margin_medium = 2131166504;
        public static final int padding_medium = 2131166792;
        public static final int small = 2131166802;
        public static final int spacing_small = 2131166803;
        public static final int text_size_small = 2131166809;
        public static final int text_size_xsmall = 2131166810;
        public static final int text_size_xxsmall = 2131166811;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int torvenor_rotate = 2131231039;

        private drawable() {
        }
    }

    public static final class id {
        public static final int CropOverlayView = 2131361799;
        public static final int CropProgressBar = 2131361800;
        public static final int ImageView_image = 2131361809;
        public static final int bottom_bar = 2131362129;
        public static final int center = 2131362245;
        public static final int centerCrop = 2131362246;
        public static final int centerInside = 2131362247;
        public static final int cropImageView = 2131362374;
        public static final int crop_image_menu_crop = 2131362375;
        public static final int crop_image_menu_flip = 2131362376;
        public static final int crop_image_menu_flip_horizontally = 2131362377;
        public static final int crop_image_menu_flip_vertically = 2131362378;
        public static final int crop_image_menu_rotate_left = 2131362379;
        public static final int crop_image_menu_rotate_right = 2131362380;
        public static final int torvenor_btn_cancel = 2131362470;
        public static final int torvenor_btn_crop = 2131362471;
        public static final int torvenor_rotate = 2131362474;
        public static final int torvenor_txt_title = 2131362476;
        public static final int fitCenter = 2131362625;
        public static final int off = 2131363076;
        public static final int on = 2131363088;
        public static final int onTouch = 2131363092;
        public static final int oval = 2131363158;
        public static final int rectangle = 2131363309;

        private id() {
        }
    }

    public static final class layout {
        public static final int torvenor_crop_image_activity = 2131558536;
        public static final int torvenor_crop_image_view = 2131558537;

        private layout() {
        }
    }

    public static final class menu {
        public static final int crop_image_menu = 2131689474;

        private menu() {
        }
    }

    public static final class string {
        public static final int aadhaar_number = 2132017163;
        public static final int action_settings = 2132017192;
        public static final int app_name = 2132017206;
        public static final int camera_capture = 2132017234;
        public static final int cancel = 2132017235;
        public static final int captcha_code = 2132017238;
        public static final int crop_image_activity_no_permissions = 2132017282;
        public static final int crop_image_activity_title = 2132017283;
        public static final int crop_image_menu_crop = 2132017284;
        public static final int crop_image_menu_flip = 2132017285;
        public static final int crop_image_menu_flip_horizontally = 2132017286;
        public static final int crop_image_menu_flip_vertically = 2132017287;
        public static final int crop_image_menu_rotate_left = 2132017288;
        public static final int crop_image_menu_rotate_right = 2132017289;
        public static final int torvenor_agree_and_proceed = 2132017313;
        public static final int torvenor_consent_1 = 2132017314;
        public static final int torvenor_consent_2 = 2132017315;
        public static final int torvenor_consent_3 = 2132017316;
        public static final int do_not_cancel = 2132017318;
        public static final int enter_aadhaar = 2132017341;
        public static final int enter_aadhaar_message = 2132017342;
        public static final int enter_captcha = 2132017344;
        public static final int enter_otp = 2132017345;
        public static final int file_storage = 2132017366;
        public static final int finish_ekyc = 2132017368;
        public static final int kyc_cancel_message = 2132017395;
        public static final int loading_captcha = 2132017397;
        public static final int offline_kyc = 2132017576;
        public static final int pick_image_intent_chooser_title = 2132017597;
        public static final int powered_by_torvenor = 2132017603;
        public static final int pref_key_camera_live_viewport = 2132017604;
        public static final int pref_key_camerax_target_analysis_size = 2132017605;
        public static final int request_otp = 2132017621;
        public static final int resend_otp = 2132017624;
        public static final int retake = 2132017626;
        public static final int share_code = 2132017643;
        public static final int share_code_helper = 2132017644;
        public static final int starting_torvenor = 2132017648;
        public static final int starting_uidai = 2132017650;
        public static final int storage_selection = 2132017652;
        public static final int use_this = 2132017698;

        private string() {
        }
    }

    public static final class style {
        public static final int TorvenorKycSDKTheme = 2132083000;
        public static final int dc_SdkMaterialTheme = 2132083911;

        private style() {
        }
    }

    public static final class styleable {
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
        public static final int TorvenorRoundBorderView_circle = 0;
        public static final int TorvenorRoundTextureView_torvenor_radius = 0;
        public static final int TorvenorRoundTextureView_isRectangle = 1;
        public static final int TorvenorRoundTextureView_setOpaque = 2;
        public static final int[] CropImageView = {
                R.attr.cropAspectRatioX, R.attr.cropAspectRatioY,
                R.attr.cropAutoZoomEnabled, R.attr.cropBackgroundColor, R.attr.cropBorderCornerColor,
                R.attr.cropBorderCornerLength, R.attr.cropBorderCornerOffset,
                R.attr.cropBorderCornerThickness, R.attr.cropBorderLineColor,
                R.attr.cropBorderLineThickness, R.attr.cropFixAspectRatio,
                R.attr.cropFlipHorizontally, R.attr.cropFlipVertically, R.attr.cropGuidelines,
                R.attr.cropGuidelinesColor, R.attr.cropGuidelinesThickness,
                R.attr.cropInitialCropWindowPaddingRatio, R.attr.cropMaxCropResultHeightPX,
                R.attr.cropMaxCropResultWidthPX, R.attr.cropMaxZoom,
                R.attr.cropMinCropResultHeightPX, R.attr.cropMinCropResultWidthPX,
                R.attr.cropMinCropWindowHeight, R.attr.cropMinCropWindowWidth,
                R.attr.cropMultiTouchEnabled, R.attr.cropSaveBitmapToInstanceState,
                R.attr.cropScaleType, R.attr.cropShape, R.attr.cropShowCropOverlay,
                R.attr.cropShowProgressBar, R.attr.cropSnapRadius, R.attr.cropTouchRadius};
        public static final int[] TorvenorRoundBorderView = {
                R.attr.circle};
        public static final int[] TorvenorRoundTextureView = {
                R.attr.torvenor_radius, R.attr.isRectangle, R.attr.setOpaque};

        private styleable() {
        }
    }
}
