package in.torvenor.digiocamerakit;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_bottom = 2130772023;
        public static final int slide_out_bottom = 2130772024;

        private anim() {
        }
    }

    public static final class color {
        public static final int d_capture_button_text_color = 2131099746;
        public static final int d_torvenor_c_blue = 2131099747;
        public static final int d_torvenor_c_orange = 2131099748;
        public static final int d_torvenor_white_c = 2131099749;
        public static final int d_rounded_background_light_peach = 2131099750;
        public static final int d_rounded_background_light_peach_modal = 2131099751;
        public static final int d_text_color_primary = 2131099752;
        public static final int translucent_permission = 2131100556;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_capture_button = 2131230925;
        public static final int d_bg_capture_button_selector = 2131231001;
        public static final int d_bg_glass_button = 2131231002;
        public static final int d_bg_glass_button_disabled = 2131231003;
        public static final int d_bg_read_instructions_button = 2131231004;
        public static final int d_bg_tooltip_box = 2131231005;
        public static final int d_torvenor_logo_ = 2131231006;
        public static final int d_ic_back = 2131231007;
        public static final int d_ic_bullet_point = 2131231008;
        public static final int d_ic_cam_toggle = 2131231009;
        public static final int d_ic_camera = 2131231010;
        public static final int d_ic_close = 2131231011;
        public static final int d_ic_error = 2131231012;
        public static final int d_ic_error_triangle = 2131231013;
        public static final int d_ic_face_capture = 2131231014;
        public static final int d_ic_flip = 2131231015;
        public static final int d_ic_shield = 2131231016;
        public static final int d_instruction1 = 2131231017;
        public static final int d_instruction2 = 2131231018;
        public static final int d_instruction3 = 2131231019;
        public static final int d_instruction4 = 2131231020;
        public static final int d_rect_white = 2131231021;
        public static final int d_rounded_background_torvenor_blue = 2131231022;
        public static final int d_rounded_background_light_peach = 2131231023;
        public static final int d_tooltip_arrow = 2131231024;
        public static final int ic_drop_down = 2131231161;
        public static final int ic_drop_up = 2131231162;
        public static final int ic_pause = 2131231220;
        public static final int ic_play_arrow = 2131231222;
        public static final int ic_take_video = 2131231242;
        public static final int stop_shape_button = 2131231477;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottom_sheet_instructions = 2131362131;
        public static final int bottom_sheet_instructions_video = 2131362132;
        public static final int bottom_sheet_permission_denied = 2131362133;
        public static final int btn_error_retake = 2131362164;
        public static final int btn_go_to_settings = 2131362168;
        public static final int camera_view = 2131362224;
        public static final int capture_selfie_inst_text = 2131362231;
        public static final int capture_selfie_instruction = 2131362232;
        public static final int cardPreview = 2131362234;
        public static final int card_error_retake = 2131362235;
        public static final int card_submit_retake = 2131362236;
        public static final int card_submit_retake1 = 2131362237;
        public static final int chronometer = 2131362280;
        public static final int circleOverlay = 2131362281;
        public static final int d_btn_capture = 2131362398;
        public static final int d_btn_capture_card = 2131362399;
        public static final int d_btn_close = 2131362400;
        public static final int d_btn_close_video = 2131362401;
        public static final int d_btn_record = 2131362402;
        public static final int d_btn_stopVideo = 2131362403;
        public static final int d_btn_switch_camera = 2131362404;
        public static final int d_btn_switch_camera_card = 2131362405;
        public static final int d_btn_switch_video = 2131362406;
        public static final int d_capture_image_layout = 2131362407;
        public static final int d_corporate_logo = 2131362408;
        public static final int d_cutoutOverlay = 2131362409;
        public static final int d_fr_reTake = 2131362410;
        public static final int d_fr_reTake1 = 2131362411;
        public static final int d_fr_submit = 2131362412;
        public static final int d_fr_submit1 = 2131362413;
        public static final int d_lnr_ade_light = 2131362414;
        public static final int d_loader_animation = 2131362415;
        public static final int d_main = 2131362417;
        public static final int d_main_tooltip = 2131362418;
        public static final int d_tooltip_arrow = 2131362420;
        public static final int d_tooltip_layout = 2131362421;
        public static final int d_tooltip_text = 2131362422;
        public static final int dd_loader_animation = 2131362437;
        public static final int torvenor_lnr_prev_otp = 2131362473;
        public static final int torvenor_timer_layout = 2131362475;
        public static final int errorCard = 2131362545;
        public static final int error_icon_modal = 2131362550;
        public static final int flash_overlay = 2131362631;
        public static final int graphicView = 2131362669;
        public static final int icon_camera = 2131362706;
        public static final int imagePlay = 2131362724;
        public static final int imagePreview = 2131362725;
        public static final int instruction_image = 2131362761;
        public static final int instruction_text = 2131362762;
        public static final int instructions_list = 2131362763;
        public static final int item_adequate_lighting = 2131362773;
        public static final int item_no_hats_masks = 2131362778;
        public static final int item_no_photo_of_photo = 2131362779;
        public static final int item_wear_suitable_clothing = 2131362782;
        public static final int ivPreview = 2131362785;
        public static final int ivPreview1 = 2131362786;
        public static final int iv_shield = 2131362788;
        public static final int layout_progress = 2131362824;
        public static final int lottieLoader = 2131362878;
        public static final int lottieLoader1 = 2131362879;
        public static final int main = 2131362888;
        public static final int modal_close = 2131362962;
        public static final int p_tv_powered_by = 2131363161;
        public static final int perm_modal_close = 2131363208;
        public static final int permission_card = 2131363210;
        public static final int player_seekbar = 2131363226;
        public static final int previewView = 2131363241;
        public static final int retake_camera_icon = 2131363364;
        public static final int retake_photo_d = 2131363366;
        public static final int retake_video = 2131363367;
        public static final int submit_preview_d = 2131363668;
        public static final int submit_video = 2131363669;
        public static final int title = 2131363748;
        public static final int tvInfo = 2131363823;
        public static final int tv_capture_photo = 2131363831;
        public static final int tv_permission_message = 2131363840;
        public static final int tv_permission_title = 2131363841;
        public static final int tv_powered_by = 2131363842;
        public static final int txt_chronometer_total = 2131363890;
        public static final int txt_current_time = 2131363891;
        public static final int txt_prev_otp_torvenor = 2131363898;
        public static final int txt_total_time = 2131363905;
        public static final int video_main = 2131363983;
        public static final int video_view = 2131363984;
        public static final int view1 = 2131363986;
        public static final int viewbottom = 2131364001;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_torvenor_camera = 2131558438;
        public static final int activity_torvenor_preview = 2131558439;
        public static final int activity_torvenor_video = 2131558440;
        public static final int activity_torvenor_video_preview = 2131558441;
        public static final int bottom_sheet_permission_denied = 2131558496;
        public static final int cameraview_layout = 2131558499;
        public static final int d_view_tooltip = 2131558516;
        public static final int torvenor_instruction_item = 2131558539;
        public static final int torvenor_instructions_modal = 2131558540;

        private layout() {
        }
    }

    public static final class raw {
        public static final int d_face_verify_api = 2131951617;

        private raw() {
        }
    }

    public static final class string {
        public static final int adequate_lighting_on_the_face = 2132017194;
        public static final int camera_access_denied_please_enable_it_to_capture_your_photo = 2132017233;
        public static final int capture_selfie = 2132017241;
        public static final int enable_camera_access = 2132017324;
        public static final int no_hats_masks_or_glasses = 2132017565;
        public static final int no_photo_of_photo_video = 2132017567;
        public static final int retake_p = 2132017627;
        public static final int retake_photo_d = 2132017628;
        public static final int unable_to_access_camera = 2132017691;
        public static final int wear_suitable_clothing = 2132017711;

        private string() {
        }
    }

    public static final class style {
        public static final int d_SdkMaterialTheme = 2132083910;

        private style() {
        }
    }
}
