package com.belviro.collect_library;

/**
 * Holds only integer constants and no state or behaviour, so the class is never extended. Every
 * value is a compile-time constant. That lets callers use these names where Java requires
 * constants, such as annotation elements and switch case labels.
 */
public final class R2 {

    /**
     * Each name follows the pattern group, underscore, attribute. An `android_` segment after the
     * group marks a platform attribute as opposed to one declared by a library or the app. The 365
     * values in this class run without gaps from 10439 to 10803, and no value is used twice. Keep
     * both properties when adding or renaming an entry, because code that matches on these values
     * can only tell two attributes apart if their numbers differ.
     */
    public static final class styleable {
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
