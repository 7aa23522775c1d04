package com.belviro.collect_library;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. That lets the fields be used where Java demands constant expressions, such as
 * annotation arguments and switch case labels. It also means javac copies the number into each
 * class that reads it. If a value here changes, any class that uses it keeps the old number until
 * that class is recompiled too.
 */
public final class R2 {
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
}
