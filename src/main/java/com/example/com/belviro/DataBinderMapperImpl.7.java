package com.example.com.belviro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids to their generated binding classes. This part handles ids 201 to 250 and returns
 * null for any id it does not list. Every listed id must point to exactly one binding class and
 * one expected tag, so adding or renumbering a layout means editing both the case value and the
 * tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
