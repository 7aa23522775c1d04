package com.example.com.belviro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps internal layout ids to their generated binding implementations,
 * checking the layout tag of each view before construction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
