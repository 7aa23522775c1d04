/*
 * Links this library's layout resource ids and view tags to their binding classes for Android data
 * binding, and links binding ids to property names. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small local id. getDataBinder then switches on
 * that local id, checks that the root view's tag names the same layout, and constructs the
 * matching binding. getLayoutId runs the reverse path, from a tag string back to a layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are static
 * and filled once by static initializers, and collectDependencies returns three further mapper
 * instances alongside this one.
 */
package com.belviro.collect_library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.databinding.ActivityDeviceDetaiTsBindingImpl;
import com.belviro.collect_library.databinding.ActivityFoodDetailBindingImpl;
import com.belviro.collect_library.databinding.ActivityFormSigningBindingImpl;
import com.belviro.collect_library.databinding.ActivityQrCodeBindingImpl;
import com.belviro.collect_library.databinding.ActivitySetWifiBindingImpl;
import com.belviro.collect_library.databinding.ActivityShopDetailBindingImpl;
import com.belviro.collect_library.databinding.ActivityStaffinfoDetailsBindingImpl;
import com.belviro.collect_library.databinding.ActivityTotalRecordBindingImpl;
import com.belviro.collect_library.databinding.FragmentOtherStoresBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityAdClassifyBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityAdProjectBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityAdSearchCompanyBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityAdSpaceDetailBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityAddDeviceWaitBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityAddEmployeeBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityAddP2pBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityAddPeopleBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityAddProjectBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityAddStaffBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityAddSubjectBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityAuthenticationIdactivityBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityCalendarRangeBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityCameraDeviceDetailBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityCameraErrorDialogBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityCameraListBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityCameraPhotoBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityCollectFoodDruagBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityCollectMainBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityCompanyStructBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityCrBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityCropBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityCustomCardBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityDetailDialogBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityDeviceAddBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityDeviceUpdatePosionInfoBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityDeviceVideoParameterBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityDialogBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityDistributeBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityEmployeeDetailBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityEmptyDefectBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityFdSfDetailsBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityFdStoreFilingBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityHighAltitudeDeviceDetailBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityIdleRecordBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityIdleRecordPersonBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityIncreaseEmployeesBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityMeariCameraDetailBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityMeariCameraDetailNewBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityMeariDnmodeChangeBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityMeariLocalRecordBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityMeariOnvifSettingsBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityMeariSdcardSettingBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityMiRuiInfoctivityBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityMiruiTipBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityMonitorSourcesBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityMoveDetectListBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityMyProjectBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityMyTaskBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityNetworkEcologyBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityNetworkListViewBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityNewBaseInfoBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityNewFoodDetailBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityNewGcloudAdDetailBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityNewOrganizationBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityNewOtherStoreDetailBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityP2pCameraDetailBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityPdfViewerBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityPermisDialogBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityPermissionUtilBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityProjectDetailsBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityProjectDetailsEditBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityProjectMainNewBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityProjectScoreListBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityPublicAreaSelectionBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityRegionDialogBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityRelationControlBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityReportDetailInfoBindingImpl;
import com.belviro.collect_library.databinding.HmCActivitySearchIndustryBindingImpl;
import com.belviro.collect_library.databinding.HmCActivitySearchSubjectBindingImpl;
import com.belviro.collect_library.databinding.HmCActivitySearchVegLabelBindingImpl;
import com.belviro.collect_library.databinding.HmCActivitySelectYunShuoFileBindingImpl;
import com.belviro.collect_library.databinding.HmCActivitySerchAdBrandBindingImpl;
import com.belviro.collect_library.databinding.HmCActivitySetEstateBindingImpl;
import com.belviro.collect_library.databinding.HmCActivitySetWarningBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityShopDetailsBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityShowSignBindingImpl;
import com.belviro.collect_library.databinding.HmCActivitySmCameraDetailBindingImpl;
import com.belviro.collect_library.databinding.HmCActivitySmCameraDetailSettingsBindingImpl;
import com.belviro.collect_library.databinding.HmCActivitySmCameraRecordSettingsBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityStaffInfoBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityStoreTagBindingImpl;
import com.belviro.collect_library.databinding.HmCActivitySubjectCategoryBindingImpl;
import com.belviro.collect_library.databinding.HmCActivitySubmitBaseInfoBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityTaskItemDetailsBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityTaskListBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityTestMeariBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityUpdataProjectBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityVertifyCodeBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityWorkDoubtBindingImpl;
import com.belviro.collect_library.databinding.HmCActivityWorkRecordBindingImpl;
import com.belviro.collect_library.databinding.HmCBaseInfoAddSubjectTipBindingImpl;
import com.belviro.collect_library.databinding.HmCBaseInfoTipBindingImpl;
import com.belviro.collect_library.databinding.HmCCameraDirectionPopBindingImpl;
import com.belviro.collect_library.databinding.HmCCameraDirectionPopNewBindingImpl;
import com.belviro.collect_library.databinding.HmCCameraFuncLiveBindingImpl;
import com.belviro.collect_library.databinding.HmCCameraFuncPopBindingImpl;
import com.belviro.collect_library.databinding.HmCCameraFuncPopNewBindingImpl;
import com.belviro.collect_library.databinding.HmCCollectAdOutdoorBindingImpl;
import com.belviro.collect_library.databinding.HmCCollectFoodsDrugsBindingImpl;
import com.belviro.collect_library.databinding.HmCCollectHeaderBindingImpl;
import com.belviro.collect_library.databinding.HmCCollectKitchenBindingImpl;
import com.belviro.collect_library.databinding.HmCCollectNewSpecDeviceBindingImpl;
import com.belviro.collect_library.databinding.HmCCollectOtherBindingImpl;
import com.belviro.collect_library.databinding.HmCCollectSpecDeviceBindingImpl;
import com.belviro.collect_library.databinding.HmCCollectVegetationBindingImpl;
import com.belviro.collect_library.databinding.HmCCollectVpBaseBindingImpl;
import com.belviro.collect_library.databinding.HmCDeviceInfoBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentAdContentsBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentAdSpaceBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentAddBaseBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentAddEpidemicBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentAddHealthyBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentAddOccupationBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentControlBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentMeariCameraBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentMeariCameraLandBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentMeariCameraPortraitBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentMeariPlaybackLandBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentMeariPlaybackPortraitBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentMoveDetectListBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentMyProjectBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentNewFoodDrugBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentNewOtherStoreBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentProjectBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentProjectMyHomeBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentStraightFlowBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentTaskBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentWebrtcBindingImpl;
import com.belviro.collect_library.databinding.HmCFragmentWebrtcPublishBindingImpl;
import com.belviro.collect_library.databinding.HmCIncludeAddProjectBindingImpl;
import com.belviro.collect_library.databinding.HmCIncludeAddTaskBindingImpl;
import com.belviro.collect_library.databinding.HmCIncludeCameraDeviceDetailBindingImpl;
import com.belviro.collect_library.databinding.HmCIncludeMeariPlaybackCalendarBindingImpl;
import com.belviro.collect_library.databinding.HmCMeariSettingsItemBottomBindingImpl;
import com.belviro.collect_library.databinding.HmCMeariSettingsItemEditContentBindingImpl;
import com.belviro.collect_library.databinding.HmCMeariSettingsItemFooterBindingImpl;
import com.belviro.collect_library.databinding.HmCMeariSettingsItemLineBindingImpl;
import com.belviro.collect_library.databinding.HmCMeariSettingsItemPbBindingImpl;
import com.belviro.collect_library.databinding.HmCMeariSettingsItemSpaceBindingImpl;
import com.belviro.collect_library.databinding.HmCMeariSettingsItemTitleBindingImpl;
import com.belviro.collect_library.databinding.HmCMeariSettingsItemTopBindingImpl;
import com.belviro.collect_library.databinding.HmCMeariSettingsItemWarnBindingImpl;
import com.belviro.collect_library.databinding.HmCMonitorSourcesfragmentBindingImpl;
import com.belviro.collect_library.databinding.HmCNetworkTypeLayoutBindingImpl;
import com.belviro.collect_library.databinding.HmCP2pCameraLayoutBindingImpl;
import com.belviro.collect_library.databinding.HmCPlatformTypeLayoutBindingImpl;
import com.belviro.collect_library.databinding.HmCPopFoodRegionBindingImpl;
import com.belviro.collect_library.databinding.HmCReportDetailNetworkEcologyBindingImpl;
import com.belviro.collect_library.databinding.HmCReportNetworkItemBindingImpl;
import com.belviro.collect_library.databinding.HmCReportOnlineShopItemBindingImpl;
import com.belviro.collect_library.databinding.HmCReportPlatformItemBindingImpl;
import com.belviro.collect_library.databinding.HmCSearchLayoutBindingImpl;
import com.belviro.collect_library.databinding.HmCTopLayoutBindingImpl;
import com.belviro.collect_library.databinding.HmCTopLayoutNomergeBindingImpl;
import com.belviro.collect_library.databinding.HmCVegLabelBindingImpl;
import com.belviro.collect_library.databinding.HmCWifiTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is a static final field filled by a static initializer, and the class
 * declares no instance fields, so all instances answer the same way and no call order is needed
 * between the five overrides. The two getDataBinder overloads share INTERNAL_LAYOUT_ID_LOOKUP and
 * the LAYOUT_ constants, while getLayoutId and convertBrIdToString each read their own nested
 * holder class. Adding a layout touches four places that must agree: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case with its exact tag string, and the reverse entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 166 with no gaps and no repeats. They start at 1, not 0, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder treats any value not above 0
   * as "not handled here". An entry mapped to 0 could not be told apart from a missing one, and
   * its binding could never be built. The same numbers are the case labels of the switch in
   * getDataBinder, so Java rejects a duplicated value at compile time.
   */
  private static final int LAYOUT_ACTIVITYDEVICEDETAITS = 1;

  /**
   * Each constant is used twice: as the value stored for its R.layout id in the static block, and
   * as a case label in getDataBinder. Renumbering one is harmless only if both uses move together
   * and no other constant already holds the new value. For example, ACTIVITYFOODDETAIL = 2 is
   * reachable only through the key R.layout.activity_food_detail.
   */
  private static final int LAYOUT_ACTIVITYFOODDETAIL = 2;

  private static final int LAYOUT_ACTIVITYFORMSIGNING = 3;

  private static final int LAYOUT_ACTIVITYQRCODE = 4;

  private static final int LAYOUT_ACTIVITYSETWIFI = 5;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSTAFFINFODETAILS = 7;

  private static final int LAYOUT_ACTIVITYTOTALRECORD = 8;

  /**
   * The value 9 closes the run of layouts without the hm_c_ prefix. Ids 1 to 8 cover the eight
   * activity_ layouts and 9 covers fragment_other_stores, and every constant from 10 upward
   * belongs to a layout whose name starts with hm_c_.
   */
  private static final int LAYOUT_FRAGMENTOTHERSTORES = 9;

  /**
   * Ids 10 to 100 are the hm_c_activity_ layouts, 100 − 10 + 1 = 91 of them, numbered in the order
   * of their resource names. ADCLASSIFY is 10 because "ad_classify" sorts first in that group, and
   * ADDDEVICEWAIT is 14, after the three "ad_" names, because '_' sorts before 'd'.
   */
  private static final int LAYOUT_HMCACTIVITYADCLASSIFY = 10;

  private static final int LAYOUT_HMCACTIVITYADPROJECT = 11;

  private static final int LAYOUT_HMCACTIVITYADSEARCHCOMPANY = 12;

  private static final int LAYOUT_HMCACTIVITYADSPACEDETAIL = 13;

  private static final int LAYOUT_HMCACTIVITYADDDEVICEWAIT = 14;

  private static final int LAYOUT_HMCACTIVITYADDEMPLOYEE = 15;

  private static final int LAYOUT_HMCACTIVITYADDP2P = 16;

  private static final int LAYOUT_HMCACTIVITYADDPEOPLE = 17;

  private static final int LAYOUT_HMCACTIVITYADDPROJECT = 18;

  private static final int LAYOUT_HMCACTIVITYADDSTAFF = 19;

  private static final int LAYOUT_HMCACTIVITYADDSUBJECT = 20;

  private static final int LAYOUT_HMCACTIVITYAUTHENTICATIONIDACTIVITY = 21;

  private static final int LAYOUT_HMCACTIVITYCALENDARRANGE = 22;

  private static final int LAYOUT_HMCACTIVITYCAMERADEVICEDETAIL = 23;

  private static final int LAYOUT_HMCACTIVITYCAMERAERRORDIALOG = 24;

  private static final int LAYOUT_HMCACTIVITYCAMERALIST = 25;

  private static final int LAYOUT_HMCACTIVITYCAMERAPHOTO = 26;

  private static final int LAYOUT_HMCACTIVITYCOLLECTFOODDRUAG = 27;

  private static final int LAYOUT_HMCACTIVITYCOLLECTMAIN = 28;

  private static final int LAYOUT_HMCACTIVITYCOMPANYSTRUCT = 29;

  /**
   * CR is 30 and CROP is 31: the resource name "hm_c_activity_cr" is a prefix of
   * "hm_c_activity_crop", so it sorts first. The two stay fully separate layouts. Each has its own
   * tag string, and the exact String.equals check in getDataBinder never lets one stand in for the
   * other.
   */
  private static final int LAYOUT_HMCACTIVITYCR = 30;

  private static final int LAYOUT_HMCACTIVITYCROP = 31;

  private static final int LAYOUT_HMCACTIVITYCUSTOMCARD = 32;

  private static final int LAYOUT_HMCACTIVITYDETAILDIALOG = 33;

  private static final int LAYOUT_HMCACTIVITYDEVICEADD = 34;

  private static final int LAYOUT_HMCACTIVITYDEVICEUPDATEPOSIONINFO = 35;

  private static final int LAYOUT_HMCACTIVITYDEVICEVIDEOPARAMETER = 36;

  private static final int LAYOUT_HMCACTIVITYDIALOG = 37;

  private static final int LAYOUT_HMCACTIVITYDISTRIBUTE = 38;

  private static final int LAYOUT_HMCACTIVITYEMPLOYEEDETAIL = 39;

  private static final int LAYOUT_HMCACTIVITYEMPTYDEFECT = 40;

  private static final int LAYOUT_HMCACTIVITYFDSFDETAILS = 41;

  private static final int LAYOUT_HMCACTIVITYFDSTOREFILING = 42;

  private static final int LAYOUT_HMCACTIVITYHIGHALTITUDEDEVICEDETAIL = 43;

  private static final int LAYOUT_HMCACTIVITYIDLERECORD = 44;

  private static final int LAYOUT_HMCACTIVITYIDLERECORDPERSON = 45;

  private static final int LAYOUT_HMCACTIVITYINCREASEEMPLOYEES = 46;

  private static final int LAYOUT_HMCACTIVITYMEARICAMERADETAIL = 47;

  private static final int LAYOUT_HMCACTIVITYMEARICAMERADETAILNEW = 48;

  private static final int LAYOUT_HMCACTIVITYMEARIDNMODECHANGE = 49;

  private static final int LAYOUT_HMCACTIVITYMEARILOCALRECORD = 50;

  private static final int LAYOUT_HMCACTIVITYMEARIONVIFSETTINGS = 51;

  private static final int LAYOUT_HMCACTIVITYMEARISDCARDSETTING = 52;

  private static final int LAYOUT_HMCACTIVITYMIRUIINFOCTIVITY = 53;

  private static final int LAYOUT_HMCACTIVITYMIRUITIP = 54;

  private static final int LAYOUT_HMCACTIVITYMONITORSOURCES = 55;

  private static final int LAYOUT_HMCACTIVITYMOVEDETECTLIST = 56;

  private static final int LAYOUT_HMCACTIVITYMYPROJECT = 57;

  private static final int LAYOUT_HMCACTIVITYMYTASK = 58;

  private static final int LAYOUT_HMCACTIVITYNETWORKECOLOGY = 59;

  private static final int LAYOUT_HMCACTIVITYNETWORKLISTVIEW = 60;

  private static final int LAYOUT_HMCACTIVITYNEWBASEINFO = 61;

  private static final int LAYOUT_HMCACTIVITYNEWFOODDETAIL = 62;

  private static final int LAYOUT_HMCACTIVITYNEWGCLOUDADDETAIL = 63;

  private static final int LAYOUT_HMCACTIVITYNEWORGANIZATION = 64;

  private static final int LAYOUT_HMCACTIVITYNEWOTHERSTOREDETAIL = 65;

  private static final int LAYOUT_HMCACTIVITYP2PCAMERADETAIL = 66;

  private static final int LAYOUT_HMCACTIVITYPDFVIEWER = 67;

  private static final int LAYOUT_HMCACTIVITYPERMISDIALOG = 68;

  private static final int LAYOUT_HMCACTIVITYPERMISSIONUTIL = 69;

  private static final int LAYOUT_HMCACTIVITYPROJECTDETAILS = 70;

  private static final int LAYOUT_HMCACTIVITYPROJECTDETAILSEDIT = 71;

  private static final int LAYOUT_HMCACTIVITYPROJECTMAINNEW = 72;

  private static final int LAYOUT_HMCACTIVITYPROJECTSCORELIST = 73;

  private static final int LAYOUT_HMCACTIVITYPUBLICAREASELECTION = 74;

  private static final int LAYOUT_HMCACTIVITYREGIONDIALOG = 75;

  private static final int LAYOUT_HMCACTIVITYRELATIONCONTROL = 76;

  private static final int LAYOUT_HMCACTIVITYREPORTDETAILINFO = 77;

  private static final int LAYOUT_HMCACTIVITYSEARCHINDUSTRY = 78;

  private static final int LAYOUT_HMCACTIVITYSEARCHSUBJECT = 79;

  private static final int LAYOUT_HMCACTIVITYSEARCHVEGLABEL = 80;

  private static final int LAYOUT_HMCACTIVITYSELECTYUNSHUOFILE = 81;

  private static final int LAYOUT_HMCACTIVITYSERCHADBRAND = 82;

  private static final int LAYOUT_HMCACTIVITYSETESTATE = 83;

  private static final int LAYOUT_HMCACTIVITYSETWARNING = 84;

  private static final int LAYOUT_HMCACTIVITYSHOPDETAILS = 85;

  private static final int LAYOUT_HMCACTIVITYSHOWSIGN = 86;

  private static final int LAYOUT_HMCACTIVITYSMCAMERADETAIL = 87;

  private static final int LAYOUT_HMCACTIVITYSMCAMERADETAILSETTINGS = 88;

  private static final int LAYOUT_HMCACTIVITYSMCAMERARECORDSETTINGS = 89;

  private static final int LAYOUT_HMCACTIVITYSTAFFINFO = 90;

  private static final int LAYOUT_HMCACTIVITYSTORETAG = 91;

  private static final int LAYOUT_HMCACTIVITYSUBJECTCATEGORY = 92;

  private static final int LAYOUT_HMCACTIVITYSUBMITBASEINFO = 93;

  private static final int LAYOUT_HMCACTIVITYTASKITEMDETAILS = 94;

  private static final int LAYOUT_HMCACTIVITYTASKLIST = 95;

  private static final int LAYOUT_HMCACTIVITYTESTMEARI = 96;

  private static final int LAYOUT_HMCACTIVITYUPDATAPROJECT = 97;

  private static final int LAYOUT_HMCACTIVITYVERTIFYCODE = 98;

  private static final int LAYOUT_HMCACTIVITYWORKDOUBT = 99;

  /**
   * The value 100 ends the hm_c_activity_ block. The remaining ids group as follows: 101–102 the
   * two base_info tips, 103–107 the five camera pop and live layouts, 108–116 the nine collect
   * layouts, 117 device_info, 118–139 the twenty-two fragments, 140–143 the include layouts,
   * 144–152 the settings items, and 153–166 the single layouts that are left.
   */
  private static final int LAYOUT_HMCACTIVITYWORKRECORD = 100;

  private static final int LAYOUT_HMCBASEINFOADDSUBJECTTIP = 101;

  private static final int LAYOUT_HMCBASEINFOTIP = 102;

  /**
   * DIRECTIONPOP (103) and DIRECTIONPOPNEW (104) are two independent entries. The "_new" layout
   * has its own resource id, its own tag string and its own binding class, so changing one leaves
   * lookups for the other untouched.
   */
  private static final int LAYOUT_HMCCAMERADIRECTIONPOP = 103;

  private static final int LAYOUT_HMCCAMERADIRECTIONPOPNEW = 104;

  private static final int LAYOUT_HMCCAMERAFUNCLIVE = 105;

  private static final int LAYOUT_HMCCAMERAFUNCPOP = 106;

  private static final int LAYOUT_HMCCAMERAFUNCPOPNEW = 107;

  /**
   * Ids 108 to 116 cover the nine hm_c_collect_ layouts, from ad_outdoor to vp_base in
   * resource-name order. SPECDEVICE (114) and NEWSPECDEVICE (112) are separate ids; the "new_"
   * name sorts earlier, so it gets the smaller number.
   */
  private static final int LAYOUT_HMCCOLLECTADOUTDOOR = 108;

  private static final int LAYOUT_HMCCOLLECTFOODSDRUGS = 109;

  private static final int LAYOUT_HMCCOLLECTHEADER = 110;

  private static final int LAYOUT_HMCCOLLECTKITCHEN = 111;

  private static final int LAYOUT_HMCCOLLECTNEWSPECDEVICE = 112;

  private static final int LAYOUT_HMCCOLLECTOTHER = 113;

  private static final int LAYOUT_HMCCOLLECTSPECDEVICE = 114;

  private static final int LAYOUT_HMCCOLLECTVEGETATION = 115;

  private static final int LAYOUT_HMCCOLLECTVPBASE = 116;

  private static final int LAYOUT_HMCDEVICEINFO = 117;

  /**
   * ADCONTENTS = 118 opens the fragment block, which runs to WEBRTCPUBLISH = 139, a total of 139 −
   * 118 + 1 = 22 fragment layouts.
   */
  private static final int LAYOUT_HMCFRAGMENTADCONTENTS = 118;

  private static final int LAYOUT_HMCFRAGMENTADDBASE = 120;

  private static final int LAYOUT_HMCFRAGMENTADDEPIDEMIC = 121;

  private static final int LAYOUT_HMCFRAGMENTADDHEALTHY = 122;

  private static final int LAYOUT_HMCFRAGMENTADDOCCUPATION = 123;

  /**
   * ADSPACE = 119 is declared after ADDOCCUPATION = 123, yet its number sits between ADCONTENTS =
   * 118 and ADDBASE = 120. Declarations follow the constant names, where "ADS" sorts after "ADD".
   * The numbers follow the layout names, where "ad_space" precedes "add_base" because '_' sorts
   * before 'd'. Lookups depend only on values, so declaration order has no effect; a new constant
   * just needs a value that no other constant holds.
   */
  private static final int LAYOUT_HMCFRAGMENTADSPACE = 119;

  private static final int LAYOUT_HMCFRAGMENTCONTROL = 124;

  /**
   * Ids 125 to 129 are five hm_c_fragment_meari_ layouts. The land and portrait variants are
   * separate resource names with separate ids and binding classes, so a caller picks one by
   * passing that layout's id.
   */
  private static final int LAYOUT_HMCFRAGMENTMEARICAMERA = 125;

  private static final int LAYOUT_HMCFRAGMENTMEARICAMERALAND = 126;

  private static final int LAYOUT_HMCFRAGMENTMEARICAMERAPORTRAIT = 127;

  private static final int LAYOUT_HMCFRAGMENTMEARIPLAYBACKLAND = 128;

  private static final int LAYOUT_HMCFRAGMENTMEARIPLAYBACKPORTRAIT = 129;

  private static final int LAYOUT_HMCFRAGMENTMOVEDETECTLIST = 130;

  private static final int LAYOUT_HMCFRAGMENTMYPROJECT = 131;

  private static final int LAYOUT_HMCFRAGMENTNEWFOODDRUG = 132;

  private static final int LAYOUT_HMCFRAGMENTNEWOTHERSTORE = 133;

  private static final int LAYOUT_HMCFRAGMENTPROJECT = 134;

  private static final int LAYOUT_HMCFRAGMENTPROJECTMYHOME = 135;

  private static final int LAYOUT_HMCFRAGMENTSTRAIGHTFLOW = 136;

  private static final int LAYOUT_HMCFRAGMENTTASK = 137;

  private static final int LAYOUT_HMCFRAGMENTWEBRTC = 138;

  private static final int LAYOUT_HMCFRAGMENTWEBRTCPUBLISH = 139;

  /**
   * Ids 140 to 143 belong to the four hm_c_include_ layouts. Their bindings are built through the
   * same single-view path as full screens, so each included root view needs its own "layout/…_0"
   * tag.
   */
  private static final int LAYOUT_HMCINCLUDEADDPROJECT = 140;

  private static final int LAYOUT_HMCINCLUDEADDTASK = 141;

  private static final int LAYOUT_HMCINCLUDECAMERADEVICEDETAIL = 142;

  private static final int LAYOUT_HMCINCLUDEMEARIPLAYBACKCALENDAR = 143;

  /**
   * Ids 144 to 152 are the nine hm_c_meari_settings_item_ layouts, ordered bottom, edit_content,
   * footer, line, pb, space, title, top, warn by resource name.
   */
  private static final int LAYOUT_HMCMEARISETTINGSITEMBOTTOM = 144;

  private static final int LAYOUT_HMCMEARISETTINGSITEMEDITCONTENT = 145;

  private static final int LAYOUT_HMCMEARISETTINGSITEMFOOTER = 146;

  private static final int LAYOUT_HMCMEARISETTINGSITEMLINE = 147;

  private static final int LAYOUT_HMCMEARISETTINGSITEMPB = 148;

  private static final int LAYOUT_HMCMEARISETTINGSITEMSPACE = 149;

  private static final int LAYOUT_HMCMEARISETTINGSITEMTITLE = 150;

  private static final int LAYOUT_HMCMEARISETTINGSITEMTOP = 151;

  private static final int LAYOUT_HMCMEARISETTINGSITEMWARN = 152;

  /**
   * MONITORSOURCESFRAGMENT = 153 follows the settings items because "monitor" sorts after "meari".
   * It is a different entry from HMCACTIVITYMONITORSOURCES = 55, which belongs to
   * hm_c_activity_monitor_sources.
   */
  private static final int LAYOUT_HMCMONITORSOURCESFRAGMENT = 153;

  private static final int LAYOUT_HMCNETWORKTYPELAYOUT = 154;

  private static final int LAYOUT_HMCP2PCAMERALAYOUT = 155;

  private static final int LAYOUT_HMCPLATFORMTYPELAYOUT = 156;

  private static final int LAYOUT_HMCPOPFOODREGION = 157;

  /**
   * Ids 158 to 161 are the four hm_c_report_ layouts: detail_network_ecology, network_item,
   * online_shop_item and platform_item.
   */
  private static final int LAYOUT_HMCREPORTDETAILNETWORKECOLOGY = 158;

  private static final int LAYOUT_HMCREPORTNETWORKITEM = 159;

  private static final int LAYOUT_HMCREPORTONLINESHOPITEM = 160;

  private static final int LAYOUT_HMCREPORTPLATFORMITEM = 161;

  private static final int LAYOUT_HMCSEARCHLAYOUT = 162;

  /**
   * TOPLAYOUT = 163 is the one local id handled by both getDataBinder overloads. Its entry in the
   * array overload is that method's only case, so changing this value means updating both switch
   * statements.
   */
  private static final int LAYOUT_HMCTOPLAYOUT = 163;

  private static final int LAYOUT_HMCTOPLAYOUTNOMERGE = 164;

  private static final int LAYOUT_HMCVEGLABEL = 165;

  /**
   * The highest value, 166, equals the number of layouts. The same count is passed as the initial
   * capacity of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, so adding a layout should
   * raise all three together. The tables still grow if the capacities are left behind, only less
   * cheaply.
   */
  private static final int LAYOUT_HMCWIFITIP = 166;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps its
   * keys in a sorted int array and finds them by binary search, so the put order in the static
   * block does not matter. get on an absent key returns 0. With a capacity of 166 and exactly 166
   * puts, the backing arrays are not regrown while the table is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(166);

  static {
    // The block runs once, when the class is initialized, before any method can read the table. In
    // an Android library module, R.layout fields are not compile-time constants, so they cannot be
    // case labels. This table translates each one into a constant local id that the switch can
    // use. Here R.layout.activity_device_detai_ts maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detai_ts, LAYOUT_ACTIVITYDEVICEDETAITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_detail, LAYOUT_ACTIVITYFOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_signing, LAYOUT_ACTIVITYFORMSIGNING);
    // Worked example: a call to getDataBinder with R.layout.activity_qr_code reads 4 from this
    // entry. Since 4 > 0, the view's tag is checked and the switch reaches LAYOUT_ACTIVITYQRCODE,
    // which builds ActivityQrCodeBindingImpl when the tag is "layout/activity_qr_code_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_wifi, LAYOUT_ACTIVITYSETWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staffinfo_details, LAYOUT_ACTIVITYSTAFFINFODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_total_record, LAYOUT_ACTIVITYTOTALRECORD);
    // This is the only key from a fragment_ layout without the hm_c_ prefix. It maps to 9, the
    // last of the non-prefixed ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_stores, LAYOUT_FRAGMENTOTHERSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_ad_classify, LAYOUT_HMCACTIVITYADCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_ad_project, LAYOUT_HMCACTIVITYADPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_ad_search_company, LAYOUT_HMCACTIVITYADSEARCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_ad_space_detail, LAYOUT_HMCACTIVITYADSPACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_add_device_wait, LAYOUT_HMCACTIVITYADDDEVICEWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_add_employee, LAYOUT_HMCACTIVITYADDEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_add_p2p, LAYOUT_HMCACTIVITYADDP2P);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_add_people, LAYOUT_HMCACTIVITYADDPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_add_project, LAYOUT_HMCACTIVITYADDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_add_staff, LAYOUT_HMCACTIVITYADDSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_add_subject, LAYOUT_HMCACTIVITYADDSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_authentication_idactivity, LAYOUT_HMCACTIVITYAUTHENTICATIONIDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_calendar_range, LAYOUT_HMCACTIVITYCALENDARRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_camera_device_detail, LAYOUT_HMCACTIVITYCAMERADEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_camera_error_dialog, LAYOUT_HMCACTIVITYCAMERAERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_camera_list, LAYOUT_HMCACTIVITYCAMERALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_camera_photo, LAYOUT_HMCACTIVITYCAMERAPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_collect_food_druag, LAYOUT_HMCACTIVITYCOLLECTFOODDRUAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_collect_main, LAYOUT_HMCACTIVITYCOLLECTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_company_struct, LAYOUT_HMCACTIVITYCOMPANYSTRUCT);
    // The cr and crop entries sit next to each other but map to 30 and 31. If two puts shared a
    // key, the second would overwrite the first in SparseIntArray and one layout would silently
    // lose its binding, so each R.layout key must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_cr, LAYOUT_HMCACTIVITYCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_crop, LAYOUT_HMCACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_custom_card, LAYOUT_HMCACTIVITYCUSTOMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_detail_dialog, LAYOUT_HMCACTIVITYDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_device_add, LAYOUT_HMCACTIVITYDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_device_update_posion_info, LAYOUT_HMCACTIVITYDEVICEUPDATEPOSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_device_video_parameter, LAYOUT_HMCACTIVITYDEVICEVIDEOPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_dialog, LAYOUT_HMCACTIVITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_distribute, LAYOUT_HMCACTIVITYDISTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_employee_detail, LAYOUT_HMCACTIVITYEMPLOYEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_empty_defect, LAYOUT_HMCACTIVITYEMPTYDEFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_fd_sf_details, LAYOUT_HMCACTIVITYFDSFDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_fd_store_filing, LAYOUT_HMCACTIVITYFDSTOREFILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_high_altitude_device_detail, LAYOUT_HMCACTIVITYHIGHALTITUDEDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_idle_record, LAYOUT_HMCACTIVITYIDLERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_idle_record_person, LAYOUT_HMCACTIVITYIDLERECORDPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_increase_employees, LAYOUT_HMCACTIVITYINCREASEEMPLOYEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_meari_camera_detail, LAYOUT_HMCACTIVITYMEARICAMERADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_meari_camera_detail_new, LAYOUT_HMCACTIVITYMEARICAMERADETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_meari_dnmode_change, LAYOUT_HMCACTIVITYMEARIDNMODECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_meari_local_record, LAYOUT_HMCACTIVITYMEARILOCALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_meari_onvif_settings, LAYOUT_HMCACTIVITYMEARIONVIFSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_meari_sdcard_setting, LAYOUT_HMCACTIVITYMEARISDCARDSETTING);
    // mi_rui_infoctivity and, on the next line, mirui_tip are distinct resource names whose
    // binding classes differ as well. Each underscore-separated segment is capitalized, giving
    // MiRuiInfoctivity for the first and MiruiTip for the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_mi_rui_infoctivity, LAYOUT_HMCACTIVITYMIRUIINFOCTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_mirui_tip, LAYOUT_HMCACTIVITYMIRUITIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_monitor_sources, LAYOUT_HMCACTIVITYMONITORSOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_move_detect_list, LAYOUT_HMCACTIVITYMOVEDETECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_my_project, LAYOUT_HMCACTIVITYMYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_my_task, LAYOUT_HMCACTIVITYMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_network_ecology, LAYOUT_HMCACTIVITYNETWORKECOLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_network_list_view, LAYOUT_HMCACTIVITYNETWORKLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_new_base_info, LAYOUT_HMCACTIVITYNEWBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_new_food_detail, LAYOUT_HMCACTIVITYNEWFOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_new_gcloud_ad_detail, LAYOUT_HMCACTIVITYNEWGCLOUDADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_new_organization, LAYOUT_HMCACTIVITYNEWORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_new_other_store_detail, LAYOUT_HMCACTIVITYNEWOTHERSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_p2p_camera_detail, LAYOUT_HMCACTIVITYP2PCAMERADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_pdf_viewer, LAYOUT_HMCACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_permis_dialog, LAYOUT_HMCACTIVITYPERMISDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_permission_util, LAYOUT_HMCACTIVITYPERMISSIONUTIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_project_details, LAYOUT_HMCACTIVITYPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_project_details_edit, LAYOUT_HMCACTIVITYPROJECTDETAILSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_project_main_new, LAYOUT_HMCACTIVITYPROJECTMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_project_score_list, LAYOUT_HMCACTIVITYPROJECTSCORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_public_area_selection, LAYOUT_HMCACTIVITYPUBLICAREASELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_region_dialog, LAYOUT_HMCACTIVITYREGIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_relation_control, LAYOUT_HMCACTIVITYRELATIONCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_report_detail_info, LAYOUT_HMCACTIVITYREPORTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_search_industry, LAYOUT_HMCACTIVITYSEARCHINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_search_subject, LAYOUT_HMCACTIVITYSEARCHSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_search_veg_label, LAYOUT_HMCACTIVITYSEARCHVEGLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_select_yun_shuo_file, LAYOUT_HMCACTIVITYSELECTYUNSHUOFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_serch_ad_brand, LAYOUT_HMCACTIVITYSERCHADBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_set_estate, LAYOUT_HMCACTIVITYSETESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_set_warning, LAYOUT_HMCACTIVITYSETWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_shop_details, LAYOUT_HMCACTIVITYSHOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_show_sign, LAYOUT_HMCACTIVITYSHOWSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_sm_camera_detail, LAYOUT_HMCACTIVITYSMCAMERADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_sm_camera_detail_settings, LAYOUT_HMCACTIVITYSMCAMERADETAILSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_sm_camera_record_settings, LAYOUT_HMCACTIVITYSMCAMERARECORDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_staff_info, LAYOUT_HMCACTIVITYSTAFFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_store_tag, LAYOUT_HMCACTIVITYSTORETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_subject_category, LAYOUT_HMCACTIVITYSUBJECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_submit_base_info, LAYOUT_HMCACTIVITYSUBMITBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_task_item_details, LAYOUT_HMCACTIVITYTASKITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_task_list, LAYOUT_HMCACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_test_meari, LAYOUT_HMCACTIVITYTESTMEARI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_updata_project, LAYOUT_HMCACTIVITYUPDATAPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_vertify_code, LAYOUT_HMCACTIVITYVERTIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_work_doubt, LAYOUT_HMCACTIVITYWORKDOUBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_activity_work_record, LAYOUT_HMCACTIVITYWORKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_base_info_add_subject_tip, LAYOUT_HMCBASEINFOADDSUBJECTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_base_info_tip, LAYOUT_HMCBASEINFOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_camera_direction_pop, LAYOUT_HMCCAMERADIRECTIONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_camera_direction_pop_new, LAYOUT_HMCCAMERADIRECTIONPOPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_camera_func_live, LAYOUT_HMCCAMERAFUNCLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_camera_func_pop, LAYOUT_HMCCAMERAFUNCPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_camera_func_pop_new, LAYOUT_HMCCAMERAFUNCPOPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_collect_ad_outdoor, LAYOUT_HMCCOLLECTADOUTDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_collect_foods_drugs, LAYOUT_HMCCOLLECTFOODSDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_collect_header, LAYOUT_HMCCOLLECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_collect_kitchen, LAYOUT_HMCCOLLECTKITCHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_collect_new_spec_device, LAYOUT_HMCCOLLECTNEWSPECDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_collect_other, LAYOUT_HMCCOLLECTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_collect_spec_device, LAYOUT_HMCCOLLECTSPECDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_collect_vegetation, LAYOUT_HMCCOLLECTVEGETATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_collect_vp_base, LAYOUT_HMCCOLLECTVPBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_device_info, LAYOUT_HMCDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_ad_contents, LAYOUT_HMCFRAGMENTADCONTENTS);
    // This put stores 119 for hm_c_fragment_ad_space, the value declared out of textual order
    // among the constants. The lookup result is what drives the switch, so declaration order has
    // no effect here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_ad_space, LAYOUT_HMCFRAGMENTADSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_add_base, LAYOUT_HMCFRAGMENTADDBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_add_epidemic, LAYOUT_HMCFRAGMENTADDEPIDEMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_add_healthy, LAYOUT_HMCFRAGMENTADDHEALTHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_add_occupation, LAYOUT_HMCFRAGMENTADDOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_control, LAYOUT_HMCFRAGMENTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_meari_camera, LAYOUT_HMCFRAGMENTMEARICAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_meari_camera_land, LAYOUT_HMCFRAGMENTMEARICAMERALAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_meari_camera_portrait, LAYOUT_HMCFRAGMENTMEARICAMERAPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_meari_playback_land, LAYOUT_HMCFRAGMENTMEARIPLAYBACKLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_meari_playback_portrait, LAYOUT_HMCFRAGMENTMEARIPLAYBACKPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_move_detect_list, LAYOUT_HMCFRAGMENTMOVEDETECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_my_project, LAYOUT_HMCFRAGMENTMYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_new_food_drug, LAYOUT_HMCFRAGMENTNEWFOODDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_new_other_store, LAYOUT_HMCFRAGMENTNEWOTHERSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_project, LAYOUT_HMCFRAGMENTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_project_my_home, LAYOUT_HMCFRAGMENTPROJECTMYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_straight_flow, LAYOUT_HMCFRAGMENTSTRAIGHTFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_task, LAYOUT_HMCFRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_webrtc, LAYOUT_HMCFRAGMENTWEBRTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_fragment_webrtc_publish, LAYOUT_HMCFRAGMENTWEBRTCPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_include_add_project, LAYOUT_HMCINCLUDEADDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_include_add_task, LAYOUT_HMCINCLUDEADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_include_camera_device_detail, LAYOUT_HMCINCLUDECAMERADEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_include_meari_playback_calendar, LAYOUT_HMCINCLUDEMEARIPLAYBACKCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_meari_settings_item_bottom, LAYOUT_HMCMEARISETTINGSITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_meari_settings_item_edit_content, LAYOUT_HMCMEARISETTINGSITEMEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_meari_settings_item_footer, LAYOUT_HMCMEARISETTINGSITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_meari_settings_item_line, LAYOUT_HMCMEARISETTINGSITEMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_meari_settings_item_pb, LAYOUT_HMCMEARISETTINGSITEMPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_meari_settings_item_space, LAYOUT_HMCMEARISETTINGSITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_meari_settings_item_title, LAYOUT_HMCMEARISETTINGSITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_meari_settings_item_top, LAYOUT_HMCMEARISETTINGSITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_meari_settings_item_warn, LAYOUT_HMCMEARISETTINGSITEMWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_monitor_sourcesfragment, LAYOUT_HMCMONITORSOURCESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_network_type_layout, LAYOUT_HMCNETWORKTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_p2p_camera_layout, LAYOUT_HMCP2PCAMERALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_platform_type_layout, LAYOUT_HMCPLATFORMTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_pop_food_region, LAYOUT_HMCPOPFOODREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_report_detail_network_ecology, LAYOUT_HMCREPORTDETAILNETWORKECOLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_report_network_item, LAYOUT_HMCREPORTNETWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_report_online_shop_item, LAYOUT_HMCREPORTONLINESHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_report_platform_item, LAYOUT_HMCREPORTPLATFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_search_layout, LAYOUT_HMCSEARCHLAYOUT);
    // hm_c_top_layout maps to 163 here. Only this key leads to a binding in the View[] overload of
    // getDataBinder; the array overload returns null for every other key in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_top_layout, LAYOUT_HMCTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_top_layout_nomerge, LAYOUT_HMCTOPLAYOUTNOMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_veg_label, LAYOUT_HMCVEGLABEL);
    // The final entry maps hm_c_wifi_tip to 166, bringing the table to exactly 166 entries, one
    // per LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hm_c_wifi_tip, LAYOUT_HMCWIFITIP);
  }

  /**
   * Builds the binding for a single root view. The path is: translate layoutId to a local id; stop
   * with null if it is unknown; require a tag; then match that tag against the one string allowed
   * for the layout. On a match the concrete binding is constructed with the given component and
   * view. On a mismatch an IllegalArgumentException is thrown, so a known layout with a wrong tag
   * never yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that is not in the table gives 0. For example, a layout from a module whose
    // mapper is one of those listed in collectDependencies has no key here, so this method returns
    // null for it without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because every stored value is at least 1, this test separates known layouts from unknown
    // ones. A negative value cannot occur, since none is ever put into the table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A view with no tag is accepted, and null
      // returned, when its layout id belongs elsewhere.
      final Object tag = view.getTag();
      // A known layout with a null tag is a hard error, not a null result. The exception is a
      // plain RuntimeException, unlike the IllegalArgumentException thrown for a tag that is
      // present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. A positive local id with no matching case would fall out of
      // the switch to the final return null, but every value stored in the lookup, 1 through 166,
      // has a case below.
      switch(localizedLayoutId) {
        // Each case has the same shape: compare the tag with "layout/<resource name>_0" and, if
        // they are equal, return a new binding. Otherwise throw. Execution never leaves a case
        // block without returning or throwing.
        case  LAYOUT_ACTIVITYDEVICEDETAITS: {
          // The literal is the receiver of equals, so the comparison is exact and case-sensitive.
          // A tag that is not a String, such as an Integer, never matches and reaches the throw.
          if("layout/activity_device_detai_ts_0".equals(tag)) {
            return new ActivityDeviceDetaiTsBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, so it shows what was
          // actually on the view. Worked example: a view tagged "layout/activity_food_detail_0"
          // passed with R.layout.activity_device_detai_ts fails here with "The tag for
          // activity_device_detai_ts is invalid. Received: layout/activity_food_detail_0".
          throw new IllegalArgumentException("The tag for activity_device_detai_ts is invalid. Received: " + tag);
        }
        // The layoutId argument alone picks this case, and the tag only confirms it. A view
        // inflated from activity_food_detail but passed with another layout's id fails that other
        // case's check; it does not get redirected here.
        case  LAYOUT_ACTIVITYFOODDETAIL: {
          if("layout/activity_food_detail_0".equals(tag)) {
            return new ActivityFoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMSIGNING: {
          if("layout/activity_form_signing_0".equals(tag)) {
            return new ActivityFormSigningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_signing is invalid. Received: " + tag);
        }
        // The local id 4 reaches this case only through the R.layout.activity_qr_code entry. The
        // tag must then be exactly "layout/activity_qr_code_0" for ActivityQrCodeBindingImpl to be
        // constructed.
        case  LAYOUT_ACTIVITYQRCODE: {
          if("layout/activity_qr_code_0".equals(tag)) {
            return new ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETWIFI: {
          if("layout/activity_set_wifi_0".equals(tag)) {
            return new ActivitySetWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDETAIL: {
          if("layout/activity_shop_detail_0".equals(tag)) {
            return new ActivityShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFINFODETAILS: {
          if("layout/activity_staffinfo_details_0".equals(tag)) {
            return new ActivityStaffinfoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staffinfo_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOTALRECORD: {
          if("layout/activity_total_record_0".equals(tag)) {
            return new ActivityTotalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_total_record is invalid. Received: " + tag);
        }
        // This case is the only fragment-named layout outside the hm_c_ set, and it follows the
        // same tag rule as the activity layouts. Its binding class is
        // FragmentOtherStoresBindingImpl.
        case  LAYOUT_FRAGMENTOTHERSTORES: {
          if("layout/fragment_other_stores_0".equals(tag)) {
            return new FragmentOtherStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_stores is invalid. Received: " + tag);
        }
        // From here to the hm_c_activity_work_record case, local ids 10 to 100 are handled. Java
        // dispatches a switch by value, so the textual order of these cases does not affect which
        // one runs.
        case  LAYOUT_HMCACTIVITYADCLASSIFY: {
          if("layout/hm_c_activity_ad_classify_0".equals(tag)) {
            return new HmCActivityAdClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_ad_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYADPROJECT: {
          if("layout/hm_c_activity_ad_project_0".equals(tag)) {
            return new HmCActivityAdProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_ad_project is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYADSEARCHCOMPANY: {
          if("layout/hm_c_activity_ad_search_company_0".equals(tag)) {
            return new HmCActivityAdSearchCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_ad_search_company is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYADSPACEDETAIL: {
          if("layout/hm_c_activity_ad_space_detail_0".equals(tag)) {
            return new HmCActivityAdSpaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_ad_space_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYADDDEVICEWAIT: {
          if("layout/hm_c_activity_add_device_wait_0".equals(tag)) {
            return new HmCActivityAddDeviceWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_add_device_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYADDEMPLOYEE: {
          if("layout/hm_c_activity_add_employee_0".equals(tag)) {
            return new HmCActivityAddEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_add_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYADDP2P: {
          if("layout/hm_c_activity_add_p2p_0".equals(tag)) {
            return new HmCActivityAddP2pBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_add_p2p is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYADDPEOPLE: {
          if("layout/hm_c_activity_add_people_0".equals(tag)) {
            return new HmCActivityAddPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_add_people is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYADDPROJECT: {
          if("layout/hm_c_activity_add_project_0".equals(tag)) {
            return new HmCActivityAddProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_add_project is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYADDSTAFF: {
          if("layout/hm_c_activity_add_staff_0".equals(tag)) {
            return new HmCActivityAddStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_add_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYADDSUBJECT: {
          if("layout/hm_c_activity_add_subject_0".equals(tag)) {
            return new HmCActivityAddSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_add_subject is invalid. Received: " + tag);
        }
        // The expected tag keeps the full resource name, including "idactivity", exactly as it
        // stands. Any change to the layout file name must be repeated here, in the put for
        // R.layout, and in InnerLayoutIdLookup.
        case  LAYOUT_HMCACTIVITYAUTHENTICATIONIDACTIVITY: {
          if("layout/hm_c_activity_authentication_idactivity_0".equals(tag)) {
            return new HmCActivityAuthenticationIdactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_authentication_idactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYCALENDARRANGE: {
          if("layout/hm_c_activity_calendar_range_0".equals(tag)) {
            return new HmCActivityCalendarRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_calendar_range is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYCAMERADEVICEDETAIL: {
          if("layout/hm_c_activity_camera_device_detail_0".equals(tag)) {
            return new HmCActivityCameraDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_camera_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYCAMERAERRORDIALOG: {
          if("layout/hm_c_activity_camera_error_dialog_0".equals(tag)) {
            return new HmCActivityCameraErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_camera_error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYCAMERALIST: {
          if("layout/hm_c_activity_camera_list_0".equals(tag)) {
            return new HmCActivityCameraListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_camera_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYCAMERAPHOTO: {
          if("layout/hm_c_activity_camera_photo_0".equals(tag)) {
            return new HmCActivityCameraPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_camera_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYCOLLECTFOODDRUAG: {
          if("layout/hm_c_activity_collect_food_druag_0".equals(tag)) {
            return new HmCActivityCollectFoodDruagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_collect_food_druag is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYCOLLECTMAIN: {
          if("layout/hm_c_activity_collect_main_0".equals(tag)) {
            return new HmCActivityCollectMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_collect_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYCOMPANYSTRUCT: {
          if("layout/hm_c_activity_company_struct_0".equals(tag)) {
            return new HmCActivityCompanyStructBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_company_struct is invalid. Received: " + tag);
        }
        // "layout/hm_c_activity_cr_0" is not a prefix match for the crop case that follows. A view
        // tagged for crop and passed with R.layout.hm_c_activity_cr throws here rather than
        // falling through to crop.
        case  LAYOUT_HMCACTIVITYCR: {
          if("layout/hm_c_activity_cr_0".equals(tag)) {
            return new HmCActivityCrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_cr is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYCROP: {
          if("layout/hm_c_activity_crop_0".equals(tag)) {
            return new HmCActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYCUSTOMCARD: {
          if("layout/hm_c_activity_custom_card_0".equals(tag)) {
            return new HmCActivityCustomCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_custom_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYDETAILDIALOG: {
          if("layout/hm_c_activity_detail_dialog_0".equals(tag)) {
            return new HmCActivityDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYDEVICEADD: {
          if("layout/hm_c_activity_device_add_0".equals(tag)) {
            return new HmCActivityDeviceAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_device_add is invalid. Received: " + tag);
        }
        // Resource names are used exactly as written, including "posion", and the binding class
        // name is built from the same segments, giving DeviceUpdatePosionInfo. Renaming the layout
        // alone would break the tag check and the R.layout reference together.
        case  LAYOUT_HMCACTIVITYDEVICEUPDATEPOSIONINFO: {
          if("layout/hm_c_activity_device_update_posion_info_0".equals(tag)) {
            return new HmCActivityDeviceUpdatePosionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_device_update_posion_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYDEVICEVIDEOPARAMETER: {
          if("layout/hm_c_activity_device_video_parameter_0".equals(tag)) {
            return new HmCActivityDeviceVideoParameterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_device_video_parameter is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYDIALOG: {
          if("layout/hm_c_activity_dialog_0".equals(tag)) {
            return new HmCActivityDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYDISTRIBUTE: {
          if("layout/hm_c_activity_distribute_0".equals(tag)) {
            return new HmCActivityDistributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_distribute is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYEMPLOYEEDETAIL: {
          if("layout/hm_c_activity_employee_detail_0".equals(tag)) {
            return new HmCActivityEmployeeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_employee_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYEMPTYDEFECT: {
          if("layout/hm_c_activity_empty_defect_0".equals(tag)) {
            return new HmCActivityEmptyDefectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_empty_defect is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYFDSFDETAILS: {
          if("layout/hm_c_activity_fd_sf_details_0".equals(tag)) {
            return new HmCActivityFdSfDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_fd_sf_details is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYFDSTOREFILING: {
          if("layout/hm_c_activity_fd_store_filing_0".equals(tag)) {
            return new HmCActivityFdStoreFilingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_fd_store_filing is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYHIGHALTITUDEDEVICEDETAIL: {
          if("layout/hm_c_activity_high_altitude_device_detail_0".equals(tag)) {
            return new HmCActivityHighAltitudeDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_high_altitude_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYIDLERECORD: {
          if("layout/hm_c_activity_idle_record_0".equals(tag)) {
            return new HmCActivityIdleRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_idle_record is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYIDLERECORDPERSON: {
          if("layout/hm_c_activity_idle_record_person_0".equals(tag)) {
            return new HmCActivityIdleRecordPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_idle_record_person is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYINCREASEEMPLOYEES: {
          if("layout/hm_c_activity_increase_employees_0".equals(tag)) {
            return new HmCActivityIncreaseEmployeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_increase_employees is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYMEARICAMERADETAIL: {
          if("layout/hm_c_activity_meari_camera_detail_0".equals(tag)) {
            return new HmCActivityMeariCameraDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_meari_camera_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYMEARICAMERADETAILNEW: {
          if("layout/hm_c_activity_meari_camera_detail_new_0".equals(tag)) {
            return new HmCActivityMeariCameraDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_meari_camera_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYMEARIDNMODECHANGE: {
          if("layout/hm_c_activity_meari_dnmode_change_0".equals(tag)) {
            return new HmCActivityMeariDnmodeChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_meari_dnmode_change is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYMEARILOCALRECORD: {
          if("layout/hm_c_activity_meari_local_record_0".equals(tag)) {
            return new HmCActivityMeariLocalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_meari_local_record is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYMEARIONVIFSETTINGS: {
          if("layout/hm_c_activity_meari_onvif_settings_0".equals(tag)) {
            return new HmCActivityMeariOnvifSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_meari_onvif_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYMEARISDCARDSETTING: {
          if("layout/hm_c_activity_meari_sdcard_setting_0".equals(tag)) {
            return new HmCActivityMeariSdcardSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_meari_sdcard_setting is invalid. Received: " + tag);
        }
        // Here the tag carries "mi_rui_infoctivity", while the next case expects "mirui_tip".
        // Underscore placement is part of each name, so the two tags never match each other's
        // cases.
        case  LAYOUT_HMCACTIVITYMIRUIINFOCTIVITY: {
          if("layout/hm_c_activity_mi_rui_infoctivity_0".equals(tag)) {
            return new HmCActivityMiRuiInfoctivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_mi_rui_infoctivity is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYMIRUITIP: {
          if("layout/hm_c_activity_mirui_tip_0".equals(tag)) {
            return new HmCActivityMiruiTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_mirui_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYMONITORSOURCES: {
          if("layout/hm_c_activity_monitor_sources_0".equals(tag)) {
            return new HmCActivityMonitorSourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_monitor_sources is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYMOVEDETECTLIST: {
          if("layout/hm_c_activity_move_detect_list_0".equals(tag)) {
            return new HmCActivityMoveDetectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_move_detect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYMYPROJECT: {
          if("layout/hm_c_activity_my_project_0".equals(tag)) {
            return new HmCActivityMyProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_my_project is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYMYTASK: {
          if("layout/hm_c_activity_my_task_0".equals(tag)) {
            return new HmCActivityMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_my_task is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYNETWORKECOLOGY: {
          if("layout/hm_c_activity_network_ecology_0".equals(tag)) {
            return new HmCActivityNetworkEcologyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_network_ecology is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYNETWORKLISTVIEW: {
          if("layout/hm_c_activity_network_list_view_0".equals(tag)) {
            return new HmCActivityNetworkListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_network_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYNEWBASEINFO: {
          if("layout/hm_c_activity_new_base_info_0".equals(tag)) {
            return new HmCActivityNewBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_new_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYNEWFOODDETAIL: {
          if("layout/hm_c_activity_new_food_detail_0".equals(tag)) {
            return new HmCActivityNewFoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_new_food_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYNEWGCLOUDADDETAIL: {
          if("layout/hm_c_activity_new_gcloud_ad_detail_0".equals(tag)) {
            return new HmCActivityNewGcloudAdDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_new_gcloud_ad_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYNEWORGANIZATION: {
          if("layout/hm_c_activity_new_organization_0".equals(tag)) {
            return new HmCActivityNewOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_new_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYNEWOTHERSTOREDETAIL: {
          if("layout/hm_c_activity_new_other_store_detail_0".equals(tag)) {
            return new HmCActivityNewOtherStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_new_other_store_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYP2PCAMERADETAIL: {
          if("layout/hm_c_activity_p2p_camera_detail_0".equals(tag)) {
            return new HmCActivityP2pCameraDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_p2p_camera_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYPDFVIEWER: {
          if("layout/hm_c_activity_pdf_viewer_0".equals(tag)) {
            return new HmCActivityPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYPERMISDIALOG: {
          if("layout/hm_c_activity_permis_dialog_0".equals(tag)) {
            return new HmCActivityPermisDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_permis_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYPERMISSIONUTIL: {
          if("layout/hm_c_activity_permission_util_0".equals(tag)) {
            return new HmCActivityPermissionUtilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_permission_util is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYPROJECTDETAILS: {
          if("layout/hm_c_activity_project_details_0".equals(tag)) {
            return new HmCActivityProjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_project_details is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYPROJECTDETAILSEDIT: {
          if("layout/hm_c_activity_project_details_edit_0".equals(tag)) {
            return new HmCActivityProjectDetailsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_project_details_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYPROJECTMAINNEW: {
          if("layout/hm_c_activity_project_main_new_0".equals(tag)) {
            return new HmCActivityProjectMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_project_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYPROJECTSCORELIST: {
          if("layout/hm_c_activity_project_score_list_0".equals(tag)) {
            return new HmCActivityProjectScoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_project_score_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYPUBLICAREASELECTION: {
          if("layout/hm_c_activity_public_area_selection_0".equals(tag)) {
            return new HmCActivityPublicAreaSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_public_area_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYREGIONDIALOG: {
          if("layout/hm_c_activity_region_dialog_0".equals(tag)) {
            return new HmCActivityRegionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_region_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYRELATIONCONTROL: {
          if("layout/hm_c_activity_relation_control_0".equals(tag)) {
            return new HmCActivityRelationControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_relation_control is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYREPORTDETAILINFO: {
          if("layout/hm_c_activity_report_detail_info_0".equals(tag)) {
            return new HmCActivityReportDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_report_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSEARCHINDUSTRY: {
          if("layout/hm_c_activity_search_industry_0".equals(tag)) {
            return new HmCActivitySearchIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_search_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSEARCHSUBJECT: {
          if("layout/hm_c_activity_search_subject_0".equals(tag)) {
            return new HmCActivitySearchSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_search_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSEARCHVEGLABEL: {
          if("layout/hm_c_activity_search_veg_label_0".equals(tag)) {
            return new HmCActivitySearchVegLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_search_veg_label is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSELECTYUNSHUOFILE: {
          if("layout/hm_c_activity_select_yun_shuo_file_0".equals(tag)) {
            return new HmCActivitySelectYunShuoFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_select_yun_shuo_file is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSERCHADBRAND: {
          if("layout/hm_c_activity_serch_ad_brand_0".equals(tag)) {
            return new HmCActivitySerchAdBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_serch_ad_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSETESTATE: {
          if("layout/hm_c_activity_set_estate_0".equals(tag)) {
            return new HmCActivitySetEstateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_set_estate is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSETWARNING: {
          if("layout/hm_c_activity_set_warning_0".equals(tag)) {
            return new HmCActivitySetWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_set_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSHOPDETAILS: {
          if("layout/hm_c_activity_shop_details_0".equals(tag)) {
            return new HmCActivityShopDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_shop_details is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSHOWSIGN: {
          if("layout/hm_c_activity_show_sign_0".equals(tag)) {
            return new HmCActivityShowSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_show_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSMCAMERADETAIL: {
          if("layout/hm_c_activity_sm_camera_detail_0".equals(tag)) {
            return new HmCActivitySmCameraDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_sm_camera_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSMCAMERADETAILSETTINGS: {
          if("layout/hm_c_activity_sm_camera_detail_settings_0".equals(tag)) {
            return new HmCActivitySmCameraDetailSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_sm_camera_detail_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSMCAMERARECORDSETTINGS: {
          if("layout/hm_c_activity_sm_camera_record_settings_0".equals(tag)) {
            return new HmCActivitySmCameraRecordSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_sm_camera_record_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSTAFFINFO: {
          if("layout/hm_c_activity_staff_info_0".equals(tag)) {
            return new HmCActivityStaffInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_staff_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSTORETAG: {
          if("layout/hm_c_activity_store_tag_0".equals(tag)) {
            return new HmCActivityStoreTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_store_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSUBJECTCATEGORY: {
          if("layout/hm_c_activity_subject_category_0".equals(tag)) {
            return new HmCActivitySubjectCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_subject_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYSUBMITBASEINFO: {
          if("layout/hm_c_activity_submit_base_info_0".equals(tag)) {
            return new HmCActivitySubmitBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_submit_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYTASKITEMDETAILS: {
          if("layout/hm_c_activity_task_item_details_0".equals(tag)) {
            return new HmCActivityTaskItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_task_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYTASKLIST: {
          if("layout/hm_c_activity_task_list_0".equals(tag)) {
            return new HmCActivityTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_task_list is invalid. Received: " + tag);
        }
        // This case has the same requirements as every other: a known layout id, a non-null tag
        // and an exact tag string. Nothing in the mapper gives it special handling.
        case  LAYOUT_HMCACTIVITYTESTMEARI: {
          if("layout/hm_c_activity_test_meari_0".equals(tag)) {
            return new HmCActivityTestMeariBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_test_meari is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYUPDATAPROJECT: {
          if("layout/hm_c_activity_updata_project_0".equals(tag)) {
            return new HmCActivityUpdataProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_updata_project is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYVERTIFYCODE: {
          if("layout/hm_c_activity_vertify_code_0".equals(tag)) {
            return new HmCActivityVertifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_vertify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYWORKDOUBT: {
          if("layout/hm_c_activity_work_doubt_0".equals(tag)) {
            return new HmCActivityWorkDoubtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_work_doubt is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCACTIVITYWORKRECORD: {
          if("layout/hm_c_activity_work_record_0".equals(tag)) {
            return new HmCActivityWorkRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_activity_work_record is invalid. Received: " + tag);
        }
        // Local ids 101 and 102 start here: two tip layouts whose names begin with hm_c_base_info.
        // Their bindings are built through the same single-view constructor form as the
        // activities.
        case  LAYOUT_HMCBASEINFOADDSUBJECTTIP: {
          if("layout/hm_c_base_info_add_subject_tip_0".equals(tag)) {
            return new HmCBaseInfoAddSubjectTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_base_info_add_subject_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCBASEINFOTIP: {
          if("layout/hm_c_base_info_tip_0".equals(tag)) {
            return new HmCBaseInfoTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_base_info_tip is invalid. Received: " + tag);
        }
        // This is the first of five camera pop and live layouts, 103 to 107. Each "_new" variant
        // has its own case, tag and binding class, so its presence has no effect on this one.
        case  LAYOUT_HMCCAMERADIRECTIONPOP: {
          if("layout/hm_c_camera_direction_pop_0".equals(tag)) {
            return new HmCCameraDirectionPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_camera_direction_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCCAMERADIRECTIONPOPNEW: {
          if("layout/hm_c_camera_direction_pop_new_0".equals(tag)) {
            return new HmCCameraDirectionPopNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_camera_direction_pop_new is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCCAMERAFUNCLIVE: {
          if("layout/hm_c_camera_func_live_0".equals(tag)) {
            return new HmCCameraFuncLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_camera_func_live is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCCAMERAFUNCPOP: {
          if("layout/hm_c_camera_func_pop_0".equals(tag)) {
            return new HmCCameraFuncPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_camera_func_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCCAMERAFUNCPOPNEW: {
          if("layout/hm_c_camera_func_pop_new_0".equals(tag)) {
            return new HmCCameraFuncPopNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_camera_func_pop_new is invalid. Received: " + tag);
        }
        // Ids 108 to 116, the nine collect layouts, are handled from here to the
        // hm_c_collect_vp_base case, each with its own tag string.
        case  LAYOUT_HMCCOLLECTADOUTDOOR: {
          if("layout/hm_c_collect_ad_outdoor_0".equals(tag)) {
            return new HmCCollectAdOutdoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_collect_ad_outdoor is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCCOLLECTFOODSDRUGS: {
          if("layout/hm_c_collect_foods_drugs_0".equals(tag)) {
            return new HmCCollectFoodsDrugsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_collect_foods_drugs is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCCOLLECTHEADER: {
          if("layout/hm_c_collect_header_0".equals(tag)) {
            return new HmCCollectHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_collect_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCCOLLECTKITCHEN: {
          if("layout/hm_c_collect_kitchen_0".equals(tag)) {
            return new HmCCollectKitchenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_collect_kitchen is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCCOLLECTNEWSPECDEVICE: {
          if("layout/hm_c_collect_new_spec_device_0".equals(tag)) {
            return new HmCCollectNewSpecDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_collect_new_spec_device is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCCOLLECTOTHER: {
          if("layout/hm_c_collect_other_0".equals(tag)) {
            return new HmCCollectOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_collect_other is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCCOLLECTSPECDEVICE: {
          if("layout/hm_c_collect_spec_device_0".equals(tag)) {
            return new HmCCollectSpecDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_collect_spec_device is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCCOLLECTVEGETATION: {
          if("layout/hm_c_collect_vegetation_0".equals(tag)) {
            return new HmCCollectVegetationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_collect_vegetation is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCCOLLECTVPBASE: {
          if("layout/hm_c_collect_vp_base_0".equals(tag)) {
            return new HmCCollectVpBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_collect_vp_base is invalid. Received: " + tag);
        }
        // hm_c_device_info is a single entry, 117, between the collect block and the fragment
        // block.
        case  LAYOUT_HMCDEVICEINFO: {
          if("layout/hm_c_device_info_0".equals(tag)) {
            return new HmCDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_device_info is invalid. Received: " + tag);
        }
        // The fragment cases run from 118 to 139 in resource-name order. Because of that, the
        // ad_space case (119) appears here between ad_contents (118) and add_base (120), even
        // though its constant is declared later.
        case  LAYOUT_HMCFRAGMENTADCONTENTS: {
          if("layout/hm_c_fragment_ad_contents_0".equals(tag)) {
            return new HmCFragmentAdContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_ad_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTADSPACE: {
          if("layout/hm_c_fragment_ad_space_0".equals(tag)) {
            return new HmCFragmentAdSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_ad_space is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTADDBASE: {
          if("layout/hm_c_fragment_add_base_0".equals(tag)) {
            return new HmCFragmentAddBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_add_base is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTADDEPIDEMIC: {
          if("layout/hm_c_fragment_add_epidemic_0".equals(tag)) {
            return new HmCFragmentAddEpidemicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_add_epidemic is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTADDHEALTHY: {
          if("layout/hm_c_fragment_add_healthy_0".equals(tag)) {
            return new HmCFragmentAddHealthyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_add_healthy is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTADDOCCUPATION: {
          if("layout/hm_c_fragment_add_occupation_0".equals(tag)) {
            return new HmCFragmentAddOccupationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_add_occupation is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTCONTROL: {
          if("layout/hm_c_fragment_control_0".equals(tag)) {
            return new HmCFragmentControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_control is invalid. Received: " + tag);
        }
        // This opens the five orientation-named camera and playback layouts, ids 125 to 129. Each
        // has its own tag, so a view inflated from the landscape file must be passed with the
        // landscape layout id.
        case  LAYOUT_HMCFRAGMENTMEARICAMERA: {
          if("layout/hm_c_fragment_meari_camera_0".equals(tag)) {
            return new HmCFragmentMeariCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_meari_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTMEARICAMERALAND: {
          if("layout/hm_c_fragment_meari_camera_land_0".equals(tag)) {
            return new HmCFragmentMeariCameraLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_meari_camera_land is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTMEARICAMERAPORTRAIT: {
          if("layout/hm_c_fragment_meari_camera_portrait_0".equals(tag)) {
            return new HmCFragmentMeariCameraPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_meari_camera_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTMEARIPLAYBACKLAND: {
          if("layout/hm_c_fragment_meari_playback_land_0".equals(tag)) {
            return new HmCFragmentMeariPlaybackLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_meari_playback_land is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTMEARIPLAYBACKPORTRAIT: {
          if("layout/hm_c_fragment_meari_playback_portrait_0".equals(tag)) {
            return new HmCFragmentMeariPlaybackPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_meari_playback_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTMOVEDETECTLIST: {
          if("layout/hm_c_fragment_move_detect_list_0".equals(tag)) {
            return new HmCFragmentMoveDetectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_move_detect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTMYPROJECT: {
          if("layout/hm_c_fragment_my_project_0".equals(tag)) {
            return new HmCFragmentMyProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_my_project is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTNEWFOODDRUG: {
          if("layout/hm_c_fragment_new_food_drug_0".equals(tag)) {
            return new HmCFragmentNewFoodDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_new_food_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTNEWOTHERSTORE: {
          if("layout/hm_c_fragment_new_other_store_0".equals(tag)) {
            return new HmCFragmentNewOtherStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_new_other_store is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTPROJECT: {
          if("layout/hm_c_fragment_project_0".equals(tag)) {
            return new HmCFragmentProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_project is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTPROJECTMYHOME: {
          if("layout/hm_c_fragment_project_my_home_0".equals(tag)) {
            return new HmCFragmentProjectMyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_project_my_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTSTRAIGHTFLOW: {
          if("layout/hm_c_fragment_straight_flow_0".equals(tag)) {
            return new HmCFragmentStraightFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_straight_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTTASK: {
          if("layout/hm_c_fragment_task_0".equals(tag)) {
            return new HmCFragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTWEBRTC: {
          if("layout/hm_c_fragment_webrtc_0".equals(tag)) {
            return new HmCFragmentWebrtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_webrtc is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCFRAGMENTWEBRTCPUBLISH: {
          if("layout/hm_c_fragment_webrtc_publish_0".equals(tag)) {
            return new HmCFragmentWebrtcPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_fragment_webrtc_publish is invalid. Received: " + tag);
        }
        // The include layouts, 140 to 143, use the single-view constructor. Their root view
        // carries the tag the case checks.
        case  LAYOUT_HMCINCLUDEADDPROJECT: {
          if("layout/hm_c_include_add_project_0".equals(tag)) {
            return new HmCIncludeAddProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_include_add_project is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCINCLUDEADDTASK: {
          if("layout/hm_c_include_add_task_0".equals(tag)) {
            return new HmCIncludeAddTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_include_add_task is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCINCLUDECAMERADEVICEDETAIL: {
          if("layout/hm_c_include_camera_device_detail_0".equals(tag)) {
            return new HmCIncludeCameraDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_include_camera_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCINCLUDEMEARIPLAYBACKCALENDAR: {
          if("layout/hm_c_include_meari_playback_calendar_0".equals(tag)) {
            return new HmCIncludeMeariPlaybackCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_include_meari_playback_calendar is invalid. Received: " + tag);
        }
        // The nine settings item layouts, 144 to 152, follow. Each item root must carry its own
        // tag, such as "layout/hm_c_meari_settings_item_bottom_0".
        case  LAYOUT_HMCMEARISETTINGSITEMBOTTOM: {
          if("layout/hm_c_meari_settings_item_bottom_0".equals(tag)) {
            return new HmCMeariSettingsItemBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_meari_settings_item_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCMEARISETTINGSITEMEDITCONTENT: {
          if("layout/hm_c_meari_settings_item_edit_content_0".equals(tag)) {
            return new HmCMeariSettingsItemEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_meari_settings_item_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCMEARISETTINGSITEMFOOTER: {
          if("layout/hm_c_meari_settings_item_footer_0".equals(tag)) {
            return new HmCMeariSettingsItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_meari_settings_item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCMEARISETTINGSITEMLINE: {
          if("layout/hm_c_meari_settings_item_line_0".equals(tag)) {
            return new HmCMeariSettingsItemLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_meari_settings_item_line is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCMEARISETTINGSITEMPB: {
          if("layout/hm_c_meari_settings_item_pb_0".equals(tag)) {
            return new HmCMeariSettingsItemPbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_meari_settings_item_pb is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCMEARISETTINGSITEMSPACE: {
          if("layout/hm_c_meari_settings_item_space_0".equals(tag)) {
            return new HmCMeariSettingsItemSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_meari_settings_item_space is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCMEARISETTINGSITEMTITLE: {
          if("layout/hm_c_meari_settings_item_title_0".equals(tag)) {
            return new HmCMeariSettingsItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_meari_settings_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCMEARISETTINGSITEMTOP: {
          if("layout/hm_c_meari_settings_item_top_0".equals(tag)) {
            return new HmCMeariSettingsItemTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_meari_settings_item_top is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCMEARISETTINGSITEMWARN: {
          if("layout/hm_c_meari_settings_item_warn_0".equals(tag)) {
            return new HmCMeariSettingsItemWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_meari_settings_item_warn is invalid. Received: " + tag);
        }
        // This case belongs to the layout named monitor_sourcesfragment (153). The activity layout
        // with a similar name was handled at local id 55.
        case  LAYOUT_HMCMONITORSOURCESFRAGMENT: {
          if("layout/hm_c_monitor_sourcesfragment_0".equals(tag)) {
            return new HmCMonitorSourcesfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_monitor_sourcesfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCNETWORKTYPELAYOUT: {
          if("layout/hm_c_network_type_layout_0".equals(tag)) {
            return new HmCNetworkTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_network_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCP2PCAMERALAYOUT: {
          if("layout/hm_c_p2p_camera_layout_0".equals(tag)) {
            return new HmCP2pCameraLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_p2p_camera_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCPLATFORMTYPELAYOUT: {
          if("layout/hm_c_platform_type_layout_0".equals(tag)) {
            return new HmCPlatformTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_platform_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCPOPFOODREGION: {
          if("layout/hm_c_pop_food_region_0".equals(tag)) {
            return new HmCPopFoodRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_pop_food_region is invalid. Received: " + tag);
        }
        // The four report layouts, 158 to 161, each construct their binding from one view.
        case  LAYOUT_HMCREPORTDETAILNETWORKECOLOGY: {
          if("layout/hm_c_report_detail_network_ecology_0".equals(tag)) {
            return new HmCReportDetailNetworkEcologyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_report_detail_network_ecology is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCREPORTNETWORKITEM: {
          if("layout/hm_c_report_network_item_0".equals(tag)) {
            return new HmCReportNetworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_report_network_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCREPORTONLINESHOPITEM: {
          if("layout/hm_c_report_online_shop_item_0".equals(tag)) {
            return new HmCReportOnlineShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_report_online_shop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCREPORTPLATFORMITEM: {
          if("layout/hm_c_report_platform_item_0".equals(tag)) {
            return new HmCReportPlatformItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_report_platform_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCSEARCHLAYOUT: {
          if("layout/hm_c_search_layout_0".equals(tag)) {
            return new HmCSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_search_layout is invalid. Received: " + tag);
        }
        // hm_c_top_layout is the one layout whose binding class is given a View array. The same
        // layout also appears as the only case of the array overload below.
        case  LAYOUT_HMCTOPLAYOUT: {
          if("layout/hm_c_top_layout_0".equals(tag)) {
            // The single root view is wrapped into a one-element array because this binding's
            // constructor takes views rather than a view. The other overload passes the caller's
            // own array to the same constructor.
            return new HmCTopLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for hm_c_top_layout is invalid. Received: " + tag);
        }
        // The nomerge variant, 164, is built from a single view like the other layouts. The array
        // form used by hm_c_top_layout is not needed here.
        case  LAYOUT_HMCTOPLAYOUTNOMERGE: {
          if("layout/hm_c_top_layout_nomerge_0".equals(tag)) {
            return new HmCTopLayoutNomergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_top_layout_nomerge is invalid. Received: " + tag);
        }
        case  LAYOUT_HMCVEGLABEL: {
          if("layout/hm_c_veg_label_0".equals(tag)) {
            return new HmCVegLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_veg_label is invalid. Received: " + tag);
        }
        // The last case, 166, follows the same tag rule. After it the switch ends without a
        // default branch.
        case  LAYOUT_HMCWIFITIP: {
          if("layout/hm_c_wifi_tip_0".equals(tag)) {
            return new HmCWifiTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hm_c_wifi_tip is invalid. Received: " + tag);
        }
      }
    }
    // null is reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. Every case for
    // a known layout either returns a binding or throws.
    return null;
  }

  /**
   * The array form handles only hm_c_top_layout. Every other known layout id, even with a
   * correctly tagged first view, passes through the switch without a match and gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    // Individual array elements are not checked for null, though.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload converts layoutId. An unknown id gives 0 and
    // skips to null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on views[1] onward are neither required nor
      // compared.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout whose first view has no tag throws, and does
      // not return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists one case. For a local id such as 4 (activity_qr_code), control falls
      // past the switch and the method returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_HMCTOPLAYOUT: {
          if("layout/hm_c_top_layout_0".equals(tag)) {
            // The caller's array is passed on unchanged, so the binding receives every view in it,
            // not only the first one that was checked.
            return new HmCTopLayoutBindingImpl(component, views);
          }
          // The wording of this message matches the single-view case for the same layout, so both
          // overloads report a wrong tag the same way.
          throw new IllegalArgumentException("The tag for hm_c_top_layout is invalid. Received: " + tag);
        }
      }
    }
    // null here covers three situations: an unknown layout id, a known layout other than
    // hm_c_top_layout, and an array that was null or empty.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through InnerLayoutIdLookup. 0 is the "unknown"
   * result for a null tag as well as for an unregistered one.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map. HashMap would accept a null key but holds no
    // entry for it, so this return is equivalent and avoids the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access triggers InnerLayoutIdLookup's class initialization and fills its map.
    // Later calls just read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives null, which is mapped to 0 here rather than unboxed, which would throw.
    // Worked example: "layout/hm_c_wifi_tip_0" returns R.layout.hm_c_wifi_tip, while
    // "layout/hm_c_wifi_tip_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into the property name registered for it in InnerBrLookup. Ids 0 to 428
   * each have a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. So convertBrIdToString(234) gives "name",
    // while 429 or any negative id gives null, and no exception is thrown.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list of three new mapper instances, so callers may change the returned
   * list without affecting later calls. The initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is an ArrayList sized to exactly the three entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the base adapters mapper from the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the mapper from the signaturepad package.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    // The third entry is the mapper of base_library, a sibling package.
    result.add(new com.belviro.base_library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class for the binding-id names. Java initializes a nested static class on first use,
   * so this table is built only when convertBrIdToString is first called, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 429 matches the 429 ids, 0 to 428. The keys are contiguous, so every lookup in that
     * range finds a value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(429);

    static {
      // "_all" occupies id 0, the id data binding uses for a change affecting every property. It
      // is the one name placed ahead of the otherwise ordered list.
      sKeys.put(0, "_all");
      // After "_all", the names follow ASCII order, so the capitalized "DetailVo" (1) and "Id" (2)
      // come before the lowercase "account" (3), and "Id" (2) is distinct from "id" (139).
      sKeys.put(1, "DetailVo");
      sKeys.put(2, "Id");
      sKeys.put(3, "account");
      sKeys.put(4, "adCategoryCode");
      sKeys.put(5, "adCategoryName");
      sKeys.put(6, "adContentsParam");
      sKeys.put(7, "adGrade");
      sKeys.put(8, "adOutdoor");
      sKeys.put(9, "adSpaceParam");
      sKeys.put(10, "adTitle");
      sKeys.put(11, "adTypeVo");
      sKeys.put(12, "addTask");
      sKeys.put(13, "addTaskParam");
      sKeys.put(14, "address");
      sKeys.put(15, "addressCut");
      sKeys.put(16, "addressDetail");
      sKeys.put(17, "addressType");
      sKeys.put(18, "admin");
      sKeys.put(19, "adminPhone");
      sKeys.put(20, "age");
      sKeys.put(21, "areaCode");
      sKeys.put(22, "areaName");
      sKeys.put(23, "areaPath");
      sKeys.put(24, "areaname");
      sKeys.put(25, "attachments");
      sKeys.put(26, "attachmentsList");
      sKeys.put(27, "belongingType");
      sKeys.put(28, "bidImageList");
      sKeys.put(29, "bidder");
      sKeys.put(30, "bidderPhone");
      sKeys.put(31, "bidderSubject");
      sKeys.put(32, "body");
      sKeys.put(33, "bottomBtn");
      sKeys.put(34, "bottomWeight");
      sKeys.put(35, "brightStoveVo");
      sKeys.put(36, "businessImageList");
      sKeys.put(37, "businessLicenceList");
      sKeys.put(38, "businessLicenseDate");
      sKeys.put(39, "businessLicenseImageList");
      sKeys.put(40, "businessLicenseList");
      sKeys.put(41, "cameraType");
      sKeys.put(42, "canChange");
      sKeys.put(43, "categoryName");
      sKeys.put(44, "categoryStr");
      sKeys.put(45, "charger");
      sKeys.put(46, "chargerPhone");
      sKeys.put(47, "checkDate");
      sKeys.put(48, "checkEdit");
      sKeys.put(49, "checkElevator");
      sKeys.put(50, "checkFocusable");
      sKeys.put(51, "checkFood");
      sKeys.put(52, "checkGeneralStores");
      sKeys.put(53, "checkJointDefence");
      sKeys.put(54, "checkManage");
      sKeys.put(55, "checkManageType");
      sKeys.put(56, "checkNumber");
      sKeys.put(57, "checkSources");
      sKeys.put(58, "checkSupervise");
      sKeys.put(59, "checkTask");
      sKeys.put(60, "checkVegetation");
      sKeys.put(61, "code");
      sKeys.put(62, "codeInUseOrg");
      sKeys.put(63, "collectPosition");
      sKeys.put(64, "collectRequestParam");
      sKeys.put(65, "collectedCount");
      sKeys.put(66, "commonParam");
      sKeys.put(67, "community");
      // "community" (67) and "comunity" (68) are separate keys. A binding that refers to either
      // spelling gets its own id, and the two never resolve to each other.
      sKeys.put(68, "comunity");
      sKeys.put(69, "constructionOrgName");
      sKeys.put(70, "contact");
      sKeys.put(71, "contactPerson");
      sKeys.put(72, "contactPhone");
      sKeys.put(73, "contacts");
      sKeys.put(74, "contactsPhone");
      sKeys.put(75, "content");
      sKeys.put(76, "createId");
      sKeys.put(77, "createOaProjectBean");
      sKeys.put(78, "currentQuality");
      sKeys.put(79, "department");
      sKeys.put(80, "desc");
      sKeys.put(81, "describe");
      sKeys.put(82, "designOrgName");
      sKeys.put(83, "detailAddress");
      sKeys.put(84, "detailDialogVo");
      sKeys.put(85, "deviceCategory");
      sKeys.put(86, "deviceCheck");
      sKeys.put(87, "deviceCountStr");
      sKeys.put(88, "deviceFloors");
      sKeys.put(89, "deviceId");
      sKeys.put(90, "deviceModel");
      sKeys.put(91, "deviceNumber");
      sKeys.put(92, "deviceOutNumber");
      sKeys.put(93, "deviceRegCode");
      sKeys.put(94, "deviceVo");
      sKeys.put(95, "dimension");
      // "domainName" (96) and "domianName" (97) are likewise separate ids, placed by ASCII order
      // of the exact spellings.
      sKeys.put(96, "domainName");
      sKeys.put(97, "domianName");
      sKeys.put(98, "ecommerceType");
      sKeys.put(99, "editHint");
      sKeys.put(100, "employeeDtos");
      sKeys.put(101, "employeeInfoParams");
      sKeys.put(102, "employeeName");
      sKeys.put(103, "enableSubmit");
      sKeys.put(104, "encodeProfile");
      sKeys.put(105, "encodeType");
      sKeys.put(106, "endDateTime");
      sKeys.put(107, "enterId");
      sKeys.put(108, "enterType");
      sKeys.put(109, "enterTypeDesc");
      sKeys.put(110, "enterpriseCode");
      sKeys.put(111, "enterpriseDto");
      sKeys.put(112, "enterpriseId");
      sKeys.put(113, "enterpriseName");
      sKeys.put(114, "equipmentUse");
      sKeys.put(115, "establishDate");
      sKeys.put(116, "executorId");
      sKeys.put(117, "executorName");
      sKeys.put(118, "firstBtnStr");
      sKeys.put(119, "foodDrugVo");
      sKeys.put(120, "gcloudAreaLayer");
      sKeys.put(121, "hasHistory");
      sKeys.put(122, "hasSD");
      sKeys.put(123, "healthCertDate");
      sKeys.put(124, "healthCertDateStr");
      sKeys.put(125, "healthCertList");
      sKeys.put(126, "healthCertNo");
      sKeys.put(127, "healthCertNoStr");
      sKeys.put(128, "healthCertificateNo");
      sKeys.put(129, "healthCertificateValidity");
      sKeys.put(130, "healthyImageList");
      sKeys.put(131, "hideMonitorCate");
      sKeys.put(132, "hmCCollectFoodDrugsStore");
      sKeys.put(133, "hmCData");
      sKeys.put(134, "hmCheckMiRui");
      sKeys.put(135, "hmEmployeeInfoParams");
      sKeys.put(136, "hmVegetation");
      sKeys.put(137, "honorCertList");
      sKeys.put(138, "icp");
      sKeys.put(139, "id");
      sKeys.put(140, "idleItem");
      sKeys.put(141, "ifCompliance");
      sKeys.put(142, "ifIllegal");
      sKeys.put(143, "imageList");
      sKeys.put(144, "industryCode");
      sKeys.put(145, "initImageList");
      sKeys.put(146, "initStr");
      sKeys.put(147, "inputAppcompatEdit");
      sKeys.put(148, "inspectConclusion");
      sKeys.put(149, "inspectConclusionColor");
      sKeys.put(150, "inspectConclusionName");
      sKeys.put(151, "inspectDateStr");
      sKeys.put(152, "inspectLocation");
      sKeys.put(153, "inspectOrgName");
      sKeys.put(154, "inspectReportNo");
      sKeys.put(155, "inspectType");
      sKeys.put(156, "inspectTypeName");
      sKeys.put(157, "inspectVo");
      sKeys.put(158, "ip");
      sKeys.put(159, "isAddProject");
      sKeys.put(160, "isAddSubject");
      sKeys.put(161, "isApp");
      sKeys.put(162, "isBfly");
      sKeys.put(163, "isBind");
      sKeys.put(164, "isClickShow");
      sKeys.put(165, "isEmpty");
      sKeys.put(166, "isEnterprise");
      sKeys.put(167, "isFormating");
      sKeys.put(168, "isFullScreen");
      sKeys.put(169, "isInit");
      sKeys.put(170, "isLandscape");
      sKeys.put(171, "isLive");
      sKeys.put(172, "isLoading");
      sKeys.put(173, "isLowPowerDevice");
      sKeys.put(174, "isMember");
      sKeys.put(175, "isMoving");
      sKeys.put(176, "isNeed");
      sKeys.put(177, "isOnline");
      sKeys.put(178, "isOperationPeriod");
      sKeys.put(179, "isOther");
      sKeys.put(180, "isPlayback");
      sKeys.put(181, "isPlaying");
      sKeys.put(182, "isRecording");
      sKeys.put(183, "isRegist");
      sKeys.put(184, "isReset");
      sKeys.put(185, "isRtmpCamera");
      sKeys.put(186, "isSelectQuality");
      sKeys.put(187, "isShowCalendar");
      // "isShowCertificate" (188) and "isShowCertificates" (189) differ only by the trailing "s"
      // and are separate ids. The shorter name comes first because it is a prefix of the longer
      // one.
      sKeys.put(188, "isShowCertificate");
      sKeys.put(189, "isShowCertificates");
      sKeys.put(190, "isShowChangeMonth");
      sKeys.put(191, "isShowControl");
      sKeys.put(192, "isShowEnterprise");
      sKeys.put(193, "isShowError");
      sKeys.put(194, "isShowGif");
      sKeys.put(195, "isShowMember");
      sKeys.put(196, "isStore");
      sKeys.put(197, "isTalking");
      sKeys.put(198, "isUpdateFirm");
      sKeys.put(199, "isUploading");
      sKeys.put(200, "itemDetail");
      sKeys.put(201, "kqName");
      sKeys.put(202, "kqNamePath");
      sKeys.put(203, "labelList");
      sKeys.put(204, "lastYearReportUrlList");
      sKeys.put(205, "latitude");
      sKeys.put(206, "legalPerson");
      sKeys.put(207, "location");
      sKeys.put(208, "longitude");
      sKeys.put(209, "mAdBrand");
      sKeys.put(210, "mAdSpaceData");
      sKeys.put(211, "mBusiness");
      sKeys.put(212, "mClick");
      sKeys.put(213, "mData");
      sKeys.put(214, "mDateTag");
      sKeys.put(215, "mHasVegLabel");
      sKeys.put(216, "mIsEnabled");
      sKeys.put(217, "mPhone");
      sKeys.put(218, "mPlatformParamsBean");
      sKeys.put(219, "mRowCount");
      sKeys.put(220, "mShowDataListBean");
      sKeys.put(221, "mStoreVo");
      sKeys.put(222, "mUpload");
      // ASCII order puts "mVegetation" (223) before "maintainCompany" (224), since uppercase 'V'
      // sorts before lowercase 'a'. The same rule places "pCountData" (260) before "pageType"
      // (261).
      sKeys.put(223, "mVegetation");
      sKeys.put(224, "maintainCompany");
      sKeys.put(225, "maintainDate");
      sKeys.put(226, "maintainPhone");
      sKeys.put(227, "maintenOrgName");
      sKeys.put(228, "manageType");
      sKeys.put(229, "manufactureOrgName");
      sKeys.put(230, "mapAddress");
      sKeys.put(231, "mapMarkerPic");
      sKeys.put(232, "mapStreet");
      sKeys.put(233, "model");
      sKeys.put(234, "name");
      sKeys.put(235, "netUrl");
      sKeys.put(236, "nextCheckDate");
      sKeys.put(237, "nextInspectDate");
      sKeys.put(238, "nextInspectDateStr");
      sKeys.put(239, "normal");
      sKeys.put(240, "nucleinDate");
      sKeys.put(241, "operateEndDate");
      sKeys.put(242, "operateScope");
      sKeys.put(243, "operateStartDate");
      sKeys.put(244, "operateStatus");
      sKeys.put(245, "operationPeriod");
      sKeys.put(246, "operatorType");
      sKeys.put(247, "otherCertList");
      sKeys.put(248, "otherImageList");
      sKeys.put(249, "otherStoreDto");
      sKeys.put(250, "otherStoreDtoBean");
      sKeys.put(251, "otherVo");
      sKeys.put(252, "outDoorAdvName");
      sKeys.put(253, "outDoorArea");
      sKeys.put(254, "outDoorAreaPath");
      sKeys.put(255, "overTimeStr");
      sKeys.put(256, "owner");
      sKeys.put(257, "ownerNameCreatFalg");
      sKeys.put(258, "ownerPhone");
      sKeys.put(259, "ownerSubject");
      sKeys.put(260, "pCountData");
      sKeys.put(261, "pageType");
      sKeys.put(262, "performanceTime");
      sKeys.put(263, "personNumber");
      sKeys.put(264, "personNumberFalg");
      sKeys.put(265, "personnelSources");
      sKeys.put(266, "phone");
      sKeys.put(267, "picMode");
      sKeys.put(268, "platformBusiness");
      sKeys.put(269, "platformName");
      sKeys.put(270, "platformUrl");
      sKeys.put(271, "playStatus");
      sKeys.put(272, "pmData");
      sKeys.put(273, "pointDistrict");
      sKeys.put(274, "pointName");
      sKeys.put(275, "position");
      sKeys.put(276, "positionCountStr");
      sKeys.put(277, "proName");
      sKeys.put(278, "professionName");
      sKeys.put(279, "professionNameShow");
      sKeys.put(280, "projectId");
      sKeys.put(281, "projectName");
      sKeys.put(282, "projectScore");
      sKeys.put(283, "projectVo");
      sKeys.put(284, "propertyRightOrgName");
      sKeys.put(285, "propertyRightOrgUsci");
      sKeys.put(286, "qcImages");
      sKeys.put(287, "qualificationFalg");
      sKeys.put(288, "qualificationPhotoList");
      sKeys.put(289, "qualificationsCertificateValidity");
      sKeys.put(290, "qualificationsImageList");
      sKeys.put(291, "qualified");
      sKeys.put(292, "qualityScore");
      sKeys.put(293, "quotaScore");
      sKeys.put(294, "regAuthority");
      sKeys.put(295, "regState");
      sKeys.put(296, "regStateStr");
      sKeys.put(297, "registerAuthority");
      sKeys.put(298, "registerCapitalUnit");
      sKeys.put(299, "registerCertificateNo");
      sKeys.put(300, "registrationCertificateValidity");
      sKeys.put(301, "registrationImageList");
      sKeys.put(302, "relatedComplaints");
      sKeys.put(303, "relation");
      sKeys.put(304, "reportResBean");
      sKeys.put(305, "requstError");
      sKeys.put(306, "resolutionRatio");
      sKeys.put(307, "resourceDtos");
      sKeys.put(308, "rightStr");
      sKeys.put(309, "rightText");
      sKeys.put(310, "role");
      sKeys.put(311, "rowCount");
      sKeys.put(312, "safetyLevelText");
      sKeys.put(313, "sameAsUser");
      sKeys.put(314, "score");
      sKeys.put(315, "searchStaff");
      sKeys.put(316, "secondSubmit");
      sKeys.put(317, "securityAdminName");
      sKeys.put(318, "securityAdminPhone");
      sKeys.put(319, "selectItem");
      sKeys.put(320, "selectTransactionType");
      sKeys.put(321, "selectedId");
      sKeys.put(322, "selsetEnterType");
      sKeys.put(323, "showCategory");
      sKeys.put(324, "showCheckLog");
      sKeys.put(325, "showController");
      sKeys.put(326, "showDelete");
      sKeys.put(327, "showDetail");
      sKeys.put(328, "showErrorWarning");
      sKeys.put(329, "showHight");
      sKeys.put(330, "showLicensePhoto");
      sKeys.put(331, "showLicensePic");
      sKeys.put(332, "showMaintain");
      sKeys.put(333, "showMonitor");
      sKeys.put(334, "showPC");
      sKeys.put(335, "showQualificationPhoto");
      sKeys.put(336, "showRelation");
      sKeys.put(337, "showShare");
      sKeys.put(338, "showSubjectView");
      sKeys.put(339, "showSwitch");
      sKeys.put(340, "showTip");
      sKeys.put(341, "showToggle");
      sKeys.put(342, "showWifi");
      sKeys.put(343, "siteName");
      sKeys.put(344, "siteParamBean");
      sKeys.put(345, "siteType");
      sKeys.put(346, "size");
      sKeys.put(347, "sizeLength");
      sKeys.put(348, "sizeWidth");
      sKeys.put(349, "spImages");
      sKeys.put(350, "specDevice");
      sKeys.put(351, "specDeviceVo");
      sKeys.put(352, "specialTypeVo");
      sKeys.put(353, "staff");
      sKeys.put(354, "staffBean");
      sKeys.put(355, "startDateTime");
      sKeys.put(356, "statusFalg");
      sKeys.put(357, "statusStr");
      sKeys.put(358, "statusTransaction");
      sKeys.put(359, "storeContacts");
      sKeys.put(360, "storeImageList");
      sKeys.put(361, "storeLabel");
      sKeys.put(362, "storeName");
      sKeys.put(363, "storePath");
      sKeys.put(364, "storeType");
      sKeys.put(365, "subject");
      sKeys.put(366, "superviseInspectionOrgName");
      sKeys.put(367, "superviseUnit");
      sKeys.put(368, "superviseUserName");
      sKeys.put(369, "supportPtz");
      sKeys.put(370, "susIllegalContentDesc");
      sKeys.put(371, "taskNumber");
      sKeys.put(372, "taskNumberFalg");
      sKeys.put(373, "terminatorIdFalg");
      sKeys.put(374, "tiDetailVo");
      sKeys.put(375, "timeLength");
      sKeys.put(376, "title");
      sKeys.put(377, "topic");
      sKeys.put(378, "toreportCode");
      sKeys.put(379, "toreportCompany");
      sKeys.put(380, "toreportContent");
      sKeys.put(381, "toreportPhone");
      sKeys.put(382, "toreportUrl");
      sKeys.put(383, "touchingId");
      sKeys.put(384, "trade");
      sKeys.put(385, "tradeLayer");
      sKeys.put(386, "tradeName");
      sKeys.put(387, "transaction");
      sKeys.put(388, "transactionType");
      sKeys.put(389, "tsCheck");
      sKeys.put(390, "tsCommunityId");
      sKeys.put(391, "tsCommunityName");
      sKeys.put(392, "type");
      sKeys.put(393, "typeCode");
      sKeys.put(394, "typeLayers");
      sKeys.put(395, "typeName");
      sKeys.put(396, "typeNames");
      sKeys.put(397, "typePath");
      sKeys.put(398, "typeTestOrgName");
      sKeys.put(399, "unNormalReason");
      sKeys.put(400, "unifiedCreditCode");
      sKeys.put(401, "updataControl");
      sKeys.put(402, "updateType");
      sKeys.put(403, "useAddr");
      sKeys.put(404, "useAddress");
      sKeys.put(405, "useCertificateNo");
      sKeys.put(406, "useDate");
      sKeys.put(407, "useDetailAddress");
      sKeys.put(408, "useOrgAddr");
      sKeys.put(409, "useOrgMobilePhone");
      sKeys.put(410, "useOrgName");
      sKeys.put(411, "useOrgPostCode");
      sKeys.put(412, "useOrgTelephone");
      sKeys.put(413, "useOrgUsci");
      sKeys.put(414, "useState");
      sKeys.put(415, "useStateStr");
      sKeys.put(416, "usefulLife");
      sKeys.put(417, "userClickLisenter");
      sKeys.put(418, "userDto");
      sKeys.put(419, "userName");
      sKeys.put(420, "vaccineDate");
      sKeys.put(421, "vaccineFactory");
      sKeys.put(422, "vaccineTimes");
      sKeys.put(423, "vaccineTimesShow");
      sKeys.put(424, "variety");
      sKeys.put(425, "vencConfBean");
      sKeys.put(426, "view");
      sKeys.put(427, "whetherClick");
      // The last key, 428, closes the table. A name added in alphabetical position would shift
      // every later number, so the names here and the ids used by the bindings must change
      // together.
      sKeys.put(428, "whetherManager");
    }
  }

  /**
   * A holder for the tag-to-layout table used only by getLayoutId. As with InnerBrLookup, its
   * static block runs on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 166 up to a table of 256 buckets, with a resize threshold of
     * 256 × 0.75 = 192. The 166 entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(166);

    static {
      // Each key is the exact tag string checked in the matching getDataBinder case, and each
      // value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. This makes the
      // table the inverse of that path: for example, "layout/activity_device_detai_ts_0" gives
      // R.layout.activity_device_detai_ts.
      sKeys.put("layout/activity_device_detai_ts_0", com.belviro.collect_library.R.layout.activity_device_detai_ts);
      sKeys.put("layout/activity_food_detail_0", com.belviro.collect_library.R.layout.activity_food_detail);
      sKeys.put("layout/activity_form_signing_0", com.belviro.collect_library.R.layout.activity_form_signing);
      sKeys.put("layout/activity_qr_code_0", com.belviro.collect_library.R.layout.activity_qr_code);
      sKeys.put("layout/activity_set_wifi_0", com.belviro.collect_library.R.layout.activity_set_wifi);
      sKeys.put("layout/activity_shop_detail_0", com.belviro.collect_library.R.layout.activity_shop_detail);
      sKeys.put("layout/activity_staffinfo_details_0", com.belviro.collect_library.R.layout.activity_staffinfo_details);
      sKeys.put("layout/activity_total_record_0", com.belviro.collect_library.R.layout.activity_total_record);
      sKeys.put("layout/fragment_other_stores_0", com.belviro.collect_library.R.layout.fragment_other_stores);
      sKeys.put("layout/hm_c_activity_ad_classify_0", com.belviro.collect_library.R.layout.hm_c_activity_ad_classify);
      sKeys.put("layout/hm_c_activity_ad_project_0", com.belviro.collect_library.R.layout.hm_c_activity_ad_project);
      sKeys.put("layout/hm_c_activity_ad_search_company_0", com.belviro.collect_library.R.layout.hm_c_activity_ad_search_company);
      sKeys.put("layout/hm_c_activity_ad_space_detail_0", com.belviro.collect_library.R.layout.hm_c_activity_ad_space_detail);
      sKeys.put("layout/hm_c_activity_add_device_wait_0", com.belviro.collect_library.R.layout.hm_c_activity_add_device_wait);
      sKeys.put("layout/hm_c_activity_add_employee_0", com.belviro.collect_library.R.layout.hm_c_activity_add_employee);
      sKeys.put("layout/hm_c_activity_add_p2p_0", com.belviro.collect_library.R.layout.hm_c_activity_add_p2p);
      sKeys.put("layout/hm_c_activity_add_people_0", com.belviro.collect_library.R.layout.hm_c_activity_add_people);
      sKeys.put("layout/hm_c_activity_add_project_0", com.belviro.collect_library.R.layout.hm_c_activity_add_project);
      sKeys.put("layout/hm_c_activity_add_staff_0", com.belviro.collect_library.R.layout.hm_c_activity_add_staff);
      sKeys.put("layout/hm_c_activity_add_subject_0", com.belviro.collect_library.R.layout.hm_c_activity_add_subject);
      sKeys.put("layout/hm_c_activity_authentication_idactivity_0", com.belviro.collect_library.R.layout.hm_c_activity_authentication_idactivity);
      sKeys.put("layout/hm_c_activity_calendar_range_0", com.belviro.collect_library.R.layout.hm_c_activity_calendar_range);
      sKeys.put("layout/hm_c_activity_camera_device_detail_0", com.belviro.collect_library.R.layout.hm_c_activity_camera_device_detail);
      sKeys.put("layout/hm_c_activity_camera_error_dialog_0", com.belviro.collect_library.R.layout.hm_c_activity_camera_error_dialog);
      sKeys.put("layout/hm_c_activity_camera_list_0", com.belviro.collect_library.R.layout.hm_c_activity_camera_list);
      sKeys.put("layout/hm_c_activity_camera_photo_0", com.belviro.collect_library.R.layout.hm_c_activity_camera_photo);
      sKeys.put("layout/hm_c_activity_collect_food_druag_0", com.belviro.collect_library.R.layout.hm_c_activity_collect_food_druag);
      sKeys.put("layout/hm_c_activity_collect_main_0", com.belviro.collect_library.R.layout.hm_c_activity_collect_main);
      sKeys.put("layout/hm_c_activity_company_struct_0", com.belviro.collect_library.R.layout.hm_c_activity_company_struct);
      sKeys.put("layout/hm_c_activity_cr_0", com.belviro.collect_library.R.layout.hm_c_activity_cr);
      sKeys.put("layout/hm_c_activity_crop_0", com.belviro.collect_library.R.layout.hm_c_activity_crop);
      sKeys.put("layout/hm_c_activity_custom_card_0", com.belviro.collect_library.R.layout.hm_c_activity_custom_card);
      sKeys.put("layout/hm_c_activity_detail_dialog_0", com.belviro.collect_library.R.layout.hm_c_activity_detail_dialog);
      sKeys.put("layout/hm_c_activity_device_add_0", com.belviro.collect_library.R.layout.hm_c_activity_device_add);
      sKeys.put("layout/hm_c_activity_device_update_posion_info_0", com.belviro.collect_library.R.layout.hm_c_activity_device_update_posion_info);
      sKeys.put("layout/hm_c_activity_device_video_parameter_0", com.belviro.collect_library.R.layout.hm_c_activity_device_video_parameter);
      sKeys.put("layout/hm_c_activity_dialog_0", com.belviro.collect_library.R.layout.hm_c_activity_dialog);
      sKeys.put("layout/hm_c_activity_distribute_0", com.belviro.collect_library.R.layout.hm_c_activity_distribute);
      sKeys.put("layout/hm_c_activity_employee_detail_0", com.belviro.collect_library.R.layout.hm_c_activity_employee_detail);
      sKeys.put("layout/hm_c_activity_empty_defect_0", com.belviro.collect_library.R.layout.hm_c_activity_empty_defect);
      sKeys.put("layout/hm_c_activity_fd_sf_details_0", com.belviro.collect_library.R.layout.hm_c_activity_fd_sf_details);
      sKeys.put("layout/hm_c_activity_fd_store_filing_0", com.belviro.collect_library.R.layout.hm_c_activity_fd_store_filing);
      sKeys.put("layout/hm_c_activity_high_altitude_device_detail_0", com.belviro.collect_library.R.layout.hm_c_activity_high_altitude_device_detail);
      sKeys.put("layout/hm_c_activity_idle_record_0", com.belviro.collect_library.R.layout.hm_c_activity_idle_record);
      sKeys.put("layout/hm_c_activity_idle_record_person_0", com.belviro.collect_library.R.layout.hm_c_activity_idle_record_person);
      sKeys.put("layout/hm_c_activity_increase_employees_0", com.belviro.collect_library.R.layout.hm_c_activity_increase_employees);
      sKeys.put("layout/hm_c_activity_meari_camera_detail_0", com.belviro.collect_library.R.layout.hm_c_activity_meari_camera_detail);
      sKeys.put("layout/hm_c_activity_meari_camera_detail_new_0", com.belviro.collect_library.R.layout.hm_c_activity_meari_camera_detail_new);
      sKeys.put("layout/hm_c_activity_meari_dnmode_change_0", com.belviro.collect_library.R.layout.hm_c_activity_meari_dnmode_change);
      sKeys.put("layout/hm_c_activity_meari_local_record_0", com.belviro.collect_library.R.layout.hm_c_activity_meari_local_record);
      sKeys.put("layout/hm_c_activity_meari_onvif_settings_0", com.belviro.collect_library.R.layout.hm_c_activity_meari_onvif_settings);
      sKeys.put("layout/hm_c_activity_meari_sdcard_setting_0", com.belviro.collect_library.R.layout.hm_c_activity_meari_sdcard_setting);
      sKeys.put("layout/hm_c_activity_mi_rui_infoctivity_0", com.belviro.collect_library.R.layout.hm_c_activity_mi_rui_infoctivity);
      sKeys.put("layout/hm_c_activity_mirui_tip_0", com.belviro.collect_library.R.layout.hm_c_activity_mirui_tip);
      sKeys.put("layout/hm_c_activity_monitor_sources_0", com.belviro.collect_library.R.layout.hm_c_activity_monitor_sources);
      sKeys.put("layout/hm_c_activity_move_detect_list_0", com.belviro.collect_library.R.layout.hm_c_activity_move_detect_list);
      sKeys.put("layout/hm_c_activity_my_project_0", com.belviro.collect_library.R.layout.hm_c_activity_my_project);
      sKeys.put("layout/hm_c_activity_my_task_0", com.belviro.collect_library.R.layout.hm_c_activity_my_task);
      sKeys.put("layout/hm_c_activity_network_ecology_0", com.belviro.collect_library.R.layout.hm_c_activity_network_ecology);
      sKeys.put("layout/hm_c_activity_network_list_view_0", com.belviro.collect_library.R.layout.hm_c_activity_network_list_view);
      sKeys.put("layout/hm_c_activity_new_base_info_0", com.belviro.collect_library.R.layout.hm_c_activity_new_base_info);
      sKeys.put("layout/hm_c_activity_new_food_detail_0", com.belviro.collect_library.R.layout.hm_c_activity_new_food_detail);
      sKeys.put("layout/hm_c_activity_new_gcloud_ad_detail_0", com.belviro.collect_library.R.layout.hm_c_activity_new_gcloud_ad_detail);
      sKeys.put("layout/hm_c_activity_new_organization_0", com.belviro.collect_library.R.layout.hm_c_activity_new_organization);
      sKeys.put("layout/hm_c_activity_new_other_store_detail_0", com.belviro.collect_library.R.layout.hm_c_activity_new_other_store_detail);
      sKeys.put("layout/hm_c_activity_p2p_camera_detail_0", com.belviro.collect_library.R.layout.hm_c_activity_p2p_camera_detail);
      sKeys.put("layout/hm_c_activity_pdf_viewer_0", com.belviro.collect_library.R.layout.hm_c_activity_pdf_viewer);
      sKeys.put("layout/hm_c_activity_permis_dialog_0", com.belviro.collect_library.R.layout.hm_c_activity_permis_dialog);
      sKeys.put("layout/hm_c_activity_permission_util_0", com.belviro.collect_library.R.layout.hm_c_activity_permission_util);
      sKeys.put("layout/hm_c_activity_project_details_0", com.belviro.collect_library.R.layout.hm_c_activity_project_details);
      sKeys.put("layout/hm_c_activity_project_details_edit_0", com.belviro.collect_library.R.layout.hm_c_activity_project_details_edit);
      sKeys.put("layout/hm_c_activity_project_main_new_0", com.belviro.collect_library.R.layout.hm_c_activity_project_main_new);
      sKeys.put("layout/hm_c_activity_project_score_list_0", com.belviro.collect_library.R.layout.hm_c_activity_project_score_list);
      sKeys.put("layout/hm_c_activity_public_area_selection_0", com.belviro.collect_library.R.layout.hm_c_activity_public_area_selection);
      sKeys.put("layout/hm_c_activity_region_dialog_0", com.belviro.collect_library.R.layout.hm_c_activity_region_dialog);
      sKeys.put("layout/hm_c_activity_relation_control_0", com.belviro.collect_library.R.layout.hm_c_activity_relation_control);
      sKeys.put("layout/hm_c_activity_report_detail_info_0", com.belviro.collect_library.R.layout.hm_c_activity_report_detail_info);
      sKeys.put("layout/hm_c_activity_search_industry_0", com.belviro.collect_library.R.layout.hm_c_activity_search_industry);
      sKeys.put("layout/hm_c_activity_search_subject_0", com.belviro.collect_library.R.layout.hm_c_activity_search_subject);
      sKeys.put("layout/hm_c_activity_search_veg_label_0", com.belviro.collect_library.R.layout.hm_c_activity_search_veg_label);
      sKeys.put("layout/hm_c_activity_select_yun_shuo_file_0", com.belviro.collect_library.R.layout.hm_c_activity_select_yun_shuo_file);
      sKeys.put("layout/hm_c_activity_serch_ad_brand_0", com.belviro.collect_library.R.layout.hm_c_activity_serch_ad_brand);
      sKeys.put("layout/hm_c_activity_set_estate_0", com.belviro.collect_library.R.layout.hm_c_activity_set_estate);
      sKeys.put("layout/hm_c_activity_set_warning_0", com.belviro.collect_library.R.layout.hm_c_activity_set_warning);
      sKeys.put("layout/hm_c_activity_shop_details_0", com.belviro.collect_library.R.layout.hm_c_activity_shop_details);
      sKeys.put("layout/hm_c_activity_show_sign_0", com.belviro.collect_library.R.layout.hm_c_activity_show_sign);
      sKeys.put("layout/hm_c_activity_sm_camera_detail_0", com.belviro.collect_library.R.layout.hm_c_activity_sm_camera_detail);
      sKeys.put("layout/hm_c_activity_sm_camera_detail_settings_0", com.belviro.collect_library.R.layout.hm_c_activity_sm_camera_detail_settings);
      sKeys.put("layout/hm_c_activity_sm_camera_record_settings_0", com.belviro.collect_library.R.layout.hm_c_activity_sm_camera_record_settings);
      sKeys.put("layout/hm_c_activity_staff_info_0", com.belviro.collect_library.R.layout.hm_c_activity_staff_info);
      sKeys.put("layout/hm_c_activity_store_tag_0", com.belviro.collect_library.R.layout.hm_c_activity_store_tag);
      sKeys.put("layout/hm_c_activity_subject_category_0", com.belviro.collect_library.R.layout.hm_c_activity_subject_category);
      sKeys.put("layout/hm_c_activity_submit_base_info_0", com.belviro.collect_library.R.layout.hm_c_activity_submit_base_info);
      sKeys.put("layout/hm_c_activity_task_item_details_0", com.belviro.collect_library.R.layout.hm_c_activity_task_item_details);
      sKeys.put("layout/hm_c_activity_task_list_0", com.belviro.collect_library.R.layout.hm_c_activity_task_list);
      sKeys.put("layout/hm_c_activity_test_meari_0", com.belviro.collect_library.R.layout.hm_c_activity_test_meari);
      sKeys.put("layout/hm_c_activity_updata_project_0", com.belviro.collect_library.R.layout.hm_c_activity_updata_project);
      sKeys.put("layout/hm_c_activity_vertify_code_0", com.belviro.collect_library.R.layout.hm_c_activity_vertify_code);
      sKeys.put("layout/hm_c_activity_work_doubt_0", com.belviro.collect_library.R.layout.hm_c_activity_work_doubt);
      sKeys.put("layout/hm_c_activity_work_record_0", com.belviro.collect_library.R.layout.hm_c_activity_work_record);
      sKeys.put("layout/hm_c_base_info_add_subject_tip_0", com.belviro.collect_library.R.layout.hm_c_base_info_add_subject_tip);
      sKeys.put("layout/hm_c_base_info_tip_0", com.belviro.collect_library.R.layout.hm_c_base_info_tip);
      sKeys.put("layout/hm_c_camera_direction_pop_0", com.belviro.collect_library.R.layout.hm_c_camera_direction_pop);
      sKeys.put("layout/hm_c_camera_direction_pop_new_0", com.belviro.collect_library.R.layout.hm_c_camera_direction_pop_new);
      sKeys.put("layout/hm_c_camera_func_live_0", com.belviro.collect_library.R.layout.hm_c_camera_func_live);
      sKeys.put("layout/hm_c_camera_func_pop_0", com.belviro.collect_library.R.layout.hm_c_camera_func_pop);
      sKeys.put("layout/hm_c_camera_func_pop_new_0", com.belviro.collect_library.R.layout.hm_c_camera_func_pop_new);
      sKeys.put("layout/hm_c_collect_ad_outdoor_0", com.belviro.collect_library.R.layout.hm_c_collect_ad_outdoor);
      sKeys.put("layout/hm_c_collect_foods_drugs_0", com.belviro.collect_library.R.layout.hm_c_collect_foods_drugs);
      sKeys.put("layout/hm_c_collect_header_0", com.belviro.collect_library.R.layout.hm_c_collect_header);
      sKeys.put("layout/hm_c_collect_kitchen_0", com.belviro.collect_library.R.layout.hm_c_collect_kitchen);
      sKeys.put("layout/hm_c_collect_new_spec_device_0", com.belviro.collect_library.R.layout.hm_c_collect_new_spec_device);
      sKeys.put("layout/hm_c_collect_other_0", com.belviro.collect_library.R.layout.hm_c_collect_other);
      sKeys.put("layout/hm_c_collect_spec_device_0", com.belviro.collect_library.R.layout.hm_c_collect_spec_device);
      sKeys.put("layout/hm_c_collect_vegetation_0", com.belviro.collect_library.R.layout.hm_c_collect_vegetation);
      sKeys.put("layout/hm_c_collect_vp_base_0", com.belviro.collect_library.R.layout.hm_c_collect_vp_base);
      sKeys.put("layout/hm_c_device_info_0", com.belviro.collect_library.R.layout.hm_c_device_info);
      sKeys.put("layout/hm_c_fragment_ad_contents_0", com.belviro.collect_library.R.layout.hm_c_fragment_ad_contents);
      sKeys.put("layout/hm_c_fragment_ad_space_0", com.belviro.collect_library.R.layout.hm_c_fragment_ad_space);
      sKeys.put("layout/hm_c_fragment_add_base_0", com.belviro.collect_library.R.layout.hm_c_fragment_add_base);
      sKeys.put("layout/hm_c_fragment_add_epidemic_0", com.belviro.collect_library.R.layout.hm_c_fragment_add_epidemic);
      sKeys.put("layout/hm_c_fragment_add_healthy_0", com.belviro.collect_library.R.layout.hm_c_fragment_add_healthy);
      sKeys.put("layout/hm_c_fragment_add_occupation_0", com.belviro.collect_library.R.layout.hm_c_fragment_add_occupation);
      sKeys.put("layout/hm_c_fragment_control_0", com.belviro.collect_library.R.layout.hm_c_fragment_control);
      sKeys.put("layout/hm_c_fragment_meari_camera_0", com.belviro.collect_library.R.layout.hm_c_fragment_meari_camera);
      sKeys.put("layout/hm_c_fragment_meari_camera_land_0", com.belviro.collect_library.R.layout.hm_c_fragment_meari_camera_land);
      sKeys.put("layout/hm_c_fragment_meari_camera_portrait_0", com.belviro.collect_library.R.layout.hm_c_fragment_meari_camera_portrait);
      sKeys.put("layout/hm_c_fragment_meari_playback_land_0", com.belviro.collect_library.R.layout.hm_c_fragment_meari_playback_land);
      sKeys.put("layout/hm_c_fragment_meari_playback_portrait_0", com.belviro.collect_library.R.layout.hm_c_fragment_meari_playback_portrait);
      sKeys.put("layout/hm_c_fragment_move_detect_list_0", com.belviro.collect_library.R.layout.hm_c_fragment_move_detect_list);
      sKeys.put("layout/hm_c_fragment_my_project_0", com.belviro.collect_library.R.layout.hm_c_fragment_my_project);
      sKeys.put("layout/hm_c_fragment_new_food_drug_0", com.belviro.collect_library.R.layout.hm_c_fragment_new_food_drug);
      sKeys.put("layout/hm_c_fragment_new_other_store_0", com.belviro.collect_library.R.layout.hm_c_fragment_new_other_store);
      sKeys.put("layout/hm_c_fragment_project_0", com.belviro.collect_library.R.layout.hm_c_fragment_project);
      sKeys.put("layout/hm_c_fragment_project_my_home_0", com.belviro.collect_library.R.layout.hm_c_fragment_project_my_home);
      sKeys.put("layout/hm_c_fragment_straight_flow_0", com.belviro.collect_library.R.layout.hm_c_fragment_straight_flow);
      sKeys.put("layout/hm_c_fragment_task_0", com.belviro.collect_library.R.layout.hm_c_fragment_task);
      sKeys.put("layout/hm_c_fragment_webrtc_0", com.belviro.collect_library.R.layout.hm_c_fragment_webrtc);
      sKeys.put("layout/hm_c_fragment_webrtc_publish_0", com.belviro.collect_library.R.layout.hm_c_fragment_webrtc_publish);
      sKeys.put("layout/hm_c_include_add_project_0", com.belviro.collect_library.R.layout.hm_c_include_add_project);
      sKeys.put("layout/hm_c_include_add_task_0", com.belviro.collect_library.R.layout.hm_c_include_add_task);
      sKeys.put("layout/hm_c_include_camera_device_detail_0", com.belviro.collect_library.R.layout.hm_c_include_camera_device_detail);
      sKeys.put("layout/hm_c_include_meari_playback_calendar_0", com.belviro.collect_library.R.layout.hm_c_include_meari_playback_calendar);
      sKeys.put("layout/hm_c_meari_settings_item_bottom_0", com.belviro.collect_library.R.layout.hm_c_meari_settings_item_bottom);
      sKeys.put("layout/hm_c_meari_settings_item_edit_content_0", com.belviro.collect_library.R.layout.hm_c_meari_settings_item_edit_content);
      sKeys.put("layout/hm_c_meari_settings_item_footer_0", com.belviro.collect_library.R.layout.hm_c_meari_settings_item_footer);
      sKeys.put("layout/hm_c_meari_settings_item_line_0", com.belviro.collect_library.R.layout.hm_c_meari_settings_item_line);
      sKeys.put("layout/hm_c_meari_settings_item_pb_0", com.belviro.collect_library.R.layout.hm_c_meari_settings_item_pb);
      sKeys.put("layout/hm_c_meari_settings_item_space_0", com.belviro.collect_library.R.layout.hm_c_meari_settings_item_space);
      sKeys.put("layout/hm_c_meari_settings_item_title_0", com.belviro.collect_library.R.layout.hm_c_meari_settings_item_title);
      sKeys.put("layout/hm_c_meari_settings_item_top_0", com.belviro.collect_library.R.layout.hm_c_meari_settings_item_top);
      sKeys.put("layout/hm_c_meari_settings_item_warn_0", com.belviro.collect_library.R.layout.hm_c_meari_settings_item_warn);
      sKeys.put("layout/hm_c_monitor_sourcesfragment_0", com.belviro.collect_library.R.layout.hm_c_monitor_sourcesfragment);
      sKeys.put("layout/hm_c_network_type_layout_0", com.belviro.collect_library.R.layout.hm_c_network_type_layout);
      sKeys.put("layout/hm_c_p2p_camera_layout_0", com.belviro.collect_library.R.layout.hm_c_p2p_camera_layout);
      sKeys.put("layout/hm_c_platform_type_layout_0", com.belviro.collect_library.R.layout.hm_c_platform_type_layout);
      sKeys.put("layout/hm_c_pop_food_region_0", com.belviro.collect_library.R.layout.hm_c_pop_food_region);
      sKeys.put("layout/hm_c_report_detail_network_ecology_0", com.belviro.collect_library.R.layout.hm_c_report_detail_network_ecology);
      sKeys.put("layout/hm_c_report_network_item_0", com.belviro.collect_library.R.layout.hm_c_report_network_item);
      sKeys.put("layout/hm_c_report_online_shop_item_0", com.belviro.collect_library.R.layout.hm_c_report_online_shop_item);
      sKeys.put("layout/hm_c_report_platform_item_0", com.belviro.collect_library.R.layout.hm_c_report_platform_item);
      sKeys.put("layout/hm_c_search_layout_0", com.belviro.collect_library.R.layout.hm_c_search_layout);
      // The tag for hm_c_top_layout is registered here like every other tag, even though its
      // binding is also built from an array of views. getLayoutId does not tell the two
      // construction paths apart.
      sKeys.put("layout/hm_c_top_layout_0", com.belviro.collect_library.R.layout.hm_c_top_layout);
      sKeys.put("layout/hm_c_top_layout_nomerge_0", com.belviro.collect_library.R.layout.hm_c_top_layout_nomerge);
      sKeys.put("layout/hm_c_veg_label_0", com.belviro.collect_library.R.layout.hm_c_veg_label);
      // The final put brings the map to 166 entries, one per layout, matching the count of LAYOUT_
      // constants and INTERNAL_LAYOUT_ID_LOOKUP entries.
      sKeys.put("layout/hm_c_wifi_tip_0", com.belviro.collect_library.R.layout.hm_c_wifi_tip);
    }
  }
}
