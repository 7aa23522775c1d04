package com.belviro.collect_library;

/**
 * Holds int constants only. Each field is static final with a constant initializer, so the
 * compiler copies the value into every class that reads it. If a value changes, the classes that
 * use it must be recompiled, or they keep the old number.
 */
public final class R2 {

    /**
     * Lists 537 identifiers, from 4874 to 5410 inclusive (5410 - 4874 + 1 = 537). Each field is
     * exactly one more than the field above it. Because they are compile-time constants, they can
     * serve as case labels in a switch and as annotation values. Two cases that share a value in
     * one switch are a compile error, so every value here stays distinct.
     */
    public static final class id {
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
    }
}
