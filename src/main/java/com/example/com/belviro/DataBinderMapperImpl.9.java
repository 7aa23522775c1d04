package com.example.com.belviro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {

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

}
