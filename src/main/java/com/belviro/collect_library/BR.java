/*
 * Maps bindable names to fixed int ids, held as public static final fields with no methods and no
 * instance state. The values run from 0 to 577 with no gap and no repeat, so the 578 fields cover
 * that range exactly and each name resolves to exactly one number. Each field is a compile-time
 * constant, so any class that reads one holds the bare number in its own code instead of a
 * reference back here. If a value changes, every such reader must be rebuilt, or readers and this
 * table will disagree about which id means which name. Two names never share an id, even when they
 * differ only in letter case or by a single letter.
 */
package com.belviro.collect_library;

/**
 * Data binding property ids.
 */
public class BR {
    /**
     * Zero belongs to _all, which starts with an underscore and is listed first. In Android data
     * binding the zero id stands for a change to every property at once, so a notification that
     * carries it refreshes all bound expressions rather than one. For that reason no named
     * property can take 0, and the named ids here begin at 1.
     */
    public static final int _all = 0;
    /**
     * Names that begin with a capital letter come before every lowercase name in this table, so
     * DetailVo gets 1 and Id gets 2. Each spelling is its own id: DetailVo (1) has no link to
     * detail (108) or to dataVo (103). A binding declared under one name is refreshed only by the
     * number of that exact name.
     */
    public static final int DetailVo = 1;
    /**
     * Id (2) and id (182) are separate fields because Java names are case-sensitive. A change
     * raised with 2 reaches only bindings registered under the capitalised spelling, so a caller
     * must match the case used by the binding it wants to refresh.
     */
    public static final int Id = 2;
    public static final int abnormalReportPt = 3;
    public static final int account = 4;
    public static final int adCategoryCode = 5;
    public static final int adCategoryName = 6;
    public static final int adContentsParam = 7;
    public static final int adGrade = 8;
    public static final int adOutdoor = 9;
    public static final int adSpaceParam = 10;
    public static final int adTitle = 11;
    public static final int adTypeVo = 12;
    public static final int addTask = 13;
    public static final int addTaskParam = 14;
    public static final int addVillager = 15;
    public static final int address = 16;
    public static final int addressCut = 17;
    public static final int addressDetail = 18;
    public static final int addressType = 19;
    public static final int admin = 20;
    public static final int adminPhone = 21;
    public static final int age = 22;
    public static final int areaCode = 23;
    public static final int areaInfo = 24;
    public static final int areaInfoData = 25;
    /**
     * areaName (26) and areaname (28) differ only in the case of one letter, yet they are two ids
     * with areaPath (27) between them. This follows from character order within these names:
     * capital N comes before capital P, which comes before lowercase n.
     */
    public static final int areaName = 26;
    public static final int areaPath = 27;
    /**
     * A caller that passes areaname (28) refreshes none of the bindings declared under areaName
     * (26), and the reverse also holds. The two names must not be treated as one property.
     */
    public static final int areaname = 28;
    public static final int attachments = 29;
    public static final int attachmentsList = 30;
    public static final int backIdCardUrl = 31;
    public static final int belongingType = 32;
    public static final int bidImageList = 33;
    public static final int bidder = 34;
    public static final int bidderPhone = 35;
    public static final int bidderSubject = 36;
    public static final int body = 37;
    public static final int bottomBtn = 38;
    public static final int bottomWeight = 39;
    public static final int brightStoveVo = 40;
    public static final int businessImageList = 41;
    public static final int businessLicenceList = 42;
    public static final int businessLicenseDate = 43;
    public static final int businessLicenseImageList = 44;
    public static final int businessLicenseList = 45;
    public static final int cameraType = 46;
    public static final int canChange = 47;
    public static final int canSubmit = 48;
    public static final int captureUrl = 49;
    public static final int cardDetail = 50;
    public static final int categoryName = 51;
    public static final int categoryStr = 52;
    public static final int charger = 53;
    public static final int chargerPhone = 54;
    public static final int checkData = 55;
    public static final int checkDate = 56;
    public static final int checkDetail = 57;
    public static final int checkEdit = 58;
    public static final int checkElevator = 59;
    public static final int checkFocusable = 60;
    public static final int checkFood = 61;
    public static final int checkGeneralStores = 62;
    public static final int checkHouseAndShop = 63;
    public static final int checkJointDefence = 64;
    public static final int checkManage = 65;
    public static final int checkManageType = 66;
    public static final int checkMode = 67;
    public static final int checkNumber = 68;
    public static final int checkShare = 69;
    /**
     * checkShow, checkShow1, checkShow2 and checkShowPop hold 70, 71, 72 and 73. A name that is a
     * prefix of another comes first, and digits come before capital letters. The digit is just
     * part of each name, so checkShow1 is 71, not 1 or an offset from checkShow.
     */
    public static final int checkShow = 70;
    public static final int checkShow1 = 71;
    public static final int checkShow2 = 72;
    public static final int checkShowPop = 73;
    public static final int checkSources = 74;
    public static final int checkSupervise = 75;
    public static final int checkTask = 76;
    public static final int checkThree = 77;
    public static final int checkVegetation = 78;
    public static final int clockLocation = 79;
    public static final int code = 80;
    public static final int codeInUseOrg = 81;
    public static final int collectCardDetail = 82;
    public static final int collectPosition = 83;
    public static final int collectRequestParam = 84;
    public static final int collectedCount = 85;
    public static final int commonParam = 86;
    public static final int community = 87;
    /**
     * comunity (88) and community (87) sit next to each other but are separate ids. Passing 87
     * refreshes only bindings that use the double-m spelling, and passing 88 refreshes only the
     * others.
     */
    public static final int comunity = 88;
    public static final int connect = 89;
    public static final int connectVideo = 90;
    public static final int constructionOrgName = 91;
    /**
     * contact (92) and contacts (95) are not next to each other. contactPerson (93) and
     * contactPhone (94) fall between them because capital P comes before lowercase s, so code that
     * adds 3 to contact's id lands on contacts only by chance of ordering.
     */
    public static final int contact = 92;
    public static final int contactPerson = 93;
    public static final int contactPhone = 94;
    public static final int contacts = 95;
    public static final int contactsPhone = 96;
    public static final int content = 97;
    public static final int count = 98;
    public static final int createId = 99;
    public static final int createOaProjectBean = 100;
    public static final int currentQuality = 101;
    public static final int dataList = 102;
    public static final int dataVo = 103;
    public static final int department = 104;
    public static final int desc = 105;
    public static final int describe = 106;
    public static final int designOrgName = 107;
    public static final int detail = 108;
    public static final int detailAddress = 109;
    public static final int detailDialogVo = 110;
    public static final int deviceBean = 111;
    public static final int deviceCategory = 112;
    public static final int deviceCheck = 113;
    public static final int deviceCountStr = 114;
    public static final int deviceFloors = 115;
    public static final int deviceId = 116;
    public static final int deviceModel = 117;
    public static final int deviceNumber = 118;
    public static final int deviceOutNumber = 119;
    public static final int deviceRegCode = 120;
    public static final int deviceSelectVo = 121;
    public static final int deviceType = 122;
    public static final int deviceVo = 123;
    public static final int dialogType = 124;
    public static final int dimension = 125;
    public static final int domainName = 126;
    /**
     * domianName (127) and domainName (126) share every letter but two and are different ids. Code
     * must use the same spelling as the binding expression, or the change notification will not
     * reach it.
     */
    public static final int domianName = 127;
    public static final int doorLock = 128;
    public static final int ecommerceType = 129;
    public static final int editHint = 130;
    public static final int editTag = 131;
    public static final int electricVo = 132;
    public static final int employeeDtos = 133;
    public static final int employeeInfoParams = 134;
    public static final int employeeName = 135;
    public static final int enableSubmit = 136;
    public static final int encodeProfile = 137;
    public static final int encodeType = 138;
    public static final int endDateTime = 139;
    public static final int enterId = 140;
    public static final int enterType = 141;
    public static final int enterTypeDesc = 142;
    public static final int enterpriseCode = 143;
    public static final int enterpriseDto = 144;
    public static final int enterpriseId = 145;
    public static final int enterpriseName = 146;
    public static final int equipmentUse = 147;
    public static final int establishDate = 148;
    public static final int excuteTitle = 149;
    public static final int executorId = 150;
    public static final int executorName = 151;
    public static final int faceRecognitionUrl = 152;
    public static final int faceToken = 153;
    public static final int firstBox = 154;
    public static final int firstBtnStr = 155;
    public static final int foodDrugVo = 156;
    public static final int frontIdCardUrl = 157;
    public static final int gcloudAreaLayer = 158;
    public static final int hasCamera = 159;
    public static final int hasCountry = 160;
    public static final int hasHistory = 161;
    public static final int hasNewDialog = 162;
    public static final int hasSD = 163;
    public static final int hasStore = 164;
    public static final int hasTakeEffect = 165;
    public static final int healthCertDate = 166;
    public static final int healthCertDateStr = 167;
    public static final int healthCertList = 168;
    public static final int healthCertNo = 169;
    public static final int healthCertNoStr = 170;
    public static final int healthCertificateNo = 171;
    public static final int healthCertificateValidity = 172;
    public static final int healthyImageList = 173;
    public static final int hideMonitorCate = 174;
    public static final int hmCCollectFoodDrugsStore = 175;
    public static final int hmCData = 176;
    public static final int hmCheckMiRui = 177;
    public static final int hmEmployeeInfoParams = 178;
    public static final int hmVegetation = 179;
    public static final int honorCertList = 180;
    public static final int icp = 181;
    /**
     * id, at 182, sits among the lowercase names, far from Id at 2. A search for one of them by
     * value finds only that field.
     */
    public static final int id = 182;
    public static final int idCard = 183;
    public static final int identityCard = 184;
    public static final int idleItem = 185;
    public static final int ifCompliance = 186;
    public static final int ifIllegal = 187;
    public static final int imageList = 188;
    public static final int industryCode = 189;
    public static final int initImageList = 190;
    public static final int initStr = 191;
    public static final int inputAppcompatEdit = 192;
    public static final int inspectConclusion = 193;
    public static final int inspectConclusionColor = 194;
    public static final int inspectConclusionName = 195;
    public static final int inspectDateStr = 196;
    public static final int inspectLocation = 197;
    public static final int inspectOrgName = 198;
    public static final int inspectReportNo = 199;
    public static final int inspectType = 200;
    public static final int inspectTypeName = 201;
    public static final int inspectVo = 202;
    public static final int introduce = 203;
    public static final int ioTDto = 204;
    public static final int ip = 205;
    public static final int isAddProject = 206;
    public static final int isAddSubject = 207;
    public static final int isApp = 208;
    public static final int isBfly = 209;
    public static final int isBind = 210;
    public static final int isClickShow = 211;
    public static final int isConnectFalg = 212;
    public static final int isConnectType = 213;
    public static final int isDeviceTermAdd = 214;
    public static final int isEaWarning = 215;
    public static final int isEdit = 216;
    public static final int isEditMode = 217;
    public static final int isEmpt = 218;
    /**
     * isEmpt (218) and isEmpty (219) are adjacent, distinct ids. Notifying 218 does not refresh a
     * binding on isEmpty, so code that sets the flag under one name and expects a view bound to
     * the other to update will see no change.
     */
    public static final int isEmpty = 219;
    public static final int isEnterprise = 220;
    public static final int isFormating = 221;
    public static final int isFullScreen = 222;
    public static final int isIdentity = 223;
    public static final int isInit = 224;
    public static final int isLandscape = 225;
    public static final int isList = 226;
    public static final int isLive = 227;
    public static final int isLoading = 228;
    public static final int isLowPowerDevice = 229;
    public static final int isMall = 230;
    public static final int isMember = 231;
    public static final int isMode = 232;
    public static final int isMoving = 233;
    public static final int isNeed = 234;
    public static final int isOnline = 235;
    public static final int isOperationPeriod = 236;
    public static final int isOther = 237;
    public static final int isPlayback = 238;
    /**
     * isPlaying (239) is unrelated to mIsPlaying (304). The m prefix is part of the name, not a
     * marker the binding layer strips off, so the two refresh different bindings.
     */
    public static final int isPlaying = 239;
    public static final int isPrivate = 240;
    public static final int isRecording = 241;
    public static final int isRegist = 242;
    public static final int isReport = 243;
    public static final int isReset = 244;
    public static final int isRtmpCamera = 245;
    public static final int isScreen = 246;
    public static final int isSearch = 247;
    public static final int isSearchMode = 248;
    public static final int isSelectQuality = 249;
    public static final int isShared = 250;
    public static final int isShoHomeTip = 251;
    public static final int isShowCalendar = 252;
    /**
     * isShowCertificate (253) and isShowCertificates (254) differ by a final s. The shorter name
     * comes first because it is a prefix of the longer one, and isShowChangeMonth follows at 255
     * since a comes before e.
     */
    public static final int isShowCertificate = 253;
    public static final int isShowCertificates = 254;
    public static final int isShowChangeMonth = 255;
    public static final int isShowColorDialog = 256;
    public static final int isShowControl = 257;
    public static final int isShowDialog = 258;
    public static final int isShowEnterprise = 259;
    public static final int isShowError = 260;
    public static final int isShowGif = 261;
    public static final int isShowLogo = 262;
    public static final int isShowMember = 263;
    public static final int isShowTip = 264;
    public static final int isShowTipMe = 265;
    public static final int isShowTips = 266;
    public static final int isShowWarning = 267;
    public static final int isSpecial = 268;
    public static final int isStore = 269;
    public static final int isStudy = 270;
    public static final int isTalking = 271;
    public static final int isTermNextAdd = 272;
    public static final int isUpdateFirm = 273;
    public static final int isUploading = 274;
    public static final int isWillExpire = 275;
    /**
     * item (276) is followed by item1, item2 and item3 at 277 to 279, then itemDetail at 280.
     * Digits come before capital letters, so the numbered names sit between the plain name and the
     * longer one.
     */
    public static final int item = 276;
    public static final int item1 = 277;
    public static final int item2 = 278;
    public static final int item3 = 279;
    public static final int itemDetail = 280;
    public static final int kqName = 281;
    public static final int kqNamePath = 282;
    public static final int labelList = 283;
    public static final int lastYearReportUrlList = 284;
    public static final int latitude = 285;
    public static final int layout = 286;
    public static final int legalPerson = 287;
    public static final int liveDetail = 288;
    public static final int location = 289;
    public static final int longitude = 290;
    /**
     * The m-prefixed names, from mAccurateListVo (291) to mVegetation (318), form one run ahead of
     * maintainCompany (319). An m followed by a capital letter sorts before an m followed by
     * lowercase a.
     */
    public static final int mAccurateListVo = 291;
    public static final int mAdBrand = 292;
    public static final int mAdSpaceData = 293;
    public static final int mBusiness = 294;
    public static final int mClick = 295;
    public static final int mData = 296;
    public static final int mDataAnalyseBean = 297;
    public static final int mDateTag = 298;
    public static final int mDetail = 299;
    public static final int mHasVegLabel = 300;
    public static final int mIs2CancelFocus = 301;
    public static final int mIs2CharsFocus = 302;
    public static final int mIsEnabled = 303;
    public static final int mIsPlaying = 304;
    public static final int mIsTerm = 305;
    public static final int mLiveStatus = 306;
    /**
     * mPageType (307) and pageType (365) are separate ids 58 apart. A binding on one is not
     * refreshed through the other, so the prefix must match what the layout declares.
     */
    public static final int mPageType = 307;
    public static final int mParam = 308;
    public static final int mPhone = 309;
    public static final int mPlatformParamsBean = 310;
    public static final int mRecordTime = 311;
    /**
     * mRowCount (312) and rowCount (424) are unrelated values. Choosing the wrong one compiles
     * fine, because both are plain ints, yet it refreshes a different binding.
     */
    public static final int mRowCount = 312;
    public static final int mSeekBar = 313;
    public static final int mShowDataListBean = 314;
    /**
     * mStatus (315), status (484) and statusFalg (485) are three ids. The compiler cannot catch a
     * mix-up between them, since any int is accepted wherever an id is expected.
     */
    public static final int mStatus = 315;
    public static final int mStoreVo = 316;
    public static final int mUpload = 317;
    public static final int mVegetation = 318;
    public static final int maintainCompany = 319;
    public static final int maintainDate = 320;
    public static final int maintainPhone = 321;
    public static final int maintenOrgName = 322;
    public static final int manageType = 323;
    public static final int manufactureOrgName = 324;
    public static final int mapAddress = 325;
    public static final int mapMarkerPic = 326;
    public static final int mapStreet = 327;
    public static final int meetingDetailBean = 328;
    public static final int meterElectricityShow = 329;
    public static final int meterWaterShow = 330;
    public static final int model = 331;
    public static final int moduleType = 332;
    public static final int monitorDeviceAddParam = 333;
    public static final int name = 334;
    public static final int nation = 335;
    public static final int netUrl = 336;
    public static final int nextCheckDate = 337;
    public static final int nextInspectDate = 338;
    public static final int nextInspectDateStr = 339;
    public static final int normal = 340;
    public static final int notRedWarnCount = 341;
    public static final int noticeDetail = 342;
    public static final int nucleinDate = 343;
    public static final int operateEndDate = 344;
    public static final int operateScope = 345;
    public static final int operateStartDate = 346;
    public static final int operateStatus = 347;
    public static final int operationPeriod = 348;
    public static final int operatorType = 349;
    public static final int otherCertList = 350;
    public static final int otherImageList = 351;
    public static final int otherStoreDto = 352;
    public static final int otherStoreDtoBean = 353;
    public static final int otherVo = 354;
    public static final int outDoorAdvName = 355;
    public static final int outDoorArea = 356;
    public static final int outDoorAreaPath = 357;
    public static final int outNote = 358;
    public static final int overTimeStr = 359;
    public static final int owner = 360;
    public static final int ownerNameCreatFalg = 361;
    public static final int ownerPhone = 362;
    public static final int ownerSubject = 363;
    public static final int pCountData = 364;
    public static final int pageType = 365;
    public static final int parameter = 366;
    public static final int performanceTime = 367;
    public static final int personNumber = 368;
    public static final int personNumberFalg = 369;
    public static final int personnelSources = 370;
    public static final int phone = 371;
    public static final int picMode = 372;
    public static final int platformBusiness = 373;
    public static final int platformName = 374;
    public static final int platformUrl = 375;
    public static final int playStatus = 376;
    public static final int pmData = 377;
    public static final int pointDistrict = 378;
    public static final int pointName = 379;
    public static final int posFalg = 380;
    public static final int position = 381;
    public static final int positionCountStr = 382;
    public static final int proName = 383;
    public static final int professionName = 384;
    public static final int professionNameShow = 385;
    public static final int projectId = 386;
    public static final int projectName = 387;
    public static final int projectScore = 388;
    public static final int projectVo = 389;
    public static final int propertyRightOrgName = 390;
    public static final int propertyRightOrgUsci = 391;
    public static final int protectShow = 392;
    public static final int punchClockPt = 393;
    public static final int qcImages = 394;
    public static final int qualificationFalg = 395;
    public static final int qualificationPhotoList = 396;
    public static final int qualificationsCertificateValidity = 397;
    public static final int qualificationsImageList = 398;
    public static final int qualified = 399;
    public static final int qualityScore = 400;
    public static final int quotaScore = 401;
    public static final int recordMore = 402;
    public static final int recordTip = 403;
    public static final int regAuthority = 404;
    public static final int regState = 405;
    public static final int regStateStr = 406;
    public static final int registerAuthority = 407;
    public static final int registerCapitalUnit = 408;
    public static final int registerCertificateNo = 409;
    public static final int registrationCertificateValidity = 410;
    public static final int registrationImageList = 411;
    public static final int relatedComplaints = 412;
    public static final int relation = 413;
    public static final int remark = 414;
    public static final int reportResBean = 415;
    public static final int reqCode = 416;
    /**
     * requsetError (417) and requstError (418) differ by one letter and sit next to each other.
     * Each refreshes only bindings that use its exact spelling.
     */
    public static final int requsetError = 417;
    public static final int requstError = 418;
    public static final int resolutionRatio = 419;
    public static final int resourceDtos = 420;
    public static final int rightStr = 421;
    public static final int rightText = 422;
    public static final int role = 423;
    public static final int rowCount = 424;
    public static final int safetyLevelText = 425;
    public static final int salerName = 426;
    public static final int salerPhone = 427;
    public static final int salerUserName = 428;
    public static final int sameAsUser = 429;
    public static final int scene = 430;
    public static final int schemeId = 431;
    public static final int score = 432;
    public static final int searchKey = 433;
    public static final int searchStaff = 434;
    public static final int secondSubmit = 435;
    public static final int securityAdminName = 436;
    public static final int securityAdminPhone = 437;
    public static final int selectCount = 438;
    public static final int selectItem = 439;
    public static final int selectTransactionType = 440;
    public static final int selectVo = 441;
    public static final int selectedId = 442;
    public static final int selfCard = 443;
    public static final int selsetEnterType = 444;
    public static final int sex = 445;
    public static final int showCategory = 446;
    public static final int showCheckLog = 447;
    public static final int showClaim = 448;
    public static final int showController = 449;
    public static final int showDelete = 450;
    public static final int showDetail = 451;
    public static final int showDialog = 452;
    public static final int showErrorWarning = 453;
    public static final int showHight = 454;
    public static final int showLicensePhoto = 455;
    public static final int showLicensePic = 456;
    public static final int showMaintain = 457;
    public static final int showMonitor = 458;
    public static final int showOnOffline = 459;
    public static final int showOpenStore = 460;
    public static final int showPC = 461;
    public static final int showQualificationPhoto = 462;
    public static final int showRelation = 463;
    public static final int showShare = 464;
    public static final int showSubjectView = 465;
    public static final int showSwitch = 466;
    public static final int showTip = 467;
    public static final int showToggle = 468;
    public static final int showWifi = 469;
    public static final int siteName = 470;
    public static final int siteParamBean = 471;
    public static final int siteType = 472;
    public static final int size = 473;
    public static final int sizeLength = 474;
    public static final int sizeWidth = 475;
    public static final int spImages = 476;
    public static final int specDevice = 477;
    public static final int specDeviceVo = 478;
    public static final int specialTypeVo = 479;
    public static final int staff = 480;
    public static final int staffBean = 481;
    public static final int startDateTime = 482;
    public static final int state = 483;
    public static final int status = 484;
    public static final int statusFalg = 485;
    public static final int statusStr = 486;
    public static final int statusTransaction = 487;
    public static final int storeContacts = 488;
    public static final int storeImageList = 489;
    public static final int storeInfo = 490;
    public static final int storeLabel = 491;
    public static final int storeName = 492;
    public static final int storePath = 493;
    public static final int storeType = 494;
    public static final int subject = 495;
    public static final int superviseInspectionOrgName = 496;
    public static final int superviseUnit = 497;
    public static final int superviseUserName = 498;
    public static final int supportPtz = 499;
    public static final int susIllegalContentDesc = 500;
    public static final int tabClick = 501;
    public static final int taskNumber = 502;
    public static final int taskNumberFalg = 503;
    public static final int terminatorIdFalg = 504;
    public static final int tiDetailVo = 505;
    /**
     * time1 to time4 hold 506 to 509, and timeLength comes after them at 510 because digits come
     * before capital letters. The values are consecutive only because the names sort together; the
     * suffix does not feed the value.
     */
    public static final int time1 = 506;
    public static final int time2 = 507;
    public static final int time3 = 508;
    public static final int time4 = 509;
    public static final int timeLength = 510;
    public static final int tipStr = 511;
    public static final int title = 512;
    public static final int topic = 513;
    public static final int toreportCode = 514;
    public static final int toreportCompany = 515;
    public static final int toreportContent = 516;
    public static final int toreportPhone = 517;
    public static final int toreportUrl = 518;
    public static final int touchingId = 519;
    public static final int trade = 520;
    public static final int tradeLayer = 521;
    public static final int tradeName = 522;
    public static final int transaction = 523;
    public static final int transactionType = 524;
    public static final int tsCheck = 525;
    public static final int tsCommunityId = 526;
    public static final int tsCommunityName = 527;
    public static final int type = 528;
    public static final int typeCode = 529;
    public static final int typeLayers = 530;
    public static final int typeName = 531;
    public static final int typeNames = 532;
    public static final int typePath = 533;
    public static final int typeTestOrgName = 534;
    public static final int unNormalReason = 535;
    public static final int unifiedCreditCode = 536;
    public static final int updataControl = 537;
    public static final int updateType = 538;
    public static final int useAddr = 539;
    public static final int useAddress = 540;
    public static final int useCertificateNo = 541;
    public static final int useDate = 542;
    public static final int useDetailAddress = 543;
    public static final int useOrgAddr = 544;
    public static final int useOrgMobilePhone = 545;
    public static final int useOrgName = 546;
    public static final int useOrgPostCode = 547;
    public static final int useOrgTelephone = 548;
    public static final int useOrgUsci = 549;
    public static final int useState = 550;
    public static final int useStateStr = 551;
    public static final int usefulLife = 552;
    public static final int userClickLisenter = 553;
    public static final int userDto = 554;
    public static final int userName = 555;
    public static final int vaccineDate = 556;
    public static final int vaccineFactory = 557;
    public static final int vaccineTimes = 558;
    public static final int vaccineTimesShow = 559;
    /**
     * value1 to value4 run from 560 to 563. Arithmetic such as value1 plus 2 happens to give
     * value3 here, but that depends on ordering alone. Referencing each constant by name stays
     * correct whatever the neighbours are.
     */
    public static final int value1 = 560;
    public static final int value2 = 561;
    public static final int value3 = 562;
    public static final int value4 = 563;
    public static final int variety = 564;
    public static final int vencConfBean = 565;
    public static final int view = 566;
    /**
     * water1 to water4 take 567 to 570, and waterVo follows at 571 because digits come before
     * capital V. The pattern is the same one seen with time1 and value1.
     */
    public static final int water1 = 567;
    public static final int water2 = 568;
    public static final int water3 = 569;
    public static final int water4 = 570;
    public static final int waterVo = 571;
    public static final int whetherClick = 572;
    public static final int whetherManager = 573;
    /**
     * writeState closes the name-ordered run at 574. That run has 575 fields, numbered 0 to 574,
     * each value being its position counted from zero, which is why the fields after it start at
     * 575.
     */
    public static final int writeState = 574;
    // Variables of bindings completed later: appended after writeState, out of name order, so no
    // earlier id moves. Ids now run to 577.
    public static final int isShowScreenShot = 575;
    /**
     * isShowScreenShotVideo holds 576, while its neighbours by name, isShowMember (263) and
     * isShowTip (264), are far lower. A reader who looks up an id by scanning alphabetically will
     * not find it among them.
     */
    public static final int isShowScreenShotVideo = 576;
    /**
     * wifiTemperature holds 577, the highest id. The highest value plus one, 578, equals the
     * number of fields, so the range has no gap. A field added after this one would take 578 to
     * keep that true.
     */
    public static final int wifiTemperature = 577;
}
