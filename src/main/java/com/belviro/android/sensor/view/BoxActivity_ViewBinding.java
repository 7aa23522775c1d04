/*
 * Connects BoxActivity's annotated fields and click method to the views of its layout. The
 * constructor looks up each view by id, casts it into the matching field, and gives the back,
 * settings and cancel-alarm views listeners that call onViewClicked; unbind reverses all of this.
 * The three clickable views are kept in fields so that unbind can remove their listeners.
 */
package com.belviro.android.sensor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class BoxActivity_ViewBinding implements Unbinder {
  private BoxActivity target;

  private View ivBackClick;

  private View ivSettingClick;

  private View removeDefenceClick;

  public BoxActivity_ViewBinding(BoxActivity target) {
    // For an activity the lookup root is the window's decor view, which contains the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BoxActivity_ViewBinding(final BoxActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so the layout and these fields must change together.
    target.textTopTitle = Utils.findRequiredViewAsType(source, R.id.text_top_title, "field 'textTopTitle'", TextView.class);
    View view;
    // The back button is found by a literal id, matching BoxActivity's @BindView and @OnClick.
    view = Utils.findRequiredView(source, 2131365327, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, 2131365327, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // Debounced listener: a rapid repeat click is dropped, so one tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_defence, "field 'removeDefence' and method 'onViewClicked'");
    target.removeDefence = Utils.castView(view, R.id.remove_defence, "field 'removeDefence'", TextView.class);
    removeDefenceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indicateIcon = Utils.findRequiredViewAsType(source, R.id.indicate_icon, "field 'indicateIcon'", ImageView.class);
    target.sensorList = Utils.findRequiredViewAsType(source, R.id.sensorList, "field 'sensorList'", RecyclerView.class);
    target.rgDefenceMode = Utils.findRequiredViewAsType(source, R.id.rg_defence_mode, "field 'rgDefenceMode'", RadioGroup.class);
    target.outlineBg = Utils.findRequiredViewAsType(source, R.id.outline_bg, "field 'outlineBg'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BoxActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTopTitle = null;
    target.ivBack = null;
    target.ivSetting = null;
    target.removeDefence = null;
    target.indicateIcon = null;
    target.sensorList = null;
    target.rgDefenceMode = null;
    target.outlineBg = null;
    target.refreshLayout = null;

    // Removing the listeners drops their references to the activity.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ivSettingClick.setOnClickListener(null);
    ivSettingClick = null;
    removeDefenceClick.setOnClickListener(null);
    removeDefenceClick = null;
  }
}
