package com.belviro.collect_library;

/**
 * Reading R2.id.someName does not trigger static initialization of R2 or of id, because each field
 * is a constant variable. The constant is resolved when the reading class is compiled.
 */
public final class R2 {
    /**
     * Values run without gaps from 4349 (contact_information) to 4873 (ivHome), one per field:
     * 4873 - 4349 + 1 = 525 entries. No two fields share a value, so a number identifies exactly
     * one name. These are constant expressions, so they can be case labels in a switch. A
     * duplicate would stop such a switch from compiling, with the error "duplicate case label".
     */
    public static final class id {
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

    }
}
