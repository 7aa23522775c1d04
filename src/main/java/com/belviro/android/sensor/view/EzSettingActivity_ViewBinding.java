/*
 * Wires the views of an inflated EzSettingActivity layout into the activity's fields and sends
 * clicks on eleven views to its onViewClicked method, passing the clicked view. The constructor
 * must run once the layout exists: every lookup is required and throws, naming the field or
 * method, when its id is absent or of the wrong type. unbind undoes all of it once: it clears the
 * activity's fields, detaches each listener and drops the saved views, and a second call throws.
 */
package com.belviro.android.sensor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class EzSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private EzSettingActivity target;

  /**
   * Each view given a click listener is kept in one of these fields so unbind can remove that
   * listener; where the activity also has a field, such as togDefence, both hold the same view.
   */
  private View togDefenceView;

  private View ivBackView;

  private View deleteDeviceView;

  private View deviceInfoView;

  private View rlDefenceView;

  private View wifiInfoView;

  private View safeDefenceView;

  private View rlAlertSettingView;

  private View cameraWifiInfoView;

  private View tvDeviceVersionView;

  private View tvCameraVersionView;

  public EzSettingActivity_ViewBinding(EzSettingActivity target) {
    // Binds against the whole window's decor view, so it only works after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public EzSettingActivity_ViewBinding(final EzSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing from source or the view is
    // not of the requested class; the quoted text only names the field or method in that message.
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    target.deviceIcon = Utils.findRequiredViewAsType(source, R.id.device_icon, "field 'deviceIcon'", ImageView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.deviceSerail = Utils.findRequiredViewAsType(source, R.id.device_serail, "field 'deviceSerail'", TextView.class);
    target.deviceStatus = Utils.findRequiredViewAsType(source, R.id.online_device_status, "field 'deviceStatus'", TextView.class);
    target.linkDevice = Utils.findRequiredViewAsType(source, R.id.link_device, "field 'linkDevice'", TextView.class);
    target.detectorInfo = Utils.findRequiredViewAsType(source, R.id.detector_info, "field 'detectorInfo'", RelativeLayout.class);
    target.gatewayInfo = Utils.findRequiredViewAsType(source, R.id.gateway_info, "field 'gatewayInfo'", RelativeLayout.class);
    target.outLine = Utils.findRequiredViewAsType(source, R.id.outline_ll, "field 'outLine'", LinearLayout.class);
    target.gatewayOnline = Utils.findRequiredViewAsType(source, R.id.gateway_info_online, "field 'gatewayOnline'", RelativeLayout.class);
    target.gatewayOutline = Utils.findRequiredViewAsType(source, R.id.gateway_info_outline, "field 'gatewayOutline'", RelativeLayout.class);
    target.cameraInfo = Utils.findRequiredViewAsType(source, R.id.camera_info, "field 'cameraInfo'", RelativeLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_device_version_code, "field 'tvVersion'", TextView.class);
    target.tvCameraVersion = Utils.findRequiredViewAsType(source, R.id.tv_camera_version_code, "field 'tvCameraVersion'", TextView.class);
    // togDefence is both an injected field and a click target, so the view is fetched once, cast
    // for the field, saved, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tog_defence, "field 'togDefence' and method 'onViewClicked'");
    target.togDefence = Utils.castView(view, R.id.tog_defence, "field 'togDefence'", ToggleButton.class);
    togDefenceView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, and that flag is shared by all such listeners, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    // The back icon has no field in the activity; only the listener is attached and the view kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_device, "method 'onViewClicked'");
    deleteDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_info, "method 'onViewClicked'");
    deviceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_defence, "method 'onViewClicked'");
    rlDefenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_info, "method 'onViewClicked'");
    wifiInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_defence, "method 'onViewClicked'");
    safeDefenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alert_setting, "method 'onViewClicked'");
    rlAlertSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_wifi_info, "method 'onViewClicked'");
    cameraWifiInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_version, "method 'onViewClicked'");
    tvDeviceVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camera_version, "method 'onViewClicked'");
    tvCameraVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the fields below can still be cleared
    // while any later call already sees null and throws.
    EzSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the view hierarchy after this call.
    target.textTopTitle = null;
    target.deviceIcon = null;
    target.deviceName = null;
    target.deviceSerail = null;
    target.deviceStatus = null;
    target.linkDevice = null;
    target.detectorInfo = null;
    target.gatewayInfo = null;
    target.outLine = null;
    target.gatewayOnline = null;
    target.gatewayOutline = null;
    target.cameraInfo = null;
    target.tvVersion = null;
    target.tvCameraVersion = null;
    target.togDefence = null;
    target.tvMode = null;

    // Each anonymous listener captures target, so it is removed to stop the views pointing back at
    // the activity; the listener has to be removed before its saved view is nulled, or the view is
    // lost.
    togDefenceView.setOnClickListener(null);
    togDefenceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    deleteDeviceView.setOnClickListener(null);
    deleteDeviceView = null;
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;
    rlDefenceView.setOnClickListener(null);
    rlDefenceView = null;
    wifiInfoView.setOnClickListener(null);
    wifiInfoView = null;
    safeDefenceView.setOnClickListener(null);
    safeDefenceView = null;
    rlAlertSettingView.setOnClickListener(null);
    rlAlertSettingView = null;
    cameraWifiInfoView.setOnClickListener(null);
    cameraWifiInfoView = null;
    tvDeviceVersionView.setOnClickListener(null);
    tvDeviceVersionView = null;
    tvCameraVersionView.setOnClickListener(null);
    tvCameraVersionView = null;
  }
}
