package com.torvenor.digioupi;

public final class R {

    public static final class color {
        public static final int black = 2131099690;
        public static final int torvenor_black = 2131099792;
        public static final int torvenor_blue = 2131099794;
        public static final int torvenor_card_shadow = 2131099796;
        public static final int torvenor_cd_color = 2131099797;
        public static final int torvenor_divider_color = 2131099798;
        public static final int torvenor_light_grey = 2131099799;
        public static final int torvenor_stork_ = 2131099801;
        public static final int torvenor_transparent = 2131099802;
        public static final int purple_200 = 2131100522;
        public static final int purple_500 = 2131100523;
        public static final int purple_700 = 2131100524;
        public static final int teal_200 = 2131100546;
        public static final int teal_700 = 2131100547;
        public static final int white = 2131100602;

        private color() {
        }
    }

    private R() {
    }

    public static final class drawable {
        public static final int close_dg_ = 2131230966;
        public static final int torvenor = 2131231038;
        public static final int torvenor_shape = 2131231040;
        public static final int torvenor_shape_white = 2131231041;
        public static final int failed_anim = 2131231060;
        public static final int npci_img = 2131231395;
        public static final int secured = 2131231456;
        public static final int success_anim = 2131231481;
        public static final int upi_ = 2131231526;

        private drawable() {
        }
    }

    public static final class font {
        public static final int latoregular = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int action_upi_bottom_sheet_to_upi_status_fragment = 2131361931;
        public static final int cons_data = 2131362344;
        public static final int cons_secure = 2131362345;
        public static final int d_loader_layout = 2131362416;
        public static final int d_status_layout = 2131362419;
        public static final int data_tv = 2131362430;
        public static final int data_tv_ = 2131362431;
        public static final int dd_loader_layout = 2131362438;
        public static final int dd_status_layout = 2131362439;
        public static final int dg_close = 2131362468;
        public static final int guideline = 2131362683;
        public static final int icon_app = 2131362705;
        public static final int img = 2131362736;
        public static final int img_torvenor = 2131362740;
        public static final int img_torvenor_ = 2131362741;
        public static final int img_secured = 2131362744;
        public static final int img_secured_ = 2131362745;
        public static final int img_success = 2131362747;
        public static final int img_success_ = 2131362748;
        public static final int img_upi = 2131362749;
        public static final int master_status = 2131362897;
        public static final int master_status_ = 2131362898;
        public static final int nav_host_container = 2131363020;
        public static final int navigation = 2131363025;
        public static final int penny_drop_graph = 2131363204;
        public static final int penny_drop_sheet = 2131363205;
        public static final int progressCircular = 2131363251;
        public static final int progressCircular_ = 2131363252;
        public static final int recyclerView = 2131363311;
        public static final int recyclerView_container = 2131363312;
        public static final int text_max_amount = 2131363727;
        public static final int text_redirect = 2131363729;
        public static final int tv_collection = 2131363832;
        public static final int tv_create_manadate = 2131363833;
        public static final int tv_debit_frequency = 2131363834;
        public static final int tv_declaration = 2131363835;
        public static final int tv_max_amount = 2131363839;
        public static final int tv_progressCircular = 2131363843;
        public static final int tv_progressCircular_ = 2131363844;
        public static final int tv_purpose = 2131363845;
        public static final int tv_secured = 2131363847;
        public static final int tv_secured_ = 2131363848;
        public static final int tv_setup = 2131363849;
        public static final int tv_start_end_date = 2131363850;
        public static final int txt_msg_brief = 2131363895;
        public static final int txt_msg_brief_ = 2131363896;
        public static final int txt_retry = 2131363899;
        public static final int txt_retry_ = 2131363900;
        public static final int txt_status_msg = 2131363902;
        public static final int txt_status_msg_ = 2131363903;
        public static final int upi_app_name = 2131363922;
        public static final int upi_bottom_sheet = 2131363923;
        public static final int upi_status_fragment = 2131363925;
        public static final int view_divider = 2131363988;

        private id() {
        }
    }

    public static final class layout {
        public static final int torvenor_loader = 2131558541;
        public static final int torvenor_penny_drop_layout = 2131558542;
        public static final int torvenor_penny_drop_status = 2131558543;
        public static final int torvenor_penydrop_loader = 2131558544;
        public static final int torvenor_status_layout = 2131558546;
        public static final int torvenor_upi_activity = 2131558547;
        public static final int torvenor_upi_layout = 2131558548;
        public static final int pennydrop_items = 2131558848;
        public static final int upi_items = 2131558918;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int mandate_graph = 2131820544;
        public static final int penny_drop_graph = 2131820546;

        private navigation() {
        }
    }

    public static final class style {
        public static final int ActivityTransparentBackground = 2132082688;
        public static final int D_BaseBottomSheetDialog = 2132082993;
        public static final int D_BottomSheet = 2132082994;
        public static final int D_BottomSheetDialogTheme = 2132082995;
        public static final int Theme_AppCompat_Transparent_NoActionBar = 2132083315;
        public static final int TransparentDialogTheme = 2132083519;
        public static final int digioupimageViewRounded = 2132083913;
        public static final int text_style10 = 2132083914;
        public static final int text_style12_dark = 2132083915;
        public static final int text_style12_grey = 2132083916;
        public static final int text_style14 = 2132083917;
        public static final int text_style18 = 2132083918;

        private style() {
        }
    }
}
