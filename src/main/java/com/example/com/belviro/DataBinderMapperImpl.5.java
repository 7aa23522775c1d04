package com.example.com.belviro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

// Maps layout tags to generated binding classes. The private helper below picks the
// binding for a layout id, checks the tag, and creates the matching binding implementation.
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
