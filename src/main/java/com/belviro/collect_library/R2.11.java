package com.belviro.collect_library;

/**
 * Holds only compile-time constant ints. Because every field is static final with a literal value,
 * any class that reads one gets the number copied in when it is compiled. If a value here changes,
 * classes compiled earlier keep the old number until they are rebuilt too.
 */
public final class R2 {

    /**
     * View id constants, kept in one block. Each name maps to a distinct int, and no two names
     * here share a value. Code that matches on these ids, for example in a switch, relies on that
     * uniqueness. A duplicate value would make two case labels collide at compile time, or make
     * two views indistinguishable at run time.
     */
    public static final class id {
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
    }
}
