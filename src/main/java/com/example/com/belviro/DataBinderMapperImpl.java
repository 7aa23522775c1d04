package com.example.com.belviro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.databinding.ActivityAavaPopBindingImpl;
import com.example.com.belviro.databinding.ActivityAccurateCalendarRangeBindingImpl;
import com.example.com.belviro.databinding.ActivityAccurateUserInfoBindingImpl;
import com.example.com.belviro.databinding.ActivityAccurateUsersBindingImpl;
import com.example.com.belviro.databinding.ActivityAccurateUsersPromotionBindingImpl;
import com.example.com.belviro.databinding.ActivityAcousticWaveBindingImpl;
import com.example.com.belviro.databinding.ActivityActivationGateWayBindingImpl;
import com.example.com.belviro.databinding.ActivityAdBannerBindingImpl;
import com.example.com.belviro.databinding.ActivityAddAlarmClockBindingImpl;
import com.example.com.belviro.databinding.ActivityAddDeviceBindingImpl;
import com.example.com.belviro.databinding.ActivityAddDeviceSelectAddressBindingImpl;
import com.example.com.belviro.databinding.ActivityAddDeviceSiteBindingImpl;
import com.example.com.belviro.databinding.ActivityAddDevicesBindingImpl;
import com.example.com.belviro.databinding.ActivityAddGatewayBindingImpl;
import com.example.com.belviro.databinding.ActivityAddPeopleBindingImpl;
import com.example.com.belviro.databinding.ActivityAddSharePeopleBindingImpl;
import com.example.com.belviro.databinding.ActivityAgendaBindingImpl;
import com.example.com.belviro.databinding.ActivityAgendaSelectDeviceBindingImpl;
import com.example.com.belviro.databinding.ActivityAiCustomerListBindingImpl;
import com.example.com.belviro.databinding.ActivityAirSelectStyleBindingImpl;
import com.example.com.belviro.databinding.ActivityAppointAnchorBindingImpl;
import com.example.com.belviro.databinding.ActivityArBindingImpl;
import com.example.com.belviro.databinding.ActivityArHistoryBindingImpl;
import com.example.com.belviro.databinding.ActivityAssistanceCabinetBindingImpl;
import com.example.com.belviro.databinding.ActivityAssistanceCabinetDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityAssistancePersonalInformationBindingImpl;
import com.example.com.belviro.databinding.ActivityAssociatedDeviceBindingImpl;
import com.example.com.belviro.databinding.ActivityAuthenticationIdactivityBindingImpl;
import com.example.com.belviro.databinding.ActivityBigDataGalendarRangeBindingImpl;
import com.example.com.belviro.databinding.ActivityBleConfigingBindingImpl;
import com.example.com.belviro.databinding.ActivityBoutiqueBindingImpl;
import com.example.com.belviro.databinding.ActivityBoutiquePopBindingImpl;
import com.example.com.belviro.databinding.ActivityBusCardMainBindingImpl;
import com.example.com.belviro.databinding.ActivityBusCardSwitchBindingImpl;
import com.example.com.belviro.databinding.ActivityCardAuthorizationCodeBindingImpl;
import com.example.com.belviro.databinding.ActivityCardAuthorizationInfoBindingImpl;
import com.example.com.belviro.databinding.ActivityCardAuthorizationRecordsBindingImpl;
import com.example.com.belviro.databinding.ActivityCardClaimBindingImpl;
import com.example.com.belviro.databinding.ActivityCardLabelBindingImpl;
import com.example.com.belviro.databinding.ActivityCardNfcCheckBindingImpl;
import com.example.com.belviro.databinding.ActivityCardNfcSettingBindingImpl;
import com.example.com.belviro.databinding.ActivityCardSelectPersonnelBindingImpl;
import com.example.com.belviro.databinding.ActivityCardStyleBindingImpl;
import com.example.com.belviro.databinding.ActivityCardToExamineBindingImpl;
import com.example.com.belviro.databinding.ActivityCardVisitorBindingImpl;
import com.example.com.belviro.databinding.ActivityCdCreatLinkBindingImpl;
import com.example.com.belviro.databinding.ActivityChangeDetailIconBindingImpl;
import com.example.com.belviro.databinding.ActivityChatReportBindingImpl;
import com.example.com.belviro.databinding.ActivityChciCheckBindingImpl;
import com.example.com.belviro.databinding.ActivityChciContactBindingImpl;
import com.example.com.belviro.databinding.ActivityClaimBindingImpl;
import com.example.com.belviro.databinding.ActivityClockHistoryBindingImpl;
import com.example.com.belviro.databinding.ActivityClockInSuccessBindingImpl;
import com.example.com.belviro.databinding.ActivityCommonWebBindingImpl;
import com.example.com.belviro.databinding.ActivityCommunityDisposalBindingImpl;
import com.example.com.belviro.databinding.ActivityCommunityManagerBindingImpl;
import com.example.com.belviro.databinding.ActivityCommunityManagerInfoBindingImpl;
import com.example.com.belviro.databinding.ActivityCommunityScreensBindingImpl;
import com.example.com.belviro.databinding.ActivityCommunityServiceBindingImpl;
import com.example.com.belviro.databinding.ActivityCommunityWarningBindingImpl;
import com.example.com.belviro.databinding.ActivityCouponDialogBindingImpl;
import com.example.com.belviro.databinding.ActivityCreatAgendaBindingImpl;
import com.example.com.belviro.databinding.ActivityCriticalSelectDeviceBindingImpl;
import com.example.com.belviro.databinding.ActivityCriticalSettingsBindingImpl;
import com.example.com.belviro.databinding.ActivityCriticalWarningAddDeviceBindingImpl;
import com.example.com.belviro.databinding.ActivityCriticalWarningBindingImpl;
import com.example.com.belviro.databinding.ActivityCustomSceneDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityDataTrafficBindingImpl;
import com.example.com.belviro.databinding.ActivityDcBindingImpl;
import com.example.com.belviro.databinding.ActivityDeleteGateWayBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceAbnormolInfoBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceAddressBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceAlarmNotificationBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceDetailMoreBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceDetailRightBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceDialogBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceListBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceOperationBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceSelectBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceSetAddressBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceShareFxBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceShareGxBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceUpdataAddressBindingImpl;
import com.example.com.belviro.databinding.ActivityDeviceVideoListBindingImpl;
import com.example.com.belviro.databinding.ActivityDevicesSelectBindingImpl;
import com.example.com.belviro.databinding.ActivityDisasterSituationBindingImpl;
import com.example.com.belviro.databinding.ActivityDiscussBindingImpl;
import com.example.com.belviro.databinding.ActivityDoorLockPwdBindingImpl;
import com.example.com.belviro.databinding.ActivityDoorLockRecordBindingImpl;
import com.example.com.belviro.databinding.ActivityDoorUserManageBindingImpl;
import com.example.com.belviro.databinding.ActivityDrBindingImpl;
import com.example.com.belviro.databinding.ActivityEamBindingImpl;
import com.example.com.belviro.databinding.ActivityEditGateWayNameBindingImpl;
import com.example.com.belviro.databinding.ActivityEehBindingImpl;
import com.example.com.belviro.databinding.ActivityEmptyBindingImpl;
import com.example.com.belviro.databinding.ActivityErBindingImpl;
import com.example.com.belviro.databinding.ActivityEwDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityEwScreenBindingImpl;
import com.example.com.belviro.databinding.ActivityExcuteLoadingBindingImpl;
import com.example.com.belviro.databinding.ActivityExpandContactsBindingImpl;
import com.example.com.belviro.databinding.ActivityExtendCardBindingImpl;
import com.example.com.belviro.databinding.ActivityExtendCouponBindingImpl;
import com.example.com.belviro.databinding.ActivityFormSigningWebBindingImpl;
import com.example.com.belviro.databinding.ActivityFreshRegistrationBindingImpl;
import com.example.com.belviro.databinding.ActivityFrontPageListSeachBindingImpl;
import com.example.com.belviro.databinding.ActivityGateWayDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityGatewaySuccessBindingImpl;
import com.example.com.belviro.databinding.ActivityGreatHealthBindingImpl;
import com.example.com.belviro.databinding.ActivityGreatHealthDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityHelpUpNumBindingImpl;
import com.example.com.belviro.databinding.ActivityHelpWdBindingImpl;
import com.example.com.belviro.databinding.ActivityHepPdBindingImpl;
import com.example.com.belviro.databinding.ActivityHorizontalWebBindingImpl;
import com.example.com.belviro.databinding.ActivityHumitureDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityIotBindingImpl;
import com.example.com.belviro.databinding.ActivityIotRecordBindingImpl;
import com.example.com.belviro.databinding.ActivityLabelSelectUserBindingImpl;
import com.example.com.belviro.databinding.ActivityLiveBindingImpl;
import com.example.com.belviro.databinding.ActivityLiveCheckPasswordDialogBindingImpl;
import com.example.com.belviro.databinding.ActivityLiveNewBindingImpl;
import com.example.com.belviro.databinding.ActivityLivePopupDownFileBindingImpl;
import com.example.com.belviro.databinding.ActivityLiveShareBindingImpl;
import com.example.com.belviro.databinding.ActivityLoad3dWebBindingImpl;
import com.example.com.belviro.databinding.ActivityManagerInfoListBindingImpl;
import com.example.com.belviro.databinding.ActivityMeBindingImpl;
import com.example.com.belviro.databinding.ActivityMeetingBindingImpl;
import com.example.com.belviro.databinding.ActivityMeetingCreateFuncBindingImpl;
import com.example.com.belviro.databinding.ActivityMeetingDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityMeetingMemberListBindingImpl;
import com.example.com.belviro.databinding.ActivityMeetingNewBindingImpl;
import com.example.com.belviro.databinding.ActivityMonitorInfoBindingImpl;
import com.example.com.belviro.databinding.ActivityMonitoringRadarBindingImpl;
import com.example.com.belviro.databinding.ActivityMonitoringWaterBindingImpl;
import com.example.com.belviro.databinding.ActivityMyPdfViewerBindingImpl;
import com.example.com.belviro.databinding.ActivityNewChciMateBindingImpl;
import com.example.com.belviro.databinding.ActivityNewClockInBindingImpl;
import com.example.com.belviro.databinding.ActivityNewRcuKeyBindingImpl;
import com.example.com.belviro.databinding.ActivityNewVertifyCodeBindingImpl;
import com.example.com.belviro.databinding.ActivityNewsTotalRecordBindingImpl;
import com.example.com.belviro.databinding.ActivityNfcBeamFileSendBindingImpl;
import com.example.com.belviro.databinding.ActivityNfcBeamSendBindingImpl;
import com.example.com.belviro.databinding.ActivityNfcCardBindingImpl;
import com.example.com.belviro.databinding.ActivityNfcHandleBindingImpl;
import com.example.com.belviro.databinding.ActivityNfcMainBindingImpl;
import com.example.com.belviro.databinding.ActivityNfcReceiveBindingImpl;
import com.example.com.belviro.databinding.ActivityNfcWriteProductBindingImpl;
import com.example.com.belviro.databinding.ActivityNfcWriteSelfcardBindingImpl;
import com.example.com.belviro.databinding.ActivityNfcWriteTagBindingImpl;
import com.example.com.belviro.databinding.ActivityOrganizationBindingImpl;
import com.example.com.belviro.databinding.ActivityPatrolCheckBindingImpl;
import com.example.com.belviro.databinding.ActivityPatrolCheckDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityPbaBindingImpl;
import com.example.com.belviro.databinding.ActivityPhoneBookBindingImpl;
import com.example.com.belviro.databinding.ActivityPlayDemoBindingImpl;
import com.example.com.belviro.databinding.ActivityPlayExactlyTextBindingImpl;
import com.example.com.belviro.databinding.ActivityPmDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityPmDetailHistoryBindingImpl;
import com.example.com.belviro.databinding.ActivityPmThreeOneDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityPpBindingImpl;
import com.example.com.belviro.databinding.ActivityProMeetingMainBindingImpl;
import com.example.com.belviro.databinding.ActivityProSceneDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityProjectionScreenBindingImpl;
import com.example.com.belviro.databinding.ActivityQuickAddInstructBindingImpl;
import com.example.com.belviro.databinding.ActivityQuickAiSelectBindingImpl;
import com.example.com.belviro.databinding.ActivityQuickRegistBindingImpl;
import com.example.com.belviro.databinding.ActivityRadarHistoryBindingImpl;
import com.example.com.belviro.databinding.ActivityRcuAddBindingImpl;
import com.example.com.belviro.databinding.ActivityRcuAddKeyBindingImpl;
import com.example.com.belviro.databinding.ActivityRcuGuidBindingImpl;
import com.example.com.belviro.databinding.ActivityRcuKeyBindingImpl;
import com.example.com.belviro.databinding.ActivityRcuKeyEditBindingImpl;
import com.example.com.belviro.databinding.ActivityRcuKeyTemplateBindingImpl;
import com.example.com.belviro.databinding.ActivityRcuListBindingImpl;
import com.example.com.belviro.databinding.ActivityRealName1BindingImpl;
import com.example.com.belviro.databinding.ActivityReceivePrizeBindingImpl;
import com.example.com.belviro.databinding.ActivityRecommendBindingImpl;
import com.example.com.belviro.databinding.ActivityRelationDeviceBindingImpl;
import com.example.com.belviro.databinding.ActivityRemoteControlBindingImpl;
import com.example.com.belviro.databinding.ActivityRiverMonitoringBindingImpl;
import com.example.com.belviro.databinding.ActivityRiverMonitoringCheckBindingImpl;
import com.example.com.belviro.databinding.ActivityRmScreenBindingImpl;
import com.example.com.belviro.databinding.ActivityRmSearchBindingImpl;
import com.example.com.belviro.databinding.ActivityRoboInfoBindingImpl;
import com.example.com.belviro.databinding.ActivityRobotDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityRpDialogBindingImpl;
import com.example.com.belviro.databinding.ActivityScanErrorPromptBindingImpl;
import com.example.com.belviro.databinding.ActivityScanLoginBindingImpl;
import com.example.com.belviro.databinding.ActivitySceneNewFunctionBindingImpl;
import com.example.com.belviro.databinding.ActivitySceneSwitchBindingImpl;
import com.example.com.belviro.databinding.ActivitySelectControlKeyBindingImpl;
import com.example.com.belviro.databinding.ActivitySelectDevicesBindingImpl;
import com.example.com.belviro.databinding.ActivitySelectRemoteControlBindingImpl;
import com.example.com.belviro.databinding.ActivitySelectResultSwitchBindingImpl;
import com.example.com.belviro.databinding.ActivitySelectScenesBindingImpl;
import com.example.com.belviro.databinding.ActivitySelectTermBindingImpl;
import com.example.com.belviro.databinding.ActivitySelectTermSwitchBindingImpl;
import com.example.com.belviro.databinding.ActivitySelectionSwitchIconBindingImpl;
import com.example.com.belviro.databinding.ActivitySelfCardDetailNewBindingImpl;
import com.example.com.belviro.databinding.ActivitySetSceneSwitchBindingImpl;
import com.example.com.belviro.databinding.ActivityShareCardBindingImpl;
import com.example.com.belviro.databinding.ActivityShoppingBindingImpl;
import com.example.com.belviro.databinding.ActivityShoppingSearchBindingImpl;
import com.example.com.belviro.databinding.ActivityShowbigBitmapLayoutBindingImpl;
import com.example.com.belviro.databinding.ActivityShuTongBindingImpl;
import com.example.com.belviro.databinding.ActivityShuTongDialogBindingImpl;
import com.example.com.belviro.databinding.ActivitySmEmergencyDetailBindingImpl;
import com.example.com.belviro.databinding.ActivitySmartRegulationInfoBindingImpl;
import com.example.com.belviro.databinding.ActivitySockeCountDownBindingImpl;
import com.example.com.belviro.databinding.ActivitySocketDetailBindingImpl;
import com.example.com.belviro.databinding.ActivitySocketTaskListBindingImpl;
import com.example.com.belviro.databinding.ActivitySocketTimerBindingImpl;
import com.example.com.belviro.databinding.ActivitySpeachBleConfigBindingImpl;
import com.example.com.belviro.databinding.ActivitySpeachFuncListBindingImpl;
import com.example.com.belviro.databinding.ActivitySpeachSetTipBindingImpl;
import com.example.com.belviro.databinding.ActivitySpeachWebviewBindingImpl;
import com.example.com.belviro.databinding.ActivityStockOutBindingImpl;
import com.example.com.belviro.databinding.ActivityStoreControlPanelBindingImpl;
import com.example.com.belviro.databinding.ActivityStoreControlPanelNewBindingImpl;
import com.example.com.belviro.databinding.ActivityStoreDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityStoreDeviceWarnsBindingImpl;
import com.example.com.belviro.databinding.ActivityStoreDeviceWarnsNewBindingImpl;
import com.example.com.belviro.databinding.ActivityStoreDeviceWarnsNewSecondBindingImpl;
import com.example.com.belviro.databinding.ActivityStoreMainPopBindingImpl;
import com.example.com.belviro.databinding.ActivityStoreThemeBindingImpl;
import com.example.com.belviro.databinding.ActivitySuperviseAreaDialogBindingImpl;
import com.example.com.belviro.databinding.ActivitySwitchEditBindingImpl;
import com.example.com.belviro.databinding.ActivityTaskDetailsBindingImpl;
import com.example.com.belviro.databinding.ActivityTermCameraOnlineBindingImpl;
import com.example.com.belviro.databinding.ActivityTermLockUsersBindingImpl;
import com.example.com.belviro.databinding.ActivityTermSelectAirAllBindingImpl;
import com.example.com.belviro.databinding.ActivityTermSelectLocationBindingImpl;
import com.example.com.belviro.databinding.ActivityTermSelectPmBindingImpl;
import com.example.com.belviro.databinding.ActivityTermSelectSmartLightBindingImpl;
import com.example.com.belviro.databinding.ActivityTermSelectThermostatBindingImpl;
import com.example.com.belviro.databinding.ActivityTermSelectTimeBindingImpl;
import com.example.com.belviro.databinding.ActivityTermSelectWeatherBindingImpl;
import com.example.com.belviro.databinding.ActivityTermTimeBindingImpl;
import com.example.com.belviro.databinding.ActivityTermVideoCameraBindingImpl;
import com.example.com.belviro.databinding.ActivityTermWeatherBindingImpl;
import com.example.com.belviro.databinding.ActivityTerminalListBindingImpl;
import com.example.com.belviro.databinding.ActivityToVillageBindingImpl;
import com.example.com.belviro.databinding.ActivityTotalDetailsBindingImpl;
import com.example.com.belviro.databinding.ActivityVaBindingImpl;
import com.example.com.belviro.databinding.ActivityVbClockListBindingImpl;
import com.example.com.belviro.databinding.ActivityVbWebViewBindingImpl;
import com.example.com.belviro.databinding.ActivityVillageNoOpenedBindingImpl;
import com.example.com.belviro.databinding.ActivityVoiceBoxInfoBindingImpl;
import com.example.com.belviro.databinding.ActivityVoiceBoxMoreBindingImpl;
import com.example.com.belviro.databinding.ActivityWHMBindingImpl;
import com.example.com.belviro.databinding.ActivityWMPBindingImpl;
import com.example.com.belviro.databinding.ActivityWarningDisposalBindingImpl;
import com.example.com.belviro.databinding.ActivityWarningListBindingImpl;
import com.example.com.belviro.databinding.ActivityWaterDeviceEquipmentWarningBindingImpl;
import com.example.com.belviro.databinding.ActivityWaterDeviceRightBindingImpl;
import com.example.com.belviro.databinding.ActivityWaterEletricyDetailBindingImpl;
import com.example.com.belviro.databinding.ActivityWaterHistoryBindingImpl;
import com.example.com.belviro.databinding.ActivityWeatherHistoryBindingImpl;
import com.example.com.belviro.databinding.ActivityWeatherStationBindingImpl;
import com.example.com.belviro.databinding.ActivityWifiCameraNetworkSetBindingImpl;
import com.example.com.belviro.databinding.ActivityWirelessGatewayBindingImpl;
import com.example.com.belviro.databinding.ActivityWorkNoticeDetailBindingImpl;
import com.example.com.belviro.databinding.CardStyleLayoutBindingImpl;
import com.example.com.belviro.databinding.ChatRecordContainerPreBindingImpl;
import com.example.com.belviro.databinding.DetailsTotaTipBindingImpl;
import com.example.com.belviro.databinding.DialogAiModifyBindingImpl;
import com.example.com.belviro.databinding.DialogCollectListBindingImpl;
import com.example.com.belviro.databinding.DialogEditUserInfoBindingImpl;
import com.example.com.belviro.databinding.DialogEditUserTagsBindingImpl;
import com.example.com.belviro.databinding.DialogNoChciContactBindingImpl;
import com.example.com.belviro.databinding.DialogShareImBindingImpl;
import com.example.com.belviro.databinding.FragmentAavaBindingImpl;
import com.example.com.belviro.databinding.FragmentAirTemplateMatchingBindingImpl;
import com.example.com.belviro.databinding.FragmentAllPosBindingImpl;
import com.example.com.belviro.databinding.FragmentAllPosProBindingImpl;
import com.example.com.belviro.databinding.FragmentArBindingImpl;
import com.example.com.belviro.databinding.FragmentAssistanceMainBindingImpl;
import com.example.com.belviro.databinding.FragmentBigDataBindingImpl;
import com.example.com.belviro.databinding.FragmentBigInfoLayoutBindingImpl;
import com.example.com.belviro.databinding.FragmentBigTypeAnalysisChartBindingImpl;
import com.example.com.belviro.databinding.FragmentBigUserFaceChartBindingImpl;
import com.example.com.belviro.databinding.FragmentBigUserGenderAgeChartBindingImpl;
import com.example.com.belviro.databinding.FragmentBigUserGenderChartBindingImpl;
import com.example.com.belviro.databinding.FragmentBlowerBindingImpl;
import com.example.com.belviro.databinding.FragmentBusinessCardBindingImpl;
import com.example.com.belviro.databinding.FragmentBusinessCardPackBindingImpl;
import com.example.com.belviro.databinding.FragmentCardMyVisitedBindingImpl;
import com.example.com.belviro.databinding.FragmentCardStatisticsBindingImpl;
import com.example.com.belviro.databinding.FragmentClockBindingImpl;
import com.example.com.belviro.databinding.FragmentCommandCenterBindingImpl;
import com.example.com.belviro.databinding.FragmentCommunityAdministerBindingImpl;
import com.example.com.belviro.databinding.FragmentCommunityManagerEventBindingImpl;
import com.example.com.belviro.databinding.FragmentCommunityManagerHomeBindingImpl;
import com.example.com.belviro.databinding.FragmentCommunityManagerInfoBindingImpl;
import com.example.com.belviro.databinding.FragmentCommunityManagerWebBindingImpl;
import com.example.com.belviro.databinding.FragmentCommunityServiceBindingImpl;
import com.example.com.belviro.databinding.FragmentConditionerBindingImpl;
import com.example.com.belviro.databinding.FragmentControlPanelBindingImpl;
import com.example.com.belviro.databinding.FragmentControlPanelNewBindingImpl;
import com.example.com.belviro.databinding.FragmentControlPanelNewScrollBindingImpl;
import com.example.com.belviro.databinding.FragmentCurtainsBindingImpl;
import com.example.com.belviro.databinding.FragmentCurtainsProBindingImpl;
import com.example.com.belviro.databinding.FragmentCurtainsRollingBindingImpl;
import com.example.com.belviro.databinding.FragmentDataTreafficBindingImpl;
import com.example.com.belviro.databinding.FragmentDeviceAnBindingImpl;
import com.example.com.belviro.databinding.FragmentDeviceOfPosBindingImpl;
import com.example.com.belviro.databinding.FragmentDeviceSellBindingImpl;
import com.example.com.belviro.databinding.FragmentDiscussBindingImpl;
import com.example.com.belviro.databinding.FragmentDoorDetaoilBindingImpl;
import com.example.com.belviro.databinding.FragmentDoorLockBindingImpl;
import com.example.com.belviro.databinding.FragmentElectricyMeterBindingImpl;
import com.example.com.belviro.databinding.FragmentEmptyBindingImpl;
import com.example.com.belviro.databinding.FragmentEwBindingImpl;
import com.example.com.belviro.databinding.FragmentEwMonitorBindingImpl;
import com.example.com.belviro.databinding.FragmentFaceBindingImpl;
import com.example.com.belviro.databinding.FragmentGasValveBindingImpl;
import com.example.com.belviro.databinding.FragmentInfraIconBindingImpl;
import com.example.com.belviro.databinding.FragmentInfraRedBindingImpl;
import com.example.com.belviro.databinding.FragmentIotBindingImpl;
import com.example.com.belviro.databinding.FragmentLampBindingImpl;
import com.example.com.belviro.databinding.FragmentLampCctBindingImpl;
import com.example.com.belviro.databinding.FragmentMemberBindingImpl;
import com.example.com.belviro.databinding.FragmentMyOrderBindingImpl;
import com.example.com.belviro.databinding.FragmentParentInfraBindingImpl;
import com.example.com.belviro.databinding.FragmentParentInfraIconBindingImpl;
import com.example.com.belviro.databinding.FragmentPickLabelBindingImpl;
import com.example.com.belviro.databinding.FragmentProjectionBindingImpl;
import com.example.com.belviro.databinding.FragmentQuickDeviceBindingImpl;
import com.example.com.belviro.databinding.FragmentQuickSceneBindingImpl;
import com.example.com.belviro.databinding.FragmentReplenishmentOrderBindingImpl;
import com.example.com.belviro.databinding.FragmentRmMapBindingImpl;
import com.example.com.belviro.databinding.FragmentSceneSwitchBindingImpl;
import com.example.com.belviro.databinding.FragmentSeekHelpBindingImpl;
import com.example.com.belviro.databinding.FragmentSensorBindingImpl;
import com.example.com.belviro.databinding.FragmentServicePartyBindingImpl;
import com.example.com.belviro.databinding.FragmentShoppingMallBindingImpl;
import com.example.com.belviro.databinding.FragmentSocketBindingImpl;
import com.example.com.belviro.databinding.FragmentSocketChangeIconBindingImpl;
import com.example.com.belviro.databinding.FragmentStaticsticsBindingImpl;
import com.example.com.belviro.databinding.FragmentStoreBaseSceneBindingImpl;
import com.example.com.belviro.databinding.FragmentStoreCustomSceneBindingImpl;
import com.example.com.belviro.databinding.FragmentStoreDefaultSceneBindingImpl;
import com.example.com.belviro.databinding.FragmentStoreMainBindingImpl;
import com.example.com.belviro.databinding.FragmentStoreMainPopBindingImpl;
import com.example.com.belviro.databinding.FragmentStoreProSceneBindingImpl;
import com.example.com.belviro.databinding.FragmentStoreSceneBindingImpl;
import com.example.com.belviro.databinding.FragmentStoreSmartCustomSceneBindingImpl;
import com.example.com.belviro.databinding.FragmentStoreSmartProSceneBindingImpl;
import com.example.com.belviro.databinding.FragmentStoreSmartSceneBindingImpl;
import com.example.com.belviro.databinding.FragmentStoreVideoVpBindingImpl;
import com.example.com.belviro.databinding.FragmentSwitchBindingImpl;
import com.example.com.belviro.databinding.FragmentSwitchDetailIconBindingImpl;
import com.example.com.belviro.databinding.FragmentTVBindingImpl;
import com.example.com.belviro.databinding.FragmentThermostatBindingImpl;
import com.example.com.belviro.databinding.FragmentVideoCameraBindingImpl;
import com.example.com.belviro.databinding.FragmentWaterEletricyVpBindingImpl;
import com.example.com.belviro.databinding.FragmentWaterMeterBindingImpl;
import com.example.com.belviro.databinding.FragmentWindowPushBindingImpl;
import com.example.com.belviro.databinding.FragmentWisdomPartyBindingImpl;
import com.example.com.belviro.databinding.IconAnimPupBindingImpl;
import com.example.com.belviro.databinding.IncludeChatCardSaveImgBindingImpl;
import com.example.com.belviro.databinding.IncludeChatCardSendBigBindingImpl;
import com.example.com.belviro.databinding.IncludeChatCardSendMiddleBindingImpl;
import com.example.com.belviro.databinding.IncludeCollectCardSendBigBindingImpl;
import com.example.com.belviro.databinding.IncludeDialogPmHintLayoutBindingImpl;
import com.example.com.belviro.databinding.IncludeDialogPmThreeHintLayoutBindingImpl;
import com.example.com.belviro.databinding.IncludeMonthDetailDialogBindingImpl;
import com.example.com.belviro.databinding.IncludeNfcWriteIngLayoutBindingImpl;
import com.example.com.belviro.databinding.IncludeResultsTitleBindingImpl;
import com.example.com.belviro.databinding.IncludeSelectResultSwitchBindingImpl;
import com.example.com.belviro.databinding.IncludeSelectTermsSwitchBindingImpl;
import com.example.com.belviro.databinding.IncludeSelfcardDetailTopTitleBindingImpl;
import com.example.com.belviro.databinding.IncludeShowbigBitmapLayoutBindingImpl;
import com.example.com.belviro.databinding.IncludeStaticsticsCountryBindingImpl;
import com.example.com.belviro.databinding.IncludeStaticsticsHomeBindingImpl;
import com.example.com.belviro.databinding.IncludeStaticsticsKitchenBindingImpl;
import com.example.com.belviro.databinding.IncludeStoreDeviceWarnsSearchBindingImpl;
import com.example.com.belviro.databinding.IncludeStoreMainTitleBindingImpl;
import com.example.com.belviro.databinding.IncludeTermsTitleBindingImpl;
import com.example.com.belviro.databinding.IncludeWaterEletricyChartBindingImpl;
import com.example.com.belviro.databinding.ItemExtendCardBindingImpl;
import com.example.com.belviro.databinding.ItemExtendCouponBindingImpl;
import com.example.com.belviro.databinding.ItemSelfcardChciDetailNewBindingImpl;
import com.example.com.belviro.databinding.ItemSelfcardChciDetailTitleNewBindingImpl;
import com.example.com.belviro.databinding.ItemSelfcardChciShopDetailNewBindingImpl;
import com.example.com.belviro.databinding.ItemSelfcardChciShopDetailNewSmallBindingImpl;
import com.example.com.belviro.databinding.ItemSelfcardEmtpyNewBindingImpl;
import com.example.com.belviro.databinding.ItemSelfcardFooterNewBindingImpl;
import com.example.com.belviro.databinding.ItemSelfcardVerticalLineBindingImpl;
import com.example.com.belviro.databinding.ItemUserTagBindingImpl;
import com.example.com.belviro.databinding.ItemUserTagEditBindingImpl;
import com.example.com.belviro.databinding.MainInfoHeaderLayoutBindingImpl;
import com.example.com.belviro.databinding.MeetingIntroducePopBindingImpl;
import com.example.com.belviro.databinding.PanelTopTitleChangeModuleBindingImpl;
import com.example.com.belviro.databinding.PopCardPrivacySetBindingImpl;
import com.example.com.belviro.databinding.PopFuncLayoutBindingImpl;
import com.example.com.belviro.databinding.ShutongIntroducePopBindingImpl;
import com.example.com.belviro.databinding.SmDateDialogLayoutBindingImpl;
import com.example.com.belviro.databinding.SmPanelContentBindingImpl;
import com.example.com.belviro.databinding.SmPanelHeaderBindingImpl;
import com.example.com.belviro.databinding.SmSceneDialogLayoutBindingImpl;
import com.example.com.belviro.databinding.SmSceneTermColorDialogLayoutBindingImpl;
import com.example.com.belviro.databinding.SmSceneTermRepeatDialogLayoutBindingImpl;
import com.example.com.belviro.databinding.SmSceneTermTimeDialogLayoutBindingImpl;
import com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBindingImpl;
import com.example.com.belviro.databinding.StaticsticsTopTitleBindingImpl;
import com.example.com.belviro.databinding.TopTitleChangeModuleBindingImpl;
import com.example.com.belviro.databinding.TopTitleWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps between layout resource ids, layout tag strings, binding classes and variable names for
 * this package. Mappers of the libraries this app uses are reached through collectDependencies
 * rather than handled here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Ids of the data-bound layouts handled by this mapper.
  /**
   * Ids start at 1, not 0, so 0 matches none of these layouts. Every constant needs its own value,
   * because any int-keyed lookup built on them cannot tell two layouts apart if they share one.
   * They are private static final ints, so they are compile-time constants that only this class
   * can reference. Renumbering one therefore stays local to this file, but it must still keep the
   * set free of duplicates.
   */
  private static final int LAYOUT_ACTIVITYAAVAPOP = 1;

  private static final int LAYOUT_ACTIVITYACCURATECALENDARRANGE = 2;

  private static final int LAYOUT_ACTIVITYACCURATEUSERINFO = 3;

  private static final int LAYOUT_ACTIVITYACCURATEUSERS = 4;

  private static final int LAYOUT_ACTIVITYACCURATEUSERSPROMOTION = 5;

  private static final int LAYOUT_ACTIVITYACOUSTICWAVE = 6;

  private static final int LAYOUT_ACTIVITYACTIVATIONGATEWAY = 7;

  private static final int LAYOUT_ACTIVITYADBANNER = 8;

  private static final int LAYOUT_ACTIVITYADDALARMCLOCK = 9;

  private static final int LAYOUT_ACTIVITYADDDEVICE = 10;

  private static final int LAYOUT_ACTIVITYADDDEVICESELECTADDRESS = 11;

  private static final int LAYOUT_ACTIVITYADDDEVICESITE = 12;

  private static final int LAYOUT_ACTIVITYADDDEVICES = 13;

  private static final int LAYOUT_ACTIVITYADDGATEWAY = 14;

  private static final int LAYOUT_ACTIVITYADDPEOPLE = 15;

  private static final int LAYOUT_ACTIVITYADDSHAREPEOPLE = 16;

  private static final int LAYOUT_ACTIVITYAGENDA = 17;

  private static final int LAYOUT_ACTIVITYAGENDASELECTDEVICE = 18;

  private static final int LAYOUT_ACTIVITYAICUSTOMERLIST = 19;

  private static final int LAYOUT_ACTIVITYAIRSELECTSTYLE = 20;

  private static final int LAYOUT_ACTIVITYAPPOINTANCHOR = 21;

  private static final int LAYOUT_ACTIVITYAR = 22;

  private static final int LAYOUT_ACTIVITYARHISTORY = 23;

  private static final int LAYOUT_ACTIVITYASSISTANCECABINET = 24;

  private static final int LAYOUT_ACTIVITYASSISTANCECABINETDETAIL = 25;

  private static final int LAYOUT_ACTIVITYASSISTANCEPERSONALINFORMATION = 26;

  private static final int LAYOUT_ACTIVITYASSOCIATEDDEVICE = 27;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONIDACTIVITY = 28;

  private static final int LAYOUT_ACTIVITYBIGDATAGALENDARRANGE = 29;

  private static final int LAYOUT_ACTIVITYBLECONFIGING = 30;

  private static final int LAYOUT_ACTIVITYBOUTIQUE = 31;

  private static final int LAYOUT_ACTIVITYBOUTIQUEPOP = 32;

  private static final int LAYOUT_ACTIVITYBUSCARDMAIN = 33;

  private static final int LAYOUT_ACTIVITYBUSCARDSWITCH = 34;

  private static final int LAYOUT_ACTIVITYCARDAUTHORIZATIONCODE = 35;

  private static final int LAYOUT_ACTIVITYCARDAUTHORIZATIONINFO = 36;

  private static final int LAYOUT_ACTIVITYCARDAUTHORIZATIONRECORDS = 37;

  private static final int LAYOUT_ACTIVITYCARDCLAIM = 38;

  private static final int LAYOUT_ACTIVITYCARDLABEL = 39;

  private static final int LAYOUT_ACTIVITYCARDNFCCHECK = 40;

  private static final int LAYOUT_ACTIVITYCARDNFCSETTING = 41;

  private static final int LAYOUT_ACTIVITYCARDSELECTPERSONNEL = 42;

  private static final int LAYOUT_ACTIVITYCARDSTYLE = 43;

  private static final int LAYOUT_ACTIVITYCARDTOEXAMINE = 44;

  private static final int LAYOUT_ACTIVITYCARDVISITOR = 45;

  private static final int LAYOUT_ACTIVITYCDCREATLINK = 46;

  private static final int LAYOUT_ACTIVITYCHANGEDETAILICON = 47;

  private static final int LAYOUT_ACTIVITYCHATREPORT = 48;

  private static final int LAYOUT_ACTIVITYCHCICHECK = 49;

  private static final int LAYOUT_ACTIVITYCHCICONTACT = 50;

  private static final int LAYOUT_ACTIVITYCLAIM = 51;

  private static final int LAYOUT_ACTIVITYCLOCKHISTORY = 52;

  private static final int LAYOUT_ACTIVITYCLOCKINSUCCESS = 53;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 54;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDISPOSAL = 55;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMANAGER = 56;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMANAGERINFO = 57;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSCREENS = 58;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSERVICE = 59;

  private static final int LAYOUT_ACTIVITYCOMMUNITYWARNING = 60;

  private static final int LAYOUT_ACTIVITYCOUPONDIALOG = 61;

  private static final int LAYOUT_ACTIVITYCREATAGENDA = 62;

  private static final int LAYOUT_ACTIVITYCRITICALSELECTDEVICE = 63;

  private static final int LAYOUT_ACTIVITYCRITICALSETTINGS = 64;

  private static final int LAYOUT_ACTIVITYCRITICALWARNING = 65;

  private static final int LAYOUT_ACTIVITYCRITICALWARNINGADDDEVICE = 66;

  private static final int LAYOUT_ACTIVITYCUSTOMSCENEDETAIL = 67;

  private static final int LAYOUT_ACTIVITYDATATRAFFIC = 68;

  private static final int LAYOUT_ACTIVITYDC = 69;

  private static final int LAYOUT_ACTIVITYDELETEGATEWAY = 70;

  private static final int LAYOUT_ACTIVITYDEVICEABNORMOLINFO = 71;

  private static final int LAYOUT_ACTIVITYDEVICEADDRESS = 72;

  private static final int LAYOUT_ACTIVITYDEVICEALARMNOTIFICATION = 73;

  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 74;

  private static final int LAYOUT_ACTIVITYDEVICEDETAILMORE = 75;

  private static final int LAYOUT_ACTIVITYDEVICEDETAILRIGHT = 76;

  private static final int LAYOUT_ACTIVITYDEVICEDIALOG = 77;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 78;

  private static final int LAYOUT_ACTIVITYDEVICEOPERATION = 79;

  private static final int LAYOUT_ACTIVITYDEVICESELECT = 80;

  private static final int LAYOUT_ACTIVITYDEVICESETADDRESS = 81;

  private static final int LAYOUT_ACTIVITYDEVICESHAREFX = 82;

  private static final int LAYOUT_ACTIVITYDEVICESHAREGX = 83;

  private static final int LAYOUT_ACTIVITYDEVICEUPDATAADDRESS = 84;

  private static final int LAYOUT_ACTIVITYDEVICEVIDEOLIST = 85;

  private static final int LAYOUT_ACTIVITYDEVICESSELECT = 86;

  private static final int LAYOUT_ACTIVITYDISASTERSITUATION = 87;

  private static final int LAYOUT_ACTIVITYDISCUSS = 88;

  private static final int LAYOUT_ACTIVITYDOORLOCKPWD = 89;

  private static final int LAYOUT_ACTIVITYDOORLOCKRECORD = 90;

  private static final int LAYOUT_ACTIVITYDOORUSERMANAGE = 91;

  private static final int LAYOUT_ACTIVITYDR = 92;

  private static final int LAYOUT_ACTIVITYEAM = 93;

  /**
   * The SELECT… names are not strictly alphabetical against their numbers: SELECTIONSWITCHICON is
   * 198, after SELECTTERMSWITCH at 197. Read each value where it is declared rather than inferring
   * it from the spelling of the name.
   */
  private static final int LAYOUT_ACTIVITYEDITGATEWAYNAME = 94;

  private static final int LAYOUT_ACTIVITYEEH = 95;

  private static final int LAYOUT_ACTIVITYEMPTY = 96;

  private static final int LAYOUT_ACTIVITYER = 97;

  private static final int LAYOUT_ACTIVITYEWDETAIL = 98;

  private static final int LAYOUT_ACTIVITYEWSCREEN = 99;

  private static final int LAYOUT_ACTIVITYEXCUTELOADING = 100;

  private static final int LAYOUT_ACTIVITYEXPANDCONTACTS = 101;

  private static final int LAYOUT_ACTIVITYEXTENDCARD = 102;

  private static final int LAYOUT_ACTIVITYEXTENDCOUPON = 103;

  private static final int LAYOUT_ACTIVITYFORMSIGNINGWEB = 104;

  private static final int LAYOUT_ACTIVITYFRESHREGISTRATION = 105;

  private static final int LAYOUT_ACTIVITYFRONTPAGELISTSEACH = 106;

  private static final int LAYOUT_ACTIVITYGATEWAYDETAIL = 107;

  private static final int LAYOUT_ACTIVITYGATEWAYSUCCESS = 108;

  private static final int LAYOUT_ACTIVITYGREATHEALTH = 109;

  private static final int LAYOUT_ACTIVITYGREATHEALTHDETAIL = 110;

  private static final int LAYOUT_ACTIVITYHELPUPNUM = 111;

  private static final int LAYOUT_ACTIVITYHELPWD = 112;

  private static final int LAYOUT_ACTIVITYHEPPD = 113;

  private static final int LAYOUT_ACTIVITYHORIZONTALWEB = 114;

  private static final int LAYOUT_ACTIVITYHUMITUREDETAIL = 115;

  private static final int LAYOUT_ACTIVITYIOT = 116;

  private static final int LAYOUT_ACTIVITYIOTRECORD = 117;

  private static final int LAYOUT_ACTIVITYLABELSELECTUSER = 118;

  private static final int LAYOUT_ACTIVITYLIVE = 119;

  private static final int LAYOUT_ACTIVITYLIVECHECKPASSWORDDIALOG = 120;

  private static final int LAYOUT_ACTIVITYLIVENEW = 121;

  private static final int LAYOUT_ACTIVITYLIVEPOPUPDOWNFILE = 122;

  private static final int LAYOUT_ACTIVITYLIVESHARE = 123;

  private static final int LAYOUT_ACTIVITYLOAD3DWEB = 124;

  private static final int LAYOUT_ACTIVITYMANAGERINFOLIST = 125;

  private static final int LAYOUT_ACTIVITYME = 126;

  private static final int LAYOUT_ACTIVITYMEETING = 127;

  private static final int LAYOUT_ACTIVITYMEETINGCREATEFUNC = 128;

  private static final int LAYOUT_ACTIVITYMEETINGDETAIL = 129;

  private static final int LAYOUT_ACTIVITYMEETINGMEMBERLIST = 130;

  private static final int LAYOUT_ACTIVITYMEETINGNEW = 131;

  private static final int LAYOUT_ACTIVITYMONITORINFO = 132;

  private static final int LAYOUT_ACTIVITYMONITORINGRADAR = 133;

  private static final int LAYOUT_ACTIVITYMONITORINGWATER = 134;

  private static final int LAYOUT_ACTIVITYMYPDFVIEWER = 135;

  private static final int LAYOUT_ACTIVITYNEWCHCIMATE = 136;

  private static final int LAYOUT_ACTIVITYNEWCLOCKIN = 137;

  private static final int LAYOUT_ACTIVITYNEWRCUKEY = 138;

  /**
   * This is the first place where a value is out of declaration order: 140 comes before 139 on the
   * next constant. The numbers are not positions in this listing, so a new value cannot be worked
   * out by adding one to the line above. If these two were "tidied" to match the listing without
   * swapping both values, they could end up sharing an id.
   */
  private static final int LAYOUT_ACTIVITYNEWSTOTALRECORD = 140;

  /**
   * 139 is declared after 140. The pair 138, 140, 139, 141 still uses each number exactly once,
   * which is the rule that matters. Keep the two values together if either constant is renamed or
   * moved.
   */
  private static final int LAYOUT_ACTIVITYNEWVERTIFYCODE = 139;

  private static final int LAYOUT_ACTIVITYNFCBEAMFILESEND = 141;

  private static final int LAYOUT_ACTIVITYNFCBEAMSEND = 142;

  private static final int LAYOUT_ACTIVITYNFCCARD = 143;

  private static final int LAYOUT_ACTIVITYNFCHANDLE = 144;

  private static final int LAYOUT_ACTIVITYNFCMAIN = 145;

  private static final int LAYOUT_ACTIVITYNFCRECEIVE = 146;

  private static final int LAYOUT_ACTIVITYNFCWRITEPRODUCT = 147;

  private static final int LAYOUT_ACTIVITYNFCWRITESELFCARD = 148;

  private static final int LAYOUT_ACTIVITYNFCWRITETAG = 149;

  private static final int LAYOUT_ACTIVITYORGANIZATION = 150;

  private static final int LAYOUT_ACTIVITYPATROLCHECK = 151;

  private static final int LAYOUT_ACTIVITYPATROLCHECKDETAIL = 152;

  private static final int LAYOUT_ACTIVITYPBA = 153;

  private static final int LAYOUT_ACTIVITYPHONEBOOK = 154;

  private static final int LAYOUT_ACTIVITYPLAYDEMO = 155;

  private static final int LAYOUT_ACTIVITYPLAYEXACTLYTEXT = 156;

  private static final int LAYOUT_ACTIVITYPMDETAIL = 157;

  private static final int LAYOUT_ACTIVITYPMDETAILHISTORY = 158;

  private static final int LAYOUT_ACTIVITYPMTHREEONEDETAIL = 159;

  private static final int LAYOUT_ACTIVITYPP = 160;

  /**
   * This is a second out-of-order run: 162 and 163 are declared here, and 161 is declared two
   * constants further down. Moving PROMEETINGMAIN up beside its number is harmless. Changing any
   * one of the three values alone would either leave a gap at 161 or duplicate 162 or 163.
   */
  private static final int LAYOUT_ACTIVITYPROSCENEDETAIL = 162;

  private static final int LAYOUT_ACTIVITYPROJECTIONSCREEN = 163;

  /**
   * 161 fills the slot skipped before 162. It completes the unbroken run from 160 to 164, so every
   * id from 1 to 271 is used exactly once.
   */
  private static final int LAYOUT_ACTIVITYPROMEETINGMAIN = 161;

  private static final int LAYOUT_ACTIVITYQUICKADDINSTRUCT = 164;

  private static final int LAYOUT_ACTIVITYQUICKAISELECT = 165;

  private static final int LAYOUT_ACTIVITYQUICKREGIST = 166;

  private static final int LAYOUT_ACTIVITYRADARHISTORY = 167;

  private static final int LAYOUT_ACTIVITYRCUADD = 168;

  private static final int LAYOUT_ACTIVITYRCUADDKEY = 169;

  private static final int LAYOUT_ACTIVITYRCUGUID = 170;

  private static final int LAYOUT_ACTIVITYRCUKEY = 171;

  private static final int LAYOUT_ACTIVITYRCUKEYEDIT = 172;

  private static final int LAYOUT_ACTIVITYRCUKEYTEMPLATE = 173;

  private static final int LAYOUT_ACTIVITYRCULIST = 174;

  private static final int LAYOUT_ACTIVITYREALNAME1 = 175;

  private static final int LAYOUT_ACTIVITYRECEIVEPRIZE = 176;

  private static final int LAYOUT_ACTIVITYRECOMMEND = 177;

  private static final int LAYOUT_ACTIVITYRELATIONDEVICE = 178;

  private static final int LAYOUT_ACTIVITYREMOTECONTROL = 179;

  private static final int LAYOUT_ACTIVITYRIVERMONITORING = 180;

  private static final int LAYOUT_ACTIVITYRIVERMONITORINGCHECK = 181;

  private static final int LAYOUT_ACTIVITYRMSCREEN = 182;

  private static final int LAYOUT_ACTIVITYRMSEARCH = 183;

  private static final int LAYOUT_ACTIVITYROBOINFO = 184;

  private static final int LAYOUT_ACTIVITYROBOTDETAIL = 185;

  private static final int LAYOUT_ACTIVITYRPDIALOG = 186;

  private static final int LAYOUT_ACTIVITYSCANERRORPROMPT = 187;

  private static final int LAYOUT_ACTIVITYSCANLOGIN = 188;

  private static final int LAYOUT_ACTIVITYSCENENEWFUNCTION = 189;

  private static final int LAYOUT_ACTIVITYSCENESWITCH = 190;

  private static final int LAYOUT_ACTIVITYSELECTCONTROLKEY = 191;

  private static final int LAYOUT_ACTIVITYSELECTDEVICES = 192;

  private static final int LAYOUT_ACTIVITYSELECTREMOTECONTROL = 193;

  private static final int LAYOUT_ACTIVITYSELECTRESULTSWITCH = 194;

  private static final int LAYOUT_ACTIVITYSELECTSCENES = 195;

  private static final int LAYOUT_ACTIVITYSELECTTERM = 196;

  private static final int LAYOUT_ACTIVITYSELECTTERMSWITCH = 197;

  private static final int LAYOUT_ACTIVITYSELECTIONSWITCHICON = 198;

  private static final int LAYOUT_ACTIVITYSELFCARDDETAILNEW = 199;

  private static final int LAYOUT_ACTIVITYSETSCENESWITCH = 200;

  private static final int LAYOUT_ACTIVITYSHARECARD = 201;

  private static final int LAYOUT_ACTIVITYSHOPPING = 202;

  private static final int LAYOUT_ACTIVITYSHOPPINGSEARCH = 203;

  private static final int LAYOUT_ACTIVITYSHOWBIGBITMAPLAYOUT = 204;

  private static final int LAYOUT_ACTIVITYSHUTONG = 205;

  private static final int LAYOUT_ACTIVITYSHUTONGDIALOG = 206;

  private static final int LAYOUT_ACTIVITYSMEMERGENCYDETAIL = 207;

  private static final int LAYOUT_ACTIVITYSMARTREGULATIONINFO = 208;

  private static final int LAYOUT_ACTIVITYSOCKECOUNTDOWN = 209;

  private static final int LAYOUT_ACTIVITYSOCKETDETAIL = 210;

  private static final int LAYOUT_ACTIVITYSOCKETTASKLIST = 211;

  private static final int LAYOUT_ACTIVITYSOCKETTIMER = 212;

  private static final int LAYOUT_ACTIVITYSPEACHBLECONFIG = 213;

  private static final int LAYOUT_ACTIVITYSPEACHFUNCLIST = 214;

  private static final int LAYOUT_ACTIVITYSPEACHSETTIP = 215;

  private static final int LAYOUT_ACTIVITYSPEACHWEBVIEW = 216;

  private static final int LAYOUT_ACTIVITYSTOCKOUT = 217;

  private static final int LAYOUT_ACTIVITYSTORECONTROLPANEL = 218;

  private static final int LAYOUT_ACTIVITYSTORECONTROLPANELNEW = 219;

  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 220;

  private static final int LAYOUT_ACTIVITYSTOREDEVICEWARNS = 221;

  private static final int LAYOUT_ACTIVITYSTOREDEVICEWARNSNEW = 222;

  private static final int LAYOUT_ACTIVITYSTOREDEVICEWARNSNEWSECOND = 223;

  private static final int LAYOUT_ACTIVITYSTOREMAINPOP = 224;

  private static final int LAYOUT_ACTIVITYSTORETHEME = 225;

  private static final int LAYOUT_ACTIVITYSUPERVISEAREADIALOG = 226;

  private static final int LAYOUT_ACTIVITYSWITCHEDIT = 227;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 228;

  private static final int LAYOUT_ACTIVITYTERMCAMERAONLINE = 229;

  private static final int LAYOUT_ACTIVITYTERMLOCKUSERS = 230;

  private static final int LAYOUT_ACTIVITYTERMSELECTAIRALL = 231;

  private static final int LAYOUT_ACTIVITYTERMSELECTLOCATION = 232;

  private static final int LAYOUT_ACTIVITYTERMSELECTPM = 233;

  private static final int LAYOUT_ACTIVITYTERMSELECTSMARTLIGHT = 234;

  private static final int LAYOUT_ACTIVITYTERMSELECTTHERMOSTAT = 235;

  private static final int LAYOUT_ACTIVITYTERMSELECTTIME = 236;

  private static final int LAYOUT_ACTIVITYTERMSELECTWEATHER = 237;

  private static final int LAYOUT_ACTIVITYTERMTIME = 238;

  private static final int LAYOUT_ACTIVITYTERMVIDEOCAMERA = 239;

  private static final int LAYOUT_ACTIVITYTERMWEATHER = 240;

  /**
   * TERMINALLIST is 241, one higher than TERMWEATHER at 240, even though its name sorts between
   * TERM and TERMLOCKUSERS by plain spelling. As elsewhere, only the distinctness of the value is
   * load-bearing, not where the name would fall in a sorted list.
   */
  private static final int LAYOUT_ACTIVITYTERMINALLIST = 241;

  private static final int LAYOUT_ACTIVITYTOVILLAGE = 242;

  /**
   * TOTALDETAILS is 243, after TOVILLAGE at 242. The constants next to each other in this stretch
   * run in numeric order, so this pair is not one of the swapped spots above.
   */
  private static final int LAYOUT_ACTIVITYTOTALDETAILS = 243;

  private static final int LAYOUT_ACTIVITYVA = 244;

  private static final int LAYOUT_ACTIVITYVBCLOCKLIST = 245;

  private static final int LAYOUT_ACTIVITYVBWEBVIEW = 246;

  private static final int LAYOUT_ACTIVITYVILLAGENOOPENED = 247;

  private static final int LAYOUT_ACTIVITYVOICEBOXINFO = 248;

  private static final int LAYOUT_ACTIVITYVOICEBOXMORE = 249;

  private static final int LAYOUT_ACTIVITYWHM = 250;

  /**
   * WMP is 251 and is declared before WARNINGDISPOSAL at 252. Numeric order and declaration order
   * agree here even though the spelling does not sort that way.
   */
  private static final int LAYOUT_ACTIVITYWMP = 251;

  private static final int LAYOUT_ACTIVITYWARNINGDISPOSAL = 252;

  private static final int LAYOUT_ACTIVITYWARNINGLIST = 253;

  private static final int LAYOUT_ACTIVITYWATERDEVICEEQUIPMENTWARNING = 254;

  private static final int LAYOUT_ACTIVITYWATERDEVICERIGHT = 255;

  private static final int LAYOUT_ACTIVITYWATERELETRICYDETAIL = 256;

  private static final int LAYOUT_ACTIVITYWATERHISTORY = 257;

  private static final int LAYOUT_ACTIVITYWEATHERHISTORY = 258;

  private static final int LAYOUT_ACTIVITYWEATHERSTATION = 259;

  private static final int LAYOUT_ACTIVITYWIFICAMERANETWORKSET = 260;

  private static final int LAYOUT_ACTIVITYWIRELESSGATEWAY = 261;

  private static final int LAYOUT_ACTIVITYWORKNOTICEDETAIL = 262;

  /**
   * From here on the names drop the ACTIVITY prefix, but the numbering continues at 263 rather
   * than restarting. Activity, card, chat, detail and dialog layouts all share one id space. A new
   * entry of any kind must take a number that is not already used anywhere in the class.
   */
  private static final int LAYOUT_CARDSTYLELAYOUT = 263;

  private static final int LAYOUT_CHATRECORDCONTAINERPRE = 264;

  private static final int LAYOUT_DETAILSTOTATIP = 265;

  private static final int LAYOUT_DIALOGAIMODIFY = 266;

  private static final int LAYOUT_DIALOGCOLLECTLIST = 267;

  private static final int LAYOUT_DIALOGEDITUSERINFO = 268;

  private static final int LAYOUT_DIALOGEDITUSERTAGS = 269;

  private static final int LAYOUT_DIALOGNOCHCICONTACT = 270;

  /**
   * 271 is the highest id, and it also equals the number of constants, because the run from 1 has
   * no gaps. A new layout should take 272. Reusing a lower number would collide with an existing
   * entry, and skipping ahead would break the gap-free run that makes the count match the top
   * value.
   */
  private static final int LAYOUT_DIALOGSHAREIM = 271;

  /*
   * Subclass of the data binding library's mapper. It gives each binding-enabled layout name a fixed
   * integer index that the lookup table below works with.
   */
  /**
   * Indices are consecutive and follow the alphabetical order of the layout names. They run from
   * 272 here to 408 at the end, 137 names in all (408 - 272 + 1). Each must stay distinct, or the
   * lookup could not tell two layouts apart. None may be 0, because SparseIntArray.get returns 0
   * for an absent key, so a real index of 0 would read the same as "not found".
   */
  private static final int LAYOUT_FRAGMENTAAVA = 272;

  private static final int LAYOUT_FRAGMENTAIRTEMPLATEMATCHING = 273;

  private static final int LAYOUT_FRAGMENTALLPOS = 274;

  private static final int LAYOUT_FRAGMENTALLPOSPRO = 275;

  private static final int LAYOUT_FRAGMENTAR = 276;

  private static final int LAYOUT_FRAGMENTASSISTANCEMAIN = 277;

  private static final int LAYOUT_FRAGMENTBIGDATA = 278;

  private static final int LAYOUT_FRAGMENTBIGINFOLAYOUT = 279;

  private static final int LAYOUT_FRAGMENTBIGTYPEANALYSISCHART = 280;

  private static final int LAYOUT_FRAGMENTBIGUSERFACECHART = 281;

  private static final int LAYOUT_FRAGMENTBIGUSERGENDERAGECHART = 282;

  private static final int LAYOUT_FRAGMENTBIGUSERGENDERCHART = 283;

  private static final int LAYOUT_FRAGMENTBLOWER = 284;

  private static final int LAYOUT_FRAGMENTBUSINESSCARD = 285;

  private static final int LAYOUT_FRAGMENTBUSINESSCARDPACK = 286;

  private static final int LAYOUT_FRAGMENTCARDMYVISITED = 287;

  private static final int LAYOUT_FRAGMENTCARDSTATISTICS = 288;

  private static final int LAYOUT_FRAGMENTCLOCK = 289;

  private static final int LAYOUT_FRAGMENTCOMMANDCENTER = 290;

  private static final int LAYOUT_FRAGMENTCOMMUNITYADMINISTER = 291;

  private static final int LAYOUT_FRAGMENTCOMMUNITYMANAGEREVENT = 292;

  private static final int LAYOUT_FRAGMENTCOMMUNITYMANAGERHOME = 293;

  private static final int LAYOUT_FRAGMENTCOMMUNITYMANAGERINFO = 294;

  private static final int LAYOUT_FRAGMENTCOMMUNITYMANAGERWEB = 295;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSERVICE = 296;

  private static final int LAYOUT_FRAGMENTCONDITIONER = 297;

  private static final int LAYOUT_FRAGMENTCONTROLPANEL = 298;

  private static final int LAYOUT_FRAGMENTCONTROLPANELNEW = 299;

  private static final int LAYOUT_FRAGMENTCONTROLPANELNEWSCROLL = 300;

  private static final int LAYOUT_FRAGMENTCURTAINS = 301;

  private static final int LAYOUT_FRAGMENTCURTAINSPRO = 302;

  private static final int LAYOUT_FRAGMENTCURTAINSROLLING = 303;

  private static final int LAYOUT_FRAGMENTDATATREAFFIC = 304;

  private static final int LAYOUT_FRAGMENTDEVICEAN = 305;

  private static final int LAYOUT_FRAGMENTDEVICEOFPOS = 306;

  private static final int LAYOUT_FRAGMENTDEVICESELL = 307;

  private static final int LAYOUT_FRAGMENTDISCUSS = 308;

  private static final int LAYOUT_FRAGMENTDOORDETAOIL = 309;

  private static final int LAYOUT_FRAGMENTDOORLOCK = 310;

  private static final int LAYOUT_FRAGMENTELECTRICYMETER = 311;

  private static final int LAYOUT_FRAGMENTEMPTY = 312;

  private static final int LAYOUT_FRAGMENTEW = 313;

  private static final int LAYOUT_FRAGMENTEWMONITOR = 314;

  private static final int LAYOUT_FRAGMENTFACE = 315;

  private static final int LAYOUT_FRAGMENTGASVALVE = 316;

  private static final int LAYOUT_FRAGMENTINFRAICON = 317;

  private static final int LAYOUT_FRAGMENTINFRARED = 318;

  private static final int LAYOUT_FRAGMENTIOT = 319;

  private static final int LAYOUT_FRAGMENTLAMP = 320;

  private static final int LAYOUT_FRAGMENTLAMPCCT = 321;

  private static final int LAYOUT_FRAGMENTMEMBER = 322;

  private static final int LAYOUT_FRAGMENTMYORDER = 323;

  private static final int LAYOUT_FRAGMENTPARENTINFRA = 324;

  private static final int LAYOUT_FRAGMENTPARENTINFRAICON = 325;

  private static final int LAYOUT_FRAGMENTPICKLABEL = 326;

  private static final int LAYOUT_FRAGMENTPROJECTION = 327;

  private static final int LAYOUT_FRAGMENTQUICKDEVICE = 328;

  private static final int LAYOUT_FRAGMENTQUICKSCENE = 329;

  private static final int LAYOUT_FRAGMENTREPLENISHMENTORDER = 330;

  private static final int LAYOUT_FRAGMENTRMMAP = 331;

  private static final int LAYOUT_FRAGMENTSCENESWITCH = 332;

  private static final int LAYOUT_FRAGMENTSEEKHELP = 333;

  private static final int LAYOUT_FRAGMENTSENSOR = 334;

  private static final int LAYOUT_FRAGMENTSERVICEPARTY = 335;

  private static final int LAYOUT_FRAGMENTSHOPPINGMALL = 336;

  private static final int LAYOUT_FRAGMENTSOCKET = 337;

  private static final int LAYOUT_FRAGMENTSOCKETCHANGEICON = 338;

  private static final int LAYOUT_FRAGMENTSTATICSTICS = 339;

  private static final int LAYOUT_FRAGMENTSTOREBASESCENE = 340;

  private static final int LAYOUT_FRAGMENTSTORECUSTOMSCENE = 341;

  private static final int LAYOUT_FRAGMENTSTOREDEFAULTSCENE = 342;

  private static final int LAYOUT_FRAGMENTSTOREMAIN = 343;

  private static final int LAYOUT_FRAGMENTSTOREMAINPOP = 344;

  private static final int LAYOUT_FRAGMENTSTOREPROSCENE = 345;

  private static final int LAYOUT_FRAGMENTSTORESCENE = 346;

  private static final int LAYOUT_FRAGMENTSTORESMARTCUSTOMSCENE = 347;

  private static final int LAYOUT_FRAGMENTSTORESMARTPROSCENE = 348;

  private static final int LAYOUT_FRAGMENTSTORESMARTSCENE = 349;

  private static final int LAYOUT_FRAGMENTSTOREVIDEOVP = 350;

  private static final int LAYOUT_FRAGMENTSWITCH = 351;

  private static final int LAYOUT_FRAGMENTSWITCHDETAILICON = 352;

  private static final int LAYOUT_FRAGMENTTV = 353;

  private static final int LAYOUT_FRAGMENTTHERMOSTAT = 354;

  private static final int LAYOUT_FRAGMENTVIDEOCAMERA = 355;

  private static final int LAYOUT_FRAGMENTWATERELETRICYVP = 356;

  private static final int LAYOUT_FRAGMENTWATERMETER = 357;

  private static final int LAYOUT_FRAGMENTWINDOWPUSH = 358;

  private static final int LAYOUT_FRAGMENTWISDOMPARTY = 359;

  /**
   * The names switch here from fragment layouts to icon, include and item layouts, but the
   * numbering carries on without a gap. Keeping the alphabetical order means a name added in the
   * middle moves every later index up by one.
   */
  private static final int LAYOUT_ICONANIMPUP = 360;

  private static final int LAYOUT_INCLUDECHATCARDSAVEIMG = 361;

  private static final int LAYOUT_INCLUDECHATCARDSENDBIG = 362;

  private static final int LAYOUT_INCLUDECHATCARDSENDMIDDLE = 363;

  private static final int LAYOUT_INCLUDECOLLECTCARDSENDBIG = 364;

  private static final int LAYOUT_INCLUDEDIALOGPMHINTLAYOUT = 365;

  private static final int LAYOUT_INCLUDEDIALOGPMTHREEHINTLAYOUT = 366;

  private static final int LAYOUT_INCLUDEMONTHDETAILDIALOG = 367;

  private static final int LAYOUT_INCLUDENFCWRITEINGLAYOUT = 368;

  private static final int LAYOUT_INCLUDERESULTSTITLE = 369;

  private static final int LAYOUT_INCLUDESELECTRESULTSWITCH = 370;

  private static final int LAYOUT_INCLUDESELECTTERMSSWITCH = 371;

  private static final int LAYOUT_INCLUDESELFCARDDETAILTOPTITLE = 372;

  private static final int LAYOUT_INCLUDESHOWBIGBITMAPLAYOUT = 373;

  private static final int LAYOUT_INCLUDESTATICSTICSCOUNTRY = 374;

  private static final int LAYOUT_INCLUDESTATICSTICSHOME = 375;

  private static final int LAYOUT_INCLUDESTATICSTICSKITCHEN = 376;

  private static final int LAYOUT_INCLUDESTOREDEVICEWARNSSEARCH = 377;

  private static final int LAYOUT_INCLUDESTOREMAINTITLE = 378;

  private static final int LAYOUT_INCLUDETERMSTITLE = 379;

  private static final int LAYOUT_INCLUDEWATERELETRICYCHART = 380;

  private static final int LAYOUT_ITEMEXTENDCARD = 381;

  private static final int LAYOUT_ITEMEXTENDCOUPON = 382;

  private static final int LAYOUT_ITEMSELFCARDCHCIDETAILNEW = 383;

  private static final int LAYOUT_ITEMSELFCARDCHCIDETAILTITLENEW = 384;

  private static final int LAYOUT_ITEMSELFCARDCHCISHOPDETAILNEW = 385;

  private static final int LAYOUT_ITEMSELFCARDCHCISHOPDETAILNEWSMALL = 386;

  private static final int LAYOUT_ITEMSELFCARDEMTPYNEW = 387;

  private static final int LAYOUT_ITEMSELFCARDFOOTERNEW = 388;

  private static final int LAYOUT_ITEMSELFCARDVERTICALLINE = 389;

  private static final int LAYOUT_ITEMUSERTAG = 390;

  private static final int LAYOUT_ITEMUSERTAGEDIT = 391;

  private static final int LAYOUT_MAININFOHEADERLAYOUT = 392;

  private static final int LAYOUT_MEETINGINTRODUCEPOP = 393;

  private static final int LAYOUT_PANELTOPTITLECHANGEMODULE = 394;

  private static final int LAYOUT_POPCARDPRIVACYSET = 395;

  private static final int LAYOUT_POPFUNCLAYOUT = 396;

  private static final int LAYOUT_SHUTONGINTRODUCEPOP = 397;

  private static final int LAYOUT_SMDATEDIALOGLAYOUT = 398;

  private static final int LAYOUT_SMPANELCONTENT = 399;

  private static final int LAYOUT_SMPANELHEADER = 400;

  private static final int LAYOUT_SMSCENEDIALOGLAYOUT = 401;

  private static final int LAYOUT_SMSCENETERMCOLORDIALOGLAYOUT = 402;

  private static final int LAYOUT_SMSCENETERMREPEATDIALOGLAYOUT = 403;

  private static final int LAYOUT_SMSCENETERMTIMEDIALOGLAYOUT = 404;

  private static final int LAYOUT_SMSCENETERMWEATHERDIALOGLAYOUT = 405;

  private static final int LAYOUT_STATICSTICSTOPTITLE = 406;

  private static final int LAYOUT_TOPTITLECHANGEMODULE = 407;

  private static final int LAYOUT_TOPTITLEWHITE = 408;

  /**
   * 408 is only an initial capacity, not a limit, since SparseIntArray grows when more entries are
   * put. It equals the highest index declared, so one entry per index up to 408 fits without
   * reallocating. Keys are kept sorted and found by binary search, so a lookup takes about
   * log2(408), roughly 9 comparisons. The field is static, so every instance of this mapper shares
   * one mutable table.
   * Translates an R.layout id into a dense local id starting at 1. SparseIntArray.get returns 0
   * for a key it does not hold, so 0 means "not a layout of this mapper". 408 is only the starting
   * capacity and puts no upper limit on the entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(408);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aava_pop, LAYOUT_ACTIVITYAAVAPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accurate_calendar_range, LAYOUT_ACTIVITYACCURATECALENDARRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accurate_user_info, LAYOUT_ACTIVITYACCURATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accurate_users, LAYOUT_ACTIVITYACCURATEUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accurate_users_promotion, LAYOUT_ACTIVITYACCURATEUSERSPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acoustic_wave, LAYOUT_ACTIVITYACOUSTICWAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation_gate_way, LAYOUT_ACTIVITYACTIVATIONGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_banner, LAYOUT_ACTIVITYADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_alarm_clock, LAYOUT_ACTIVITYADDALARMCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device_select_address, LAYOUT_ACTIVITYADDDEVICESELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device_site, LAYOUT_ACTIVITYADDDEVICESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_devices, LAYOUT_ACTIVITYADDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_gateway, LAYOUT_ACTIVITYADDGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_people, LAYOUT_ACTIVITYADDPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_share_people, LAYOUT_ACTIVITYADDSHAREPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agenda, LAYOUT_ACTIVITYAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agenda_select_device, LAYOUT_ACTIVITYAGENDASELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_customer_list, LAYOUT_ACTIVITYAICUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_select_style, LAYOUT_ACTIVITYAIRSELECTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_anchor, LAYOUT_ACTIVITYAPPOINTANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ar, LAYOUT_ACTIVITYAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ar_history, LAYOUT_ACTIVITYARHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistance_cabinet, LAYOUT_ACTIVITYASSISTANCECABINET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistance_cabinet_detail, LAYOUT_ACTIVITYASSISTANCECABINETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistance_personal_information, LAYOUT_ACTIVITYASSISTANCEPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_associated_device, LAYOUT_ACTIVITYASSOCIATEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_idactivity, LAYOUT_ACTIVITYAUTHENTICATIONIDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_data_galendar_range, LAYOUT_ACTIVITYBIGDATAGALENDARRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ble_configing, LAYOUT_ACTIVITYBLECONFIGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boutique, LAYOUT_ACTIVITYBOUTIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boutique_pop, LAYOUT_ACTIVITYBOUTIQUEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_card_main, LAYOUT_ACTIVITYBUSCARDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_card_switch, LAYOUT_ACTIVITYBUSCARDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_authorization_code, LAYOUT_ACTIVITYCARDAUTHORIZATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_authorization_info, LAYOUT_ACTIVITYCARDAUTHORIZATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_authorization_records, LAYOUT_ACTIVITYCARDAUTHORIZATIONRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_claim, LAYOUT_ACTIVITYCARDCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_label, LAYOUT_ACTIVITYCARDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_nfc_check, LAYOUT_ACTIVITYCARDNFCCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_nfc_setting, LAYOUT_ACTIVITYCARDNFCSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_select_personnel, LAYOUT_ACTIVITYCARDSELECTPERSONNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_style, LAYOUT_ACTIVITYCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_to_examine, LAYOUT_ACTIVITYCARDTOEXAMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_visitor, LAYOUT_ACTIVITYCARDVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cd_creat_link, LAYOUT_ACTIVITYCDCREATLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_detail_icon, LAYOUT_ACTIVITYCHANGEDETAILICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_report, LAYOUT_ACTIVITYCHATREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chci_check, LAYOUT_ACTIVITYCHCICHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chci_contact, LAYOUT_ACTIVITYCHCICONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim, LAYOUT_ACTIVITYCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_history, LAYOUT_ACTIVITYCLOCKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_in_success, LAYOUT_ACTIVITYCLOCKINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_disposal, LAYOUT_ACTIVITYCOMMUNITYDISPOSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_manager, LAYOUT_ACTIVITYCOMMUNITYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_manager_info, LAYOUT_ACTIVITYCOMMUNITYMANAGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_screens, LAYOUT_ACTIVITYCOMMUNITYSCREENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_service, LAYOUT_ACTIVITYCOMMUNITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_warning, LAYOUT_ACTIVITYCOMMUNITYWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_dialog, LAYOUT_ACTIVITYCOUPONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creat_agenda, LAYOUT_ACTIVITYCREATAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_critical_select_device, LAYOUT_ACTIVITYCRITICALSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_critical_settings, LAYOUT_ACTIVITYCRITICALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_critical_warning, LAYOUT_ACTIVITYCRITICALWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_critical_warning_add_device, LAYOUT_ACTIVITYCRITICALWARNINGADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_scene_detail, LAYOUT_ACTIVITYCUSTOMSCENEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_traffic, LAYOUT_ACTIVITYDATATRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dc, LAYOUT_ACTIVITYDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_gate_way, LAYOUT_ACTIVITYDELETEGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_abnormol_info, LAYOUT_ACTIVITYDEVICEABNORMOLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_address, LAYOUT_ACTIVITYDEVICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_alarm_notification, LAYOUT_ACTIVITYDEVICEALARMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail_more, LAYOUT_ACTIVITYDEVICEDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail_right, LAYOUT_ACTIVITYDEVICEDETAILRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_dialog, LAYOUT_ACTIVITYDEVICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_operation, LAYOUT_ACTIVITYDEVICEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_select, LAYOUT_ACTIVITYDEVICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_set_address, LAYOUT_ACTIVITYDEVICESETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_share_fx, LAYOUT_ACTIVITYDEVICESHAREFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_share_gx, LAYOUT_ACTIVITYDEVICESHAREGX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_updata_address, LAYOUT_ACTIVITYDEVICEUPDATAADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_video_list, LAYOUT_ACTIVITYDEVICEVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devices_select, LAYOUT_ACTIVITYDEVICESSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disaster_situation, LAYOUT_ACTIVITYDISASTERSITUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discuss, LAYOUT_ACTIVITYDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_lock_pwd, LAYOUT_ACTIVITYDOORLOCKPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_lock_record, LAYOUT_ACTIVITYDOORLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_user_manage, LAYOUT_ACTIVITYDOORUSERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dr, LAYOUT_ACTIVITYDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eam, LAYOUT_ACTIVITYEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_gate_way_name, LAYOUT_ACTIVITYEDITGATEWAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eeh, LAYOUT_ACTIVITYEEH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_er, LAYOUT_ACTIVITYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ew_detail, LAYOUT_ACTIVITYEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ew_screen, LAYOUT_ACTIVITYEWSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_excute_loading, LAYOUT_ACTIVITYEXCUTELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expand_contacts, LAYOUT_ACTIVITYEXPANDCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extend_card, LAYOUT_ACTIVITYEXTENDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extend_coupon, LAYOUT_ACTIVITYEXTENDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_signing_web, LAYOUT_ACTIVITYFORMSIGNINGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fresh_registration, LAYOUT_ACTIVITYFRESHREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_front_page_list_seach, LAYOUT_ACTIVITYFRONTPAGELISTSEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gate_way_detail, LAYOUT_ACTIVITYGATEWAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gateway_success, LAYOUT_ACTIVITYGATEWAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_great_health, LAYOUT_ACTIVITYGREATHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_great_health_detail, LAYOUT_ACTIVITYGREATHEALTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_up_num, LAYOUT_ACTIVITYHELPUPNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_wd, LAYOUT_ACTIVITYHELPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hep_pd, LAYOUT_ACTIVITYHEPPD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_web, LAYOUT_ACTIVITYHORIZONTALWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_humiture_detail, LAYOUT_ACTIVITYHUMITUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iot, LAYOUT_ACTIVITYIOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iot_record, LAYOUT_ACTIVITYIOTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label_select_user, LAYOUT_ACTIVITYLABELSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_check_password_dialog, LAYOUT_ACTIVITYLIVECHECKPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_new, LAYOUT_ACTIVITYLIVENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_popup_down_file, LAYOUT_ACTIVITYLIVEPOPUPDOWNFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_share, LAYOUT_ACTIVITYLIVESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load3d_web, LAYOUT_ACTIVITYLOAD3DWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_info_list, LAYOUT_ACTIVITYMANAGERINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me, LAYOUT_ACTIVITYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting, LAYOUT_ACTIVITYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_create_func, LAYOUT_ACTIVITYMEETINGCREATEFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_detail, LAYOUT_ACTIVITYMEETINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_member_list, LAYOUT_ACTIVITYMEETINGMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_new, LAYOUT_ACTIVITYMEETINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_info, LAYOUT_ACTIVITYMONITORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitoring_radar, LAYOUT_ACTIVITYMONITORINGRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitoring_water, LAYOUT_ACTIVITYMONITORINGWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pdf_viewer, LAYOUT_ACTIVITYMYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_chci_mate, LAYOUT_ACTIVITYNEWCHCIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_clock_in, LAYOUT_ACTIVITYNEWCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_rcu_key, LAYOUT_ACTIVITYNEWRCUKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_vertify_code, LAYOUT_ACTIVITYNEWVERTIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_total_record, LAYOUT_ACTIVITYNEWSTOTALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_beam_file_send, LAYOUT_ACTIVITYNFCBEAMFILESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_beam_send, LAYOUT_ACTIVITYNFCBEAMSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_card, LAYOUT_ACTIVITYNFCCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_handle, LAYOUT_ACTIVITYNFCHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_main, LAYOUT_ACTIVITYNFCMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_receive, LAYOUT_ACTIVITYNFCRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_write_product, LAYOUT_ACTIVITYNFCWRITEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_write_selfcard, LAYOUT_ACTIVITYNFCWRITESELFCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_write_tag, LAYOUT_ACTIVITYNFCWRITETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization, LAYOUT_ACTIVITYORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_check, LAYOUT_ACTIVITYPATROLCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_check_detail, LAYOUT_ACTIVITYPATROLCHECKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pba, LAYOUT_ACTIVITYPBA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_book, LAYOUT_ACTIVITYPHONEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_demo, LAYOUT_ACTIVITYPLAYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_exactly_text, LAYOUT_ACTIVITYPLAYEXACTLYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pm_detail, LAYOUT_ACTIVITYPMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pm_detail_history, LAYOUT_ACTIVITYPMDETAILHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pm_three_one_detail, LAYOUT_ACTIVITYPMTHREEONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pp, LAYOUT_ACTIVITYPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_meeting_main, LAYOUT_ACTIVITYPROMEETINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_scene_detail, LAYOUT_ACTIVITYPROSCENEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_projection_screen, LAYOUT_ACTIVITYPROJECTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_add_instruct, LAYOUT_ACTIVITYQUICKADDINSTRUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_ai_select, LAYOUT_ACTIVITYQUICKAISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_regist, LAYOUT_ACTIVITYQUICKREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar_history, LAYOUT_ACTIVITYRADARHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rcu_add, LAYOUT_ACTIVITYRCUADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rcu_add_key, LAYOUT_ACTIVITYRCUADDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rcu_guid, LAYOUT_ACTIVITYRCUGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rcu_key, LAYOUT_ACTIVITYRCUKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rcu_key_edit, LAYOUT_ACTIVITYRCUKEYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rcu_key_template, LAYOUT_ACTIVITYRCUKEYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rcu_list, LAYOUT_ACTIVITYRCULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name1, LAYOUT_ACTIVITYREALNAME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_prize, LAYOUT_ACTIVITYRECEIVEPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend, LAYOUT_ACTIVITYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation_device, LAYOUT_ACTIVITYRELATIONDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_control, LAYOUT_ACTIVITYREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_river_monitoring, LAYOUT_ACTIVITYRIVERMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_river_monitoring_check, LAYOUT_ACTIVITYRIVERMONITORINGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rm_screen, LAYOUT_ACTIVITYRMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rm_search, LAYOUT_ACTIVITYRMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robo_info, LAYOUT_ACTIVITYROBOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_detail, LAYOUT_ACTIVITYROBOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rp_dialog, LAYOUT_ACTIVITYRPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_error_prompt, LAYOUT_ACTIVITYSCANERRORPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_login, LAYOUT_ACTIVITYSCANLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_new_function, LAYOUT_ACTIVITYSCENENEWFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_switch, LAYOUT_ACTIVITYSCENESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_control_key, LAYOUT_ACTIVITYSELECTCONTROLKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_devices, LAYOUT_ACTIVITYSELECTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_remote_control, LAYOUT_ACTIVITYSELECTREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_result_switch, LAYOUT_ACTIVITYSELECTRESULTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_scenes, LAYOUT_ACTIVITYSELECTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_term, LAYOUT_ACTIVITYSELECTTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_term_switch, LAYOUT_ACTIVITYSELECTTERMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection_switch_icon, LAYOUT_ACTIVITYSELECTIONSWITCHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_card_detail_new, LAYOUT_ACTIVITYSELFCARDDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_scene_switch, LAYOUT_ACTIVITYSETSCENESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_card, LAYOUT_ACTIVITYSHARECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping, LAYOUT_ACTIVITYSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_search, LAYOUT_ACTIVITYSHOPPINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showbig_bitmap_layout, LAYOUT_ACTIVITYSHOWBIGBITMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shu_tong, LAYOUT_ACTIVITYSHUTONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shu_tong_dialog, LAYOUT_ACTIVITYSHUTONGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sm_emergency_detail, LAYOUT_ACTIVITYSMEMERGENCYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_regulation_info, LAYOUT_ACTIVITYSMARTREGULATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_socke_count_down, LAYOUT_ACTIVITYSOCKECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_socket_detail, LAYOUT_ACTIVITYSOCKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_socket_task_list, LAYOUT_ACTIVITYSOCKETTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_socket_timer, LAYOUT_ACTIVITYSOCKETTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speach_ble_config, LAYOUT_ACTIVITYSPEACHBLECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speach_func_list, LAYOUT_ACTIVITYSPEACHFUNCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speach_set_tip, LAYOUT_ACTIVITYSPEACHSETTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speach_webview, LAYOUT_ACTIVITYSPEACHWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_out, LAYOUT_ACTIVITYSTOCKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_control_panel, LAYOUT_ACTIVITYSTORECONTROLPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_control_panel_new, LAYOUT_ACTIVITYSTORECONTROLPANELNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_detail, LAYOUT_ACTIVITYSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_device_warns, LAYOUT_ACTIVITYSTOREDEVICEWARNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_device_warns_new, LAYOUT_ACTIVITYSTOREDEVICEWARNSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_device_warns_new_second, LAYOUT_ACTIVITYSTOREDEVICEWARNSNEWSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_main_pop, LAYOUT_ACTIVITYSTOREMAINPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_theme, LAYOUT_ACTIVITYSTORETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supervise_area_dialog, LAYOUT_ACTIVITYSUPERVISEAREADIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_edit, LAYOUT_ACTIVITYSWITCHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details, LAYOUT_ACTIVITYTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_camera_online, LAYOUT_ACTIVITYTERMCAMERAONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_lock_users, LAYOUT_ACTIVITYTERMLOCKUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_select_air_all, LAYOUT_ACTIVITYTERMSELECTAIRALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_select_location, LAYOUT_ACTIVITYTERMSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_select_pm, LAYOUT_ACTIVITYTERMSELECTPM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_select_smart_light, LAYOUT_ACTIVITYTERMSELECTSMARTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_select_thermostat, LAYOUT_ACTIVITYTERMSELECTTHERMOSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_select_time, LAYOUT_ACTIVITYTERMSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_select_weather, LAYOUT_ACTIVITYTERMSELECTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_time, LAYOUT_ACTIVITYTERMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_video_camera, LAYOUT_ACTIVITYTERMVIDEOCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_weather, LAYOUT_ACTIVITYTERMWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal_list, LAYOUT_ACTIVITYTERMINALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_village, LAYOUT_ACTIVITYTOVILLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_total_details, LAYOUT_ACTIVITYTOTALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_va, LAYOUT_ACTIVITYVA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vb_clock_list, LAYOUT_ACTIVITYVBCLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vb_web_view, LAYOUT_ACTIVITYVBWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_village_no_opened, LAYOUT_ACTIVITYVILLAGENOOPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_box_info, LAYOUT_ACTIVITYVOICEBOXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_box_more, LAYOUT_ACTIVITYVOICEBOXMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_w_h_m, LAYOUT_ACTIVITYWHM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_w_m_p, LAYOUT_ACTIVITYWMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_disposal, LAYOUT_ACTIVITYWARNINGDISPOSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_list, LAYOUT_ACTIVITYWARNINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_device_equipment_warning, LAYOUT_ACTIVITYWATERDEVICEEQUIPMENTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_device_right, LAYOUT_ACTIVITYWATERDEVICERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_eletricy_detail, LAYOUT_ACTIVITYWATERELETRICYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_history, LAYOUT_ACTIVITYWATERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_history, LAYOUT_ACTIVITYWEATHERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_station, LAYOUT_ACTIVITYWEATHERSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_camera_network_set, LAYOUT_ACTIVITYWIFICAMERANETWORKSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wireless_gateway, LAYOUT_ACTIVITYWIRELESSGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_notice_detail, LAYOUT_ACTIVITYWORKNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_style_layout, LAYOUT_CARDSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_record_container_pre, LAYOUT_CHATRECORDCONTAINERPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_tota_tip, LAYOUT_DETAILSTOTATIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_modify, LAYOUT_DIALOGAIMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collect_list, LAYOUT_DIALOGCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_user_info, LAYOUT_DIALOGEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_user_tags, LAYOUT_DIALOGEDITUSERTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_chci_contact, LAYOUT_DIALOGNOCHCICONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_im, LAYOUT_DIALOGSHAREIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aava, LAYOUT_FRAGMENTAAVA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_template_matching, LAYOUT_FRAGMENTAIRTEMPLATEMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_pos, LAYOUT_FRAGMENTALLPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_pos_pro, LAYOUT_FRAGMENTALLPOSPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ar, LAYOUT_FRAGMENTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistance_main, LAYOUT_FRAGMENTASSISTANCEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_data, LAYOUT_FRAGMENTBIGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_info_layout, LAYOUT_FRAGMENTBIGINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_type_analysis_chart, LAYOUT_FRAGMENTBIGTYPEANALYSISCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_user_face_chart, LAYOUT_FRAGMENTBIGUSERFACECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_user_gender_age_chart, LAYOUT_FRAGMENTBIGUSERGENDERAGECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_user_gender_chart, LAYOUT_FRAGMENTBIGUSERGENDERCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blower, LAYOUT_FRAGMENTBLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_card, LAYOUT_FRAGMENTBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_card_pack, LAYOUT_FRAGMENTBUSINESSCARDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_my_visited, LAYOUT_FRAGMENTCARDMYVISITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_statistics, LAYOUT_FRAGMENTCARDSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock, LAYOUT_FRAGMENTCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_command_center, LAYOUT_FRAGMENTCOMMANDCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_administer, LAYOUT_FRAGMENTCOMMUNITYADMINISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_manager_event, LAYOUT_FRAGMENTCOMMUNITYMANAGEREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_manager_home, LAYOUT_FRAGMENTCOMMUNITYMANAGERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_manager_info, LAYOUT_FRAGMENTCOMMUNITYMANAGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_manager_web, LAYOUT_FRAGMENTCOMMUNITYMANAGERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_service, LAYOUT_FRAGMENTCOMMUNITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conditioner, LAYOUT_FRAGMENTCONDITIONER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_panel, LAYOUT_FRAGMENTCONTROLPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_panel_new, LAYOUT_FRAGMENTCONTROLPANELNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_panel_new_scroll, LAYOUT_FRAGMENTCONTROLPANELNEWSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curtains, LAYOUT_FRAGMENTCURTAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curtains_pro, LAYOUT_FRAGMENTCURTAINSPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curtains_rolling, LAYOUT_FRAGMENTCURTAINSROLLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_treaffic, LAYOUT_FRAGMENTDATATREAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_an, LAYOUT_FRAGMENTDEVICEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_of_pos, LAYOUT_FRAGMENTDEVICEOFPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_sell, LAYOUT_FRAGMENTDEVICESELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discuss, LAYOUT_FRAGMENTDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_door_detaoil, LAYOUT_FRAGMENTDOORDETAOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_door_lock, LAYOUT_FRAGMENTDOORLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electricy_meter, LAYOUT_FRAGMENTELECTRICYMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ew, LAYOUT_FRAGMENTEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ew_monitor, LAYOUT_FRAGMENTEWMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face, LAYOUT_FRAGMENTFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gas_valve, LAYOUT_FRAGMENTGASVALVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infra_icon, LAYOUT_FRAGMENTINFRAICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infra_red, LAYOUT_FRAGMENTINFRARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iot, LAYOUT_FRAGMENTIOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lamp, LAYOUT_FRAGMENTLAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lamp_cct, LAYOUT_FRAGMENTLAMPCCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_infra, LAYOUT_FRAGMENTPARENTINFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_infra_icon, LAYOUT_FRAGMENTPARENTINFRAICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_label, LAYOUT_FRAGMENTPICKLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projection, LAYOUT_FRAGMENTPROJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_device, LAYOUT_FRAGMENTQUICKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_scene, LAYOUT_FRAGMENTQUICKSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replenishment_order, LAYOUT_FRAGMENTREPLENISHMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rm_map, LAYOUT_FRAGMENTRMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene_switch, LAYOUT_FRAGMENTSCENESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seek_help, LAYOUT_FRAGMENTSEEKHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sensor, LAYOUT_FRAGMENTSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_party, LAYOUT_FRAGMENTSERVICEPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_mall, LAYOUT_FRAGMENTSHOPPINGMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_socket, LAYOUT_FRAGMENTSOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_socket_change_icon, LAYOUT_FRAGMENTSOCKETCHANGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staticstics, LAYOUT_FRAGMENTSTATICSTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_base_scene, LAYOUT_FRAGMENTSTOREBASESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_custom_scene, LAYOUT_FRAGMENTSTORECUSTOMSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_default_scene, LAYOUT_FRAGMENTSTOREDEFAULTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_main, LAYOUT_FRAGMENTSTOREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_main_pop, LAYOUT_FRAGMENTSTOREMAINPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_pro_scene, LAYOUT_FRAGMENTSTOREPROSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_scene, LAYOUT_FRAGMENTSTORESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_smart_custom_scene, LAYOUT_FRAGMENTSTORESMARTCUSTOMSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_smart_pro_scene, LAYOUT_FRAGMENTSTORESMARTPROSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_smart_scene, LAYOUT_FRAGMENTSTORESMARTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_video_vp, LAYOUT_FRAGMENTSTOREVIDEOVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch, LAYOUT_FRAGMENTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_detail_icon, LAYOUT_FRAGMENTSWITCHDETAILICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_t_v, LAYOUT_FRAGMENTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermostat, LAYOUT_FRAGMENTTHERMOSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_camera, LAYOUT_FRAGMENTVIDEOCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_eletricy_vp, LAYOUT_FRAGMENTWATERELETRICYVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_meter, LAYOUT_FRAGMENTWATERMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_window_push, LAYOUT_FRAGMENTWINDOWPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wisdom_party, LAYOUT_FRAGMENTWISDOMPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_anim_pup, LAYOUT_ICONANIMPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_card_save_img, LAYOUT_INCLUDECHATCARDSAVEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_card_send_big, LAYOUT_INCLUDECHATCARDSENDBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_card_send_middle, LAYOUT_INCLUDECHATCARDSENDMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_collect_card_send_big, LAYOUT_INCLUDECOLLECTCARDSENDBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_dialog_pm_hint_layout, LAYOUT_INCLUDEDIALOGPMHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_dialog_pm_three_hint_layout, LAYOUT_INCLUDEDIALOGPMTHREEHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_month_detail_dialog, LAYOUT_INCLUDEMONTHDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_nfc_write_ing_layout, LAYOUT_INCLUDENFCWRITEINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_results_title, LAYOUT_INCLUDERESULTSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_select_result_switch, LAYOUT_INCLUDESELECTRESULTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_select_terms_switch, LAYOUT_INCLUDESELECTTERMSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_selfcard_detail_top_title, LAYOUT_INCLUDESELFCARDDETAILTOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_showbig_bitmap_layout, LAYOUT_INCLUDESHOWBIGBITMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_staticstics_country, LAYOUT_INCLUDESTATICSTICSCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_staticstics_home, LAYOUT_INCLUDESTATICSTICSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_staticstics_kitchen, LAYOUT_INCLUDESTATICSTICSKITCHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_store_device_warns_search, LAYOUT_INCLUDESTOREDEVICEWARNSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_store_main_title, LAYOUT_INCLUDESTOREMAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_terms_title, LAYOUT_INCLUDETERMSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_water_eletricy_chart, LAYOUT_INCLUDEWATERELETRICYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extend_card, LAYOUT_ITEMEXTENDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extend_coupon, LAYOUT_ITEMEXTENDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selfcard_chci_detail_new, LAYOUT_ITEMSELFCARDCHCIDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selfcard_chci_detail_title_new, LAYOUT_ITEMSELFCARDCHCIDETAILTITLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selfcard_chci_shop_detail_new, LAYOUT_ITEMSELFCARDCHCISHOPDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selfcard_chci_shop_detail_new_small, LAYOUT_ITEMSELFCARDCHCISHOPDETAILNEWSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selfcard_emtpy_new, LAYOUT_ITEMSELFCARDEMTPYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selfcard_footer_new, LAYOUT_ITEMSELFCARDFOOTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selfcard_vertical_line, LAYOUT_ITEMSELFCARDVERTICALLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_tag, LAYOUT_ITEMUSERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_tag_edit, LAYOUT_ITEMUSERTAGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_info_header_layout, LAYOUT_MAININFOHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_introduce_pop, LAYOUT_MEETINGINTRODUCEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panel_top_title_change_module, LAYOUT_PANELTOPTITLECHANGEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_card_privacy_set, LAYOUT_POPCARDPRIVACYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_func_layout, LAYOUT_POPFUNCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shutong_introduce_pop, LAYOUT_SHUTONGINTRODUCEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sm_date_dialog_layout, LAYOUT_SMDATEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sm_panel_content, LAYOUT_SMPANELCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sm_panel_header, LAYOUT_SMPANELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sm_scene_dialog_layout, LAYOUT_SMSCENEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sm_scene_term_color_dialog_layout, LAYOUT_SMSCENETERMCOLORDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sm_scene_term_repeat_dialog_layout, LAYOUT_SMSCENETERMREPEATDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sm_scene_term_time_dialog_layout, LAYOUT_SMSCENETERMTIMEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sm_scene_term_weather_dialog_layout, LAYOUT_SMSCENETERMWEATHERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staticstics_top_title, LAYOUT_STATICSTICSTOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_title_change_module, LAYOUT_TOPTITLECHANGEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_title_white, LAYOUT_TOPTITLEWHITE);
  }

  /*
   * Maps an internal layout id and the root view's tag to one concrete binding class. Each id
   * accepts exactly one tag, so the case number, the tag string and the class must change together
   * whenever a layout is added, renamed or removed.
   */
  // Creates the binding for the given internal layout id after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases run from 1 to 50 in alphabetical order of the layout names. The numbers must agree
    // with the ids the caller passes. If that ordering is kept, a layout placed in the middle
    // moves every later case number by one.
    switch(internalId) {
      // Each case has its own braces so its return or throw stays local to it. A matching tag
      // returns a new binding on every call; nothing here keeps earlier instances.
      case  1: {
        // The comparison is called on the string literal, so a null tag is just unequal and
        // reaches the exception below rather than causing a NullPointerException. The match is
        // exact: "layout/", then the layout name, then "_0", with no prefix or partial matching.
        if ("layout/activity_aava_pop_0".equals(tag)) {
          return new ActivityAavaPopBindingImpl(component, view);
        }
        // The received tag goes into the message so a view inflated from another layout can be
        // told apart from a view with no tag, which prints as "Received: null".
        throw new IllegalArgumentException("The tag for activity_aava_pop is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_accurate_calendar_range_0".equals(tag)) {
          return new ActivityAccurateCalendarRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accurate_calendar_range is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_accurate_user_info_0".equals(tag)) {
          return new ActivityAccurateUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accurate_user_info is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_accurate_users_0".equals(tag)) {
          return new ActivityAccurateUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accurate_users is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_accurate_users_promotion_0".equals(tag)) {
          return new ActivityAccurateUsersPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accurate_users_promotion is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_acoustic_wave_0".equals(tag)) {
          return new ActivityAcousticWaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_acoustic_wave is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_activation_gate_way_0".equals(tag)) {
          return new ActivityActivationGateWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation_gate_way is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_ad_banner_0".equals(tag)) {
          return new ActivityAdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_banner is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_add_alarm_clock_0".equals(tag)) {
          return new ActivityAddAlarmClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_alarm_clock is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_add_device_0".equals(tag)) {
          return new ActivityAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_add_device_select_address_0".equals(tag)) {
          return new ActivityAddDeviceSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_select_address is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_add_device_site_0".equals(tag)) {
          return new ActivityAddDeviceSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_site is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_add_devices_0".equals(tag)) {
          return new ActivityAddDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_devices is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_add_gateway_0".equals(tag)) {
          return new ActivityAddGatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_gateway is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_add_people_0".equals(tag)) {
          return new ActivityAddPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_people is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_add_share_people_0".equals(tag)) {
          return new ActivityAddSharePeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_share_people is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_agenda_0".equals(tag)) {
          return new ActivityAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agenda is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_agenda_select_device_0".equals(tag)) {
          return new ActivityAgendaSelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agenda_select_device is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_ai_customer_list_0".equals(tag)) {
          return new ActivityAiCustomerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_customer_list is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_air_select_style_0".equals(tag)) {
          return new ActivityAirSelectStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_select_style is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_appoint_anchor_0".equals(tag)) {
          return new ActivityAppointAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appoint_anchor is invalid. Received: " + tag);
      }
      case  22: {
        // Exact matching keeps neighbouring names apart. Id 22 with "layout/activity_ar_history_0"
        // throws, even though that tag begins with the activity_ar part. That tag only succeeds
        // under id 23.
        if ("layout/activity_ar_0".equals(tag)) {
          return new ActivityArBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ar is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_ar_history_0".equals(tag)) {
          return new ActivityArHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ar_history is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_assistance_cabinet_0".equals(tag)) {
          return new ActivityAssistanceCabinetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistance_cabinet is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_assistance_cabinet_detail_0".equals(tag)) {
          return new ActivityAssistanceCabinetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistance_cabinet_detail is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_assistance_personal_information_0".equals(tag)) {
          return new ActivityAssistancePersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistance_personal_information is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_associated_device_0".equals(tag)) {
          return new ActivityAssociatedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_associated_device is invalid. Received: " + tag);
      }
      // The layout name appears in the tag, in the message and in the class name, so a rename has
      // to touch all three. If the tag string alone is changed, views carrying the old tag fail
      // this check.
      case  28: {
        if ("layout/activity_authentication_idactivity_0".equals(tag)) {
          return new ActivityAuthenticationIdactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_idactivity is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_big_data_galendar_range_0".equals(tag)) {
          return new ActivityBigDataGalendarRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_big_data_galendar_range is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_ble_configing_0".equals(tag)) {
          return new ActivityBleConfigingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ble_configing is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_boutique_0".equals(tag)) {
          return new ActivityBoutiqueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boutique is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_boutique_pop_0".equals(tag)) {
          return new ActivityBoutiquePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boutique_pop is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_bus_card_main_0".equals(tag)) {
          return new ActivityBusCardMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bus_card_main is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_bus_card_switch_0".equals(tag)) {
          return new ActivityBusCardSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bus_card_switch is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_card_authorization_code_0".equals(tag)) {
          return new ActivityCardAuthorizationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_authorization_code is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_card_authorization_info_0".equals(tag)) {
          return new ActivityCardAuthorizationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_authorization_info is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_card_authorization_records_0".equals(tag)) {
          return new ActivityCardAuthorizationRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_authorization_records is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_card_claim_0".equals(tag)) {
          return new ActivityCardClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_claim is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_card_label_0".equals(tag)) {
          return new ActivityCardLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_label is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_card_nfc_check_0".equals(tag)) {
          return new ActivityCardNfcCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_nfc_check is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_card_nfc_setting_0".equals(tag)) {
          return new ActivityCardNfcSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_nfc_setting is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_card_select_personnel_0".equals(tag)) {
          return new ActivityCardSelectPersonnelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_select_personnel is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_card_style_0".equals(tag)) {
          return new ActivityCardStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_style is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_card_to_examine_0".equals(tag)) {
          return new ActivityCardToExamineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_to_examine is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_card_visitor_0".equals(tag)) {
          return new ActivityCardVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_visitor is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_cd_creat_link_0".equals(tag)) {
          return new ActivityCdCreatLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cd_creat_link is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_change_detail_icon_0".equals(tag)) {
          return new ActivityChangeDetailIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_detail_icon is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_chat_report_0".equals(tag)) {
          return new ActivityChatReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_report is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_chci_check_0".equals(tag)) {
          return new ActivityChciCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chci_check is invalid. Received: " + tag);
      }
      // This is the highest id handled here. A layout given id 51 needs its own case, or this
      // method returns null for it.
      case  50: {
        if ("layout/activity_chci_contact_0".equals(tag)) {
          return new ActivityChciContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chci_contact is invalid. Received: " + tag);
      }
    }
    // Any id outside 1 to 50, including 0 and negative values, falls out of the switch and yields
    // null. Callers must read null as "no binding for this id here". A known id with a wrong tag
    // throws instead.
    return null;
  }

  /*
   * Maps internal layout ids to their binding classes; this part covers ids 51 to 100. Each id is
   * paired with exactly one layout tag and one binding class, and the three must be kept in step
   * when a layout is added or renamed. A mismatch is not caught earlier; it only shows up when the
   * view is bound, as the exception thrown below.
   */
  // Builds the binding for internal layout ids 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids outside 51 to 100 match no case and reach the null return at the end. Callers must send
    // other ids elsewhere or treat null as "not handled here".
    switch (internalId) {
      // Every case block has the same shape: match the tag, build the binding, otherwise throw. No
      // case falls through to the next one, because every path ends in a return or a throw.
      case 51: {
        // The literal is the receiver of equals, so a null tag never causes a NullPointerException
        // here. It just fails the match and leads to the IllegalArgumentException. The comparison
        // is exact, so a tag that differs only in its suffix, such as "layout/activity_claim_1",
        // is rejected.
        if ("layout/activity_claim_0".equals(tag)) {
          // A new binding is built on every call from the component and view as passed. Nothing
          // here keeps or reuses an earlier instance.
          return new ActivityClaimBindingImpl(component, view);
        }
        // Throwing instead of returning null separates a known id with the wrong tag from an id
        // this method does not handle. The message includes the received tag, which string
        // concatenation prints as "null" when the tag is absent, so the mismatched layout can be
        // identified.
        throw new IllegalArgumentException("The tag for activity_claim is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_clock_history_0".equals(tag)) {
          return new ActivityClockHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_history is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_clock_in_success_0".equals(tag)) {
          return new ActivityClockInSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_in_success is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new ActivityCommonWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_community_disposal_0".equals(tag)) {
          return new ActivityCommunityDisposalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_disposal is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_community_manager_0".equals(tag)) {
          return new ActivityCommunityManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_manager is invalid. Received: " + tag);
      }
      // This tag differs from activity_community_manager in case 56 only by the _info suffix.
      // Because equals never matches a prefix, the two layouts cannot be mistaken for each other.
      case 57: {
        if ("layout/activity_community_manager_info_0".equals(tag)) {
          return new ActivityCommunityManagerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_manager_info is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_community_screens_0".equals(tag)) {
          return new ActivityCommunityScreensBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_screens is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_community_service_0".equals(tag)) {
          return new ActivityCommunityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_service is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_community_warning_0".equals(tag)) {
          return new ActivityCommunityWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_warning is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_coupon_dialog_0".equals(tag)) {
          return new ActivityCouponDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_dialog is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_creat_agenda_0".equals(tag)) {
          return new ActivityCreatAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creat_agenda is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_critical_select_device_0".equals(tag)) {
          return new ActivityCriticalSelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_critical_select_device is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_critical_settings_0".equals(tag)) {
          return new ActivityCriticalSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_critical_settings is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_critical_warning_0".equals(tag)) {
          return new ActivityCriticalWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_critical_warning is invalid. Received: " + tag);
      }
      // This tag extends activity_critical_warning from case 65 with _add_device. The exact match
      // keeps the two ids apart even though one name starts with the other.
      case 66: {
        if ("layout/activity_critical_warning_add_device_0".equals(tag)) {
          return new ActivityCriticalWarningAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_critical_warning_add_device is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_custom_scene_detail_0".equals(tag)) {
          return new ActivityCustomSceneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_scene_detail is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_data_traffic_0".equals(tag)) {
          return new ActivityDataTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_traffic is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_dc_0".equals(tag)) {
          return new ActivityDcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dc is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_delete_gate_way_0".equals(tag)) {
          return new ActivityDeleteGateWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_gate_way is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_device_abnormol_info_0".equals(tag)) {
          return new ActivityDeviceAbnormolInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_abnormol_info is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_device_address_0".equals(tag)) {
          return new ActivityDeviceAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_address is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_device_alarm_notification_0".equals(tag)) {
          return new ActivityDeviceAlarmNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_alarm_notification is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_device_detail_0".equals(tag)) {
          return new ActivityDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_device_detail_more_0".equals(tag)) {
          return new ActivityDeviceDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_detail_more is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_device_detail_right_0".equals(tag)) {
          return new ActivityDeviceDetailRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_detail_right is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_device_dialog_0".equals(tag)) {
          return new ActivityDeviceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_dialog is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_device_list_0".equals(tag)) {
          return new ActivityDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_device_operation_0".equals(tag)) {
          return new ActivityDeviceOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_operation is invalid. Received: " + tag);
      }
      // activity_device_select here and activity_devices_select in case 86 differ by one letter.
      // They are separate layouts with separate ids and binding classes, so a mix-up between them
      // shows only as the tag exception.
      case 80: {
        if ("layout/activity_device_select_0".equals(tag)) {
          return new ActivityDeviceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_select is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_device_set_address_0".equals(tag)) {
          return new ActivityDeviceSetAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_set_address is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_device_share_fx_0".equals(tag)) {
          return new ActivityDeviceShareFxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_share_fx is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_device_share_gx_0".equals(tag)) {
          return new ActivityDeviceShareGxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_share_gx is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_device_updata_address_0".equals(tag)) {
          return new ActivityDeviceUpdataAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_updata_address is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_device_video_list_0".equals(tag)) {
          return new ActivityDeviceVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_video_list is invalid. Received: " + tag);
      }
      // This is the plural form of case 80's layout, and it maps to
      // ActivityDevicesSelectBindingImpl, not ActivityDeviceSelectBindingImpl.
      case 86: {
        if ("layout/activity_devices_select_0".equals(tag)) {
          return new ActivityDevicesSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_devices_select is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_disaster_situation_0".equals(tag)) {
          return new ActivityDisasterSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disaster_situation is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_discuss_0".equals(tag)) {
          return new ActivityDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discuss is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_door_lock_pwd_0".equals(tag)) {
          return new ActivityDoorLockPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_lock_pwd is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_door_lock_record_0".equals(tag)) {
          return new ActivityDoorLockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_lock_record is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_door_user_manage_0".equals(tag)) {
          return new ActivityDoorUserManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_user_manage is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_dr_0".equals(tag)) {
          return new ActivityDrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dr is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_eam_0".equals(tag)) {
          return new ActivityEamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eam is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_edit_gate_way_name_0".equals(tag)) {
          return new ActivityEditGateWayNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_gate_way_name is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_eeh_0".equals(tag)) {
          return new ActivityEehBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eeh is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_empty_0".equals(tag)) {
          return new ActivityEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_er_0".equals(tag)) {
          return new ActivityErBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_er is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_ew_detail_0".equals(tag)) {
          return new ActivityEwDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ew_detail is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_ew_screen_0".equals(tag)) {
          return new ActivityEwScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ew_screen is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/activity_excute_loading_0".equals(tag)) {
          return new ActivityExcuteLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_excute_loading is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId is not in 51 to 100, since every case either
    // returns or throws. A null result therefore means "not handled here", never "tag did not
    // match".
    return null;
  }

  // Maps layout tags to generated binding classes. The private helper below picks the
  // binding for a layout id, checks the tag, and creates the matching binding implementation.
  /**
   * Handles only internal layout ids 101 to 150, one case per layout, with the cases in
   * alphabetical order of layout name. Each id must stay paired with the same tag string and
   * binding class. If two cases swap their bodies, a view gets the binding written for another
   * layout's structure, or a valid view is rejected.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A known id with a bad tag throws, but an id with no case falls out of the switch and returns
    // null. Callers must treat null as "no binding here", not as a failed tag check.
    switch(internalId) {
      // Every case has the same three steps: compare the tag to one exact string, build the
      // matching Impl, or throw with the received tag in the message.
      case  101: {
        // The string literal is the receiver of equals, so a null tag never raises a
        // NullPointerException. A null tag falls through to the throw, and the message then reads
        // "Received: null". Only the exact text with the "_0" suffix is accepted. Any other
        // suffix, spacing or case throws.
        if ("layout/activity_expand_contacts_0".equals(tag)) {
          // The component and view are passed through unchanged. The Impl is built only after the
          // tag check passes, so a rejected view never gets a binding object.
          return new ActivityExpandContactsBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, marks a mismatch between the id and the view's
        // tag as an error. It is kept distinct from the unknown-id null result.
        throw  new IllegalArgumentException("The tag for activity_expand_contacts is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_extend_card_0".equals(tag)) {
          return new ActivityExtendCardBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_extend_card is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_extend_coupon_0".equals(tag)) {
          return new ActivityExtendCouponBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_extend_coupon is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_form_signing_web_0".equals(tag)) {
          return new ActivityFormSigningWebBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_form_signing_web is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_fresh_registration_0".equals(tag)) {
          return new ActivityFreshRegistrationBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_fresh_registration is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_front_page_list_seach_0".equals(tag)) {
          return new ActivityFrontPageListSeachBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_front_page_list_seach is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_gate_way_detail_0".equals(tag)) {
          return new ActivityGateWayDetailBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_gate_way_detail is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_gateway_success_0".equals(tag)) {
          return new ActivityGatewaySuccessBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_gateway_success is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_great_health_0".equals(tag)) {
          return new ActivityGreatHealthBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_great_health is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_great_health_detail_0".equals(tag)) {
          return new ActivityGreatHealthDetailBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_great_health_detail is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_help_up_num_0".equals(tag)) {
          return new ActivityHelpUpNumBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_help_up_num is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_help_wd_0".equals(tag)) {
          return new ActivityHelpWdBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_help_wd is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_hep_pd_0".equals(tag)) {
          return new ActivityHepPdBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_hep_pd is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_horizontal_web_0".equals(tag)) {
          return new ActivityHorizontalWebBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_horizontal_web is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_humiture_detail_0".equals(tag)) {
          return new ActivityHumitureDetailBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_humiture_detail is invalid. Received: " + tag);
      }
      // Example: id 116 with tag "layout/activity_iot_0" returns an ActivityIotBindingImpl. The
      // same id with "layout/activity_iot_record_0" throws, even though that tag is the valid one
      // for id 117. Each id accepts exactly one tag.
      case  116: {
        if ("layout/activity_iot_0".equals(tag)) {
          return new ActivityIotBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_iot is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_iot_record_0".equals(tag)) {
          return new ActivityIotRecordBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_iot_record is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_label_select_user_0".equals(tag)) {
          return new ActivityLabelSelectUserBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_label_select_user is invalid. Received: " + tag);
      }
      // activity_live here and activity_live_new at id 121 are separate layouts with separate
      // tags. A tag is matched in full, never by prefix, so "layout/activity_live_new_0" is
      // rejected under id 119.
      case  119: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_live_check_password_dialog_0".equals(tag)) {
          return new ActivityLiveCheckPasswordDialogBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_live_check_password_dialog is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_live_new_0".equals(tag)) {
          return new ActivityLiveNewBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_live_new is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_live_popup_down_file_0".equals(tag)) {
          return new ActivityLivePopupDownFileBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_live_popup_down_file is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_live_share_0".equals(tag)) {
          return new ActivityLiveShareBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_live_share is invalid. Received: " + tag);
      }
      // The tag reads "load3d" with no separator, matching ActivityLoad3dWebBindingImpl. Tags are
      // compared exactly as written, so the spelling in the literal must match the tag on the
      // view.
      case  124: {
        if ("layout/activity_load3d_web_0".equals(tag)) {
          return new ActivityLoad3dWebBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_load3d_web is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_manager_info_list_0".equals(tag)) {
          return new ActivityManagerInfoListBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_manager_info_list is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_me_0".equals(tag)) {
          return new ActivityMeBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_me is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_meeting_0".equals(tag)) {
          return new ActivityMeetingBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_meeting is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_meeting_create_func_0".equals(tag)) {
          return new ActivityMeetingCreateFuncBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_meeting_create_func is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_meeting_detail_0".equals(tag)) {
          return new ActivityMeetingDetailBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_meeting_detail is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_meeting_member_list_0".equals(tag)) {
          return new ActivityMeetingMemberListBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_meeting_member_list is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_meeting_new_0".equals(tag)) {
          return new ActivityMeetingNewBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_meeting_new is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_monitor_info_0".equals(tag)) {
          return new ActivityMonitorInfoBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_monitor_info is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_monitoring_radar_0".equals(tag)) {
          return new ActivityMonitoringRadarBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_monitoring_radar is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_monitoring_water_0".equals(tag)) {
          return new ActivityMonitoringWaterBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_monitoring_water is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_my_pdf_viewer_0".equals(tag)) {
          return new ActivityMyPdfViewerBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_my_pdf_viewer is invalid. Received: " + tag);
      }
      // The names "chci", "vertify" at 294 and "seach" at 96 are used exactly as they appear in
      // the tags. Changing the spelling in one place only would make every view of that layout
      // throw.
      case  136: {
        if ("layout/activity_new_chci_mate_0".equals(tag)) {
          return new ActivityNewChciMateBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_new_chci_mate is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_new_clock_in_0".equals(tag)) {
          return new ActivityNewClockInBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_new_clock_in is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_new_rcu_key_0".equals(tag)) {
          return new ActivityNewRcuKeyBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_new_rcu_key is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_new_vertify_code_0".equals(tag)) {
          return new ActivityNewVertifyCodeBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_new_vertify_code is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_news_total_record_0".equals(tag)) {
          return new ActivityNewsTotalRecordBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_news_total_record is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_nfc_beam_file_send_0".equals(tag)) {
          return new ActivityNfcBeamFileSendBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_nfc_beam_file_send is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_nfc_beam_send_0".equals(tag)) {
          return new ActivityNfcBeamSendBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_nfc_beam_send is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_nfc_card_0".equals(tag)) {
          return new ActivityNfcCardBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_nfc_card is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_nfc_handle_0".equals(tag)) {
          return new ActivityNfcHandleBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_nfc_handle is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_nfc_main_0".equals(tag)) {
          return new ActivityNfcMainBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_nfc_main is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/activity_nfc_receive_0".equals(tag)) {
          return new ActivityNfcReceiveBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_nfc_receive is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/activity_nfc_write_product_0".equals(tag)) {
          return new ActivityNfcWriteProductBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_nfc_write_product is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_nfc_write_selfcard_0".equals(tag)) {
          return new ActivityNfcWriteSelfcardBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_nfc_write_selfcard is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_nfc_write_tag_0".equals(tag)) {
          return new ActivityNfcWriteTagBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_nfc_write_tag is invalid. Received: " + tag);
      }
      // Id 150 is the highest id this method handles. An id past it reaches the null return below,
      // not an exception.
      case  150: {
        if ("layout/activity_organization_0".equals(tag)) {
          return new ActivityOrganizationBindingImpl(component, view);
        }
        throw  new IllegalArgumentException("The tag for activity_organization is invalid. Received: " + tag);
      }
    }
    // Reached for any internalId outside 101 to 150. The tag is not inspected in that case, so
    // even a well-formed tag for a layout listed above yields null when the id does not match.
    return null;
  }

  /*
   * Maps a numeric layout id to its binding class and checks that the accompanying tag names the
   * same layout. Each id is tied to exactly one tag literal and one binding class. Renumbering a
   * layout therefore means changing the case label, the tag string and the constructor together, or
   * ids and bindings fall out of step.
   */
  // Given a layout id and a tag, checks the tag for layouts 151 to 200 and builds the
  // matching binding; returns null for other ids.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Callers see two different failures and must keep them apart. An id outside 151 through 200
    // gives null, while an id inside the range with a wrong tag throws IllegalArgumentException.
    // Every case either returns or throws, so control never falls through from one case into the
    // next.
    switch(internalId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the throw below. The match is exact and case sensitive:
        // "layout/activity_patrol_check" without the "_0" suffix is rejected, and so is
        // "layout/activity_patrol_check_detail_0".
        if ("layout/activity_patrol_check_0".equals(tag)) {
          // Each match constructs a fresh binding from the given component and view, and nothing
          // is cached here. Two calls with the same view and tag yield two distinct binding
          // objects.
          return new ActivityPatrolCheckBindingImpl(component, view);
        }
        // The message places the received tag after the layout name. String concatenation prints a
        // null tag as "null", so building the message cannot itself fail before the exception is
        // thrown.
        throw new IllegalArgumentException("The tag for activity_patrol_check is invalid. Received: " + tag);
      }
      case 152: {
        // Ids 151 and 152 share the prefix "activity_patrol_check". Because equals compares whole
        // strings, a tag for one of them never satisfies the other, whichever order the cases are
        // in.
        if ("layout/activity_patrol_check_detail_0".equals(tag)) {
          return new ActivityPatrolCheckDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol_check_detail is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/activity_pba_0".equals(tag)) {
          return new ActivityPbaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pba is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/activity_phone_book_0".equals(tag)) {
          return new ActivityPhoneBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_book is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/activity_play_demo_0".equals(tag)) {
          return new ActivityPlayDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_demo is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/activity_play_exactly_text_0".equals(tag)) {
          return new ActivityPlayExactlyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_exactly_text is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/activity_pm_detail_0".equals(tag)) {
          // For example, id 157 with tag "layout/activity_pm_detail_0" builds
          // ActivityPmDetailBindingImpl. The same id with "layout/activity_pm_detail_history_0"
          // throws, even though that string is the accepted tag for id 158.
          return new ActivityPmDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pm_detail is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/activity_pm_detail_history_0".equals(tag)) {
          return new ActivityPmDetailHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pm_detail_history is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/activity_pm_three_one_detail_0".equals(tag)) {
          return new ActivityPmThreeOneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pm_three_one_detail is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/activity_pp_0".equals(tag)) {
          return new ActivityPpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pp is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/activity_pro_meeting_main_0".equals(tag)) {
          return new ActivityProMeetingMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_meeting_main is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/activity_pro_scene_detail_0".equals(tag)) {
          return new ActivityProSceneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_scene_detail is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/activity_projection_screen_0".equals(tag)) {
          return new ActivityProjectionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_projection_screen is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/activity_quick_add_instruct_0".equals(tag)) {
          return new ActivityQuickAddInstructBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_add_instruct is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/activity_quick_ai_select_0".equals(tag)) {
          return new ActivityQuickAiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_ai_select is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/activity_quick_regist_0".equals(tag)) {
          return new ActivityQuickRegistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_regist is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/activity_radar_history_0".equals(tag)) {
          return new ActivityRadarHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_radar_history is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/activity_rcu_add_0".equals(tag)) {
          return new ActivityRcuAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rcu_add is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/activity_rcu_add_key_0".equals(tag)) {
          return new ActivityRcuAddKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rcu_add_key is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/activity_rcu_guid_0".equals(tag)) {
          return new ActivityRcuGuidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rcu_guid is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/activity_rcu_key_0".equals(tag)) {
          return new ActivityRcuKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rcu_key is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/activity_rcu_key_edit_0".equals(tag)) {
          return new ActivityRcuKeyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rcu_key_edit is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/activity_rcu_key_template_0".equals(tag)) {
          return new ActivityRcuKeyTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rcu_key_template is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/activity_rcu_list_0".equals(tag)) {
          return new ActivityRcuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rcu_list is invalid. Received: " + tag);
      }
      case 175: {
        // The "1" is part of the layout name activity_real_name1. The tag still ends in its own
        // "_0", giving "layout/activity_real_name1_0".
        if ("layout/activity_real_name1_0".equals(tag)) {
          return new ActivityRealName1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name1 is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/activity_receive_prize_0".equals(tag)) {
          return new ActivityReceivePrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_prize is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/activity_recommend_0".equals(tag)) {
          return new ActivityRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/activity_relation_device_0".equals(tag)) {
          return new ActivityRelationDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_device is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/activity_remote_control_0".equals(tag)) {
          return new ActivityRemoteControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_control is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/activity_river_monitoring_0".equals(tag)) {
          return new ActivityRiverMonitoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_river_monitoring is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/activity_river_monitoring_check_0".equals(tag)) {
          return new ActivityRiverMonitoringCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_river_monitoring_check is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/activity_rm_screen_0".equals(tag)) {
          return new ActivityRmScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rm_screen is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/activity_rm_search_0".equals(tag)) {
          return new ActivityRmSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rm_search is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/activity_robo_info_0".equals(tag)) {
          return new ActivityRoboInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_robo_info is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/activity_robot_detail_0".equals(tag)) {
          return new ActivityRobotDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_robot_detail is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/activity_rp_dialog_0".equals(tag)) {
          return new ActivityRpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rp_dialog is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/activity_scan_error_prompt_0".equals(tag)) {
          return new ActivityScanErrorPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_error_prompt is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/activity_scan_login_0".equals(tag)) {
          return new ActivityScanLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_login is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/activity_scene_new_function_0".equals(tag)) {
          return new ActivitySceneNewFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene_new_function is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/activity_scene_switch_0".equals(tag)) {
          return new ActivitySceneSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene_switch is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/activity_select_control_key_0".equals(tag)) {
          return new ActivitySelectControlKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_control_key is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/activity_select_devices_0".equals(tag)) {
          return new ActivitySelectDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_devices is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/activity_select_remote_control_0".equals(tag)) {
          return new ActivitySelectRemoteControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_remote_control is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/activity_select_result_switch_0".equals(tag)) {
          return new ActivitySelectResultSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_result_switch is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/activity_select_scenes_0".equals(tag)) {
          return new ActivitySelectScenesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_scenes is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/activity_select_term_0".equals(tag)) {
          return new ActivitySelectTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_term is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/activity_select_term_switch_0".equals(tag)) {
          return new ActivitySelectTermSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_term_switch is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/activity_selection_switch_icon_0".equals(tag)) {
          return new ActivitySelectionSwitchIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selection_switch_icon is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/activity_self_card_detail_new_0".equals(tag)) {
          return new ActivitySelfCardDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_card_detail_new is invalid. Received: " + tag);
      }
      // 200 is the top of this method's range. An id of 201 matches no case and reaches the null
      // return below, as does 150 at the low end.
      case 200: {
        if ("layout/activity_set_scene_switch_0".equals(tag)) {
          return new ActivitySetSceneSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_scene_switch is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 through 200. The tag is never inspected on this
    // path, so even a null or unrelated tag yields null here rather than an exception.
    return null;
  }

  /*
   * Maps layout ids to their generated binding classes. This part handles ids 201 to 250 and returns
   * null for any id it does not list. Every listed id must point to exactly one binding class and
   * one expected tag, so adding or renumbering a layout means editing both the case value and the
   * tag string.
   */
  // Creates the binding for a layout id after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Java matches cases by value, not by their order in the file, so ids 201 to 210 still resolve
    // correctly even though they come after 250. Moving a block changes nothing, but giving two
    // blocks the same id will not compile.
    switch(internalId) {
      case 211: {
        // The literal is on the left, so a view with no tag makes equals return false instead of
        // throwing a NullPointerException. That case then falls through to the
        // IllegalArgumentException below, and its message ends in "null". The comparison is exact,
        // including the "layout/" prefix and the "_0" suffix, so any other suffix or prefix is
        // rejected.
        if ("layout/activity_socket_task_list_0".equals(tag)) {
          return new ActivitySocketTaskListBindingImpl(component, view);
        }
        // A root view whose tag does not match the id fails here, and the message names the
        // layout. Without this, the code would build a binding class over a view hierarchy it was
        // not generated for.
        throw new IllegalArgumentException("The tag for activity_socket_task_list is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/activity_socket_timer_0".equals(tag)) {
          return new ActivitySocketTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_socket_timer is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/activity_speach_ble_config_0".equals(tag)) {
          return new ActivitySpeachBleConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speach_ble_config is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/activity_speach_func_list_0".equals(tag)) {
          return new ActivitySpeachFuncListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speach_func_list is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/activity_speach_set_tip_0".equals(tag)) {
          return new ActivitySpeachSetTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speach_set_tip is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/activity_speach_webview_0".equals(tag)) {
          return new ActivitySpeachWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speach_webview is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/activity_stock_out_0".equals(tag)) {
          return new ActivityStockOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_out is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/activity_store_control_panel_0".equals(tag)) {
          return new ActivityStoreControlPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_control_panel is invalid. Received: " + tag);
      }
      case 219: {
        // This tag must differ from the one for id 218 by the whole "_new" part. Because equals
        // needs a full match, a store_control_panel view can never be bound as
        // store_control_panel_new, or the other way round.
        if ("layout/activity_store_control_panel_new_0".equals(tag)) {
          return new ActivityStoreControlPanelNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_control_panel_new is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/activity_store_detail_0".equals(tag)) {
          return new ActivityStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/activity_store_device_warns_0".equals(tag)) {
          return new ActivityStoreDeviceWarnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_device_warns is invalid. Received: " + tag);
      }
      case 222: {
        // Ids 221, 222 and 223 share a common prefix but each needs its own full tag. A view
        // tagged activity_store_device_warns_new_second only passes under id 223.
        if ("layout/activity_store_device_warns_new_0".equals(tag)) {
          return new ActivityStoreDeviceWarnsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_device_warns_new is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/activity_store_device_warns_new_second_0".equals(tag)) {
          return new ActivityStoreDeviceWarnsNewSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_device_warns_new_second is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/activity_store_main_pop_0".equals(tag)) {
          return new ActivityStoreMainPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_main_pop is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/activity_store_theme_0".equals(tag)) {
          return new ActivityStoreThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_theme is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/activity_supervise_area_dialog_0".equals(tag)) {
          return new ActivitySuperviseAreaDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supervise_area_dialog is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/activity_switch_edit_0".equals(tag)) {
          return new ActivitySwitchEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_edit is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/activity_task_details_0".equals(tag)) {
          return new ActivityTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/activity_term_camera_online_0".equals(tag)) {
          return new ActivityTermCameraOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_camera_online is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/activity_term_lock_users_0".equals(tag)) {
          return new ActivityTermLockUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_lock_users is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/activity_term_select_air_all_0".equals(tag)) {
          return new ActivityTermSelectAirAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_select_air_all is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/activity_term_select_location_0".equals(tag)) {
          return new ActivityTermSelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_select_location is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/activity_term_select_pm_0".equals(tag)) {
          return new ActivityTermSelectPmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_select_pm is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/activity_term_select_smart_light_0".equals(tag)) {
          return new ActivityTermSelectSmartLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_select_smart_light is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/activity_term_select_thermostat_0".equals(tag)) {
          return new ActivityTermSelectThermostatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_select_thermostat is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/activity_term_select_time_0".equals(tag)) {
          return new ActivityTermSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_select_time is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/activity_term_select_weather_0".equals(tag)) {
          return new ActivityTermSelectWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_select_weather is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/activity_term_time_0".equals(tag)) {
          return new ActivityTermTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_time is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/activity_term_video_camera_0".equals(tag)) {
          return new ActivityTermVideoCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_video_camera is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/activity_term_weather_0".equals(tag)) {
          return new ActivityTermWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_weather is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/activity_terminal_list_0".equals(tag)) {
          return new ActivityTerminalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_list is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/activity_to_village_0".equals(tag)) {
          return new ActivityToVillageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_village is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/activity_total_details_0".equals(tag)) {
          return new ActivityTotalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_total_details is invalid. Received: " + tag);
      }
      case 244: {
        // The short tag activity_va is kept exactly as it stands. Its binding class name is built
        // from the same spelling, so renaming the layout means changing both this string and the
        // class.
        if ("layout/activity_va_0".equals(tag)) {
          return new ActivityVaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_va is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/activity_vb_clock_list_0".equals(tag)) {
          return new ActivityVbClockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vb_clock_list is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/activity_vb_web_view_0".equals(tag)) {
          return new ActivityVbWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vb_web_view is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/activity_village_no_opened_0".equals(tag)) {
          return new ActivityVillageNoOpenedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_no_opened is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/activity_voice_box_info_0".equals(tag)) {
          return new ActivityVoiceBoxInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_box_info is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/activity_voice_box_more_0".equals(tag)) {
          return new ActivityVoiceBoxMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_box_more is invalid. Received: " + tag);
      }
      case 250: {
        // The tag spells the layout as w_h_m with underscores while the class is
        // ActivityWHMBindingImpl. Both the tag string and the message below must keep the
        // underscored form for the check to pass.
        if ("layout/activity_w_h_m_0".equals(tag)) {
          return new ActivityWHMBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_w_h_m is invalid. Received: " + tag);
      }
      case 201: {
        // Ids 201 to 210 follow the same rule as the cases above: an exact tag match builds the
        // binding, and any other tag, including null, throws.
        if ("layout/activity_share_card_0".equals(tag)) {
          return new ActivityShareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_card is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/activity_shopping_0".equals(tag)) {
          return new ActivityShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/activity_shopping_search_0".equals(tag)) {
          return new ActivityShoppingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_search is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/activity_showbig_bitmap_layout_0".equals(tag)) {
          return new ActivityShowbigBitmapLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_showbig_bitmap_layout is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/activity_shu_tong_0".equals(tag)) {
          return new ActivityShuTongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shu_tong is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/activity_shu_tong_dialog_0".equals(tag)) {
          return new ActivityShuTongDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shu_tong_dialog is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/activity_sm_emergency_detail_0".equals(tag)) {
          return new ActivitySmEmergencyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sm_emergency_detail is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/activity_smart_regulation_info_0".equals(tag)) {
          return new ActivitySmartRegulationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_regulation_info is invalid. Received: " + tag);
      }
      case 209: {
        // The spelling socke_count_down appears the same way in the tag, the message and the class
        // name ActivitySockeCountDownBindingImpl. Changing it in one place only makes every view
        // of this layout fail the check.
        if ("layout/activity_socke_count_down_0".equals(tag)) {
          return new ActivitySockeCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_socke_count_down is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/activity_socket_detail_0".equals(tag)) {
          return new ActivitySocketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_socket_detail is invalid. Received: " + tag);
      }
    }
    // A null return only means this method has no entry for the id. The tag is never examined in
    // this case and nothing is thrown, so an unknown id and a known id with a wrong tag behave
    // differently: null here versus IllegalArgumentException above.
    return null;
  }

  /*
   * Maps a layout's internal id and its view tag to the matching binding class. The method shown
   * reads no fields and keeps no state, so the same id and tag always lead to the same outcome: a
   * new binding of the same class, or the same exception.
   */
    // Checks the layout tag and creates the binding for internal layout ids 251 to 300.
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
            android.view.View view, int internalId, Object tag) {
        // The switch dispatches on the internal id, not on the tag. The tag only confirms that the
        // view was inflated from the layout that id stands for. A known id with a wrong tag
        // throws, while an id with no case falls through to the null return at the end.
        switch(internalId) {
            case 251: {
                // The literal is the receiver of equals, so a null tag yields false and reaches
                // the throw with "Received: null" rather than raising a NullPointerException. The
                // tag arrives as Object, and String.equals matches only a String with the same
                // characters, so a tag of any other type never matches even if its text is the
                // same. Only the exact "_0" form passes; any other prefix or suffix throws.
                if ("layout/activity_w_m_p_0".equals(tag)) {
                    // A new binding object is built on every call. Nothing here caches one or
                    // reuses it for the same view, so calling twice for one view gives two
                    // separate bindings.
                    return new ActivityWMPBindingImpl(component, view);
                }
                // The message carries both the expected layout name and the received tag, which
                // makes an id and layout mismatch traceable from the stack trace. Throwing here,
                // instead of returning null, means a view from another layout never gets a binding
                // of this type.
                throw new IllegalArgumentException("The tag for activity_w_m_p is invalid. Received: " + tag);
            }
            // In every case the id, the tag literal and the binding class must all name the same
            // layout. If the literal stops equalling the tag that the inflated view carries, every
            // call for that id throws. If only the class changes, the wrong binding type is built
            // without any error.
            case 252: {
                if ("layout/activity_warning_disposal_0".equals(tag)) {
                    return new ActivityWarningDisposalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_warning_disposal is invalid. Received: " + tag);
            }
            case 253: {
                if ("layout/activity_warning_list_0".equals(tag)) {
                    return new ActivityWarningListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_warning_list is invalid. Received: " + tag);
            }
            case 254: {
                if ("layout/activity_water_device_equipment_warning_0".equals(tag)) {
                    return new ActivityWaterDeviceEquipmentWarningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_water_device_equipment_warning is invalid. Received: " + tag);
            }
            case 255: {
                if ("layout/activity_water_device_right_0".equals(tag)) {
                    return new ActivityWaterDeviceRightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_water_device_right is invalid. Received: " + tag);
            }
            case 256: {
                if ("layout/activity_water_eletricy_detail_0".equals(tag)) {
                    return new ActivityWaterEletricyDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_water_eletricy_detail is invalid. Received: " + tag);
            }
            case 257: {
                if ("layout/activity_water_history_0".equals(tag)) {
                    return new ActivityWaterHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_water_history is invalid. Received: " + tag);
            }
            case 258: {
                if ("layout/activity_weather_history_0".equals(tag)) {
                    return new ActivityWeatherHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather_history is invalid. Received: " + tag);
            }
            case 259: {
                if ("layout/activity_weather_station_0".equals(tag)) {
                    return new ActivityWeatherStationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather_station is invalid. Received: " + tag);
            }
            case 260: {
                if ("layout/activity_wifi_camera_network_set_0".equals(tag)) {
                    return new ActivityWifiCameraNetworkSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wifi_camera_network_set is invalid. Received: " + tag);
            }
            case 261: {
                if ("layout/activity_wireless_gateway_0".equals(tag)) {
                    return new ActivityWirelessGatewayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wireless_gateway is invalid. Received: " + tag);
            }
            case 262: {
                if ("layout/activity_work_notice_detail_0".equals(tag)) {
                    return new ActivityWorkNoticeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_work_notice_detail is invalid. Received: " + tag);
            }
            // The ids follow the layout names in alphabetical order, not their kind. Activity,
            // card, dialog and fragment layouts share one continuous run of numbers, so the id
            // alone says nothing about which kind of screen it belongs to.
            case 263: {
                if ("layout/card_style_layout_0".equals(tag)) {
                    return new CardStyleLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for card_style_layout is invalid. Received: " + tag);
            }
            case 264: {
                if ("layout/chat_record_container_pre_0".equals(tag)) {
                    return new ChatRecordContainerPreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_record_container_pre is invalid. Received: " + tag);
            }
            case 265: {
                if ("layout/details_tota_tip_0".equals(tag)) {
                    return new DetailsTotaTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for details_tota_tip is invalid. Received: " + tag);
            }
            case 266: {
                if ("layout/dialog_ai_modify_0".equals(tag)) {
                    return new DialogAiModifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ai_modify is invalid. Received: " + tag);
            }
            case 267: {
                if ("layout/dialog_collect_list_0".equals(tag)) {
                    return new DialogCollectListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_collect_list is invalid. Received: " + tag);
            }
            case 268: {
                if ("layout/dialog_edit_user_info_0".equals(tag)) {
                    return new DialogEditUserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_edit_user_info is invalid. Received: " + tag);
            }
            case 269: {
                if ("layout/dialog_edit_user_tags_0".equals(tag)) {
                    return new DialogEditUserTagsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_edit_user_tags is invalid. Received: " + tag);
            }
            case 270: {
                if ("layout/dialog_no_chci_contact_0".equals(tag)) {
                    return new DialogNoChciContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_no_chci_contact is invalid. Received: " + tag);
            }
            case 271: {
                if ("layout/dialog_share_im_0".equals(tag)) {
                    return new DialogShareImBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_im is invalid. Received: " + tag);
            }
            // Fragment layouts start at this id and run through the end of the switch.
            case 272: {
                if ("layout/fragment_aava_0".equals(tag)) {
                    return new FragmentAavaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_aava is invalid. Received: " + tag);
            }
            case 273: {
                if ("layout/fragment_air_template_matching_0".equals(tag)) {
                    return new FragmentAirTemplateMatchingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_air_template_matching is invalid. Received: " + tag);
            }
            case 274: {
                if ("layout/fragment_all_pos_0".equals(tag)) {
                    return new FragmentAllPosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_pos is invalid. Received: " + tag);
            }
            // fragment_all_pos and fragment_all_pos_pro are separate layouts with separate tags.
            // Because the check is exact equality, neither tag is accepted under the other's id,
            // even though one name starts with the other.
            case 275: {
                if ("layout/fragment_all_pos_pro_0".equals(tag)) {
                    return new FragmentAllPosProBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_pos_pro is invalid. Received: " + tag);
            }
            case 276: {
                if ("layout/fragment_ar_0".equals(tag)) {
                    return new FragmentArBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ar is invalid. Received: " + tag);
            }
            case 277: {
                if ("layout/fragment_assistance_main_0".equals(tag)) {
                    return new FragmentAssistanceMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_assistance_main is invalid. Received: " + tag);
            }
            case 278: {
                if ("layout/fragment_big_data_0".equals(tag)) {
                    return new FragmentBigDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_big_data is invalid. Received: " + tag);
            }
            case 279: {
                if ("layout/fragment_big_info_layout_0".equals(tag)) {
                    return new FragmentBigInfoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_big_info_layout is invalid. Received: " + tag);
            }
            case 280: {
                if ("layout/fragment_big_type_analysis_chart_0".equals(tag)) {
                    return new FragmentBigTypeAnalysisChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_big_type_analysis_chart is invalid. Received: " + tag);
            }
            case 281: {
                if ("layout/fragment_big_user_face_chart_0".equals(tag)) {
                    return new FragmentBigUserFaceChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_big_user_face_chart is invalid. Received: " + tag);
            }
            case 282: {
                if ("layout/fragment_big_user_gender_age_chart_0".equals(tag)) {
                    return new FragmentBigUserGenderAgeChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_big_user_gender_age_chart is invalid. Received: " + tag);
            }
            case 283: {
                if ("layout/fragment_big_user_gender_chart_0".equals(tag)) {
                    return new FragmentBigUserGenderChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_big_user_gender_chart is invalid. Received: " + tag);
            }
            case 284: {
                if ("layout/fragment_blower_0".equals(tag)) {
                    return new FragmentBlowerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blower is invalid. Received: " + tag);
            }
            case 285: {
                if ("layout/fragment_business_card_0".equals(tag)) {
                    return new FragmentBusinessCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_business_card is invalid. Received: " + tag);
            }
            case 286: {
                if ("layout/fragment_business_card_pack_0".equals(tag)) {
                    return new FragmentBusinessCardPackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_business_card_pack is invalid. Received: " + tag);
            }
            case 287: {
                if ("layout/fragment_card_my_visited_0".equals(tag)) {
                    return new FragmentCardMyVisitedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_my_visited is invalid. Received: " + tag);
            }
            case 288: {
                if ("layout/fragment_card_statistics_0".equals(tag)) {
                    return new FragmentCardStatisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_statistics is invalid. Received: " + tag);
            }
            case 289: {
                if ("layout/fragment_clock_0".equals(tag)) {
                    return new FragmentClockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clock is invalid. Received: " + tag);
            }
            case 290: {
                if ("layout/fragment_command_center_0".equals(tag)) {
                    return new FragmentCommandCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_command_center is invalid. Received: " + tag);
            }
            case 291: {
                if ("layout/fragment_community_administer_0".equals(tag)) {
                    return new FragmentCommunityAdministerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_administer is invalid. Received: " + tag);
            }
            case 292: {
                if ("layout/fragment_community_manager_event_0".equals(tag)) {
                    return new FragmentCommunityManagerEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_manager_event is invalid. Received: " + tag);
            }
            case 293: {
                if ("layout/fragment_community_manager_home_0".equals(tag)) {
                    return new FragmentCommunityManagerHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_manager_home is invalid. Received: " + tag);
            }
            case 294: {
                if ("layout/fragment_community_manager_info_0".equals(tag)) {
                    return new FragmentCommunityManagerInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_manager_info is invalid. Received: " + tag);
            }
            case 295: {
                if ("layout/fragment_community_manager_web_0".equals(tag)) {
                    return new FragmentCommunityManagerWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_manager_web is invalid. Received: " + tag);
            }
            case 296: {
                if ("layout/fragment_community_service_0".equals(tag)) {
                    return new FragmentCommunityServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_service is invalid. Received: " + tag);
            }
            case 297: {
                if ("layout/fragment_conditioner_0".equals(tag)) {
                    return new FragmentConditionerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_conditioner is invalid. Received: " + tag);
            }
            case 298: {
                if ("layout/fragment_control_panel_0".equals(tag)) {
                    return new FragmentControlPanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_control_panel is invalid. Received: " + tag);
            }
            // fragment_control_panel, fragment_control_panel_new and
            // fragment_control_panel_new_scroll differ only by suffix. Each id accepts only its
            // own full tag, so a view from one of these layouts passed with a neighbouring id
            // throws instead of being bound as a near match.
            case 299: {
                if ("layout/fragment_control_panel_new_0".equals(tag)) {
                    return new FragmentControlPanelNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_control_panel_new is invalid. Received: " + tag);
            }
            case 300: {
                if ("layout/fragment_control_panel_new_scroll_0".equals(tag)) {
                    return new FragmentControlPanelNewScrollBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_control_panel_new_scroll is invalid. Received: " + tag);
            }
        }
        // This is reached only when internalId lies outside 251 to 300, because every case either
        // returns or throws. An unknown id therefore gives the caller null, not an exception, and
        // the caller has to tell that apart from a failed tag check, which always throws.
        return null;
    }

  /*
   * Given a layout id and its tag, builds the matching view binding for the
   * fragment layouts numbered 301 through 350.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run from 301 to 350 without gaps. Each id is tied to exactly one tag and one binding
    // class, so an id, its tag string and its constructor must be changed together. Moving one of
    // them alone sends the view to a different binding or to the throw.
    switch(internalId) {
      case  301: {
        // The literal is the receiver, so a null tag compares false and reaches the throw instead
        // of raising a NullPointerException. The match is exact: the "layout/" prefix, the name
        // and the "_0" suffix must all agree. A tag with any other suffix for this id is rejected.
        if ("layout/fragment_curtains_0".equals(tag)) {
          // Each call builds a new binding from the given component and view. Nothing here caches
          // or reuses an earlier binding for the same view.
          return new FragmentCurtainsBindingImpl(component, view);
        }
        // A wrong tag for an id in range is an error and does not fall through to the null return.
        // The message repeats the received tag, which appears as "null" when the view carried
        // none.
        throw new IllegalArgumentException("The tag for fragment_curtains is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/fragment_curtains_pro_0".equals(tag)) {
          return new FragmentCurtainsProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_curtains_pro is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/fragment_curtains_rolling_0".equals(tag)) {
          return new FragmentCurtainsRollingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_curtains_rolling is invalid. Received: " + tag);
      }
      case  304: {
        // The tag, the message and the class name all spell the layout as fragment_data_treaffic.
        // The tag has to equal the layout's tag character for character, so the spelling changes
        // only together with the layout name.
        if ("layout/fragment_data_treaffic_0".equals(tag)) {
          return new FragmentDataTreafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_treaffic is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/fragment_device_an_0".equals(tag)) {
          return new FragmentDeviceAnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_an is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/fragment_device_of_pos_0".equals(tag)) {
          return new FragmentDeviceOfPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_of_pos is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/fragment_device_sell_0".equals(tag)) {
          return new FragmentDeviceSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_sell is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/fragment_discuss_0".equals(tag)) {
          return new FragmentDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discuss is invalid. Received: " + tag);
      }
      case  309: {
        // The same spelling rule holds for fragment_door_detaoil. Tag, message and class must keep
        // the layout's name exactly as it stands.
        if ("layout/fragment_door_detaoil_0".equals(tag)) {
          return new FragmentDoorDetaoilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_door_detaoil is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/fragment_door_lock_0".equals(tag)) {
          return new FragmentDoorLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_door_lock is invalid. Received: " + tag);
      }
      case  311: {
        // The same spelling rule holds for fragment_electricy_meter. Tag, message and class must
        // keep the layout's name exactly as it stands.
        if ("layout/fragment_electricy_meter_0".equals(tag)) {
          return new FragmentElectricyMeterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electricy_meter is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/fragment_ew_0".equals(tag)) {
          return new FragmentEwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ew is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/fragment_ew_monitor_0".equals(tag)) {
          return new FragmentEwMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ew_monitor is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/fragment_face_0".equals(tag)) {
          return new FragmentFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/fragment_gas_valve_0".equals(tag)) {
          return new FragmentGasValveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gas_valve is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/fragment_infra_icon_0".equals(tag)) {
          return new FragmentInfraIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_infra_icon is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/fragment_infra_red_0".equals(tag)) {
          return new FragmentInfraRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_infra_red is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/fragment_iot_0".equals(tag)) {
          return new FragmentIotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iot is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/fragment_lamp_0".equals(tag)) {
          return new FragmentLampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lamp is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/fragment_lamp_cct_0".equals(tag)) {
          return new FragmentLampCctBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lamp_cct is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      case  324: {
        // This tag differs from the one under 318 only by the "parent_" part. Swapping the two
        // strings between cases would still pass the check and build the other binding class for
        // the view.
        if ("layout/fragment_parent_infra_0".equals(tag)) {
          return new FragmentParentInfraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_infra is invalid. Received: " + tag);
      }
      case  325: {
        // This tag differs from the one under 317 only by "parent_". The string comparison is the
        // only link between this id and FragmentParentInfraIconBindingImpl.
        if ("layout/fragment_parent_infra_icon_0".equals(tag)) {
          return new FragmentParentInfraIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_infra_icon is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/fragment_pick_label_0".equals(tag)) {
          return new FragmentPickLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_label is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/fragment_projection_0".equals(tag)) {
          return new FragmentProjectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_projection is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/fragment_quick_device_0".equals(tag)) {
          return new FragmentQuickDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_device is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/fragment_quick_scene_0".equals(tag)) {
          return new FragmentQuickSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_scene is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/fragment_replenishment_order_0".equals(tag)) {
          return new FragmentReplenishmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replenishment_order is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/fragment_rm_map_0".equals(tag)) {
          return new FragmentRmMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rm_map is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/fragment_scene_switch_0".equals(tag)) {
          return new FragmentSceneSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scene_switch is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/fragment_seek_help_0".equals(tag)) {
          return new FragmentSeekHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seek_help is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/fragment_sensor_0".equals(tag)) {
          return new FragmentSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sensor is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/fragment_service_party_0".equals(tag)) {
          return new FragmentServicePartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_party is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/fragment_shopping_mall_0".equals(tag)) {
          return new FragmentShoppingMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_mall is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/fragment_socket_0".equals(tag)) {
          return new FragmentSocketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_socket is invalid. Received: " + tag);
      }
      case  338: {
        // The id for fragment_socket_change_icon sits right after fragment_socket at 337. Each tag
        // is matched whole, so the shorter name never matches the longer one.
        if ("layout/fragment_socket_change_icon_0".equals(tag)) {
          return new FragmentSocketChangeIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_socket_change_icon is invalid. Received: " + tag);
      }
      case  339: {
        // The same spelling rule holds for fragment_staticstics. Tag, message and class must keep
        // the layout's name exactly as it stands.
        if ("layout/fragment_staticstics_0".equals(tag)) {
          return new FragmentStaticsticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staticstics is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/fragment_store_base_scene_0".equals(tag)) {
          return new FragmentStoreBaseSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_base_scene is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/fragment_store_custom_scene_0".equals(tag)) {
          return new FragmentStoreCustomSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_custom_scene is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/fragment_store_default_scene_0".equals(tag)) {
          return new FragmentStoreDefaultSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_default_scene is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/fragment_store_main_0".equals(tag)) {
          return new FragmentStoreMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_main is invalid. Received: " + tag);
      }
      case  344: {
        // fragment_store_main_pop follows fragment_store_main at 343. Exact equality keeps the two
        // apart even though one name begins with the other.
        if ("layout/fragment_store_main_pop_0".equals(tag)) {
          return new FragmentStoreMainPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_main_pop is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/fragment_store_pro_scene_0".equals(tag)) {
          return new FragmentStoreProSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_pro_scene is invalid. Received: " + tag);
      }
      case  346: {
        // Cases 340 to 349 hold ten store scene layouts with closely related names. Each has its
        // own binding class, so the tag in a case must name the same layout as the class it
        // constructs.
        if ("layout/fragment_store_scene_0".equals(tag)) {
          return new FragmentStoreSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_scene is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/fragment_store_smart_custom_scene_0".equals(tag)) {
          return new FragmentStoreSmartCustomSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_smart_custom_scene is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/fragment_store_smart_pro_scene_0".equals(tag)) {
          return new FragmentStoreSmartProSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_smart_pro_scene is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/fragment_store_smart_scene_0".equals(tag)) {
          return new FragmentStoreSmartSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_smart_scene is invalid. Received: " + tag);
      }
      case  350: {
        // 350 is the highest id handled here. An id above it skips every case and returns null.
        if ("layout/fragment_store_video_vp_0".equals(tag)) {
          return new FragmentStoreVideoVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_video_vp is invalid. Received: " + tag);
      }
    }
    // Only ids outside 301 to 350 get here. Every id inside the range either returns a binding or
    // throws, so a null result means the id is not one of this method's layouts, never that its
    // tag failed to match.
    return null;
  }

  /*
   * Maps internal layout ids to their generated binding implementations,
   * checking the layout tag of each view before construction.
   */
  /**
   * Builds the binding for an internal id in the block 351 to 400 inclusive. Each id maps to
   * exactly one layout tag and one binding class. An id outside this block returns null rather
   * than throwing, so a caller can tell "not handled here" apart from "handled here but the view
   * does not match".
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids are consecutive, one per case, with no gaps. Adding a layout in the middle of this
    // block shifts every later id, so the ids, tags and classes must be changed together.
    switch(internalId) {
      // Each case follows the same pattern: the view's tag must equal the full layout tag string,
      // or construction is refused with an exception.
      case  351: {
        // The string literal sits on the left, so a null tag or a tag that is not a String makes
        // equals return false instead of throwing a NullPointerException. Such a view falls
        // through to the exception below.
        if ("layout/fragment_switch_0".equals(tag)) {
          // The binding is built only after the tag check passes, so no binding object is ever
          // created for a view whose tag does not match.
          return new FragmentSwitchBindingImpl(component, view);
        }
        // The message names the layout and echoes the tag it received, so a null tag shows as
        // "Received: null" and a wrong layout shows its own tag. Once the id is matched, the
        // method never returns null for it.
        throw new IllegalArgumentException("The tag for fragment_switch is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/fragment_switch_detail_icon_0".equals(tag)) {
          return new FragmentSwitchDetailIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_detail_icon is invalid. Received: " + tag);
      }
      case  353: {
        // Here the tag spells the layout name as "fragment_t_v" while the class is
        // FragmentTVBindingImpl. The tag follows the layout name, not the class name, so a rename
        // must update the tag string, the message and the class separately.
        if ("layout/fragment_t_v_0".equals(tag)) {
          return new FragmentTVBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_t_v is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/fragment_thermostat_0".equals(tag)) {
          return new FragmentThermostatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thermostat is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/fragment_video_camera_0".equals(tag)) {
          return new FragmentVideoCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_camera is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/fragment_water_eletricy_vp_0".equals(tag)) {
          return new FragmentWaterEletricyVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_water_eletricy_vp is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/fragment_water_meter_0".equals(tag)) {
          return new FragmentWaterMeterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_water_meter is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/fragment_window_push_0".equals(tag)) {
          return new FragmentWindowPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_window_push is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/fragment_wisdom_party_0".equals(tag)) {
          return new FragmentWisdomPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wisdom_party is invalid. Received: " + tag);
      }
      case  360: {
        // Every tag in both methods ends in "_0". A view for the same layout whose tag ends in any
        // other suffix does not match and is rejected with the exception below.
        if ("layout/icon_anim_pup_0".equals(tag)) {
          return new IconAnimPupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_anim_pup is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/include_chat_card_save_img_0".equals(tag)) {
          return new IncludeChatCardSaveImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chat_card_save_img is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/include_chat_card_send_big_0".equals(tag)) {
          return new IncludeChatCardSendBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chat_card_send_big is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/include_chat_card_send_middle_0".equals(tag)) {
          return new IncludeChatCardSendMiddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chat_card_send_middle is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/include_collect_card_send_big_0".equals(tag)) {
          return new IncludeCollectCardSendBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_collect_card_send_big is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/include_dialog_pm_hint_layout_0".equals(tag)) {
          return new IncludeDialogPmHintLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dialog_pm_hint_layout is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/include_dialog_pm_three_hint_layout_0".equals(tag)) {
          return new IncludeDialogPmThreeHintLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dialog_pm_three_hint_layout is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/include_month_detail_dialog_0".equals(tag)) {
          return new IncludeMonthDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_month_detail_dialog is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/include_nfc_write_ing_layout_0".equals(tag)) {
          return new IncludeNfcWriteIngLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_nfc_write_ing_layout is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/include_results_title_0".equals(tag)) {
          return new IncludeResultsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_results_title is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/include_select_result_switch_0".equals(tag)) {
          return new IncludeSelectResultSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_select_result_switch is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/include_select_terms_switch_0".equals(tag)) {
          return new IncludeSelectTermsSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_select_terms_switch is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/include_selfcard_detail_top_title_0".equals(tag)) {
          return new IncludeSelfcardDetailTopTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_selfcard_detail_top_title is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/include_showbig_bitmap_layout_0".equals(tag)) {
          return new IncludeShowbigBitmapLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_showbig_bitmap_layout is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/include_staticstics_country_0".equals(tag)) {
          return new IncludeStaticsticsCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_staticstics_country is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/include_staticstics_home_0".equals(tag)) {
          return new IncludeStaticsticsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_staticstics_home is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/include_staticstics_kitchen_0".equals(tag)) {
          return new IncludeStaticsticsKitchenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_staticstics_kitchen is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/include_store_device_warns_search_0".equals(tag)) {
          return new IncludeStoreDeviceWarnsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_store_device_warns_search is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/include_store_main_title_0".equals(tag)) {
          return new IncludeStoreMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_store_main_title is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/include_terms_title_0".equals(tag)) {
          return new IncludeTermsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_terms_title is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/include_water_eletricy_chart_0".equals(tag)) {
          return new IncludeWaterEletricyChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_water_eletricy_chart is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/item_extend_card_0".equals(tag)) {
          return new ItemExtendCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_extend_card is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/item_extend_coupon_0".equals(tag)) {
          return new ItemExtendCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_extend_coupon is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/item_selfcard_chci_detail_new_0".equals(tag)) {
          return new ItemSelfcardChciDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selfcard_chci_detail_new is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/item_selfcard_chci_detail_title_new_0".equals(tag)) {
          return new ItemSelfcardChciDetailTitleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selfcard_chci_detail_title_new is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/item_selfcard_chci_shop_detail_new_0".equals(tag)) {
          return new ItemSelfcardChciShopDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selfcard_chci_shop_detail_new is invalid. Received: " + tag);
      }
      case  386: {
        // This tag extends the one in case 385 with "_small". Because the match is exact, neither
        // layout's view is accepted by the other's case.
        if ("layout/item_selfcard_chci_shop_detail_new_small_0".equals(tag)) {
          return new ItemSelfcardChciShopDetailNewSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selfcard_chci_shop_detail_new_small is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/item_selfcard_emtpy_new_0".equals(tag)) {
          return new ItemSelfcardEmtpyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selfcard_emtpy_new is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/item_selfcard_footer_new_0".equals(tag)) {
          return new ItemSelfcardFooterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selfcard_footer_new is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/item_selfcard_vertical_line_0".equals(tag)) {
          return new ItemSelfcardVerticalLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selfcard_vertical_line is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/item_user_tag_0".equals(tag)) {
          return new ItemUserTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_tag is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/item_user_tag_edit_0".equals(tag)) {
          return new ItemUserTagEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_tag_edit is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/main_info_header_layout_0".equals(tag)) {
          return new MainInfoHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_info_header_layout is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/meeting_introduce_pop_0".equals(tag)) {
          return new MeetingIntroducePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_introduce_pop is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/panel_top_title_change_module_0".equals(tag)) {
          return new PanelTopTitleChangeModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for panel_top_title_change_module is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/pop_card_privacy_set_0".equals(tag)) {
          return new PopCardPrivacySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_card_privacy_set is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/pop_func_layout_0".equals(tag)) {
          return new PopFuncLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_func_layout is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/shutong_introduce_pop_0".equals(tag)) {
          return new ShutongIntroducePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shutong_introduce_pop is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/sm_date_dialog_layout_0".equals(tag)) {
          return new SmDateDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sm_date_dialog_layout is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/sm_panel_content_0".equals(tag)) {
          return new SmPanelContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sm_panel_content is invalid. Received: " + tag);
      }
      // Case 400 is the last id this method handles. Id 401 and above belong to
      // internalGetViewDataBinding8, so a layout added after this one goes there and not here.
      case  400: {
        if ("layout/sm_panel_header_0".equals(tag)) {
          return new SmPanelHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sm_panel_header is invalid. Received: " + tag);
      }
    }
    // This return is reached only when the id is outside 351 to 400. Every matched id either
    // returns a binding or throws.
    return null;
  }

  /**
   * Builds the binding for an internal id in the block 401 to 408 inclusive, using the same
   * contract as the method above. It returns null for any id outside this block, and it throws
   * IllegalArgumentException when the id matches but the view's tag differs.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This block holds only eight ids. A new layout added after top_title_white would take id 409
    // and a new case here.
    switch(internalId) {
      case  401: {
        // As in the block above, the literal is compared against the tag, so a null tag falls
        // through to the exception and never causes a NullPointerException.
        if ("layout/sm_scene_dialog_layout_0".equals(tag)) {
          return new SmSceneDialogLayoutBindingImpl(component, view);
        }
        // Layouts named with "sm_scene" and "dialog_layout" differ only in the middle part of
        // their names, so the message names the exact layout whose tag failed to match.
        throw new IllegalArgumentException("The tag for sm_scene_dialog_layout is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/sm_scene_term_color_dialog_layout_0".equals(tag)) {
          return new SmSceneTermColorDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sm_scene_term_color_dialog_layout is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/sm_scene_term_repeat_dialog_layout_0".equals(tag)) {
          return new SmSceneTermRepeatDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sm_scene_term_repeat_dialog_layout is invalid. Received: " + tag);
      }
      // Cases 402 to 405 share the prefix "sm_scene_term_" and differ only in the middle word.
      // Each tag must still match its own case exactly, so a view for one of these dialogs is
      // never built with another's binding.
      case  404: {
        if ("layout/sm_scene_term_time_dialog_layout_0".equals(tag)) {
          return new SmSceneTermTimeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sm_scene_term_time_dialog_layout is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/sm_scene_term_weather_dialog_layout_0".equals(tag)) {
          return new SmSceneTermWeatherDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sm_scene_term_weather_dialog_layout is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/staticstics_top_title_0".equals(tag)) {
          return new StaticsticsTopTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staticstics_top_title is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/top_title_change_module_0".equals(tag)) {
          return new TopTitleChangeModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_title_change_module is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/top_title_white_0".equals(tag)) {
          return new TopTitleWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_title_white is invalid. Received: " + tag);
      }
    }
    // This return is reached only for ids outside 401 to 408. Ids handled by
    // internalGetViewDataBinding7 also land here and get null.
    return null;
  }

  /**
   * Returns the binding for one inflated root view, or null when layoutId is not mapped here. A
   * null result lets the caller try another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Convert once at the start, because the local id drives both the known/unknown check and the
    // choice of factory.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids are 1-based, so any value of 0 or below means the layout is unknown. In that case
    // the method returns null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant the view was inflated from, and it is handed to
      // the factory. It is read only after the id is known to be local, so views of other mappers
      // are never checked here.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be bound. This fails loudly instead
      // of returning null, so a wrongly prepared view is not silently treated as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, each handled by its own factory method.
      switch((localizedLayoutId - 1) / 50) {
        // Bucket index is (localizedLayoutId - 1) / 50. For example, 1 and 50 give 0, 51 gives 1,
        // and 408 gives 407 / 50 = 8. The subtraction keeps id 50 in the first bucket rather than
        // the second. The cases 0 to 8 cover local ids 1 to 450.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for a local id whose bucket has no case above (any id over
    // 450).
    return null;
  }

  /**
   * Variant for a layout whose root is several views, such as a merge layout. Only views[0] is
   * consulted for the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as the single-view overload applies here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check is kept so that a known layout with an untagged first view throws, the same
      // as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw returns null, whether or not the layout id is known here.
    return null;
  }

  /**
   * Resolves a tag string of the form "layout/<name>_0" to its R.layout id. Returns 0 when the tag
   * is null or is not one of this package's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag never reaches the map. It also avoids
    // forcing InnerLayoutIdLookup to load when there is nothing to look up.
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup.sKeys, so the nested class is initialized,
    // and its 408 entries filled, on the first non-null call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null. The check turns that into 0 instead of letting the Integer
    // unboxing throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a local binding-variable id to its name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned unchanged, with no default applied, unlike getLayoutId which
    // maps a miss to 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of library modules whose layouts this mapper does not handle. A fresh list
   * with new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Entries are added in a fixed order: the base adapters first, then the signature pad library,
    // base_library and collect_library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.belviro.base_library.DataBinderMapperImpl());
    result.add(new com.belviro.collect_library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the tag map is built only when getLayoutId first needs it, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are "layout/" + layout name + "_0", and values are the matching R.layout ids. The map
     * is filled once in the static block below and never changed afterwards. Given 408 as its
     * capacity, HashMap uses a table of 512 and a resize threshold of 512 * 0.75 = 384. The 408
     * entries below therefore pass that threshold once, and the table grows to 1024 during the
     * fill.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(408);

    static {
      // One put per layout, each key unique. A repeated key would replace the earlier value,
      // leaving one tag for that layout. The order of the puts has no effect on HashMap lookups.
      sKeys.put("layout/activity_aava_pop_0", com.example.com.belviro.R.layout.activity_aava_pop);
      sKeys.put("layout/activity_accurate_calendar_range_0", com.example.com.belviro.R.layout.activity_accurate_calendar_range);
      sKeys.put("layout/activity_accurate_user_info_0", com.example.com.belviro.R.layout.activity_accurate_user_info);
      sKeys.put("layout/activity_accurate_users_0", com.example.com.belviro.R.layout.activity_accurate_users);
      sKeys.put("layout/activity_accurate_users_promotion_0", com.example.com.belviro.R.layout.activity_accurate_users_promotion);
      sKeys.put("layout/activity_acoustic_wave_0", com.example.com.belviro.R.layout.activity_acoustic_wave);
      sKeys.put("layout/activity_activation_gate_way_0", com.example.com.belviro.R.layout.activity_activation_gate_way);
      sKeys.put("layout/activity_ad_banner_0", com.example.com.belviro.R.layout.activity_ad_banner);
      sKeys.put("layout/activity_add_alarm_clock_0", com.example.com.belviro.R.layout.activity_add_alarm_clock);
      sKeys.put("layout/activity_add_device_0", com.example.com.belviro.R.layout.activity_add_device);
      sKeys.put("layout/activity_add_device_select_address_0", com.example.com.belviro.R.layout.activity_add_device_select_address);
      sKeys.put("layout/activity_add_device_site_0", com.example.com.belviro.R.layout.activity_add_device_site);
      sKeys.put("layout/activity_add_devices_0", com.example.com.belviro.R.layout.activity_add_devices);
      sKeys.put("layout/activity_add_gateway_0", com.example.com.belviro.R.layout.activity_add_gateway);
      sKeys.put("layout/activity_add_people_0", com.example.com.belviro.R.layout.activity_add_people);
      sKeys.put("layout/activity_add_share_people_0", com.example.com.belviro.R.layout.activity_add_share_people);
      sKeys.put("layout/activity_agenda_0", com.example.com.belviro.R.layout.activity_agenda);
      sKeys.put("layout/activity_agenda_select_device_0", com.example.com.belviro.R.layout.activity_agenda_select_device);
      sKeys.put("layout/activity_ai_customer_list_0", com.example.com.belviro.R.layout.activity_ai_customer_list);
      sKeys.put("layout/activity_air_select_style_0", com.example.com.belviro.R.layout.activity_air_select_style);
      sKeys.put("layout/activity_appoint_anchor_0", com.example.com.belviro.R.layout.activity_appoint_anchor);
      sKeys.put("layout/activity_ar_0", com.example.com.belviro.R.layout.activity_ar);
      sKeys.put("layout/activity_ar_history_0", com.example.com.belviro.R.layout.activity_ar_history);
      sKeys.put("layout/activity_assistance_cabinet_0", com.example.com.belviro.R.layout.activity_assistance_cabinet);
      sKeys.put("layout/activity_assistance_cabinet_detail_0", com.example.com.belviro.R.layout.activity_assistance_cabinet_detail);
      sKeys.put("layout/activity_assistance_personal_information_0", com.example.com.belviro.R.layout.activity_assistance_personal_information);
      sKeys.put("layout/activity_associated_device_0", com.example.com.belviro.R.layout.activity_associated_device);
      sKeys.put("layout/activity_authentication_idactivity_0", com.example.com.belviro.R.layout.activity_authentication_idactivity);
      sKeys.put("layout/activity_big_data_galendar_range_0", com.example.com.belviro.R.layout.activity_big_data_galendar_range);
      sKeys.put("layout/activity_ble_configing_0", com.example.com.belviro.R.layout.activity_ble_configing);
      sKeys.put("layout/activity_boutique_0", com.example.com.belviro.R.layout.activity_boutique);
      sKeys.put("layout/activity_boutique_pop_0", com.example.com.belviro.R.layout.activity_boutique_pop);
      sKeys.put("layout/activity_bus_card_main_0", com.example.com.belviro.R.layout.activity_bus_card_main);
      sKeys.put("layout/activity_bus_card_switch_0", com.example.com.belviro.R.layout.activity_bus_card_switch);
      sKeys.put("layout/activity_card_authorization_code_0", com.example.com.belviro.R.layout.activity_card_authorization_code);
      sKeys.put("layout/activity_card_authorization_info_0", com.example.com.belviro.R.layout.activity_card_authorization_info);
      sKeys.put("layout/activity_card_authorization_records_0", com.example.com.belviro.R.layout.activity_card_authorization_records);
      sKeys.put("layout/activity_card_claim_0", com.example.com.belviro.R.layout.activity_card_claim);
      sKeys.put("layout/activity_card_label_0", com.example.com.belviro.R.layout.activity_card_label);
      sKeys.put("layout/activity_card_nfc_check_0", com.example.com.belviro.R.layout.activity_card_nfc_check);
      sKeys.put("layout/activity_card_nfc_setting_0", com.example.com.belviro.R.layout.activity_card_nfc_setting);
      sKeys.put("layout/activity_card_select_personnel_0", com.example.com.belviro.R.layout.activity_card_select_personnel);
      sKeys.put("layout/activity_card_style_0", com.example.com.belviro.R.layout.activity_card_style);
      sKeys.put("layout/activity_card_to_examine_0", com.example.com.belviro.R.layout.activity_card_to_examine);
      sKeys.put("layout/activity_card_visitor_0", com.example.com.belviro.R.layout.activity_card_visitor);
      sKeys.put("layout/activity_cd_creat_link_0", com.example.com.belviro.R.layout.activity_cd_creat_link);
      sKeys.put("layout/activity_change_detail_icon_0", com.example.com.belviro.R.layout.activity_change_detail_icon);
      sKeys.put("layout/activity_chat_report_0", com.example.com.belviro.R.layout.activity_chat_report);
      sKeys.put("layout/activity_chci_check_0", com.example.com.belviro.R.layout.activity_chci_check);
      sKeys.put("layout/activity_chci_contact_0", com.example.com.belviro.R.layout.activity_chci_contact);
      sKeys.put("layout/activity_claim_0", com.example.com.belviro.R.layout.activity_claim);
      sKeys.put("layout/activity_clock_history_0", com.example.com.belviro.R.layout.activity_clock_history);
      sKeys.put("layout/activity_clock_in_success_0", com.example.com.belviro.R.layout.activity_clock_in_success);
      sKeys.put("layout/activity_common_web_0", com.example.com.belviro.R.layout.activity_common_web);
      sKeys.put("layout/activity_community_disposal_0", com.example.com.belviro.R.layout.activity_community_disposal);
      sKeys.put("layout/activity_community_manager_0", com.example.com.belviro.R.layout.activity_community_manager);
      sKeys.put("layout/activity_community_manager_info_0", com.example.com.belviro.R.layout.activity_community_manager_info);
      sKeys.put("layout/activity_community_screens_0", com.example.com.belviro.R.layout.activity_community_screens);
      sKeys.put("layout/activity_community_service_0", com.example.com.belviro.R.layout.activity_community_service);
      sKeys.put("layout/activity_community_warning_0", com.example.com.belviro.R.layout.activity_community_warning);
      sKeys.put("layout/activity_coupon_dialog_0", com.example.com.belviro.R.layout.activity_coupon_dialog);
      sKeys.put("layout/activity_creat_agenda_0", com.example.com.belviro.R.layout.activity_creat_agenda);
      sKeys.put("layout/activity_critical_select_device_0", com.example.com.belviro.R.layout.activity_critical_select_device);
      sKeys.put("layout/activity_critical_settings_0", com.example.com.belviro.R.layout.activity_critical_settings);
      sKeys.put("layout/activity_critical_warning_0", com.example.com.belviro.R.layout.activity_critical_warning);
      sKeys.put("layout/activity_critical_warning_add_device_0", com.example.com.belviro.R.layout.activity_critical_warning_add_device);
      sKeys.put("layout/activity_custom_scene_detail_0", com.example.com.belviro.R.layout.activity_custom_scene_detail);
      sKeys.put("layout/activity_data_traffic_0", com.example.com.belviro.R.layout.activity_data_traffic);
      sKeys.put("layout/activity_dc_0", com.example.com.belviro.R.layout.activity_dc);
      sKeys.put("layout/activity_delete_gate_way_0", com.example.com.belviro.R.layout.activity_delete_gate_way);
      sKeys.put("layout/activity_device_abnormol_info_0", com.example.com.belviro.R.layout.activity_device_abnormol_info);
      sKeys.put("layout/activity_device_address_0", com.example.com.belviro.R.layout.activity_device_address);
      sKeys.put("layout/activity_device_alarm_notification_0", com.example.com.belviro.R.layout.activity_device_alarm_notification);
      sKeys.put("layout/activity_device_detail_0", com.example.com.belviro.R.layout.activity_device_detail);
      sKeys.put("layout/activity_device_detail_more_0", com.example.com.belviro.R.layout.activity_device_detail_more);
      sKeys.put("layout/activity_device_detail_right_0", com.example.com.belviro.R.layout.activity_device_detail_right);
      sKeys.put("layout/activity_device_dialog_0", com.example.com.belviro.R.layout.activity_device_dialog);
      sKeys.put("layout/activity_device_list_0", com.example.com.belviro.R.layout.activity_device_list);
      sKeys.put("layout/activity_device_operation_0", com.example.com.belviro.R.layout.activity_device_operation);
      sKeys.put("layout/activity_device_select_0", com.example.com.belviro.R.layout.activity_device_select);
      sKeys.put("layout/activity_device_set_address_0", com.example.com.belviro.R.layout.activity_device_set_address);
      sKeys.put("layout/activity_device_share_fx_0", com.example.com.belviro.R.layout.activity_device_share_fx);
      sKeys.put("layout/activity_device_share_gx_0", com.example.com.belviro.R.layout.activity_device_share_gx);
      sKeys.put("layout/activity_device_updata_address_0", com.example.com.belviro.R.layout.activity_device_updata_address);
      sKeys.put("layout/activity_device_video_list_0", com.example.com.belviro.R.layout.activity_device_video_list);
      sKeys.put("layout/activity_devices_select_0", com.example.com.belviro.R.layout.activity_devices_select);
      sKeys.put("layout/activity_disaster_situation_0", com.example.com.belviro.R.layout.activity_disaster_situation);
      sKeys.put("layout/activity_discuss_0", com.example.com.belviro.R.layout.activity_discuss);
      sKeys.put("layout/activity_door_lock_pwd_0", com.example.com.belviro.R.layout.activity_door_lock_pwd);
      sKeys.put("layout/activity_door_lock_record_0", com.example.com.belviro.R.layout.activity_door_lock_record);
      sKeys.put("layout/activity_door_user_manage_0", com.example.com.belviro.R.layout.activity_door_user_manage);
      sKeys.put("layout/activity_dr_0", com.example.com.belviro.R.layout.activity_dr);
      sKeys.put("layout/activity_eam_0", com.example.com.belviro.R.layout.activity_eam);
      sKeys.put("layout/activity_edit_gate_way_name_0", com.example.com.belviro.R.layout.activity_edit_gate_way_name);
      sKeys.put("layout/activity_eeh_0", com.example.com.belviro.R.layout.activity_eeh);
      sKeys.put("layout/activity_empty_0", com.example.com.belviro.R.layout.activity_empty);
      sKeys.put("layout/activity_er_0", com.example.com.belviro.R.layout.activity_er);
      sKeys.put("layout/activity_ew_detail_0", com.example.com.belviro.R.layout.activity_ew_detail);
      sKeys.put("layout/activity_ew_screen_0", com.example.com.belviro.R.layout.activity_ew_screen);
      sKeys.put("layout/activity_excute_loading_0", com.example.com.belviro.R.layout.activity_excute_loading);
      sKeys.put("layout/activity_expand_contacts_0", com.example.com.belviro.R.layout.activity_expand_contacts);
      sKeys.put("layout/activity_extend_card_0", com.example.com.belviro.R.layout.activity_extend_card);
      sKeys.put("layout/activity_extend_coupon_0", com.example.com.belviro.R.layout.activity_extend_coupon);
      sKeys.put("layout/activity_form_signing_web_0", com.example.com.belviro.R.layout.activity_form_signing_web);
      sKeys.put("layout/activity_fresh_registration_0", com.example.com.belviro.R.layout.activity_fresh_registration);
      sKeys.put("layout/activity_front_page_list_seach_0", com.example.com.belviro.R.layout.activity_front_page_list_seach);
      sKeys.put("layout/activity_gate_way_detail_0", com.example.com.belviro.R.layout.activity_gate_way_detail);
      sKeys.put("layout/activity_gateway_success_0", com.example.com.belviro.R.layout.activity_gateway_success);
      sKeys.put("layout/activity_great_health_0", com.example.com.belviro.R.layout.activity_great_health);
      sKeys.put("layout/activity_great_health_detail_0", com.example.com.belviro.R.layout.activity_great_health_detail);
      sKeys.put("layout/activity_help_up_num_0", com.example.com.belviro.R.layout.activity_help_up_num);
      sKeys.put("layout/activity_help_wd_0", com.example.com.belviro.R.layout.activity_help_wd);
      sKeys.put("layout/activity_hep_pd_0", com.example.com.belviro.R.layout.activity_hep_pd);
      sKeys.put("layout/activity_horizontal_web_0", com.example.com.belviro.R.layout.activity_horizontal_web);
      sKeys.put("layout/activity_humiture_detail_0", com.example.com.belviro.R.layout.activity_humiture_detail);
      sKeys.put("layout/activity_iot_0", com.example.com.belviro.R.layout.activity_iot);
      sKeys.put("layout/activity_iot_record_0", com.example.com.belviro.R.layout.activity_iot_record);
      sKeys.put("layout/activity_label_select_user_0", com.example.com.belviro.R.layout.activity_label_select_user);
      sKeys.put("layout/activity_live_0", com.example.com.belviro.R.layout.activity_live);
      sKeys.put("layout/activity_live_check_password_dialog_0", com.example.com.belviro.R.layout.activity_live_check_password_dialog);
      sKeys.put("layout/activity_live_new_0", com.example.com.belviro.R.layout.activity_live_new);
      sKeys.put("layout/activity_live_popup_down_file_0", com.example.com.belviro.R.layout.activity_live_popup_down_file);
      sKeys.put("layout/activity_live_share_0", com.example.com.belviro.R.layout.activity_live_share);
      sKeys.put("layout/activity_load3d_web_0", com.example.com.belviro.R.layout.activity_load3d_web);
      sKeys.put("layout/activity_manager_info_list_0", com.example.com.belviro.R.layout.activity_manager_info_list);
      sKeys.put("layout/activity_me_0", com.example.com.belviro.R.layout.activity_me);
      sKeys.put("layout/activity_meeting_0", com.example.com.belviro.R.layout.activity_meeting);
      sKeys.put("layout/activity_meeting_create_func_0", com.example.com.belviro.R.layout.activity_meeting_create_func);
      sKeys.put("layout/activity_meeting_detail_0", com.example.com.belviro.R.layout.activity_meeting_detail);
      sKeys.put("layout/activity_meeting_member_list_0", com.example.com.belviro.R.layout.activity_meeting_member_list);
      sKeys.put("layout/activity_meeting_new_0", com.example.com.belviro.R.layout.activity_meeting_new);
      sKeys.put("layout/activity_monitor_info_0", com.example.com.belviro.R.layout.activity_monitor_info);
      sKeys.put("layout/activity_monitoring_radar_0", com.example.com.belviro.R.layout.activity_monitoring_radar);
      sKeys.put("layout/activity_monitoring_water_0", com.example.com.belviro.R.layout.activity_monitoring_water);
      sKeys.put("layout/activity_my_pdf_viewer_0", com.example.com.belviro.R.layout.activity_my_pdf_viewer);
      sKeys.put("layout/activity_new_chci_mate_0", com.example.com.belviro.R.layout.activity_new_chci_mate);
      sKeys.put("layout/activity_new_clock_in_0", com.example.com.belviro.R.layout.activity_new_clock_in);
      sKeys.put("layout/activity_new_rcu_key_0", com.example.com.belviro.R.layout.activity_new_rcu_key);
      sKeys.put("layout/activity_new_vertify_code_0", com.example.com.belviro.R.layout.activity_new_vertify_code);
      sKeys.put("layout/activity_news_total_record_0", com.example.com.belviro.R.layout.activity_news_total_record);
      sKeys.put("layout/activity_nfc_beam_file_send_0", com.example.com.belviro.R.layout.activity_nfc_beam_file_send);
      sKeys.put("layout/activity_nfc_beam_send_0", com.example.com.belviro.R.layout.activity_nfc_beam_send);
      sKeys.put("layout/activity_nfc_card_0", com.example.com.belviro.R.layout.activity_nfc_card);
      sKeys.put("layout/activity_nfc_handle_0", com.example.com.belviro.R.layout.activity_nfc_handle);
      sKeys.put("layout/activity_nfc_main_0", com.example.com.belviro.R.layout.activity_nfc_main);
      sKeys.put("layout/activity_nfc_receive_0", com.example.com.belviro.R.layout.activity_nfc_receive);
      sKeys.put("layout/activity_nfc_write_product_0", com.example.com.belviro.R.layout.activity_nfc_write_product);
      sKeys.put("layout/activity_nfc_write_selfcard_0", com.example.com.belviro.R.layout.activity_nfc_write_selfcard);
      sKeys.put("layout/activity_nfc_write_tag_0", com.example.com.belviro.R.layout.activity_nfc_write_tag);
      sKeys.put("layout/activity_organization_0", com.example.com.belviro.R.layout.activity_organization);
      sKeys.put("layout/activity_patrol_check_0", com.example.com.belviro.R.layout.activity_patrol_check);
      sKeys.put("layout/activity_patrol_check_detail_0", com.example.com.belviro.R.layout.activity_patrol_check_detail);
      sKeys.put("layout/activity_pba_0", com.example.com.belviro.R.layout.activity_pba);
      sKeys.put("layout/activity_phone_book_0", com.example.com.belviro.R.layout.activity_phone_book);
      sKeys.put("layout/activity_play_demo_0", com.example.com.belviro.R.layout.activity_play_demo);
      sKeys.put("layout/activity_play_exactly_text_0", com.example.com.belviro.R.layout.activity_play_exactly_text);
      sKeys.put("layout/activity_pm_detail_0", com.example.com.belviro.R.layout.activity_pm_detail);
      sKeys.put("layout/activity_pm_detail_history_0", com.example.com.belviro.R.layout.activity_pm_detail_history);
      sKeys.put("layout/activity_pm_three_one_detail_0", com.example.com.belviro.R.layout.activity_pm_three_one_detail);
      sKeys.put("layout/activity_pp_0", com.example.com.belviro.R.layout.activity_pp);
      sKeys.put("layout/activity_pro_meeting_main_0", com.example.com.belviro.R.layout.activity_pro_meeting_main);
      sKeys.put("layout/activity_pro_scene_detail_0", com.example.com.belviro.R.layout.activity_pro_scene_detail);
      sKeys.put("layout/activity_projection_screen_0", com.example.com.belviro.R.layout.activity_projection_screen);
      sKeys.put("layout/activity_quick_add_instruct_0", com.example.com.belviro.R.layout.activity_quick_add_instruct);
      sKeys.put("layout/activity_quick_ai_select_0", com.example.com.belviro.R.layout.activity_quick_ai_select);
      sKeys.put("layout/activity_quick_regist_0", com.example.com.belviro.R.layout.activity_quick_regist);
      sKeys.put("layout/activity_radar_history_0", com.example.com.belviro.R.layout.activity_radar_history);
      sKeys.put("layout/activity_rcu_add_0", com.example.com.belviro.R.layout.activity_rcu_add);
      sKeys.put("layout/activity_rcu_add_key_0", com.example.com.belviro.R.layout.activity_rcu_add_key);
      sKeys.put("layout/activity_rcu_guid_0", com.example.com.belviro.R.layout.activity_rcu_guid);
      sKeys.put("layout/activity_rcu_key_0", com.example.com.belviro.R.layout.activity_rcu_key);
      sKeys.put("layout/activity_rcu_key_edit_0", com.example.com.belviro.R.layout.activity_rcu_key_edit);
      sKeys.put("layout/activity_rcu_key_template_0", com.example.com.belviro.R.layout.activity_rcu_key_template);
      sKeys.put("layout/activity_rcu_list_0", com.example.com.belviro.R.layout.activity_rcu_list);
      sKeys.put("layout/activity_real_name1_0", com.example.com.belviro.R.layout.activity_real_name1);
      sKeys.put("layout/activity_receive_prize_0", com.example.com.belviro.R.layout.activity_receive_prize);
      sKeys.put("layout/activity_recommend_0", com.example.com.belviro.R.layout.activity_recommend);
      sKeys.put("layout/activity_relation_device_0", com.example.com.belviro.R.layout.activity_relation_device);
      sKeys.put("layout/activity_remote_control_0", com.example.com.belviro.R.layout.activity_remote_control);
      sKeys.put("layout/activity_river_monitoring_0", com.example.com.belviro.R.layout.activity_river_monitoring);
      sKeys.put("layout/activity_river_monitoring_check_0", com.example.com.belviro.R.layout.activity_river_monitoring_check);
      sKeys.put("layout/activity_rm_screen_0", com.example.com.belviro.R.layout.activity_rm_screen);
      sKeys.put("layout/activity_rm_search_0", com.example.com.belviro.R.layout.activity_rm_search);
      sKeys.put("layout/activity_robo_info_0", com.example.com.belviro.R.layout.activity_robo_info);
      sKeys.put("layout/activity_robot_detail_0", com.example.com.belviro.R.layout.activity_robot_detail);
      sKeys.put("layout/activity_rp_dialog_0", com.example.com.belviro.R.layout.activity_rp_dialog);
      sKeys.put("layout/activity_scan_error_prompt_0", com.example.com.belviro.R.layout.activity_scan_error_prompt);
      sKeys.put("layout/activity_scan_login_0", com.example.com.belviro.R.layout.activity_scan_login);
      sKeys.put("layout/activity_scene_new_function_0", com.example.com.belviro.R.layout.activity_scene_new_function);
      sKeys.put("layout/activity_scene_switch_0", com.example.com.belviro.R.layout.activity_scene_switch);
      sKeys.put("layout/activity_select_control_key_0", com.example.com.belviro.R.layout.activity_select_control_key);
      sKeys.put("layout/activity_select_devices_0", com.example.com.belviro.R.layout.activity_select_devices);
      sKeys.put("layout/activity_select_remote_control_0", com.example.com.belviro.R.layout.activity_select_remote_control);
      sKeys.put("layout/activity_select_result_switch_0", com.example.com.belviro.R.layout.activity_select_result_switch);
      sKeys.put("layout/activity_select_scenes_0", com.example.com.belviro.R.layout.activity_select_scenes);
      sKeys.put("layout/activity_select_term_0", com.example.com.belviro.R.layout.activity_select_term);
      sKeys.put("layout/activity_select_term_switch_0", com.example.com.belviro.R.layout.activity_select_term_switch);
      sKeys.put("layout/activity_selection_switch_icon_0", com.example.com.belviro.R.layout.activity_selection_switch_icon);
      sKeys.put("layout/activity_self_card_detail_new_0", com.example.com.belviro.R.layout.activity_self_card_detail_new);
      sKeys.put("layout/activity_set_scene_switch_0", com.example.com.belviro.R.layout.activity_set_scene_switch);
      sKeys.put("layout/activity_share_card_0", com.example.com.belviro.R.layout.activity_share_card);
      sKeys.put("layout/activity_shopping_0", com.example.com.belviro.R.layout.activity_shopping);
      sKeys.put("layout/activity_shopping_search_0", com.example.com.belviro.R.layout.activity_shopping_search);
      sKeys.put("layout/activity_showbig_bitmap_layout_0", com.example.com.belviro.R.layout.activity_showbig_bitmap_layout);
      sKeys.put("layout/activity_shu_tong_0", com.example.com.belviro.R.layout.activity_shu_tong);
      sKeys.put("layout/activity_shu_tong_dialog_0", com.example.com.belviro.R.layout.activity_shu_tong_dialog);
      sKeys.put("layout/activity_sm_emergency_detail_0", com.example.com.belviro.R.layout.activity_sm_emergency_detail);
      sKeys.put("layout/activity_smart_regulation_info_0", com.example.com.belviro.R.layout.activity_smart_regulation_info);
      sKeys.put("layout/activity_socke_count_down_0", com.example.com.belviro.R.layout.activity_socke_count_down);
      sKeys.put("layout/activity_socket_detail_0", com.example.com.belviro.R.layout.activity_socket_detail);
      sKeys.put("layout/activity_socket_task_list_0", com.example.com.belviro.R.layout.activity_socket_task_list);
      sKeys.put("layout/activity_socket_timer_0", com.example.com.belviro.R.layout.activity_socket_timer);
      sKeys.put("layout/activity_speach_ble_config_0", com.example.com.belviro.R.layout.activity_speach_ble_config);
      sKeys.put("layout/activity_speach_func_list_0", com.example.com.belviro.R.layout.activity_speach_func_list);
      sKeys.put("layout/activity_speach_set_tip_0", com.example.com.belviro.R.layout.activity_speach_set_tip);
      sKeys.put("layout/activity_speach_webview_0", com.example.com.belviro.R.layout.activity_speach_webview);
      sKeys.put("layout/activity_stock_out_0", com.example.com.belviro.R.layout.activity_stock_out);
      sKeys.put("layout/activity_store_control_panel_0", com.example.com.belviro.R.layout.activity_store_control_panel);
      sKeys.put("layout/activity_store_control_panel_new_0", com.example.com.belviro.R.layout.activity_store_control_panel_new);
      sKeys.put("layout/activity_store_detail_0", com.example.com.belviro.R.layout.activity_store_detail);
      sKeys.put("layout/activity_store_device_warns_0", com.example.com.belviro.R.layout.activity_store_device_warns);
      sKeys.put("layout/activity_store_device_warns_new_0", com.example.com.belviro.R.layout.activity_store_device_warns_new);
      sKeys.put("layout/activity_store_device_warns_new_second_0", com.example.com.belviro.R.layout.activity_store_device_warns_new_second);
      sKeys.put("layout/activity_store_main_pop_0", com.example.com.belviro.R.layout.activity_store_main_pop);
      sKeys.put("layout/activity_store_theme_0", com.example.com.belviro.R.layout.activity_store_theme);
      sKeys.put("layout/activity_supervise_area_dialog_0", com.example.com.belviro.R.layout.activity_supervise_area_dialog);
      sKeys.put("layout/activity_switch_edit_0", com.example.com.belviro.R.layout.activity_switch_edit);
      sKeys.put("layout/activity_task_details_0", com.example.com.belviro.R.layout.activity_task_details);
      sKeys.put("layout/activity_term_camera_online_0", com.example.com.belviro.R.layout.activity_term_camera_online);
      sKeys.put("layout/activity_term_lock_users_0", com.example.com.belviro.R.layout.activity_term_lock_users);
      sKeys.put("layout/activity_term_select_air_all_0", com.example.com.belviro.R.layout.activity_term_select_air_all);
      sKeys.put("layout/activity_term_select_location_0", com.example.com.belviro.R.layout.activity_term_select_location);
      sKeys.put("layout/activity_term_select_pm_0", com.example.com.belviro.R.layout.activity_term_select_pm);
      sKeys.put("layout/activity_term_select_smart_light_0", com.example.com.belviro.R.layout.activity_term_select_smart_light);
      sKeys.put("layout/activity_term_select_thermostat_0", com.example.com.belviro.R.layout.activity_term_select_thermostat);
      sKeys.put("layout/activity_term_select_time_0", com.example.com.belviro.R.layout.activity_term_select_time);
      sKeys.put("layout/activity_term_select_weather_0", com.example.com.belviro.R.layout.activity_term_select_weather);
      sKeys.put("layout/activity_term_time_0", com.example.com.belviro.R.layout.activity_term_time);
      sKeys.put("layout/activity_term_video_camera_0", com.example.com.belviro.R.layout.activity_term_video_camera);
      sKeys.put("layout/activity_term_weather_0", com.example.com.belviro.R.layout.activity_term_weather);
      sKeys.put("layout/activity_terminal_list_0", com.example.com.belviro.R.layout.activity_terminal_list);
      sKeys.put("layout/activity_to_village_0", com.example.com.belviro.R.layout.activity_to_village);
      sKeys.put("layout/activity_total_details_0", com.example.com.belviro.R.layout.activity_total_details);
      sKeys.put("layout/activity_va_0", com.example.com.belviro.R.layout.activity_va);
      sKeys.put("layout/activity_vb_clock_list_0", com.example.com.belviro.R.layout.activity_vb_clock_list);
      sKeys.put("layout/activity_vb_web_view_0", com.example.com.belviro.R.layout.activity_vb_web_view);
      sKeys.put("layout/activity_village_no_opened_0", com.example.com.belviro.R.layout.activity_village_no_opened);
      sKeys.put("layout/activity_voice_box_info_0", com.example.com.belviro.R.layout.activity_voice_box_info);
      sKeys.put("layout/activity_voice_box_more_0", com.example.com.belviro.R.layout.activity_voice_box_more);
      sKeys.put("layout/activity_w_h_m_0", com.example.com.belviro.R.layout.activity_w_h_m);
      sKeys.put("layout/activity_w_m_p_0", com.example.com.belviro.R.layout.activity_w_m_p);
      sKeys.put("layout/activity_warning_disposal_0", com.example.com.belviro.R.layout.activity_warning_disposal);
      sKeys.put("layout/activity_warning_list_0", com.example.com.belviro.R.layout.activity_warning_list);
      sKeys.put("layout/activity_water_device_equipment_warning_0", com.example.com.belviro.R.layout.activity_water_device_equipment_warning);
      sKeys.put("layout/activity_water_device_right_0", com.example.com.belviro.R.layout.activity_water_device_right);
      sKeys.put("layout/activity_water_eletricy_detail_0", com.example.com.belviro.R.layout.activity_water_eletricy_detail);
      sKeys.put("layout/activity_water_history_0", com.example.com.belviro.R.layout.activity_water_history);
      sKeys.put("layout/activity_weather_history_0", com.example.com.belviro.R.layout.activity_weather_history);
      sKeys.put("layout/activity_weather_station_0", com.example.com.belviro.R.layout.activity_weather_station);
      sKeys.put("layout/activity_wifi_camera_network_set_0", com.example.com.belviro.R.layout.activity_wifi_camera_network_set);
      sKeys.put("layout/activity_wireless_gateway_0", com.example.com.belviro.R.layout.activity_wireless_gateway);
      sKeys.put("layout/activity_work_notice_detail_0", com.example.com.belviro.R.layout.activity_work_notice_detail);
      sKeys.put("layout/card_style_layout_0", com.example.com.belviro.R.layout.card_style_layout);
      sKeys.put("layout/chat_record_container_pre_0", com.example.com.belviro.R.layout.chat_record_container_pre);
      sKeys.put("layout/details_tota_tip_0", com.example.com.belviro.R.layout.details_tota_tip);
      sKeys.put("layout/dialog_ai_modify_0", com.example.com.belviro.R.layout.dialog_ai_modify);
      sKeys.put("layout/dialog_collect_list_0", com.example.com.belviro.R.layout.dialog_collect_list);
      sKeys.put("layout/dialog_edit_user_info_0", com.example.com.belviro.R.layout.dialog_edit_user_info);
      sKeys.put("layout/dialog_edit_user_tags_0", com.example.com.belviro.R.layout.dialog_edit_user_tags);
      sKeys.put("layout/dialog_no_chci_contact_0", com.example.com.belviro.R.layout.dialog_no_chci_contact);
      sKeys.put("layout/dialog_share_im_0", com.example.com.belviro.R.layout.dialog_share_im);
      sKeys.put("layout/fragment_aava_0", com.example.com.belviro.R.layout.fragment_aava);
      sKeys.put("layout/fragment_air_template_matching_0", com.example.com.belviro.R.layout.fragment_air_template_matching);
      sKeys.put("layout/fragment_all_pos_0", com.example.com.belviro.R.layout.fragment_all_pos);
      sKeys.put("layout/fragment_all_pos_pro_0", com.example.com.belviro.R.layout.fragment_all_pos_pro);
      sKeys.put("layout/fragment_ar_0", com.example.com.belviro.R.layout.fragment_ar);
      sKeys.put("layout/fragment_assistance_main_0", com.example.com.belviro.R.layout.fragment_assistance_main);
      sKeys.put("layout/fragment_big_data_0", com.example.com.belviro.R.layout.fragment_big_data);
      sKeys.put("layout/fragment_big_info_layout_0", com.example.com.belviro.R.layout.fragment_big_info_layout);
      sKeys.put("layout/fragment_big_type_analysis_chart_0", com.example.com.belviro.R.layout.fragment_big_type_analysis_chart);
      sKeys.put("layout/fragment_big_user_face_chart_0", com.example.com.belviro.R.layout.fragment_big_user_face_chart);
      sKeys.put("layout/fragment_big_user_gender_age_chart_0", com.example.com.belviro.R.layout.fragment_big_user_gender_age_chart);
      sKeys.put("layout/fragment_big_user_gender_chart_0", com.example.com.belviro.R.layout.fragment_big_user_gender_chart);
      sKeys.put("layout/fragment_blower_0", com.example.com.belviro.R.layout.fragment_blower);
      sKeys.put("layout/fragment_business_card_0", com.example.com.belviro.R.layout.fragment_business_card);
      sKeys.put("layout/fragment_business_card_pack_0", com.example.com.belviro.R.layout.fragment_business_card_pack);
      sKeys.put("layout/fragment_card_my_visited_0", com.example.com.belviro.R.layout.fragment_card_my_visited);
      sKeys.put("layout/fragment_card_statistics_0", com.example.com.belviro.R.layout.fragment_card_statistics);
      sKeys.put("layout/fragment_clock_0", com.example.com.belviro.R.layout.fragment_clock);
      sKeys.put("layout/fragment_command_center_0", com.example.com.belviro.R.layout.fragment_command_center);
      sKeys.put("layout/fragment_community_administer_0", com.example.com.belviro.R.layout.fragment_community_administer);
      sKeys.put("layout/fragment_community_manager_event_0", com.example.com.belviro.R.layout.fragment_community_manager_event);
      sKeys.put("layout/fragment_community_manager_home_0", com.example.com.belviro.R.layout.fragment_community_manager_home);
      sKeys.put("layout/fragment_community_manager_info_0", com.example.com.belviro.R.layout.fragment_community_manager_info);
      sKeys.put("layout/fragment_community_manager_web_0", com.example.com.belviro.R.layout.fragment_community_manager_web);
      sKeys.put("layout/fragment_community_service_0", com.example.com.belviro.R.layout.fragment_community_service);
      sKeys.put("layout/fragment_conditioner_0", com.example.com.belviro.R.layout.fragment_conditioner);
      sKeys.put("layout/fragment_control_panel_0", com.example.com.belviro.R.layout.fragment_control_panel);
      sKeys.put("layout/fragment_control_panel_new_0", com.example.com.belviro.R.layout.fragment_control_panel_new);
      sKeys.put("layout/fragment_control_panel_new_scroll_0", com.example.com.belviro.R.layout.fragment_control_panel_new_scroll);
      sKeys.put("layout/fragment_curtains_0", com.example.com.belviro.R.layout.fragment_curtains);
      sKeys.put("layout/fragment_curtains_pro_0", com.example.com.belviro.R.layout.fragment_curtains_pro);
      sKeys.put("layout/fragment_curtains_rolling_0", com.example.com.belviro.R.layout.fragment_curtains_rolling);
      sKeys.put("layout/fragment_data_treaffic_0", com.example.com.belviro.R.layout.fragment_data_treaffic);
      sKeys.put("layout/fragment_device_an_0", com.example.com.belviro.R.layout.fragment_device_an);
      sKeys.put("layout/fragment_device_of_pos_0", com.example.com.belviro.R.layout.fragment_device_of_pos);
      sKeys.put("layout/fragment_device_sell_0", com.example.com.belviro.R.layout.fragment_device_sell);
      sKeys.put("layout/fragment_discuss_0", com.example.com.belviro.R.layout.fragment_discuss);
      sKeys.put("layout/fragment_door_detaoil_0", com.example.com.belviro.R.layout.fragment_door_detaoil);
      sKeys.put("layout/fragment_door_lock_0", com.example.com.belviro.R.layout.fragment_door_lock);
      sKeys.put("layout/fragment_electricy_meter_0", com.example.com.belviro.R.layout.fragment_electricy_meter);
      sKeys.put("layout/fragment_empty_0", com.example.com.belviro.R.layout.fragment_empty);
      sKeys.put("layout/fragment_ew_0", com.example.com.belviro.R.layout.fragment_ew);
      sKeys.put("layout/fragment_ew_monitor_0", com.example.com.belviro.R.layout.fragment_ew_monitor);
      sKeys.put("layout/fragment_face_0", com.example.com.belviro.R.layout.fragment_face);
      sKeys.put("layout/fragment_gas_valve_0", com.example.com.belviro.R.layout.fragment_gas_valve);
      sKeys.put("layout/fragment_infra_icon_0", com.example.com.belviro.R.layout.fragment_infra_icon);
      sKeys.put("layout/fragment_infra_red_0", com.example.com.belviro.R.layout.fragment_infra_red);
      sKeys.put("layout/fragment_iot_0", com.example.com.belviro.R.layout.fragment_iot);
      sKeys.put("layout/fragment_lamp_0", com.example.com.belviro.R.layout.fragment_lamp);
      sKeys.put("layout/fragment_lamp_cct_0", com.example.com.belviro.R.layout.fragment_lamp_cct);
      sKeys.put("layout/fragment_member_0", com.example.com.belviro.R.layout.fragment_member);
      sKeys.put("layout/fragment_my_order_0", com.example.com.belviro.R.layout.fragment_my_order);
      sKeys.put("layout/fragment_parent_infra_0", com.example.com.belviro.R.layout.fragment_parent_infra);
      sKeys.put("layout/fragment_parent_infra_icon_0", com.example.com.belviro.R.layout.fragment_parent_infra_icon);
      sKeys.put("layout/fragment_pick_label_0", com.example.com.belviro.R.layout.fragment_pick_label);
      sKeys.put("layout/fragment_projection_0", com.example.com.belviro.R.layout.fragment_projection);
      sKeys.put("layout/fragment_quick_device_0", com.example.com.belviro.R.layout.fragment_quick_device);
      sKeys.put("layout/fragment_quick_scene_0", com.example.com.belviro.R.layout.fragment_quick_scene);
      sKeys.put("layout/fragment_replenishment_order_0", com.example.com.belviro.R.layout.fragment_replenishment_order);
      sKeys.put("layout/fragment_rm_map_0", com.example.com.belviro.R.layout.fragment_rm_map);
      sKeys.put("layout/fragment_scene_switch_0", com.example.com.belviro.R.layout.fragment_scene_switch);
      sKeys.put("layout/fragment_seek_help_0", com.example.com.belviro.R.layout.fragment_seek_help);
      sKeys.put("layout/fragment_sensor_0", com.example.com.belviro.R.layout.fragment_sensor);
      sKeys.put("layout/fragment_service_party_0", com.example.com.belviro.R.layout.fragment_service_party);
      sKeys.put("layout/fragment_shopping_mall_0", com.example.com.belviro.R.layout.fragment_shopping_mall);
      sKeys.put("layout/fragment_socket_0", com.example.com.belviro.R.layout.fragment_socket);
      sKeys.put("layout/fragment_socket_change_icon_0", com.example.com.belviro.R.layout.fragment_socket_change_icon);
      sKeys.put("layout/fragment_staticstics_0", com.example.com.belviro.R.layout.fragment_staticstics);
      sKeys.put("layout/fragment_store_base_scene_0", com.example.com.belviro.R.layout.fragment_store_base_scene);
      sKeys.put("layout/fragment_store_custom_scene_0", com.example.com.belviro.R.layout.fragment_store_custom_scene);
      sKeys.put("layout/fragment_store_default_scene_0", com.example.com.belviro.R.layout.fragment_store_default_scene);
      sKeys.put("layout/fragment_store_main_0", com.example.com.belviro.R.layout.fragment_store_main);
      sKeys.put("layout/fragment_store_main_pop_0", com.example.com.belviro.R.layout.fragment_store_main_pop);
      sKeys.put("layout/fragment_store_pro_scene_0", com.example.com.belviro.R.layout.fragment_store_pro_scene);
      sKeys.put("layout/fragment_store_scene_0", com.example.com.belviro.R.layout.fragment_store_scene);
      sKeys.put("layout/fragment_store_smart_custom_scene_0", com.example.com.belviro.R.layout.fragment_store_smart_custom_scene);
      sKeys.put("layout/fragment_store_smart_pro_scene_0", com.example.com.belviro.R.layout.fragment_store_smart_pro_scene);
      sKeys.put("layout/fragment_store_smart_scene_0", com.example.com.belviro.R.layout.fragment_store_smart_scene);
      sKeys.put("layout/fragment_store_video_vp_0", com.example.com.belviro.R.layout.fragment_store_video_vp);
      sKeys.put("layout/fragment_switch_0", com.example.com.belviro.R.layout.fragment_switch);
      sKeys.put("layout/fragment_switch_detail_icon_0", com.example.com.belviro.R.layout.fragment_switch_detail_icon);
      sKeys.put("layout/fragment_t_v_0", com.example.com.belviro.R.layout.fragment_t_v);
      sKeys.put("layout/fragment_thermostat_0", com.example.com.belviro.R.layout.fragment_thermostat);
      sKeys.put("layout/fragment_video_camera_0", com.example.com.belviro.R.layout.fragment_video_camera);
      sKeys.put("layout/fragment_water_eletricy_vp_0", com.example.com.belviro.R.layout.fragment_water_eletricy_vp);
      sKeys.put("layout/fragment_water_meter_0", com.example.com.belviro.R.layout.fragment_water_meter);
      sKeys.put("layout/fragment_window_push_0", com.example.com.belviro.R.layout.fragment_window_push);
      sKeys.put("layout/fragment_wisdom_party_0", com.example.com.belviro.R.layout.fragment_wisdom_party);
      sKeys.put("layout/icon_anim_pup_0", com.example.com.belviro.R.layout.icon_anim_pup);
      sKeys.put("layout/include_chat_card_save_img_0", com.example.com.belviro.R.layout.include_chat_card_save_img);
      sKeys.put("layout/include_chat_card_send_big_0", com.example.com.belviro.R.layout.include_chat_card_send_big);
      sKeys.put("layout/include_chat_card_send_middle_0", com.example.com.belviro.R.layout.include_chat_card_send_middle);
      sKeys.put("layout/include_collect_card_send_big_0", com.example.com.belviro.R.layout.include_collect_card_send_big);
      sKeys.put("layout/include_dialog_pm_hint_layout_0", com.example.com.belviro.R.layout.include_dialog_pm_hint_layout);
      sKeys.put("layout/include_dialog_pm_three_hint_layout_0", com.example.com.belviro.R.layout.include_dialog_pm_three_hint_layout);
      sKeys.put("layout/include_month_detail_dialog_0", com.example.com.belviro.R.layout.include_month_detail_dialog);
      sKeys.put("layout/include_nfc_write_ing_layout_0", com.example.com.belviro.R.layout.include_nfc_write_ing_layout);
      sKeys.put("layout/include_results_title_0", com.example.com.belviro.R.layout.include_results_title);
      sKeys.put("layout/include_select_result_switch_0", com.example.com.belviro.R.layout.include_select_result_switch);
      sKeys.put("layout/include_select_terms_switch_0", com.example.com.belviro.R.layout.include_select_terms_switch);
      sKeys.put("layout/include_selfcard_detail_top_title_0", com.example.com.belviro.R.layout.include_selfcard_detail_top_title);
      sKeys.put("layout/include_showbig_bitmap_layout_0", com.example.com.belviro.R.layout.include_showbig_bitmap_layout);
      sKeys.put("layout/include_staticstics_country_0", com.example.com.belviro.R.layout.include_staticstics_country);
      sKeys.put("layout/include_staticstics_home_0", com.example.com.belviro.R.layout.include_staticstics_home);
      sKeys.put("layout/include_staticstics_kitchen_0", com.example.com.belviro.R.layout.include_staticstics_kitchen);
      sKeys.put("layout/include_store_device_warns_search_0", com.example.com.belviro.R.layout.include_store_device_warns_search);
      sKeys.put("layout/include_store_main_title_0", com.example.com.belviro.R.layout.include_store_main_title);
      sKeys.put("layout/include_terms_title_0", com.example.com.belviro.R.layout.include_terms_title);
      sKeys.put("layout/include_water_eletricy_chart_0", com.example.com.belviro.R.layout.include_water_eletricy_chart);
      sKeys.put("layout/item_extend_card_0", com.example.com.belviro.R.layout.item_extend_card);
      sKeys.put("layout/item_extend_coupon_0", com.example.com.belviro.R.layout.item_extend_coupon);
      sKeys.put("layout/item_selfcard_chci_detail_new_0", com.example.com.belviro.R.layout.item_selfcard_chci_detail_new);
      sKeys.put("layout/item_selfcard_chci_detail_title_new_0", com.example.com.belviro.R.layout.item_selfcard_chci_detail_title_new);
      sKeys.put("layout/item_selfcard_chci_shop_detail_new_0", com.example.com.belviro.R.layout.item_selfcard_chci_shop_detail_new);
      sKeys.put("layout/item_selfcard_chci_shop_detail_new_small_0", com.example.com.belviro.R.layout.item_selfcard_chci_shop_detail_new_small);
      sKeys.put("layout/item_selfcard_emtpy_new_0", com.example.com.belviro.R.layout.item_selfcard_emtpy_new);
      sKeys.put("layout/item_selfcard_footer_new_0", com.example.com.belviro.R.layout.item_selfcard_footer_new);
      sKeys.put("layout/item_selfcard_vertical_line_0", com.example.com.belviro.R.layout.item_selfcard_vertical_line);
      sKeys.put("layout/item_user_tag_0", com.example.com.belviro.R.layout.item_user_tag);
      sKeys.put("layout/item_user_tag_edit_0", com.example.com.belviro.R.layout.item_user_tag_edit);
      sKeys.put("layout/main_info_header_layout_0", com.example.com.belviro.R.layout.main_info_header_layout);
      sKeys.put("layout/meeting_introduce_pop_0", com.example.com.belviro.R.layout.meeting_introduce_pop);
      sKeys.put("layout/panel_top_title_change_module_0", com.example.com.belviro.R.layout.panel_top_title_change_module);
      sKeys.put("layout/pop_card_privacy_set_0", com.example.com.belviro.R.layout.pop_card_privacy_set);
      sKeys.put("layout/pop_func_layout_0", com.example.com.belviro.R.layout.pop_func_layout);
      sKeys.put("layout/shutong_introduce_pop_0", com.example.com.belviro.R.layout.shutong_introduce_pop);
      sKeys.put("layout/sm_date_dialog_layout_0", com.example.com.belviro.R.layout.sm_date_dialog_layout);
      sKeys.put("layout/sm_panel_content_0", com.example.com.belviro.R.layout.sm_panel_content);
      sKeys.put("layout/sm_panel_header_0", com.example.com.belviro.R.layout.sm_panel_header);
      sKeys.put("layout/sm_scene_dialog_layout_0", com.example.com.belviro.R.layout.sm_scene_dialog_layout);
      sKeys.put("layout/sm_scene_term_color_dialog_layout_0", com.example.com.belviro.R.layout.sm_scene_term_color_dialog_layout);
      sKeys.put("layout/sm_scene_term_repeat_dialog_layout_0", com.example.com.belviro.R.layout.sm_scene_term_repeat_dialog_layout);
      sKeys.put("layout/sm_scene_term_time_dialog_layout_0", com.example.com.belviro.R.layout.sm_scene_term_time_dialog_layout);
      sKeys.put("layout/sm_scene_term_weather_dialog_layout_0", com.example.com.belviro.R.layout.sm_scene_term_weather_dialog_layout);
      sKeys.put("layout/staticstics_top_title_0", com.example.com.belviro.R.layout.staticstics_top_title);
      sKeys.put("layout/top_title_change_module_0", com.example.com.belviro.R.layout.top_title_change_module);
      sKeys.put("layout/top_title_white_0", com.example.com.belviro.R.layout.top_title_white);
    }
  }

  /*
   * Builds the lookup table that maps binding ids to their names, in the nested
   * InnerBrLookup holder.
   */
  /*
   * Data binding mapper whose nested lookup turns numeric binding ids back into property names.
   */
  // Maps numeric binding ids to their property names.
    /**
     * Holder class, so sKeys is filled only when InnerBrLookup is first used, not when
     * DataBinderMapperImpl loads. The JVM runs this static initializer once, under the
     * class-initialization lock, so a thread that touches sKeys after that first use sees the
     * table already filled.
     */
    private static class InnerBrLookup {
        /**
         * 575 is only the starting capacity; SparseArray grows if more keys are put.
         * internalPopulateBRLookup0 puts 500 entries, ids 0 to 499, which fit without any growth.
         * A get for an id that was never put returns null. This field must stay declared above the
         * static block: static initializers run in textual order, so moving the block above it
         * would make internalPopulateBRLookup0 read a null sKeys and fail on its first put.
         * Initial capacity 575 covers ids 0 to 574 without regrowing. SparseArray still grows if
         * more keys are put, and get returns null for an id that was never put.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(575);

        static {
            // These calls run once, in this order. SparseArray.put replaces the name stored for an
            // id that is already present, so if a later call puts an id used here, the last put
            // for that id wins.
            internalPopulateBRLookup0();
            internalPopulateBRLookup1();
        }

        /**
         * Puts ids 0 to 499, each exactly once, so no put here overwrites another. Apart from
         * "_all", the ids rise with the names in plain character-code order. Uppercase sorts
         * before lowercase, so "DetailVo" and "Id" come first, and a shorter prefix sorts first,
         * so "item" precedes "item1".
         */
        private static void internalPopulateBRLookup0() {
            // Local alias of the static field. The puts below change the shared array that the
            // field refers to; they do not fill a separate copy.
            SparseArray<String> sKeys = InnerBrLookup.sKeys;
            // Ids 1 and 2 are put before id 0. SparseArray keeps its keys sorted and finds them by
            // binary search, so the order of the puts does not change any lookup. Putting 0
            // afterwards only shifts the two entries already stored up by one slot.
            sKeys.put(1, "DetailVo");
            sKeys.put(2, "Id");
            // Id 0 is "_all", the data-binding id used to signal that every property changed. It
            // is pinned at 0 and does not follow its name's sort position, which in character-code
            // order would fall between "Id" and "abnormalReportPt".
            sKeys.put(0, "_all");
            // From here the ids run consecutively, with no gaps, in the character-code order of
            // the names. Leaving "_all" aside, a name's id is its position in that order plus one.
            // For example, "abnormalReportPt" is the third such name, so its id is 3.
            sKeys.put(3, "abnormalReportPt");
            sKeys.put(4, "account");
            sKeys.put(5, "adCategoryCode");
            sKeys.put(6, "adCategoryName");
            sKeys.put(7, "adContentsParam");
            sKeys.put(8, "adGrade");
            sKeys.put(9, "adOutdoor");
            sKeys.put(10, "adSpaceParam");
            sKeys.put(11, "adTitle");
            sKeys.put(12, "adTypeVo");
            sKeys.put(13, "addTask");
            sKeys.put(14, "addTaskParam");
            sKeys.put(15, "addVillager");
            sKeys.put(16, "address");
            sKeys.put(17, "addressCut");
            sKeys.put(18, "addressDetail");
            sKeys.put(19, "addressType");
            sKeys.put(20, "admin");
            sKeys.put(21, "adminPhone");
            sKeys.put(22, "age");
            sKeys.put(23, "areaCode");
            sKeys.put(24, "areaInfo");
            sKeys.put(25, "areaInfoData");
            sKeys.put(26, "areaName");
            sKeys.put(27, "areaPath");
            sKeys.put(28, "areaname");
            sKeys.put(29, "attachments");
            sKeys.put(30, "attachmentsList");
            sKeys.put(31, "backIdCardUrl");
            sKeys.put(32, "belongingType");
            sKeys.put(33, "bidImageList");
            sKeys.put(34, "bidder");
            sKeys.put(35, "bidderPhone");
            sKeys.put(36, "bidderSubject");
            sKeys.put(37, "body");
            sKeys.put(38, "bottomBtn");
            sKeys.put(39, "bottomWeight");
            sKeys.put(40, "brightStoveVo");
            sKeys.put(41, "businessImageList");
            sKeys.put(42, "businessLicenceList");
            sKeys.put(43, "businessLicenseDate");
            sKeys.put(44, "businessLicenseImageList");
            sKeys.put(45, "businessLicenseList");
            sKeys.put(46, "cameraType");
            sKeys.put(47, "canChange");
            sKeys.put(48, "canSubmit");
            sKeys.put(49, "captureUrl");
            sKeys.put(50, "cardDetail");
            sKeys.put(51, "categoryName");
            sKeys.put(52, "categoryStr");
            sKeys.put(53, "charger");
            sKeys.put(54, "chargerPhone");
            sKeys.put(55, "checkData");
            sKeys.put(56, "checkDate");
            sKeys.put(57, "checkDetail");
            sKeys.put(58, "checkEdit");
            sKeys.put(59, "checkElevator");
            sKeys.put(60, "checkFocusable");
            sKeys.put(61, "checkFood");
            sKeys.put(62, "checkGeneralStores");
            sKeys.put(63, "checkHouseAndShop");
            sKeys.put(64, "checkJointDefence");
            sKeys.put(65, "checkManage");
            sKeys.put(66, "checkManageType");
            sKeys.put(67, "checkMode");
            sKeys.put(68, "checkNumber");
            sKeys.put(69, "checkShare");
            sKeys.put(70, "checkShow");
            sKeys.put(71, "checkShow1");
            sKeys.put(72, "checkShow2");
            sKeys.put(73, "checkShowPop");
            sKeys.put(74, "checkSources");
            sKeys.put(75, "checkSupervise");
            sKeys.put(76, "checkTask");
            sKeys.put(77, "checkThree");
            sKeys.put(78, "checkVegetation");
            sKeys.put(79, "clockLocation");
            sKeys.put(80, "code");
            sKeys.put(81, "codeInUseOrg");
            sKeys.put(82, "collectCardDetail");
            sKeys.put(83, "collectPosition");
            sKeys.put(84, "collectRequestParam");
            sKeys.put(85, "collectedCount");
            sKeys.put(86, "commonParam");
            sKeys.put(87, "community");
            sKeys.put(88, "comunity");
            sKeys.put(89, "connect");
            sKeys.put(90, "connectVideo");
            sKeys.put(91, "constructionOrgName");
            sKeys.put(92, "contact");
            sKeys.put(93, "contactPerson");
            sKeys.put(94, "contactPhone");
            sKeys.put(95, "contacts");
            sKeys.put(96, "contactsPhone");
            sKeys.put(97, "content");
            sKeys.put(98, "count");
            sKeys.put(99, "createId");
            sKeys.put(100, "createOaProjectBean");
            sKeys.put(101, "currentQuality");
            sKeys.put(102, "dataList");
            sKeys.put(103, "dataVo");
            sKeys.put(104, "department");
            sKeys.put(105, "desc");
            sKeys.put(106, "describe");
            sKeys.put(107, "designOrgName");
            sKeys.put(108, "detail");
            sKeys.put(109, "detailAddress");
            sKeys.put(110, "detailDialogVo");
            sKeys.put(111, "deviceBean");
            sKeys.put(112, "deviceCategory");
            sKeys.put(113, "deviceCheck");
            sKeys.put(114, "deviceCountStr");
            sKeys.put(115, "deviceFloors");
            sKeys.put(116, "deviceId");
            sKeys.put(117, "deviceModel");
            sKeys.put(118, "deviceNumber");
            sKeys.put(119, "deviceOutNumber");
            sKeys.put(120, "deviceRegCode");
            sKeys.put(121, "deviceSelectVo");
            sKeys.put(122, "deviceType");
            sKeys.put(123, "deviceVo");
            sKeys.put(124, "dialogType");
            sKeys.put(125, "dimension");
            sKeys.put(126, "domainName");
            sKeys.put(127, "domianName");
            sKeys.put(128, "doorLock");
            sKeys.put(129, "ecommerceType");
            sKeys.put(130, "editHint");
            sKeys.put(131, "editTag");
            sKeys.put(132, "electricVo");
            sKeys.put(133, "employeeDtos");
            sKeys.put(134, "employeeInfoParams");
            sKeys.put(135, "employeeName");
            sKeys.put(136, "enableSubmit");
            sKeys.put(137, "encodeProfile");
            sKeys.put(138, "encodeType");
            sKeys.put(139, "endDateTime");
            sKeys.put(140, "enterId");
            sKeys.put(141, "enterType");
            sKeys.put(142, "enterTypeDesc");
            sKeys.put(143, "enterpriseCode");
            sKeys.put(144, "enterpriseDto");
            sKeys.put(145, "enterpriseId");
            sKeys.put(146, "enterpriseName");
            sKeys.put(147, "equipmentUse");
            sKeys.put(148, "establishDate");
            sKeys.put(149, "excuteTitle");
            sKeys.put(150, "executorId");
            sKeys.put(151, "executorName");
            sKeys.put(152, "faceRecognitionUrl");
            sKeys.put(153, "faceToken");
            sKeys.put(154, "firstBox");
            sKeys.put(155, "firstBtnStr");
            sKeys.put(156, "foodDrugVo");
            sKeys.put(157, "frontIdCardUrl");
            sKeys.put(158, "gcloudAreaLayer");
            sKeys.put(159, "hasCamera");
            sKeys.put(160, "hasCountry");
            sKeys.put(161, "hasHistory");
            sKeys.put(162, "hasNewDialog");
            sKeys.put(163, "hasSD");
            sKeys.put(164, "hasStore");
            sKeys.put(165, "hasTakeEffect");
            sKeys.put(166, "healthCertDate");
            sKeys.put(167, "healthCertDateStr");
            sKeys.put(168, "healthCertList");
            sKeys.put(169, "healthCertNo");
            sKeys.put(170, "healthCertNoStr");
            sKeys.put(171, "healthCertificateNo");
            sKeys.put(172, "healthCertificateValidity");
            sKeys.put(173, "healthyImageList");
            sKeys.put(174, "hideMonitorCate");
            sKeys.put(175, "hmCCollectFoodDrugsStore");
            sKeys.put(176, "hmCData");
            sKeys.put(177, "hmCheckMiRui");
            sKeys.put(178, "hmEmployeeInfoParams");
            sKeys.put(179, "hmVegetation");
            sKeys.put(180, "honorCertList");
            sKeys.put(181, "icp");
            sKeys.put(182, "id");
            sKeys.put(183, "idCard");
            sKeys.put(184, "identityCard");
            sKeys.put(185, "idleItem");
            sKeys.put(186, "ifCompliance");
            sKeys.put(187, "ifIllegal");
            sKeys.put(188, "imageList");
            sKeys.put(189, "industryCode");
            sKeys.put(190, "initImageList");
            sKeys.put(191, "initStr");
            sKeys.put(192, "inputAppcompatEdit");
            sKeys.put(193, "inspectConclusion");
            sKeys.put(194, "inspectConclusionColor");
            sKeys.put(195, "inspectConclusionName");
            sKeys.put(196, "inspectDateStr");
            sKeys.put(197, "inspectLocation");
            sKeys.put(198, "inspectOrgName");
            sKeys.put(199, "inspectReportNo");
            sKeys.put(200, "inspectType");
            sKeys.put(201, "inspectTypeName");
            sKeys.put(202, "inspectVo");
            sKeys.put(203, "introduce");
            sKeys.put(204, "ioTDto");
            sKeys.put(205, "ip");
            sKeys.put(206, "isAddProject");
            sKeys.put(207, "isAddSubject");
            sKeys.put(208, "isApp");
            sKeys.put(209, "isBfly");
            sKeys.put(210, "isBind");
            sKeys.put(211, "isClickShow");
            sKeys.put(212, "isConnectFalg");
            sKeys.put(213, "isConnectType");
            sKeys.put(214, "isDeviceTermAdd");
            sKeys.put(215, "isEaWarning");
            sKeys.put(216, "isEdit");
            sKeys.put(217, "isEditMode");
            sKeys.put(218, "isEmpt");
            sKeys.put(219, "isEmpty");
            sKeys.put(220, "isEnterprise");
            sKeys.put(221, "isFormating");
            sKeys.put(222, "isFullScreen");
            sKeys.put(223, "isIdentity");
            sKeys.put(224, "isInit");
            sKeys.put(225, "isLandscape");
            sKeys.put(226, "isList");
            sKeys.put(227, "isLive");
            sKeys.put(228, "isLoading");
            sKeys.put(229, "isLowPowerDevice");
            sKeys.put(230, "isMall");
            sKeys.put(231, "isMember");
            sKeys.put(232, "isMode");
            sKeys.put(233, "isMoving");
            sKeys.put(234, "isNeed");
            sKeys.put(235, "isOnline");
            sKeys.put(236, "isOperationPeriod");
            sKeys.put(237, "isOther");
            sKeys.put(238, "isPlayback");
            sKeys.put(239, "isPlaying");
            sKeys.put(240, "isPrivate");
            sKeys.put(241, "isRecording");
            sKeys.put(242, "isRegist");
            sKeys.put(243, "isReport");
            sKeys.put(244, "isReset");
            sKeys.put(245, "isRtmpCamera");
            sKeys.put(246, "isScreen");
            sKeys.put(247, "isSearch");
            sKeys.put(248, "isSearchMode");
            sKeys.put(249, "isSelectQuality");
            sKeys.put(250, "isShared");
            sKeys.put(251, "isShoHomeTip");
            sKeys.put(252, "isShowCalendar");
            sKeys.put(253, "isShowCertificate");
            sKeys.put(254, "isShowCertificates");
            sKeys.put(255, "isShowChangeMonth");
            sKeys.put(256, "isShowColorDialog");
            sKeys.put(257, "isShowControl");
            sKeys.put(258, "isShowDialog");
            sKeys.put(259, "isShowEnterprise");
            sKeys.put(260, "isShowError");
            sKeys.put(261, "isShowGif");
            sKeys.put(262, "isShowLogo");
            sKeys.put(263, "isShowMember");
            sKeys.put(264, "isShowTip");
            sKeys.put(265, "isShowTipMe");
            sKeys.put(266, "isShowTips");
            sKeys.put(267, "isShowWarning");
            sKeys.put(268, "isSpecial");
            sKeys.put(269, "isStore");
            sKeys.put(270, "isStudy");
            sKeys.put(271, "isTalking");
            sKeys.put(272, "isTermNextAdd");
            sKeys.put(273, "isUpdateFirm");
            sKeys.put(274, "isUploading");
            sKeys.put(275, "isWillExpire");
            sKeys.put(276, "item");
            sKeys.put(277, "item1");
            sKeys.put(278, "item2");
            sKeys.put(279, "item3");
            sKeys.put(280, "itemDetail");
            sKeys.put(281, "kqName");
            sKeys.put(282, "kqNamePath");
            sKeys.put(283, "labelList");
            sKeys.put(284, "lastYearReportUrlList");
            sKeys.put(285, "latitude");
            sKeys.put(286, "layout");
            sKeys.put(287, "legalPerson");
            sKeys.put(288, "liveDetail");
            sKeys.put(289, "location");
            sKeys.put(290, "longitude");
            sKeys.put(291, "mAccurateListVo");
            sKeys.put(292, "mAdBrand");
            sKeys.put(293, "mAdSpaceData");
            sKeys.put(294, "mBusiness");
            sKeys.put(295, "mClick");
            sKeys.put(296, "mData");
            sKeys.put(297, "mDataAnalyseBean");
            sKeys.put(298, "mDateTag");
            sKeys.put(299, "mDetail");
            sKeys.put(300, "mHasVegLabel");
            sKeys.put(301, "mIs2CancelFocus");
            sKeys.put(302, "mIs2CharsFocus");
            sKeys.put(303, "mIsEnabled");
            sKeys.put(304, "mIsPlaying");
            sKeys.put(305, "mIsTerm");
            sKeys.put(306, "mLiveStatus");
            sKeys.put(307, "mPageType");
            sKeys.put(308, "mParam");
            sKeys.put(309, "mPhone");
            sKeys.put(310, "mPlatformParamsBean");
            sKeys.put(311, "mRecordTime");
            sKeys.put(312, "mRowCount");
            sKeys.put(313, "mSeekBar");
            sKeys.put(314, "mShowDataListBean");
            sKeys.put(315, "mStatus");
            sKeys.put(316, "mStoreVo");
            sKeys.put(317, "mUpload");
            sKeys.put(318, "mVegetation");
            sKeys.put(319, "maintainCompany");
            sKeys.put(320, "maintainDate");
            sKeys.put(321, "maintainPhone");
            sKeys.put(322, "maintenOrgName");
            sKeys.put(323, "manageType");
            sKeys.put(324, "manufactureOrgName");
            sKeys.put(325, "mapAddress");
            sKeys.put(326, "mapMarkerPic");
            sKeys.put(327, "mapStreet");
            sKeys.put(328, "meetingDetailBean");
            sKeys.put(329, "meterElectricityShow");
            sKeys.put(330, "meterWaterShow");
            sKeys.put(331, "model");
            sKeys.put(332, "moduleType");
            sKeys.put(333, "monitorDeviceAddParam");
            sKeys.put(334, "name");
            sKeys.put(335, "nation");
            sKeys.put(336, "netUrl");
            sKeys.put(337, "nextCheckDate");
            sKeys.put(338, "nextInspectDate");
            sKeys.put(339, "nextInspectDateStr");
            sKeys.put(340, "normal");
            sKeys.put(341, "notRedWarnCount");
            sKeys.put(342, "noticeDetail");
            sKeys.put(343, "nucleinDate");
            sKeys.put(344, "operateEndDate");
            sKeys.put(345, "operateScope");
            sKeys.put(346, "operateStartDate");
            sKeys.put(347, "operateStatus");
            sKeys.put(348, "operationPeriod");
            sKeys.put(349, "operatorType");
            sKeys.put(350, "otherCertList");
            sKeys.put(351, "otherImageList");
            sKeys.put(352, "otherStoreDto");
            sKeys.put(353, "otherStoreDtoBean");
            sKeys.put(354, "otherVo");
            sKeys.put(355, "outDoorAdvName");
            sKeys.put(356, "outDoorArea");
            sKeys.put(357, "outDoorAreaPath");
            sKeys.put(358, "outNote");
            sKeys.put(359, "overTimeStr");
            sKeys.put(360, "owner");
            sKeys.put(361, "ownerNameCreatFalg");
            sKeys.put(362, "ownerPhone");
            sKeys.put(363, "ownerSubject");
            sKeys.put(364, "pCountData");
            sKeys.put(365, "pageType");
            sKeys.put(366, "parameter");
            sKeys.put(367, "performanceTime");
            sKeys.put(368, "personNumber");
            sKeys.put(369, "personNumberFalg");
            sKeys.put(370, "personnelSources");
            sKeys.put(371, "phone");
            sKeys.put(372, "picMode");
            sKeys.put(373, "platformBusiness");
            sKeys.put(374, "platformName");
            sKeys.put(375, "platformUrl");
            sKeys.put(376, "playStatus");
            sKeys.put(377, "pmData");
            sKeys.put(378, "pointDistrict");
            sKeys.put(379, "pointName");
            sKeys.put(380, "posFalg");
            sKeys.put(381, "position");
            sKeys.put(382, "positionCountStr");
            sKeys.put(383, "proName");
            sKeys.put(384, "professionName");
            sKeys.put(385, "professionNameShow");
            sKeys.put(386, "projectId");
            sKeys.put(387, "projectName");
            sKeys.put(388, "projectScore");
            sKeys.put(389, "projectVo");
            sKeys.put(390, "propertyRightOrgName");
            sKeys.put(391, "propertyRightOrgUsci");
            sKeys.put(392, "protectShow");
            sKeys.put(393, "punchClockPt");
            sKeys.put(394, "qcImages");
            sKeys.put(395, "qualificationFalg");
            sKeys.put(396, "qualificationPhotoList");
            sKeys.put(397, "qualificationsCertificateValidity");
            sKeys.put(398, "qualificationsImageList");
            sKeys.put(399, "qualified");
            sKeys.put(400, "qualityScore");
            sKeys.put(401, "quotaScore");
            sKeys.put(402, "recordMore");
            sKeys.put(403, "recordTip");
            sKeys.put(404, "regAuthority");
            sKeys.put(405, "regState");
            sKeys.put(406, "regStateStr");
            sKeys.put(407, "registerAuthority");
            sKeys.put(408, "registerCapitalUnit");
            sKeys.put(409, "registerCertificateNo");
            sKeys.put(410, "registrationCertificateValidity");
            sKeys.put(411, "registrationImageList");
            sKeys.put(412, "relatedComplaints");
            sKeys.put(413, "relation");
            sKeys.put(414, "remark");
            sKeys.put(415, "reportResBean");
            sKeys.put(416, "reqCode");
            sKeys.put(417, "requsetError");
            sKeys.put(418, "requstError");
            sKeys.put(419, "resolutionRatio");
            sKeys.put(420, "resourceDtos");
            sKeys.put(421, "rightStr");
            sKeys.put(422, "rightText");
            sKeys.put(423, "role");
            sKeys.put(424, "rowCount");
            sKeys.put(425, "safetyLevelText");
            sKeys.put(426, "salerName");
            sKeys.put(427, "salerPhone");
            sKeys.put(428, "salerUserName");
            sKeys.put(429, "sameAsUser");
            sKeys.put(430, "scene");
            sKeys.put(431, "schemeId");
            sKeys.put(432, "score");
            sKeys.put(433, "searchKey");
            sKeys.put(434, "searchStaff");
            sKeys.put(435, "secondSubmit");
            sKeys.put(436, "securityAdminName");
            sKeys.put(437, "securityAdminPhone");
            sKeys.put(438, "selectCount");
            sKeys.put(439, "selectItem");
            sKeys.put(440, "selectTransactionType");
            sKeys.put(441, "selectVo");
            sKeys.put(442, "selectedId");
            sKeys.put(443, "selfCard");
            sKeys.put(444, "selsetEnterType");
            sKeys.put(445, "sex");
            sKeys.put(446, "showCategory");
            sKeys.put(447, "showCheckLog");
            sKeys.put(448, "showClaim");
            sKeys.put(449, "showController");
            sKeys.put(450, "showDelete");
            sKeys.put(451, "showDetail");
            sKeys.put(452, "showDialog");
            sKeys.put(453, "showErrorWarning");
            sKeys.put(454, "showHight");
            sKeys.put(455, "showLicensePhoto");
            sKeys.put(456, "showLicensePic");
            sKeys.put(457, "showMaintain");
            sKeys.put(458, "showMonitor");
            sKeys.put(459, "showOnOffline");
            sKeys.put(460, "showOpenStore");
            sKeys.put(461, "showPC");
            sKeys.put(462, "showQualificationPhoto");
            sKeys.put(463, "showRelation");
            sKeys.put(464, "showShare");
            sKeys.put(465, "showSubjectView");
            sKeys.put(466, "showSwitch");
            sKeys.put(467, "showTip");
            sKeys.put(468, "showToggle");
            sKeys.put(469, "showWifi");
            sKeys.put(470, "siteName");
            sKeys.put(471, "siteParamBean");
            sKeys.put(472, "siteType");
            sKeys.put(473, "size");
            sKeys.put(474, "sizeLength");
            // Last id put by this method: ids 0 through 499 make 499 - 0 + 1 = 500 entries, within
            // the starting capacity of 575.
            sKeys.put(475, "sizeWidth");
            sKeys.put(476, "spImages");
            sKeys.put(477, "specDevice");
            sKeys.put(478, "specDeviceVo");
            sKeys.put(479, "specialTypeVo");
            sKeys.put(480, "staff");
            sKeys.put(481, "staffBean");
            sKeys.put(482, "startDateTime");
            sKeys.put(483, "state");
            sKeys.put(484, "status");
            sKeys.put(485, "statusFalg");
            sKeys.put(486, "statusStr");
            sKeys.put(487, "statusTransaction");
            sKeys.put(488, "storeContacts");
            sKeys.put(489, "storeImageList");
            sKeys.put(490, "storeInfo");
            sKeys.put(491, "storeLabel");
            sKeys.put(492, "storeName");
            sKeys.put(493, "storePath");
            sKeys.put(494, "storeType");
            sKeys.put(495, "subject");
            sKeys.put(496, "superviseInspectionOrgName");
            sKeys.put(497, "superviseUnit");
            sKeys.put(498, "superviseUserName");
            sKeys.put(499, "supportPtz");
        }

        /**
         * Puts ids 500 to 574 as one contiguous block, each paired with one property name.
         */
        private static void internalPopulateBRLookup1() {
            // Keys go in ascending order. SparseArray keeps its keys sorted, so each put lands at
            // the end and nothing is shifted. Putting an id that is already present replaces its
            // name rather than adding a second entry.
            sKeys.put(500, "susIllegalContentDesc");
            sKeys.put(501, "tabClick");
            sKeys.put(502, "taskNumber");
            sKeys.put(503, "taskNumberFalg");
            sKeys.put(504, "terminatorIdFalg");
            sKeys.put(505, "tiDetailVo");
            sKeys.put(506, "time1");
            sKeys.put(507, "time2");
            sKeys.put(508, "time3");
            sKeys.put(509, "time4");
            sKeys.put(510, "timeLength");
            sKeys.put(511, "tipStr");
            sKeys.put(512, "title");
            sKeys.put(513, "topic");
            sKeys.put(514, "toreportCode");
            sKeys.put(515, "toreportCompany");
            sKeys.put(516, "toreportContent");
            sKeys.put(517, "toreportPhone");
            sKeys.put(518, "toreportUrl");
            sKeys.put(519, "touchingId");
            sKeys.put(520, "trade");
            sKeys.put(521, "tradeLayer");
            sKeys.put(522, "tradeName");
            sKeys.put(523, "transaction");
            sKeys.put(524, "transactionType");
            sKeys.put(525, "tsCheck");
            sKeys.put(526, "tsCommunityId");
            sKeys.put(527, "tsCommunityName");
            sKeys.put(528, "type");
            sKeys.put(529, "typeCode");
            sKeys.put(530, "typeLayers");
            sKeys.put(531, "typeName");
            sKeys.put(532, "typeNames");
            sKeys.put(533, "typePath");
            sKeys.put(534, "typeTestOrgName");
            sKeys.put(535, "unNormalReason");
            sKeys.put(536, "unifiedCreditCode");
            sKeys.put(537, "updataControl");
            sKeys.put(538, "updateType");
            sKeys.put(539, "useAddr");
            sKeys.put(540, "useAddress");
            sKeys.put(541, "useCertificateNo");
            sKeys.put(542, "useDate");
            sKeys.put(543, "useDetailAddress");
            sKeys.put(544, "useOrgAddr");
            sKeys.put(545, "useOrgMobilePhone");
            sKeys.put(546, "useOrgName");
            sKeys.put(547, "useOrgPostCode");
            sKeys.put(548, "useOrgTelephone");
            sKeys.put(549, "useOrgUsci");
            sKeys.put(550, "useState");
            sKeys.put(551, "useStateStr");
            sKeys.put(552, "usefulLife");
            sKeys.put(553, "userClickLisenter");
            sKeys.put(554, "userDto");
            sKeys.put(555, "userName");
            sKeys.put(556, "vaccineDate");
            sKeys.put(557, "vaccineFactory");
            sKeys.put(558, "vaccineTimes");
            sKeys.put(559, "vaccineTimesShow");
            sKeys.put(560, "value1");
            sKeys.put(561, "value2");
            sKeys.put(562, "value3");
            sKeys.put(563, "value4");
            sKeys.put(564, "variety");
            sKeys.put(565, "vencConfBean");
            sKeys.put(566, "view");
            sKeys.put(567, "water1");
            sKeys.put(568, "water2");
            sKeys.put(569, "water3");
            sKeys.put(570, "water4");
            sKeys.put(571, "waterVo");
            sKeys.put(572, "whetherClick");
            sKeys.put(573, "whetherManager");
            sKeys.put(574, "writeState");
            sKeys.put(575, "isShowScreenShot");
            sKeys.put(576, "isShowScreenShotVideo");
            sKeys.put(577, "wifiTemperature");
        }
    }
}
