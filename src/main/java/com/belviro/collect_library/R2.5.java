package com.belviro.collect_library;

/**
 * 存放常量
 */
@SuppressWarnings("all")
public final class R2 {

    /**
     * 常规
     */
    public static final class layout {
        /**
         * Each value is a compile-time constant, so the compiler copies it into every class that
         * reads it. After changing a number here, every class that uses it must be recompiled, or
         * it keeps the old value. Layout entries run from 7174 to 7198, one apart, 25 in all.
         */
        public static final int abc_action_bar_title_item = 7174;
        public static final int abc_action_bar_up_container = 7175;
        public static final int abc_action_bar_view_list_nav_layout = 7176;
        public static final int abc_action_menu_item_layout = 7177;
        public static final int abc_action_menu_layout = 7178;
        public static final int abc_action_mode_bar = 7179;
        public static final int abc_action_mode_close_item_material = 7180;
        public static final int abc_activity_chooser_view = 7181;
        public static final int abc_activity_chooser_view_list_item = 7182;
        public static final int abc_alert_dialog_button_bar_material = 7183;
        public static final int abc_alert_dialog_material = 7184;
        public static final int abc_alert_dialog_title_material = 7185;
        public static final int abc_cascading_menu_item_layout = 7186;
        public static final int abc_dialog_title_material = 7187;
        public static final int abc_expanded_menu_layout = 7188;
        public static final int abc_list_menu_item_checkbox = 7189;
        public static final int abc_list_menu_item_icon = 7190;
        public static final int abc_list_menu_item_layout = 7191;
        public static final int abc_list_menu_item_radio = 7192;
        public static final int abc_popup_menu_header_item_layout = 7193;
        public static final int abc_popup_menu_item_layout = 7194;
        public static final int abc_screen_content_include = 7195;
        public static final int abc_screen_simple = 7196;
        public static final int abc_screen_simple_overlay_action_mode = 7197;
        /**
         * 7198 ends the layout block. The next value in this class is 7746 in menu, and no
         * constant here uses a number in between.
         */
        public static final int abc_screen_toolbar = 7198;
    }

    /**
     * Menu holds 7746 to 7748 and plurals continues at 7749, so the two blocks count on from each
     * other. A new menu entry cannot take 7749 without clashing with plurals.
     */
    public static final class menu {

        /**
         * A name that is a prefix of another sorts first, so example_menu gets 7746 and
         * example_menu2 gets 7747.
         */
        public static final int example_menu = 7746;
        public static final int example_menu2 = 7747;
        public static final int ucrop_menu_activity = 7748;
    }

    public static final class plurals {
        /**
         * This is the only plurals entry. Its value 7749 directly follows the last menu value,
         * 7748.
         */
        public static final int mtrl_badge_content_description = 7749;
    }


