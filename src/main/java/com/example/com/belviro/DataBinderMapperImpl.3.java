package com.example.com.belviro;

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

/**
 * Maps an internal layout id and the root view's tag to one concrete binding class. Each id
 * accepts exactly one tag, so the case number, the tag string and the class must change together
 * whenever a layout is added, renamed or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
