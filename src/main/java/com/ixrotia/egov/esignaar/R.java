package com.ixrotia.egov.esignaar;

public final class R {
   private R() {
   }

   public static final class color {
      public static final int Black = 2131099648;
      public static final int Maroon = 2131099651;
      public static final int White = 2131099654;
      public static final int Yellow = 2131099655;
      public static final int colorAccent = 2131099719;
      public static final int colorPrimary = 2131099725;
      public static final int colorPrimaryDark = 2131099726;
      public static final int edittextborder = 2131099808;
      public static final int infoback = 2131099826;
      public static final int refresh = 2131100528;
      public static final int skyBlue = 2131100535;
      public static final int ui_ux_blue = 2131100583;
      public static final int ui_ux_orange = 2131100584;
      public static final int ui_ux_tc = 2131100585;

      private color() {
      }
   }

   public static final class drawable {
      public static final int button_border = 2131230953;
      public static final int cancel = 2131230959;
      public static final int customelogo = 2131230997;
      public static final int image_border = 2131231254;
      public static final int imageeye = 2131231256;
      public static final int otp_border = 2131231399;
      public static final int refresh = 2131231430;
      public static final int ui_ux_button_orange_poc = 2131231518;
      public static final int ui_ux_button_poc = 2131231519;
      public static final int ui_ux_edittext_fill_poc = 2131231520;
      public static final int ui_ux_edittext_poc = 2131231521;
      public static final int ui_ux_edittext_poc_withoutborder = 2131231522;
      public static final int ui_ux_image_border = 2131231523;

      private drawable() {
      }
   }

   public static final class id {
      public static final int AuthBtn = 2131361794;
      public static final int actDiscovery_lv = 2131361903;
      public static final int bio_layout = 2131362120;
      public static final int bio_no_otg_layout = 2131362121;
      public static final int bluetoothDevice = 2131362125;
      public static final int bt_discover_layout = 2131362147;
      public static final int btn_Capture = 2131362157;
      public static final int btn_Header = 2131362158;
      public static final int btn_Ok = 2131362159;
      public static final int btn_cancelButton = 2131362160;
      public static final int btn_cancelOtp = 2131362161;
      public static final int btn_generateOtp = 2131362167;
      public static final int btn_resendOtp = 2131362179;
      public static final int btn_submitButton = 2131362182;
      public static final int btnrescan = 2131362199;
      public static final int button_bluetooth_close = 2131362212;
      public static final int button_close = 2131362213;
      public static final int buttoncancel = 2131362215;
      public static final int buttonsubmit = 2131362216;
      public static final int checkbox_consentBiometric = 2131362276;
      public static final int checkbox_consentIris = 2131362277;
      public static final int checkbox_consentOtp = 2131362278;
      public static final int device_item_ble_mac = 2131362466;
      public static final int device_item_ble_name = 2131362467;
      public static final int editText_otp = 2131362523;
      public static final int face_layout = 2131362596;
      public static final int image_eye = 2131362729;
      public static final int image_mask = 2131362730;
      public static final int iris_active_layout = 2131362769;
      public static final int iris_layout = 2131362770;
      public static final int layout_otp_eye_mix = 2131362823;
      public static final int lay1 = 2131362796;
      public static final int lay12 = 2131362797;
      public static final int linearLayout_bluetooth_dialog = 2131362845;
      public static final int linearLayout_dialog = 2131362846;
      public static final int ll_device = 2131362859;
      public static final int nsdl_root_layout = 2131363074;
      public static final int otp_aadhaar = 2131363135;
      public static final int otp_layout = 2131363142;
      public static final int radio_evolute = 2131363272;
      public static final int radio_idemia_l1rdservice = 2131363274;
      public static final int radio_inbuild = 2131363275;
      public static final int radio_integra = 2131363276;
      public static final int radio_wired = 2131363278;
      public static final int radio_wired_mantra = 2131363279;
      public static final int sp_device = 2131363552;
      public static final int text_DeviceType = 2131363721;
      public static final int textView1 = 2131363717;
      public static final int tv_Nsdl_Logo = 2131363828;
      public static final int tv_Nsdltext = 2131363829;
      public static final int tv_enterOtp = 2131363836;
      public static final int txt_adhaarText = 2131363888;
      public static final int txt_bluetooth_device_title = 2131363889;
      public static final int txt_device_title = 2131363892;
      public static final int txt_displaytimer = 2131363893;
      public static final int txt_no_device_found = 2131363897;
      public static final int txt_showconsent = 2131363901;
      public static final int wiredDevice = 2131364016;

