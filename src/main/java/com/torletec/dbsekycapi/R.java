package com.torletec.dbsekycapi;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int adhar_hint = 2132017195;
        public static final int app_name = 2132017206;
        public static final int back_instruction = 2132017212;
        public static final int bio_auth = 2132017219;
        public static final int capture_fingerprint = 2132017239;
        public static final int capture_iris = 2132017240;
        public static final int choose_an_rd_service_app = 2132017255;
        public static final int choose_face_rd_app = 2132017256;
        public static final int cvl_esign_consent = 2132017292;
        public static final int device_connected = 2132017305;
        public static final int device_not_connected = 2132017306;
        public static final int torvenor_instruction = 2132017317;
        public static final int enter_aadhaar_number_here = 2132017343;
        public static final int face_auth = 2132017360;
        public static final int face_instruction = 2132017362;
        public static final int face_rd_instruction = 2132017363;
        public static final int fingerprint_authentication = 2132017367;
        public static final int null_data = 2132017574;
        public static final int rd_service_app_required = 2132017613;
        public static final int rd_service_instruction = 2132017614;
        public static final int select_consent = 2132017640;
        public static final int t_c = 2132017657;
        public static final int terms_condition = 2132017662;
        public static final int text_cancel = 2132017664;
        public static final int uable_to_get_piddata = 2132017681;
        public static final int unable_serialize_response_xml = 2132017690;
        public static final int unable_to_serialize__xml = 2132017694;
        public static final int user_Cancel = 2132017699;
        public static final int verify_your_face = 2132017705;
        public static final int verifying_eye = 2132017706;
        public static final int verifying_face = 2132017707;
        public static final int verifying_fingerprint = 2132017708;
        public static final int xml_type = 2132017719;
        public static final int install_now = 2132017383;
        public static final int invalid_aadhaar_no = 2132017385;
        public static final int io_exception = 2132017386;
        public static final int internal_err_occurred = 2132017384;
        public static final int iris_auth = 2132017388;
        public static final int iris_service_instruction = 2132017390;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomSheetDialogTheme = 2132082985;
        public static final int BottomSheetStyle = 2132082986;
        public static final int EkycApi_AppTheme = 2132083004;

        private style() {
        }
    }

    public static final class color {
        public static final int blue_border = 2131099691;
        public static final int colorBlack = 2131099721;
        public static final int colorBlue = 2131099722;
        public static final int colorButtonDisable = 2131099723;
        public static final int colorButtonEnabled = 2131099724;
        public static final int colorPrimary = 2131099725;
        public static final int colorRed = 2131099728;
        public static final int colorWhite = 2131099729;
        public static final int colorYelow = 2131099730;
        public static final int gray = 2131099815;
        public static final int hint = 2131099824;
        public static final int light_blue = 2131099828;
        public static final int light_gray = 2131099829;
        public static final int red = 2131100525;
        public static final int success = 2131100536;

        private color() {
        }
    }

    public static final class layout {
        public static final int activity_esign_layout = 2131558444;
        public static final int esign_bottom_dialog = 2131558569;
        public static final int rd_service_bottom_sheet_dialog = 2131558868;
        public static final int rd_service_installed_list_layout = 2131558869;
        public static final int rd_service_list_bottom_dialog = 2131558870;
        public static final int toolbar = 2131558899;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int aadhaar_logo = 2131230787;
        public static final int account_circle_24px = 2131230870;
        public static final int arrow_drop_down_24px = 2131230898;
        public static final int baseline_arrow_back_ios_new_24 = 2131230914;
        public static final int baseline_check_circle_outline_24 = 2131230915;
        public static final int baseline_error_outline_24 = 2131230916;
        public static final int baseline_remove_red_eye_24 = 2131230917;
        public static final int baseline_warning_24 = 2131230918;
        public static final int blue_stroke_bg = 2131230934;
        public static final int button_bg = 2131230952;
        public static final int checkbox_visibility_selector = 2131230963;
        public static final int custom_loader = 2131230996;
        public static final int cvl_logo = 2131230998;
        public static final int device_bg = 2131231033;
        public static final int torvenor = 2131231038;
        public static final int editext_bg = 2131231052;
        public static final int face = 2131231059;
        public static final int fingerprint = 2131231069;
        public static final int fingerprint_24px = 2131231070;
        public static final int g_translate = 2131231077;
        public static final int g_translate_24px = 2131231078;
        public static final int gradiant_bg = 2131231089;
        public static final int ic_arrow = 2131231106;
        public static final int ic_button_arrow_white = 2131231140;
        public static final int ic_launcher_background = 2131231185;
        public static final int ic_launcher_foreground = 2131231186;
        public static final int line = 2131231270;
        public static final int loader = 2131231271;
        public static final int round_bg = 2131231437;
        public static final int rounded_bottom_bg = 2131231442;
        public static final int scanner_bg = 2131231453;
        public static final int scroll_view = 2131231454;
        public static final int scroll_view_thumb = 2131231455;
        public static final int spinner = 2131231462;
        public static final int spinner_bg = 2131231463;
        public static final int square_bg = 2131231475;
        public static final int visibility_24px = 2131231535;
        public static final int visibility_off_24px = 2131231536;

        private drawable() {
        }
    }

    public static final class id {
        public static final int aadhaarLayout = 2131361829;
        public static final int authType = 2131362036;
        public static final int biometricLayout = 2131362122;
        public static final int bottomLayout = 2131362128;
        public static final int btnCancel = 2131362149;
        public static final int btnCapture = 2131362150;
        public static final int btnInstall = 2131362153;
        public static final int btnLanguage = 2131362154;
        public static final int cbConsent = 2131362243;
        public static final int cbPassword = 2131362244;
        public static final int clientLogo = 2131362288;
        public static final int consentLayout = 2131362346;
        public static final int constraintLayout = 2131362348;
        public static final int deviceLayout = 2131362465;
        public static final int edAadhaarNo = 2131362521;
        public static final int gTranslate = 2131362649;
        public static final int guideBegin = 2131362677;
        public static final int guideBegin1 = 2131362678;
        public static final int guideEnd = 2131362679;
        public static final int guideEnd1 = 2131362680;
        public static final int guideLast = 2131362681;
        public static final int guideStart = 2131362682;
        public static final int imageView = 2131362726;
        public static final int imageView2 = 2131362727;
        public static final int imageView3 = 2131362728;
        public static final int imgDeviceStatus = 2131362737;
        public static final int inputLayout = 2131362754;
        public static final int lineBackground = 2131362840;
        public static final int loader1 = 2131362862;
        public static final int loader2 = 2131362863;
        public static final int loader3 = 2131362864;
        public static final int loader4 = 2131362865;
        public static final int loaderLayout = 2131362866;
        public static final int pgBar = 2131363211;
        public static final int rcvRdlist = 2131363289;
        public static final int rdServiceIcon = 2131363292;
        public static final int rdServiceName = 2131363293;
        public static final int rootLayout = 2131363380;
        public static final int scan = 2131363458;
        public static final int scannerLayout = 2131363459;
        public static final int selectedLang = 2131363489;
        public static final int termsBackground = 2131363706;
        public static final int timestamp = 2131363747;
        public static final int toolBar = 2131363762;
        public static final int topHeader = 2131363768;
        public static final int txnId = 2131363857;
        public static final int txtAuthType = 2131363867;
        public static final int txtBackInstruction = 2131363868;
        public static final int txtChooseRdApp = 2131363869;
        public static final int txtConsent = 2131363870;
        public static final int txtDeviceName = 2131363872;
        public static final int txtDeviceStatus = 2131363873;
        public static final int txtFaceRdOption = 2131363874;
        public static final int txtHint = 2131363875;
        public static final int txtNavigatingHint = 2131363876;
        public static final int txtProgressTitle = 2131363878;
        public static final int txtRdAppRequired = 2131363879;
        public static final int txtRdInstruction = 2131363880;
        public static final int txtTermsCondition = 2131363887;

        private id() {
        }
    }

    public static final class dimen {
        public static final int corner = 2131166045;
        public static final int margin = 2131166503;

        private dimen() {
        }
    }

    public static final class font {
        public static final int lato_bold = 2131296256;
        public static final int lato_light = 2131296257;
        public static final int lato_regular = 2131296258;
        public static final int lato_thin = 2131296259;

        private font() {
        }
    }
}
