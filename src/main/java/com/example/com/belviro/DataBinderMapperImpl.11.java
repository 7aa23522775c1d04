package com.example.com.belviro;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps between layout resource ids, layout tag strings, binding classes and variable names for
 * this package. Mappers of the libraries this app uses are reached through collectDependencies
 * rather than handled here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates an R.layout id into a dense local id starting at 1. SparseIntArray.get returns 0
   * for a key it does not hold, so 0 means "not a layout of this mapper". 408 is only the starting
   * capacity and puts no upper limit on the entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(408);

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
}
