package com.example.com.belviro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout's internal id and its view tag to the matching binding class. The method shown
 * reads no fields and keeps no state, so the same id and tag always lead to the same outcome: a
 * new binding of the same class, or the same exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
}
