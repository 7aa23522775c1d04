package com.belviro.collect_library;

/**
 * Holder of named int constants split into nested classes by kind; it has no state or methods
 * beyond these fields. Every field is static final with a literal initializer, so it is a
 * compile-time constant that javac copies into each class that reads it. Changing a value here
 * does not reach already-compiled callers until they are rebuilt.
 */
public final class R2 {

    /**
     * Constants in this class run from 7598 to 7745 without gaps, 148 fields in all, rising by one
     * in name order.
     */
    public static final class layout
    {

            /**
             * Lowest value in this class, 7598. Each following name adds one.
             */
            public static final int hm_c_select_city_popup_item = 7598;
            public static final int hm_c_select_leave_classfy = 7599;
            public static final int hm_c_select_location_head = 7600;
            public static final int hm_c_select_time_popup_item = 7601;
            public static final int hm_c_shape_round_white_12_bottom = 7602;
            public static final int hm_c_site_business_tag_layout = 7603;
            public static final int hm_c_store_type_item = 7604;
            /**
             * Distinct from temp_pop_selecec_address further down (7709); the two names differ by
             * the hm_c_ prefix and hold different values. Code must not treat them as the same
             * constant.
             */
            public static final int hm_c_temp_pop_selecec_address = 7605;
            public static final int hm_c_time_picker_pop = 7606;
            /**
             * A name that is a prefix of another sorts first. Here hm_c_top_layout is 7607 and
             * hm_c_top_layout_nomerge is 7608.
             */
            public static final int hm_c_top_layout = 7607;
            public static final int hm_c_top_layout_nomerge = 7608;
            public static final int hm_c_upload_file_item = 7609;
            public static final int hm_c_urlview = 7610;
            public static final int hm_c_veg_label = 7611;
            public static final int hm_c_wifi_tip = 7612;
            public static final int hm_c_work_overtime = 7613;
            public static final int hm_image_play_main = 7614;
            public static final int hm_local_play_main = 7615;
            /**
             * horizontal_or_sign_in_divider (7616) comes before horizontal_sign_in_divider (7617)
             * because "o" sorts before "s".
             */
            public static final int horizontal_or_sign_in_divider = 7616;
            public static final int horizontal_sign_in_divider = 7617;
            public static final int include_pickerview_topbar = 7618;
            public static final int item_photo = 7619;
            public static final int item_photo_title = 7620;
            public static final int item_project_detail_file = 7621;
            public static final int item_project_speed = 7622;
            public static final int item_store_full_image_layout = 7623;
            public static final int item_task_hor = 7624;
            public static final int item_type_device_add = 7625;
            public static final int item_wifi_list = 7626;
            public static final int layout_basepickerview = 7627;
            public static final int layout_error_view = 7628;
            public static final int loading_dialog_layout = 7629;
            public static final int media_grid_content = 7630;
            public static final int media_grid_item = 7631;
            public static final int message_calendar_layout = 7632;
            public static final int messenger_button_send_blue_large = 7633;
            public static final int messenger_button_send_blue_round = 7634;
            public static final int messenger_button_send_blue_small = 7635;
            public static final int messenger_button_send_white_large = 7636;
            public static final int messenger_button_send_white_round = 7637;
            public static final int messenger_button_send_white_small = 7638;
            /**
             * The mtrl_* names span 7639 to 7666 as one contiguous block. Any range check over
             * them depends on no other name sorting into the middle.
             */
            public static final int mtrl_alert_dialog = 7639;
            public static final int mtrl_alert_dialog_actions = 7640;
            public static final int mtrl_alert_dialog_title = 7641;
            public static final int mtrl_alert_select_dialog_item = 7642;
            public static final int mtrl_alert_select_dialog_multichoice = 7643;
            public static final int mtrl_alert_select_dialog_singlechoice = 7644;
            public static final int mtrl_calendar_day = 7645;
            public static final int mtrl_calendar_day_of_week = 7646;
            public static final int mtrl_calendar_days_of_week = 7647;
            public static final int mtrl_calendar_horizontal = 7648;
            public static final int mtrl_calendar_month = 7649;
            public static final int mtrl_calendar_month_labeled = 7650;
            public static final int mtrl_calendar_month_navigation = 7651;
            public static final int mtrl_calendar_months = 7652;
            public static final int mtrl_calendar_vertical = 7653;
            public static final int mtrl_calendar_year = 7654;
            public static final int mtrl_layout_snackbar = 7655;
            public static final int mtrl_layout_snackbar_include = 7656;
            public static final int mtrl_picker_actions = 7657;
            public static final int mtrl_picker_dialog = 7658;
            public static final int mtrl_picker_fullscreen = 7659;
            public static final int mtrl_picker_header_dialog = 7660;
            public static final int mtrl_picker_header_fullscreen = 7661;
            public static final int mtrl_picker_header_selection_text = 7662;
            public static final int mtrl_picker_header_title_text = 7663;
            public static final int mtrl_picker_header_toggle = 7664;
            public static final int mtrl_picker_text_input_date = 7665;
            public static final int mtrl_picker_text_input_date_range = 7666;
            public static final int new_speed_select = 7667;
            public static final int none_message_view = 7668;
            public static final int notification_action = 7669;
            public static final int notification_action_tombstone = 7670;
            public static final int notification_media_action = 7671;
            public static final int notification_media_cancel_action = 7672;
            /**
             * The notification_template_* fields run 7673 to 7684; the _custom and _narrow
             * variants each sort after their shorter base name.
             */
            public static final int notification_template_big_media = 7673;
            public static final int notification_template_big_media_custom = 7674;
            public static final int notification_template_big_media_narrow = 7675;
            public static final int notification_template_big_media_narrow_custom = 7676;
            public static final int notification_template_custom_big = 7677;
            public static final int notification_template_icon_group = 7678;
            public static final int notification_template_lines = 7679;
            public static final int notification_template_lines_media = 7680;
            public static final int notification_template_media = 7681;
            public static final int notification_template_media_custom = 7682;
            public static final int notification_template_part_chronometer = 7683;
            public static final int notification_template_part_time = 7684;
            public static final int photo_capture_item = 7685;
            public static final int pic_options_dialog = 7686;
            public static final int pickerview_options = 7687;
            public static final int pickerview_time = 7688;
            public static final int picture_viewer_pup = 7689;
            public static final int purchase_main = 7690;
            public static final int scankit_dialog_layout = 7691;
            public static final int scankit_layout = 7692;
            public static final int scankit_zxl_capture = 7693;
            public static final int scankit_zxl_capture_customed = 7694;
            public static final int scankit_zxl_capture_new = 7695;
            public static final int select_dialog_item_material = 7696;
            public static final int select_dialog_multichoice_material = 7697;
            public static final int select_dialog_singlechoice_material = 7698;
            public static final int speed_playback_cache_loading_layout = 7699;
            public static final int speed_select = 7700;
            public static final int speed_select_item_layout = 7701;
            public static final int srl_classics_footer = 7702;
            public static final int srl_classics_header = 7703;
            public static final int support_simple_spinner_dropdown_item = 7704;
            public static final int table_media_info = 7705;
            public static final int table_media_info_row1 = 7706;
            public static final int table_media_info_row2 = 7707;
            public static final int table_media_info_section = 7708;
            /**
             * Value 7709; see hm_c_temp_pop_selecec_address at 7605 for the similarly named field.
             */
            public static final int temp_pop_selecec_address = 7709;
            /**
             * The test_* names occupy 7710 to 7718; they are ordinary constants here, and nothing
             * in this file treats them differently.
             */
            public static final int test_action_chip = 7710;
            public static final int test_chip_zero_corner_radius = 7711;
            public static final int test_design_checkbox = 7712;
            public static final int test_design_radiobutton = 7713;
            public static final int test_reflow_chipgroup = 7714;
            public static final int test_toolbar = 7715;
            public static final int test_toolbar_custom_background = 7716;
            public static final int test_toolbar_elevation = 7717;
            public static final int test_toolbar_surface = 7718;
            public static final int text_view_with_line_height_from_appearance = 7719;
            public static final int text_view_with_line_height_from_layout = 7720;
            public static final int text_view_with_line_height_from_style = 7721;
            public static final int text_view_with_theme_line_height = 7722;
            public static final int text_view_without_line_height = 7723;
            public static final int timeline_list_item = 7724;
            public static final int timeline_view = 7725;
            public static final int tooltip = 7726;
            public static final int top_title_white_bt = 7727;
            public static final int total_view_empty = 7728;
            /**
             * The ucrop_* fields take 7729 to 7734, kept in name order like the rest of the class.
             */
            public static final int ucrop_activity_photobox = 7729;
            public static final int ucrop_aspect_ratio = 7730;
            public static final int ucrop_controls = 7731;
            public static final int ucrop_layout_rotate_wheel = 7732;
            public static final int ucrop_layout_scale_wheel = 7733;
            public static final int ucrop_view = 7734;
            public static final int utils_toast_view = 7735;
            public static final int video_brightness = 7736;
            public static final int video_layout_ad = 7737;
            public static final int video_layout_custom = 7738;
            public static final int video_layout_normal = 7739;
            public static final int video_layout_sample_ad = 7740;
            public static final int video_layout_standard = 7741;
            public static final int video_progress_dialog = 7742;
            public static final int video_volume_dialog = 7743;
            public static final int view_empty = 7744;
            /**
             * Last and highest value in this class, 7745.
             */
            public static final int viewpager_item = 7745;
    }
    /**
     * Constants in this class run from 7148 to 7173 without gaps, 26 fields in all, rising by one
     * in name order. The blank lines between fields carry no meaning.
     */
    public static final class integer
    {

