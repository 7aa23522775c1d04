package com.belviro.collect_library;

/**
 * Holds integer constants only and declares no state or behaviour of its own. Being final, it
 * cannot be subclassed to add more.
 */
public final class R2 {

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
	}
}
