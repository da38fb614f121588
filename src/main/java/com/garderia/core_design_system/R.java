package com.garderia.core_design_system;

public final class R {
    private R() {
    }

    public static final class drawable {

      public static int preview_image = 2131166112;

      public static int iphonse_11_pro = 2131166111;

      public static int ic_trash_can_enable = 2131166110;

      public static int ic_search_green = 2131166109;

      public static int ic_power_off = 2131166108;

      public static int ic_map_pin_location = 2131166107;

      public static int ic_log_in_enable = 2131166106;

      public static int ic_dialog_farmspace_warning = 2131166105;

      public static int ic_delete_account = 2131166104;

      public static int ic_confirm_close_field = 2131166103;

      public static int ic_cancel_enable = 2131166102;

      public static int ic_avatar = 2131166101;

      public static int ic_alert = 2131166100;

        public static int day_cloudy = 2131165783;
        public static int day_extreme_heavy_rain = 2131165784;
        public static int day_heavy_rain = 2131165785;
        public static int day_hot_background = 2131165786;
        public static int day_rain1_background = 2131165787;
        public static int day_rain2_background = 2131165788;
        public static int day_rain3_background = 2131165789;
        public static int day_rain4_background = 2131165790;
        public static int day_rainny = 2131165791;
        public static int day_skyclear = 2131165792;
        public static int day_sunny = 2131165793;
        public static int day_sunny_background = 2131165794;
        public static int ic_air_temperature = 2131165814;
        public static int ic_app_update = 2131165817;
        public static int ic_arrow_back = 2131165818;
        public static int ic_arrow_left = 2131165819;
        public static int ic_arrow_left_white = 2131165820;
        public static int ic_arrow_next = 2131165821;
        public static int ic_arrow_right = 2131165822;
        public static int ic_arrow_right_more = 2131165823;
        public static int ic_arrow_right_white = 2131165824;
        public static int ic_calendar = 2131165834;
        public static int ic_calendar_contract = 2131165835;
        public static int ic_calendar_detail = 2131165836;
        public static int ic_calendar_month = 2131165838;
        public static int ic_camera = 2131165845;
        public static int ic_cancel_delete = 2131165846;
        public static int ic_cancel_field_reason = 2131165847;
        public static int ic_cancel_field_success = 2131165848;
        public static int ic_check_circle = 2131165849;
        public static int ic_checkbox_selected = 2131165850;
        public static int ic_checkbox_un_select = 2131165851;
        public static int ic_chevron_down = 2131165852;
        public static int ic_chevron_up = 2131165853;
        public static int ic_choice_checkbox_selected = 2131165854;
        public static int ic_choice_checkbox_un_selected = 2131165855;
        public static int ic_clear = 2131165856;
        public static int ic_close = 2131165858;
        public static int ic_close_field_success = 2131165859;
        public static int ic_close_radius = 2131165860;
        public static int ic_confirm_cancel_draw_field = 2131165861;
        public static int ic_confirm_cancel_field = 2131165862;
        public static int ic_confirm_delete_field = 2131165863;
        public static int ic_confirm_unfollow = 2131165864;
        public static int ic_contract_info = 2131165865;
        public static int ic_create_field_success = 2131165866;
        public static int ic_current_location = 2131165867;
        public static int ic_dairy = 2131165868;
        public static int ic_delete = 2131165869;
        public static int ic_delete_field_reason = 2131165870;
        public static int ic_delete_field_success = 2131165871;
        public static int ic_diagnosis_decision_tree = 2131165872;
        public static int ic_diagnosis_decision_tree_disable = 2131165873;
        public static int ic_diagnosis_full = 2131165874;
        public static int ic_diagnosis_image_processing = 2131165875;
        public static int ic_dialog_delete = 2131165876;
        public static int ic_document = 2131165877;
        public static int ic_document_data = 2131165878;
        public static int ic_download_document = 2131165879;
        public static int ic_empty = 2131165882;
        public static int ic_error_reload = 2131165883;
        public static int ic_error_return_home = 2131165884;
        public static int ic_exceed_field_limit = 2131165885;
        public static int ic_expand_more = 2131165886;
        public static int ic_farm = 2131165888;
        public static int ic_farmone_by_axons = 2131165889;
        public static int ic_field = 2131165890;
        public static int ic_file_detail = 2131165891;
        public static int ic_file_text = 2131165892;
        public static int ic_fire = 2131165894;
        public static int ic_flag = 2131165895;
        public static int ic_follow_location_over = 2131165896;
        public static int ic_follow_over_limit = 2131165897;
        public static int ic_follow_weather = 2131165898;
        public static int ic_gailan = 2131165899;
        public static int ic_gallery = 2131165900;
        public static int ic_gallery_add = 2131165901;
        public static int ic_graduate = 2131165902;
        public static int ic_gust_speed = 2131165903;
        public static int ic_healthy_food = 2131165904;
        public static int ic_idea = 2131165905;
        public static int ic_invite_register = 2131165906;
        public static int ic_language = 2131165908;
        public static int ic_leaf = 2131165911;
        public static int ic_leaf_detect = 2131165912;
        public static int ic_leaf_error = 2131165913;
        public static int ic_leaf_scan = 2131165914;
        public static int ic_location = 2131165915;
        public static int ic_location_dot = 2131165916;
        public static int ic_location_outline = 2131165917;
        public static int ic_lock = 2131165919;
        public static int ic_lock_unlock = 2131165920;
        public static int ic_logo_app = 2131165924;
        public static int ic_logo_axons = 2131165925;
        public static int ic_logo_image = 2131165926;
        public static int ic_logo_line = 2131165927;
        public static int ic_logo_login = 2131165928;
        public static int ic_logout = 2131165929;
        public static int ic_logout_success = 2131165930;
        public static int ic_map = 2131165931;
        public static int ic_map_calendar = 2131165932;
        public static int ic_map_outline = 2131165933;
        public static int ic_more = 2131165934;
        public static int ic_my_location = 2131165939;
        public static int ic_news_empty = 2131165941;
        public static int ic_news_placeholder = 2131165942;
        public static int ic_next = 2131165943;
        public static int ic_normal_error = 2131165945;
        public static int ic_not_found_information = 2131165946;
        public static int ic_not_found_search_information = 2131165947;
        public static int ic_note_book = 2131165948;
        public static int ic_notification = 2131165949;
        public static int ic_otp_phone_number = 2131165951;
        public static int ic_paper_lock = 2131165952;
        public static int ic_pencil_edit = 2131165953;
        public static int ic_phone_otp = 2131165954;
        public static int ic_pin = 2131165955;
        public static int ic_place_holder_image = 2131165956;
        public static int ic_plant = 2131165957;
        public static int ic_plant_medicine = 2131165958;
        public static int ic_plant_protect = 2131165959;
        public static int ic_plant_virus = 2131165960;
        public static int ic_planting = 2131165961;
        public static int ic_previous = 2131165963;
        public static int ic_questions = 2131165966;
        public static int ic_radio_checked = 2131165967;
        public static int ic_radio_un_check = 2131165968;
        public static int ic_rainfall = 2131165969;
        public static int ic_re_crop_done = 2131165970;
        public static int ic_re_crop_success = 2131165971;
        public static int ic_ready_draw_field = 2131165972;
        public static int ic_refresh = 2131165973;
        public static int ic_request_permission_file = 2131165975;
        public static int ic_request_permission_location = 2131165976;
        public static int ic_request_permission_notification = 2131165977;
        public static int ic_reset = 2131165978;
        public static int ic_result_error_diagnosis = 2131165979;
        public static int ic_save = 2131165980;
        public static int ic_scan_arrow_back = 2131165981;
        public static int ic_scan_camera = 2131165982;
        public static int ic_scan_check = 2131165983;
        public static int ic_scan_gallery = 2131165984;
        public static int ic_scan_leaf = 2131165985;
        public static int ic_scan_refresh = 2131165986;
        public static int ic_search = 2131165987;
        public static int ic_search_location = 2131165988;
        public static int ic_search_place = 2131165989;
        public static int ic_select_location = 2131165991;
        public static int ic_select_phone_number = 2131165992;
        public static int ic_selection = 2131165993;
        public static int ic_setting = 2131165994;
        public static int ic_setting_activity = 2131165995;
        public static int ic_setting_contact = 2131165996;
        public static int ic_setting_disease_insect = 2131165997;
        public static int ic_setting_draw_plot = 2131165998;
        public static int ic_setting_notification = 2131165999;
        public static int ic_setting_term_con = 2131166000;
        public static int ic_setting_weather = 2131166001;
        public static int ic_soil_temperature = 2131166002;
        public static int ic_success_dialog = 2131166003;
        public static int ic_task_document = 2131166004;
        public static int ic_timeline_answer = 2131166005;
        public static int ic_timeline_current = 2131166006;
        public static int ic_timeline_ignore = 2131166007;
        public static int ic_timeline_incoming = 2131166008;
        public static int ic_tutorial_draw_field = 2131166009;
        public static int ic_undefied = 2131166010;
        public static int ic_undo_redo = 2131166011;
        public static int ic_user_info = 2131166012;
        public static int ic_user_placeholder = 2131166013;
        public static int ic_warning = 2131166014;
        public static int ic_warning_confirm_overtime = 2131166015;
        public static int image_error = 2131166018;
        public static int night_background = 2131166045;
        public static int night_cloudy = 2131166046;
        public static int night_extreme_heavy_rain = 2131166047;
        public static int night_heavy_rain = 2131166048;
        public static int night_rain_background = 2131166049;
        public static int night_rainny = 2131166050;
        public static int night_skyclear = 2131166051;
        public static int night_sunny = 2131166052;
        public static int placeholder = 2131166066;
        public static int weather_hot_day = 2131166080;
        public static int weather_normal_day = 2131166081;
        public static int weather_normal_night = 2131166082;
        public static int weather_rain_heavy = 2131166083;
        public static int weather_rain_light = 2131166084;
        public static int weather_rain_medium = 2131166085;
        public static int weather_rain_storm = 2131166086;

        private drawable() {
        }
    }

    public static final class font {

        public static int ibm_plex_sans_thai_bold = 2131230720;
        public static int ibm_plex_sans_thai_extra_light = 2131230721;
        public static int ibm_plex_sans_thai_light = 2131230722;
        public static int ibm_plex_sans_thai_medium = 2131230723;
        public static int ibm_plex_sans_thai_regular = 2131230724;
        public static int ibm_plex_sans_thai_semi_bold = 2131230725;
        public static int ibm_plex_sans_thai_thin = 2131230726;

        private font() {
        }
    }

    public static final class raw {

        public static int animation_loading = 2131755008;
        public static int image_circular_loading = 2131755012;
        public static int list_loading = 2131755013;
        public static int success_save = 2131755015;
        public static int tutorial_drawpoly_animate = 2131755016;

        private raw() {
        }
    }
}