        /**
         * Lowest value in this class, 7148. The abc_config_* pair comes first because "abc" sorts
         * before "animation".
         */
        public static final int abc_config_activityDefaultDur = 7148;

        public static final int abc_config_activityShortDur = 7149;

        public static final int abc_max_action_buttons = 7150;

        public static final int animation_default_duration = 7151;

        public static final int app_bar_elevation_anim_duration = 7152;

        public static final int bottom_sheet_slide_duration = 7153;

        public static final int cancel_button_image_alpha = 7154;

        public static final int config_navAnimTime = 7155;

        public static final int config_tooltipAnimTime = 7156;

        public static final int design_snackbar_text_max_lines = 7157;

        public static final int design_tab_indicator_anim_duration_ms = 7158;

        /**
         * Like every field here, this is only the int 7159. Its value is fixed by its place in the
         * name order, not by anything its name suggests.
         */
        public static final int google_play_services_version = 7159;

        public static final int hide_password_duration = 7160;

        public static final int mtrl_badge_max_character_count = 7161;

        public static final int mtrl_btn_anim_delay_ms = 7162;

        public static final int mtrl_btn_anim_duration_ms = 7163;

        /**
         * The mtrl_* names span 7161 to 7170 here; show_password_duration follows at 7171 because
         * "s" sorts after "m".
         */
        public static final int mtrl_calendar_header_orientation = 7164;

