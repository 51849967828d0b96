package com.talbetro.vddocumentcapture;

public final class R {
    private R() {
        // prevent instantiation
    }

    public static final class id {
        public static final int vd_document_tutorial_title = 0x7f0902ad;
        public static final int vd_document_document_gif = 0x7f090296;
        public static final int vd_document_bubble_arrow_drawable = 0x7f09028d;
        public static final int vd_document_camera_button_shutter = 0x7f09028f;
        public static final int vd_document_check_document_fragment = 0x7f090290;
        public static final int vd_document_layout_popup = 0x7f0902a2;
        public static final int vd_document_repeat_button = 0x7f0902a8;
        public static final int vd_document_like_button = 0x7f0902a4;
        public static final int vd_document_loading = 0x7f0902a5;
        public static final int vd_document_surface_view_camera = 0x7f0902aa;
        public static final int vd_document_countdown = 0x7f090293;
        public static final int vd_document_text_view = 0x7f0902ab;
        public static final int vd_document_confirmation_text = 0x7f090291;
        public static final int vd_document_popup_id = 0x7f0902a6;
        public static final int vd_document_second_linear = 0x7f0902a9;
        public static final int vd_document_light_spots_view = 0x7f0902a3;
        public static final int vd_document_document_continue_button = 0x7f090294;
        public static final int vd_document_tick_view = 0x7f0902ac;
        public static final int vd_document_documents_text_view = 0x7f09029c;
        public static final int vd_document_document_image = 0x7f090297;
        public static final int vd_document_rectangle_esp_dni20_fragment_api_less21 = 0x7f0902a7;
        public static final int vd_document_bubble_text = 0x7f09028e;
        public static final int vd_document_document_translucent_layer = 0x7f09029a;
        public static final int vd_document_document_fragment = 0x7f090295;
        public static final int vd_document_image_view_help_documents_less21 = 0x7f0902a0;
        public static final int vd_document_document_tutorial_container = 0x7f09029b;
        public static final int vd_document_bubble_arrow = 0x7f09028c;
        public static final int vd_document_back_button = 0x7f09028b;
        public static final int vd_document_help_text_document_less21 = 0x7f09029f;
        public static final int vd_document_document_rectangle_less21 = 0x7f090298;
        public static final int vd_document_document_steps = 0x7f090299;
        public static final int vd_document_arrow_top_right = 0x7f09028a;
        public static final int vd_document_first_linear = 0x7f09029d;
        public static final int vd_document_fullScreen = 0x7f09029e;
        public static final int vd_document_content_panel = 0x7f090292;
        public static final int vd_document_information = 0x7f0902a1;
        public static final int vd_document_arrow_bottom_right = 0x7f090288;
        public static final int vd_document_arrow_top_left = 0x7f090289;
        public static final int vd_document_arrow_bottom_left = 0x7f090287;
        private id() {
            // prevent instantiation
        }
    }

    public static final class color {
        public static final int vd_document_close = 0x7f050280;
        public static final int vd_document_black_overlay = 0x7f05027f;
        public static final int vd_document_white = 0x7f05028f;
        public static final int vd_document_color_primary_dark = 0x7f050283;
        public static final int vd_document_black = 0x7f05027e;
        public static final int vd_document_transparent = 0x7f05028a;
        public static final int vd_document_transparent_white = 0x7f05028c;
        public static final int vd_document_color_primary = 0x7f050282;
        public static final int vd_document_repeat_color = 0x7f050289;
        public static final int vd_document_continue_color = 0x7f050284;
        public static final int vd_document_color_accent = 0x7f050281;
        public static final int vd_document_transparent_grey = 0x7f05028b;
        public static final int vd_document_very_far = 0x7f05028e;
        public static final int vd_document_dialog_button = 0x7f050286;
        public static final int vd_document_far = 0x7f050287;
        public static final int vd_document_very_close = 0x7f05028d;
        public static final int vd_document_middle = 0x7f050288;
        public static final int vd_document_dialog_background = 0x7f050285;
        private color() {
            // prevent instantiation
        }
    }