      private id() {
      }
   }

   public static final class layout {
      public static final int activation = 2131558430;
      public static final int activity_bt_discovery = 2131558432;
      public static final int activity_main_aardemo = 2131558450;
      public static final int activity_ui_ux_mask_biometric = 2131558466;
      public static final int activity_ui_ux_mask_face = 2131558467;
      public static final int activity_ui_ux_mask_iris = 2131558468;
      public static final int activity_ui_ux_mask_otp = 2131558469;
      public static final int activity_ui_ux_mask_withoutotgsupportbiometric = 2131558470;
      public static final int bluetooth_device_dialog = 2131558495;
      public static final int esignnsdlactivity = 2131558570;
      public static final int force_exit_dialog = 2131558583;
      public static final int iris_device_dialog = 2131558743;
      public static final int list_view_item_devices = 2131558749;

      private layout() {
      }
   }

   public static final class string {
      public static final int AadhaarVirtualId = 2132017152;
      public static final int BluetoothDevice = 2132017153;
      public static final int Somethingwentwrong = 2132017158;
      public static final int Somethingwentwrongfornetwork = 2132017159;
      public static final int Timeoutforconnectionexceeded = 2132017160;
      public static final int VirtualId = 2132017161;
      public static final int WiredDevice = 2132017162;
      public static final int accepttermandconditions = 2132017191;
      public static final int ae_an_596241dbd44311c1aee6306d36c45273 = 2132017196;
      public static final int ae_ar_be55cce5ddf034b8a67416ad5284e602 = 2132017197;
      public static final int ae_du_a8ac09fd142c86dc128b66f9fba7441e09a3cc0825ef897fcc93bc35b54d799787c2b727d5f218016a9e1100ba0bf3987c39be37728babcb94034998b01ea6585f412558e93e9dc15827ee3e53defea0 = 2132017198;
      public static final int ae_er_c372c9bd675009b429a38418132cb352 = 2132017199;
      public static final int ae_ex_394d2113e6cc17748d17f9eb4cdb755a = 2132017200;
      public static final int ae_ext_u_9dcbe9b096896748819a1e94f0b7b16583ee87d48b22831e1f2851fcbc9e4af0175327e374086df80b5f2599f5f6140c43237062dc85c99f0ea93a56499cde5bb3e12ea6b5964b848fa2e38f725f8097 = 2132017201;
      public static final int afa4d88b71f405f0ff405f0ffbb6c3854e097f8aa89a3c9ebc31405f0ffcd4afa4d888d65dd4405f0ffcd4afa4d88fbe561160f5ce2Kf = 2132017202;
      public static final int apk_fail_message = 2132017205;
      public static final int app_name = 2132017206;
      public static final int authmode_fail_message = 2132017210;
      public static final int b71fbb6c3854e097f8aa89a3c9ebc318d65dd4405f0ffcd4afa4d88fbe561160f5ce2Kf = 2132017211;
      public static final int bd665123c187312893gds783b3bdaqshd61283gsdgadg72728ggs = 2132017218;
      public static final int cancel = 2132017235;
      public static final int cancelbtn = 2132017237;
      public static final int captureface = 2132017242;
      public static final int capturefingerprint = 2132017243;
      public static final int captureirisdetails = 2132017244;
      public static final int devenv = 2132017296;
      public static final int device_A910 = 2132017297;
      public static final int device_E600M = 2132017298;
      public static final int device_P2 = 2132017299;
      public static final int device_PAX = 2132017300;
      public static final int device_SUNMI = 2132017301;
      public static final int device_SUNMI_P2 = 2132017302;
      public static final int device_WPOS3 = 2132017303;
      public static final int device_Wiseasy = 2132017304;
      public static final int devicenotdecact = 2132017308;
      public static final int devicetype = 2132017309;
      public static final int eSignsuccessfullforgiveninputxmlrequest = 2132017322;
      public static final int enteraadhaarvirtual = 2132017346;
      public static final int enteraadharvid = 2132017347;
      public static final int error = 2132017348;
      public static final int esignprogress = 2132017351;
      public static final int f_a_cbb6b12854cabf96ba0549fe0af9dfba = 2132017355;
      public static final int f_f_a4f49e3d84ef371914cfda82feaa59ac = 2132017356;
      public static final int f_pd_20d61a0bc41b3dee43191465ef4b53d1 = 2132017357;
      public static final int face_fail_message = 2132017361;
      public static final int footor = 2132017369;
      public static final int generateotp = 2132017371;
      public static final int hasyjastyqhbd665123c187312893gds783b3bdaqshd61283gsdgadg72728ggs = 2132017374;
      public static final int hb612wvs76fcw12w182wbsq7ev27sbh029317sv7628vd7sr3vy7dstrvshs = 2132017375;
      public static final int hbasydha6532746234723hhdhdsdbaindajosxhastfxvasxjnasj73842y384cshac98wed7vdbashbgvxavx = 2132017376;
      public static final int iris = 2132017387;
      public static final int iris_fail_message = 2132017389;
      public static final int key_AuthMode = 2132017393;
      public static final int key_Esign = 2132017394;
      public static final int loding = 2132017400;
      public static final int n01ae87ec52edc1b94726f739b2b058bd = 2132017506;
      public static final int n06a9f5bb02abc5058b2d8f2302a2738d = 2132017507;
      public static final int n06d66a2d52854517c860a8fbd579ff5d931bb62700f0990895342cc0383f4622f9a7084d8bec8dae50a5d9a8f0e5b7ec7c22b651cb20d8a7657edceeefbb5ef4 = 2132017508;
      public static final int n0a66a0713f3c2f1f6f733998b2efba93 = 2132017509;
      public static final int n0afd0d70794c4539b66186596cde5061 = 2132017510;
      public static final int n0fb405858a246a14e79e325ec52bd6bf5d6cbee1b0b6dab4e949db563554cff9 = 2132017511;
      public static final int n0fdcd355f1e769b60910fc8fb72f5ce1 = 2132017512;
      public static final int n16f27fdc0c7b3685642e4b76cf528bd7 = 2132017513;
      public static final int n1c7911f1c75e50ddf3c559dcca8e0f2b = 2132017514;
      public static final int n1ccd1497b8804dc034bafb4f646f3da2 = 2132017515;
      public static final int n2335314313a1d742e15c4dcb751e4d9e = 2132017516;
      public static final int n262f6be2018ae99d5125822e2c4241fe3c5e5d5179e1b355ebc98154bdd95ef0 = 2132017517;
      public static final int n274b5c7933864679323b0aec6d4b0b2d090f339db2eb5562387fc9f0edaa7e2598d86e656ddbd61a66328bb78ba70261c35ae9865aa76239078882e6a3e86e03 = 2132017518;
      public static final int n289a21a685e759e174165b295a7abe80 = 2132017519;
      public static final int n2d65a1818936149f006466b792506cf7 = 2132017520;
      public static final int n39a642b94c3cb81529a43b45c5d4147f = 2132017521;
      public static final int n405f0ffcd4afa4d88b71f405f0ff405f0ffbb6c3854e097f8aa89a3c9ebc31405f0ffcd4afa4d888d65dd4405f0ffcd4afa4d88fbe561160f5ce2Kf = 2132017522;
      public static final int n48edd936798f54904a7fc519494e528f = 2132017523;
      public static final int n4a761a8a5ed458635e70b25419c97627 = 2132017524;
      public static final int n5065be31c3e5a299c584abbc2c5a3e77 = 2132017525;
      public static final int n5295b5706c5ff69c025aa37abd6bdca7 = 2132017526;
      public static final int n57b4d2430fd03265753b22acae9989d72f2451dfaf9abf07c63b537711d6fc0772ddd587e4938d0dc77c138704f9f5ce20bd4ea62ffada667e371df7a1450b4e = 2132017527;
      public static final int n596241dbd44311c1aee6306d36c45273 = 2132017528;
      public static final int n605f17671bce426439e2edd7fe64b905 = 2132017529;
      public static final int n6a24110f339b41d34748ba46ce562025 = 2132017530;
      public static final int n6efbafa1ab09642fa6838bf20db3403c = 2132017531;
      public static final int n6fc762d02a9c0ab3539925ae1766082b = 2132017532;
      public static final int n76f1be54a0dfb2f7937a6df4250edb6b = 2132017533;
      public static final int n8b296e11dfa2587332551af1eff3d9e4 = 2132017534;
      public static final int n92802c4103d2f765c8063c169de82268 = 2132017535;
      public static final int n9ca3b84268985432760fd8cde7c2de09 = 2132017536;
      public static final int n9d33d55dc0c32cb6bb148322fba793bc = 2132017537;
      public static final int n9eecf30ef510cba3d6dc752430139c3f = 2132017538;
      public static final int na1cf783d5b474e2e4ff892fbec2fb40f = 2132017539;
      public static final int na522903e91d6649cbd603332e5077861 = 2132017540;
      public static final int na9e233946388478fef23fcea4f0294eb = 2132017541;
      public static final int naa6b1d7282b98df7270cfca80a94fcd4 = 2132017542;
      public static final int nb30b20c6a0c696b4f37829218ea1b2a2 = 2132017551;
      public static final int nb5927637f923353b733d05c3b313d98a = 2132017552;
      public static final int nbb5db6596c7ab75a351056b8eb448990 = 2132017553;
      public static final int nbfb05bcbd2469009a2bb307034d67dd1 = 2132017554;
      public static final int nc5afc2f3dae3ae4744e981b21428c50f = 2132017555;
      public static final int nc9b1e6cfe801d715c5fc99b6f40bf0e7 = 2132017556;
      public static final int nca5e3b23b172ccf90b0363c7655e88e5 = 2132017557;
      public static final int ncbb6b12854cabf96ba0549fe0af9dfba = 2132017558;
      public static final int nd730cb0ebbd3fbe0869ae7200e3fce8b = 2132017559;
      public static final int nd961c5428e915e5a83ca5401f8f953f2 = 2132017560;
      public static final int ne21ccb3d6b6387623724fa9b149190de = 2132017561;
      public static final int ne376a799635196b454c4d5cc920763a7 = 2132017562;
      public static final int networknotavailable = 2132017563;
      public static final int nffd50925ba513c45ddc02a6b6110995b = 2132017564;
      public static final int nobiometric = 2132017568;
      public static final int noiris = 2132017569;
      public static final int notiris = 2132017573;
      public static final int otp = 2132017581;
      public static final int otpcancel = 2132017582;
      public static final int otpregenerate = 2132017583;
      public static final int otprequest = 2132017584;
      public static final int pleaseentervalidvidno = 2132017600;
      public static final int pleaseentervidno = 2132017601;
      public static final int pleasewait = 2132017602;
      public static final int providevalidinput = 2132017609;
      public static final int rd_fail_message = 2132017612;
      public static final int rdnotavailable = 2132017617;
      public static final int request_fail_message = 2132017620;
      public static final int resendotp = 2132017625;
      public static final int root_message = 2132017630;
      public static final int root_title = 2132017631;
      public static final int submit = 2132017653;
      public static final int t6jafvd1908a71ae2f071aabbff86dd13d846956fb9af5a2e66a8b92bce30b8413d4aa37c91c364f1d5d0de6b2602366db3908 = 2132017656;
      public static final int usb_host = 2132017697;
      public static final int validenteraadharvid = 2132017703;
      public static final int validiris = 2132017704;

      private string() {
      }
   }

   public static final class style {
      public static final int AppTheme = 2132082704;

      private style() {
      }
   }

   public static final class xml {
      public static final int device_filter = 2132213764;

      private xml() {
      }
   }
}
