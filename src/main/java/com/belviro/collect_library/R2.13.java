package com.belviro.collect_library;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a compile-time
 * constant. That lets these names appear where only constants are allowed, such as annotation
 * values and switch case labels. The catch is that callers copy the number into their own class
 * files when they compile. Changing a value here has no effect on a caller until that caller is
 * recompiled too.
 */
public final class R2 {
  /**
   * Keys in this class run from 1406 to 1444 with no gaps, one per name, in name order. Because of
   * that, adding or removing a name shifts every key after it. Nothing should store these numbers
   * outside the build that reads them.
   */
  public static final class color {
    /**
     * This is the first key in the color range. Its name is used exactly as written, and it sorts
     * ahead of the lowercase names because uppercase letters come first in character order.
     */
    public static final int F0F3F8=1406;
    public static final int abc_background_cache_hint_selector_material_dark=1407;
    public static final int abc_background_cache_hint_selector_material_light=1408;
    public static final int abc_btn_colored_borderless_text_material=1409;
    public static final int abc_btn_colored_text_material=1410;
    public static final int abc_color_highlight_material=1411;
    public static final int abc_decor_view_status_guard=1412;
    public static final int abc_decor_view_status_guard_light=1413;
    public static final int abc_hint_foreground_material_dark=1414;
    public static final int abc_hint_foreground_material_light=1415;
    public static final int abc_input_method_navigation_guard=1416;
    public static final int abc_primary_text_disable_only_material_dark=1417;
    public static final int abc_primary_text_disable_only_material_light=1418;
    public static final int abc_primary_text_material_dark=1419;
    public static final int abc_primary_text_material_light=1420;
    public static final int abc_search_url_text=1421;
    public static final int abc_search_url_text_normal=1422;
    public static final int abc_search_url_text_pressed=1423;
    public static final int abc_search_url_text_selected=1424;
    public static final int abc_secondary_text_material_dark=1425;
    public static final int abc_secondary_text_material_light=1426;
    public static final int abc_tint_btn_checkable=1427;
    public static final int abc_tint_default=1428;
    public static final int abc_tint_edittext=1429;
    public static final int abc_tint_seek_thumb=1430;
    public static final int abc_tint_spinner=1431;
    public static final int abc_tint_switch_thumb=1432;
    public static final int abc_tint_switch_track=1433;
    public static final int accent_material_dark=1434;
    public static final int accent_material_light=1435;
    public static final int androidx_core_ripple_material_light=1436;
    public static final int androidx_core_secondary_text_default_material_light=1437;
    public static final int background_floating_material_dark=1438;
    public static final int background_floating_material_light=1439;
    public static final int background_material_dark=1440;
    public static final int background_material_light=1441;
    /**
     * These bl_ names continue the same run (1442, 1443, 1444) and follow the same one-step
     * numbering as the rest of the class.
     */
    public static final int bl_0096ff=1442;
    public static final int bl_b0000000=1443;
    public static final int bl_black=1444;
  }
  /**
   * Keys in this class run from 3020 to 3393 with no gaps, in name order. This range does not
   * overlap the color range, so a key from one class never equals a key from the other.
   */
  public static final class dimen {
    /**
     * The number is a key to look up, not a size. For example, dp_56 is 3020 and dp_57 is 3021, so
     * the key rises by one for each name whatever the name says.
     */
    public static final int dp_56=3020;
    public static final int dp_57=3021;
    public static final int dp_58=3022;
    public static final int dp_59=3023;
    /**
     * The order here is by characters, not by numeric value. That is why dp_6 (3024) falls between
     * dp_59 (3023) and dp_60 (3025). Likewise dp_600 (3026) comes before dp_61, and dp_7 (3037)
     * comes after dp_69. Don't reorder these by the number in the name, because the keys follow
     * this character order.
     */
    public static final int dp_6=3024;
    public static final int dp_60=3025;
    public static final int dp_600=3026;
    public static final int dp_61=3027;
    public static final int dp_62=3028;
    public static final int dp_63=3029;
    public static final int dp_64=3030;
    public static final int dp_640=3031;
    public static final int dp_65=3032;
    public static final int dp_66=3033;
    public static final int dp_67=3034;
    public static final int dp_68=3035;
    public static final int dp_69=3036;
    public static final int dp_7=3037;
    public static final int dp_70=3038;
    public static final int dp_71=3039;
    public static final int dp_72=3040;
    public static final int dp_720=3041;
    public static final int dp_73=3042;
    public static final int dp_74=3043;
    public static final int dp_75=3044;
    public static final int dp_76=3045;
    public static final int dp_77=3046;
    public static final int dp_78=3047;
    public static final int dp_79=3048;
    public static final int dp_8=3049;
    public static final int dp_80=3050;
    public static final int dp_81=3051;
    public static final int dp_82=3052;
    public static final int dp_83=3053;
    public static final int dp_84=3054;
    public static final int dp_85=3055;
    public static final int dp_86=3056;
    public static final int dp_87=3057;
    public static final int dp_88=3058;
    public static final int dp_89=3059;
    public static final int dp_9=3060;
    public static final int dp_90=3061;
    public static final int dp_91=3062;
    public static final int dp_92=3063;
    public static final int dp_93=3064;
    public static final int dp_94=3065;
    public static final int dp_95=3066;
    public static final int dp_96=3067;
    public static final int dp_97=3068;
    public static final int dp_98=3069;
    public static final int dp_99=3070;
    /**
     * The dp_m_ names sort after every dp_ name that has a digit right after the underscore, since
     * letters come after digits. Among themselves they keep character order too, so dp_m_10 (3072)
     * and dp_m_12 (3073) come before dp_m_2 (3074).
     */
    public static final int dp_m_1=3071;
    public static final int dp_m_10=3072;
    public static final int dp_m_12=3073;
    public static final int dp_m_2=3074;
    public static final int dp_m_20=3075;
    public static final int dp_m_30=3076;
    public static final int dp_m_5=3077;
    public static final int dp_m_60=3078;
    public static final int dp_m_8=3079;
    public static final int exo_media_button_height=3080;
    public static final int exo_media_button_width=3081;
    public static final int fastscroll_default_thickness=3082;
    public static final int fastscroll_margin=3083;
    public static final int fastscroll_minimum_range=3084;
    public static final int half_padding=3085;
    public static final int highlight_alpha_material_colored=3086;
    public static final int highlight_alpha_material_dark=3087;
    public static final int highlight_alpha_material_light=3088;
    public static final int hint_alpha_material_dark=3089;
    public static final int hint_alpha_material_light=3090;
    public static final int hint_pressed_alpha_material_dark=3091;
    public static final int hint_pressed_alpha_material_light=3092;
    public static final int item_touch_helper_max_drag_scroll_per_frame=3093;
    public static final int item_touch_helper_swipe_escape_max_velocity=3094;
    public static final int item_touch_helper_swipe_escape_velocity=3095;
    public static final int material_emphasis_disabled=3096;
    public static final int material_emphasis_high_type=3097;
    public static final int material_emphasis_medium=3098;
    public static final int material_text_view_test_line_height=3099;
    public static final int material_text_view_test_line_height_override=3100;
    public static final int media_grid_size=3101;
    public static final int media_grid_spacing=3102;
    public static final int mtrl_alert_dialog_background_inset_bottom=3103;
    public static final int mtrl_alert_dialog_background_inset_end=3104;
    public static final int mtrl_alert_dialog_background_inset_start=3105;
    public static final int mtrl_alert_dialog_background_inset_top=3106;
    public static final int mtrl_alert_dialog_picker_background_inset=3107;
    public static final int mtrl_badge_horizontal_edge_offset=3108;
    public static final int mtrl_badge_long_text_horizontal_padding=3109;
    public static final int mtrl_badge_radius=3110;
    public static final int mtrl_badge_text_horizontal_edge_offset=3111;
    public static final int mtrl_badge_text_size=3112;
    public static final int mtrl_badge_with_text_radius=3113;
    public static final int mtrl_bottomappbar_fabOffsetEndMode=3114;
    public static final int mtrl_bottomappbar_fab_bottom_margin=3115;
    public static final int mtrl_bottomappbar_fab_cradle_margin=3116;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=3117;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=3118;
    public static final int mtrl_bottomappbar_height=3119;
    public static final int mtrl_btn_corner_radius=3120;
    public static final int mtrl_btn_dialog_btn_min_width=3121;
    public static final int mtrl_btn_disabled_elevation=3122;
    public static final int mtrl_btn_disabled_z=3123;
    public static final int mtrl_btn_elevation=3124;
    public static final int mtrl_btn_focused_z=3125;
    public static final int mtrl_btn_hovered_z=3126;
    public static final int mtrl_btn_icon_btn_padding_left=3127;
    public static final int mtrl_btn_icon_padding=3128;
    public static final int mtrl_btn_inset=3129;
    public static final int mtrl_btn_letter_spacing=3130;
    public static final int mtrl_btn_padding_bottom=3131;
    public static final int mtrl_btn_padding_left=3132;
    public static final int mtrl_btn_padding_right=3133;
    public static final int mtrl_btn_padding_top=3134;
    public static final int mtrl_btn_pressed_z=3135;
    public static final int mtrl_btn_stroke_size=3136;
    public static final int mtrl_btn_text_btn_icon_padding=3137;
    public static final int mtrl_btn_text_btn_padding_left=3138;
    public static final int mtrl_btn_text_btn_padding_right=3139;
    public static final int mtrl_btn_text_size=3140;
    public static final int mtrl_btn_z=3141;
    public static final int mtrl_calendar_action_height=3142;
    public static final int mtrl_calendar_action_padding=3143;
    public static final int mtrl_calendar_bottom_padding=3144;
    public static final int mtrl_calendar_content_padding=3145;
    public static final int mtrl_calendar_day_corner=3146;
    public static final int mtrl_calendar_day_height=3147;
    public static final int mtrl_calendar_day_horizontal_padding=3148;
    public static final int mtrl_calendar_day_today_stroke=3149;
    public static final int mtrl_calendar_day_vertical_padding=3150;
    public static final int mtrl_calendar_day_width=3151;
    public static final int mtrl_calendar_days_of_week_height=3152;
    public static final int mtrl_calendar_dialog_background_inset=3153;
    public static final int mtrl_calendar_header_content_padding=3154;
    public static final int mtrl_calendar_header_content_padding_fullscreen=3155;
    public static final int mtrl_calendar_header_divider_thickness=3156;
    public static final int mtrl_calendar_header_height=3157;
    public static final int mtrl_calendar_header_height_fullscreen=3158;
    public static final int mtrl_calendar_header_selection_line_height=3159;
    public static final int mtrl_calendar_header_text_padding=3160;
    public static final int mtrl_calendar_header_toggle_margin_bottom=3161;
    public static final int mtrl_calendar_header_toggle_margin_top=3162;
    public static final int mtrl_calendar_landscape_header_width=3163;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=3164;
    public static final int mtrl_calendar_month_horizontal_padding=3165;
    public static final int mtrl_calendar_month_vertical_padding=3166;
    public static final int mtrl_calendar_navigation_bottom_padding=3167;
    public static final int mtrl_calendar_navigation_height=3168;
    public static final int mtrl_calendar_navigation_top_padding=3169;
    public static final int mtrl_calendar_pre_l_text_clip_padding=3170;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=3171;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom=3172;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=3173;
    public static final int mtrl_calendar_selection_text_baseline_to_top=3174;
    public static final int mtrl_calendar_text_input_padding_top=3175;
    public static final int mtrl_calendar_title_baseline_to_top=3176;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen=3177;
    public static final int mtrl_calendar_year_corner=3178;
    public static final int mtrl_calendar_year_height=3179;
    public static final int mtrl_calendar_year_horizontal_padding=3180;
    public static final int mtrl_calendar_year_vertical_padding=3181;
    public static final int mtrl_calendar_year_width=3182;
    public static final int mtrl_card_checked_icon_margin=3183;
    public static final int mtrl_card_checked_icon_size=3184;
    public static final int mtrl_card_corner_radius=3185;
    public static final int mtrl_card_dragged_z=3186;
    public static final int mtrl_card_elevation=3187;
    public static final int mtrl_card_spacing=3188;
    public static final int mtrl_chip_pressed_translation_z=3189;
    public static final int mtrl_chip_text_size=3190;
    public static final int mtrl_edittext_rectangle_top_offset=3191;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation=3192;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=3193;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=3194;
    public static final int mtrl_extended_fab_bottom_padding=3195;
    public static final int mtrl_extended_fab_corner_radius=3196;
    public static final int mtrl_extended_fab_disabled_elevation=3197;
    public static final int mtrl_extended_fab_disabled_translation_z=3198;
    public static final int mtrl_extended_fab_elevation=3199;
    public static final int mtrl_extended_fab_end_padding=3200;
    public static final int mtrl_extended_fab_end_padding_icon=3201;
    public static final int mtrl_extended_fab_icon_size=3202;
    public static final int mtrl_extended_fab_icon_text_spacing=3203;
    public static final int mtrl_extended_fab_min_height=3204;
    public static final int mtrl_extended_fab_min_width=3205;
    public static final int mtrl_extended_fab_start_padding=3206;
    public static final int mtrl_extended_fab_start_padding_icon=3207;
    public static final int mtrl_extended_fab_top_padding=3208;
    public static final int mtrl_extended_fab_translation_z_base=3209;
    public static final int mtrl_extended_fab_translation_z_hovered_focused=3210;
    public static final int mtrl_extended_fab_translation_z_pressed=3211;
    public static final int mtrl_fab_elevation=3212;
    public static final int mtrl_fab_min_touch_target=3213;
    public static final int mtrl_fab_translation_z_hovered_focused=3214;
    public static final int mtrl_fab_translation_z_pressed=3215;
    public static final int mtrl_high_ripple_default_alpha=3216;
    public static final int mtrl_high_ripple_focused_alpha=3217;
    public static final int mtrl_high_ripple_hovered_alpha=3218;
    public static final int mtrl_high_ripple_pressed_alpha=3219;
    public static final int mtrl_large_touch_target=3220;
    public static final int mtrl_low_ripple_default_alpha=3221;
    public static final int mtrl_low_ripple_focused_alpha=3222;
    public static final int mtrl_low_ripple_hovered_alpha=3223;
    public static final int mtrl_low_ripple_pressed_alpha=3224;
    public static final int mtrl_min_touch_target_size=3225;
    public static final int mtrl_navigation_elevation=3226;
    public static final int mtrl_navigation_item_horizontal_padding=3227;
    public static final int mtrl_navigation_item_icon_padding=3228;
    public static final int mtrl_navigation_item_icon_size=3229;
    public static final int mtrl_navigation_item_shape_horizontal_margin=3230;
    public static final int mtrl_navigation_item_shape_vertical_margin=3231;
    public static final int mtrl_shape_corner_size_large_component=3232;
    public static final int mtrl_shape_corner_size_medium_component=3233;
    public static final int mtrl_shape_corner_size_small_component=3234;
    public static final int mtrl_slider_halo_radius=3235;
    public static final int mtrl_slider_label_padding=3236;
    public static final int mtrl_slider_label_radius=3237;
    public static final int mtrl_slider_label_square_side=3238;
    public static final int mtrl_slider_thumb_elevation=3239;
    public static final int mtrl_slider_thumb_radius=3240;
    public static final int mtrl_slider_track_height=3241;
    public static final int mtrl_slider_track_side_padding=3242;
    public static final int mtrl_slider_track_top=3243;
    public static final int mtrl_slider_widget_height=3244;
    public static final int mtrl_snackbar_action_text_color_alpha=3245;
    public static final int mtrl_snackbar_background_corner_radius=3246;
    public static final int mtrl_snackbar_background_overlay_color_alpha=3247;
    public static final int mtrl_snackbar_margin=3248;
    public static final int mtrl_switch_thumb_elevation=3249;
    public static final int mtrl_textinput_box_bottom_offset=3250;
    public static final int mtrl_textinput_box_corner_radius_medium=3251;
    public static final int mtrl_textinput_box_corner_radius_small=3252;
    public static final int mtrl_textinput_box_label_cutout_padding=3253;
    public static final int mtrl_textinput_box_padding_end=3254;
    public static final int mtrl_textinput_box_stroke_width_default=3255;
    public static final int mtrl_textinput_box_stroke_width_focused=3256;
    public static final int mtrl_textinput_counter_margin_start=3257;
    public static final int mtrl_textinput_end_icon_margin_start=3258;
    public static final int mtrl_textinput_outline_box_expanded_padding=3259;
    public static final int mtrl_textinput_start_icon_margin_end=3260;
    public static final int mtrl_toolbar_default_height=3261;
    public static final int mtrl_tooltip_arrowSize=3262;
    public static final int mtrl_tooltip_cornerSize=3263;
    public static final int mtrl_tooltip_minHeight=3264;
    public static final int mtrl_tooltip_minWidth=3265;
    public static final int mtrl_tooltip_padding=3266;
    public static final int mtrl_transition_shared_axis_slide_distance=3267;
    public static final int notification_action_icon_size=3268;
    public static final int notification_action_text_size=3269;
    public static final int notification_big_circle_margin=3270;
    public static final int notification_content_margin_start=3271;
    public static final int notification_large_icon_height=3272;
    public static final int notification_large_icon_width=3273;
    public static final int notification_main_column_padding_top=3274;
    public static final int notification_media_narrow_margin=3275;
    public static final int notification_right_icon_size=3276;
    public static final int notification_right_side_padding_top=3277;
    public static final int notification_small_icon_background_padding=3278;
    public static final int notification_small_icon_size_as_large=3279;
    public static final int notification_subtext_size=3280;
    public static final int notification_top_pad=3281;
    public static final int notification_top_pad_large_text=3282;
    public static final int pickerview_textsize=3283;
    public static final int pickerview_topbar_btn_textsize=3284;
    public static final int pickerview_topbar_height=3285;
    public static final int pickerview_topbar_padding=3286;
    public static final int pickerview_topbar_title_textsize=3287;
    public static final int seek_bar_image=3288;
    public static final int sign_in_button_height=3289;
    public static final int sign_in_button_margin=3290;
    public static final int sign_in_button_width=3291;
    public static final int sign_in_separator_height=3292;
    /**
     * sp10 and sp_10 are separate constants with different keys (3293 and 3325). Using one in
     * place of the other picks a different entry.
     */
    public static final int sp10=3293;
    public static final int sp11=3294;
    public static final int sp12=3295;
    public static final int sp13=3296;
    public static final int sp14=3297;
    public static final int sp15=3298;
    public static final int sp16=3299;
    public static final int sp17=3300;
    public static final int sp18=3301;
    public static final int sp19=3302;
    public static final int sp20=3303;
    public static final int sp21=3304;
    public static final int sp22=3305;
    public static final int sp23=3306;
    public static final int sp24=3307;
    public static final int sp25=3308;
    public static final int sp26=3309;
    public static final int sp27=3310;
    public static final int sp28=3311;
    public static final int sp29=3312;
    public static final int sp30=3313;
    public static final int sp31=3314;
    public static final int sp32=3315;
    public static final int sp33=3316;
    public static final int sp34=3317;
    public static final int sp35=3318;
    public static final int sp36=3319;
    public static final int sp37=3320;
    public static final int sp38=3321;
    public static final int sp39=3322;
    /**
     * The same character ordering applies here: sp8 (3323) and sp9 (3324) come after sp39, not
     * before sp10.
     */
    public static final int sp8=3323;
    public static final int sp9=3324;
    /**
     * The sp_ run is not continuous. There is no sp_26 or sp_27, so sp_25 is 3340 and the next
     * key, 3341, belongs to sp_28. Code that steps from one key to the next would land on a
     * different name than the numbering of the names suggests.
     */
    public static final int sp_10=3325;
    public static final int sp_11=3326;
    public static final int sp_12=3327;
    public static final int sp_13=3328;
    public static final int sp_14=3329;
    public static final int sp_15=3330;
    public static final int sp_16=3331;
    public static final int sp_17=3332;
    public static final int sp_18=3333;
    public static final int sp_19=3334;
    public static final int sp_20=3335;
    public static final int sp_21=3336;
    public static final int sp_22=3337;
    public static final int sp_23=3338;
    public static final int sp_24=3339;
    public static final int sp_25=3340;
    public static final int sp_28=3341;
    public static final int sp_29=3342;
    public static final int sp_30=3343;
    public static final int sp_32=3344;
    public static final int sp_34=3345;
    public static final int sp_36=3346;
    public static final int sp_38=3347;
    public static final int sp_40=3348;
    public static final int sp_42=3349;
    public static final int sp_48=3350;
    /**
     * The single-digit names sort after the two-digit ones for the same reason: sp_6 (3351)
     * follows sp_48 (3350).
     */
    public static final int sp_6=3351;
    public static final int sp_7=3352;
    public static final int sp_8=3353;
    public static final int sp_9=3354;
    public static final int standard_padding=3355;
    public static final int subtitle_corner_radius=3356;
    public static final int subtitle_outline_width=3357;
    public static final int subtitle_shadow_offset=3358;
    public static final int subtitle_shadow_radius=3359;
    public static final int test_mtrl_calendar_day_cornerSize=3360;
    public static final int tooltip_corner_radius=3361;
    public static final int tooltip_horizontal_padding=3362;
    public static final int tooltip_margin=3363;
    public static final int tooltip_precise_anchor_extra_offset=3364;
    public static final int tooltip_precise_anchor_threshold=3365;
    public static final int tooltip_vertical_padding=3366;
    public static final int tooltip_y_offset_non_touch=3367;
    public static final int tooltip_y_offset_touch=3368;
    /**
     * The spelling "stoke" and the name ucrop_margit_top_widget_text are the real names. Any
     * lookup has to use them as written, or it will refer to a field that does not exist.
     */
    public static final int ucrop_default_crop_frame_stoke_width=3369;
    public static final int ucrop_default_crop_grid_stoke_width=3370;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length=3371;
    public static final int ucrop_default_crop_rect_corner_touch_threshold=3372;
    public static final int ucrop_default_crop_rect_min_size=3373;
    public static final int ucrop_height_crop_aspect_ratio_text=3374;
    public static final int ucrop_height_divider_shadow=3375;
    public static final int ucrop_height_horizontal_wheel_progress_line=3376;
    public static final int ucrop_height_wrapper_controls=3377;
    public static final int ucrop_height_wrapper_states=3378;
    public static final int ucrop_margin_horizontal_wheel_progress_line=3379;
    public static final int ucrop_margit_top_widget_text=3380;
    public static final int ucrop_padding_crop_frame=3381;
    public static final int ucrop_progress_size=3382;
    public static final int ucrop_size_dot_scale_text_view=3383;
    public static final int ucrop_size_wrapper_rotate_button=3384;
    public static final int ucrop_text_size_widget_text=3385;
    public static final int ucrop_width_horizontal_wheel_progress_line=3386;
    public static final int user_pools_button_height=3387;
    public static final int user_pools_button_text_size=3388;
    public static final int user_pools_form_margin=3389;
    public static final int user_pools_intra_group_separation=3390;
    public static final int user_pools_sign_in_button_margin_top_bottom=3391;
    public static final int video_progress_dialog_margin_top=3392;
    /**
     * This is the last key in the dimen range, 3393. 3020 plus 373 entries after it gives 374
     * constants in this class.
     */
    public static final int video_volume_dialog_margin_left=3393;
  }
}
