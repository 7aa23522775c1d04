package com.belviro.collect_library;

/**
 * A holder of int constants, one per name, gathered in the nested class id. Each field is static
 * final and set from an int literal, so Java treats it as a compile-time constant. Any class that
 * reads one gets the number copied into its own compiled code. If a value here changes, every
 * class using that field must be recompiled, or it keeps the old number. Because they are
 * constants, these fields can also serve as switch case labels and as annotation arguments, which
 * non-constant ints cannot.
 */
public final class R2 {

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
  public static final class id {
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
  }
}
