package com.sdk.matmsdk;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099690;
        public static final int brown = 2131099704;
        public static final int gray = 2131099815;
        public static final int green = 2131099819;
        public static final int purple_200 = 2131100522;
        public static final int purple_500 = 2131100523;
        public static final int purple_700 = 2131100524;
        public static final int teal_200 = 2131100546;
        public static final int teal_700 = 2131100547;
        public static final int white = 2131100602;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_baseline_close_24 = 2131231123;
        public static final int ic_card_background = 2131231147;
        public static final int ic_close_button = 2131231152;
        public static final int ic_download_matm_icon = 2131231160;
        public static final int ic_error = 2131231167;
        public static final int ic_eye_icon = 2131231168;
        public static final int ic_failed_icon = 2131231169;
        public static final int ic_mastercard_icon = 2131231196;
        public static final int ic_printer_matm_icon = 2131231225;
        public static final int ic_rupaycard_icon = 2131231233;
        public static final int ic_success_icon = 2131231240;
        public static final int ic_visacard_icon = 2131231247;

        private drawable() {
        }
    }

    public static final class font {
        public static final int poppins_regular = 2131296261;
        public static final int poppins_semibold = 2131296262;

        private font() {
        }
    }

    public static final class id {
        public static final int pdfImageView = 2131363199;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_pdf = 2131558460;

        private layout() {
        }
    }

    public static final class string {
        public static final int alert = 2132017203;
        public static final int app_not_found = 2132017207;
        public static final int app_not_installed = 2132017208;
        public static final int balance_amount = 2132017215;
        public static final int balance_amount_na = 2132017216;
        public static final int balance_enquiry = 2132017217;
        public static final int cancel = 2132017235;
        public static final int card_no = 2132017245;
        public static final int card_number = 2132017246;
        public static final int card_type = 2132017247;
        public static final int cash = 2132017248;
        public static final int cash_withdrawal = 2132017249;
        public static final int date_time = 2132017293;
        public static final int device_type_not_found = 2132017307;
        public static final int download_now = 2132017319;
        public static final int exit = 2132017352;
        public static final int failed = 2132017364;
        public static final int failure = 2132017365;
        public static final int gps_not_enabled = 2132017372;
        public static final int gps_setting = 2132017373;
        public static final int iServeu = 2132017379;
        public static final int itpl = 2132017392;
        public static final int location_permission_denied = 2132017398;
        public static final int location_permission_required = 2132017399;
        public static final int mid = 2132017442;
        public static final int not_now = 2132017570;
        public static final int ok = 2132017577;
        public static final int operation_performed = 2132017580;
        public static final int pdf_file_generated_successfully = 2132017593;
        public static final int pdf_file_path = 2132017594;
        public static final int pdf_files = 2132017595;
        public static final int please_allow_location_access = 2132017598;
        public static final int please_install_app = 2132017599;
        public static final int printer_battery_low = 2132017607;
        public static final int processing_please_wait = 2132017608;
        public static final int receipt = 2132017618;
        public static final int require_data_missing = 2132017622;
        public static final int rrn = 2132017632;
        public static final int rrn_no = 2132017633;
        public static final int rs = 2132017634;
        public static final int setting = 2132017642;
        public static final int success = 2132017654;
        public static final int terminal_id = 2132017660;
        public static final int thank_you = 2132017665;
        public static final int title_activity_matm = 2132017666;
        public static final int to_use_this_app_please_enable_location_permission = 2132017668;
        public static final int transaction_amount = 2132017669;
        public static final int transaction_amount_na = 2132017670;
        public static final int transaction_details = 2132017671;
        public static final int transaction_failed = 2132017672;
        public static final int transaction_id = 2132017673;
        public static final int transaction_receipt = 2132017674;
        public static final int transaction_report = 2132017675;
        public static final int transaction_successful = 2132017676;
        public static final int transaction_type = 2132017677;
        public static final int txn_id = 2132017678;
        public static final int txn_type_be = 2132017679;
        public static final int txn_type_cw = 2132017680;
        public static final int unable_to_connect = 2132017692;
        public static final int unable_to_get_filepath = 2132017693;
        public static final int unable_transaction_try_again = 2132017695;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Compose_Matm = 2132083316;

        private style() {
        }
    }

    public static final class xml {
        public static final int provider_paths = 2132213769;

        private xml() {
        }
    }
}
