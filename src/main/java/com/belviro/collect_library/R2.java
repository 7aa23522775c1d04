package com.belviro.collect_library;

/**
 * Every member here is a static final int set from a literal, so each one is a compile-time
 * constant. javac copies the number into every class that reads it. If a value changes, those
 * classes see the new number only after they are recompiled.
 */
@SuppressWarnings("all")
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so each one is a compile-time
     * constant. That lets the fields be used where Java demands constant expressions, such as
     * annotation arguments and switch case labels. It also means javac copies the number into each
     * class that reads it. If a value here changes, any class that uses it keeps the old number until
     * that class is recompiled too.
     */
    /**
     * Animation entries start at 1 and go up by one in name order, ending at 72 with zj_alpha_out.
     * The array block carries on from that count. Adding, removing or reordering a name here
     * shifts every later number, including all of the array entries.
     */
    public static final class anim {
        /**
         * The names sort by character code, not by dictionary order. For example, abc_ entries
         * come before anim_ because 'b' sorts before 'n'. A new name belongs at its sorted
         * position, and the values after it must be renumbered.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int anim_slide_close_top = 13;
        public static final int anim_slide_top = 14;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        public static final int design_bottom_sheet_slide_in = 27;
        public static final int design_bottom_sheet_slide_out = 28;
        public static final int design_snackbar_in = 29;
        public static final int design_snackbar_out = 30;
        public static final int fragment_close_enter = 31;
        public static final int fragment_close_exit = 32;
        public static final int fragment_fade_enter = 33;
        public static final int fragment_fade_exit = 34;
        public static final int fragment_fast_out_extra_slow_in = 35;
        public static final int fragment_open_enter = 36;
        public static final int fragment_open_exit = 37;
        /**
         * Names are kept exactly as spelled, including short prefixes such as h_ and v_. Code
         * refers to them by the identifier, so renaming one breaks every place that uses it.
         */
        public static final int h_fragment_enter = 38;
        public static final int h_fragment_exit = 39;
        public static final int h_fragment_pop_enter = 40;
        public static final int h_fragment_pop_exit = 41;
        public static final int hm_c_dialog_enter = 42;
        public static final int hm_c_dialog_exit = 43;
        public static final int hm_c_scale_left_right_top = 44;
        public static final int hm_c_scale_right_left_bottom = 45;
        public static final int mtrl_bottom_sheet_slide_in = 46;
        public static final int mtrl_bottom_sheet_slide_out = 47;
        public static final int mtrl_card_lowers_interpolator = 48;
        public static final int nav_default_enter_anim = 49;
        public static final int nav_default_exit_anim = 50;
        public static final int nav_default_pop_enter_anim = 51;
        public static final int nav_default_pop_exit_anim = 52;
        public static final int no_anim = 53;
        public static final int pickerview_dialog_scale_in = 54;
        public static final int pickerview_dialog_scale_out = 55;
        public static final int pickerview_slide_in_bottom = 56;
        public static final int pickerview_slide_out_bottom = 57;
        public static final int pop_exit_no_anim = 58;
        public static final int progress_small = 59;
        public static final int speed_cache_loading_rotate = 60;
        public static final int tooltip_enter = 61;
        public static final int tooltip_exit = 62;
        public static final int trans_down_to_up = 63;
        public static final int trans_up_to_down = 64;
        public static final int ucrop_loader_circle_path = 65;
        public static final int ucrop_loader_circle_scale = 66;
        public static final int v_fragment_enter = 67;
        public static final int v_fragment_exit = 68;
        public static final int v_fragment_pop_enter = 69;
        public static final int v_fragment_pop_exit = 70;
        public static final int zj_alpha_in = 71;
        public static final int zj_alpha_out = 72;
    }

    /**
     * Array entries do not restart at 1. They pick up at 73, the number right after the last
     * animation value, 72. Both blocks therefore draw from one running sequence. An int on its own
     * cannot say which block it came from.
     */
    public static final class array {
        public static final int branch_integer_array = 73;
        public static final int branch_string_array = 74;
        public static final int cus_week_string_array = 75;
        public static final int hm_c_ad_type = 76;
        public static final int hm_c_dialog_cancel_collect = 77;
        public static final int hm_c_dialog_change = 78;
        public static final int hm_c_dialog_delete = 79;
        public static final int hm_c_dialog_delete_device = 80;
        public static final int hm_c_dialog_discard = 81;
        public static final int hm_c_dialog_ensure_format = 82;
        public static final int hm_c_dialog_save = 83;
        public static final int hm_c_dialog_update_firmware = 84;
        public static final int hm_c_tags_type = 85;
        public static final int hm_c_ts_hint_key = 86;
        public static final int hm_c_ts_hint_value = 87;
        /**
         * Mixed case is kept as it stands. Java identifiers are case-sensitive, so hm_c_use_Life
         * and a lowercase spelling would be two different fields.
         */
        public static final int hm_c_use_Life = 88;
        public static final int lunar_first_of_month = 89;
        public static final int lunar_str = 90;
        public static final int month_string_array = 91;
        public static final int solar_festival = 92;
        public static final int solar_term = 93;
        public static final int special_festivals = 94;
        public static final int tradition_festival = 95;
        public static final int trunk_integer_array = 96;
        public static final int trunk_string_array = 97;
        public static final int week_string_array = 98;
        /**
         * The last array value is 99. That is 27 entries, counted from 73 to 99 inclusive.
         */
        public static final int year_view_week_string_array = 99;
    }

    /**
     * Attribute entries run in one unbroken sequence from 1029 to 1396, which is 368 fields. Like
     * the other blocks, they go up by one in sorted name order.
     */
    public static final class attr {
        /**
         * The sort compares characters one at a time. "selectable..." comes before "selected..."
         * because 'a' sorts before 'e' at the first position where they differ.
         */
        public static final int selectableItemBackgroundBorderless = 1029;
        public static final int selected_lunar_text_color = 1030;
        public static final int selected_text_color = 1031;
        public static final int selected_theme_color = 1032;
        public static final int selectionRequired = 1033;
        public static final int selector_src = 1034;
        public static final int shapeAppearance = 1035;
        public static final int shapeAppearanceLargeComponent = 1036;
        public static final int shapeAppearanceMediumComponent = 1037;
        public static final int shapeAppearanceOverlay = 1038;
        public static final int shapeAppearanceSmallComponent = 1039;
        public static final int shortcutMatchRequired = 1040;
        public static final int showAsAction = 1041;
        public static final int showDivider = 1042;
        public static final int showDividerHorizontal = 1043;
        public static final int showDividerVertical = 1044;
        public static final int showDividers = 1045;
        public static final int showMotionSpec = 1046;
        public static final int showPaths = 1047;
        public static final int showText = 1048;
        /**
         * Sorting follows character codes: uppercase letters sort below '_', and '_' sorts below
         * lowercase letters. That is why showTitle (1049) comes before show_buffering (1050).
         * Under a case-insensitive sort, those two would swap places and take each other's
         * numbers.
         */
        public static final int showTitle = 1049;
        public static final int show_buffering = 1050;
        public static final int show_shuffle_button = 1051;
        public static final int show_timeout = 1052;
        public static final int show_views = 1053;
        public static final int shrinkMotionSpec = 1054;
        public static final int shutter_background_color = 1055;
        public static final int signInBackgroundColor = 1056;
        public static final int signInImageResId = 1057;
        public static final int signUpConfirmViewBackgroundColor = 1058;
        public static final int signUpViewBackgroundColor = 1059;
        public static final int singleChoiceItemLayout = 1060;
        public static final int singleLine = 1061;
        public static final int singleSelection = 1062;
        public static final int sizePercent = 1063;
        public static final int slideEdge = 1064;
        public static final int sliderStyle = 1065;
        public static final int snackbarButtonStyle = 1066;
        public static final int snackbarStyle = 1067;
        public static final int snackbarTextViewStyle = 1068;
        public static final int spanCount = 1069;
        public static final int spinBars = 1070;
        public static final int spinnerDropDownItemStyle = 1071;
        public static final int spinnerStyle = 1072;
        public static final int splitTrack = 1073;
        public static final int srcCompat = 1074;
        /**
         * The srl-prefixed attributes fill 1075 to 1139 without a gap. Adding one inside this run
         * shifts every value from that point to the end of the block.
         */
        public static final int srlAccentColor = 1075;
        public static final int srlAnimatingColor = 1076;
        public static final int srlClassicsSpinnerStyle = 1077;
        public static final int srlDisableContentWhenLoading = 1078;
        public static final int srlDisableContentWhenRefresh = 1079;
        public static final int srlDragRate = 1080;
        public static final int srlDrawableArrow = 1081;
        public static final int srlDrawableArrowSize = 1082;
        public static final int srlDrawableMarginRight = 1083;
        public static final int srlDrawableProgress = 1084;
        public static final int srlDrawableProgressSize = 1085;
        public static final int srlDrawableSize = 1086;
        public static final int srlEnableAutoLoadMore = 1087;
        public static final int srlEnableClipFooterWhenFixedBehind = 1088;
        public static final int srlEnableClipHeaderWhenFixedBehind = 1089;
        public static final int srlEnableFooterFollowWhenLoadFinished = 1090;
        public static final int srlEnableFooterFollowWhenNoMoreData = 1091;
        public static final int srlEnableFooterTranslationContent = 1092;
        public static final int srlEnableHeaderTranslationContent = 1093;
        public static final int srlEnableHorizontalDrag = 1094;
        public static final int srlEnableLastTime = 1095;
        public static final int srlEnableLoadMore = 1096;
        public static final int srlEnableLoadMoreWhenContentNotFull = 1097;
        public static final int srlEnableNestedScrolling = 1098;
        public static final int srlEnableOverScrollBounce = 1099;
        public static final int srlEnableOverScrollDrag = 1100;
        public static final int srlEnablePreviewInEditMode = 1101;
        public static final int srlEnablePullToCloseTwoLevel = 1102;
        public static final int srlEnablePureScrollMode = 1103;
        public static final int srlEnableRefresh = 1104;
        public static final int srlEnableScrollContentWhenLoaded = 1105;
        public static final int srlEnableScrollContentWhenRefreshed = 1106;
        public static final int srlEnableTwoLevel = 1107;
        public static final int srlFinishDuration = 1108;
        public static final int srlFixedFooterViewId = 1109;
        public static final int srlFixedHeaderViewId = 1110;
        public static final int srlFloorDuration = 1111;
        public static final int srlFloorRage = 1112;
        public static final int srlFooterHeight = 1113;
        public static final int srlFooterInsetStart = 1114;
        public static final int srlFooterMaxDragRate = 1115;
        public static final int srlFooterTranslationViewId = 1116;
        public static final int srlFooterTriggerRate = 1117;
        public static final int srlHeaderHeight = 1118;
        public static final int srlHeaderInsetStart = 1119;
        public static final int srlHeaderMaxDragRate = 1120;
        public static final int srlHeaderTranslationViewId = 1121;
        public static final int srlHeaderTriggerRate = 1122;
        public static final int srlMaxRage = 1123;
        public static final int srlNormalColor = 1124;
        public static final int srlPrimaryColor = 1125;
        public static final int srlReboundDuration = 1126;
        public static final int srlRefreshRage = 1127;
        public static final int srlTextFailed = 1128;
        public static final int srlTextFinish = 1129;
        public static final int srlTextLoading = 1130;
        public static final int srlTextNothing = 1131;
        public static final int srlTextPulling = 1132;
        public static final int srlTextRefreshing = 1133;
        public static final int srlTextRelease = 1134;
        public static final int srlTextSecondary = 1135;
        public static final int srlTextSizeTime = 1136;
        public static final int srlTextSizeTitle = 1137;
        public static final int srlTextTimeMarginTop = 1138;
        public static final int srlTextUpdate = 1139;
        /**
         * stackFromEnd follows srlTextUpdate because 't' sorts after 'r' at the third character.
         * The srl run ends here, and the numbering simply continues.
         */
        public static final int stackFromEnd = 1140;
        public static final int staggered = 1141;
        public static final int startDelay = 1142;
        public static final int startDestination = 1143;
        public static final int startIconCheckable = 1144;
        public static final int startIconContentDescription = 1145;
        public static final int startIconDrawable = 1146;
        public static final int startIconTint = 1147;
        public static final int startIconTintMode = 1148;
        public static final int state_above_anchor = 1149;
        public static final int state_collapsed = 1150;
        public static final int state_collapsible = 1151;
        public static final int state_dragged = 1152;
        public static final int state_liftable = 1153;
        public static final int state_lifted = 1154;
        public static final int statusBarBackground = 1155;
        public static final int statusBarForeground = 1156;
        public static final int statusBarScrim = 1157;
        public static final int strokeColor = 1158;
        public static final int strokeWidth = 1159;
        public static final int subMenuArrow = 1160;
        public static final int submitBackground = 1161;
        public static final int subtitle = 1162;
        public static final int subtitleTextAppearance = 1163;
        public static final int subtitleTextColor = 1164;
        public static final int subtitleTextStyle = 1165;
        public static final int suffixText = 1166;
        public static final int suffixTextAppearance = 1167;
        public static final int suffixTextColor = 1168;
        public static final int suggestionRowLayout = 1169;
        public static final int surface_type = 1170;
        public static final int swipeEnable = 1171;
        public static final int switchMinWidth = 1172;
        public static final int switchPadding = 1173;
        public static final int switchStyle = 1174;
        public static final int switchTextAppearance = 1175;
        public static final int tabBackground = 1176;
        public static final int tabContentStart = 1177;
        public static final int tabGravity = 1178;
        public static final int tabIconTint = 1179;
        public static final int tabIconTintMode = 1180;
        public static final int tabIndicator = 1181;
        public static final int tabIndicatorAnimationDuration = 1182;
        public static final int tabIndicatorColor = 1183;
        public static final int tabIndicatorFullWidth = 1184;
        public static final int tabIndicatorGravity = 1185;
        public static final int tabIndicatorHeight = 1186;
        public static final int tabInlineLabel = 1187;
        public static final int tabMaxWidth = 1188;
        public static final int tabMinWidth = 1189;
        public static final int tabMode = 1190;
        public static final int tabPadding = 1191;
        public static final int tabPaddingBottom = 1192;
        public static final int tabPaddingEnd = 1193;
        public static final int tabPaddingStart = 1194;
        public static final int tabPaddingTop = 1195;
        public static final int tabRippleColor = 1196;
        public static final int tabSelectedTextColor = 1197;
        public static final int tabStyle = 1198;
        public static final int tabTextAppearance = 1199;
        public static final int tabTextColor = 1200;
        public static final int tabUnboundedRipple = 1201;
        public static final int targetClass = 1202;
        public static final int targetId = 1203;
        public static final int targetName = 1204;
        public static final int targetPackage = 1205;
        public static final int telltales_tailColor = 1206;
        public static final int telltales_tailScale = 1207;
        public static final int telltales_velocityMode = 1208;
        public static final int text = 1209;
        /**
         * textAllCaps comes after text because a name that is a prefix of another sorts first. The
         * same rule places title before titleEnabled and track before trackColor.
         */
        public static final int textAllCaps = 1210;
        public static final int textAppearanceBody1 = 1211;
        public static final int textAppearanceBody2 = 1212;
        public static final int textAppearanceButton = 1213;
        public static final int textAppearanceCaption = 1214;
        public static final int textAppearanceHeadline1 = 1215;
        public static final int textAppearanceHeadline2 = 1216;
        public static final int textAppearanceHeadline3 = 1217;
        public static final int textAppearanceHeadline4 = 1218;
        public static final int textAppearanceHeadline5 = 1219;
        public static final int textAppearanceHeadline6 = 1220;
        public static final int textAppearanceLargePopupMenu = 1221;
        public static final int textAppearanceLineHeightEnabled = 1222;
        public static final int textAppearanceListItem = 1223;
        public static final int textAppearanceListItemSecondary = 1224;
        public static final int textAppearanceListItemSmall = 1225;
        public static final int textAppearanceOverline = 1226;
        public static final int textAppearancePopupMenuHeader = 1227;
        public static final int textAppearanceSearchResultSubtitle = 1228;
        public static final int textAppearanceSearchResultTitle = 1229;
        public static final int textAppearanceSmallPopupMenu = 1230;
        public static final int textAppearanceSubtitle1 = 1231;
        public static final int textAppearanceSubtitle2 = 1232;
        public static final int textColorAlertDialogListItem = 1233;
        public static final int textColorSearchUrl = 1234;
        public static final int textEndPadding = 1235;
        public static final int textInputLayoutFocusedRectEnabled = 1236;
        public static final int textInputStyle = 1237;
        public static final int textLocale = 1238;
        public static final int textStartPadding = 1239;
        public static final int theme = 1240;
        public static final int themeLineHeight = 1241;
        public static final int thickness = 1242;
        public static final int thumbColor = 1243;
        public static final int thumbElevation = 1244;
        public static final int thumbRadius = 1245;
        public static final int thumbTextPadding = 1246;
        public static final int thumbTint = 1247;
        public static final int thumbTintMode = 1248;
        public static final int tickColor = 1249;
        public static final int tickColorActive = 1250;
        public static final int tickColorInactive = 1251;
        public static final int tickMark = 1252;
        public static final int tickMarkTint = 1253;
        public static final int tickMarkTintMode = 1254;
        public static final int tint = 1255;
        public static final int tintMode = 1256;
        public static final int title = 1257;
        public static final int titleEnabled = 1258;
        public static final int titleMargin = 1259;
        public static final int titleMarginBottom = 1260;
        public static final int titleMarginEnd = 1261;
        public static final int titleMarginStart = 1262;
        public static final int titleMarginTop = 1263;
        public static final int titleMargins = 1264;
        public static final int titleTextAppearance = 1265;
        public static final int titleTextColor = 1266;
        public static final int titleTextStyle = 1267;
        /**
         * Underscore names come after every camel-case name with the same stem. title_text (1268)
         * follows titleTextStyle (1267) because '_' sorts above uppercase 'T'.
         */
        public static final int title_text = 1268;
        /**
         * The identifier is used exactly as written. Code that reads this attribute must use this
         * spelling.
         */
        public static final int title_text_clolor = 1269;
        public static final int toScene = 1270;
        public static final int toolbar = 1271;
        public static final int toolbarId = 1272;
        public static final int toolbarNavigationButtonStyle = 1273;
        public static final int toolbarStyle = 1274;
        public static final int tooltipForegroundColor = 1275;
        public static final int tooltipFrameBackground = 1276;
        public static final int tooltipStyle = 1277;
        public static final int tooltipText = 1278;
        public static final int touch = 1279;
        public static final int touchAnchorId = 1280;
        public static final int touchAnchorSide = 1281;
        public static final int touchRegionId = 1282;
        public static final int touch_target_height = 1283;
        public static final int track = 1284;
        public static final int trackColor = 1285;
        public static final int trackColorActive = 1286;
        public static final int trackColorInactive = 1287;
        public static final int trackHeight = 1288;
        public static final int trackTint = 1289;
        public static final int trackTintMode = 1290;
        public static final int transition = 1291;
        public static final int transitionDisable = 1292;
        public static final int transitionEasing = 1293;
        public static final int transitionFlags = 1294;
        public static final int transitionOrdering = 1295;
        public static final int transitionPathRotate = 1296;
        public static final int transitionShapeAppearance = 1297;
        public static final int transitionVisibilityMode = 1298;
        public static final int triggerId = 1299;
        public static final int triggerReceiver = 1300;
        public static final int triggerSlack = 1301;
        public static final int ttcIndex = 1302;
        /**
         * The ucrop_ entries, 1303 to 1318, sort among themselves letter by letter.
         * ucrop_artv_ratio_* comes before ucrop_aspect_ratio_* because 'r' sorts before 's' at the
         * seventh character.
         */
        public static final int ucrop_artv_ratio_title = 1303;
        public static final int ucrop_artv_ratio_x = 1304;
        public static final int ucrop_artv_ratio_y = 1305;
        public static final int ucrop_aspect_ratio_x = 1306;
        public static final int ucrop_aspect_ratio_y = 1307;
        public static final int ucrop_circle_dimmed_layer = 1308;
        public static final int ucrop_dimmed_color = 1309;
        public static final int ucrop_frame_color = 1310;
        public static final int ucrop_frame_stroke_size = 1311;
        public static final int ucrop_grid_color = 1312;
        public static final int ucrop_grid_column_count = 1313;
        public static final int ucrop_grid_row_count = 1314;
        public static final int ucrop_grid_stroke_size = 1315;
        public static final int ucrop_show_frame = 1316;
        public static final int ucrop_show_grid = 1317;
        public static final int ucrop_show_oval_crop_frame = 1318;
        public static final int unplayed_color = 1319;
        public static final int uri = 1320;
        public static final int useCompatPadding = 1321;
        public static final int useMaterialThemeColors = 1322;
        public static final int use_artwork = 1323;
        public static final int use_controller = 1324;
        public static final int values = 1325;
        public static final int velocityFilterWeight = 1326;
        public static final int verticalOffset = 1327;
        public static final int viewInflaterClass = 1328;
        public static final int visibilityMode = 1329;
        public static final int voiceIcon = 1330;
        public static final int vpi_orientation = 1331;
        public static final int vpi_rtl = 1332;
        public static final int vpi_slide_mode = 1333;
        public static final int vpi_slider_checked_color = 1334;
        public static final int vpi_slider_normal_color = 1335;
        public static final int vpi_slider_radius = 1336;
        public static final int vpi_style = 1337;
        public static final int warmth = 1338;
        public static final int waveDecay = 1339;
        public static final int waveOffset = 1340;
        public static final int wavePeriod = 1341;
        public static final int waveShape = 1342;
        public static final int waveVariesBy = 1343;
        public static final int week_background = 1344;
        public static final int week_bar_height = 1345;
        public static final int week_bar_view = 1346;
        public static final int week_line_background = 1347;
        public static final int week_line_margin = 1348;
        public static final int week_start_with = 1349;
        public static final int week_text_color = 1350;
        public static final int week_text_size = 1351;
        public static final int week_view = 1352;
        public static final int week_view_scrollable = 1353;
        public static final int wheelview_dividerColor = 1354;
        public static final int wheelview_dividerWidth = 1355;
        public static final int wheelview_gravity = 1356;
        public static final int wheelview_lineSpacingMultiplier = 1357;
        public static final int wheelview_textColorCenter = 1358;
        public static final int wheelview_textColorOut = 1359;
        public static final int wheelview_textSize = 1360;
        /**
         * windowActionBar comes before windowActionBarOverlay because it is the shorter prefix.
         * Changing either name could change the order of the two and therefore their numbers.
         */
        public static final int windowActionBar = 1361;
        public static final int windowActionBarOverlay = 1362;
        public static final int windowActionModeOverlay = 1363;
        public static final int windowFixedHeightMajor = 1364;
        public static final int windowFixedHeightMinor = 1365;
        public static final int windowFixedWidthMajor = 1366;
        public static final int windowFixedWidthMinor = 1367;
        public static final int windowMinWidthMajor = 1368;
        public static final int windowMinWidthMinor = 1369;
        public static final int windowNoTitle = 1370;
        public static final int yearSelectedStyle = 1371;
        public static final int yearStyle = 1372;
        public static final int yearTodayStyle = 1373;
        public static final int year_view = 1374;
        public static final int year_view_background = 1375;
        public static final int year_view_current_day_text_color = 1376;
        public static final int year_view_day_text_color = 1377;
        public static final int year_view_day_text_size = 1378;
        public static final int year_view_month_height = 1379;
        public static final int year_view_month_margin_bottom = 1380;
        public static final int year_view_month_margin_top = 1381;
        public static final int year_view_month_padding_bottom = 1382;
        public static final int year_view_month_padding_left = 1383;
        public static final int year_view_month_padding_right = 1384;
        public static final int year_view_month_padding_top = 1385;
        public static final int year_view_month_text_color = 1386;
        public static final int year_view_month_text_size = 1387;
        public static final int year_view_padding = 1388;
        public static final int year_view_padding_left = 1389;
        public static final int year_view_padding_right = 1390;
        public static final int year_view_scheme_color = 1391;
        public static final int year_view_scrollable = 1392;
        public static final int year_view_select_text_color = 1393;
        public static final int year_view_week_height = 1394;
        public static final int year_view_week_text_color = 1395;
        /**
         * This is the highest value in the file, 1396. Because every block numbers upward by one
         * from its start, a new attribute whose name sorts after this one would take 1397 without
         * renumbering anything else.
         */
        public static final int year_view_week_text_size = 1396;
    }

    /**
     * Every field here is a static final int set from a literal, so Java treats it as a compile-time
     * constant. That lets these names appear where only constants are allowed, such as annotation
     * values and switch case labels. The catch is that callers copy the number into their own class
     * files when they compile. Changing a value here has no effect on a caller until that caller is
     * recompiled too.
     */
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
     * Every field below is a static final int with a literal value, so it is a compile-time constant.
     * Java copies such values into each class that reads them, which also lets them be used in
     * annotations and switch labels. After any value here changes, every class that uses it must be
     * recompiled, or it keeps the old number.
     */
    /**
     * The values in this class run from 2440 to 3019 with no gaps and no repeats, so two names
     * never share an id. Because of that, any set of these constants can serve as case labels in
     * one switch, where a repeated value would not compile.
     */
    public static final class dimen {
        /**
         * The value is an id, not the measure the name reads as: dp_0 is 2691, not zero. Code that
         * needs a size must look it up through this id rather than use the int itself.
         */
        public static final int dp_0 = 2691;

        public static final int dp_0_1 = 2692;

        public static final int dp_0_5 = 2693;

        public static final int dp_1 = 2694;

        public static final int dp_10 = 2695;

        /**
         * Example of sort order: dp_100 (2696) follows dp_10 (2695), because "dp_10" is a prefix
         * of "dp_100". The digits in a name never give the value; here 100 maps to 2696.
         */
        public static final int dp_100 = 2696;

        public static final int dp_101 = 2697;

        public static final int dp_102 = 2698;

        public static final int dp_103 = 2699;

        public static final int dp_104 = 2700;

        public static final int dp_105 = 2701;

        public static final int dp_106 = 2702;

        public static final int dp_107 = 2703;

        public static final int dp_108 = 2704;

        public static final int dp_109 = 2705;

        /**
         * dp_11 is 2706, ten past dp_10. The ten names dp_100 to dp_109 sort between them, so
         * numeric neighbours in the names are not neighbours in value.
         */
        public static final int dp_11 = 2706;

        public static final int dp_110 = 2707;

        public static final int dp_111 = 2708;

        public static final int dp_112 = 2709;

        public static final int dp_113 = 2710;

        public static final int dp_114 = 2711;

        public static final int dp_115 = 2712;

        public static final int dp_116 = 2713;

        public static final int dp_117 = 2714;

        public static final int dp_118 = 2715;

        public static final int dp_119 = 2716;

        public static final int dp_12 = 2717;

        public static final int dp_120 = 2718;

        public static final int dp_121 = 2719;

        public static final int dp_122 = 2720;

        public static final int dp_123 = 2721;

        public static final int dp_124 = 2722;

        public static final int dp_125 = 2723;

        public static final int dp_126 = 2724;

        public static final int dp_127 = 2725;

        public static final int dp_128 = 2726;

        public static final int dp_129 = 2727;

        public static final int dp_13 = 2728;

        public static final int dp_130 = 2729;

        public static final int dp_131 = 2730;

        public static final int dp_132 = 2731;

        public static final int dp_133 = 2732;

        public static final int dp_134 = 2733;

        public static final int dp_135 = 2734;

        public static final int dp_136 = 2735;

        public static final int dp_137 = 2736;

        public static final int dp_138 = 2737;

        public static final int dp_139 = 2738;

        public static final int dp_14 = 2739;

        public static final int dp_140 = 2740;

        public static final int dp_141 = 2741;

        public static final int dp_142 = 2742;

        public static final int dp_143 = 2743;

        public static final int dp_144 = 2744;

        public static final int dp_145 = 2745;

        public static final int dp_146 = 2746;

        public static final int dp_147 = 2747;

        public static final int dp_148 = 2748;

        public static final int dp_149 = 2749;

        public static final int dp_15 = 2750;

        public static final int dp_150 = 2751;

        public static final int dp_151 = 2752;

        public static final int dp_152 = 2753;

        public static final int dp_153 = 2754;

        public static final int dp_154 = 2755;

        public static final int dp_155 = 2756;

        public static final int dp_156 = 2757;

        public static final int dp_157 = 2758;

        public static final int dp_158 = 2759;

        public static final int dp_159 = 2760;

        public static final int dp_16 = 2761;

        public static final int dp_160 = 2762;

        public static final int dp_161 = 2763;

        public static final int dp_162 = 2764;

        public static final int dp_163 = 2765;

        public static final int dp_164 = 2766;

        public static final int dp_165 = 2767;

        public static final int dp_166 = 2768;

        public static final int dp_167 = 2769;

        public static final int dp_168 = 2770;

        public static final int dp_169 = 2771;

        public static final int dp_17 = 2772;

        public static final int dp_170 = 2773;

        public static final int dp_171 = 2774;

        public static final int dp_172 = 2775;

        public static final int dp_173 = 2776;

        public static final int dp_174 = 2777;

        public static final int dp_175 = 2778;

        public static final int dp_176 = 2779;

        public static final int dp_177 = 2780;

        public static final int dp_178 = 2781;

        public static final int dp_179 = 2782;

        public static final int dp_18 = 2783;

        public static final int dp_180 = 2784;

        public static final int dp_181 = 2785;

        public static final int dp_182 = 2786;

        public static final int dp_183 = 2787;

        public static final int dp_184 = 2788;

        public static final int dp_185 = 2789;

        public static final int dp_186 = 2790;

        public static final int dp_187 = 2791;

        public static final int dp_188 = 2792;

        public static final int dp_189 = 2793;

        public static final int dp_19 = 2794;

        public static final int dp_190 = 2795;

        public static final int dp_191 = 2796;

        public static final int dp_192 = 2797;

        public static final int dp_193 = 2798;

        public static final int dp_194 = 2799;

        public static final int dp_195 = 2800;

        public static final int dp_196 = 2801;

        public static final int dp_197 = 2802;

        public static final int dp_198 = 2803;

        public static final int dp_199 = 2804;

        /**
         * dp_1_5 (2805) sorts after dp_199 (2804) and before dp_2 (2806), because '_' sorts after
         * every digit. The other names with a second underscore follow the same rule, for example
         * dp_2_5 at 2917 just before dp_3 at 2918.
         */
        public static final int dp_1_5 = 2805;

        public static final int dp_2 = 2806;

        public static final int dp_20 = 2807;

        public static final int dp_200 = 2808;

        public static final int dp_201 = 2809;

        public static final int dp_202 = 2810;

        public static final int dp_203 = 2811;

        public static final int dp_204 = 2812;

        public static final int dp_205 = 2813;

        public static final int dp_206 = 2814;

        public static final int dp_207 = 2815;

        public static final int dp_208 = 2816;

        public static final int dp_209 = 2817;

        public static final int dp_21 = 2818;

        public static final int dp_210 = 2819;

        public static final int dp_211 = 2820;

        public static final int dp_212 = 2821;

        public static final int dp_213 = 2822;

        public static final int dp_214 = 2823;

        public static final int dp_215 = 2824;

        public static final int dp_216 = 2825;

        public static final int dp_217 = 2826;

        public static final int dp_218 = 2827;

        public static final int dp_219 = 2828;

        public static final int dp_22 = 2829;

        public static final int dp_220 = 2830;

        public static final int dp_221 = 2831;

        public static final int dp_222 = 2832;

        public static final int dp_223 = 2833;

        public static final int dp_224 = 2834;

        public static final int dp_225 = 2835;

        public static final int dp_226 = 2836;

        public static final int dp_227 = 2837;

        public static final int dp_228 = 2838;

        public static final int dp_229 = 2839;

        public static final int dp_23 = 2840;

        public static final int dp_230 = 2841;

        public static final int dp_231 = 2842;

        public static final int dp_232 = 2843;

        public static final int dp_233 = 2844;

        public static final int dp_234 = 2845;

        public static final int dp_235 = 2846;

        public static final int dp_236 = 2847;

        public static final int dp_237 = 2848;

        public static final int dp_238 = 2849;

        public static final int dp_239 = 2850;

        public static final int dp_24 = 2851;

        public static final int dp_240 = 2852;

        public static final int dp_241 = 2853;

        public static final int dp_242 = 2854;

        public static final int dp_243 = 2855;

        public static final int dp_244 = 2856;

        public static final int dp_245 = 2857;

        public static final int dp_246 = 2858;

        public static final int dp_247 = 2859;

        public static final int dp_248 = 2860;

        public static final int dp_249 = 2861;

        public static final int dp_25 = 2862;

        public static final int dp_250 = 2863;

        public static final int dp_251 = 2864;

        public static final int dp_252 = 2865;

        public static final int dp_253 = 2866;

        public static final int dp_254 = 2867;

        public static final int dp_255 = 2868;

        public static final int dp_256 = 2869;

        public static final int dp_257 = 2870;

        public static final int dp_258 = 2871;

        public static final int dp_259 = 2872;

        public static final int dp_26 = 2873;

        public static final int dp_260 = 2874;

        public static final int dp_261 = 2875;

        public static final int dp_262 = 2876;

        public static final int dp_263 = 2877;

        public static final int dp_264 = 2878;

        public static final int dp_265 = 2879;

        public static final int dp_266 = 2880;

        public static final int dp_267 = 2881;

        public static final int dp_268 = 2882;

        public static final int dp_269 = 2883;

        public static final int dp_27 = 2884;

        public static final int dp_270 = 2885;

        public static final int dp_271 = 2886;

        public static final int dp_272 = 2887;

        public static final int dp_273 = 2888;

        public static final int dp_274 = 2889;

        public static final int dp_275 = 2890;

        public static final int dp_276 = 2891;

        public static final int dp_277 = 2892;

        public static final int dp_278 = 2893;

        public static final int dp_279 = 2894;

        public static final int dp_28 = 2895;

        public static final int dp_280 = 2896;

        public static final int dp_281 = 2897;

        public static final int dp_282 = 2898;

        public static final int dp_283 = 2899;

        public static final int dp_284 = 2900;

        public static final int dp_285 = 2901;

        public static final int dp_286 = 2902;

        public static final int dp_287 = 2903;

        public static final int dp_288 = 2904;

        public static final int dp_289 = 2905;

        public static final int dp_29 = 2906;

        public static final int dp_290 = 2907;

        public static final int dp_291 = 2908;

        public static final int dp_292 = 2909;

        public static final int dp_293 = 2910;

        public static final int dp_294 = 2911;

        public static final int dp_295 = 2912;

        public static final int dp_296 = 2913;

        public static final int dp_297 = 2914;

        public static final int dp_298 = 2915;

        public static final int dp_299 = 2916;

        public static final int dp_2_5 = 2917;

        public static final int dp_3 = 2918;

        public static final int dp_30 = 2919;

        public static final int dp_300 = 2920;

        public static final int dp_301 = 2921;

        public static final int dp_302 = 2922;

        public static final int dp_303 = 2923;

        public static final int dp_304 = 2924;

        public static final int dp_305 = 2925;

        public static final int dp_306 = 2926;

        public static final int dp_307 = 2927;

        public static final int dp_308 = 2928;

        public static final int dp_309 = 2929;

        public static final int dp_31 = 2930;

        public static final int dp_310 = 2931;

        public static final int dp_311 = 2932;

        public static final int dp_312 = 2933;

        public static final int dp_313 = 2934;

        public static final int dp_314 = 2935;

        public static final int dp_315 = 2936;

        public static final int dp_316 = 2937;

        public static final int dp_317 = 2938;

        public static final int dp_318 = 2939;

        public static final int dp_319 = 2940;

        public static final int dp_32 = 2941;

        public static final int dp_320 = 2942;

        public static final int dp_321 = 2943;

        public static final int dp_322 = 2944;

        public static final int dp_323 = 2945;

        public static final int dp_324 = 2946;

        public static final int dp_325 = 2947;

        public static final int dp_326 = 2948;

        public static final int dp_327 = 2949;

        public static final int dp_328 = 2950;

        public static final int dp_329 = 2951;

        public static final int dp_33 = 2952;

        public static final int dp_330 = 2953;

        public static final int dp_331 = 2954;

        public static final int dp_332 = 2955;

        public static final int dp_333 = 2956;

        public static final int dp_334 = 2957;

        public static final int dp_335 = 2958;

        public static final int dp_336 = 2959;

        public static final int dp_337 = 2960;

        public static final int dp_338 = 2961;

        public static final int dp_339 = 2962;

        public static final int dp_34 = 2963;

        public static final int dp_340 = 2964;

        public static final int dp_341 = 2965;

        public static final int dp_342 = 2966;

        public static final int dp_343 = 2967;

        public static final int dp_344 = 2968;

        public static final int dp_345 = 2969;

        public static final int dp_346 = 2970;

        public static final int dp_347 = 2971;

        public static final int dp_348 = 2972;

        public static final int dp_349 = 2973;

        public static final int dp_35 = 2974;

        public static final int dp_350 = 2975;

        public static final int dp_351 = 2976;

        public static final int dp_352 = 2977;

        public static final int dp_353 = 2978;

        public static final int dp_354 = 2979;

        public static final int dp_355 = 2980;

        public static final int dp_356 = 2981;

        public static final int dp_357 = 2982;

        public static final int dp_358 = 2983;

        public static final int dp_359 = 2984;

        public static final int dp_36 = 2985;

        public static final int dp_360 = 2986;

        /**
         * dp_365 is 2987, one past dp_360 at 2986, though the names skip 361 to 364. The ids stay
         * contiguous wherever the names jump, as with dp_400, dp_408 and dp_422 below.
         */
        public static final int dp_365 = 2987;

        public static final int dp_37 = 2988;

        public static final int dp_370 = 2989;

        public static final int dp_38 = 2990;

        public static final int dp_39 = 2991;

        public static final int dp_3_5 = 2992;

        public static final int dp_4 = 2993;

        public static final int dp_40 = 2994;

        /**
         * dp_400 (2995) sits between dp_40 (2994) and dp_408 (2996) by string order. A name with a
         * larger number can still hold a smaller id than a shorter name that sorts after it, as
         * with dp_41 at 2997.
         */
        public static final int dp_400 = 2995;

        public static final int dp_408 = 2996;

        public static final int dp_41 = 2997;

        public static final int dp_410 = 2998;

        public static final int dp_42 = 2999;

        public static final int dp_422 = 3000;

        public static final int dp_43 = 3001;

        public static final int dp_44 = 3002;

        public static final int dp_45 = 3003;

        public static final int dp_46 = 3004;

        public static final int dp_47 = 3005;

        public static final int dp_472 = 3006;

        public static final int dp_48 = 3007;

        public static final int dp_480 = 3008;

        public static final int dp_49 = 3009;

        public static final int dp_4_5 = 3010;

        public static final int dp_5 = 3011;

        public static final int dp_50 = 3012;

        public static final int dp_500 = 3013;

        public static final int dp_51 = 3014;

        public static final int dp_52 = 3015;

        public static final int dp_524 = 3016;

        public static final int dp_53 = 3017;

        public static final int dp_54 = 3018;

        public static final int dp_55 = 3019;

        /**
         * dimen414 holds 2440, the lowest value in this class, though it is declared after all the
         * dp_ fields. Any code that assumes the first declared field has the smallest id would be
         * wrong here.
         */
        public static final int dimen414 = 2440;

        public static final int dimen415 = 2441;

        public static final int dimen416 = 2442;

        public static final int dimen417 = 2443;

        public static final int dimen418 = 2444;

        public static final int dimen419 = 2445;

        /**
         * dimen42 (2446) falls between dimen419 (2445) and dimen420 (2447) by string order. A
         * name's digits cannot be turned into its id by arithmetic.
         */
        public static final int dimen42 = 2446;

        public static final int dimen420 = 2447;

        public static final int dimen421 = 2448;

        public static final int dimen422 = 2449;

        public static final int dimen423 = 2450;

        public static final int dimen424 = 2451;

        public static final int dimen425 = 2452;

        public static final int dimen426 = 2453;

        public static final int dimen427 = 2454;

        public static final int dimen428 = 2455;

        public static final int dimen429 = 2456;

        public static final int dimen43 = 2457;

        public static final int dimen430 = 2458;

        public static final int dimen431 = 2459;

        public static final int dimen432 = 2460;

        public static final int dimen433 = 2461;

        public static final int dimen434 = 2462;

        public static final int dimen435 = 2463;

        public static final int dimen436 = 2464;

        public static final int dimen437 = 2465;

        public static final int dimen438 = 2466;

        public static final int dimen439 = 2467;

        public static final int dimen44 = 2468;

        public static final int dimen440 = 2469;

        public static final int dimen441 = 2470;

        public static final int dimen442 = 2471;

        public static final int dimen443 = 2472;

        public static final int dimen444 = 2473;

        public static final int dimen445 = 2474;

        public static final int dimen446 = 2475;

        public static final int dimen447 = 2476;

        public static final int dimen448 = 2477;

        public static final int dimen449 = 2478;

        public static final int dimen45 = 2479;

        public static final int dimen450 = 2480;

        public static final int dimen451 = 2481;

        public static final int dimen452 = 2482;

        public static final int dimen453 = 2483;

        public static final int dimen454 = 2484;

        public static final int dimen455 = 2485;

        public static final int dimen456 = 2486;

        public static final int dimen457 = 2487;

        public static final int dimen458 = 2488;

        public static final int dimen459 = 2489;

        public static final int dimen46 = 2490;

        public static final int dimen460 = 2491;

        public static final int dimen461 = 2492;

        public static final int dimen462 = 2493;

        public static final int dimen463 = 2494;

        public static final int dimen464 = 2495;

        public static final int dimen465 = 2496;

        public static final int dimen466 = 2497;

        public static final int dimen467 = 2498;

        public static final int dimen468 = 2499;

        public static final int dimen469 = 2500;

        public static final int dimen47 = 2501;

        public static final int dimen470 = 2502;

        public static final int dimen471 = 2503;

        public static final int dimen472 = 2504;

        public static final int dimen473 = 2505;

        public static final int dimen474 = 2506;

        public static final int dimen475 = 2507;

        public static final int dimen476 = 2508;

        public static final int dimen477 = 2509;

        public static final int dimen478 = 2510;

        public static final int dimen479 = 2511;

        public static final int dimen48 = 2512;

        public static final int dimen480 = 2513;

        public static final int dimen481 = 2514;

        public static final int dimen482 = 2515;

        public static final int dimen483 = 2516;

        public static final int dimen484 = 2517;

        public static final int dimen485 = 2518;

        public static final int dimen486 = 2519;

        public static final int dimen487 = 2520;

        public static final int dimen488 = 2521;

        public static final int dimen489 = 2522;

        public static final int dimen49 = 2523;

        public static final int dimen490 = 2524;

        public static final int dimen491 = 2525;

        public static final int dimen492 = 2526;

        public static final int dimen493 = 2527;

        public static final int dimen494 = 2528;

        public static final int dimen495 = 2529;

        public static final int dimen496 = 2530;

        public static final int dimen497 = 2531;

        public static final int dimen498 = 2532;

        public static final int dimen499 = 2533;

        /**
         * dimen5 (2534) sorts after dimen499 (2533) and before dimen50 (2535), because "5"
         * compares greater than "4" at the first differing character.
         */
        public static final int dimen5 = 2534;

        public static final int dimen50 = 2535;

        public static final int dimen500 = 2536;

        public static final int dimen501 = 2537;

        public static final int dimen502 = 2538;

        public static final int dimen503 = 2539;

        public static final int dimen504 = 2540;

        public static final int dimen505 = 2541;

        public static final int dimen506 = 2542;

        public static final int dimen507 = 2543;

        public static final int dimen508 = 2544;

        public static final int dimen509 = 2545;

        public static final int dimen51 = 2546;

        public static final int dimen510 = 2547;

        public static final int dimen511 = 2548;

        public static final int dimen512 = 2549;

        public static final int dimen513 = 2550;

        public static final int dimen514 = 2551;

        public static final int dimen515 = 2552;

        public static final int dimen516 = 2553;

        public static final int dimen517 = 2554;

        public static final int dimen518 = 2555;

        public static final int dimen519 = 2556;

        public static final int dimen52 = 2557;

        public static final int dimen520 = 2558;

        public static final int dimen521 = 2559;

        public static final int dimen522 = 2560;

        public static final int dimen523 = 2561;

        public static final int dimen524 = 2562;

        public static final int dimen525 = 2563;

        public static final int dimen526 = 2564;

        public static final int dimen527 = 2565;

        public static final int dimen528 = 2566;

        public static final int dimen529 = 2567;

        public static final int dimen53 = 2568;

        public static final int dimen530 = 2569;

        public static final int dimen531 = 2570;

        public static final int dimen532 = 2571;

        public static final int dimen533 = 2572;

        public static final int dimen534 = 2573;

        public static final int dimen535 = 2574;

        public static final int dimen536 = 2575;

        public static final int dimen537 = 2576;

        public static final int dimen538 = 2577;

        public static final int dimen539 = 2578;

        public static final int dimen54 = 2579;

        public static final int dimen540 = 2580;

        public static final int dimen541 = 2581;

        public static final int dimen542 = 2582;

        public static final int dimen543 = 2583;

        public static final int dimen544 = 2584;

        public static final int dimen545 = 2585;

        public static final int dimen546 = 2586;

        public static final int dimen547 = 2587;

        public static final int dimen548 = 2588;

        public static final int dimen549 = 2589;

        public static final int dimen55 = 2590;

        public static final int dimen550 = 2591;

        public static final int dimen551 = 2592;

        public static final int dimen552 = 2593;

        public static final int dimen553 = 2594;

        public static final int dimen554 = 2595;

        public static final int dimen555 = 2596;

        public static final int dimen556 = 2597;

        public static final int dimen557 = 2598;

        public static final int dimen558 = 2599;

        public static final int dimen559 = 2600;

        public static final int dimen56 = 2601;

        public static final int dimen560 = 2602;

        public static final int dimen561 = 2603;

        public static final int dimen562 = 2604;

        public static final int dimen563 = 2605;

        public static final int dimen564 = 2606;

        public static final int dimen565 = 2607;

        public static final int dimen566 = 2608;

        public static final int dimen567 = 2609;

        public static final int dimen568 = 2610;

        public static final int dimen569 = 2611;

        public static final int dimen57 = 2612;

        public static final int dimen570 = 2613;

        public static final int dimen571 = 2614;

        public static final int dimen572 = 2615;

        public static final int dimen573 = 2616;

        public static final int dimen574 = 2617;

        public static final int dimen575 = 2618;

        public static final int dimen576 = 2619;

        public static final int dimen577 = 2620;

        public static final int dimen578 = 2621;

        public static final int dimen579 = 2622;

        public static final int dimen58 = 2623;

        public static final int dimen580 = 2624;

        public static final int dimen581 = 2625;

        public static final int dimen582 = 2626;

        public static final int dimen583 = 2627;

        public static final int dimen584 = 2628;

        public static final int dimen585 = 2629;

        public static final int dimen586 = 2630;

        public static final int dimen587 = 2631;

        public static final int dimen588 = 2632;

        public static final int dimen589 = 2633;

        public static final int dimen59 = 2634;

        public static final int dimen590 = 2635;

        public static final int dimen591 = 2636;

        public static final int dimen592 = 2637;

        public static final int dimen593 = 2638;

        public static final int dimen594 = 2639;

        public static final int dimen595 = 2640;

        public static final int dimen596 = 2641;

        public static final int dimen597 = 2642;

        public static final int dimen598 = 2643;

        public static final int dimen599 = 2644;

        /**
         * dimen6 (2645) follows dimen599 (2644) for the same reason. From dimen60 onward the
         * two-digit names fill 2646 to 2688 with nothing in between, apart from single-digit names
         * such as dimen7 and dimen8 that sort among them.
         */
        public static final int dimen6 = 2645;

        public static final int dimen60 = 2646;

        public static final int dimen61 = 2647;

        public static final int dimen62 = 2648;

        public static final int dimen63 = 2649;

        public static final int dimen64 = 2650;

        public static final int dimen65 = 2651;

        public static final int dimen66 = 2652;

        public static final int dimen67 = 2653;

        public static final int dimen68 = 2654;

        public static final int dimen69 = 2655;

        public static final int dimen7 = 2656;

        public static final int dimen70 = 2657;

        public static final int dimen71 = 2658;

        public static final int dimen72 = 2659;

        public static final int dimen73 = 2660;

        public static final int dimen74 = 2661;

        public static final int dimen75 = 2662;

        public static final int dimen76 = 2663;

        public static final int dimen77 = 2664;

        public static final int dimen78 = 2665;

        public static final int dimen79 = 2666;

        public static final int dimen8 = 2667;

        public static final int dimen80 = 2668;

        public static final int dimen81 = 2669;

        public static final int dimen82 = 2670;

        public static final int dimen83 = 2671;

        public static final int dimen84 = 2672;

        public static final int dimen85 = 2673;

        public static final int dimen86 = 2674;

        public static final int dimen87 = 2675;

        public static final int dimen88 = 2676;

        public static final int dimen89 = 2677;

        public static final int dimen9 = 2678;

        public static final int dimen90 = 2679;

        public static final int dimen91 = 2680;

        public static final int dimen92 = 2681;

        public static final int dimen93 = 2682;

        public static final int dimen94 = 2683;

        public static final int dimen95 = 2684;

        public static final int dimen96 = 2685;

        public static final int dimen97 = 2686;

        public static final int dimen98 = 2687;

        /**
         * dimen99 is 2688, the highest dimen value. The two names that follow in sort order take
         * 2689 and 2690, and dp_0 continues at 2691.
         */
        public static final int dimen99 = 2688;

        /**
         * These two fields sort after every "dimen" name and before every "dp_" name, since "di"
         * is less than "dp" and "s" is greater than "m". That is why they hold 2689 and 2690, in
         * the middle of the range, though they are declared last.
         */
        public static final int disabled_alpha_material_dark = 2689;

        /**
         * This is the last field declared but not the highest value. The highest is dp_55 at 3019,
         * which is also the last dp_ name in sort order.
         */
        public static final int disabled_alpha_material_light = 2690;
        /**
         * Keys in this class run from 3020 to 3393 with no gaps, in name order. This range does not
         * overlap the color range, so a key from one class never equals a key from the other.
         */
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

    /**
     * Holds integer constants only and declares no state or behaviour of its own. Being final, it
     * cannot be subclassed to add more.
     */
    /**
     * Every field here is a public static final int with a literal initializer, which makes it a
     * compile-time constant. The compiler copies the value into each class that reads it. Changing
     * a number here therefore has no effect on already compiled callers until they are rebuilt. As
     * constants, the fields can also serve as switch case labels and annotation arguments. Because
     * every value is distinct, such a switch never hits a duplicate label.
     */
    public static final class id {
		/**
		 * Values run in unbroken steps of one from 0x1523 here to 0x1737 on the last field. In
		 * decimal that is 5411 to 5943, giving 0x1737 - 0x1523 + 1 = 533 entries. No value repeats
		 * and none is skipped.
		 */
		public static final int mDetailedAddressKey = 0x1523;
		public static final int mDetailedAddressValue = 0x1524;
		public static final int mDetermine = 0x1525;
		public static final int mDeviceAddress = 0x1526;
		public static final int mDeviceNum = 0x1527;
		public static final int mDismiss = 0x1528;
		public static final int mDistribute = 0x1529;
		/**
		 * mDistribute, mDistributeKey and mDistributeValue are three independent consecutive
		 * values, 0x1529 to 0x152b. None is computed from another, so removing one shifts the rest
		 * only if the block is renumbered.
		 */
		public static final int mDistributeKey = 0x152a;
		public static final int mDistributeValue = 0x152b;
		public static final int mDsKey = 0x152c;
		public static final int mDsValue = 0x152d;
		public static final int mEdit = 0x152e;
		public static final int mEmployeeRecyclerView = 0x152f;
		public static final int mEnclosureKey = 0x1530;
		public static final int mEnclosureRecyclerView = 0x1531;
		public static final int mEndIcon = 0x1532;
		public static final int mEndKey = 0x1533;
		public static final int mEndLine = 0x1534;
		public static final int mEndValue = 0x1535;
		public static final int mEnterprise = 0x1536;
		public static final int mEnterpriseName = 0x1537;
		public static final int mEnterpriseSubjectKey = 0x1538;
		public static final int mEnterpriseSubjectValue = 0x1539;
		public static final int mErrorCancel = 0x153a;
		public static final int mErrorConfirm = 0x153b;
		public static final int mErrorContent = 0x153c;
		public static final int mErrorLayout = 0x153d;
		public static final int mErrorTitle = 0x153e;
		public static final int mEt = 0x153f;
		public static final int mEtLength = 0x1540;
		public static final int mEtQuality = 0x1541;
		public static final int mEtSearch = 0x1542;
		public static final int mEtTarget = 0x1543;
		public static final int mEtWidth = 0x1544;
		public static final int mFactoryTv = 0x1545;
		public static final int mFbRecycler = 0x1546;
		/**
		 * mFbRecycler and mFbRecyclerView are separate constants, 0x1546 and 0x1547. The shorter
		 * name is not an alias of the longer.
		 */
		public static final int mFbRecyclerView = 0x1547;
		public static final int mFileSize = 0x1548;
		public static final int mFileTitle = 0x1549;
		public static final int mFl = 0x154a;
		public static final int mFoodLicenseRecyclerView = 0x154b;
		public static final int mFoodRegionName = 0x154c;
		public static final int mFoodValue = 0x154d;
		public static final int mFrameLayout = 0x154e;
		public static final int mFreeDetail = 0x154f;
		public static final int mGLProjectCount = 0x1550;
		public static final int mGcKey = 0x1551;
		public static final int mGcValue = 0x1552;
		public static final int mGrade = 0x1553;
		public static final int mHeader = 0x1554;
		public static final int mHealthNumber = 0x1555;
		public static final int mHealthRecyclerView = 0x1556;
		public static final int mHealthTv = 0x1557;
		public static final int mHealthy = 0x1558;
		public static final int mHealthyFb = 0x1559;
		public static final int mHealthyIV = 0x155a;
		public static final int mHealthyRecyclerView = 0x155b;
		public static final int mHistory = 0x155c;
		public static final int mIcAddress = 0x155d;
		public static final int mIcIdentity = 0x155e;
		public static final int mIcon = 0x155f;
		public static final int mIconIn = 0x1560;
		public static final int mIconOut = 0x1561;
		public static final int mIdentity = 0x1562;
		public static final int mIndicator = 0x1563;
		public static final int mIndustry = 0x1564;
		public static final int mInfo = 0x1565;
		public static final int mInfoBranch = 0x1566;
		public static final int mInfoEstate = 0x1567;
		public static final int mInfoLine = 0x1568;
		public static final int mInfoPerson = 0x1569;
		public static final int mInfoPhone = 0x156a;
		public static final int mInputCarNumber = 0x156b;
		/**
		 * mIv is 0x156c, which is 0x1523 + 0x49 (73), so it is the 74th entry counting
		 * mDetailedAddressKey as the first. Throughout this block, an entry's value is the first
		 * value plus its zero-based position.
		 */
		public static final int mIv = 0x156c;
		public static final int mIvAdd = 0x156d;
		public static final int mIvAgeClear = 0x156e;
		public static final int mIvAnimation = 0x156f;
		public static final int mIvArrow = 0x1570;
		public static final int mIvAuthorityEv = 0x1571;
		public static final int mIvAuthorityTv = 0x1572;
		public static final int mIvBack = 0x1573;
		public static final int mIvCardOne = 0x1574;
		public static final int mIvCardThree = 0x1575;
		public static final int mIvCardTwo = 0x1576;
		public static final int mIvChecked = 0x1577;
		public static final int mIvClear = 0x1578;
		public static final int mIvCloseDetail = 0x1579;
		public static final int mIvCompleteEarly = 0x157a;
		public static final int mIvDelete = 0x157b;
		public static final int mIvEdit = 0x157c;
		public static final int mIvFactoryClear = 0x157d;
		public static final int mIvFunc = 0x157e;
		public static final int mIvGoing = 0x157f;
		public static final int mIvGoingLate = 0x1580;
		public static final int mIvHealthClear = 0x1581;
		public static final int mIvInner = 0x1582;
		public static final int mIvLabel = 0x1583;
		public static final int mIvNameClear = 0x1584;
		public static final int mIvNextMonth = 0x1585;
		public static final int mIvNextYear = 0x1586;
		public static final int mIvOut = 0x1587;
		public static final int mIvP2p = 0x1588;
		public static final int mIvPhoneClear = 0x1589;
		public static final int mIvPic = 0x158a;
		public static final int mIvRight = 0x158b;
		public static final int mIvRight2 = 0x158c;
		public static final int mIvSee = 0x158d;
		public static final int mIvSelect = 0x158e;
		public static final int mIvStoreType = 0x158f;
		public static final int mIvUnCheck = 0x1590;
		public static final int mIvUpMonth = 0x1591;
		public static final int mIvUpYear = 0x1592;
		public static final int mIvUserNameClear = 0x1593;
		public static final int mKeyDeviceName = 0x1594;
		public static final int mKeyDeviceNum = 0x1595;
		public static final int mKeyIp = 0x1596;
		public static final int mKeyMac = 0x1597;
		public static final int mKeyName = 0x1598;
		public static final int mKeyNum = 0x1599;
		public static final int mKeyPersonSwitch = 0x159a;
		public static final int mKeyPlatform = 0x159b;
		public static final int mKeyPwd = 0x159c;
		public static final int mKeySignal = 0x159d;
		public static final int mKeySite = 0x159e;
		public static final int mKeyTime = 0x159f;
		public static final int mKeyVersion = 0x15a0;
		public static final int mLLCustomDate = 0x15a1;
		public static final int mLabelKey = 0x15a2;
		public static final int mLabelNum = 0x15a3;
		public static final int mLabelRecyclerView = 0x15a4;
		public static final int mLabelValue = 0x15a5;
		public static final int mLayersName = 0x15a6;
		public static final int mLayout = 0x15a7;
		public static final int mLicenseLayout = 0x15a8;
		public static final int mLicenseRecyclerView = 0x15a9;
		public static final int mLine = 0x15aa;
		public static final int mLink = 0x15ab;
		public static final int mLlAddress = 0x15ac;
		public static final int mLlBack = 0x15ad;
		public static final int mLlEstablish = 0x15ae;
		public static final int mLlIn = 0x15af;
		public static final int mLlMiddle = 0x15b0;
		public static final int mLlOut = 0x15b1;
		public static final int mLlRight = 0x15b2;
		public static final int mLlWeek = 0x15b3;
		public static final int mLocationOption = 0x15b4;
		public static final int mLocationValue = 0x15b5;
		public static final int mMan = 0x15b6;
		public static final int mMaskAbnormal = 0x15b7;
		public static final int mMaskAbnormalLayout = 0x15b8;
		public static final int mMaskNum = 0x15b9;
		public static final int mMediaForm = 0x15ba;
		public static final int mMessage = 0x15bb;
		public static final int mMessageLine = 0x15bc;
		public static final int mModifyData = 0x15bd;
		public static final int mNSContentView = 0x15be;
		public static final int mName = 0x15bf;
		public static final int mNameIcon = 0x15c0;
		public static final int mNameKey = 0x15c1;
		public static final int mNameStar = 0x15c2;
		public static final int mNameTv = 0x15c3;
		public static final int mNameValue = 0x15c4;
		public static final int mNeScrollView = 0x15c5;
		public static final int mNetWorkEcology = 0x15c6;
		public static final int mNumber = 0x15c7;
		public static final int mOpen = 0x15c8;
		public static final int mOperateScope = 0x15c9;
		public static final int mOperator = 0x15ca;
		public static final int mOperatorPhone = 0x15cb;
		public static final int mOther = 0x15cc;
		public static final int mOtherRecycler = 0x15cd;
		/**
		 * mOtherRecycler (0x15cd) and mOtherRecyclerView (0x15ce) are likewise two distinct
		 * values.
		 */
		public static final int mOtherRecyclerView = 0x15ce;
		public static final int mOzRecyclerView = 0x15cf;
		public static final int mPTitle = 0x15d0;
		public static final int mPassword = 0x15d1;
		public static final int mPermCancel = 0x15d2;
		public static final int mPermContent = 0x15d3;
		public static final int mPermDenied = 0x15d4;
		public static final int mPermSubmit = 0x15d5;
		public static final int mPermTitle = 0x15d6;
		public static final int mPersonInCharge = 0x15d7;
		public static final int mPersonSwitch = 0x15d8;
		public static final int mPhone = 0x15d9;
		public static final int mPhoneNumber = 0x15da;
		public static final int mPhonePerfect = 0x15db;
		public static final int mPhoneRegist = 0x15dc;
		public static final int mPhoneTitle = 0x15dd;
		public static final int mPhones = 0x15de;
		public static final int mPlatform = 0x15df;
		public static final int mPlatformType = 0x15e0;
		public static final int mPointDistrict = 0x15e1;
		public static final int mPopClose = 0x15e2;
		public static final int mPopSubmit = 0x15e3;
		public static final int mPopTitle = 0x15e4;
		public static final int mPosition = 0x15e5;
		public static final int mPrincipalName = 0x15e6;
		public static final int mPrivacyCancel = 0x15e7;
		public static final int mPrivacyContent = 0x15e8;
		public static final int mPrivacyDenied = 0x15e9;
		public static final int mPrivacyDenyCancel = 0x15ea;
		public static final int mPrivacyDenyContent = 0x15eb;
		public static final int mPrivacyDenySubmit = 0x15ec;
		public static final int mPrivacyDenyTitle = 0x15ed;
		public static final int mPrivacySubmit = 0x15ee;
		public static final int mPrivacyTips = 0x15ef;
		public static final int mPrivacyTitle = 0x15f0;
		public static final int mProgressBar = 0x15f1;
		public static final int mProjectIcon = 0x15f2;
		public static final int mProjectKey = 0x15f3;
		public static final int mProjectLine = 0x15f4;
		public static final int mProjectValue = 0x15f5;
		public static final int mQualView = 0x15f6;
		public static final int mQualificationCertificate = 0x15f7;
		public static final int mQualificationCertificateRecyclerView = 0x15f8;
		public static final int mQualifications = 0x15f9;
		public static final int mQualificationsRv = 0x15fa;
		public static final int mQualificationsValid = 0x15fb;
		public static final int mRVHistory = 0x15fc;
		public static final int mRVHot = 0x15fd;
		public static final int mRadioGroup = 0x15fe;
		public static final int mRbAuto = 0x15ff;
		public static final int mRbGb = 0x1600;
		public static final int mRbManual = 0x1601;
		public static final int mRbRt = 0x1602;
		public static final int mReLocate = 0x1603;
		public static final int mRecyclerView = 0x1604;
		/**
		 * Java names are case-sensitive, so mRecyclerview and mRecyclerView just above are two
		 * separate constants, 0x1605 and 0x1604. Merging one into the other changes which number a
		 * caller gets. Source that still uses the removed name stops compiling.
		 */
		public static final int mRecyclerview = 0x1605;
		public static final int mRefresh = 0x1606;
		public static final int mRefreshLayout = 0x1607;
		public static final int mRegionKey = 0x1608;
		public static final int mRegionName = 0x1609;
		public static final int mRegionValue = 0x160a;
		public static final int mRegisterRecyclerView = 0x160b;
		public static final int mRegistration = 0x160c;
		public static final int mRegistrationRv = 0x160d;
		public static final int mRegistrationValid = 0x160e;
		public static final int mRemindCancel = 0x160f;
		public static final int mRemindConfirm = 0x1610;
		public static final int mRemindContent = 0x1611;
		public static final int mRemindLayout = 0x1612;
		public static final int mRenderView = 0x1613;
		public static final int mResidenceKey = 0x1614;
		public static final int mResidenceValue = 0x1615;
		public static final int mResult = 0x1616;
		public static final int mResultEnd = 0x1617;
		public static final int mResultSearch = 0x1618;
		public static final int mResultStart = 0x1619;
		public static final int mRg = 0x161a;
		public static final int mRgDateRange = 0x161b;
		public static final int mRgTop = 0x161c;
		public static final int mRight = 0x161d;
		public static final int mRlSearch = 0x161e;
		public static final int mRlYear = 0x161f;
		public static final int mRoleKey = 0x1620;
		public static final int mRoleLine = 0x1621;
		public static final int mRoleValue = 0x1622;
		public static final int mRoot = 0x1623;
		public static final int mRvData = 0x1624;
		public static final int mRvDeviceList = 0x1625;
		public static final int mRvFiles = 0x1626;
		public static final int mRvPath = 0x1627;
		public static final int mRvPos = 0x1628;
		public static final int mRvSearchResult = 0x1629;
		public static final int mRvStruct = 0x162a;
		public static final int mRvWifiList = 0x162b;
		public static final int mSArea = 0x162c;
		public static final int mSCode = 0x162d;
		public static final int mSLegal = 0x162e;
		public static final int mSName = 0x162f;
		public static final int mSPabode = 0x1630;
		public static final int mSPhone = 0x1631;
		public static final int mSRefresh = 0x1632;
		public static final int mSaKey = 0x1633;
		public static final int mSaValue = 0x1634;
		public static final int mScrollView = 0x1635;
		public static final int mSd = 0x1636;
		public static final int mSearch = 0x1637;
		public static final int mSearchLayout = 0x1638;
		public static final int mSelect = 0x1639;
		public static final int mSelectAddress = 0x163a;
		public static final int mSelectCity = 0x163b;
		public static final int mSelectTime = 0x163c;
		public static final int mShopAddress = 0x163d;
		public static final int mShopType = 0x163e;
		public static final int mShowPwd = 0x163f;
		public static final int mShutDownCancel = 0x1640;
		public static final int mShutDownConfirm = 0x1641;
		public static final int mShutDownContent = 0x1642;
		public static final int mShutDownLayout = 0x1643;
		public static final int mShutDownLeft = 0x1644;
		public static final int mSiteBusinessTV = 0x1645;
		public static final int mSize = 0x1646;
		public static final int mSourcesLayout = 0x1647;
		public static final int mStaffRecyclerView = 0x1648;
		public static final int mStartIcon = 0x1649;
		public static final int mStartKey = 0x164a;
		public static final int mStartLine = 0x164b;
		public static final int mStartValue = 0x164c;
		public static final int mStatusDev = 0x164d;
		public static final int mStatusGa = 0x164e;
		public static final int mStatusLayout = 0x164f;
		public static final int mStatusXh = 0x1650;
		public static final int mStoreNameKey = 0x1651;
		public static final int mStoreNameValue = 0x1652;
		public static final int mStorePhotos = 0x1653;
		public static final int mStorePhotosRecyclerView = 0x1654;
		public static final int mStoreTypeKey = 0x1655;
		public static final int mStoreTypeNum = 0x1656;
		public static final int mStoreTypeRecyclerView = 0x1657;
		public static final int mStoreTypeValue = 0x1658;
		public static final int mSubmit = 0x1659;
		public static final int mSuperviseUnit = 0x165a;
		public static final int mSynSwitch = 0x165b;
		public static final int mTRecyclerView = 0x165c;
		public static final int mTemperatureAbnormal = 0x165d;
		public static final int mTemperatureNum = 0x165e;
		public static final int mTerminalType = 0x165f;
		public static final int mTestDay = 0x1660;
		public static final int mTime = 0x1661;
		public static final int mTip = 0x1662;
		public static final int mTipLayout = 0x1663;
		public static final int mTipTv = 0x1664;
		public static final int mTitle = 0x1665;
		public static final int mToolbar = 0x1666;
		public static final int mTop = 0x1667;
		public static final int mTopIv = 0x1668;
		public static final int mTopLayout = 0x1669;
		public static final int mTopLine = 0x166a;
		public static final int mTotalDetection = 0x166b;
		public static final int mTotalNum = 0x166c;
		public static final int mTv1 = 0x166d;
		public static final int mTv2 = 0x166e;
		public static final int mTvAdLv = 0x166f;
		public static final int mTvAdd = 0x1670;
		public static final int mTvAddTeam = 0x1671;
		public static final int mTvAddress = 0x1672;
		public static final int mTvAlbum = 0x1673;
		public static final int mTvCancel = 0x1674;
		public static final int mTvCancelIv = 0x1675;
		public static final int mTvChartTitle = 0x1676;
		public static final int mTvComplete = 0x1677;
		public static final int mTvCompleteEarly = 0x1678;
		public static final int mTvCompleteEarlyCount = 0x1679;
		public static final int mTvConfirm = 0x167a;
		public static final int mTvContent = 0x167b;
		public static final int mTvContentValue = 0x167c;
		public static final int mTvCreateTask = 0x167d;
		public static final int mTvCustom = 0x167e;
		public static final int mTvDefaultAll = 0x167f;
		public static final int mTvDelete = 0x1680;
		public static final int mTvDept = 0x1681;
		public static final int mTvDeptName = 0x1682;
		public static final int mTvEnclosure = 0x1683;
		public static final int mTvEnd = 0x1684;
		public static final int mTvEndDate = 0x1685;
		public static final int mTvEr = 0x1686;
		public static final int mTvFifth = 0x1687;
		public static final int mTvFirst = 0x1688;
		public static final int mTvFourth = 0x1689;
		public static final int mTvGoing = 0x168a;
		public static final int mTvGoingCount = 0x168b;
		public static final int mTvGoingLate = 0x168c;
		public static final int mTvGoingLateCount = 0x168d;
		public static final int mTvHealthyCard = 0x168e;
		public static final int mTvHealthyCardNum = 0x168f;
		public static final int mTvId = 0x1690;
		public static final int mTvIn = 0x1691;
		public static final int mTvIp = 0x1692;
		public static final int mTvKeyDepartment = 0x1693;
		public static final int mTvKeyDuration = 0x1694;
		public static final int mTvKeyDurationRange = 0x1695;
		public static final int mTvKeyName = 0x1696;
		public static final int mTvKeyReason = 0x1697;
		public static final int mTvKeyUserName = 0x1698;
		public static final int mTvLeft = 0x1699;
		public static final int mTvLocation = 0x169a;
		public static final int mTvMiddle = 0x169b;
		public static final int mTvMonth = 0x169c;
		public static final int mTvName = 0x169d;
		public static final int mTvNameValue = 0x169e;
		public static final int mTvOneself = 0x169f;
		public static final int mTvOut = 0x16a0;
		public static final int mTvProjectName = 0x16a1;
		public static final int mTvQuality = 0x16a2;
		public static final int mTvQuarter = 0x16a3;
		public static final int mTvReason = 0x16a4;
		public static final int mTvRight = 0x16a5;
		public static final int mTvRightFunc = 0x16a6;
		public static final int mTvRisk = 0x16a7;
		public static final int mTvScoring = 0x16a8;
		public static final int mTvSecond = 0x16a9;
		public static final int mTvSize = 0x16aa;
		public static final int mTvStartDate = 0x16ab;
		public static final int mTvStatisticalAnalysis = 0x16ac;
		public static final int mTvSubmit = 0x16ad;
		public static final int mTvSuperviseUnitEv = 0x16ae;
		public static final int mTvSuperviseUnitIv = 0x16af;
		public static final int mTvTarget = 0x16b0;
		public static final int mTvTask = 0x16b1;
		public static final int mTvTaskNum = 0x16b2;
		public static final int mTvTeam = 0x16b3;
		public static final int mTvTeamNum = 0x16b4;
		public static final int mTvTermOfValidity = 0x16b5;
		public static final int mTvThird = 0x16b6;
		public static final int mTvTime = 0x16b7;
		public static final int mTvTitle = 0x16b8;
		public static final int mTvTo = 0x16b9;
		public static final int mTvType = 0x16ba;
		public static final int mTvUnCheck = 0x16bb;
		public static final int mTvUnCheckCount = 0x16bc;
		public static final int mTvValue = 0x16bd;
		public static final int mTvValueDepartment = 0x16be;
		public static final int mTvValueDuration = 0x16bf;
		public static final int mTvValueDurationRange = 0x16c0;
		public static final int mTvValueName = 0x16c1;
		public static final int mTvValueReason = 0x16c2;
		public static final int mTvValueUserName = 0x16c3;
		public static final int mTvWifiDelete = 0x16c4;
		/**
		 * mTvWifiDeletes and mTvWifiDelete differ by one letter and by one in value, 0x16c5
		 * against 0x16c4. Using the wrong one still compiles without complaint.
		 */
		public static final int mTvWifiDeletes = 0x16c5;
		public static final int mTvXUnit = 0x16c6;
		public static final int mTvYUnit = 0x16c7;
		public static final int mTvYear = 0x16c8;
		public static final int mTvZero = 0x16c9;
		public static final int mType = 0x16ca;
		public static final int mTypeName = 0x16cb;
		public static final int mTypeText = 0x16cc;
		public static final int mUnit = 0x16cd;
		public static final int mUpdateName = 0x16ce;
		public static final int mUpdateNameSize = 0x16cf;
		public static final int mUpdatePhone = 0x16d0;
		public static final int mVBg = 0x16d1;
		public static final int mVLayout = 0x16d2;
		public static final int mVLine = 0x16d3;
		public static final int mVRecyclerView = 0x16d4;
		public static final int mVaccine = 0x16d5;
		public static final int mVaccineDate = 0x16d6;
		public static final int mValid = 0x16d7;
		public static final int mValueDeviceName = 0x16d8;
		public static final int mValueDeviceNum = 0x16d9;
		public static final int mValueIp = 0x16da;
		public static final int mValueMac = 0x16db;
		public static final int mValueName = 0x16dc;
		public static final int mValueNum = 0x16dd;
		public static final int mValuePlatform = 0x16de;
		public static final int mValueRecyclerView = 0x16df;
		public static final int mValueSignal = 0x16e0;
		public static final int mValueSite = 0x16e1;
		public static final int mValueTime = 0x16e2;
		public static final int mValueVersion = 0x16e3;
		public static final int mVegLabelRight = 0x16e4;
		public static final int mVgeContacts = 0x16e5;
		public static final int mVgeDescribe = 0x16e6;
		public static final int mVgeName = 0x16e7;
		public static final int mVgeNameTitle = 0x16e8;
		public static final int mVgePhone = 0x16e9;
		public static final int mVgeRecyclerView = 0x16ea;
		public static final int mVideoLayout = 0x16eb;
		public static final int mView = 0x16ec;
		public static final int mViewPager2 = 0x16ed;
		public static final int mWarningClose = 0x16ee;
		public static final int mWarningCloseTip = 0x16ef;
		public static final int mWarningSubmit = 0x16f0;
		public static final int mWebStar = 0x16f1;
		public static final int mWheelViewMonth = 0x16f2;
		public static final int mWheelViewYear = 0x16f3;
		public static final int mWifi = 0x16f4;
		public static final int mWoman = 0x16f5;
		public static final int mWorkIcon = 0x16f6;
		public static final int mWorkKey = 0x16f7;
		public static final int mWorkLine = 0x16f8;
		public static final int mWorkUnit = 0x16f9;
		public static final int mWorkValue = 0x16fa;
		/**
		 * From here the names switch from mixed case to underscores with no break in the
		 * numbering. The whole list is sorted by raw character code, where uppercase letters come
		 * before the underscore and the underscore comes before lowercase letters. That is why
		 * m_abnormal_rv at 0x16fb follows mWorkValue at 0x16fa directly. A new entry has to be
		 * placed by that ordering, not a case-insensitive one, or the ascending values stop
		 * matching the name order.
		 */
		public static final int m_abnormal_rv = 0x16fb;
		public static final int m_add_iv = 0x16fc;
		public static final int m_complete = 0x16fd;
		public static final int m_iv_back = 0x16fe;
		public static final int m_iv_clear = 0x16ff;
		public static final int m_manage_iv = 0x1700;
		public static final int m_recyclerview = 0x1701;
		public static final int m_start_time = 0x1702;
		public static final int m_tip = 0x1703;
		public static final int m_title = 0x1704;
		public static final int m_top = 0x1705;
		public static final int m_tv_title = 0x1706;
		public static final int m_workovertime = 0x1707;
		/**
		 * This is the first name starting with "ma". Everything from here to the end sorts after
		 * all the "m_" names, following the underscore-before-lowercase rule.
		 */
		public static final int mainTitle = 0x1708;
		public static final int manageIndustry = 0x1709;
		public static final int manageStatus = 0x170a;
		public static final int managementDate = 0x170b;
		public static final int managementDate2 = 0x170c;
		public static final int manufacturerTip = 0x170d;
		public static final int map_view = 0x170e;
		public static final int mark_2x_iv = 0x170f;
		public static final int mark_3x_iv = 0x1710;
		public static final int mark_common_iv = 0x1711;
		public static final int mark_smart_iv = 0x1712;
		public static final int masked = 0x1713;
		public static final int mbRecyclerView = 0x1714;
		public static final int media_actions = 0x1715;
		public static final int media_thumbnail = 0x1716;
		public static final int memBerLayout = 0x1717;
		public static final int menu_crop = 0x1718;
		public static final int menu_loader = 0x1719;
		/**
		 * message (0x171a) and mMessage (0x15bb) are unrelated fields despite the shared word.
		 */
		public static final int message = 0x171a;
		public static final int messenger_send_button = 0x171b;
		public static final int mfa_button = 0x171c;
		public static final int mfa_form = 0x171d;
		public static final int mfa_message = 0x171e;
		public static final int mfa_title = 0x171f;
		public static final int mfa_view = 0x1720;
		public static final int middle = 0x1721;
		public static final int min = 0x1722;
		public static final int mini = 0x1723;
		public static final int mirror = 0x1724;
		public static final int mobilePhoneTip = 0x1725;
		public static final int mode_all = 0x1726;
		public static final int mode_fix = 0x1727;
		public static final int mode_in = 0x1728;
		public static final int mode_only_current = 0x1729;
		public static final int mode_out = 0x172a;
		public static final int modelTip = 0x172b;
		/**
		 * modifyData is a different field from mModifyData. That one holds 0x15bd and this one
		 * holds 0x172c. They sit far apart only because of the character-code sort.
		 */
		public static final int modifyData = 0x172c;
		public static final int modifyPlatformData = 0x172d;
		public static final int mon = 0x172e;
		public static final int month = 0x172f;
		public static final int monthDateView = 0x1730;
		public static final int month_grid = 0x1731;
		public static final int month_navigation_bar = 0x1732;
		public static final int month_navigation_fragment_toggle = 0x1733;
		public static final int month_navigation_next = 0x1734;
		public static final int month_navigation_previous = 0x1735;
		public static final int month_title = 0x1736;
		/**
		 * This is the last and highest value in the block. A new name that sorts after this one
		 * takes 0x1738. A name inserted anywhere earlier means shifting every later value up by
		 * one to keep the run unbroken. That shift also alters numbers that compiled callers have
		 * already inlined.
		 */
		public static final int motion_base = 0x1737;
        /**
         * Constants in this class run from 4031 to 4348 without gaps, 318 fields in all. They rise by
         * one in the order of their names. That range does not overlap the ranges of integer (7148 to
         * 7173) or layout (7598 to 7745).
         */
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
        /**
         * Reading R2.id.someName does not trigger static initialization of R2 or of id, because each field
         * is a constant variable. The constant is resolved when the reading class is compiled.
         */
        /**
         * Values run without gaps from 4349 (contact_information) to 4873 (ivHome), one per field:
         * 4873 - 4349 + 1 = 525 entries. No two fields share a value, so a number identifies exactly
         * one name. These are constant expressions, so they can be case labels in a switch. A
         * duplicate would stop such a switch from compiling, with the error "duplicate case label".
         */
        /**
         * Every field here is a compile-time constant, so javac copies the number into each class
         * that reads it rather than reading it from this class at run time. Changing a value has
         * no effect on callers until they are recompiled too, and mixing old and new class files
         * can leave two places using different numbers for the same name.
         */
        public static final int contact_information = 4349;
        /**
         * Names are ordered by plain character code, not alphabetically ignoring case. Uppercase
         * letters (65-90) sort before '_' (95), which sorts before lowercase letters (97-122). So
         * contact_information (4349) comes before contact_information_et (4350), and both come
         * before container (4351). Values increase in that same order. To add a name while keeping
         * the values ascending and gapless, every later field must be renumbered, and every class
         * that reads any of them must be recompiled.
         */
        public static final int contact_information_et = 4350;
        public static final int container = 4351;
        public static final int content = 4352;
        /**
         * contentLayout (4353) and contentPanel (4354) come before content_container (4355)
         * because 'L' and 'P' sort below '_'.
         */
        public static final int contentLayout = 4353;
        public static final int contentPanel = 4354;
        public static final int content_container = 4355;
        public static final int control_group = 4356;
        public static final int control_video_ll = 4357;
        public static final int coordinator = 4358;
        public static final int cos = 4359;
        public static final int coverLand = 4360;
        public static final int coverPlaybackLand = 4361;
        public static final int coverPlaybackProtrait = 4362;
        public static final int coverProtrait = 4363;
        /**
         * cpv_hour, cpv_minute and cpv_week (4364-4366) are consecutive because of their shared
         * prefix, not because of any relation between them, so no code should derive one from
         * another by adding an offset.
         */
        public static final int cpv_hour = 4364;
        public static final int cpv_minute = 4365;
        public static final int cpv_week = 4366;
        public static final int create_people_name = 4367;
        public static final int create_project_name = 4368;
        public static final int cur_time_tv = 4369;
        public static final int current = 4370;
        public static final int current_day_tv = 4371;
        public static final int current_scene = 4372;
        public static final int current_time_tv = 4373;
        public static final int custom = 4374;
        public static final int customPanel = 4375;
        public static final int cut = 4376;
        public static final int dark = 4377;
        public static final int dash = 4378;
        public static final int dataBinding = 4379;
        public static final int dataSources = 4380;
        public static final int dateOfUse = 4381;
        public static final int date_picker = 4382;
        public static final int date_picker_actions = 4383;
        public static final int day = 4384;
        public static final int deadline = 4385;
        public static final int decelerate = 4386;
        public static final int decelerateAndComplete = 4387;
        public static final int decor_content_parent = 4388;
        public static final int default_activity_button = 4389;
        public static final int default_mode = 4390;
        public static final int deleteData = 4391;
        public static final int deleteIcon = 4392;
        public static final int deletePlatformData = 4393;
        public static final int delete_sp = 4394;
        public static final int deltaRelative = 4395;
        public static final int designUnitTip = 4396;
        public static final int design_bottom_sheet = 4397;
        public static final int design_menu_item_action_area = 4398;
        public static final int design_menu_item_action_area_stub = 4399;
        public static final int design_menu_item_text = 4400;
        public static final int design_navigation_view = 4401;
        public static final int detailAddressOption = 4402;
        public static final int detailAddressValue = 4403;
        public static final int detailFoodAddressOption = 4404;
        public static final int detailFoodAddressValue = 4405;
        public static final int detail_container_rl = 4406;
        public static final int detailedLayout = 4407;
        public static final int deviceDetailEdit = 4408;
        public static final int deviceLayout = 4409;
        public static final int deviceLine = 4410;
        public static final int deviceName = 4411;
        public static final int deviceType = 4412;
        public static final int deviceUse = 4413;
        public static final int deviceUseYear = 4414;
        public static final int dialog_button = 4415;
        public static final int dialog_ic_content = 4416;
        public static final int dialog_ll = 4417;
        public static final int dialog_loading_view = 4418;
        public static final int dialog_submit = 4419;
        public static final int dialog_sure_btn = 4420;
        public static final int dialog_tilte = 4421;
        public static final int dialog_tv_content = 4422;
        public static final int dialog_tv_left = 4423;
        public static final int dialog_tv_right = 4424;
        public static final int dialog_tv_title = 4425;
        public static final int disableHome = 4426;
        public static final int disabled = 4427;
        public static final int display_always = 4428;
        public static final int districtLayout = 4429;
        public static final int domainNameInput = 4430;
        public static final int down_remedyCard = 4431;
        public static final int download_rl = 4432;
        public static final int download_view = 4433;
        public static final int dragDown = 4434;
        public static final int dragEnd = 4435;
        public static final int dragLeft = 4436;
        public static final int dragRight = 4437;
        public static final int dragStart = 4438;
        public static final int dragUp = 4439;
        public static final int dropdown_menu = 4440;
        public static final int duration_image_tip = 4441;
        public static final int duration_progressbar = 4442;
        public static final int easeIn = 4443;
        public static final int easeInOut = 4444;
        public static final int easeOut = 4445;
        public static final int ecologyBusiness = 4446;
        public static final int ecologyPlatformSelfProof = 4447;
        public static final int ecologyPlatformTitle = 4448;
        public static final int ecologyPlatformType = 4449;
        public static final int ecologyPlatformWebsite = 4450;
        public static final int ecologySelfProof = 4451;
        public static final int ecologyTitle = 4452;
        public static final int ecologyType = 4453;
        public static final int ecologyTypeNew = 4454;
        public static final int economicBusinessType = 4455;
        public static final int economicN = 4456;
        public static final int economicObjectOption = 4457;
        public static final int economicObjectValue = 4458;
        public static final int economicY = 4459;
        public static final int ed_address = 4460;
        public static final int ed_leave_reason = 4461;
        public static final int editTv = 4462;
        public static final int edit_query = 4463;
        public static final int electronicCommerce = 4464;
        public static final int employeeLicenseTitle = 4465;
        public static final int emptyImage = 4466;
        public static final int emptyIv = 4467;
        public static final int emptyLayout = 4468;
        public static final int emptyTv = 4469;
        public static final int empty_view = 4470;
        public static final int empty_view_content = 4471;
        public static final int end = 4472;
        public static final int end_padder = 4473;
        public static final int enforcementLayout = 4474;
        public static final int enterpriseTitle = 4475;
        public static final int enterpriseType = 4476;
        public static final int errorRemindLeft = 4477;
        public static final int establishDate = 4478;
        public static final int etCode = 4479;
        public static final int etContent = 4480;
        /**
         * etName (4481) and et_name (4492) differ only in spelling, yet they are separate
         * constants with different values, so they are not interchangeable. The same applies to
         * full_screen (4606) and fullscreen (4607), and to emptyImage, emptyIv, emptyLayout and
         * emptyTv versus empty_view.
         */
        public static final int etName = 4481;
        public static final int etNumber = 4482;
        public static final int etNumberKey = 4483;
        public static final int etTaskContent = 4484;
        public static final int etTaskDurationValue = 4485;
        public static final int etTaskExcutorValue = 4486;
        public static final int etTaskOfProjectValue = 4487;
        public static final int etTaskScoreValue = 4488;
        public static final int etUUID = 4489;
        public static final int et_comment = 4490;
        public static final int et_error_desc = 4491;
        public static final int et_name = 4492;
        public static final int et_need_help = 4493;
        public static final int et_next_plan = 4494;
        public static final int et_score_value = 4495;
        public static final int et_search = 4496;
        public static final int et_search_store = 4497;
        public static final int et_today_complete = 4498;
        public static final int et_today_unfinished = 4499;
        public static final int et_url = 4500;
        public static final int eventListView_rl = 4501;
        public static final int event_count_tv = 4502;
        public static final int event_createtime_tv = 4503;
        public static final int event_duration_tv = 4504;
        public static final int event_filter_face = 4505;
        public static final int event_filter_human = 4506;
        public static final int event_filter_iv = 4507;
        public static final int event_filter_menu = 4508;
        public static final int event_filter_motion = 4509;
        public static final int event_icon_iv = 4510;
        public static final int event_recyclerView = 4511;
        public static final int event_type_iv = 4512;
        public static final int event_type_tv = 4513;
        public static final int evidenceN = 4514;
        public static final int evidenceY = 4515;
        public static final int exo_artwork = 4516;
        public static final int exo_buffering = 4517;
        public static final int exo_content_frame = 4518;
        public static final int exo_controller = 4519;
        public static final int exo_controller_placeholder = 4520;
        public static final int exo_duration = 4521;
        public static final int exo_error_message = 4522;
        public static final int exo_ffwd = 4523;
        public static final int exo_next = 4524;
        public static final int exo_overlay = 4525;
        public static final int exo_pause = 4526;
        public static final int exo_play = 4527;
        public static final int exo_position = 4528;
        public static final int exo_prev = 4529;
        public static final int exo_progress = 4530;
        public static final int exo_repeat_toggle = 4531;
        public static final int exo_rew = 4532;
        public static final int exo_shuffle = 4533;
        public static final int exo_shutter = 4534;
        public static final int exo_subtitles = 4535;
        public static final int exo_track_selection_view = 4536;
        public static final int expand = 4537;
        public static final int expand_activities_button = 4538;
        public static final int expanded_menu = 4539;
        public static final int face_checkbox = 4540;
        public static final int face_group = 4541;
        public static final int face_view = 4542;
        public static final int fade = 4543;
        public static final int fade_in = 4544;
        public static final int fade_in_out = 4545;
        public static final int fade_out = 4546;
        public static final int fill = 4547;
        public static final int filled = 4548;
        public static final int filter_chip = 4549;
        public static final int filter_close_face = 4550;
        public static final int filter_close_human = 4551;
        public static final int filter_close_motion = 4552;
        public static final int filter_confirm_btn = 4553;
        public static final int filter_iv = 4554;
        public static final int filter_scrollview = 4555;
        public static final int filter_view = 4556;
        public static final int first_day_of_month = 4557;
        public static final int fit = 4558;
        public static final int fixed = 4559;
        public static final int fixedLineTelephoneTip = 4560;
        public static final int fixed_height = 4561;
        public static final int fixed_width = 4562;
        public static final int flCamera = 4563;
        public static final int flCheckbox = 4564;
        public static final int fl_container = 4565;
        public static final int fl_content = 4566;
        public static final int fl_search = 4567;
        public static final int fl_search_layout = 4568;
        public static final int fl_url = 4569;
        public static final int fl_value = 4570;
        public static final int flash_light_ll = 4571;
        public static final int flash_light_text = 4572;
        public static final int flex_end = 4573;
        public static final int flex_start = 4574;
        public static final int flip = 4575;
        public static final int floating = 4576;
        public static final int followTitle = 4577;
        public static final int foodDrugLl = 4578;
        public static final int foodJyxkTitle = 4579;
        public static final int foodLicenseTitle = 4580;
        public static final int force_change_password_button = 4581;
        public static final int force_change_password_form = 4582;
        public static final int force_change_password_message = 4583;
        public static final int force_change_password_title = 4584;
        public static final int force_change_password_view = 4585;
        public static final int forever = 4586;
        public static final int forgot_password_button = 4587;
        public static final int forgot_password_form = 4588;
        public static final int forgot_password_message = 4589;
        public static final int forgot_password_title = 4590;
        public static final int forgot_password_view = 4591;
        public static final int forward_imgBtn = 4592;
        public static final int fragment = 4593;
        public static final int fragmentC = 4594;
        public static final int fragment_container_view_tag = 4595;
        public static final int fragment_name = 4596;
        public static final int fragment_struct = 4597;
        public static final int frameAdd = 4598;
        public static final int frameContent = 4599;
        public static final int frameMinus = 4600;
        public static final int frameRateAdd = 4601;
        public static final int frameRateContent = 4602;
        public static final int frameRateMinus = 4603;
        public static final int frameTitle = 4604;
        /**
         * full_id is only a name like the others here. Its value, 4605, follows the same ordering
         * rule as every other entry.
         */
        public static final int full_id = 4605;
        public static final int full_screen = 4606;
        public static final int fullscreen = 4607;
        public static final int func = 4608;
        public static final int funcPort = 4609;
        public static final int gatherLayout = 4610;
        public static final int gatherName = 4611;
        public static final int ghost_view = 4612;
        public static final int ghost_view_holder = 4613;
        public static final int gif = 4614;
        public static final int glide_custom_view_target_tag = 4615;
        public static final int goToAddress = 4616;
        public static final int goToIdentity = 4617;
        public static final int gone = 4618;
        public static final int grid = 4619;
        public static final int group_divider = 4620;
        public static final int group_layouttransition_backup = 4621;
        public static final int hardware = 4622;
        public static final int healthCertificate = 4623;
        public static final int healthLicenseTitle = 4624;
        public static final int healthTitle = 4625;
        public static final int healthyLayout = 4626;
        public static final int hierarchy = 4627;
        public static final int hint = 4628;
        public static final int historyTwoLayout = 4629;
        public static final int hmCEdittext2 = 4630;
        /**
         * hmCEdittext2 (4630) and hmCValueInput (4631) sort before hm_Store (4637) because 'C' and
         * 'V' come before '_'. hmcBaseView (4737) sorts after every hm_ name because 'c' comes
         * after '_'.
         */
        public static final int hmCValueInput = 4631;
        public static final int hmCardIc = 4632;
        public static final int hmCardWaitExamineIc = 4633;
        public static final int hmMediaRenderView = 4634;
        public static final int hmOaMAppcompatEt = 4635;
        public static final int hmView3 = 4636;
        /**
         * hm_Store (4637) comes before the hm_c names because uppercase 'S' sorts below lowercase
         * 'c'.
         */
        public static final int hm_Store = 4637;
        /**
         * Long names are kept exactly as written, and each maps to one value, 4638 here. Renaming
         * a field breaks every reference to it at compile time, while the number itself stays the
         * same unless the entries are reordered.
         */
        public static final int hm_cAction_hm_caddbasefragment_to_hm_caddhealthyfragment = 4638;
        public static final int hm_cAction_hm_caddhealthyfragment_to_hm_caddoccupationfragment = 4639;
        public static final int hm_cAction_hm_caddoccupationfragment_to_hm_caddepidemicfragment = 4640;
        public static final int hm_cAddbasefragment = 4641;
        public static final int hm_cAddepidemicfragment = 4642;
        public static final int hm_cAddhealthyfragment = 4643;
        public static final int hm_cAddoccupationfragment = 4644;
        public static final int hm_cAppcompatimageview = 4645;
        public static final int hm_cAppcompatimageview2 = 4646;
        public static final int hm_cAppcompattextview = 4647;
        public static final int hm_cAppcompattextview2 = 4648;
        public static final int hm_cAppcompattextview3 = 4649;
        public static final int hm_cConstraintlayout = 4650;
        public static final int hm_cConstraintlayout10 = 4651;
        public static final int hm_cConstraintlayout11 = 4652;
        public static final int hm_cConstraintlayout12 = 4653;
        public static final int hm_cConstraintlayout13 = 4654;
        public static final int hm_cConstraintlayout14 = 4655;
        public static final int hm_cConstraintlayout2 = 4656;
        public static final int hm_cConstraintlayout3 = 4657;
        public static final int hm_cConstraintlayout4 = 4658;
        public static final int hm_cConstraintlayout5 = 4659;
        public static final int hm_cConstraintlayout6 = 4660;
        public static final int hm_cConstraintlayout7 = 4661;
        public static final int hm_cConstraintlayout8 = 4662;
        public static final int hm_cConstraintlayout9 = 4663;
        public static final int hm_cImageview = 4664;
        public static final int hm_cImageview2 = 4665;
        public static final int hm_cInclude = 4666;
        public static final int hm_cLinearlayout = 4667;
        public static final int hm_cLinearlayout2 = 4668;
        public static final int hm_cLinearlayout3 = 4669;
        public static final int hm_cLinearlayout4 = 4670;
        public static final int hm_cLinearlayout5 = 4671;
        public static final int hm_cLinearlayout6 = 4672;
        public static final int hm_cLinearlayout7 = 4673;
        public static final int hm_cLinearlayout8 = 4674;
        public static final int hm_cLinearlayout9 = 4675;
        public static final int hm_cRelativelayout = 4676;
        public static final int hm_cRelativelayout2 = 4677;
        public static final int hm_cTextview = 4678;
        /**
         * Numbered names sort as text, not as numbers. hm_cTextview10 is 4679, right after
         * hm_cTextview at 4678, while hm_cTextview2 is 4686. The numeric suffix says nothing about
         * a name's position or value.
         */
        public static final int hm_cTextview10 = 4679;
        public static final int hm_cTextview11 = 4680;
        public static final int hm_cTextview12 = 4681;
        public static final int hm_cTextview13 = 4682;
        /**
         * The suffixes skip 14, 16, 18 and 23, but the values stay contiguous: hm_cTextview13 is
         * 4682 and hm_cTextview15 is 4683. A suffix cannot be used to compute a value.
         */
        public static final int hm_cTextview15 = 4683;
        public static final int hm_cTextview17 = 4684;
        public static final int hm_cTextview19 = 4685;
        public static final int hm_cTextview2 = 4686;
        public static final int hm_cTextview20 = 4687;
        public static final int hm_cTextview21 = 4688;
        public static final int hm_cTextview22 = 4689;
        public static final int hm_cTextview24 = 4690;
        public static final int hm_cTextview3 = 4691;
        public static final int hm_cTextview4 = 4692;
        public static final int hm_cTextview5 = 4693;
        public static final int hm_cTextview6 = 4694;
        public static final int hm_cTextview7 = 4695;
        public static final int hm_cTextview8 = 4696;
        public static final int hm_cTextview9 = 4697;
        public static final int hm_cView = 4698;
        public static final int hm_cView2 = 4699;
        public static final int hm_cView3 = 4700;
        /**
         * hm_cView31 (4701) sits between hm_cView3 (4700) and hm_cView4 (4702), again because
         * ordering is by characters: "3" then "31" then "4".
         */
        public static final int hm_cView31 = 4701;
        public static final int hm_cView4 = 4702;
        public static final int hm_cViewCloud = 4703;
        public static final int hm_cViewPassword = 4704;
        public static final int hm_c_add_people = 4705;
        public static final int hm_c_navi_gation_addpersonnel_personnel = 4706;
        public static final int hm_c_record_name = 4707;
        public static final int hm_c_record_section_time_end = 4708;
        public static final int hm_c_record_section_time_start = 4709;
        public static final int hm_c_record_section_time_total = 4710;
        public static final int hm_c_record_time = 4711;
        public static final int hm_c_record_time_prefix = 4712;
        public static final int hm_oa_c_appcompat_iv = 4713;
        public static final int hm_oa_m_constraintlayout = 4714;
        public static final int hm_project_content_icon = 4715;
        public static final int hm_project_end = 4716;
        public static final int hm_project_end_date = 4717;
        public static final int hm_project_end_date_key = 4718;
        public static final int hm_project_end_date_right = 4719;
        public static final int hm_project_end_icon = 4720;
        public static final int hm_project_file_icon = 4721;
        public static final int hm_project_file_title = 4722;
        public static final int hm_project_file_update_layout = 4723;
        public static final int hm_project_leader_icon = 4724;
        public static final int hm_project_leader_layout = 4725;
        public static final int hm_project_leader_title = 4726;
        public static final int hm_project_leader_title_key = 4727;
        public static final int hm_project_name_icon = 4728;
        public static final int hm_project_name_title = 4729;
        public static final int hm_project_name_title_key = 4730;
        public static final int hm_project_perf_icon = 4731;
        public static final int hm_project_perf_key = 4732;
        public static final int hm_project_perf_layout = 4733;
        public static final int hm_project_perf_suffix = 4734;
        public static final int hm_project_perf_title = 4735;
        public static final int hm_search_iv = 4736;
        public static final int hmcBaseView = 4737;
        public static final int hmc_cl_base = 4738;
        public static final int hmc_cl_line = 4739;
        public static final int hmc_collect_detail = 4740;
        public static final int hmc_tv_key = 4741;
        public static final int hmchealthView = 4742;
        public static final int home = 4743;
        public static final int homeAsUp = 4744;
        public static final int honorRequest = 4745;
        public static final int horizontal = 4746;
        public static final int hour = 4747;
        public static final int human_checkbox = 4748;
        public static final int human_group = 4749;
        public static final int human_view = 4750;
        public static final int icIdentityLayout = 4751;
        public static final int icon = 4752;
        public static final int icon_group = 4753;
        public static final int icon_only = 4754;
        public static final int id_get_job_time = 4755;
        public static final int id_name_enter = 4756;
        public static final int id_name_enter2 = 4757;
        public static final int id_name_enter3 = 4758;
        public static final int identityBody = 4759;
        public static final int identityBottom = 4760;
        public static final int identityLayout = 4761;
        public static final int ifRoom = 4762;
        public static final int ignore = 4763;
        public static final int ignoreRequest = 4764;
        public static final int image = 4765;
        public static final int imageLayout = 4766;
        public static final int imageLayoutUpdate = 4767;
        public static final int imageView12 = 4768;
        public static final int imageView15 = 4769;
        public static final int imageView5 = 4770;
        public static final int image_view = 4771;
        public static final int image_view_crop = 4772;
        public static final int image_view_logo = 4773;
        public static final int image_view_state_aspect_ratio = 4774;
        public static final int image_view_state_rotate = 4775;
        public static final int image_view_state_scale = 4776;
        public static final int img = 4777;
        public static final int img_btn = 4778;
        public static final int immersion_fits_layout_overlap = 4779;
        public static final int immersion_navigation_bar_view = 4780;
        public static final int immersion_status_bar_view = 4781;
        public static final int include = 4782;
        public static final int includePB = 4783;
        public static final int increaseBack = 4784;
        public static final int increaseRv = 4785;
        public static final int increaseRvLin = 4786;
        public static final int indicator = 4787;
        public static final int info = 4788;
        public static final int inline = 4789;
        public static final int inputCloud = 4790;
        public static final int inputIdentity = 4791;
        public static final int inputName = 4792;
        public static final int inputPassword = 4793;
        public static final int inputWebsiteName = 4794;
        public static final int inspectionOrganizationTip = 4795;
        public static final int invisible = 4796;
        public static final int ipPlatformTv = 4797;
        public static final int ipcPlatformTv = 4798;
        public static final int isexpand = 4799;
        public static final int italic = 4800;
        /**
         * item1 to item4 (4801-4804) stay in numeric order only because they are single digits. An
         * item10 would sort between item1 and item2.
         */
        public static final int item1 = 4801;
        public static final int item2 = 4802;
        public static final int item3 = 4803;
        public static final int item4 = 4804;
        public static final int itemIcon = 4805;
        public static final int itemLayout = 4806;
        public static final int itemName = 4807;
        public static final int itemTypeName = 4808;
        public static final int item_add_name = 4809;
        public static final int item_add_name_cloud = 4810;
        public static final int item_address = 4811;
        public static final int item_address_name = 4812;
        public static final int item_address_select = 4813;
        public static final int item_delete = 4814;
        public static final int item_detail = 4815;
        public static final int item_firmware_update = 4816;
        public static final int item_firmware_warning = 4817;
        public static final int item_grade_adv = 4818;
        public static final int item_iv = 4819;
        public static final int item_ll_icon = 4820;
        public static final int item_pos_manager = 4821;
        public static final int item_touch_helper_previous_elevation = 4822;
        public static final int item_type_name = 4823;
        public static final int item_type_transaction = 4824;
        public static final int item_video_parameter = 4825;
        public static final int ivAdd = 4826;
        public static final int ivAddTop = 4827;
        public static final int ivAlbum = 4828;
        public static final int ivAll = 4829;
        public static final int ivAudio = 4830;
        public static final int ivAudioAdd = 4831;
        public static final int ivAudioReduce = 4832;
        public static final int ivBack = 4833;
        public static final int ivBg = 4834;
        public static final int ivBottom = 4835;
        public static final int ivCancel = 4836;
        public static final int ivCenter = 4837;
        public static final int ivChangeCalendar = 4838;
        public static final int ivChangeMonth = 4839;
        public static final int ivChannel = 4840;
        public static final int ivCheck = 4841;
        public static final int ivCheckPwd = 4842;
        public static final int ivCheckRules = 4843;
        public static final int ivClear = 4844;
        public static final int ivCollector = 4845;
        public static final int ivCompany = 4846;
        public static final int ivConfirm = 4847;
        public static final int ivContent = 4848;
        public static final int ivControl = 4849;
        public static final int ivControlBg = 4850;
        public static final int ivCover = 4851;
        public static final int ivData = 4852;
        public static final int ivDay = 4853;
        public static final int ivDayRecord = 4854;
        public static final int ivDelete = 4855;
        public static final int ivDeleteImage = 4856;
        public static final int ivDevicePic = 4857;
        public static final int ivEdit = 4858;
        public static final int ivEditName = 4859;
        public static final int ivEnforcementBack = 4860;
        public static final int ivEnforcementTitle = 4861;
        public static final int ivErroWarning = 4862;
        public static final int ivEvaluate = 4863;
        public static final int ivEventRecord = 4864;
        public static final int ivFile = 4865;
        public static final int ivFlag = 4866;
        public static final int ivFlash = 4867;
        public static final int ivFullback = 4868;
        public static final int ivFullscreen = 4869;
        public static final int ivFunc = 4870;
        public static final int ivGif = 4871;
        public static final int ivHint = 4872;
        /**
         * ivHome (4873) is the highest value in this table. A field sorting after it would take
         * 4874 if the gapless run is to continue.
         */
        public static final int ivHome = 4873;

        /**
         * Holds int constants only. Each field is static final with a constant initializer, so the
         * compiler copies the value into every class that reads it. If a value changes, the classes that
         * use it must be recompiled, or they keep the old number.
         */
        /**
         * Lists 537 identifiers, from 4874 to 5410 inclusive (5410 - 4874 + 1 = 537). Each field is
         * exactly one more than the field above it. Because they are compile-time constants, they can
         * serve as case labels in a switch and as annotation values. Two cases that share a value in
         * one switch are a compile error, so every value here stays distinct.
         */
        /**
         * The list is sorted by field name in plain character-code order, and the numbers rise in
         * that same order. A name added in the middle keeps both orders only if every later value
         * moves up by one. Appending at the end with 5411 keeps the numbering unbroken but breaks
         * the name order.
         */
        public static final int ivIcon = 4874;
        public static final int ivImgProject = 4875;
        public static final int ivImgTask = 4876;
        public static final int ivLayout = 4877;
        public static final int ivLeft = 4878;
        public static final int ivLine = 4879;
        public static final int ivLineReason = 4880;
        public static final int ivLineTop = 4881;
        public static final int ivLocalRecords = 4882;
        public static final int ivLocation = 4883;
        public static final int ivMapCapture = 4884;
        public static final int ivMenu = 4885;
        public static final int ivMessage = 4886;
        public static final int ivMore = 4887;
        public static final int ivMoveDetect = 4888;
        public static final int ivMute = 4889;
        public static final int ivName = 4890;
        public static final int ivNext = 4891;
        public static final int ivOK = 4892;
        public static final int ivOnOff = 4893;
        public static final int ivPause = 4894;
        public static final int ivPerm = 4895;
        public static final int ivPos = 4896;
        public static final int ivPrevious = 4897;
        public static final int ivPrivacy = 4898;
        public static final int ivProject = 4899;
        public static final int ivProjectTip = 4900;
        public static final int ivPwd = 4901;
        public static final int ivReasonImgFalse = 4902;
        public static final int ivReasonImgTrue = 4903;
        public static final int ivReasonLayout = 4904;
        public static final int ivReasonLayoutFalse = 4905;
        public static final int ivReasonLayoutTrue = 4906;
        public static final int ivRecord = 4907;
        public static final int ivRecordVideo = 4908;
        public static final int ivRelation = 4909;
        public static final int ivRewrite = 4910;
        public static final int ivRight = 4911;
        public static final int ivScan = 4912;
        public static final int ivScore = 4913;
        public static final int ivScoreLayout = 4914;
        public static final int ivScreenShot = 4915;
        public static final int ivSearch = 4916;
        public static final int ivSelLayout = 4917;
        public static final int ivSelectRight = 4918;
        public static final int ivSelectTime = 4919;
        public static final int ivSelectTip = 4920;
        public static final int ivSelectnode = 4921;
        public static final int ivSign = 4922;
        public static final int ivSignImg = 4923;
        public static final int ivSignLayout = 4924;
        public static final int ivSignSubmit = 4925;
        public static final int ivSignTip = 4926;
        public static final int ivSnapshot = 4927;
        public static final int ivStaus = 4928;
        public static final int ivSubmit = 4929;
        public static final int ivSwitch = 4930;
        public static final int ivTalk = 4931;
        public static final int ivTask = 4932;
        public static final int ivTaskExcutor = 4933;
        public static final int ivTaskProject = 4934;
        public static final int ivTextProject = 4935;
        public static final int ivTextTask = 4936;
        public static final int ivTime = 4937;
        public static final int ivTimeLayout = 4938;
        public static final int ivTip = 4939;
        public static final int ivTipContent = 4940;
        public static final int ivTipTitle = 4941;
        public static final int ivTitle = 4942;
        public static final int ivTo = 4943;
        public static final int ivToggle = 4944;
        public static final int ivTop = 4945;
        public static final int ivUnNormalCover = 4946;
        public static final int ivUnderL = 4947;
        public static final int ivUpatatControl = 4948;
        public static final int ivWifi = 4949;
        public static final int ivWifiName = 4950;
        public static final int ivWifiPwd = 4951;
        /**
         * The iv_ names start after ivWifiPwd because '_' has a higher character code than any
         * uppercase letter. So ivWifiPwd (4951) is followed directly by iv_1 (4952).
         */
        public static final int iv_1 = 4952;
        public static final int iv_1_1 = 4953;
        public static final int iv_2 = 4954;
        public static final int iv_2_1 = 4955;
        public static final int iv_3 = 4956;
        public static final int iv_3_1 = 4957;
        public static final int iv_4 = 4958;
        public static final int iv_4_1 = 4959;
        public static final int iv_add = 4960;
        public static final int iv_add_image = 4961;
        public static final int iv_addurl = 4962;
        public static final int iv_adv_cover = 4963;
        public static final int iv_all = 4964;
        public static final int iv_annotation = 4965;
        public static final int iv_annotation_tip = 4966;
        public static final int iv_arrows = 4967;
        public static final int iv_back = 4968;
        public static final int iv_bottom_bg = 4969;
        public static final int iv_calendar = 4970;
        public static final int iv_camera_bg = 4971;
        public static final int iv_cancel = 4972;
        public static final int iv_clear = 4973;
        public static final int iv_clear_id_face = 4974;
        public static final int iv_clear_id_face_2 = 4975;
        public static final int iv_clear_text = 4976;
        public static final int iv_content = 4977;
        public static final int iv_corner = 4978;
        public static final int iv_corner_2 = 4979;
        public static final int iv_cover = 4980;
        public static final int iv_creat = 4981;
        public static final int iv_creat_lv = 4982;
        public static final int iv_current_location = 4983;
        public static final int iv_date = 4984;
        public static final int iv_del_over_hide = 4985;
        public static final int iv_delete = 4986;
        public static final int iv_delete_bottom = 4987;
        public static final int iv_delete_image = 4988;
        public static final int iv_edit = 4989;
        public static final int iv_empty = 4990;
        public static final int iv_end_time_creat = 4991;
        public static final int iv_end_time_tip = 4992;
        public static final int iv_end_time_tip_creat = 4993;
        public static final int iv_enter = 4994;
        public static final int iv_error = 4995;
        public static final int iv_face = 4996;
        public static final int iv_face_2 = 4997;
        public static final int iv_file = 4998;
        public static final int iv_file_rv = 4999;
        public static final int iv_file_tip = 5000;
        public static final int iv_file_tip_creat = 5001;
        public static final int iv_head_pic = 5002;
        public static final int iv_headpic = 5003;
        public static final int iv_hint = 5004;
        public static final int iv_hint_right = 5005;
        public static final int iv_icon = 5006;
        public static final int iv_id_face = 5007;
        public static final int iv_id_face_2 = 5008;
        public static final int iv_image = 5009;
        public static final int iv_img = 5010;
        public static final int iv_item_struct_bottom = 5011;
        public static final int iv_layer_item_head = 5012;
        public static final int iv_layer_item_manager = 5013;
        public static final int iv_layer_item_select = 5014;
        public static final int iv_layout = 5015;
        public static final int iv_leader_tip = 5016;
        public static final int iv_leader_tip_creat = 5017;
        public static final int iv_left = 5018;
        public static final int iv_line = 5019;
        public static final int iv_line_1 = 5020;
        public static final int iv_line_2 = 5021;
        public static final int iv_line_3 = 5022;
        public static final int iv_line_4 = 5023;
        public static final int iv_line_5 = 5024;
        public static final int iv_line_6 = 5025;
        public static final int iv_line_7 = 5026;
        public static final int iv_line_bottom = 5027;
        public static final int iv_line_top = 5028;
        public static final int iv_list_layout = 5029;
        public static final int iv_map = 5030;
        public static final int iv_more = 5031;
        public static final int iv_msg = 5032;
        public static final int iv_must = 5033;
        public static final int iv_name = 5034;
        public static final int iv_next = 5035;
        public static final int iv_no_search = 5036;
        public static final int iv_overtime = 5037;
        public static final int iv_performance_time_creat = 5038;
        public static final int iv_personnel_tip = 5039;
        public static final int iv_pic = 5040;
        public static final int iv_play_layout = 5041;
        public static final int iv_play_video = 5042;
        public static final int iv_project_creat = 5043;
        public static final int iv_project_info_ing = 5044;
        public static final int iv_project_time_tip = 5045;
        public static final int iv_project_value = 5046;
        public static final int iv_punch_location = 5047;
        public static final int iv_punch_pop = 5048;
        public static final int iv_punch_refresh = 5049;
        public static final int iv_punch_result = 5050;
        public static final int iv_punching = 5051;
        public static final int iv_qr_code = 5052;
        public static final int iv_retry = 5053;
        public static final int iv_right = 5054;
        public static final int iv_rv = 5055;
        public static final int iv_score = 5056;
        public static final int iv_score_ly = 5057;
        public static final int iv_score_tip = 5058;
        public static final int iv_search_glass = 5059;
        public static final int iv_select = 5060;
        public static final int iv_size = 5061;
        public static final int iv_speed_tip = 5062;
        public static final int iv_start_time_creat = 5063;
        public static final int iv_start_time_tip = 5064;
        public static final int iv_start_time_tip_creat = 5065;
        public static final int iv_state = 5066;
        public static final int iv_state_tip = 5067;
        public static final int iv_store_company = 5068;
        public static final int iv_store_image = 5069;
        public static final int iv_surface = 5070;
        public static final int iv_task_list = 5071;
        public static final int iv_task_tip = 5072;
        public static final int iv_team_list = 5073;
        public static final int iv_time = 5074;
        public static final int iv_tip_bottom = 5075;
        public static final int iv_tip_title = 5076;
        public static final int iv_title = 5077;
        public static final int iv_title_layout = 5078;
        public static final int iv_title_left = 5079;
        public static final int iv_title_right = 5080;
        public static final int iv_title_search = 5081;
        public static final int iv_video = 5082;
        public static final int iv_warning = 5083;
        public static final int iv_work = 5084;
        public static final int iv_work_time_num_creat = 5085;
        public static final int iv_work_time_tip = 5086;
        public static final int iv_work_time_tip_creat = 5087;
        public static final int iv_world_rv = 5088;
        public static final int iv_wps = 5089;
        public static final int jumpToEnd = 5090;
        public static final int jumpToStart = 5091;
        public static final int jump_ad = 5092;
        public static final int k_company_bidder = 5093;
        public static final int k_company_owner = 5094;
        /**
         * The name order is case-sensitive. All names starting with "la" come before "labeled",
         * and "large" comes before "largeLabel" because a name that is a prefix of another sorts
         * first.
         */
        public static final int la_aw = 5095;
        public static final int labeled = 5096;
        public static final int large = 5097;
        public static final int largeLabel = 5098;
        public static final int last_select_day = 5099;
        public static final int last_select_day_ignore_current = 5100;
        public static final int layout = 5101;
        public static final int layoutBody = 5102;
        public static final int layoutParent = 5103;
        public static final int layoutStoreEmployee = 5104;
        public static final int layout_aspect_ratio = 5105;
        public static final int layout_bottom = 5106;
        public static final int layout_rotate_wheel = 5107;
        public static final int layout_scale_wheel = 5108;
        public static final int layout_top = 5109;
        public static final int leave_type = 5110;
        public static final int left = 5111;
        public static final int legalPerson = 5112;
        public static final int levelRv = 5113;
        public static final int light = 5114;
        public static final int line = 5115;
        /**
         * Digits sort before letters. So line0 through line5 (5116 to 5122) come before
         * lineBaseAge (5123), and line11 (5118) sits between line1 and line2 rather than after
         * line5.
         */
        public static final int line0 = 5116;
        public static final int line1 = 5117;
        public static final int line11 = 5118;
        public static final int line2 = 5119;
        public static final int line3 = 5120;
        public static final int line4 = 5121;
        public static final int line5 = 5122;
        public static final int lineBaseAge = 5123;
        public static final int lineBaseCloud = 5124;
        public static final int lineBaseGender = 5125;
        public static final int lineBaseName = 5126;
        public static final int lineBasePhone = 5127;
        public static final int lineCategoryCompany = 5128;
        public static final int lineContactsName = 5129;
        public static final int lineDetailsAddressLocation = 5130;
        public static final int lineEnterpriseCompany = 5131;
        public static final int lineEnterpriseName = 5132;
        public static final int lineEnterpriseUsccName = 5133;
        public static final int lineLicenseCompany = 5134;
        public static final int lineLocationDetail = 5135;
        public static final int lineLocationOption = 5136;
        public static final int lineMonitor = 5137;
        public static final int lineNucleicInoculName = 5138;
        public static final int lineNucleicInoculTimeName = 5139;
        public static final int lineNucleicManufacturName = 5140;
        public static final int lineNucleicResultName = 5141;
        public static final int lineNucleicTimeName = 5142;
        public static final int linePhoneName = 5143;
        public static final int lineQualName = 5144;
        public static final int lineQualificationsName = 5145;
        public static final int lineRegisterName = 5146;
        public static final int lineStoreName = 5147;
        public static final int lineStoreRegion = 5148;
        public static final int lineStoreRegion1 = 5149;
        public static final int lineTermTimeName = 5150;
        public static final int lineTypePath = 5151;
        public static final int lineTypePath1 = 5152;
        public static final int lineTypePathName = 5153;
        public static final int lineTypePathName1 = 5154;
        public static final int lineUnderBlDate = 5155;
        public static final int lineUnderBusinessLicense = 5156;
        public static final int lineUnderCompany = 5157;
        public static final int lineUnderContactPhone = 5158;
        public static final int lineUnderEmployee = 5159;
        public static final int lineUnderLegalPerson = 5160;
        public static final int lineUnderVegLabel = 5161;
        public static final int lineUsccCompany = 5162;
        public static final int lineView = 5163;
        public static final int lineViewOne = 5164;
        /**
         * Names beginning "line_" come after every "lineX" name because '_' sorts after all
         * uppercase letters. For example, lineViewOne is 5164 and line_1 is 5165.
         */
        public static final int line_1 = 5165;
        public static final int line_2 = 5166;
        public static final int line_3 = 5167;
        public static final int line_4 = 5168;
        public static final int line_5 = 5169;
        public static final int line_6 = 5170;
        public static final int line_address_location = 5171;
        public static final int line_content = 5172;
        public static final int line_gudie = 5173;
        public static final int line_image = 5174;
        public static final int line_of_duration = 5175;
        public static final int line_of_excutor = 5176;
        public static final int line_of_project = 5177;
        public static final int line_of_score = 5178;
        public static final int line_top = 5179;
        public static final int line_under_Business_license = 5180;
        public static final int line_under_Region = 5181;
        public static final int line_under_ad_classify = 5182;
        public static final int line_under_ad_title = 5183;
        public static final int line_under_advertiser = 5184;
        public static final int line_under_bl_date = 5185;
        public static final int line_under_business_license = 5186;
        public static final int line_under_company = 5187;
        public static final int line_under_contact_phone = 5188;
        public static final int line_under_contacts = 5189;
        public static final int line_under_employee = 5190;
        public static final int line_under_grade = 5191;
        public static final int line_under_legal_person = 5192;
        public static final int line_under_location = 5193;
        public static final int line_under_manager = 5194;
        public static final int line_under_manager_person = 5195;
        public static final int line_under_owner = 5196;
        public static final int line_under_phone = 5197;
        public static final int line_under_phone_name = 5198;
        public static final int line_under_qualificationPhoto = 5199;
        public static final int line_under_review_rv = 5200;
        public static final int line_under_reviewer = 5201;
        public static final int line_under_spec = 5202;
        public static final int line_under_store_name = 5203;
        public static final int line_under_tags = 5204;
        public static final int line_under_type = 5205;
        /**
         * The "linear" entries sort after every "line_" entry because the lowercase 'a' has a
         * higher code than '_'. That is why linear is 5206, right after line_under_type at 5205.
         */
        public static final int linear = 5206;
        public static final int linearLayout = 5207;
        public static final int link = 5208;
        public static final int listLayout = 5209;
        public static final int listMode = 5210;
        public static final int listQuality = 5211;
        public static final int list_item = 5212;
        /**
         * The two-letter name "ll" is a prefix of all the names after it, so it takes the lowest
         * value in its group (5213). The entries that follow start with uppercase letters
         * (llAddDevice onward) before the "ll_" entries (from 5232).
         */
        public static final int ll = 5213;
        public static final int llAddDevice = 5214;
        public static final int llAlbum = 5215;
        public static final int llAllDate = 5216;
        public static final int llContent = 5217;
        public static final int llControl = 5218;
        public static final int llFunc = 5219;
        public static final int llGbContent = 5220;
        public static final int llLocalRecords = 5221;
        public static final int llMoveDetect = 5222;
        public static final int llOnOff = 5223;
        public static final int llParent = 5224;
        public static final int llQuality = 5225;
        public static final int llRecord = 5226;
        public static final int llRoot = 5227;
        public static final int llScreenShot = 5228;
        public static final int llShop = 5229;
        public static final int llTalk = 5230;
        public static final int llUUID = 5231;
        public static final int ll_actual_total_time = 5232;
        public static final int ll_attachment = 5233;
        public static final int ll_base = 5234;
        public static final int ll_bottom_right_submit = 5235;
        public static final int ll_container = 5236;
        public static final int ll_dialog = 5237;
        public static final int ll_end_time = 5238;
        public static final int ll_help = 5239;
        public static final int ll_item_address = 5240;
        public static final int ll_layer_item_right = 5241;
        public static final int ll_leave_special = 5242;
        public static final int ll_over_hide = 5243;
        public static final int ll_rules = 5244;
        public static final int ll_start_time = 5245;
        public static final int ll_struct_bottom = 5246;
        public static final int ll_struct_layer = 5247;
        public static final int ll_text = 5248;
        public static final int ll_title_left = 5249;
        public static final int ll_title_right = 5250;
        public static final int ll_top = 5251;
        public static final int ll_total_time = 5252;
        public static final int ll_week = 5253;
        public static final int load_fail_layout = 5254;
        public static final int load_more_load_end_view = 5255;
        public static final int load_more_load_fail_view = 5256;
        public static final int load_more_loading_view = 5257;
        public static final int loading = 5258;
        public static final int loading_progress = 5259;
        public static final int loading_progress_tv = 5260;
        public static final int loading_text = 5261;
        public static final int locaLayout = 5262;
        public static final int locationOption = 5263;
        public static final int locationValue = 5264;
        public static final int lock_screen = 5265;
        public static final int login = 5266;
        public static final int lottie_layer_name = 5267;
        public static final int lv_address = 5268;
        public static final int lv_calendar_show = 5269;
        public static final int lv_search = 5270;
        public static final int ly_address = 5271;
        public static final int ly_agree = 5272;
        public static final int ly_apply_opera = 5273;
        public static final int ly_back = 5274;
        public static final int ly_examine_opera = 5275;
        public static final int ly_fillclock_class = 5276;
        public static final int ly_fillclock_reason = 5277;
        public static final int ly_fillclock_time = 5278;
        public static final int ly_leave_reason = 5279;
        public static final int ly_leave_type = 5280;
        public static final int ly_my_apply = 5281;
        public static final int ly_out = 5282;
        public static final int ly_out_area = 5283;
        public static final int ly_out_reason = 5284;
        public static final int ly_people = 5285;
        public static final int ly_reject = 5286;
        public static final int ly_select_value = 5287;
        public static final int ly_user = 5288;
        public static final int ly_wait_for_examine = 5289;
        public static final int ly_workovertime_reason = 5290;
        public static final int mAc = 5291;
        /**
         * Uppercase letters sort before lowercase ones. So mAcIvBack through mAcTvTitle (5292 to
         * 5297) come before mAccount (5298), even though "Acc" reads earlier in dictionary order.
         */
        public static final int mAcIvBack = 5292;
        public static final int mAcIvDelete = 5293;
        public static final int mAcTvName = 5294;
        public static final int mAcTvSelected = 5295;
        public static final int mAcTvSubmit = 5296;
        public static final int mAcTvTitle = 5297;
        public static final int mAccount = 5298;
        public static final int mAcquisitionLocationKey = 5299;
        public static final int mAcquisitionLocationValue = 5300;
        public static final int mAdCl = 5301;
        public static final int mAdLevel = 5302;
        public static final int mAdName = 5303;
        public static final int mAdPhone = 5304;
        public static final int mAdPicKey = 5305;
        public static final int mAddAd = 5306;
        public static final int mAddCar = 5307;
        public static final int mAddCarRv = 5308;
        public static final int mAddKey = 5309;
        public static final int mAddKeyRv = 5310;
        public static final int mAddPerson = 5311;
        public static final int mAddPersonLayout = 5312;
        public static final int mAddPersonRv = 5313;
        public static final int mAddType = 5314;
        public static final int mAddress = 5315;
        public static final int mAdvertisersKey = 5316;
        public static final int mAdvertisersMore = 5317;
        public static final int mAdvertisersValue = 5318;
        public static final int mAge = 5319;
        public static final int mAgreement = 5320;
        public static final int mAppBar = 5321;
        public static final int mAppCompatIvBack = 5322;
        public static final int mAppCompatIvPic = 5323;
        public static final int mAppCompatIvRight = 5324;
        public static final int mAppCompatIvSex = 5325;
        public static final int mAppCompatTvName = 5326;
        public static final int mAppCompatTvTitle = 5327;
        public static final int mArea = 5328;
        public static final int mAreaAddress = 5329;
        public static final int mAreaName = 5330;
        public static final int mAsAddressKey = 5331;
        public static final int mAsAddressStar = 5332;
        public static final int mAsAddressValue = 5333;
        public static final int mAsGradeKey = 5334;
        public static final int mAsGradeValue = 5335;
        public static final int mAsNameKey = 5336;
        public static final int mAsNameValue = 5337;
        public static final int mAutographAdd = 5338;
        public static final int mAutographDelete = 5339;
        public static final int mAutographKey = 5340;
        public static final int mAutographValue = 5341;
        public static final int mBLine = 5342;
        public static final int mBack = 5343;
        public static final int mBaseIvBack = 5344;
        public static final int mBaseNestedSV = 5345;
        public static final int mBaseSubmit = 5346;
        /**
         * mBiv (5347) comes after mBaseSubmit (5346) and before mBlRecyclerView (5348). The second
         * letters 'a', 'i' and 'l' set the order, not the length of the name.
         */
        public static final int mBiv = 5347;
        public static final int mBlRecyclerView = 5348;
        public static final int mBottom = 5349;
        public static final int mBottomLine = 5350;
        public static final int mBottomLine1 = 5351;
        public static final int mBottomRecyclerView = 5352;
        public static final int mBtSearch = 5353;
        public static final int mBusinessLicense = 5354;
        public static final int mBusinessLicenseCard = 5355;
        public static final int mBusinessLicenseCardRecyclerView = 5356;
        public static final int mBusinessLicenseRecyclerView = 5357;
        /**
         * Names starting with a doubled capital, such as mCBottom, mCLcation and mCWeb, come
         * before mCalendarView. The capital after "mC" sorts ahead of any lowercase letter.
         */
        public static final int mCBottom = 5358;
        public static final int mCLcation = 5359;
        public static final int mCWeb = 5360;
        public static final int mCalendarView = 5361;
        public static final int mCancel = 5362;
        public static final int mCarNumber = 5363;
        public static final int mCarSwitch = 5364;
        public static final int mCarSwitchLayout = 5365;
        public static final int mCardOne = 5366;
        public static final int mCardThree = 5367;
        public static final int mCardTwo = 5368;
        public static final int mChartArea = 5369;
        public static final int mChecked = 5370;
        public static final int mCheckedIv = 5371;
        public static final int mCl = 5372;
        public static final int mClAddTask = 5373;
        public static final int mClAuto = 5374;
        public static final int mClCompleteEarly = 5375;
        public static final int mClDialog = 5376;
        public static final int mClGoing = 5377;
        public static final int mClGoingLate = 5378;
        public static final int mClLayout = 5379;
        public static final int mClManual = 5380;
        public static final int mClOpen = 5381;
        public static final int mClProject = 5382;
        public static final int mClSearch = 5383;
        public static final int mClTask = 5384;
        public static final int mClTop = 5385;
        public static final int mClUnCheck = 5386;
        public static final int mClWifi = 5387;
        public static final int mCloseWarning = 5388;
        public static final int mCloud = 5389;
        public static final int mCloudNumber = 5390;
        public static final int mCompany = 5391;
        public static final int mCompanyCategory = 5392;
        public static final int mComplete = 5393;
        public static final int mCompliance = 5394;
        public static final int mContactNumber = 5395;
        public static final int mContacts = 5396;
        public static final int mContactsInformationKey = 5397;
        public static final int mContactsInformationValue = 5398;
        public static final int mContactsKey = 5399;
        public static final int mContactsPhone = 5400;
        public static final int mContactsValue = 5401;
        public static final int mContentIcon = 5402;
        public static final int mContentValue = 5403;
        public static final int mCreateComplete = 5404;
        public static final int mCropImageView = 5405;
        public static final int mDLine = 5406;
        public static final int mDayNum = 5407;
        public static final int mDelete = 5408;
        public static final int mDeleteData = 5409;
        /**
         * This is the highest value in the list, 5410. Any field appended after it that keeps the
         * consecutive pattern would take 5411.
         */
        public static final int mDetailAddressValue = 5410;
        /**
         * A holder of int constants, one per name, gathered in the nested class id. Each field is static
         * final and set from an int literal, so Java treats it as a compile-time constant. Any class that
         * reads one gets the number copied into its own compiled code. If a value here changes, every
         * class using that field must be recompiled, or it keeps the old number. Because they are
         * constants, these fields can also serve as switch case labels and as annotation arguments, which
         * non-constant ints cannot.
         */
        /**
         * The values run upward by one with no gaps, from 5944 at the first field to 6492 at the last,
         * so 6492 - 5944 + 1 = 549 entries. Names are sorted by character code, not by dictionary or
         * numeric order. Upper-case letters sort before '_', and '_' sorts before lower-case letters.
         * That is why rlBg comes before rl_back and rvVegTypes comes before rv_ad_review_imgs. Keep
         * every value unique. Two case labels with the same constant in one switch fail to compile, and
         * a view or tag looked up by a shared number could not be told apart. A field inserted in sorted
         * order pushes every later value up by one, so all users must be rebuilt together with this
         * class.
         */
    /**
     * This is the lowest value in the block, and each following field is one more than the one
     * before it.
     */
    public static final int motion_checkbox = 5944;
    public static final int motion_view = 5945;
    public static final int mtrl_calendar_day_selector_frame = 5946;
    public static final int mtrl_calendar_days_of_week = 5947;
    public static final int mtrl_calendar_frame = 5948;
    public static final int mtrl_calendar_main_pane = 5949;
    public static final int mtrl_calendar_months = 5950;
    public static final int mtrl_calendar_selection_frame = 5951;
    public static final int mtrl_calendar_text_input_frame = 5952;
    public static final int mtrl_calendar_year_selector_frame = 5953;
    public static final int mtrl_card_checked_layer_id = 5954;
    public static final int mtrl_child_content_container = 5955;
    public static final int mtrl_internal_children_alpha_tag = 5956;
    public static final int mtrl_motion_snapshot_view = 5957;
    public static final int mtrl_picker_fullscreen = 5958;
    public static final int mtrl_picker_header = 5959;
    public static final int mtrl_picker_header_selection_text = 5960;
    public static final int mtrl_picker_header_title_and_selection = 5961;
    public static final int mtrl_picker_header_toggle = 5962;
    public static final int mtrl_picker_text_input_date = 5963;
    public static final int mtrl_picker_text_input_range_end = 5964;
    public static final int mtrl_picker_text_input_range_start = 5965;
    public static final int mtrl_picker_title_text = 5966;
    public static final int multi_mode = 5967;
    public static final int multi_page = 5968;
    public static final int multi_page_overlap = 5969;
    public static final int multi_page_scale = 5970;
    public static final int multiple_tv = 5971;
    public static final int multiply = 5972;
    /**
     * The must-prefixed names (mustCloud through mustPassword) are five separate ids, 5973 to
     * 5977. Each names its own element, so one cannot stand in for another.
     */
    public static final int mustCloud = 5973;
    public static final int mustIcAddress = 5974;
    public static final int mustIcIdentity = 5975;
    public static final int mustIdentity = 5976;
    public static final int mustName = 5977;
    public static final int mustPassword = 5978;
    public static final int mute_iv = 5979;
    public static final int myTitleBar = 5980;
    public static final int name = 5981;
    /**
     * nameLayout (5982) and nameLyout (5984) differ by one letter but are different ids, with
     * nameLine (5983) sorted between them. Code using one will not find what was registered under
     * the other.
     */
    public static final int nameLayout = 5982;
    public static final int nameLine = 5983;
    public static final int nameLyout = 5984;
    public static final int nav_controller_view_tag = 5985;
    public static final int nav_host_fragment_container = 5986;
    public static final int navigation_header_container = 5987;
    public static final int negative = 5988;
    public static final int nestedSV = 5989;
    public static final int networkTypeLayout = 5990;
    public static final int never = 5991;
    public static final int never_display = 5992;
    public static final int new_speed_root_layout = 5993;
    public static final int new_speed_select_view = 5994;
    public static final int nextDate = 5995;
    public static final int nextTv = 5996;
    public static final int no_video_rl = 5997;
    public static final int none = 5998;
    public static final int noneMessageView = 5999;
    public static final int none_message_tv = 6000;
    public static final int normal = 6001;
    public static final int notification_background = 6002;
    public static final int notification_main_column = 6003;
    public static final int notification_main_column_container = 6004;
    public static final int nowrap = 6005;
    public static final int nucleicAcid = 6006;
    public static final int occName = 6007;
    public static final int occupationLayout = 6008;
    public static final int occupationTitle = 6009;
    public static final int occupationView = 6010;
    public static final int off = 6011;
    public static final int okBtn = 6012;
    public static final int on = 6013;
    public static final int onAttachStateChangeListener = 6014;
    public static final int onDateChanged = 6015;
    public static final int oneLl = 6016;
    public static final int oneSelect = 6017;
    public static final int oneTitle = 6018;
    public static final int only_month_view = 6019;
    public static final int only_week_view = 6020;
    public static final int open_graph = 6021;
    public static final int operateScopeTV = 6022;
    public static final int options1 = 6023;
    public static final int options2 = 6024;
    public static final int options3 = 6025;
    public static final int optionspicker = 6026;
    public static final int orientation = 6027;
    public static final int original = 6028;
    public static final int originalLayout = 6029;
    public static final int osd_tv = 6030;
    public static final int osiRestContent = 6031;
    public static final int osiRestTitle = 6032;
    public static final int osi_buka_shift = 6033;
    public static final int osi_buka_time = 6034;
    public static final int osi_end_time = 6035;
    public static final int osi_leave_type = 6036;
    public static final int osi_rest_time = 6037;
    public static final int osi_rest_time_validity = 6038;
    public static final int osi_start_time = 6039;
    public static final int osi_total_days = 6040;
    public static final int otherTitle = 6041;
    public static final int out_area = 6042;
    public static final int out_reason = 6043;
    public static final int outline = 6044;
    public static final int outmost_container = 6045;
    public static final int overlay_layout_params_backup = 6046;
    public static final int overlay_view = 6047;
    public static final int packed = 6048;
    public static final int page = 6049;
    public static final int pager = 6050;
    public static final int parallax = 6051;
    public static final int parent = 6052;
    /**
     * parentMatrix (6053) and parent_matrix (6056) are distinct constants. Match the exact
     * spelling of whichever id the element was given.
     */
    public static final int parentMatrix = 6053;
    public static final int parentPanel = 6054;
    public static final int parentRelative = 6055;
    public static final int parent_matrix = 6056;
    public static final int passwordLayout = 6057;
    public static final int password_toggle = 6058;
    public static final int path = 6059;
    public static final int pathRelative = 6060;
    public static final int pbFormating = 6061;
    public static final int pbar = 6062;
    public static final int pdfView = 6063;
    public static final int percent = 6064;
    public static final int personnelGender = 6065;
    public static final int personnelLayout = 6066;
    public static final int personnelName = 6067;
    public static final int phoneLine = 6068;
    public static final int phoneNumber = 6069;
    public static final int pic_vp = 6070;
    public static final int picker = 6071;
    public static final int pin = 6072;
    public static final int platform = 6073;
    public static final int platformTerminalType = 6074;
    public static final int platformType = 6075;
    public static final int platformTypeLayout = 6076;
    public static final int play_control_iv = 6077;
    public static final int play_control_rl = 6078;
    public static final int play_imgBtn = 6079;
    public static final int play_iv = 6080;
    public static final int polluteLayout = 6081;
    public static final int polluteName = 6082;
    public static final int position = 6083;
    public static final int positionIv = 6084;
    public static final int positive = 6085;
    public static final int postLayout = 6086;
    public static final int postalCodeTip = 6087;
    public static final int preventionTitle = 6088;
    public static final int preventionView = 6089;
    public static final int preview_layout = 6090;
    public static final int productTip = 6091;
    /**
     * progress, progressBar, progressBar1, progressBar_rl, progress_bar, progress_circular and
     * progress_horizontal hold seven different values, 6092 to 6098. progressBar and progress_bar
     * are not interchangeable.
     */
    public static final int progress = 6092;
    public static final int progressBar = 6093;
    public static final int progressBar1 = 6094;
    public static final int progressBar_rl = 6095;
    public static final int progress_bar = 6096;
    public static final int progress_circular = 6097;
    public static final int progress_horizontal = 6098;
    public static final int project_content_et = 6099;
    public static final int project_content_et_key = 6100;
    public static final int project_state = 6101;
    public static final int project_time = 6102;
    public static final int propertyCreditCode = 6103;
    public static final int propertyCreditCodeText = 6104;
    public static final int propertyCreditCodeTip = 6105;
    public static final int propertyRightOrgTelephone = 6106;
    public static final int propertyRightOrgTelephoneText = 6107;
    public static final int propertyRightUnit = 6108;
    public static final int propertyRightUnitText = 6109;
    public static final int propertyRightUnitTip = 6110;
    public static final int pv_loading = 6111;
    public static final int qualTitle = 6112;
    public static final int radio = 6113;
    public static final int range_mode = 6114;
    /**
     * rb10 (6116) sits between rb1 (6115) and rb2 (6117) because the sort compares characters, and
     * "rb10" is smaller than "rb2". Do not assume rbN equals rb1 plus N minus 1. For example, rb2
     * is 6117, not 6116.
     */
    public static final int rb1 = 6115;
    public static final int rb10 = 6116;
    public static final int rb2 = 6117;
    public static final int rb3 = 6118;
    public static final int rb4 = 6119;
    public static final int rb5 = 6120;
    public static final int rb6 = 6121;
    public static final int rb7 = 6122;
    public static final int rb8 = 6123;
    public static final int rb9 = 6124;
    public static final int rb_contact = 6125;
    public static final int rb_desk = 6126;
    public static final int rb_looklog = 6127;
    public static final int rb_personal = 6128;
    public static final int rb_report_error_no = 6129;
    public static final int rb_report_error_yes = 6130;
    public static final int rb_writelog = 6131;
    public static final int rcPeople = 6132;
    public static final int rc_examine_people = 6133;
    public static final int rc_files = 6134;
    public static final int rc_leave_files = 6135;
    public static final int rc_people = 6136;
    public static final int reAdd = 6137;
    public static final int recordTv = 6138;
    public static final int record_recycler = 6139;
    public static final int recoreCount = 6140;
    public static final int rectangles = 6141;
    /**
     * recyclerView (6142) and recyclerview (6143) differ only in the case of one letter. Java
     * names are case-sensitive, so these are two fields with two values. Capital 'V' sorts first.
     */
    public static final int recyclerView = 6142;
    public static final int recyclerview = 6143;
    public static final int registerAuthorityTip = 6144;
    public static final int registerCertificateNoTip = 6145;
    public static final int registerTitle = 6146;
    public static final int registeredCapital = 6147;
    public static final int registration = 6148;
    public static final int registrationNumber = 6149;
    public static final int related_submit_btn = 6150;
    public static final int relayout_camera_bg = 6151;
    public static final int render_view = 6152;
    public static final int repeat = 6153;
    public static final int replay_imgBtn = 6154;
    public static final int reportNetworkItem = 6155;
    public static final int reportPlatformItem = 6156;
    public static final int reportShopItem = 6157;
    public static final int report_certificate_1 = 6158;
    public static final int report_certificate_r = 6159;
    public static final int report_certificate_t = 6160;
    public static final int report_certificate_tv = 6161;
    public static final int report_contact_information = 6162;
    public static final int report_contact_information_display = 6163;
    public static final int report_content_input = 6164;
    public static final int report_content_tv = 6165;
    public static final int report_credit_code_display = 6166;
    public static final int report_legal_person = 6167;
    public static final int report_legal_person_display = 6168;
    public static final int report_residence = 6169;
    public static final int report_residence_display = 6170;
    public static final int report_social_credit_code = 6171;
    public static final int reported_layout = 6172;
    public static final int reported_select_type = 6173;
    public static final int reported_type_tv = 6174;
    public static final int resolutionRatioContent = 6175;
    public static final int resolutionRatioTitle = 6176;
    public static final int restart = 6177;
    public static final int reverse = 6178;
    public static final int reverseSawtooth = 6179;
    public static final int rgLevel = 6180;
    public static final int rg_log = 6181;
    public static final int rg_report_error = 6182;
    public static final int rg_tabs = 6183;
    public static final int right = 6184;
    public static final int rightSubmit = 6185;
    public static final int right_icon = 6186;
    public static final int right_side = 6187;
    public static final int rl1 = 6188;
    public static final int rl2 = 6189;
    public static final int rl3 = 6190;
    public static final int rlBg = 6191;
    public static final int rlPop = 6192;
    public static final int rl_back = 6193;
    public static final int rl_bottom_down_state = 6194;
    public static final int rl_business_trip = 6195;
    public static final int rl_calendar_away = 6196;
    public static final int rl_calendar_come = 6197;
    public static final int rl_cancle = 6198;
    public static final int rl_center_point = 6199;
    public static final int rl_check_work_attendance = 6200;
    public static final int rl_comment = 6201;
    public static final int rl_company_benefit = 6202;
    public static final int rl_company_introduction = 6203;
    public static final int rl_company_rule = 6204;
    public static final int rl_custom_card = 6205;
    public static final int rl_daily = 6206;
    public static final int rl_daily_record = 6207;
    public static final int rl_delete = 6208;
    public static final int rl_detail_otherlog = 6209;
    public static final int rl_do_search = 6210;
    public static final int rl_endtime = 6211;
    public static final int rl_examine_and_approve = 6212;
    public static final int rl_gaoji = 6213;
    public static final int rl_leave = 6214;
    public static final int rl_logout_oa = 6215;
    public static final int rl_need_help = 6216;
    public static final int rl_operation = 6217;
    public static final int rl_pop = 6218;
    public static final int rl_punch_location = 6219;
    public static final int rl_punch_punching = 6220;
    public static final int rl_punch_success_info = 6221;
    public static final int rl_remedy_card = 6222;
    public static final int rl_remind = 6223;
    public static final int rl_right = 6224;
    public static final int rl_score = 6225;
    public static final int rl_screening = 6226;
    public static final int rl_search_nothing = 6227;
    public static final int rl_send = 6228;
    public static final int rl_send_name = 6229;
    public static final int rl_starttime = 6230;
    public static final int rl_template = 6231;
    public static final int rl_title = 6232;
    public static final int rl_top = 6233;
    public static final int rl_user = 6234;
    public static final int rl_weekly = 6235;
    public static final int rl_work_overtime = 6236;
    public static final int root = 6237;
    public static final int root_view = 6238;
    public static final int rotate_scroll_wheel = 6239;
    public static final int round_rect = 6240;
    public static final int rounded = 6241;
    public static final int row = 6242;
    public static final int row_index_key = 6243;
    public static final int row_reverse = 6244;
    public static final int rtl = 6245;
    public static final int runningTransitions = 6246;
    /**
     * The rvXxx names all come before every rv_xxx name because 'V' and the other capitals sort
     * before '_'. rvImgs (6265) and rv_imgs (6290) are therefore 25 apart, not neighbours.
     */
    public static final int rvAdImgs = 6247;
    public static final int rvAdPreviewImgs = 6248;
    public static final int rvBusinessLicense = 6249;
    public static final int rvBusinessLicenseCertificates = 6250;
    public static final int rvBusinessLicenses = 6251;
    public static final int rvChildCate = 6252;
    public static final int rvFoodJyxk = 6253;
    public static final int rvFoodJyxkDate = 6254;
    public static final int rvFoodLicence = 6255;
    public static final int rvFoodLicenseDate = 6256;
    public static final int rvFoodManagement = 6257;
    public static final int rvFoodManagementTitle = 6258;
    public static final int rvFoodTitle = 6259;
    public static final int rvFoodTypes = 6260;
    public static final int rvFoodtags = 6261;
    public static final int rvFoodtagsTitle = 6262;
    public static final int rvHonor = 6263;
    public static final int rvImages = 6264;
    public static final int rvImgs = 6265;
    public static final int rvJyxk = 6266;
    public static final int rvLargeCate = 6267;
    public static final int rvLastYear = 6268;
    public static final int rvLicence = 6269;
    public static final int rvLicenceCertificates = 6270;
    public static final int rvMode = 6271;
    public static final int rvMonitor = 6272;
    public static final int rvQualificationPhoto = 6273;
    public static final int rvSettings = 6274;
    public static final int rvSettings2 = 6275;
    public static final int rvSettings3 = 6276;
    public static final int rvStoreImages = 6277;
    public static final int rvStoreLicenceImages = 6278;
    public static final int rvStoreTags = 6279;
    public static final int rvSubjectcategroy = 6280;
    public static final int rvTime = 6281;
    public static final int rvVegLabels = 6282;
    public static final int rvVegTypes = 6283;
    public static final int rv_ad_review_imgs = 6284;
    public static final int rv_addlog = 6285;
    public static final int rv_addperson = 6286;
    public static final int rv_business_license = 6287;
    public static final int rv_comment = 6288;
    public static final int rv_current_selected_industry = 6289;
    public static final int rv_imgs = 6290;
    public static final int rv_log = 6291;
    public static final int rv_parent = 6292;
    public static final int rv_receivedlog = 6293;
    public static final int rv_scores = 6294;
    public static final int rv_selected_child_industries = 6295;
    public static final int rv_selectlog = 6296;
    public static final int rv_sentlog = 6297;
    public static final int rv_store_tags = 6298;
    public static final int rv_struct_bottom = 6299;
    public static final int rv_struct_list = 6300;
    public static final int rv_tags = 6301;
    public static final int rv_topbar = 6302;
    public static final int rv_url = 6303;
    public static final int sat = 6304;
    public static final int save_image_matrix = 6305;
    public static final int save_non_transition_alpha = 6306;
    public static final int save_overlay_view = 6307;
    public static final int save_scale_type = 6308;
    public static final int sawtooth = 6309;
    public static final int sc_calendar = 6310;
    public static final int scale = 6311;
    public static final int scaleImageView = 6312;
    public static final int scale_scroll_wheel = 6313;
    public static final int scan_qr_code = 6314;
    public static final int scan_title = 6315;
    /**
     * The scankit_ names are seven consecutive values, 6316 to 6322. The values alone do not
     * separate them from the other constants in this class.
     */
    public static final int scankit_decode = 6316;
    public static final int scankit_decode_failed = 6317;
    public static final int scankit_decode_succeeded = 6318;
    public static final int scankit_launch_product_query = 6319;
    public static final int scankit_quit = 6320;
    public static final int scankit_restart_preview = 6321;
    public static final int scankit_return_scan_result = 6322;
    public static final int sceneLayout = 6323;
    public static final int sceneName = 6324;
    public static final int sceneTitle = 6325;
    public static final int scene_layoutid_cache = 6326;
    public static final int screen = 6327;
    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_view and scrollable follow
     * character order: 'I' before 'V' before '_' before 'a'. scrollView (6330) and scroll_view
     * (6331) are separate ids.
     */
    public static final int scrollIndicatorDown = 6328;
    public static final int scrollIndicatorUp = 6329;
    public static final int scrollView = 6330;
    public static final int scroll_view = 6331;
    public static final int scrollable = 6332;
    public static final int search_badge = 6333;
    public static final int search_bar = 6334;
    public static final int search_button = 6335;
    public static final int search_close_btn = 6336;
    public static final int search_edit = 6337;
    public static final int search_edit_frame = 6338;
    public static final int search_go_btn = 6339;
    public static final int search_mag_icon = 6340;
    public static final int search_plate = 6341;
    public static final int search_src_text = 6342;
    public static final int search_voice_btn = 6343;
    public static final int second = 6344;
    public static final int securityAdminName = 6345;
    public static final int securityAdminPhone = 6346;
    public static final int securityAdministratorTip = 6347;
    public static final int seekBar = 6348;
    public static final int selectCondition = 6349;
    public static final int selectFile = 6350;
    public static final int selectIcon = 6351;
    public static final int selectLayout = 6352;
    public static final int selectTag = 6353;
    public static final int selectType = 6354;
    public static final int selectTypeLayout = 6355;
    public static final int select_city = 6356;
    public static final int select_country = 6357;
    public static final int select_county = 6358;
    public static final int select_dialog_listview = 6359;
    public static final int select_icon = 6360;
    public static final int select_img = 6361;
    public static final int select_province = 6362;
    public static final int select_street = 6363;
    public static final int select_towm = 6364;
    public static final int selected = 6365;
    public static final int selected_album = 6366;
    public static final int send = 6367;
    public static final int separator_tv = 6368;
    public static final int sequential = 6369;
    public static final int setting_iv = 6370;
    public static final int setting_rl = 6371;
    public static final int shopType = 6372;
    public static final int shortcut = 6373;
    public static final int showCustom = 6374;
    public static final int showHome = 6375;
    public static final int showPopLayout = 6376;
    public static final int showTitle = 6377;
    public static final int shrink = 6378;
    public static final int signaturePad = 6379;
    public static final int signup_button = 6380;
    public static final int signup_confirm_form = 6381;
    public static final int signup_confirm_view = 6382;
    public static final int signup_form = 6383;
    public static final int signup_layout = 6384;
    public static final int signup_message = 6385;
    public static final int signup_view = 6386;
    public static final int sin = 6387;
    public static final int single_mode = 6388;
    public static final int size = 6389;
    public static final int slide = 6390;
    public static final int small = 6391;
    public static final int smallLabel = 6392;
    public static final int small_close = 6393;
    public static final int small_id = 6394;
    public static final int smart_refresh = 6395;
    public static final int smooth = 6396;
    public static final int snackbar_action = 6397;
    public static final int snackbar_text = 6398;
    public static final int software = 6399;
    public static final int sourcesSTitle = 6400;
    public static final int space_around = 6401;
    public static final int space_between = 6402;
    public static final int space_evenly = 6403;
    public static final int spacer = 6404;
    public static final int speaker_iv = 6405;
    public static final int speaker_rl = 6406;
    public static final int special_effects_controller_view_tag = 6407;
    public static final int speed_2x = 6408;
    public static final int speed_3x = 6409;
    public static final int speed_common = 6410;
    public static final int speed_iv = 6411;
    public static final int speed_loading_tv = 6412;
    public static final int speed_playback_cache_loading = 6413;
    public static final int speed_select_view = 6414;
    public static final int speed_smart = 6415;
    public static final int speed_tv = 6416;
    public static final int spline = 6417;
    public static final int split_action_bar = 6418;
    public static final int spread = 6419;
    public static final int spread_inside = 6420;
    public static final int square = 6421;
    public static final int src_atop = 6422;
    public static final int src_in = 6423;
    public static final int src_over = 6424;
    public static final int srl_classics_arrow = 6425;
    public static final int srl_classics_center = 6426;
    public static final int srl_classics_progress = 6427;
    public static final int srl_classics_title = 6428;
    public static final int srl_classics_update = 6429;
    public static final int staffLayout = 6430;
    public static final int standard = 6431;
    public static final int start = 6432;
    public static final int startHorizontal = 6433;
    public static final int startVertical = 6434;
    public static final int start_download = 6435;
    public static final int start_time = 6436;
    public static final int start_time_view = 6437;
    public static final int state_aspect_ratio = 6438;
    public static final int state_rotate = 6439;
    public static final int state_scale = 6440;
    public static final int staticLayout = 6441;
    public static final int staticPostLayout = 6442;
    public static final int statusBarView = 6443;
    public static final int statusStrTV = 6444;
    public static final int status_bar_latest_event_content = 6445;
    public static final int stop = 6446;
    public static final int storeTitle = 6447;
    public static final int stretch = 6448;
    public static final int subjectLayout = 6449;
    public static final int subjectName = 6450;
    public static final int subjectTv = 6451;
    public static final int subjectView = 6452;
    public static final int submenuarrow = 6453;
    public static final int submit = 6454;
    public static final int submitTV = 6455;
    public static final int submit_area = 6456;
    public static final int sun = 6457;
    public static final int supervision = 6458;
    public static final int sure_phone = 6459;
    /**
     * surfaceView (6460), surface_container (6461) and surface_view (6462) are three distinct
     * values. surfaceView and surface_view are not aliases.
     */
    public static final int surfaceView = 6460;
    public static final int surface_container = 6461;
    public static final int surface_view = 6462;
    public static final int sv_parent = 6463;
    public static final int sv_screening = 6464;
    public static final int swipeMenuLayout = 6465;
    public static final int swipeRefresh = 6466;
    /**
     * tabLayout (6467), tabMode (6468), tablayout_looklog (6469), table (6470) and tabs (6471)
     * sort with capitals ahead of lower case. tabLayout and tablayout_looklog therefore differ,
     * even though their names read alike.
     */
    public static final int tabLayout = 6467;
    public static final int tabMode = 6468;
    public static final int tablayout_looklog = 6469;
    public static final int table = 6470;
    public static final int tabs = 6471;
    public static final int tagLine = 6472;
    public static final int tagRv = 6473;
    /**
     * The tag_ constants, 6474 to 6491, are plain ints like every other field here. Nothing in
     * this class marks them as a separate kind of key, so they share one value space with all the
     * other ids.
     */
    public static final int tag_accessibility_actions = 6474;
    public static final int tag_accessibility_clickable_spans = 6475;
    public static final int tag_accessibility_heading = 6476;
    public static final int tag_accessibility_pane_title = 6477;
    public static final int tag_first = 6478;
    public static final int tag_need_help = 6479;
    public static final int tag_next_plan = 6480;
    public static final int tag_no_finish = 6481;
    public static final int tag_on_apply_window_listener = 6482;
    public static final int tag_on_receive_content_listener = 6483;
    public static final int tag_on_receive_content_mime_types = 6484;
    public static final int tag_screen_reader_focusable = 6485;
    public static final int tag_state_description = 6486;
    public static final int tag_today_finish = 6487;
    public static final int tag_transition_group = 6488;
    public static final int tag_unhandled_key_event_manager = 6489;
    public static final int tag_unhandled_key_listeners = 6490;
    public static final int tag_window_insets_animation_callback = 6491;
    /**
     * This is the highest value, 6492. A name sorting after task_executor would take 6493. A name
     * inserted anywhere earlier shifts this one and every value after the insertion point.
     */
    public static final int task_executor = 6492;
        /**
         * Holds only compile-time constant ints. Because every field is static final with a literal value,
         * any class that reads one gets the number copied in when it is compiled. If a value here changes,
         * classes compiled earlier keep the old number until they are rebuilt too.
         */
        /**
         * View id constants, kept in one block. Each name maps to a distinct int, and no two names
         * here share a value. Code that matches on these ids, for example in a switch, relies on that
         * uniqueness. A duplicate value would make two case labels collide at compile time, or make
         * two views indistinguishable at run time.
         */
        /**
         * Values start at 6493 and rise by exactly one per line through the end of the block.
         * There are 510 entries, so the last is 6493 + 509 = 7002. Inserting a name in the middle
         * shifts every later value unless the new one is taken from outside this range.
         */
        public static final int terminalPlatformType = 6493;
        public static final int terminalType = 6494;
        public static final int testOrganizationTip = 6495;
        public static final int test_checkbox_android_button_tint = 6496;
        public static final int test_checkbox_app_button_tint = 6497;
        public static final int test_radiobutton_android_button_tint = 6498;
        public static final int test_radiobutton_app_button_tint = 6499;
        /**
         * Names are in plain character-code order, not dictionary order, so the position of a new
         * name can be worked out. Digits sort before uppercase letters, uppercase before the
         * underscore, and the underscore before lowercase letters. That is why text (6500) is
         * followed by text2 (6501) and only then by textEmpty (6502).
         */
        public static final int text = 6500;
        public static final int text2 = 6501;
        public static final int textEmpty = 6502;
        public static final int textSpacerNoButtons = 6503;
        public static final int textSpacerNoTitle = 6504;
        public static final int textView = 6505;
        public static final int textView2 = 6506;
        public static final int textView3 = 6507;
        /**
         * In character order, textView37 sorts right after textView3 and before textView4, because
         * the comparison goes one character at a time. Numbered names therefore do not follow
         * their numeric order.
         */
        public static final int textView37 = 6508;
        public static final int textView38 = 6509;
        public static final int textView4 = 6510;
        public static final int textView5 = 6511;
        public static final int textView6 = 6512;
        public static final int textView7 = 6513;
        /**
         * textWatcher follows textView7 because 'W' comes after 'V'. The underscore names
         * text_input_end_icon onward follow it, and the all-lowercase textinput_ names come after
         * those.
         */
        public static final int textWatcher = 6514;
        public static final int text_input_end_icon = 6515;
        public static final int text_input_password_toggle = 6516;
        public static final int text_input_start_icon = 6517;
        public static final int text_loading = 6518;
        public static final int text_view_rotate = 6519;
        public static final int text_view_scale = 6520;
        public static final int textinput_counter = 6521;
        public static final int textinput_error = 6522;
        public static final int textinput_helper_text = 6523;
        public static final int textinput_placeholder = 6524;
        public static final int textinput_prefix_text = 6525;
        public static final int textinput_suffix_text = 6526;
        public static final int texture_view = 6527;
        public static final int thumb = 6528;
        public static final int time = 6529;
        public static final int timeLineView = 6530;
        public static final int timeLineView_container = 6531;
        public static final int timeRv = 6532;
        public static final int timeView = 6533;
        public static final int time_img = 6534;
        public static final int time_line = 6535;
        public static final int time_picker = 6536;
        public static final int timeline_calendar = 6537;
        public static final int timeline_download = 6538;
        public static final int timeline_menu = 6539;
        public static final int timeline_menu_iv = 6540;
        public static final int timeline_sound = 6541;
        public static final int timeline_speed = 6542;
        public static final int timepicker = 6543;
        public static final int tipTextView = 6544;
        public static final int title = 6545;
        public static final int titleDividerNoCustom = 6546;
        public static final int title_bar_struct = 6547;
        public static final int title_line = 6548;
        public static final int title_name = 6549;
        public static final int title_scan = 6550;
        public static final int title_template = 6551;
        public static final int title_text = 6552;
        public static final int title_tv = 6553;
        public static final int title_view = 6554;
        public static final int tl_struct_layer = 6555;
        public static final int toLocal = 6556;
        public static final int to_right_place = 6557;
        public static final int together = 6558;
        /**
         * toolBar, tool_bar and toolbar differ only in case or an underscore, yet they are three
         * separate ids: 6559, 6560 and 6561. Using the wrong spelling compiles without error and
         * points at a different view.
         */
        public static final int toolBar = 6559;
        public static final int tool_bar = 6560;
        /**
         * Lowercase toolbar sorts after tool_bar because the underscore has a lower character code
         * than any lowercase letter.
         */
        public static final int toolbar = 6561;
        public static final int toolbar_title = 6562;
        public static final int top = 6563;
        public static final int topLayout = 6564;
        public static final int topLeft = 6565;
        public static final int topPanel = 6566;
        public static final int topRv = 6567;
        public static final int topTitle = 6568;
        public static final int topTitleLayout = 6569;
        public static final int topTv = 6570;
        public static final int top_iv_left = 6571;
        public static final int top_line = 6572;
        public static final int top_title = 6573;
        public static final int top_toolbar = 6574;
        public static final int top_tv = 6575;
        public static final int total = 6576;
        public static final int total_duration_tv = 6577;
        public static final int touch_outside = 6578;
        public static final int transactionType = 6579;
        public static final int transactionTypeLayout = 6580;
        public static final int transaction_recycler = 6581;
        public static final int transitionAlpha = 6582;
        public static final int transitionName = 6583;
        public static final int transitionPosition = 6584;
        public static final int transitionTransform = 6585;
        public static final int transition_current_scene = 6586;
        public static final int transition_layout_save = 6587;
        public static final int transition_position = 6588;
        public static final int transition_scene_layoutid_cache = 6589;
        public static final int transition_transform = 6590;
        public static final int triangle = 6591;
        /**
         * Every tv name with an uppercase letter after the prefix, from tvAdd here through
         * tvWifiName, comes before every tv_ name. Uppercase letters sort ahead of the underscore.
         */
        public static final int tvAdd = 6592;
        public static final int tvAddress = 6593;
        public static final int tvAlbum = 6594;
        public static final int tvAskOff = 6595;
        public static final int tvBaseAgeTitleKey = 6596;
        public static final int tvBaseAgeValue = 6597;
        public static final int tvBaseCloudTitleKey = 6598;
        public static final int tvBaseCloudValue = 6599;
        public static final int tvBaseGenderTitleKey = 6600;
        public static final int tvBaseGenderValue = 6601;
        public static final int tvBaseNameTitleKey = 6602;
        public static final int tvBaseNameValue = 6603;
        public static final int tvBasePhoneTitleKey = 6604;
        public static final int tvBasePhoneValue = 6605;
        public static final int tvBodyName = 6606;
        public static final int tvBodyNameV = 6607;
        public static final int tvBodyPersonnel = 6608;
        public static final int tvCamera1 = 6609;
        public static final int tvCamera2 = 6610;
        public static final int tvCancel = 6611;
        public static final int tvCancel_transaction = 6612;
        public static final int tvCheckConnected = 6613;
        public static final int tvCheckERecord = 6614;
        public static final int tvCheckEnter = 6615;
        public static final int tvCheckExit = 6616;
        public static final int tvClose = 6617;
        public static final int tvCodeRate = 6618;
        public static final int tvComplete = 6619;
        public static final int tvConfirm = 6620;
        public static final int tvConnectedEco = 6621;
        public static final int tvContactPhoneKey = 6622;
        public static final int tvContactPhoneValue = 6623;
        public static final int tvContactsName = 6624;
        public static final int tvContactsValue = 6625;
        public static final int tvContent = 6626;
        public static final int tvContentKey = 6627;
        public static final int tvContentValue = 6628;
        public static final int tvControl = 6629;
        public static final int tvCopy = 6630;
        public static final int tvCopyHint = 6631;
        public static final int tvCurTime = 6632;
        public static final int tvCurrentDateKey = 6633;
        public static final int tvCurrentDateValue = 6634;
        public static final int tvCurrentImgPos = 6635;
        public static final int tvCurrentPercent = 6636;
        public static final int tvDName = 6637;
        public static final int tvDNameKey = 6638;
        public static final int tvDSnoKey = 6639;
        public static final int tvDSnoValue = 6640;
        public static final int tvDStatusKey = 6641;
        public static final int tvDStatusValue = 6642;
        public static final int tvDStatusValues = 6643;
        public static final int tvDate = 6644;
        public static final int tvDayRecord = 6645;
        public static final int tvDelete = 6646;
        public static final int tvDepartment = 6647;
        public static final int tvDept = 6648;
        public static final int tvDetailsAddressKey = 6649;
        public static final int tvDetailsAddressValue = 6650;
        public static final int tvDetailsContactsKey = 6651;
        public static final int tvDetailsContactsValue = 6652;
        public static final int tvDetailsPhoneKey = 6653;
        public static final int tvDetailsPhoneValue = 6654;
        public static final int tvDeviceAddress = 6655;
        public static final int tvDeviceDate = 6656;
        public static final int tvDeviceName = 6657;
        public static final int tvDeviceState = 6658;
        public static final int tvDeviceUrl = 6659;
        public static final int tvDuration = 6660;
        public static final int tvDurationValue = 6661;
        public static final int tvEconomicObjectOption = 6662;
        public static final int tvEconomicObjectOption1 = 6663;
        public static final int tvEnsure = 6664;
        public static final int tvEnterpriseKey = 6665;
        public static final int tvEnterpriseUsccKey = 6666;
        public static final int tvEnterpriseUsccValue = 6667;
        public static final int tvEnterpriseValue = 6668;
        public static final int tvEventRecord = 6669;
        public static final int tvFormat = 6670;
        public static final int tvFreeDay = 6671;
        public static final int tvFreeDayKey = 6672;
        public static final int tvGbCodeKey = 6673;
        public static final int tvGbCodeValue = 6674;
        public static final int tvGbComplete = 6675;
        public static final int tvGbCopy = 6676;
        public static final int tvGbHint = 6677;
        public static final int tvHighQ = 6678;
        public static final int tvHint = 6679;
        public static final int tvJump = 6680;
        public static final int tvLeft = 6681;
        public static final int tvLocalRecords = 6682;
        public static final int tvLocationDetail = 6683;
        public static final int tvLocationDetailValue = 6684;
        public static final int tvLocationOption = 6685;
        public static final int tvLocationOptionValue = 6686;
        public static final int tvModeName = 6687;
        public static final int tvMonitor = 6688;
        public static final int tvMoreMonitor = 6689;
        public static final int tvMoveDetect = 6690;
        public static final int tvMyTimeSheet = 6691;
        public static final int tvName = 6692;
        public static final int tvNavigation = 6693;
        public static final int tvNextOutDoor = 6694;
        public static final int tvNucleicInoculKey = 6695;
        public static final int tvNucleicInoculTimeKey = 6696;
        public static final int tvNucleicInoculTimeValue = 6697;
        public static final int tvNucleicInoculValue = 6698;
        public static final int tvNucleicManufacturKey = 6699;
        public static final int tvNucleicManufacturValue = 6700;
        public static final int tvNucleicResultKey = 6701;
        public static final int tvNucleicResultValue = 6702;
        public static final int tvNucleicTimeKey = 6703;
        public static final int tvNucleicTimeValue = 6704;
        public static final int tvOfflineDate = 6705;
        public static final int tvOfflineNews = 6706;
        public static final int tvOnOff = 6707;
        public static final int tvOne = 6708;
        public static final int tvPercent = 6709;
        public static final int tvPerson = 6710;
        public static final int tvPhoneName = 6711;
        public static final int tvPhoneValue = 6712;
        public static final int tvPos = 6713;
        public static final int tvPosLocation = 6714;
        public static final int tvPosValue = 6715;
        public static final int tvPositionTitle = 6716;
        public static final int tvProjectKey = 6717;
        public static final int tvProjectValue = 6718;
        public static final int tvQualNameKey = 6719;
        public static final int tvQualNameValue = 6720;
        public static final int tvQualTimeKey = 6721;
        public static final int tvQualTimeValue = 6722;
        public static final int tvQuality = 6723;
        public static final int tvReLocate = 6724;
        public static final int tvRecord = 6725;
        public static final int tvRecordList = 6726;
        public static final int tvRecordWay = 6727;
        public static final int tvRecording = 6728;
        public static final int tvRegisterTimeKey = 6729;
        public static final int tvRegisterTimeValue = 6730;
        public static final int tvReset = 6731;
        public static final int tvRight = 6732;
        public static final int tvSDCapacityKey = 6733;
        public static final int tvSDCapacityRemainKey = 6734;
        public static final int tvSDCapacityRemainValue = 6735;
        public static final int tvSDCapacityTitle = 6736;
        public static final int tvSDCapacityValue = 6737;
        public static final int tvSIPCopy = 6738;
        public static final int tvSIPKey = 6739;
        public static final int tvSIPValue = 6740;
        public static final int tvScanNumber = 6741;
        public static final int tvScanUUID = 6742;
        public static final int tvScore = 6743;
        public static final int tvScoreValue = 6744;
        public static final int tvScreenShot = 6745;
        public static final int tvSearch = 6746;
        public static final int tvSerialNumber = 6747;
        public static final int tvSettingsHint = 6748;
        public static final int tvStandardQ = 6749;
        public static final int tvStaus = 6750;
        public static final int tvStoreBlDateKey = 6751;
        public static final int tvStoreBlDateValue = 6752;
        public static final int tvStoreBusinessLicenseKey = 6753;
        public static final int tvStoreCategoryKey = 6754;
        public static final int tvStoreCategoryValue = 6755;
        public static final int tvStoreCompanyKey = 6756;
        public static final int tvStoreCompanyValue = 6757;
        public static final int tvStoreEmployeeKey = 6758;
        public static final int tvStoreEmployeeValue = 6759;
        public static final int tvStoreEnterpriseKey = 6760;
        public static final int tvStoreEnterpriseValue = 6761;
        public static final int tvStoreLegalPersonKey = 6762;
        public static final int tvStoreLegalPersonValue = 6763;
        public static final int tvStoreLocationValue = 6764;
        public static final int tvStoreName = 6765;
        public static final int tvStoreRegion = 6766;
        public static final int tvStoreRegionValue = 6767;
        public static final int tvStoreTagsKey = 6768;
        public static final int tvStoreUsccKey = 6769;
        public static final int tvStoreUsccValue = 6770;
        public static final int tvStoreValue = 6771;
        public static final int tvSuperQ = 6772;
        public static final int tvTalk = 6773;
        public static final int tvTaskDuration = 6774;
        public static final int tvTaskDurationSuffix = 6775;
        public static final int tvTaskExcutor = 6776;
        public static final int tvTaskOfProject = 6777;
        public static final int tvTaskScore = 6778;
        public static final int tvTaskScoreSuffix = 6779;
        public static final int tvTermTimeKey = 6780;
        public static final int tvTermTimeValue = 6781;
        public static final int tvTime = 6782;
        public static final int tvTitle = 6783;
        public static final int tvTotalFree = 6784;
        public static final int tvTotalFreeKey = 6785;
        public static final int tvTotalImgSize = 6786;
        public static final int tvTotalScore = 6787;
        public static final int tvTotalTime = 6788;
        public static final int tvTotalTitle = 6789;
        public static final int tvType = 6790;
        public static final int tvTypePathKey = 6791;
        public static final int tvTypePathKey1 = 6792;
        public static final int tvTypePathValue = 6793;
        public static final int tvTypePathValue1 = 6794;
        public static final int tvUpFace = 6795;
        public static final int tvUpFace_2 = 6796;
        public static final int tvUpTitle = 6797;
        public static final int tvVegLabelsKey = 6798;
        public static final int tvWarn = 6799;
        public static final int tvWifi = 6800;
        public static final int tvWifiListHint = 6801;
        public static final int tvWifiName = 6802;
        /**
         * tv_actual_leave_time starts the underscore-style tv names, directly after tvWifiName
         * (6802). The two naming styles for the same kind of view are not interleaved.
         */
        public static final int tv_actual_leave_time = 6803;
        public static final int tv_ad_classify_key = 6804;
        public static final int tv_ad_classify_value = 6805;
        public static final int tv_ad_review_imgs_key = 6806;
        public static final int tv_ad_title_key = 6807;
        public static final int tv_ad_title_value = 6808;
        public static final int tv_addlog = 6809;
        public static final int tv_address = 6810;
        public static final int tv_address_key = 6811;
        public static final int tv_address_value = 6812;
        public static final int tv_adv_location = 6813;
        public static final int tv_adv_type = 6814;
        public static final int tv_advertiser_key = 6815;
        public static final int tv_advertiser_person = 6816;
        public static final int tv_advertiser_phone = 6817;
        public static final int tv_afterwork = 6818;
        public static final int tv_apartment = 6819;
        public static final int tv_apartment_name = 6820;
        public static final int tv_area = 6821;
        public static final int tv_away = 6822;
        public static final int tv_away_card = 6823;
        public static final int tv_away_time = 6824;
        public static final int tv_back = 6825;
        public static final int tv_bottom_submit = 6826;
        public static final int tv_bottom_to_select = 6827;
        public static final int tv_camera = 6828;
        public static final int tv_cancel = 6829;
        public static final int tv_capture_hint_key = 6830;
        public static final int tv_capture_hint_value = 6831;
        public static final int tv_card_supply = 6832;
        public static final int tv_clear = 6833;
        public static final int tv_clock_in = 6834;
        public static final int tv_come = 6835;
        public static final int tv_come_card = 6836;
        public static final int tv_come_time = 6837;
        public static final int tv_comment = 6838;
        public static final int tv_company_address = 6839;
        public static final int tv_company_name = 6840;
        public static final int tv_complete = 6841;
        public static final int tv_confirm = 6842;
        public static final int tv_contact_phone_key = 6843;
        public static final int tv_contact_phone_value = 6844;
        public static final int tv_content = 6845;
        public static final int tv_create_people_name = 6846;
        public static final int tv_create_project = 6847;
        public static final int tv_create_store = 6848;
        public static final int tv_current = 6849;
        public static final int tv_current_img_pos = 6850;
        public static final int tv_current_industry = 6851;
        public static final int tv_current_task = 6852;
        public static final int tv_daily = 6853;
        public static final int tv_date = 6854;
        public static final int tv_deadline = 6855;
        public static final int tv_desc = 6856;
        public static final int tv_duration = 6857;
        public static final int tv_edit = 6858;
        public static final int tv_empty_record = 6859;
        public static final int tv_end_time = 6860;
        public static final int tv_endtime = 6861;
        public static final int tv_ensure = 6862;
        public static final int tv_examine_state = 6863;
        public static final int tv_f_title = 6864;
        public static final int tv_fillclock_class = 6865;
        public static final int tv_fillclock_reason = 6866;
        public static final int tv_fillclock_time = 6867;
        public static final int tv_finish = 6868;
        public static final int tv_gaoji = 6869;
        public static final int tv_gotowork = 6870;
        public static final int tv_grade_key = 6871;
        public static final int tv_grade_value = 6872;
        public static final int tv_hint_bottom = 6873;
        public static final int tv_hint_location = 6874;
        public static final int tv_hint_time = 6875;
        public static final int tv_icontip = 6876;
        public static final int tv_item_application_detail = 6877;
        public static final int tv_item_history_location = 6878;
        public static final int tv_item_history_time = 6879;
        public static final int tv_item_over_content = 6880;
        public static final int tv_item_over_detail = 6881;
        public static final int tv_item_over_time = 6882;
        public static final int tv_item_time_end = 6883;
        public static final int tv_item_time_start = 6884;
        public static final int tv_konw = 6885;
        public static final int tv_layer_item_name = 6886;
        public static final int tv_leave_reason = 6887;
        public static final int tv_leave_special = 6888;
        public static final int tv_leave_time = 6889;
        public static final int tv_line_pop = 6890;
        public static final int tv_load_hint = 6891;
        public static final int tv_location = 6892;
        public static final int tv_location_key = 6893;
        public static final int tv_location_value = 6894;
        public static final int tv_logName = 6895;
        public static final int tv_manager_key = 6896;
        public static final int tv_manager_person_key = 6897;
        public static final int tv_manager_person_value = 6898;
        public static final int tv_manager_phone_key = 6899;
        public static final int tv_manager_phone_value = 6900;
        public static final int tv_manager_value = 6901;
        public static final int tv_name = 6902;
        public static final int tv_navigation = 6903;
        public static final int tv_need_help = 6904;
        public static final int tv_next_plan = 6905;
        public static final int tv_no_finish = 6906;
        public static final int tv_ok = 6907;
        public static final int tv_owner_key = 6908;
        public static final int tv_owner_person = 6909;
        public static final int tv_owner_phone = 6910;
        public static final int tv_photo_album = 6911;
        public static final int tv_pop_cancel = 6912;
        public static final int tv_pop_submit = 6913;
        public static final int tv_private_link = 6914;
        public static final int tv_prompt = 6915;
        public static final int tv_punch_hint = 6916;
        public static final int tv_punch_location = 6917;
        public static final int tv_punch_pop_hint = 6918;
        public static final int tv_punch_pop_info = 6919;
        public static final int tv_punch_range = 6920;
        public static final int tv_punch_repunch = 6921;
        public static final int tv_punch_result = 6922;
        public static final int tv_punch_success_location = 6923;
        public static final int tv_punch_success_time = 6924;
        public static final int tv_punch_time = 6925;
        public static final int tv_qualificationPhoto = 6926;
        public static final int tv_reason = 6927;
        public static final int tv_refuse = 6928;
        public static final int tv_relate_device = 6929;
        public static final int tv_report_error_yes = 6930;
        public static final int tv_reset = 6931;
        public static final int tv_reviewer_department = 6932;
        public static final int tv_reviewer_key = 6933;
        public static final int tv_reviewer_person = 6934;
        public static final int tv_reviewer_phone = 6935;
        public static final int tv_revoke = 6936;
        public static final int tv_right = 6937;
        public static final int tv_save_pic = 6938;
        public static final int tv_score = 6939;
        public static final int tv_score_hint = 6940;
        public static final int tv_score_item_title_key = 6941;
        public static final int tv_score_title = 6942;
        public static final int tv_score_total_value = 6943;
        public static final int tv_screening = 6944;
        public static final int tv_search = 6945;
        public static final int tv_select = 6946;
        public static final int tv_select_album = 6947;
        public static final int tv_select_left = 6948;
        public static final int tv_select_local = 6949;
        public static final int tv_select_middle = 6950;
        public static final int tv_select_right = 6951;
        public static final int tv_select_yunshuo = 6952;
        public static final int tv_send_name = 6953;
        public static final int tv_sepe = 6954;
        public static final int tv_spec_key = 6955;
        public static final int tv_spec_value = 6956;
        public static final int tv_start_time = 6957;
        public static final int tv_starttime = 6958;
        public static final int tv_state = 6959;
        /**
         * This id is not the same as tv_store_business_license_key further down. The names differ
         * only in the case of one letter, and they carry different values, 6960 and 6964. The
         * uppercase 'B' and 'R' place this name and the next ahead of every lowercase 'b' name.
         * That is why tv_store_bl_date_key and tv_store_bl_date_value sit between the two
         * spellings.
         */
        public static final int tv_store_Business_license_key = 6960;
        /**
         * The uppercase 'R' variant is the only store region id with a tv_ prefix here. The
         * camel-case tvStoreRegion and tvStoreRegionValue are separate ids with their own values.
         */
        public static final int tv_store_Region_key = 6961;
        public static final int tv_store_bl_date_key = 6962;
        public static final int tv_store_bl_date_value = 6963;
        /**
         * Lowercase spelling, value 6964. Code that looks up the uppercase spelling gets 6960
         * instead, with no error at compile time.
         */
        public static final int tv_store_business_license_key = 6964;
        public static final int tv_store_company_key = 6965;
        public static final int tv_store_company_value = 6966;
        public static final int tv_store_legal_person_key = 6967;
        public static final int tv_store_location_key = 6968;
        public static final int tv_store_location_value = 6969;
        public static final int tv_store_name_key = 6970;
        public static final int tv_store_name_value = 6971;
        public static final int tv_store_phone_key = 6972;
        public static final int tv_store_phone_name_key = 6973;
        public static final int tv_store_phone_name_value = 6974;
        public static final int tv_store_phone_value = 6975;
        public static final int tv_store_tags_key = 6976;
        public static final int tv_struct_bottom_size = 6977;
        public static final int tv_struct_layer = 6978;
        public static final int tv_submit = 6979;
        public static final int tv_sync_send_to = 6980;
        public static final int tv_tag_name = 6981;
        public static final int tv_tag_time = 6982;
        public static final int tv_take_photo = 6983;
        public static final int tv_task_describe = 6984;
        public static final int tv_task_executor = 6985;
        public static final int tv_temperature = 6986;
        public static final int tv_template = 6987;
        public static final int tv_time = 6988;
        public static final int tv_title = 6989;
        public static final int tv_title_application = 6990;
        public static final int tv_title_center = 6991;
        public static final int tv_title_left = 6992;
        public static final int tv_title_out = 6993;
        public static final int tv_title_over = 6994;
        public static final int tv_title_right = 6995;
        public static final int tv_today_complete = 6996;
        public static final int tv_today_finish = 6997;
        public static final int tv_today_unfinished = 6998;
        public static final int tv_top = 6999;
        public static final int tv_top_right = 7000;
        public static final int tv_total_img_size = 7001;
        /**
         * Last entry, 7002, which closes the unbroken run that began at 6493. A name that sorts
         * after this one would continue at 7003 without disturbing earlier values.
         */
        public static final int tv_total_score_key = 7002;
        // Ids the collect_library code binds through R2 that the checked-in R2 lacked.
        public static final int downRemedyCard = 10804;
        public static final int ll_back = 10805;
        public static final int ll_time = 10806;
        public static final int lvCalendarShow = 10807;
        public static final int mMonthDateView = 10808;
        public static final int myScrollView = 10809;
        public static final int rlCalendarAway = 10810;
        public static final int rlCalendarCome = 10811;
        public static final int rv_approve = 10812;
        public static final int rv_file = 10813;
        public static final int tag_needhelp = 10814;
        public static final int tag_nextplan = 10815;
        public static final int tag_nofinish = 10816;
        public static final int tag_todayfinish = 10817;
        public static final int tvAway = 10818;
        public static final int tvAwayCard = 10819;
        public static final int tvAwayTime = 10820;
        public static final int tvCome = 10821;
        public static final int tvComeCard = 10822;
        public static final int tvComeTime = 10823;
        public static final int tv_add_person = 10824;
        public static final int tv_back_back = 10825;
        public static final int tv_log_name = 10826;
        public static final int tv_needhelp = 10827;
        public static final int tv_nextplan = 10828;
        public static final int tv_nofinish = 10829;
        public static final int tv_select_time = 10830;
        public static final int tv_sendname = 10831;
        public static final int tv_todayfinish = 10832;
        public static final int tv_total_score = 10833;
        public static final int tv_worktype = 10834;
        public static final int upRemedyCard = 10835;
        public static final int wheelView = 10836;
    }

    /**
     * Constants in this class run from 7148 to 7173 without gaps, 26 fields in all, rising by one
     * in name order. The blank lines between fields carry no meaning.
     */
    public static final class integer {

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
     * 存放常量
     */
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
        /**
         * Holder of named int constants split into nested classes by kind; it has no state or methods
         * beyond these fields. Every field is static final with a literal initializer, so it is a
         * compile-time constant that javac copies into each class that reads it. Changing a value here
         * does not reach already-compiled callers until they are rebuilt.
         */
        /**
         * Constants in this class run from 7598 to 7745 without gaps, 148 fields in all, rising by one
         * in name order.
         */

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
     * String names follow the same rule as style. They are sorted in ASCII order and numbered one
     * apart, from 7750 to 7862, which makes 113 entries. This block ends at 7862 and the style block
     * starts at 8873, so no string value is also a style value. Within this class, a string constant
     * and a style constant can therefore be told apart by value alone. New values should stay out of
     * the other block's range to keep that true.
     */
    public static final class string {
    /**
     * These values do not follow the package, type and entry layout of Android runtime resource
     * IDs. Code that needs the real ID of a string must get it some other way, not by passing this
     * number straight to a resource lookup. Names are copied exactly as they stand, including
     * prefixes such as abc_, brvah_, bl_ and cv_. A name's text must not be changed here alone,
     * because every use site refers to it by that exact spelling.
     */
    public static final int abc_action_bar_home_description=7750,
	abc_action_bar_home_description_format=7751,
	abc_action_bar_home_subtitle_description_format=7752,
	abc_action_bar_up_description=7753,
	abc_action_menu_overflow_description=7754,
	abc_action_mode_done=7755,
	abc_activity_chooser_view_see_all=7756,
	abc_activitychooserview_choose_application=7757,
	abc_capital_off=7758,
	abc_capital_on=7759,
	abc_font_family_body_1_material=7760,
	abc_font_family_body_2_material=7761,
	abc_font_family_button_material=7762,
	abc_font_family_caption_material=7763,
	abc_font_family_display_1_material=7764,
	abc_font_family_display_2_material=7765,
	abc_font_family_display_3_material=7766,
	abc_font_family_display_4_material=7767,
	abc_font_family_headline_material=7768,
	abc_font_family_menu_material=7769,
	abc_font_family_subhead_material=7770,
	abc_font_family_title_material=7771,
	abc_menu_alt_shortcut_label=7772,
	abc_menu_ctrl_shortcut_label=7773,
	abc_menu_delete_shortcut_label=7774,
	abc_menu_enter_shortcut_label=7775,
	abc_menu_function_shortcut_label=7776,
	abc_menu_meta_shortcut_label=7777,
	abc_menu_shift_shortcut_label=7778,
	abc_menu_space_shortcut_label=7779,
	abc_menu_sym_shortcut_label=7780,
	abc_prepend_shortcut_label=7781,
	abc_search_hint=7782,
	abc_searchview_description_clear=7783,
	abc_searchview_description_query=7784,
	abc_searchview_description_search=7785,
	abc_searchview_description_submit=7786,
	abc_searchview_description_voice=7787,
	abc_shareactionprovider_share_with=7788,
	abc_shareactionprovider_share_with_application=7789,
	abc_toolbar_collapse_description=7790,
	add_shared=7791,
	alarm_click_doorbell_label=7792,
	alarm_face_detect_label=7793,
	alarm_motion_detect_label=7794,
	alarm_select_detect_label=7795,
	album_name_all=7796,
	alert_title=7797,
	alipay_code_fail=7798,
	alipay_code_user_canceled=7799,
	app_name=7800,
	appbar_scrolling_view_behavior=7801,
	bl_cancel=7802,
	bottom_sheet_behavior=7803,
	brvah_app_name=7804,
	brvah_load_end=7805,
	brvah_load_failed=7806,
	brvah_loading=7807,
	button_apply=7808,
	button_apply_default=7809,
	button_back=7810,
	button_ok=7811,
	button_original=7812,
	button_preview=7813,
	button_sure=7814,
	button_sure_default=7815,
	cancel_btn=7816,
	character_counter_content_description=7817,
	character_counter_overflowed_content_description=7818,
	character_counter_pattern=7819,
	chip_text=7820,
	clear_text_end_icon_content_description=7821,
	client_download_sdcard_record_buy_cloud_service_dialog_tips=7822,
	client_timeline_current_time_no_video_tips=7823,
	client_timeline_event_count_label=7824,
	cloud_paypal_paying=7825,
	cloudlist_cloud_service_get_btn=7826,
	com_facebook_image_download_unknown_error=7827,
	com_facebook_internet_permission_error_message=7828,
	com_facebook_internet_permission_error_title=7829,
	com_facebook_like_button_liked=7830,
	com_facebook_like_button_not_liked=7831,
	com_facebook_loading=7832,
	com_facebook_loginview_cancel_action=7833,
	com_facebook_loginview_log_in_button=7834,
	com_facebook_loginview_log_in_button_long=7835,
	com_facebook_loginview_log_out_action=7836,
	com_facebook_loginview_log_out_button=7837,
	com_facebook_loginview_logged_in_as=7838,
	com_facebook_loginview_logged_in_using_facebook=7839,
	com_facebook_send_button_text=7840,
	com_facebook_share_button_text=7841,
	com_facebook_tooltip_default=7842,
	common_google_play_services_enable_button=7843,
	common_google_play_services_enable_text=7844,
	common_google_play_services_enable_title=7845,
	common_google_play_services_install_button=7846,
	common_google_play_services_install_text=7847,
	common_google_play_services_install_title=7848,
	common_google_play_services_notification_ticker=7849,
	common_google_play_services_unknown_issue=7850,
	common_google_play_services_unsupported_text=7851,
	common_google_play_services_update_button=7852,
	common_google_play_services_update_text=7853,
	common_google_play_services_update_title=7854,
	common_google_play_services_updating_text=7855,
	common_google_play_services_wear_update_text=7856,
	common_open_on_phone=7857,
	common_signin_button_text=7858,
	common_signin_button_text_long=7859,
	create_orderid_fail=7860,
	cv_app_name=7861,
	default_facebook_button_text=7862;
        /**
         * String entries run from 7863 to 8278, one apart, 416 in all, numbered in name order. No
         * value in this class repeats across the nested classes, so one int names exactly one entry.
         * Any set of these constants can also share a switch, since Java rejects duplicate case
         * labels.
         */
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

    // Resource identifier constants.
    /**
     * Style names map to int constants. The names sort in ASCII order, so uppercase names such as
     * Widget_ come before lowercase ones such as com_facebook_, and "ChipGroup" comes before
     * "Chip_Action" because 'G' sorts before '_'. Values rise by exactly one from name to name, from
     * 8873 to 9095, which makes 223 entries with no gaps or repeats.
     */
    public static final class style {
    /**
     * Every field is a static final int with a literal value, so each one is a compile-time
     * constant. Java copies its value into every class that reads it, which lets it serve as a
     * switch case label or an annotation argument. If a number here changes, every class that uses
     * it must be recompiled. Otherwise those classes keep the old number, and it may now belong to
     * a different style or to nothing. Adding a name in the middle breaks the one-step sequence
     * unless all later values move up by one. If later values do move, the same recompile rule
     * applies to each of them.
     */
    public static final int Widget_AppCompat_Button_Small=8873,
	Widget_AppCompat_CompoundButton_CheckBox=8874,
	Widget_AppCompat_CompoundButton_RadioButton=8875,
	Widget_AppCompat_CompoundButton_Switch=8876,
	Widget_AppCompat_DrawerArrowToggle=8877,
	Widget_AppCompat_DropDownItem_Spinner=8878,
	Widget_AppCompat_EditText=8879,
	Widget_AppCompat_ImageButton=8880,
	Widget_AppCompat_Light_ActionBar=8881,
	Widget_AppCompat_Light_ActionBar_Solid=8882,
	Widget_AppCompat_Light_ActionBar_Solid_Inverse=8883,
	Widget_AppCompat_Light_ActionBar_TabBar=8884,
	Widget_AppCompat_Light_ActionBar_TabBar_Inverse=8885,
	Widget_AppCompat_Light_ActionBar_TabText=8886,
	Widget_AppCompat_Light_ActionBar_TabText_Inverse=8887,
	Widget_AppCompat_Light_ActionBar_TabView=8888,
	Widget_AppCompat_Light_ActionBar_TabView_Inverse=8889,
	Widget_AppCompat_Light_ActionButton=8890,
	Widget_AppCompat_Light_ActionButton_CloseMode=8891,
	Widget_AppCompat_Light_ActionButton_Overflow=8892,
	Widget_AppCompat_Light_ActionMode_Inverse=8893,
	Widget_AppCompat_Light_ActivityChooserView=8894,
	Widget_AppCompat_Light_AutoCompleteTextView=8895,
	Widget_AppCompat_Light_DropDownItem_Spinner=8896,
	Widget_AppCompat_Light_ListPopupWindow=8897,
	Widget_AppCompat_Light_ListView_DropDown=8898,
	Widget_AppCompat_Light_PopupMenu=8899,
	Widget_AppCompat_Light_PopupMenu_Overflow=8900,
	Widget_AppCompat_Light_SearchView=8901,
	Widget_AppCompat_Light_Spinner_DropDown_ActionBar=8902,
	Widget_AppCompat_ListMenuView=8903,
	Widget_AppCompat_ListPopupWindow=8904,
	Widget_AppCompat_ListView=8905,
	Widget_AppCompat_ListView_DropDown=8906,
	Widget_AppCompat_ListView_Menu=8907,
	Widget_AppCompat_NotificationActionContainer=8908,
	Widget_AppCompat_NotificationActionText=8909,
	Widget_AppCompat_PopupMenu=8910,
	Widget_AppCompat_PopupMenu_Overflow=8911,
	Widget_AppCompat_PopupWindow=8912,
	Widget_AppCompat_ProgressBar=8913,
	Widget_AppCompat_ProgressBar_Horizontal=8914,
	Widget_AppCompat_RatingBar=8915,
	Widget_AppCompat_RatingBar_Indicator=8916,
	Widget_AppCompat_RatingBar_Small=8917,
	Widget_AppCompat_SearchView=8918,
	Widget_AppCompat_SearchView_ActionBar=8919,
	Widget_AppCompat_SeekBar=8920,
	Widget_AppCompat_SeekBar_Discrete=8921,
	Widget_AppCompat_Spinner=8922,
	Widget_AppCompat_Spinner_DropDown=8923,
	Widget_AppCompat_Spinner_DropDown_ActionBar=8924,
	Widget_AppCompat_Spinner_Underlined=8925,
	Widget_AppCompat_TextView=8926,
	Widget_AppCompat_TextView_SpinnerItem=8927,
	Widget_AppCompat_Toolbar=8928,
	Widget_AppCompat_Toolbar_Button_Navigation=8929,
	Widget_Compat_NotificationActionContainer=8930,
	Widget_Compat_NotificationActionText=8931,
	Widget_Design_AppBarLayout=8932,
	Widget_Design_BottomNavigationView=8933,
	Widget_Design_BottomSheet_Modal=8934,
	Widget_Design_CollapsingToolbar=8935,
	Widget_Design_FloatingActionButton=8936,
	Widget_Design_NavigationView=8937,
	Widget_Design_ScrimInsetsFrameLayout=8938,
	Widget_Design_Snackbar=8939,
	Widget_Design_TabLayout=8940,
	Widget_Design_TextInputEditText=8941,
	Widget_Design_TextInputLayout=8942,
	Widget_MaterialComponents_ActionBar_Primary=8943,
	Widget_MaterialComponents_ActionBar_PrimarySurface=8944,
	Widget_MaterialComponents_ActionBar_Solid=8945,
	Widget_MaterialComponents_ActionBar_Surface=8946,
	Widget_MaterialComponents_AppBarLayout_Primary=8947,
	Widget_MaterialComponents_AppBarLayout_PrimarySurface=8948,
	Widget_MaterialComponents_AppBarLayout_Surface=8949,
	Widget_MaterialComponents_AutoCompleteTextView_FilledBox=8950,
	Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=8951,
	Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=8952,
	Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=8953,
	Widget_MaterialComponents_Badge=8954,
	Widget_MaterialComponents_BottomAppBar=8955,
	Widget_MaterialComponents_BottomAppBar_Colored=8956,
	Widget_MaterialComponents_BottomAppBar_PrimarySurface=8957,
	Widget_MaterialComponents_BottomNavigationView=8958,
	Widget_MaterialComponents_BottomNavigationView_Colored=8959,
	Widget_MaterialComponents_BottomNavigationView_PrimarySurface=8960,
	Widget_MaterialComponents_BottomSheet=8961,
	Widget_MaterialComponents_BottomSheet_Modal=8962,
	Widget_MaterialComponents_Button=8963,
	Widget_MaterialComponents_Button_Icon=8964,
	Widget_MaterialComponents_Button_OutlinedButton=8965,
	Widget_MaterialComponents_Button_OutlinedButton_Icon=8966,
	Widget_MaterialComponents_Button_TextButton=8967,
	Widget_MaterialComponents_Button_TextButton_Dialog=8968,
	Widget_MaterialComponents_Button_TextButton_Dialog_Flush=8969,
	Widget_MaterialComponents_Button_TextButton_Dialog_Icon=8970,
	Widget_MaterialComponents_Button_TextButton_Icon=8971,
	Widget_MaterialComponents_Button_TextButton_Snackbar=8972,
	Widget_MaterialComponents_Button_UnelevatedButton=8973,
	Widget_MaterialComponents_Button_UnelevatedButton_Icon=8974,
	Widget_MaterialComponents_CardView=8975,
	Widget_MaterialComponents_CheckedTextView=8976,
	Widget_MaterialComponents_ChipGroup=8977,
	Widget_MaterialComponents_Chip_Action=8978,
	Widget_MaterialComponents_Chip_Choice=8979,
	Widget_MaterialComponents_Chip_Entry=8980,
	Widget_MaterialComponents_Chip_Filter=8981,
	Widget_MaterialComponents_CompoundButton_CheckBox=8982,
	Widget_MaterialComponents_CompoundButton_RadioButton=8983,
	Widget_MaterialComponents_CompoundButton_Switch=8984,
	Widget_MaterialComponents_ExtendedFloatingActionButton=8985,
	Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=8986,
	Widget_MaterialComponents_FloatingActionButton=8987,
	Widget_MaterialComponents_Light_ActionBar_Solid=8988,
	Widget_MaterialComponents_MaterialButtonToggleGroup=8989,
	Widget_MaterialComponents_MaterialCalendar=8990,
	Widget_MaterialComponents_MaterialCalendar_Day=8991,
	Widget_MaterialComponents_MaterialCalendar_DayTextView=8992,
	Widget_MaterialComponents_MaterialCalendar_Day_Invalid=8993,
	Widget_MaterialComponents_MaterialCalendar_Day_Selected=8994,
	Widget_MaterialComponents_MaterialCalendar_Day_Today=8995,
	Widget_MaterialComponents_MaterialCalendar_Fullscreen=8996,
	Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=8997,
	Widget_MaterialComponents_MaterialCalendar_HeaderDivider=8998,
	Widget_MaterialComponents_MaterialCalendar_HeaderLayout=8999,
	Widget_MaterialComponents_MaterialCalendar_HeaderSelection=9000,
	Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=9001,
	Widget_MaterialComponents_MaterialCalendar_HeaderTitle=9002,
	Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=9003,
	Widget_MaterialComponents_MaterialCalendar_Item=9004,
	Widget_MaterialComponents_MaterialCalendar_Year=9005,
	Widget_MaterialComponents_MaterialCalendar_Year_Selected=9006,
	Widget_MaterialComponents_MaterialCalendar_Year_Today=9007,
	Widget_MaterialComponents_NavigationView=9008,
	Widget_MaterialComponents_PopupMenu=9009,
	Widget_MaterialComponents_PopupMenu_ContextMenu=9010,
	Widget_MaterialComponents_PopupMenu_ListPopupWindow=9011,
	Widget_MaterialComponents_PopupMenu_Overflow=9012,
	Widget_MaterialComponents_ShapeableImageView=9013,
	Widget_MaterialComponents_Slider=9014,
	Widget_MaterialComponents_Snackbar=9015,
	Widget_MaterialComponents_Snackbar_FullWidth=9016,
	Widget_MaterialComponents_Snackbar_TextView=9017,
	Widget_MaterialComponents_TabLayout=9018,
	Widget_MaterialComponents_TabLayout_Colored=9019,
	Widget_MaterialComponents_TabLayout_PrimarySurface=9020,
	Widget_MaterialComponents_TextInputEditText_FilledBox=9021,
	Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=9022,
	Widget_MaterialComponents_TextInputEditText_OutlinedBox=9023,
	Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=9024,
	Widget_MaterialComponents_TextInputLayout_FilledBox=9025,
	Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=9026,
	Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=9027,
	Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=9028,
	Widget_MaterialComponents_TextInputLayout_OutlinedBox=9029,
	Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=9030,
	Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=9031,
	Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=9032,
	Widget_MaterialComponents_TextView=9033,
	Widget_MaterialComponents_Toolbar=9034,
	Widget_MaterialComponents_Toolbar_Primary=9035,
	Widget_MaterialComponents_Toolbar_PrimarySurface=9036,
	Widget_MaterialComponents_Toolbar_Surface=9037,
	Widget_MaterialComponents_Tooltip=9038,
	Widget_Support_CoordinatorLayout=9039,
	com_facebook_button=9040,
	com_facebook_button_like=9041,
	com_facebook_button_send=9042,
	com_facebook_button_share=9043,
	com_facebook_loginview_default_style=9044,
	com_facebook_loginview_silver_style=9045,
	custom_dialog2=9046,
	dialogNoBg=9047,
	hm_c_blue_radio_button=9048,
	hm_c_dialog_activity=9049,
	hm_c_dialog_bottom_full=9050,
	hm_c_dialog_oa=9051,
	hm_c_filing_key=9052,
	hm_c_filing_value=9053,
	hm_c_horizental_line=9054,
	hm_c_horizental_line_20=9055,
	hm_c_horizontal_food_line_height_1=9056,
	hm_c_horizontal_line_16=9057,
	hm_c_horizontal_line_height_10=9058,
	hm_c_permission=9059,
	hm_c_popwindow_anim_style=9060,
	hm_c_popwindow_anim_style_scale_top_bottom=9061,
	hm_c_relation_mobile_button=9062,
	hm_c_relation_mobile_dian=9063,
	hm_c_relation_mobile_text=9064,
	hm_c_selectAddressTextViewNormal=9065,
	hm_c_selectAddressTextViewSelect=9066,
	hm_c_selectAddressTextViewSelectBlue=9067,
	hm_c_selectAddressTextViewWhite=9068,
	hm_c_si_tv_name_style=9069,
	hm_c_style_ad_sapce_detail_new=9070,
	hm_c_style_ad_sapce_detail_new_other=9071,
	hm_c_style_ad_sapce_detail_new_phone=9072,
	hm_c_style_collect_ad_key_new=9073,
	hmc_dialog_bottom_full=9074,
	hmc_share_animation=9075,
	line_image=9076,
	line_vertical_image=9077,
	picker_view_scale_anim=9078,
	picker_view_slide_anim=9079,
	popwindow_anim_style=9080,
	style_dialog_tips=9081,
	style_horizontal_line=9082,
	style_horizontal_line_15=9083,
	style_radiobutton=9084,
	style_vertical_line=9085,
	tooltip_bubble_text=9086,
	ucrop_ImageViewWidgetIcon=9087,
	ucrop_TextViewCropAspectRatio=9088,
	ucrop_TextViewWidgetText=9089,
	ucrop_WrapperIconState=9090,
	ucrop_WrapperRotateButton=9091,
	video_popup_toast_anim=9092,
	video_style_dialog_progress=9093,
	video_vertical_progressBar=9094,
	zj_title_txt=9095;
    }

    /**
     * Every field below is a static final int set from an int literal, which makes it a compile-time
     * constant expression. Java copies such values into each class that reads them at compile time, so
     * a changed value here only reaches callers once they are recompiled. Being constant expressions,
     * the fields can also serve as switch case labels and annotation element values, which a non-final
     * or computed field could not.
     */
    /**
     * The constants are grouped by the prefix before the first underscore-separated attribute
     * part, for example CalendarView_ or Chip_. Within each group they take consecutive values,
     * and every value shown is distinct. Because callers may compare these numbers or switch on
     * them, two fields must never share a value; a duplicate case label would stop a switch from
     * compiling.
     */
    public static final class styleable {
        /**
         * The CalendarView_ group runs from 0x24d0 through 0x2508, one step per field. That is
         * 0x2508 - 0x24d0 + 1 = 57 constants, with none skipped.
         */
        public static final int CalendarView_max_multi_select_size = 0x000024d0;
        public static final int CalendarView_max_select_range = 0x000024d1;
        public static final int CalendarView_max_year = 0x000024d2;
        public static final int CalendarView_max_year_day = 0x000024d3;
        public static final int CalendarView_max_year_month = 0x000024d4;
        public static final int CalendarView_min_select_range = 0x000024d5;
        public static final int CalendarView_min_year = 0x000024d6;
        public static final int CalendarView_min_year_day = 0x000024d7;
        public static final int CalendarView_min_year_month = 0x000024d8;
        public static final int CalendarView_month_view = 0x000024d9;
        public static final int CalendarView_month_view_auto_select_day = 0x000024da;
        public static final int CalendarView_month_view_scrollable = 0x000024db;
        public static final int CalendarView_month_view_show_mode = 0x000024dc;
        public static final int CalendarView_other_month_lunar_text_color = 0x000024dd;
        public static final int CalendarView_other_month_text_color = 0x000024de;
        public static final int CalendarView_scheme_lunar_text_color = 0x000024df;
        public static final int CalendarView_scheme_month_text_color = 0x000024e0;
        public static final int CalendarView_scheme_text = 0x000024e1;
        public static final int CalendarView_scheme_text_color = 0x000024e2;
        public static final int CalendarView_scheme_theme_color = 0x000024e3;
        public static final int CalendarView_select_mode = 0x000024e4;
        public static final int CalendarView_selected_lunar_text_color = 0x000024e5;
        public static final int CalendarView_selected_text_color = 0x000024e6;
        public static final int CalendarView_selected_theme_color = 0x000024e7;
        public static final int CalendarView_week_background = 0x000024e8;
        public static final int CalendarView_week_bar_height = 0x000024e9;
        public static final int CalendarView_week_bar_view = 0x000024ea;
        public static final int CalendarView_week_line_background = 0x000024eb;
        public static final int CalendarView_week_line_margin = 0x000024ec;
        public static final int CalendarView_week_start_with = 0x000024ed;
        public static final int CalendarView_week_text_color = 0x000024ee;
        public static final int CalendarView_week_text_size = 0x000024ef;
        public static final int CalendarView_week_view = 0x000024f0;
        public static final int CalendarView_week_view_scrollable = 0x000024f1;
        public static final int CalendarView_year_view = 0x000024f2;
        public static final int CalendarView_year_view_background = 0x000024f3;
        public static final int CalendarView_year_view_current_day_text_color = 0x000024f4;
        public static final int CalendarView_year_view_day_text_color = 0x000024f5;
        public static final int CalendarView_year_view_day_text_size = 0x000024f6;
        public static final int CalendarView_year_view_month_height = 0x000024f7;
        public static final int CalendarView_year_view_month_margin_bottom = 0x000024f8;
        public static final int CalendarView_year_view_month_margin_top = 0x000024f9;
        public static final int CalendarView_year_view_month_padding_bottom = 0x000024fa;
        public static final int CalendarView_year_view_month_padding_left = 0x000024fb;
        public static final int CalendarView_year_view_month_padding_right = 0x000024fc;
        public static final int CalendarView_year_view_month_padding_top = 0x000024fd;
        public static final int CalendarView_year_view_month_text_color = 0x000024fe;
        public static final int CalendarView_year_view_month_text_size = 0x000024ff;
        /**
         * The count carries straight across the hex digit boundary from 0x24ff to 0x2500. The
         * sequence is a plain increment, with no padding or alignment at round numbers.
         */
        public static final int CalendarView_year_view_padding = 0x00002500;
        public static final int CalendarView_year_view_padding_left = 0x00002501;
        public static final int CalendarView_year_view_padding_right = 0x00002502;
        public static final int CalendarView_year_view_scheme_color = 0x00002503;
        public static final int CalendarView_year_view_scrollable = 0x00002504;
        public static final int CalendarView_year_view_select_text_color = 0x00002505;
        public static final int CalendarView_year_view_week_height = 0x00002506;
        public static final int CalendarView_year_view_week_text_color = 0x00002507;
        public static final int CalendarView_year_view_week_text_size = 0x00002508;
        /**
         * The next group starts at 0x2509, one past the last CalendarView_ value. Group boundaries
         * are not spaced apart, so inserting a field in one group would shift the values of every
         * group after it.
         */
        public static final int Capability_queryPatterns = 0x00002509;
        public static final int Capability_shortcutMatchRequired = 0x0000250a;
        /**
         * CardView_android_minHeight and ConstraintLayout_Layout_android_minHeight end with the
         * same attribute name but hold different values. A constant is only meaningful together
         * with its group prefix and cannot stand in for a same-named field from another group.
         */
        public static final int CardView_android_minHeight = 0x0000250b;
        public static final int CardView_android_minWidth = 0x0000250c;
        public static final int CardView_cardBackgroundColor = 0x0000250d;
        public static final int CardView_cardCornerRadius = 0x0000250e;
        public static final int CardView_cardElevation = 0x0000250f;
        public static final int CardView_cardMaxElevation = 0x00002510;
        public static final int CardView_cardPreventCornerOverlap = 0x00002511;
        public static final int CardView_cardUseCompatPadding = 0x00002512;
        public static final int CardView_contentPadding = 0x00002513;
        public static final int CardView_contentPaddingBottom = 0x00002514;
        public static final int CardView_contentPaddingLeft = 0x00002515;
        public static final int CardView_contentPaddingRight = 0x00002516;
        public static final int CardView_contentPaddingTop = 0x00002517;
        public static final int ChangeBounds_resizeClip = 0x00002518;
        public static final int ChangeTransform_reparent = 0x00002519;
        public static final int ChangeTransform_reparentWithOverlay = 0x0000251a;
        public static final int CheckedTextView_android_checkMark = 0x0000251b;
        public static final int CheckedTextView_checkMarkCompat = 0x0000251c;
        public static final int CheckedTextView_checkMarkTint = 0x0000251d;
        public static final int CheckedTextView_checkMarkTintMode = 0x0000251e;
        public static final int Chip_android_checkable = 0x0000251f;
        public static final int Chip_android_ellipsize = 0x00002520;
        public static final int Chip_android_maxWidth = 0x00002521;
        public static final int Chip_android_text = 0x00002522;
        public static final int Chip_android_textAppearance = 0x00002523;
        public static final int Chip_android_textColor = 0x00002524;
        public static final int Chip_checkedIcon = 0x00002525;
        public static final int Chip_checkedIconEnabled = 0x00002526;
        public static final int Chip_checkedIconTint = 0x00002527;
        public static final int Chip_checkedIconVisible = 0x00002528;
        public static final int Chip_chipBackgroundColor = 0x00002529;
        public static final int Chip_chipCornerRadius = 0x0000252a;
        public static final int Chip_chipEndPadding = 0x0000252b;
        public static final int Chip_chipIcon = 0x0000252c;
        public static final int Chip_chipIconEnabled = 0x0000252d;
        public static final int Chip_chipIconSize = 0x0000252e;
        public static final int Chip_chipIconTint = 0x0000252f;
        public static final int Chip_chipIconVisible = 0x00002530;
        public static final int Chip_chipMinHeight = 0x00002531;
        public static final int Chip_chipMinTouchTargetSize = 0x00002532;
        public static final int Chip_chipStartPadding = 0x00002533;
        public static final int Chip_chipStrokeColor = 0x00002534;
        public static final int Chip_chipStrokeWidth = 0x00002535;
        public static final int Chip_chipSurfaceColor = 0x00002536;
        public static final int Chip_closeIcon = 0x00002537;
        public static final int Chip_closeIconEnabled = 0x00002538;
        public static final int Chip_closeIconEndPadding = 0x00002539;
        public static final int Chip_closeIconSize = 0x0000253a;
        public static final int Chip_closeIconStartPadding = 0x0000253b;
        public static final int Chip_closeIconTint = 0x0000253c;
        public static final int Chip_closeIconVisible = 0x0000253d;
        public static final int Chip_ensureMinTouchTargetSize = 0x0000253e;
        public static final int Chip_hideMotionSpec = 0x0000253f;
        public static final int Chip_iconEndPadding = 0x00002540;
        public static final int Chip_iconStartPadding = 0x00002541;
        public static final int Chip_rippleColor = 0x00002542;
        public static final int Chip_shapeAppearance = 0x00002543;
        public static final int Chip_shapeAppearanceOverlay = 0x00002544;
        public static final int Chip_showMotionSpec = 0x00002545;
        public static final int Chip_textEndPadding = 0x00002546;
        public static final int Chip_textStartPadding = 0x00002547;
        public static final int ChipGroup_checkedChip = 0x00002548;
        public static final int ChipGroup_chipSpacing = 0x00002549;
        public static final int ChipGroup_chipSpacingHorizontal = 0x0000254a;
        public static final int ChipGroup_chipSpacingVertical = 0x0000254b;
        public static final int ChipGroup_selectionRequired = 0x0000254c;
        public static final int ChipGroup_singleLine = 0x0000254d;
        public static final int ChipGroup_singleSelection = 0x0000254e;
        /**
         * ClassicsFooter_ and ClassicsHeader_ share most attribute names, such as srlAccentColor
         * at 0x254f and 0x2561. They are separate constants, so a footer field passed where a
         * header one is expected yields a different number. The header group also has fields the
         * footer lacks, such as srlEnableLastTime, srlTextSecondary, srlTextSizeTime,
         * srlTextTimeMarginTop and srlTextUpdate. The footer has srlTextNothing, which the header
         * lacks.
         */
        public static final int ClassicsFooter_srlAccentColor = 0x0000254f;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 0x00002550;
        public static final int ClassicsFooter_srlDrawableArrow = 0x00002551;
        public static final int ClassicsFooter_srlDrawableArrowSize = 0x00002552;
        public static final int ClassicsFooter_srlDrawableMarginRight = 0x00002553;
        public static final int ClassicsFooter_srlDrawableProgress = 0x00002554;
        public static final int ClassicsFooter_srlDrawableProgressSize = 0x00002555;
        public static final int ClassicsFooter_srlDrawableSize = 0x00002556;
        public static final int ClassicsFooter_srlFinishDuration = 0x00002557;
        public static final int ClassicsFooter_srlPrimaryColor = 0x00002558;
        public static final int ClassicsFooter_srlTextFailed = 0x00002559;
        public static final int ClassicsFooter_srlTextFinish = 0x0000255a;
        public static final int ClassicsFooter_srlTextLoading = 0x0000255b;
        public static final int ClassicsFooter_srlTextNothing = 0x0000255c;
        public static final int ClassicsFooter_srlTextPulling = 0x0000255d;
        public static final int ClassicsFooter_srlTextRefreshing = 0x0000255e;
        public static final int ClassicsFooter_srlTextRelease = 0x0000255f;
        public static final int ClassicsFooter_srlTextSizeTitle = 0x00002560;
        public static final int ClassicsHeader_srlAccentColor = 0x00002561;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 0x00002562;
        public static final int ClassicsHeader_srlDrawableArrow = 0x00002563;
        public static final int ClassicsHeader_srlDrawableArrowSize = 0x00002564;
        public static final int ClassicsHeader_srlDrawableMarginRight = 0x00002565;
        public static final int ClassicsHeader_srlDrawableProgress = 0x00002566;
        public static final int ClassicsHeader_srlDrawableProgressSize = 0x00002567;
        public static final int ClassicsHeader_srlDrawableSize = 0x00002568;
        public static final int ClassicsHeader_srlEnableLastTime = 0x00002569;
        public static final int ClassicsHeader_srlFinishDuration = 0x0000256a;
        public static final int ClassicsHeader_srlPrimaryColor = 0x0000256b;
        public static final int ClassicsHeader_srlTextFailed = 0x0000256c;
        public static final int ClassicsHeader_srlTextFinish = 0x0000256d;
        public static final int ClassicsHeader_srlTextLoading = 0x0000256e;
        public static final int ClassicsHeader_srlTextPulling = 0x0000256f;
        public static final int ClassicsHeader_srlTextRefreshing = 0x00002570;
        public static final int ClassicsHeader_srlTextRelease = 0x00002571;
        public static final int ClassicsHeader_srlTextSecondary = 0x00002572;
        public static final int ClassicsHeader_srlTextSizeTime = 0x00002573;
        public static final int ClassicsHeader_srlTextSizeTitle = 0x00002574;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 0x00002575;
        public static final int ClassicsHeader_srlTextUpdate = 0x00002576;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x00002577;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x00002578;
        public static final int CollapsingToolbarLayout_contentScrim = 0x00002579;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x0000257a;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x0000257b;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x0000257c;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x0000257d;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x0000257e;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x0000257f;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x00002580;
        public static final int CollapsingToolbarLayout_maxLines = 0x00002581;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x00002582;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x00002583;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x00002584;
        public static final int CollapsingToolbarLayout_title = 0x00002585;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x00002586;
        public static final int CollapsingToolbarLayout_toolbarId = 0x00002587;
        /**
         * CollapsingToolbarLayout_Layout_ is its own group, distinct from CollapsingToolbarLayout_
         * above it, although the numbering continues without a break (0x2587 to 0x2588).
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x00002588;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x00002589;
        public static final int ColorStateListItem_alpha = 0x0000258a;
        public static final int ColorStateListItem_android_alpha = 0x0000258b;
        public static final int ColorStateListItem_android_color = 0x0000258c;
        public static final int ColorStateListItem_android_lStar = 0x0000258d;
        public static final int ColorStateListItem_lStar = 0x0000258e;
        public static final int CompoundButton_android_button = 0x0000258f;
        public static final int CompoundButton_buttonCompat = 0x00002590;
        public static final int CompoundButton_buttonTint = 0x00002591;
        public static final int CompoundButton_buttonTintMode = 0x00002592;
        /**
         * The values jump here from 0x2592 to 0x2601, leaving 0x2593 through 0x2600 unused in this
         * class. The code only relies on values being distinct, not on them being contiguous.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x00002601;
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x00002602;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x00002603;
        public static final int ConstraintLayout_Layout_android_minHeight = 0x00002604;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x00002605;
        public static final int ConstraintLayout_Layout_android_orientation = 0x00002606;
        public static final int ConstraintLayout_Layout_android_padding = 0x00002607;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x00002608;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x00002609;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x0000260a;
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x0000260b;
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x0000260c;
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x0000260d;
        public static final int ConstraintLayout_Layout_android_visibility = 0x0000260e;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x0000260f;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x00002610;
        public static final int ConstraintLayout_Layout_barrierMargin = 0x00002611;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x00002612;
        public static final int ConstraintLayout_Layout_constraintSet = 0x00002613;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x00002614;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x00002615;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x00002616;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x00002617;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x00002618;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x00002619;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x0000261a;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x0000261b;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x0000261c;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x0000261d;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x0000261e;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x0000261f;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x00002620;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x00002621;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x00002622;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x00002623;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x00002624;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x00002625;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x00002626;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x00002627;
        public static final int ConstraintLayout_Layout_layoutDescription = 0x00002628;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x00002629;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x0000262a;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x0000262b;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x0000262c;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x0000262d;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x0000262e;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x0000262f;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x00002630;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x00002631;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x00002632;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x00002633;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x00002634;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x00002635;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x00002636;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x00002637;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x00002638;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x00002639;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x0000263a;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x0000263b;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x0000263c;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x0000263d;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x0000263e;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x0000263f;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x00002640;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x00002641;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x00002642;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x00002643;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x00002644;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x00002645;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x00002646;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x00002647;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x00002648;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x00002649;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x0000264a;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x0000264b;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x0000264c;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x0000264d;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x0000264e;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x0000264f;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x00002650;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x00002651;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x00002652;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x00002653;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x00002654;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x00002655;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x00002656;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x00002657;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x00002658;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x00002659;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x0000265a;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x0000265b;
        /**
         * The three ConstraintLayout_placeholder_ fields are separate constants. Two of them,
         * emptyVisibility and placeholder_emptyVisibility, differ only by a repeated word, and
         * each has its own value (0x265d and 0x265e). Replacing one name with the other changes
         * the number used.
         */
        public static final int ConstraintLayout_placeholder_content = 0x0000265c;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x0000265d;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x0000265e;
        /**
         * ConstraintSet_ repeats many attribute names from ConstraintLayout_Layout_, such as
         * android_maxHeight, barrierDirection and flow_firstHorizontalBias, under different
         * values. A constant from one group is never a valid substitute for its namesake in the
         * other.
         */
        public static final int ConstraintSet_android_alpha = 0x0000265f;
        public static final int ConstraintSet_android_elevation = 0x00002660;
        public static final int ConstraintSet_android_id = 0x00002661;
        public static final int ConstraintSet_android_layout_height = 0x00002662;
        public static final int ConstraintSet_android_layout_marginBottom = 0x00002663;
        public static final int ConstraintSet_android_layout_marginEnd = 0x00002664;
        public static final int ConstraintSet_android_layout_marginLeft = 0x00002665;
        public static final int ConstraintSet_android_layout_marginRight = 0x00002666;
        public static final int ConstraintSet_android_layout_marginStart = 0x00002667;
        public static final int ConstraintSet_android_layout_marginTop = 0x00002668;
        public static final int ConstraintSet_android_layout_width = 0x00002669;
        public static final int ConstraintSet_android_maxHeight = 0x0000266a;
        public static final int ConstraintSet_android_maxWidth = 0x0000266b;
        public static final int ConstraintSet_android_minHeight = 0x0000266c;
        public static final int ConstraintSet_android_minWidth = 0x0000266d;
        public static final int ConstraintSet_android_orientation = 0x0000266e;
        public static final int ConstraintSet_android_pivotX = 0x0000266f;
        public static final int ConstraintSet_android_pivotY = 0x00002670;
        public static final int ConstraintSet_android_rotation = 0x00002671;
        public static final int ConstraintSet_android_rotationX = 0x00002672;
        public static final int ConstraintSet_android_rotationY = 0x00002673;
        public static final int ConstraintSet_android_scaleX = 0x00002674;
        public static final int ConstraintSet_android_scaleY = 0x00002675;
        public static final int ConstraintSet_android_transformPivotX = 0x00002676;
        public static final int ConstraintSet_android_transformPivotY = 0x00002677;
        public static final int ConstraintSet_android_translationX = 0x00002678;
        public static final int ConstraintSet_android_translationY = 0x00002679;
        public static final int ConstraintSet_android_translationZ = 0x0000267a;
        public static final int ConstraintSet_android_visibility = 0x0000267b;
        public static final int ConstraintSet_animate_relativeTo = 0x0000267c;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x0000267d;
        public static final int ConstraintSet_barrierDirection = 0x0000267e;
        public static final int ConstraintSet_barrierMargin = 0x0000267f;
        public static final int ConstraintSet_chainUseRtl = 0x00002680;
        public static final int ConstraintSet_constraint_referenced_ids = 0x00002681;
        public static final int ConstraintSet_constraint_referenced_tags = 0x00002682;
        public static final int ConstraintSet_deriveConstraintsFrom = 0x00002683;
        public static final int ConstraintSet_drawPath = 0x00002684;
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x00002685;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x00002686;
        /**
         * Every member here is a static final int set from a literal, so each one is a compile-time
         * constant. javac copies the number into every class that reads it. If a value changes, those
         * classes see the new number only after they are recompiled.
         */
        /**
         * Values rise by exactly one per declaration, from 9096 at the top to 9423 at the bottom: 9423
         * - 9096 + 1 = 328 constants. No two names share a value, so any of them can sit together as
         * case labels in one switch without a duplicate-label compile error.
         */
        /**
         * Each name is a group prefix, an underscore, and an attribute, for example ActionBar plus
         * background. The groups are only a naming convention: nothing in the type ties a constant
         * to its prefix, and the int carries no group information.
         */
        public static final int ActionBar_background = 9096;

        public static final int ActionBar_backgroundSplit = 9097;

        public static final int ActionBar_backgroundStacked = 9098;

        public static final int ActionBar_contentInsetEnd = 9099;

        public static final int ActionBar_contentInsetEndWithActions = 9100;

        public static final int ActionBar_contentInsetLeft = 9101;

        public static final int ActionBar_contentInsetRight = 9102;

        public static final int ActionBar_contentInsetStart = 9103;

        public static final int ActionBar_contentInsetStartWithNavigation = 9104;

        public static final int ActionBar_customNavigationLayout = 9105;

        public static final int ActionBar_displayOptions = 9106;

        public static final int ActionBar_divider = 9107;

        public static final int ActionBar_elevation = 9108;

        public static final int ActionBar_height = 9109;

        public static final int ActionBar_hideOnContentScroll = 9110;

        public static final int ActionBar_homeAsUpIndicator = 9111;

        public static final int ActionBar_homeLayout = 9112;

        public static final int ActionBar_icon = 9113;

        public static final int ActionBar_indeterminateProgressStyle = 9114;

        public static final int ActionBar_itemPadding = 9115;

        public static final int ActionBar_logo = 9116;

        public static final int ActionBar_navigationMode = 9117;

        public static final int ActionBar_popupTheme = 9118;

        public static final int ActionBar_progressBarPadding = 9119;

        public static final int ActionBar_progressBarStyle = 9120;

        public static final int ActionBar_subtitle = 9121;

        public static final int ActionBar_subtitleTextStyle = 9122;

        public static final int ActionBar_title = 9123;

        public static final int ActionBar_titleTextStyle = 9124;

        /**
         * Order is by group first and attribute second, not by plain ASCII order of the full name.
         * In ASCII, 'L' sorts before '_', so ActionBarLayout would come first. Here it starts
         * after every ActionBar entry and takes 9125, one past ActionBar_titleTextStyle at 9124.
         */
        public static final int ActionBarLayout_android_layout_gravity = 9125;

        public static final int ActionMenuItemView_android_minWidth = 9126;

        public static final int ActionMode_background = 9127;

        public static final int ActionMode_backgroundSplit = 9128;

        public static final int ActionMode_closeItemLayout = 9129;

        public static final int ActionMode_height = 9130;

        public static final int ActionMode_subtitleTextStyle = 9131;

        public static final int ActionMode_titleTextStyle = 9132;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9133;

        public static final int ActivityChooserView_initialActivityCount = 9134;

        public static final int ActivityNavigator_action = 9135;

        /**
         * A name like ActivityNavigator_android_name is sorted by its whole attribute part,
         * android_name. That is why it sits between action at 9135 and data at 9137.
         */
        public static final int ActivityNavigator_android_name = 9136;

        public static final int ActivityNavigator_data = 9137;

        public static final int ActivityNavigator_dataPattern = 9138;

        public static final int ActivityNavigator_targetPackage = 9139;

        public static final int AlertDialog_android_layout = 9140;

        public static final int AlertDialog_buttonIconDimen = 9141;

        public static final int AlertDialog_buttonPanelSideLayout = 9142;

        public static final int AlertDialog_listItemLayout = 9143;

        public static final int AlertDialog_listLayout = 9144;

        public static final int AlertDialog_multiChoiceItemLayout = 9145;

        public static final int AlertDialog_showTitle = 9146;

        public static final int AlertDialog_singleChoiceItemLayout = 9147;

        public static final int AnimatedStateListDrawableCompat_android_constantSize = 9148;

        public static final int AnimatedStateListDrawableCompat_android_dither = 9149;

        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9150;

        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9151;

        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9152;

        public static final int AnimatedStateListDrawableCompat_android_visible = 9153;

        public static final int AnimatedStateListDrawableItem_android_drawable = 9154;

        public static final int AnimatedStateListDrawableItem_android_id = 9155;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 9156;

        public static final int AnimatedStateListDrawableTransition_android_fromId = 9157;

        public static final int AnimatedStateListDrawableTransition_android_reversible = 9158;

        public static final int AnimatedStateListDrawableTransition_android_toId = 9159;

        public static final int AppBarLayout_android_background = 9160;

        public static final int AppBarLayout_android_keyboardNavigationCluster = 9161;

        public static final int AppBarLayout_android_touchscreenBlocksFocus = 9162;

        public static final int AppBarLayout_elevation = 9163;

        public static final int AppBarLayout_expanded = 9164;

        public static final int AppBarLayout_liftOnScroll = 9165;

        public static final int AppBarLayout_liftOnScrollTargetViewId = 9166;

        public static final int AppBarLayout_statusBarForeground = 9167;

        /**
         * AppBarLayoutStates is its own group, placed between AppBarLayout and
         * AppBarLayout_Layout. The count carries straight on from AppBarLayout_statusBarForeground
         * at 9167 to 9168.
         */
        public static final int AppBarLayoutStates_state_collapsed = 9168;

        public static final int AppBarLayoutStates_state_collapsible = 9169;

        public static final int AppBarLayoutStates_state_liftable = 9170;

        public static final int AppBarLayoutStates_state_lifted = 9171;

        /**
         * AppBarLayout_Layout shares a prefix with AppBarLayout but is a separate group. Its two
         * values, 9172 and 9173, are not adjacent to AppBarLayout's 9160 to 9167 because the four
         * AppBarLayoutStates entries sit between them.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 9172;

        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9173;

        public static final int AppCompatImageView_android_src = 9174;

        public static final int AppCompatImageView_srcCompat = 9175;

        public static final int AppCompatImageView_tint = 9176;

        public static final int AppCompatImageView_tintMode = 9177;

        public static final int AppCompatSeekBar_android_thumb = 9178;

        public static final int AppCompatSeekBar_tickMark = 9179;

        public static final int AppCompatSeekBar_tickMarkTint = 9180;

        public static final int AppCompatSeekBar_tickMarkTintMode = 9181;

        public static final int AppCompatTextHelper_android_drawableBottom = 9182;

        public static final int AppCompatTextHelper_android_drawableEnd = 9183;

        public static final int AppCompatTextHelper_android_drawableLeft = 9184;

        public static final int AppCompatTextHelper_android_drawableRight = 9185;

        public static final int AppCompatTextHelper_android_drawableStart = 9186;

        public static final int AppCompatTextHelper_android_drawableTop = 9187;

        public static final int AppCompatTextHelper_android_textAppearance = 9188;

        public static final int AppCompatTextView_android_textAppearance = 9189;

        public static final int AppCompatTextView_autoSizeMaxTextSize = 9190;

        public static final int AppCompatTextView_autoSizeMinTextSize = 9191;

        public static final int AppCompatTextView_autoSizePresetSizes = 9192;

        public static final int AppCompatTextView_autoSizeStepGranularity = 9193;

        public static final int AppCompatTextView_autoSizeTextType = 9194;

        public static final int AppCompatTextView_drawableBottomCompat = 9195;

        public static final int AppCompatTextView_drawableEndCompat = 9196;

        public static final int AppCompatTextView_drawableLeftCompat = 9197;

        public static final int AppCompatTextView_drawableRightCompat = 9198;

        public static final int AppCompatTextView_drawableStartCompat = 9199;

        public static final int AppCompatTextView_drawableTint = 9200;

        public static final int AppCompatTextView_drawableTintMode = 9201;

        public static final int AppCompatTextView_drawableTopCompat = 9202;

        public static final int AppCompatTextView_emojiCompatEnabled = 9203;

        public static final int AppCompatTextView_firstBaselineToTopHeight = 9204;

        public static final int AppCompatTextView_fontFamily = 9205;

        public static final int AppCompatTextView_fontVariationSettings = 9206;

        public static final int AppCompatTextView_lastBaselineToBottomHeight = 9207;

        public static final int AppCompatTextView_lineHeight = 9208;

        public static final int AppCompatTextView_textAllCaps = 9209;

        public static final int AppCompatTextView_textLocale = 9210;

        /**
         * AppCompatTheme is the largest group, running from 9211 to 9337, which is 127 constants.
         * Adding or removing an attribute here shifts the values of every group declared after it.
         */
        public static final int AppCompatTheme_actionBarDivider = 9211;

        public static final int AppCompatTheme_actionBarItemBackground = 9212;

        public static final int AppCompatTheme_actionBarPopupTheme = 9213;

        public static final int AppCompatTheme_actionBarSize = 9214;

        public static final int AppCompatTheme_actionBarSplitStyle = 9215;

        public static final int AppCompatTheme_actionBarStyle = 9216;

        public static final int AppCompatTheme_actionBarTabBarStyle = 9217;

        public static final int AppCompatTheme_actionBarTabStyle = 9218;

        public static final int AppCompatTheme_actionBarTabTextStyle = 9219;

        public static final int AppCompatTheme_actionBarTheme = 9220;

        public static final int AppCompatTheme_actionBarWidgetTheme = 9221;

        public static final int AppCompatTheme_actionButtonStyle = 9222;

        public static final int AppCompatTheme_actionDropDownStyle = 9223;

        public static final int AppCompatTheme_actionMenuTextAppearance = 9224;

        public static final int AppCompatTheme_actionMenuTextColor = 9225;

        public static final int AppCompatTheme_actionModeBackground = 9226;

        public static final int AppCompatTheme_actionModeCloseButtonStyle = 9227;

        public static final int AppCompatTheme_actionModeCloseContentDescription = 9228;

        public static final int AppCompatTheme_actionModeCloseDrawable = 9229;

        public static final int AppCompatTheme_actionModeCopyDrawable = 9230;

        public static final int AppCompatTheme_actionModeCutDrawable = 9231;

        public static final int AppCompatTheme_actionModeFindDrawable = 9232;

        public static final int AppCompatTheme_actionModePasteDrawable = 9233;

        public static final int AppCompatTheme_actionModePopupWindowStyle = 9234;

        public static final int AppCompatTheme_actionModeSelectAllDrawable = 9235;

        public static final int AppCompatTheme_actionModeShareDrawable = 9236;

        public static final int AppCompatTheme_actionModeSplitBackground = 9237;

        public static final int AppCompatTheme_actionModeStyle = 9238;

        public static final int AppCompatTheme_actionModeTheme = 9239;

        public static final int AppCompatTheme_actionModeWebSearchDrawable = 9240;

        public static final int AppCompatTheme_actionOverflowButtonStyle = 9241;

        public static final int AppCompatTheme_actionOverflowMenuStyle = 9242;

        public static final int AppCompatTheme_activityChooserViewStyle = 9243;

        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 9244;

        public static final int AppCompatTheme_alertDialogCenterButtons = 9245;

        public static final int AppCompatTheme_alertDialogStyle = 9246;

        public static final int AppCompatTheme_alertDialogTheme = 9247;

        public static final int AppCompatTheme_android_windowAnimationStyle = 9248;

        public static final int AppCompatTheme_android_windowIsFloating = 9249;

        public static final int AppCompatTheme_autoCompleteTextViewStyle = 9250;

        public static final int AppCompatTheme_borderlessButtonStyle = 9251;

        public static final int AppCompatTheme_buttonBarButtonStyle = 9252;

        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 9253;

        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 9254;

        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 9255;

        public static final int AppCompatTheme_buttonBarStyle = 9256;

        public static final int AppCompatTheme_buttonStyle = 9257;

        public static final int AppCompatTheme_buttonStyleSmall = 9258;

        public static final int AppCompatTheme_checkboxStyle = 9259;

        public static final int AppCompatTheme_checkedTextViewStyle = 9260;

        public static final int AppCompatTheme_colorAccent = 9261;

        public static final int AppCompatTheme_colorBackgroundFloating = 9262;

        public static final int AppCompatTheme_colorButtonNormal = 9263;

        public static final int AppCompatTheme_colorControlActivated = 9264;

        public static final int AppCompatTheme_colorControlHighlight = 9265;

        public static final int AppCompatTheme_colorControlNormal = 9266;

        public static final int AppCompatTheme_colorError = 9267;

        public static final int AppCompatTheme_colorPrimary = 9268;

        public static final int AppCompatTheme_colorPrimaryDark = 9269;

        public static final int AppCompatTheme_colorSwitchThumbNormal = 9270;

        public static final int AppCompatTheme_controlBackground = 9271;

        public static final int AppCompatTheme_dialogCornerRadius = 9272;

        public static final int AppCompatTheme_dialogPreferredPadding = 9273;

        public static final int AppCompatTheme_dialogTheme = 9274;

        public static final int AppCompatTheme_dividerHorizontal = 9275;

        public static final int AppCompatTheme_dividerVertical = 9276;

        public static final int AppCompatTheme_dropDownListViewStyle = 9277;

        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 9278;

        public static final int AppCompatTheme_editTextBackground = 9279;

        public static final int AppCompatTheme_editTextColor = 9280;

        public static final int AppCompatTheme_editTextStyle = 9281;

        public static final int AppCompatTheme_homeAsUpIndicator = 9282;

        public static final int AppCompatTheme_imageButtonStyle = 9283;

        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 9284;

        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 9285;

        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 9286;

        public static final int AppCompatTheme_listDividerAlertDialog = 9287;

        public static final int AppCompatTheme_listMenuViewStyle = 9288;

        public static final int AppCompatTheme_listPopupWindowStyle = 9289;

        public static final int AppCompatTheme_listPreferredItemHeight = 9290;

        public static final int AppCompatTheme_listPreferredItemHeightLarge = 9291;

        public static final int AppCompatTheme_listPreferredItemHeightSmall = 9292;

        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 9293;

        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 9294;

        public static final int AppCompatTheme_listPreferredItemPaddingRight = 9295;

        public static final int AppCompatTheme_listPreferredItemPaddingStart = 9296;

        public static final int AppCompatTheme_panelBackground = 9297;

        public static final int AppCompatTheme_panelMenuListTheme = 9298;

        public static final int AppCompatTheme_panelMenuListWidth = 9299;

        public static final int AppCompatTheme_popupMenuStyle = 9300;

        public static final int AppCompatTheme_popupWindowStyle = 9301;

        public static final int AppCompatTheme_radioButtonStyle = 9302;

        public static final int AppCompatTheme_ratingBarStyle = 9303;

        public static final int AppCompatTheme_ratingBarStyleIndicator = 9304;

        public static final int AppCompatTheme_ratingBarStyleSmall = 9305;

        public static final int AppCompatTheme_searchViewStyle = 9306;

        public static final int AppCompatTheme_seekBarStyle = 9307;

        public static final int AppCompatTheme_selectableItemBackground = 9308;

        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 9309;

        public static final int AppCompatTheme_spinnerDropDownItemStyle = 9310;

        public static final int AppCompatTheme_spinnerStyle = 9311;

        public static final int AppCompatTheme_switchStyle = 9312;

        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 9313;

        public static final int AppCompatTheme_textAppearanceListItem = 9314;

        public static final int AppCompatTheme_textAppearanceListItemSecondary = 9315;

        public static final int AppCompatTheme_textAppearanceListItemSmall = 9316;

        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 9317;

        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 9318;

        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 9319;

        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 9320;

        public static final int AppCompatTheme_textColorAlertDialogListItem = 9321;

        public static final int AppCompatTheme_textColorSearchUrl = 9322;

        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 9323;

        public static final int AppCompatTheme_toolbarStyle = 9324;

        public static final int AppCompatTheme_tooltipForegroundColor = 9325;

        public static final int AppCompatTheme_tooltipFrameBackground = 9326;

        public static final int AppCompatTheme_viewInflaterClass = 9327;

        public static final int AppCompatTheme_windowActionBar = 9328;

        public static final int AppCompatTheme_windowActionBarOverlay = 9329;

        public static final int AppCompatTheme_windowActionModeOverlay = 9330;

        public static final int AppCompatTheme_windowFixedHeightMajor = 9331;

        public static final int AppCompatTheme_windowFixedHeightMinor = 9332;

        public static final int AppCompatTheme_windowFixedWidthMajor = 9333;

        public static final int AppCompatTheme_windowFixedWidthMinor = 9334;

        public static final int AppCompatTheme_windowMinWidthMajor = 9335;

        public static final int AppCompatTheme_windowMinWidthMinor = 9336;

        public static final int AppCompatTheme_windowNoTitle = 9337;

        public static final int ArcMotion_maximumAngle = 9338;

        public static final int ArcMotion_minimumHorizontalAngle = 9339;

        public static final int ArcMotion_minimumVerticalAngle = 9340;

        public static final int AspectRatioFrameLayout_resize_mode = 9341;

        public static final int Badge_backgroundColor = 9342;

        public static final int Badge_badgeGravity = 9343;

        public static final int Badge_badgeTextColor = 9344;

        public static final int Badge_horizontalOffset = 9345;

        public static final int Badge_maxCharacterCount = 9346;

        public static final int Badge_number = 9347;

        public static final int Badge_verticalOffset = 9348;

        public static final int BallPulseFooter_srlAnimatingColor = 9349;

        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 9350;

        public static final int BallPulseFooter_srlNormalColor = 9351;

        public static final int BannerViewPager_bvp_auto_play = 9352;

        public static final int BannerViewPager_bvp_can_loop = 9353;

        public static final int BannerViewPager_bvp_indicator_checked_color = 9354;

        public static final int BannerViewPager_bvp_indicator_gravity = 9355;

        public static final int BannerViewPager_bvp_indicator_normal_color = 9356;

        public static final int BannerViewPager_bvp_indicator_radius = 9357;

        public static final int BannerViewPager_bvp_indicator_slide_mode = 9358;

        public static final int BannerViewPager_bvp_indicator_style = 9359;

        public static final int BannerViewPager_bvp_indicator_visibility = 9360;

        public static final int BannerViewPager_bvp_interval = 9361;

        public static final int BannerViewPager_bvp_page_margin = 9362;

        public static final int BannerViewPager_bvp_page_style = 9363;

        public static final int BannerViewPager_bvp_reveal_width = 9364;

        public static final int BannerViewPager_bvp_round_corner = 9365;

        public static final int BannerViewPager_bvp_scroll_duration = 9366;

        public static final int BezierRadarHeader_srlAccentColor = 9367;

        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 9368;

        public static final int BezierRadarHeader_srlPrimaryColor = 9369;

        public static final int BottomAppBar_backgroundTint = 9370;

        public static final int BottomAppBar_elevation = 9371;

        public static final int BottomAppBar_fabAlignmentMode = 9372;

        public static final int BottomAppBar_fabAnimationMode = 9373;

        public static final int BottomAppBar_fabCradleMargin = 9374;

        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 9375;

        public static final int BottomAppBar_fabCradleVerticalOffset = 9376;

        public static final int BottomAppBar_hideOnScroll = 9377;

        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 9378;

        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 9379;

        public static final int BottomAppBar_paddingRightSystemWindowInsets = 9380;

        public static final int BottomNavigationView_backgroundTint = 9381;

        public static final int BottomNavigationView_elevation = 9382;

        public static final int BottomNavigationView_itemBackground = 9383;

        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 9384;

        public static final int BottomNavigationView_itemIconSize = 9385;

        public static final int BottomNavigationView_itemIconTint = 9386;

        public static final int BottomNavigationView_itemRippleColor = 9387;

        public static final int BottomNavigationView_itemTextAppearanceActive = 9388;

        public static final int BottomNavigationView_itemTextAppearanceInactive = 9389;

        public static final int BottomNavigationView_itemTextColor = 9390;

        public static final int BottomNavigationView_labelVisibilityMode = 9391;

        public static final int BottomNavigationView_menu = 9392;

        public static final int BottomSheetBehavior_Layout_android_elevation = 9393;

        public static final int BottomSheetBehavior_Layout_backgroundTint = 9394;

        public static final int BottomSheetBehavior_Layout_behavior_draggable = 9395;

        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 9396;

        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9397;

        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9398;

        public static final int BottomSheetBehavior_Layout_behavior_hideable = 9399;

        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9400;

        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 9401;

        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9402;

        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 9403;

        public static final int BottomSheetBehavior_Layout_shapeAppearance = 9404;

        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 9405;

        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 9406;

        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 9407;

        public static final int ButtonBarLayout_allowStacking = 9408;

        public static final int CalendarLayout_calendar_content_view_id = 9409;

        public static final int CalendarLayout_calendar_show_mode = 9410;

        public static final int CalendarLayout_default_status = 9411;

        public static final int CalendarLayout_gesture_mode = 9412;

        public static final int CalendarView_calendar_height = 9413;

        public static final int CalendarView_calendar_match_parent = 9414;

        public static final int CalendarView_calendar_padding = 9415;

        public static final int CalendarView_calendar_padding_left = 9416;

        public static final int CalendarView_calendar_padding_right = 9417;

        public static final int CalendarView_current_day_lunar_text_color = 9418;

        public static final int CalendarView_current_day_text_color = 9419;

        public static final int CalendarView_current_month_lunar_text_color = 9420;

        public static final int CalendarView_current_month_text_color = 9421;

        public static final int CalendarView_day_text_size = 9422;

        /**
         * This is the last constant, at 9423. The sequence leaves 9424 as the next unused value
         * after it.
         */
        public static final int CalendarView_lunar_text_size = 9423;

        /**
         * Holds only integer constants and no state or behaviour, so the class is never extended. Every
         * value is a compile-time constant. That lets callers use these names where Java requires
         * constants, such as annotation elements and switch case labels.
         */
        /**
         * Each name follows the pattern group, underscore, attribute. An `android_` segment after the
         * group marks a platform attribute as opposed to one declared by a library or the app. The 365
         * values in this class run without gaps from 10439 to 10803, and no value is used twice. Keep
         * both properties when adding or renaming an entry, because code that matches on these values
         * can only tell two attributes apart if their numbers differ.
         */
        /**
         * The numbering carries on across groups rather than restarting for each group. So
         * MenuItem_iconTintMode is 10439, not a small position inside the MenuItem group. Treat
         * each value as an identity for one attribute, not as an offset you can compute from the
         * group's first entry.
         */
        public static final int MenuItem_iconTintMode = 10439;
        public static final int MenuItem_numericModifiers = 10440;
        public static final int MenuItem_showAsAction = 10441;
        public static final int MenuItem_tooltipText = 10442;
        public static final int MenuView_android_headerBackground = 10443;
        public static final int MenuView_android_horizontalDivider = 10444;
        public static final int MenuView_android_itemBackground = 10445;
        public static final int MenuView_android_itemIconDisabledAlpha = 10446;
        public static final int MenuView_android_itemTextAppearance = 10447;
        public static final int MenuView_android_verticalDivider = 10448;
        public static final int MenuView_android_windowAnimationStyle = 10449;
        public static final int MenuView_preserveIconSpacing = 10450;
        public static final int MenuView_subMenuArrow = 10451;
        public static final int MockView_mock_diagonalsColor = 10452;
        public static final int MockView_mock_label = 10453;
        public static final int MockView_mock_labelBackgroundColor = 10454;
        public static final int MockView_mock_labelColor = 10455;
        public static final int MockView_mock_showDiagonals = 10456;
        public static final int MockView_mock_showLabel = 10457;
        public static final int Motion_animate_relativeTo = 10458;
        public static final int Motion_drawPath = 10459;
        public static final int Motion_motionPathRotate = 10460;
        public static final int Motion_motionStagger = 10461;
        public static final int Motion_pathMotionArc = 10462;
        public static final int Motion_transitionEasing = 10463;
        public static final int MotionHelper_onHide = 10464;
        public static final int MotionHelper_onShow = 10465;
        public static final int MotionLayout_applyMotionScene = 10466;
        public static final int MotionLayout_currentState = 10467;
        public static final int MotionLayout_layoutDescription = 10468;
        public static final int MotionLayout_motionDebug = 10469;
        public static final int MotionLayout_motionProgress = 10470;
        public static final int MotionLayout_showPaths = 10471;
        public static final int MotionScene_defaultDuration = 10472;
        public static final int MotionScene_layoutDuringTransition = 10473;
        public static final int MotionTelltales_telltales_tailColor = 10474;
        public static final int MotionTelltales_telltales_tailScale = 10475;
        public static final int MotionTelltales_telltales_velocityMode = 10476;
        /**
         * The same attribute name in different groups gets its own value. Examples:
         * NavAction_android_id is 10477, Navigator_android_id is 10519 and State_android_id is
         * 10728. A lookup must use the full group-qualified name, not just the attribute part.
         */
        public static final int NavAction_android_id = 10477;
        public static final int NavAction_destination = 10478;
        public static final int NavAction_enterAnim = 10479;
        public static final int NavAction_exitAnim = 10480;
        public static final int NavAction_launchSingleTop = 10481;
        public static final int NavAction_popEnterAnim = 10482;
        public static final int NavAction_popExitAnim = 10483;
        public static final int NavAction_popUpTo = 10484;
        public static final int NavAction_popUpToInclusive = 10485;
        public static final int NavArgument_android_defaultValue = 10486;
        public static final int NavArgument_android_name = 10487;
        public static final int NavArgument_argType = 10488;
        public static final int NavArgument_nullable = 10489;
        public static final int NavDeepLink_action = 10490;
        public static final int NavDeepLink_android_autoVerify = 10491;
        public static final int NavDeepLink_mimeType = 10492;
        public static final int NavDeepLink_uri = 10493;
        public static final int NavGraphNavigator_startDestination = 10494;
        /**
         * Lines are sorted by name, but values follow a different order, so neighbouring lines are
         * not always one apart. Here NavHostFragment_defaultNavHost sorts first and is 10496,
         * while the NavHost_navGraph line below holds 10495. Do not fill in or check a value by
         * adding one to the line above.
         */
        public static final int NavHostFragment_defaultNavHost = 10496;
        /**
         * The NavHost group takes the lower number even though its line sorts after
         * NavHostFragment. In name order, `F` comes before `_`, but for numbering the shorter
         * group name NavHost comes first.
         */
        public static final int NavHost_navGraph = 10495;
        public static final int NavInclude_graph = 10497;
        public static final int NavigationView_android_background = 10498;
        public static final int NavigationView_android_fitsSystemWindows = 10499;
        public static final int NavigationView_android_maxWidth = 10500;
        public static final int NavigationView_elevation = 10501;
        public static final int NavigationView_headerLayout = 10502;
        public static final int NavigationView_itemBackground = 10503;
        public static final int NavigationView_itemHorizontalPadding = 10504;
        public static final int NavigationView_itemIconPadding = 10505;
        public static final int NavigationView_itemIconSize = 10506;
        public static final int NavigationView_itemIconTint = 10507;
        public static final int NavigationView_itemMaxLines = 10508;
        public static final int NavigationView_itemShapeAppearance = 10509;
        public static final int NavigationView_itemShapeAppearanceOverlay = 10510;
        public static final int NavigationView_itemShapeFillColor = 10511;
        public static final int NavigationView_itemShapeInsetBottom = 10512;
        public static final int NavigationView_itemShapeInsetEnd = 10513;
        public static final int NavigationView_itemShapeInsetStart = 10514;
        public static final int NavigationView_itemShapeInsetTop = 10515;
        public static final int NavigationView_itemTextAppearance = 10516;
        public static final int NavigationView_itemTextColor = 10517;
        public static final int NavigationView_menu = 10518;
        public static final int Navigator_android_id = 10519;
        public static final int Navigator_android_label = 10520;
        public static final int OnClick_clickAction = 10521;
        public static final int OnClick_targetId = 10522;
        public static final int OnSwipe_dragDirection = 10523;
        public static final int OnSwipe_dragScale = 10524;
        public static final int OnSwipe_dragThreshold = 10525;
        public static final int OnSwipe_limitBoundsTo = 10526;
        public static final int OnSwipe_maxAcceleration = 10527;
        public static final int OnSwipe_maxVelocity = 10528;
        public static final int OnSwipe_moveWhenScrollAtTop = 10529;
        public static final int OnSwipe_nestedScrollFlags = 10530;
        public static final int OnSwipe_onTouchUp = 10531;
        public static final int OnSwipe_touchAnchorId = 10532;
        public static final int OnSwipe_touchAnchorSide = 10533;
        public static final int OnSwipe_touchRegionId = 10534;
        public static final int PatternPathMotion_patternPathData = 10535;
        /**
         * PlayerControlView and PlayerView share several attribute names, each with separate
         * values. For example, controller_layout_id is 10536 here and 10543 under PlayerView, and
         * show_timeout is 10541 versus 10555. A handler written for one view's values will not
         * match the other's.
         */
        public static final int PlayerControlView_controller_layout_id = 10536;
        public static final int PlayerControlView_fastforward_increment = 10537;
        public static final int PlayerControlView_repeat_toggle_modes = 10538;
        public static final int PlayerControlView_rewind_increment = 10539;
        public static final int PlayerControlView_show_shuffle_button = 10540;
        public static final int PlayerControlView_show_timeout = 10541;
        public static final int PlayerView_auto_show = 10542;
        public static final int PlayerView_controller_layout_id = 10543;
        public static final int PlayerView_default_artwork = 10544;
        public static final int PlayerView_fastforward_increment = 10545;
        public static final int PlayerView_hide_during_ads = 10546;
        public static final int PlayerView_hide_on_touch = 10547;
        public static final int PlayerView_keep_content_on_player_reset = 10548;
        public static final int PlayerView_player_layout_id = 10549;
        public static final int PlayerView_repeat_toggle_modes = 10550;
        public static final int PlayerView_resize_mode = 10551;
        public static final int PlayerView_rewind_increment = 10552;
        public static final int PlayerView_show_buffering = 10553;
        public static final int PlayerView_show_shuffle_button = 10554;
        public static final int PlayerView_show_timeout = 10555;
        public static final int PlayerView_shutter_background_color = 10556;
        public static final int PlayerView_surface_type = 10557;
        public static final int PlayerView_use_artwork = 10558;
        public static final int PlayerView_use_controller = 10559;
        /**
         * This is the same name-versus-value split as the NavHost pair.
         * PopupWindowBackgroundState_state_above_anchor sorts before the PopupWindow entries but
         * holds 10563, one past PopupWindow_overlapAnchor at 10562. The three PopupWindow lines
         * below take 10560 to 10562.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 10563;
        public static final int PopupWindow_android_popupAnimationStyle = 10560;
        public static final int PopupWindow_android_popupBackground = 10561;
        public static final int PopupWindow_overlapAnchor = 10562;
        public static final int PropertySet_android_alpha = 10564;
        public static final int PropertySet_android_visibility = 10565;
        public static final int PropertySet_layout_constraintTag = 10566;
        public static final int PropertySet_motionProgress = 10567;
        public static final int PropertySet_visibilityMode = 10568;
        /**
         * RangeSlider has a single attribute here, values, at 10569. A one-entry group still uses
         * up one number in the shared sequence.
         */
        public static final int RangeSlider_values = 10569;
        public static final int RecycleListView_paddingBottomNoButtons = 10570;
        public static final int RecycleListView_paddingTopNoTitle = 10571;
        public static final int RecyclerView_android_clipToPadding = 10572;
        public static final int RecyclerView_android_descendantFocusability = 10573;
        public static final int RecyclerView_android_orientation = 10574;
        public static final int RecyclerView_fastScrollEnabled = 10575;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10576;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10577;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10578;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10579;
        public static final int RecyclerView_layoutManager = 10580;
        public static final int RecyclerView_reverseLayout = 10581;
        public static final int RecyclerView_spanCount = 10582;
        public static final int RecyclerView_stackFromEnd = 10583;
        public static final int RoundedImageView_android_scaleType = 10584;
        public static final int RoundedImageView_riv_border_color = 10585;
        public static final int RoundedImageView_riv_border_width = 10586;
        public static final int RoundedImageView_riv_corner_radius = 10587;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 10588;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 10589;
        public static final int RoundedImageView_riv_corner_radius_top_left = 10590;
        public static final int RoundedImageView_riv_corner_radius_top_right = 10591;
        public static final int RoundedImageView_riv_mutate_background = 10592;
        public static final int RoundedImageView_riv_oval = 10593;
        public static final int RoundedImageView_riv_tile_mode = 10594;
        public static final int RoundedImageView_riv_tile_mode_x = 10595;
        public static final int RoundedImageView_riv_tile_mode_y = 10596;
        public static final int Scale_disappearedScale = 10597;
        public static final int ScrimInsetsFrameLayout_insetForeground = 10598;
        public static final int ScrollBar_sb_handlerColor = 10599;
        public static final int ScrollBar_sb_horizontal = 10600;
        public static final int ScrollBar_sb_indicatorColor = 10601;
        public static final int ScrollBar_sb_indicatorTextColor = 10602;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10603;
        public static final int SearchView_android_focusable = 10604;
        public static final int SearchView_android_imeOptions = 10605;
        public static final int SearchView_android_inputType = 10606;
        public static final int SearchView_android_maxWidth = 10607;
        public static final int SearchView_closeIcon = 10608;
        public static final int SearchView_commitIcon = 10609;
        public static final int SearchView_defaultQueryHint = 10610;
        public static final int SearchView_goIcon = 10611;
        public static final int SearchView_iconifiedByDefault = 10612;
        public static final int SearchView_layout = 10613;
        public static final int SearchView_queryBackground = 10614;
        public static final int SearchView_queryHint = 10615;
        public static final int SearchView_searchHintIcon = 10616;
        public static final int SearchView_searchIcon = 10617;
        public static final int SearchView_submitBackground = 10618;
        public static final int SearchView_suggestionRowLayout = 10619;
        public static final int SearchView_voiceIcon = 10620;
        public static final int SelectorImageView_checked = 10621;
        public static final int SelectorImageView_default_src = 10622;
        public static final int SelectorImageView_selector_src = 10623;
        public static final int SelectorImageView_touch = 10624;
        public static final int ShapeAppearance_cornerFamily = 10625;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 10626;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 10627;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 10628;
        public static final int ShapeAppearance_cornerFamilyTopRight = 10629;
        public static final int ShapeAppearance_cornerSize = 10630;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 10631;
        public static final int ShapeAppearance_cornerSizeBottomRight = 10632;
        public static final int ShapeAppearance_cornerSizeTopLeft = 10633;
        public static final int ShapeAppearance_cornerSizeTopRight = 10634;
        public static final int ShapeableImageView_shapeAppearance = 10635;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 10636;
        public static final int ShapeableImageView_strokeColor = 10637;
        public static final int ShapeableImageView_strokeWidth = 10638;
        public static final int SignInButton_buttonSize = 10639;
        public static final int SignInButton_button_style = 10640;
        public static final int SignInButton_colorScheme = 10641;
        public static final int SignInButton_scopeUris = 10642;
        public static final int SignInButton_text = 10643;
        public static final int SignInView_signInBackgroundColor = 10644;
        public static final int SignInView_signInImageResId = 10645;
        public static final int SignUpConfirmView_signUpConfirmViewBackgroundColor = 10646;
        public static final int SignUpView_signUpViewBackgroundColor = 10647;
        public static final int SignaturePad_clearOnDoubleClick = 10648;
        public static final int SignaturePad_penColor = 10649;
        public static final int SignaturePad_penMaxWidth = 10650;
        public static final int SignaturePad_penMinWidth = 10651;
        public static final int SignaturePad_velocityFilterWeight = 10652;
        public static final int Slide_slideEdge = 10653;
        public static final int Slider_android_enabled = 10654;
        public static final int Slider_android_stepSize = 10655;
        public static final int Slider_android_value = 10656;
        public static final int Slider_android_valueFrom = 10657;
        public static final int Slider_android_valueTo = 10658;
        public static final int Slider_haloColor = 10659;
        public static final int Slider_haloRadius = 10660;
        public static final int Slider_labelBehavior = 10661;
        public static final int Slider_labelStyle = 10662;
        public static final int Slider_thumbColor = 10663;
        public static final int Slider_thumbElevation = 10664;
        public static final int Slider_thumbRadius = 10665;
        public static final int Slider_tickColor = 10666;
        public static final int Slider_tickColorActive = 10667;
        public static final int Slider_tickColorInactive = 10668;
        public static final int Slider_trackColor = 10669;
        public static final int Slider_trackColorActive = 10670;
        public static final int Slider_trackColorInactive = 10671;
        public static final int Slider_trackHeight = 10672;
        /**
         * The two SmartRefreshLayout_Layout entries, 10710 and 10711, sort ahead of the plain
         * SmartRefreshLayout entries. Their numbers come after that group's last one,
         * srlReboundDuration at 10709. The plain group spans 10673 to 10709, 37 entries, and the
         * Layout group follows directly.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 10710;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 10711;
        /**
         * SmartRefreshLayout and RecyclerView each have their own clipToPadding entry: 10674 here
         * and 10572 under RecyclerView. The shared platform attribute name does not make the
         * values equal.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 10673;
        public static final int SmartRefreshLayout_android_clipToPadding = 10674;
        public static final int SmartRefreshLayout_srlAccentColor = 10675;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 10676;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 10677;
        public static final int SmartRefreshLayout_srlDragRate = 10678;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 10679;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 10680;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 10681;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 10682;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 10683;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 10684;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 10685;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 10686;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 10687;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 10688;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 10689;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 10690;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 10691;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 10692;
        public static final int SmartRefreshLayout_srlEnableRefresh = 10693;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 10694;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 10695;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 10696;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 10697;
        public static final int SmartRefreshLayout_srlFooterHeight = 10698;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 10699;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 10700;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 10701;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 10702;
        public static final int SmartRefreshLayout_srlHeaderHeight = 10703;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 10704;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 10705;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 10706;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 10707;
        public static final int SmartRefreshLayout_srlPrimaryColor = 10708;
        public static final int SmartRefreshLayout_srlReboundDuration = 10709;
        public static final int Snackbar_snackbarButtonStyle = 10712;
        public static final int Snackbar_snackbarStyle = 10713;
        public static final int Snackbar_snackbarTextViewStyle = 10714;
        public static final int SnackbarLayout_actionTextColorAlpha = 10715;
        public static final int SnackbarLayout_android_maxWidth = 10716;
        public static final int SnackbarLayout_animationMode = 10717;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10718;
        public static final int SnackbarLayout_backgroundTint = 10719;
        public static final int SnackbarLayout_backgroundTintMode = 10720;
        public static final int SnackbarLayout_elevation = 10721;
        public static final int SnackbarLayout_maxActionInlineWidth = 10722;
        public static final int Spinner_android_dropDownWidth = 10723;
        public static final int Spinner_android_entries = 10724;
        public static final int Spinner_android_popupBackground = 10725;
        public static final int Spinner_android_prompt = 10726;
        public static final int Spinner_popupTheme = 10727;
        public static final int State_android_id = 10728;
        public static final int State_constraints = 10729;
        /**
         * StateListDrawableItem_android_drawable is 10736, numbered after the six
         * StateListDrawable entries (10730 to 10735) even though it is listed before them. The gap
         * between this line's value and the next line's is therefore not one.
         */
        public static final int StateListDrawableItem_android_drawable = 10736;
        public static final int StateListDrawable_android_constantSize = 10730;
        public static final int StateListDrawable_android_dither = 10731;
        public static final int StateListDrawable_android_enterFadeDuration = 10732;
        public static final int StateListDrawable_android_exitFadeDuration = 10733;
        public static final int StateListDrawable_android_variablePadding = 10734;
        public static final int StateListDrawable_android_visible = 10735;
        /**
         * StateSet_defaultState at 10737 resumes the one-apart run right after
         * StateListDrawableItem at 10736. From here to the end, line order and value order agree
         * again.
         */
        public static final int StateSet_defaultState = 10737;
        public static final int SwipeMenuLayout_ios = 10738;
        public static final int SwipeMenuLayout_leftSwipe = 10739;
        public static final int SwipeMenuLayout_swipeEnable = 10740;
        public static final int SwitchCompat_android_textOff = 10741;
        public static final int SwitchCompat_android_textOn = 10742;
        public static final int SwitchCompat_android_thumb = 10743;
        public static final int SwitchCompat_showText = 10744;
        public static final int SwitchCompat_splitTrack = 10745;
        public static final int SwitchCompat_switchMinWidth = 10746;
        public static final int SwitchCompat_switchPadding = 10747;
        public static final int SwitchCompat_switchTextAppearance = 10748;
        public static final int SwitchCompat_thumbTextPadding = 10749;
        public static final int SwitchCompat_thumbTint = 10750;
        public static final int SwitchCompat_thumbTintMode = 10751;
        public static final int SwitchCompat_track = 10752;
        public static final int SwitchCompat_trackTint = 10753;
        public static final int SwitchCompat_trackTintMode = 10754;
        public static final int SwitchMaterial_useMaterialThemeColors = 10755;
        public static final int TabItem_android_icon = 10756;
        public static final int TabItem_android_layout = 10757;
        public static final int TabItem_android_text = 10758;
        public static final int TabLayout_tabBackground = 10759;
        public static final int TabLayout_tabContentStart = 10760;
        public static final int TabLayout_tabGravity = 10761;
        public static final int TabLayout_tabIconTint = 10762;
        public static final int TabLayout_tabIconTintMode = 10763;
        public static final int TabLayout_tabIndicator = 10764;
        public static final int TabLayout_tabIndicatorAnimationDuration = 10765;
        public static final int TabLayout_tabIndicatorColor = 10766;
        public static final int TabLayout_tabIndicatorFullWidth = 10767;
        public static final int TabLayout_tabIndicatorGravity = 10768;
        public static final int TabLayout_tabIndicatorHeight = 10769;
        public static final int TabLayout_tabInlineLabel = 10770;
        public static final int TabLayout_tabMaxWidth = 10771;
        public static final int TabLayout_tabMinWidth = 10772;
        public static final int TabLayout_tabMode = 10773;
        public static final int TabLayout_tabPadding = 10774;
        public static final int TabLayout_tabPaddingBottom = 10775;
        public static final int TabLayout_tabPaddingEnd = 10776;
        public static final int TabLayout_tabPaddingStart = 10777;
        public static final int TabLayout_tabPaddingTop = 10778;
        public static final int TabLayout_tabRippleColor = 10779;
        public static final int TabLayout_tabSelectedTextColor = 10780;
        public static final int TabLayout_tabTextAppearance = 10781;
        public static final int TabLayout_tabTextColor = 10782;
        public static final int TabLayout_tabUnboundedRipple = 10783;
        /**
         * TextAppearance has both platform and non-platform forms of some attributes, with
         * distinct values. For example, TextAppearance_android_fontFamily is 10784 and
         * TextAppearance_fontFamily is 10796. Code that handles font family from either source
         * must check both constants.
         */
        public static final int TextAppearance_android_fontFamily = 10784;
        public static final int TextAppearance_android_shadowColor = 10785;
        public static final int TextAppearance_android_shadowDx = 10786;
        public static final int TextAppearance_android_shadowDy = 10787;
        public static final int TextAppearance_android_shadowRadius = 10788;
        public static final int TextAppearance_android_textColor = 10789;
        public static final int TextAppearance_android_textColorHint = 10790;
        public static final int TextAppearance_android_textColorLink = 10791;
        public static final int TextAppearance_android_textFontWeight = 10792;
        public static final int TextAppearance_android_textSize = 10793;
        public static final int TextAppearance_android_textStyle = 10794;
        public static final int TextAppearance_android_typeface = 10795;
        public static final int TextAppearance_fontFamily = 10796;
        public static final int TextAppearance_fontVariationSettings = 10797;
        public static final int TextAppearance_textAllCaps = 10798;
        public static final int TextAppearance_textLocale = 10799;
        /**
         * TextInputEditText and TextInputLayout are separate groups with adjacent ranges.
         * TextInputEditText has one entry at 10800, and TextInputLayout starts at 10801.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 10800;
        public static final int TextInputLayout_android_enabled = 10801;
        public static final int TextInputLayout_android_hint = 10802;
        /**
         * This is the highest value in the class, 10803. A new entry sorted after this line would
         * take the next free number only if nothing earlier is inserted. An insertion in the
         * middle shifts later values, and because callers inline these constants, any class that
         * uses them must be recompiled to pick up the shift.
         */
        public static final int TextInputLayout_android_textColorHint = 10803;
    }
}
