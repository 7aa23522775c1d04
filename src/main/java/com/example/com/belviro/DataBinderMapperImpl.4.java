package com.example.com.belviro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps internal layout ids to their binding classes; this part covers ids 51 to 100. Each id is
 * paired with exactly one layout tag and one binding class, and the three must be kept in step
 * when a layout is added or renamed. A mismatch is not caught earlier; it only shows up when the
 * view is bound, as the exception thrown below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
