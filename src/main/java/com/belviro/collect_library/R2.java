package com.belviro.collect_library;

/**
 * Every member here is a static final int set from a literal, so each one is a compile-time
 * constant. javac copies the number into every class that reads it. If a value changes, those
 * classes see the new number only after they are recompiled.
 */
public final class R2 {
    /**
     * Values rise by exactly one per declaration, from 9096 at the top to 9423 at the bottom: 9423
     * - 9096 + 1 = 328 constants. No two names share a value, so any of them can sit together as
     * case labels in one switch without a duplicate-label compile error.
     */
    public static final class styleable {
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

    }
}