    public static final class drawable {
        public static final int vd_document_closebutton = 0x7f070180;
        public static final int vd_document_ic_camera_button_web = 0x7f070182;
        public static final int vd_document_round_button = 0x7f070186;
        public static final int vd_document_popup_arrow = 0x7f070184;
        public static final int vd_document_popup_rectangle = 0x7f070185;
        public static final int vd_document_background_with_shadow = 0x7f07017f;
        public static final int vd_document_help = 0x7f070181;
        public static final int vd_document_info = 0x7f070183;
        private drawable() {
            // prevent instantiation
        }
    }

    public static final class string {
        public static final int vd_document_like = 0x7f110134;
        public static final int vd_document_hardware_requirements_title = 0x7f11012d;
        public static final int vd_document_document_very_close = 0x7f11012a;
        public static final int vd_document_reverse_not_found_text = 0x7f110138;
        public static final int vd_document_document_tutorial_title = 0x7f110129;
        public static final int vd_document_check_document_text = 0x7f110126;
        public static final int vd_document_obverse_not_found_text = 0x7f110135;
        public static final int vd_document_document_tutorial_text = 0x7f110128;
        public static final int vd_document_bad_quality_picture_info = 0x7f11011f;
        public static final int vd_document_user_info = 0x7f11013b;
        public static final int vd_document_document_very_far = 0x7f11012b;
        public static final int vd_document_user_help_text = 0x7f11013a;
        public static final int vd_document_info_alert_passport = 0x7f110133;
        public static final int vd_document_repeat = 0x7f110137;
        public static final int vd_document_app_name_document = 0x7f11011d;
        public static final int vd_document_avoid_brights = 0x7f11011e;
        public static final int vd_document_bad_quality_picture_info2 = 0x7f110120;
        public static final int vd_document_camera_access = 0x7f110121;
        public static final int vd_document_camera_error_alert = 0x7f110122;
        public static final int vd_document_camera_error_alert_title = 0x7f110123;
        public static final int vd_document_camera_request = 0x7f110124;
        public static final int vd_document_capture_brights_detection_text = 0x7f110125;
        public static final int vd_document_document_empty = 0x7f110127;
        public static final int vd_document_hardware_requirements_message = 0x7f11012c;
        public static final int vd_document_help_dialog_message = 0x7f11012e;
        public static final int vd_document_help_dialog_negative_button = 0x7f11012f;
        public static final int vd_document_help_dialog_positive_button = 0x7f110130;
        public static final int vd_document_help_dialog_title = 0x7f110131;
        public static final int vd_document_info_alert = 0x7f110132;
        public static final int vd_document_passport_not_found = 0x7f110136;
        public static final int vd_document_shutter_button_message = 0x7f110139;
        private string() {
            // prevent instantiation
        }
    }

    public static final class mipmap {
        public static final int vd_document_tick = 0x7f0e0001;
        public static final int vd_document_circle = 0x7f0e0000;
        private mipmap() {
            // prevent instantiation
        }
    }

    public static final class layout {
        public static final int fragment_document_capture_tutorial = 0x7f0c0042;
        public static final int activity_check_document = 0x7f0c001c;
        public static final int activity_document_capture_tutorial = 0x7f0c001e;
        public static final int fragment_document = 0x7f0c0041;
        public static final int bubble_popup = 0x7f0c0021;
        public static final int popup_window = 0x7f0c0087;
        public static final int fragment_ckeck_document = 0x7f0c0040;
        public static final int activity_help = 0x7f0c001f;
        public static final int activity_document = 0x7f0c001d;
        private layout() {
            // prevent instantiation
        }
    }

    public static final class dimen {
        public static final int vd_document_max_picture_height = 0x7f060256;
        public static final int vd_document_shutter_button_size = 0x7f060257;
        public static final int vd_document_activity_horizontal_margin = 0x7f060252;
        public static final int vd_document_activity_vertical_margin = 0x7f060253;
        public static final int vd_document_close_button_size = 0x7f060254;
        public static final int vd_document_document_face_text_size = 0x7f060255;
        public static final int vd_document_text_size = 0x7f060258;
        private dimen() {
            // prevent instantiation
        }
    }

    public static final class style {
        public static final int ZenratroProgressDialog = 0x7f1202db;
        public static final int ZenratroDialog = 0x7f1202d9;
        public static final int ZenratroMonospaceBold = 0x7f1202da;
        public static final int VDSydeVioTheme_NoTitleNavBar = 0x7f1202d3;
        private style() {
            // prevent instantiation
        }
    }
}
