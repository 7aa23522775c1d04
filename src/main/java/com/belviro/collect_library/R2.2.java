package com.belviro.collect_library;

/**
 * Every field below is a static final int set from an int literal, which makes it a compile-time
 * constant expression. Java copies such values into each class that reads them at compile time, so
 * a changed value here only reaches callers once they are recompiled. Being constant expressions,
 * the fields can also serve as switch case labels and annotation element values, which a non-final
 * or computed field could not.
 */
public final class R2 {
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
    }
}
