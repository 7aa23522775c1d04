/*
 * Connects SensorHomeActivity's annotated fields to views in its layout, routes clicks on the mode
 * icon, both add controls and the back button to onViewClicked, and undoes all of this in unbind.
 * The constructor looks up each id under the given root and fails when a required view is missing
 * or is not of the expected class. The four clickable views are kept so unbind can detach their
 * listeners. unbind clears every injected field and listener and works once per instance.
 */
package com.belviro.android.sensor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class SensorHomeActivity_ViewBinding implements Unbinder {
  private SensorHomeActivity target;

  /**
   * Held only so unbind can remove the listeners; the back button has no field in the activity, so
   * backClickView is its only reference.
   */
  private View modeIconClickView;
  private View homeAddClickView;
  private View addDeviceClickView;
  private View backClickView;

  public SensorHomeActivity_ViewBinding(SensorHomeActivity target) {
    // Binds against the window's decor view, so the activity's content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SensorHomeActivity_ViewBinding(final SensorHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_mode_icon, "field 'ivModeIcon' and method 'onViewClicked'");
    target.ivModeIcon = Utils.castView(view, R.id.iv_mode_icon, "field 'ivModeIcon'", ImageView.class);
    modeIconClickView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_add_1, "field 'homeAdd1' and method 'onViewClicked'");
    target.homeAdd1 = Utils.castView(view, R.id.home_add_1, "field 'homeAdd1'", ImageView.class);
    homeAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconAddDevice = Utils.findRequiredViewAsType(source, R.id.icon_add_device, "field 'iconAddDevice'", ImageView.class);
    target.tvAddDeviceHint = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'tvAddDeviceHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_device_frist, "field 'addDeviceFrist' and method 'onViewClicked'");
    target.addDeviceFrist = Utils.castView(view, R.id.add_device_frist, "field 'addDeviceFrist'", RelativeLayout.class);
    addDeviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deviceList = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'deviceList'", RecyclerView.class);
    target.activitySensorHome = Utils.findRequiredViewAsType(source, R.id.activity_sensor_home, "field 'activitySensorHome'", RelativeLayout.class);
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivMsglist = Utils.findRequiredViewAsType(source, R.id.iv_msglist, "field 'ivMsglist'", ImageView.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'rlTopTitle'", RelativeLayout.class);
    // The back button is bound for its click only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SensorHomeActivity target = this.target;
    // A second unbind throws; target is cleared right away so later calls fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivModeIcon = null;
    target.homeAdd1 = null;
    target.iconAddDevice = null;
    target.tvAddDeviceHint = null;
    target.addDeviceFrist = null;
    target.deviceList = null;
    target.activitySensorHome = null;
    target.titleToolbar = null;
    target.refreshLayout = null;
    target.ivMsglist = null;
    target.rlTopTitle = null;

    // Removing the listeners means these views no longer hold callbacks into the activity.
    modeIconClickView.setOnClickListener(null);
    modeIconClickView = null;
    homeAddClickView.setOnClickListener(null);
    homeAddClickView = null;
    addDeviceClickView.setOnClickListener(null);
    addDeviceClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