        public static final int mtrl_calendar_selection_text_lines = 7165;

        public static final int mtrl_calendar_year_selector_span = 7166;

        public static final int mtrl_card_anim_delay_ms = 7167;

        public static final int mtrl_card_anim_duration_ms = 7168;

        public static final int mtrl_chip_anim_duration = 7169;

        public static final int mtrl_tab_indicator_anim_duration_ms = 7170;

        public static final int show_password_duration = 7171;

        public static final int status_bar_notification_info_maxnum = 7172;

        /**
         * Last and highest value in this class, 7173.
         */
        public static final int ucrop_progress_loading_anim_time = 7173;
    }
    /**
     * Constants in this class run from 4031 to 4348 without gaps, 318 fields in all. They rise by
     * one in the order of their names. That range does not overlap the ranges of integer (7148 to
     * 7173) or layout (7598 to 7745).
     */
    public static final class id {
        /**
         * Names are ordered by plain character comparison, so all names starting with an
         * upper-case letter come before any lower-case name. BOTTOM_END holds the lowest value in
         * this class, 4031.
         */
        public static final int BOTTOM_END = 4031;
        public static final int BOTTOM_START = 4032;
        /**
         * The four BaseQuickAdapter_* fields are plain ints like the rest; nothing in this file
         * ties them to that adapter class.
         */
        public static final int BaseQuickAdapter_databinding_support = 4033;
        public static final int BaseQuickAdapter_dragging_support = 4034;
        public static final int BaseQuickAdapter_swiping_support = 4035;
        public static final int BaseQuickAdapter_viewholder_support = 4036;
        public static final int FixedBehind = 4037;
        public static final int FixedFront = 4038;
        public static final int InspectionAgency = 4039;
        public static final int MaintenanceTip = 4040;
        public static final int MatchLayout = 4041;
        public static final int NO_DEBUG = 4042;
        public static final int SHOW_ALL = 4043;
        public static final int SHOW_PATH = 4044;
        public static final int SHOW_PROGRESS = 4045;
        public static final int Scale = 4046;
        public static final int TOP_END = 4047;
        public static final int TOP_START = 4048;
        public static final int Translate = 4049;
        /**
         * First lower-case name; its value 4050 follows Translate at 4049. The jump from upper to
         * lower case does not break the run of consecutive values.
         */
        public static final int aLvName = 4050;
        public static final int accelerate = 4051;
        public static final int accessibility_action_clickable_span = 4052;
        /**
         * The thirty-two accessibility_custom_action_N fields take 4053 to 4084 in text order of
         * N, not numeric order. For example, _10 is 4055, right after _1 at 4054, while _2 is
         * 4065.
         */
        public static final int accessibility_custom_action_0 = 4053;
        public static final int accessibility_custom_action_1 = 4054;
        public static final int accessibility_custom_action_10 = 4055;
        public static final int accessibility_custom_action_11 = 4056;
        public static final int accessibility_custom_action_12 = 4057;
        public static final int accessibility_custom_action_13 = 4058;
        public static final int accessibility_custom_action_14 = 4059;
        public static final int accessibility_custom_action_15 = 4060;
        public static final int accessibility_custom_action_16 = 4061;
        public static final int accessibility_custom_action_17 = 4062;
        public static final int accessibility_custom_action_18 = 4063;
        public static final int accessibility_custom_action_19 = 4064;
        /**
         * Sits between _19 (4064) and _20 (4066) because "2" sorts after "19" as text. Code that
         * loops over these by N must map each suffix to its own field rather than add N to a base
         * value.
         */
        public static final int accessibility_custom_action_2 = 4065;
        public static final int accessibility_custom_action_20 = 4066;
        public static final int accessibility_custom_action_21 = 4067;
        public static final int accessibility_custom_action_22 = 4068;
        public static final int accessibility_custom_action_23 = 4069;
        public static final int accessibility_custom_action_24 = 4070;
        public static final int accessibility_custom_action_25 = 4071;
        public static final int accessibility_custom_action_26 = 4072;
        public static final int accessibility_custom_action_27 = 4073;
        public static final int accessibility_custom_action_28 = 4074;
        public static final int accessibility_custom_action_29 = 4075;
        public static final int accessibility_custom_action_3 = 4076;
        public static final int accessibility_custom_action_30 = 4077;
        public static final int accessibility_custom_action_31 = 4078;
        public static final int accessibility_custom_action_4 = 4079;
        public static final int accessibility_custom_action_5 = 4080;
        public static final int accessibility_custom_action_6 = 4081;
        public static final int accessibility_custom_action_7 = 4082;
        public static final int accessibility_custom_action_8 = 4083;
        public static final int accessibility_custom_action_9 = 4084;
        public static final int action0 = 4085;
        public static final int action_bar = 4086;
        public static final int action_bar_activity_content = 4087;
        public static final int action_bar_container = 4088;
        public static final int action_bar_root = 4089;
        public static final int action_bar_spinner = 4090;
        public static final int action_bar_subtitle = 4091;
        public static final int action_bar_title = 4092;
        public static final int action_container = 4093;
        public static final int action_context_bar = 4094;
        public static final int action_divider = 4095;
        public static final int action_image = 4096;
        public static final int action_menu_divider = 4097;
        public static final int action_menu_presenter = 4098;
        public static final int action_mode_bar = 4099;
        public static final int action_mode_bar_stub = 4100;
        public static final int action_mode_close_button = 4101;
        public static final int action_text = 4102;
        public static final int actions = 4103;
        public static final int activity_chooser_view_content = 4104;
        public static final int activity_company_info = 4105;
        public static final int activity_company_strust = 4106;
        public static final int activity_examine = 4107;
        public static final int activity_examine_detail = 4108;
        public static final int activity_leave = 4109;
        public static final int activity_log = 4110;
        public static final int activity_my_apply = 4111;
        public static final int activity_play = 4112;
        public static final int activity_punch_complete = 4113;
        public static final int activity_punch_success = 4114;
        public static final int activity_select_location = 4115;
        public static final int activity_select_log = 4116;
        public static final int activity_url_web_view = 4117;
        public static final int adAddressName = 4118;
        public static final int adAddressTitle = 4119;
        public static final int adCategory = 4120;
        public static final int adCategoryTitle = 4121;
        public static final int adDistrictName = 4122;
        public static final int adDistrictTitle = 4123;
        public static final int adEnterpriseName = 4124;
        public static final int adEnterpriseTitle = 4125;
        public static final int adLvTitle = 4126;
        public static final int adMediaName = 4127;
        public static final int adMediaTitle = 4128;
        public static final int adName = 4129;
        public static final int adNamePTitle = 4130;
        public static final int adNameTitle = 4131;
        public static final int adNormsName = 4132;
        public static final int adNormsTitle = 4133;
        public static final int adOperator = 4134;
        public static final int adOperatorPhone = 4135;
        public static final int adOperatorPhoneTitle = 4136;
        public static final int adOperatorTitle = 4137;
        public static final int adPName = 4138;
        public static final int adPositionName = 4139;
        public static final int adPositionTitle = 4140;
        public static final int adType = 4141;
        public static final int adTypeName = 4142;
        public static final int adTypeTitle = 4143;
        public static final int adUser = 4144;
        public static final int adUserPhone = 4145;
        public static final int adUserPhoneTitle = 4146;
        public static final int adUserTitle = 4147;
        /**
         * ad_full_id and ad_small_id follow adUserTitle because '_' sorts after every upper-case
         * letter. In the same way, upper-case letters come before '_' when names share a prefix.
         */
        public static final int ad_full_id = 4148;
        public static final int ad_small_id = 4149;
        public static final int ad_time = 4150;
        public static final int add = 4151;
        public static final int addBaseIv = 4152;
        public static final int addBaseLine = 4153;
        public static final int addBaseTitle = 4154;
        public static final int addEmployee = 4155;
        public static final int addEmployeeEmpty = 4156;
        public static final int addOccIv = 4157;
        public static final int addProject = 4158;
        public static final int addTask = 4159;
        public static final int add_people_item = 4160;
        public static final int addressInput = 4161;
        public static final int addressLayout = 4162;
        public static final int addressName = 4163;
        public static final int addressTitle = 4164;
        public static final int address_listview = 4165;
        public static final int address_pic = 4166;
        public static final int address_text = 4167;
        public static final int adjust_height = 4168;
        public static final int adjust_width = 4169;
        public static final int adressName = 4170;
        public static final int adress_finish = 4171;
        public static final int adress_name = 4172;
        public static final int agreeMents = 4173;
        public static final int alarm_image_iv = 4174;
        public static final int album_cover = 4175;
        public static final int album_media_count = 4176;
        public static final int album_name = 4177;
        public static final int alertTitle = 4178;
        public static final int aligned = 4179;
        public static final int allCate = 4180;
        public static final int always = 4181;
        public static final int animateToEnd = 4182;
        public static final int animateToStart = 4183;
        public static final int appBar = 4184;
        public static final int appCompatTextView7 = 4185;
        public static final int appName = 4186;
        public static final int appTvName = 4187;
        public static final int app_bar = 4188;
        public static final int app_video_brightness = 4189;
        public static final int app_video_brightness_box = 4190;
        public static final int app_video_brightness_icon = 4191;
        public static final int areaRv = 4192;
        public static final int arrow_left_btn = 4193;
        public static final int arrow_right_btn = 4194;
        public static final int asConfigured = 4195;
        public static final int async = 4196;
        public static final int authority = 4197;
        public static final int auto = 4198;
        public static final int autoComplete = 4199;
        public static final int autoCompleteToEnd = 4200;
        public static final int autoCompleteToStart = 4201;
        public static final int auto_focus = 4202;
        public static final int automatic = 4203;
        public static final int b_reported_tv = 4204;
        public static final int back = 4205;
        public static final int back_img_in = 4206;
        public static final int back_iv = 4207;
        public static final int back_malls = 4208;
        public static final int back_rl = 4209;
        public static final int back_tiny = 4210;
        public static final int background_view = 4211;
        public static final int baseAddSubject = 4212;
        public static final int baseLayout = 4213;
        public static final int baseName = 4214;
        public static final int baseTitle = 4215;
        public static final int baseline = 4216;
        public static final int beginning = 4217;
        public static final int bgLayout = 4218;
        public static final int bgLayoutTv = 4219;
        public static final int blocking = 4220;
        public static final int both_month_week_view = 4221;
        public static final int bottom = 4222;
        public static final int bottom_line = 4223;
        public static final int bottom_line_image = 4224;
        public static final int bottom_ll = 4225;
        public static final int bottom_progressbar = 4226;
        public static final int bottom_toolbar = 4227;
        public static final int bounce = 4228;
        public static final int box_count = 4229;
        public static final int bt_commit = 4230;
        public static final int bt_retry = 4231;
        public static final int btnCancel = 4232;
        public static final int btnDelete = 4233;
        public static final int btnEdit = 4234;
        public static final int btnSubmit = 4235;
        public static final int btn_send = 4236;
        public static final int btn_submit = 4237;
        public static final int businessType = 4238;
        public static final int button = 4239;
        public static final int buttonPanel = 4240;
        public static final int button_apply = 4241;
        public static final int button_back = 4242;
        public static final int button_preview = 4243;
        public static final int bvp_layout_indicator = 4244;
        public static final int calendar = 4245;
        public static final int calendar_layout = 4246;
        public static final int calendar_month_text = 4247;
        public static final int calendar_view = 4248;
        public static final int calendar_year_text = 4249;
        public static final int cancel = 4250;
        public static final int cancelLayout = 4251;
        public static final int cancel_action = 4252;
        public static final int cancel_button = 4253;
        public static final int cancel_download = 4254;
        public static final int cancel_layout = 4255;
        public static final int cancel_line = 4256;
        public static final int cancel_phone = 4257;
        public static final int cancel_view = 4258;
        public static final int cancleBtn = 4259;
        public static final int capture_image = 4260;
        public static final int cardBack = 4261;
        public static final int cardFace = 4262;
        public static final int cardPicture = 4263;
        public static final int categoryTip = 4264;
        public static final int cb_isSelect = 4265;
        public static final int center = 4266;
        public static final int certificatesLayout = 4267;
        public static final int chain = 4268;
        public static final int checkUnit = 4269;
        public static final int check_view = 4270;
        public static final int checkbox = 4271;
        public static final int checked = 4272;
        public static final int child_view_wrap = 4273;
        public static final int chip = 4274;
        public static final int chip1 = 4275;
        public static final int chip2 = 4276;
        public static final int chip3 = 4277;
        public static final int chip_group = 4278;
        public static final int chronometer = 4279;
        public static final int circle = 4280;
        public static final int cityName = 4281;
        public static final int cityRv = 4282;
        public static final int clBg = 4283;
        public static final int clContent = 4284;
        public static final int clControl = 4285;
        public static final int clEdit = 4286;
        public static final int clMonitor = 4287;
        public static final int clPosLocation = 4288;
        public static final int clRoot = 4289;
        public static final int clTagBg = 4290;
        public static final int clToggle = 4291;
        public static final int cl_ad_space_collect = 4292;
        public static final int cl_bottom_options = 4293;
        public static final int cl_face_2 = 4294;
        public static final int cl_hint = 4295;
        public static final int cl_image_container = 4296;
        public static final int cl_tag_bg = 4297;
        public static final int cl_up_face = 4298;
        public static final int cl_uploaded_face = 4299;
        public static final int cl_uploaded_face_2 = 4300;
        public static final int clamp = 4301;
        public static final int classicsHeader = 4302;
        public static final int clear_text = 4303;
        public static final int clipImageLayout = 4304;
        public static final int closeCityPop = 4305;
        public static final int closeErrorDialog = 4306;
        public static final int closeImage = 4307;
        public static final int closeRemindDialog = 4308;
        public static final int closeShutDownDialog = 4309;
        public static final int closeTimePop = 4310;
        public static final int close_select_address = 4311;
        public static final int cloudLayout = 4312;
        public static final int codeRateAdd = 4313;
        public static final int codeRateContent = 4314;
        public static final int codeRateMinus = 4315;
        public static final int codeTip = 4316;
        public static final int collapseActionView = 4317;
        public static final int collectHead = 4318;
        public static final int collectTypeOption = 4319;
        public static final int collectTypeValue = 4320;
        public static final int collectView = 4321;
        public static final int color = 4322;
        public static final int column = 4323;
        public static final int column_reverse = 4324;
        /**
         * The com_facebook_* names are kept as they are; their values 4325 to 4331 are ordinary
         * members of this class's consecutive run.
         */
        public static final int com_facebook_body_frame = 4325;
        public static final int com_facebook_button_xout = 4326;
        public static final int com_facebook_fragment_container = 4327;
        public static final int com_facebook_login_activity_progress_bar = 4328;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 4329;
        public static final int com_facebook_tooltip_bubble_view_text_body = 4330;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 4331;
        public static final int commerceType = 4332;
        public static final int complainants_ed_info = 4333;
        public static final int complainants_tv = 4334;
        public static final int complainants_tv_title = 4335;
        public static final int complaintsReportTitle = 4336;
        public static final int complaints_report_title = 4337;
        public static final int complete_tv = 4338;
        public static final int confirmBtn = 4339;
        public static final int confirm_account_button = 4340;
        public static final int confirm_account_message1 = 4341;
        public static final int confirm_account_message2 = 4342;
        public static final int confirm_account_title = 4343;
        public static final int confirm_address = 4344;
        public static final int confirm_button = 4345;
        public static final int constraintLayout = 4346;
        public static final int constructionUnitTip = 4347;
        /**
         * Last and highest value in this class, 4348.
         */
        public static final int contactNumberTip = 4348;
    }
}
