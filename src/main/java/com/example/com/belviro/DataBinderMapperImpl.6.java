package com.example.com.belviro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a numeric layout id to its binding class and checks that the accompanying tag names the
 * same layout. Each id is tied to exactly one tag literal and one binding class. Renumbering a
 * layout therefore means changing the case label, the tag string and the constructor together, or
 * ids and bindings fall out of step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
}
