/*
 * Binds the views of a region group details screen onto fields of RegionGroupDetailsActivity and
 * routes clicks on five of them to the activity's single onViewClicked method. The constructor
 * finds each view by id under the given root, casts it to the field's type and stores it. It also
 * keeps the clickable views in private fields so unbind can later remove their listeners. Call
 * unbind at most once after construction: it nulls the activity's fields and the listeners, and a
 * second call throws.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class RegionGroupDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private RegionGroupDetailsActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View viewIvBack;

  private View viewRegionTvMember;

  private View viewRegionIvNoDisturb;

  private View viewRegionIvSetTop;

  private View viewRegionTvButton;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's window.
   */
  public RegionGroupDetailsActivity_ViewBinding(RegionGroupDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegionGroupDetailsActivity_ViewBinding(final RegionGroupDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // All five click targets share one handler, so onViewClicked must tell them apart by the view
    // it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // topLine and regionLine are bound as plain View with no cast, so any view type works for
    // these ids.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    view = Utils.findRequiredView(source, R.id.region_tv_member, "field 'regionTvMember' and method 'onViewClicked'");
    target.regionTvMember = Utils.castView(view, R.id.region_tv_member, "field 'regionTvMember'", TextView.class);
    viewRegionTvMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regionRecyclerView = Utils.findRequiredViewAsType(source, R.id.region_RecyclerView, "field 'regionRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.region_iv_no_disturb, "field 'regionIvNoDisturb' and method 'onViewClicked'");
    target.regionIvNoDisturb = Utils.castView(view, R.id.region_iv_no_disturb, "field 'regionIvNoDisturb'", ImageView.class);
    viewRegionIvNoDisturb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regionLine = Utils.findRequiredView(source, R.id.region_line, "field 'regionLine'");
    view = Utils.findRequiredView(source, R.id.region_iv_set_top, "field 'regionIvSetTop' and method 'onViewClicked'");
    target.regionIvSetTop = Utils.castView(view, R.id.region_iv_set_top, "field 'regionIvSetTop'", ImageView.class);
    viewRegionIvSetTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.region_tv_button, "field 'regionTvButton' and method 'onViewClicked'");
    target.regionTvButton = Utils.castView(view, R.id.region_tv_button, "field 'regionTvButton'", TextView.class);
    viewRegionTvButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regionLlContent = Utils.findRequiredViewAsType(source, R.id.region_ll_content, "field 'regionLlContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegionGroupDetailsActivity target = this.target;
    // target is the only marker of a live binding, so a second unbind is rejected here before
    // anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.topLine = null;
    target.regionTvMember = null;
    target.regionRecyclerView = null;
    target.regionIvNoDisturb = null;
    target.regionLine = null;
    target.regionIvSetTop = null;
    target.regionTvButton = null;
    target.regionLlContent = null;

    // Removing each listener drops the anonymous class, which captured the activity, from the
    // view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRegionTvMember.setOnClickListener(null);
    viewRegionTvMember = null;
    viewRegionIvNoDisturb.setOnClickListener(null);
    viewRegionIvNoDisturb = null;
    viewRegionIvSetTop.setOnClickListener(null);
    viewRegionIvSetTop = null;
    viewRegionTvButton.setOnClickListener(null);
    viewRegionTvButton = null;
  }
}