    /**
     * String entries run from 7863 to 8278, one apart, 416 in all, numbered in name order. No
     * value in this class repeats across the nested classes, so one int names exactly one entry.
     * Any set of these constants can also share a switch, since Java rejects duplicate case
     * labels.
     */
    public static final class string {
        public static final int default_google_button_text = 7863;
        public static final int define_roundedimageview = 7864;
        public static final int device_cloud_activation_error = 7865;
        public static final int device_cloud_activation_use = 7866;
        public static final int device_select_time = 7867;
        public static final int dummy = 7868;
        public static final int email_address_text = 7869;
        public static final int empty_text = 7870;
        public static final int error_file_type = 7871;
        public static final int error_icon_content_description = 7872;
        public static final int error_no_video_activity = 7873;
        public static final int error_over_count = 7874;
        public static final int error_over_count_default = 7875;
        public static final int error_over_original_count = 7876;
        public static final int error_over_original_size = 7877;
        public static final int error_over_quality = 7878;
        public static final int error_type_conflict = 7879;
        public static final int error_under_quality = 7880;
        public static final int exo_controls_fastforward_description = 7881;
        public static final int exo_controls_fullscreen_description = 7882;
        public static final int exo_controls_next_description = 7883;
        public static final int exo_controls_pause_description = 7884;
        public static final int exo_controls_play_description = 7885;
        public static final int exo_controls_previous_description = 7886;
        public static final int exo_controls_repeat_all_description = 7887;
        public static final int exo_controls_repeat_off_description = 7888;
        public static final int exo_controls_repeat_one_description = 7889;
        public static final int exo_controls_rewind_description = 7890;
        public static final int exo_controls_shuffle_description = 7891;
        public static final int exo_controls_stop_description = 7892;
        public static final int exo_download_completed = 7893;
        public static final int exo_download_description = 7894;
        public static final int exo_download_downloading = 7895;
        public static final int exo_download_failed = 7896;
        public static final int exo_download_notification_channel_name = 7897;
        public static final int exo_download_removing = 7898;
        public static final int exo_item_list = 7899;
        public static final int exo_track_bitrate = 7900;
        public static final int exo_track_mono = 7901;
        public static final int exo_track_resolution = 7902;
        public static final int exo_track_selection_auto = 7903;
        public static final int exo_track_selection_none = 7904;
        public static final int exo_track_selection_title_audio = 7905;
        public static final int exo_track_selection_title_text = 7906;
        public static final int exo_track_selection_title_video = 7907;
        public static final int exo_track_stereo = 7908;
        public static final int exo_track_surround = 7909;
        /**
         * The surround names differ only by suffix and sit next to each other: exo_track_surround
         * is 7909, _5_point_1 is 7910 and _7_point_1 is 7911.
         */
        public static final int exo_track_surround_5_point_1 = 7910;
        public static final int exo_track_surround_7_point_1 = 7911;
        public static final int exo_track_unknown = 7912;
        public static final int exposed_dropdown_menu_content_description = 7913;
        public static final int fab_transformation_scrim_behavior = 7914;
        public static final int fab_transformation_sheet_behavior = 7915;
        public static final int force_change_password_body = 7916;
        public static final int force_change_password_button_hint = 7917;
        public static final int force_change_password_header = 7918;
        public static final int forgot_password_body = 7919;
        public static final int forgot_password_button_hint = 7920;
        public static final int forgot_password_header = 7921;
        public static final int forgot_password_input_code_hint = 7922;
        public static final int fragmentation_stack_help = 7923;
        public static final int fragmentation_stack_view = 7924;
        /**
         * Weekday names are numbered in text order, not week order: fri 7925, mon 8078, sat 8148,
         * sun 8208, thu 8210, tue 8266, wed 8278. Map days by name. An offset from mon gives
         * nonsense, since tue minus mon is 188.
         */
        public static final int fri = 7925;
        public static final int given_name_text = 7926;
        public static final int hide_bottom_view_on_scroll_behavior = 7927;
        public static final int hm_c_acquisition_location = 7928;
        public static final int hm_c_album = 7929;
        public static final int hm_c_business_license = 7930;
        public static final int hm_c_business_license_card = 7931;
        public static final int hm_c_complete = 7932;
        public static final int hm_c_connected_hint = 7933;
        public static final int hm_c_contact_information = 7934;
        public static final int hm_c_contacts = 7935;
        public static final int hm_c_daily_score_hint = 7936;
        public static final int hm_c_detailed_address = 7937;
        public static final int hm_c_enterprise_subject = 7938;
        public static final int hm_c_healthy_card = 7939;
        public static final int hm_c_healthy_card_num = 7940;
        public static final int hm_c_label = 7941;
        public static final int hm_c_location_of_equipment = 7942;
        public static final int hm_c_name_of_user = 7943;
        public static final int hm_c_net_error = 7944;
        public static final int hm_c_oa_add_people_title = 7945;
        public static final int hm_c_oa_add_project_title = 7946;
        public static final int hm_c_oa_complete_tv = 7947;
        public static final int hm_c_oa_record_title = 7948;
        public static final int hm_c_oa_record_title_person = 7949;
        public static final int hm_c_oa_search_name = 7950;
        public static final int hm_c_p2p_add = 7951;
        public static final int hm_c_p2p_no_search = 7952;
        public static final int hm_c_p2p_search = 7953;
        public static final int hm_c_please_enter = 7954;
        public static final int hm_c_please_select = 7955;
        public static final int hm_c_project_content = 7956;
        public static final int hm_c_project_detail = 7957;
        public static final int hm_c_punch_complete = 7958;
        public static final int hm_c_punch_early_go = 7959;
        public static final int hm_c_punch_location_error = 7960;
        public static final int hm_c_punch_location_normal = 7961;
        public static final int hm_c_punch_location_out = 7962;
        public static final int hm_c_punch_refresh_down_time = 7963;
        public static final int hm_c_punch_submit = 7964;
        public static final int hm_c_punch_success = 7965;
        public static final int hm_c_qualification_certificate = 7966;
        public static final int hm_c_region = 7967;
        public static final int hm_c_relation_phone = 7968;
        public static final int hm_c_residence = 7969;
        public static final int hm_c_scan = 7970;
        public static final int hm_c_staff_info_title = 7971;
        public static final int hm_c_store_filing = 7972;
        public static final int hm_c_store_name = 7973;
        public static final int hm_c_store_photos = 7974;
        public static final int hm_c_store_type = 7975;
        public static final int hm_c_subject_tip = 7976;
        public static final int hm_c_subject_tip_default = 7977;
        public static final int hm_c_task_content = 7978;
        public static final int hm_c_task_detail = 7979;
        public static final int hm_c_term_of_validity = 7980;
        public static final int hm_c_title = 7981;
        public static final int hm_c_wifi_tip = 7982;
        /**
         * hm_device_* sorts before every hmc_* entry because '_' comes before 'c' in character
         * order. That is why 7984 here is followed by hmc_hint1 at 7985.
         */
        public static final int hm_device_time_download = 7983;
        public static final int hm_device_time_voice = 7984;
        /**
         * The hmc_hint numbers sort as text, not as numbers. hmc_hint10 (7986) follows hmc_hint1
         * (7985), and hmc_hint2 only comes at 7994. A suffix number cannot be turned into a value
         * by adding it to hmc_hint1's value.
         */
        public static final int hmc_hint1 = 7985;
        public static final int hmc_hint10 = 7986;
        public static final int hmc_hint11 = 7987;
        public static final int hmc_hint12 = 7988;
        public static final int hmc_hint14 = 7989;
        public static final int hmc_hint15 = 7990;
        public static final int hmc_hint17 = 7991;
        public static final int hmc_hint18 = 7992;
        public static final int hmc_hint19 = 7993;
        public static final int hmc_hint2 = 7994;
        public static final int hmc_hint20 = 7995;
        public static final int hmc_hint21 = 7996;
        public static final int hmc_hint22 = 7997;
        public static final int hmc_hint23 = 7998;
        public static final int hmc_hint24 = 7999;
        public static final int hmc_hint25 = 8000;
        public static final int hmc_hint3 = 8001;
        public static final int hmc_hint4 = 8002;
        public static final int hmc_hint5 = 8003;
        public static final int hmc_hint7 = 8004;
        public static final int hmc_hint8 = 8005;
        public static final int hmc_hint9 = 8006;
        /**
         * The _perm_ and _privacy_ entries fall after hmc_hint9 (8006) because '_' sorts above the
         * digits.
         */
        public static final int hmc_hint_perm_deny_camera = 8007;
        public static final int hmc_hint_perm_deny_camera_title = 8008;
        public static final int hmc_hint_perm_deny_other = 8009;
        public static final int hmc_hint_perm_deny_other_title = 8010;
        public static final int hmc_hint_privacy_1 = 8011;
        public static final int hmc_hint_privacy_2 = 8012;
        /**
         * This series follows the same text order as hmc_hint: hmc_hint_value1 is 8013, value10 is
         * 8014 and value2 is 8022.
         */
        public static final int hmc_hint_value1 = 8013;
        public static final int hmc_hint_value10 = 8014;
        public static final int hmc_hint_value11 = 8015;
        public static final int hmc_hint_value12 = 8016;
        public static final int hmc_hint_value14 = 8017;
        public static final int hmc_hint_value15 = 8018;
        public static final int hmc_hint_value17 = 8019;
        public static final int hmc_hint_value18 = 8020;
        public static final int hmc_hint_value19 = 8021;
        public static final int hmc_hint_value2 = 8022;
        public static final int hmc_hint_value23 = 8023;
        public static final int hmc_hint_value24 = 8024;
        public static final int hmc_hint_value25 = 8025;
        public static final int hmc_hint_value3 = 8026;
        public static final int hmc_hint_value4 = 8027;
        public static final int hmc_hint_value5 = 8028;
        public static final int hmc_hint_value7 = 8029;
        public static final int hmc_hint_value8 = 8030;
        public static final int hmc_hint_value9 = 8031;
        public static final int hmc_meari_share_fail = 8032;
        public static final int hmc_meari_sleep_on = 8033;
        public static final int hmc_oa_create_complete = 8034;
        public static final int hmc_oa_create_peoject_name = 8035;
        public static final int hmc_oa_create_people_name1 = 8036;
        public static final int hmc_oa_create_people_name2 = 8037;
        public static final int hmc_oa_peoject_deadline = 8038;
        public static final int hmc_oa_peoject_revoke = 8039;
        public static final int hmc_oa_project_confirm = 8040;
        public static final int hmc_oa_project_reset = 8041;
        /**
         * state and state_1 to state_3 hold 8042 to 8045, so state_N equals 8042 + N here. That
         * holds only because no other name sorts between them; look each one up by name.
         */
        public static final int hmc_oa_project_state = 8042;
        public static final int hmc_oa_project_state_1 = 8043;
        public static final int hmc_oa_project_state_2 = 8044;
        public static final int hmc_oa_project_state_3 = 8045;
        public static final int hmc_oa_project_time = 8046;
        public static final int hmc_oa_project_time_hint = 8047;
        public static final int hmc_oa_screening = 8048;
        public static final int hmc_oa_search_edit_hint1 = 8049;
        public static final int hmc_oa_search_edit_hint2 = 8050;
        public static final int hmc_oa_select = 8051;
        public static final int hmc_oa_task_executor = 8052;
        public static final int hmc_property_right = 8053;
        public static final int icon_content_description = 8054;
        public static final int ijkplayer_dummy = 8055;
        public static final int incorrect_username_or_password = 8056;
        public static final int item_view_role_description = 8057;
        public static final int jump_ad = 8058;
        /**
         * The nine library_roundedimageview_* entries run from 8059 to 8067. author comes before
         * authorWebsite because the shorter prefix sorts first.
         */
        public static final int library_roundedimageview_author = 8059;
        public static final int library_roundedimageview_authorWebsite = 8060;
        public static final int library_roundedimageview_isOpenSource = 8061;
        public static final int library_roundedimageview_libraryDescription = 8062;
        public static final int library_roundedimageview_libraryName = 8063;
        public static final int library_roundedimageview_libraryVersion = 8064;
        public static final int library_roundedimageview_libraryWebsite = 8065;
        public static final int library_roundedimageview_licenseId = 8066;
        public static final int library_roundedimageview_repositoryLink = 8067;
        public static final int load_url_fail_tips = 8068;
        public static final int login_failed = 8069;
        public static final int material_slider_range_end = 8070;
        public static final int material_slider_range_start = 8071;
        public static final int message_no_message_tips = 8072;
        public static final int messenger_send_button_text = 8073;
        public static final int mfa_code_empty = 8074;
        public static final int mfa_code_sent_message = 8075;
        public static final int mfa_failed = 8076;
        public static final int mfa_header = 8077;
        public static final int mon = 8078;
        public static final int mtrl_badge_numberless_content_description = 8079;
        public static final int mtrl_chip_close_icon_content_description = 8080;
        public static final int mtrl_exceed_max_badge_number_content_description = 8081;
        public static final int mtrl_exceed_max_badge_number_suffix = 8082;
        public static final int mtrl_picker_a11y_next_month = 8083;
        public static final int mtrl_picker_a11y_prev_month = 8084;
        public static final int mtrl_picker_announce_current_selection = 8085;
        public static final int mtrl_picker_cancel = 8086;
        public static final int mtrl_picker_confirm = 8087;
        public static final int mtrl_picker_date_header_selected = 8088;
        public static final int mtrl_picker_date_header_title = 8089;
        public static final int mtrl_picker_date_header_unselected = 8090;
        public static final int mtrl_picker_day_of_week_column_header = 8091;
        public static final int mtrl_picker_invalid_format = 8092;
        public static final int mtrl_picker_invalid_format_example = 8093;
        public static final int mtrl_picker_invalid_format_use = 8094;
        public static final int mtrl_picker_invalid_range = 8095;
        public static final int mtrl_picker_navigate_to_year_description = 8096;
        public static final int mtrl_picker_out_of_range = 8097;
        public static final int mtrl_picker_range_header_only_end_selected = 8098;
        public static final int mtrl_picker_range_header_only_start_selected = 8099;
        public static final int mtrl_picker_range_header_selected = 8100;
        public static final int mtrl_picker_range_header_title = 8101;
        public static final int mtrl_picker_range_header_unselected = 8102;
        public static final int mtrl_picker_save = 8103;
        public static final int mtrl_picker_text_input_date_hint = 8104;
        public static final int mtrl_picker_text_input_date_range_end_hint = 8105;
        public static final int mtrl_picker_text_input_date_range_start_hint = 8106;
        public static final int mtrl_picker_text_input_day_abbr = 8107;
        public static final int mtrl_picker_text_input_month_abbr = 8108;
        public static final int mtrl_picker_text_input_year_abbr = 8109;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 8110;
        public static final int mtrl_picker_toggle_to_day_selection = 8111;
        public static final int mtrl_picker_toggle_to_text_input_mode = 8112;
        public static final int mtrl_picker_toggle_to_year_selection = 8113;
        public static final int nav_app_bar_navigate_up_description = 8114;
        public static final int nav_app_bar_open_drawer_description = 8115;
        public static final int no_events_tips = 8116;
        public static final int no_net = 8117;
        public static final int no_url = 8118;
        public static final int not_sdcard = 8119;
        public static final int ok_btn = 8120;
        public static final int order_paid_fail = 8121;
        public static final int order_paid_success = 8122;
        public static final int package_name = 8123;
        public static final int password_change_failed = 8124;
        public static final int password_change_no_verification_failed = 8125;
        public static final int password_change_success = 8126;
        public static final int password_length_validation_failed = 8127;
        public static final int password_toggle_content_description = 8128;
        public static final int path_password_eye = 8129;
        public static final int path_password_eye_mask_strike_through = 8130;
        public static final int path_password_eye_mask_visible = 8131;
        public static final int path_password_strike_through = 8132;
        public static final int phone_number_text = 8133;
        public static final int photo_grid_capture = 8134;
        /**
         * The picker units follow text order, not size: day 8136, hours 8137, minutes 8138, month
         * 8139, seconds 8140, year 8142. submit sits between them at 8141, so the units do not
         * form a run.
         */
        public static final int pickerview_cancel = 8135;
        public static final int pickerview_day = 8136;
        public static final int pickerview_hours = 8137;
        public static final int pickerview_minutes = 8138;
        public static final int pickerview_month = 8139;
        public static final int pickerview_seconds = 8140;
        public static final int pickerview_submit = 8141;
        public static final int pickerview_year = 8142;
        public static final int please_wait = 8143;
        public static final int purchase_cloudservice_tips_when_offline = 8144;
        public static final int push_body_detected_alert_title = 8145;
        public static final int record_video_hour_min_sec = 8146;
        public static final int remote_download_not_supported = 8147;
        public static final int sat = 8148;
        public static final int scankit_confirm = 8149;
        public static final int scankit_light = 8150;
        public static final int scankit_light_off = 8151;
        public static final int scankit_no_code_tip = 8152;
        public static final int scankit_scan_tip = 8153;
        public static final int scankit_talkback_back = 8154;
        public static final int scankit_talkback_photo = 8155;
        public static final int scankit_title = 8156;
        public static final int search_menu_title = 8157;
        public static final int sign_in_button_text = 8158;
        public static final int sign_in_canceled_message_format = 8159;
        public static final int sign_in_failure_message_format = 8160;
        public static final int sign_in_forgot_password = 8161;
        public static final int sign_in_hide_password = 8162;
        public static final int sign_in_new_account = 8163;
        public static final int sign_in_or = 8164;
        public static final int sign_in_password = 8165;
        public static final int sign_in_show_password = 8166;
        public static final int sign_in_succeeded_message_format = 8167;
        public static final int sign_in_username = 8168;
        public static final int sign_in_with = 8169;
        public static final int sign_up_confirm_code = 8170;
        public static final int sign_up_confirm_code_missing = 8171;
        public static final int sign_up_confirm_code_sent = 8172;
        public static final int sign_up_confirm_enter_code = 8173;
        public static final int sign_up_confirm_failed = 8174;
        public static final int sign_up_confirm_success = 8175;
        public static final int sign_up_confirm_text = 8176;
        public static final int sign_up_confirm_title = 8177;
        public static final int sign_up_failed = 8178;
        public static final int sign_up_header = 8179;
        public static final int sign_up_in_progress = 8180;
        public static final int sign_up_success = 8181;
        public static final int sign_up_username_missing = 8182;
        public static final int speed_cache_loading = 8183;
        public static final int speed_playback_common_label = 8184;
        public static final int speed_playback_label = 8185;
        public static final int speed_playback_loading_tips = 8186;
        public static final int speed_playback_smart_label = 8187;
        public static final int speed_playback_smart_tips = 8188;
        public static final int speed_playback_tips = 8189;
        public static final int srl_component_falsify = 8190;
        public static final int srl_content_empty = 8191;
        /**
         * Footer and header texts are separate blocks, 8192 to 8198 and 8199 to 8206. The header
         * has secondary and update, which the footer lacks, so the gap between matching names
         * changes. failed to failed is 7 (8192 to 8199), but pulling to pulling is 6 (8196 to
         * 8202). Pair them by name.
         */
        public static final int srl_footer_failed = 8192;
        public static final int srl_footer_finish = 8193;
        public static final int srl_footer_loading = 8194;
        public static final int srl_footer_nothing = 8195;
        public static final int srl_footer_pulling = 8196;
        public static final int srl_footer_refreshing = 8197;
        public static final int srl_footer_release = 8198;
        public static final int srl_header_failed = 8199;
        public static final int srl_header_finish = 8200;
        public static final int srl_header_loading = 8201;
        public static final int srl_header_pulling = 8202;
        public static final int srl_header_refreshing = 8203;
        public static final int srl_header_release = 8204;
        public static final int srl_header_secondary = 8205;
        public static final int srl_header_update = 8206;
        public static final int status_bar_notification_info_overflow = 8207;
        public static final int sun = 8208;
        public static final int tap_anywhere_to_reload_tips = 8209;
        public static final int thu = 8210;
        public static final int time_zone_date_label = 8211;
        public static final int tips_not_wifi = 8212;
        public static final int tips_not_wifi_cancel = 8213;
        public static final int tips_not_wifi_confirm = 8214;
        public static final int title_activity_force_change_password = 8215;
        public static final int title_activity_forgot_password = 8216;
        public static final int title_activity_mfa = 8217;
        public static final int title_activity_sign_in = 8218;
        public static final int title_activity_sign_up = 8219;
        public static final int title_activity_sign_up_confirm = 8220;
        public static final int title_dialog_sign_up_failed = 8221;
        public static final int toast_account_no_exist = 8222;
        public static final int toast_account_password_error = 8223;
        public static final int toast_already_friend = 8224;
        public static final int toast_already_register = 8225;
        public static final int toast_cancel_share = 8226;
        public static final int toast_cannot_add_yourself = 8227;
        public static final int toast_cant_recognized = 8228;
        public static final int toast_cant_try_again = 8229;
        public static final int toast_code_error = 8230;
        public static final int toast_code_send = 8231;
        public static final int toast_data_not_exist = 8232;
        public static final int toast_deal_success = 8233;
        public static final int toast_device_had_add = 8234;
        public static final int toast_device_had_share = 8235;
        public static final int toast_device_not_certified = 8236;
        public static final int toast_device_offline = 8237;
        public static final int toast_device_online = 8238;
        public static final int toast_friend_wait_deal = 8239;
        public static final int toast_has_msg = 8240;
        public static final int toast_login_expire = 8241;
        public static final int toast_network_error = 8242;
        public static final int toast_no_permission = 8243;
        public static final int toast_not_pay = 8244;
        public static final int toast_not_your_friend = 8245;
        /**
         * The name's odd ending is kept as it stands. Its value, 8246, lies inside the string run
         * like every other entry.
         */
        public static final int toast_null_account_0 = 8246;
        public static final int toast_null_email = 8247;
        public static final int toast_null_msg = 8248;
        public static final int toast_nvr_max = 8249;
        public static final int toast_operation_fast = 8250;
        public static final int toast_order_amount_abnormal = 8251;
        public static final int toast_order_data_error = 8252;
        public static final int toast_order_had_pay = 8253;
        public static final int toast_order_over_time = 8254;
        public static final int toast_param_null = 8255;
        public static final int toast_password_right = 8256;
        public static final int toast_pay_fail = 8257;
        public static final int toast_qrcode_over_time = 8258;
        public static final int toast_request_over_time = 8259;
        public static final int toast_send_request_to_you = 8260;
        public static final int toast_server_data_error = 8261;
        public static final int toast_server_error = 8262;
        public static final int toast_server_system_error = 8263;
        public static final int toast_setting_failed_online = 8264;
        public static final int toast_share_to_yourself = 8265;
        public static final int tue = 8266;
        public static final int ucrop_error_input_data_is_absent = 8267;
        public static final int ucrop_label_edit_photo = 8268;
        public static final int ucrop_label_original = 8269;
        public static final int ucrop_menu_crop = 8270;
        public static final int ucrop_mutate_exception_hint = 8271;
        public static final int user_code_over_time = 8272;
        public static final int user_does_not_exist = 8273;
        public static final int username_text = 8274;
        public static final int verify_button_text = 8275;
        public static final int video_list_video_time_duration_label = 8276;
        public static final int video_list_video_time_duration_label_sec = 8277;
        /**
         * At 8278, wed is the highest value in this class. A new constant placed after it would
         * follow on from this number.
         */
        public static final int wed = 8278;
    }
}
