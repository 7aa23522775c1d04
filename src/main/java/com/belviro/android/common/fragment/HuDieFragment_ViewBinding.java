/*
 * Wires HuDieFragment's view fields and its onViewClick handler to an inflated layout. The
 * constructor finds each required view by id, casts it to the field's type where a field exists
 * and assigns it. Seven views also get a click listener that forwards the tapped view to
 * onViewClick, which can branch on its id. unbind reverses this: it nulls the fragment's nineteen
 * fields, removes the seven listeners and refuses a second call.
 */
package com.belviro.android.common.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.slidemove.library.view.LoopRotarySwitchView;

public class HuDieFragment_ViewBinding implements Unbinder {
  private HuDieFragment target;

  /**
   * Kept so unbind can remove the listeners it set; the fragment's fields alone would miss the
   * four views that have no field.
   */
  private View viewVideoView;
  private View areaGroupView;
  private View btnCHCIView;

  private View viewCenterHMView;
  private View viewDownView;
  private View tvText1View;
  private View tvText2View;

  public HuDieFragment_ViewBinding(final HuDieFragment target, View source) {
    this.target = target;

    View view;
    // viewVideo is stored as a plain View, so no cast is made.
    view = Utils.findRequiredView(source, R.id.view_video, "field 'viewVideo' and method 'onViewClick'");
    target.viewVideo = view;
    viewVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets one handler serve every clickable view by checking which one was tapped.
        target.onViewClick(p0);
      }
    });
    // The typed lookup casts the found view and throws if it is of another class.
    target.ivGifBack = Utils.findRequiredViewAsType(source, R.id.iv_gif_back, "field 'ivGifBack'", ImageView.class);
    target.iv_new_main_logo_bg = Utils.findRequiredViewAsType(source, R.id.iv_new_main_logo_bg, "field 'iv_new_main_logo_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.area_group, "field 'areaGroup' and method 'onViewClick'");
    target.areaGroup = Utils.castView(view, R.id.area_group, "field 'areaGroup'", ImageView.class);
    areaGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The layout id btn_cloud feeds the field btnCHCI, so renaming either one means changing this
    // line too.
    view = Utils.findRequiredView(source, R.id.btn_cloud, "field 'btnCHCI' and method 'onViewClick'");
    target.btnCHCI = Utils.castView(view, R.id.btn_cloud, "field 'btnCHCI'", Button.class);
    btnCHCIView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Display-only views: they are assigned to the fragment but get no listener.
    target.mLoopRotarySwitchView = Utils.findRequiredViewAsType(source, R.id.lp_rs, "field 'mLoopRotarySwitchView'", LoopRotarySwitchView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvWushu = Utils.findRequiredViewAsType(source, R.id.tv_wushu, "field 'tvWushu'", TextView.class);
    target.ivWushu = Utils.findRequiredViewAsType(source, R.id.iv_wushu, "field 'ivWushu'", ImageView.class);
    target.tvHongYun = Utils.findRequiredViewAsType(source, R.id.tv_hong_yun, "field 'tvHongYun'", TextView.class);
    target.tvChci = Utils.findRequiredViewAsType(source, R.id.tv_ch_ci, "field 'tvChci'", TextView.class);
    target.tvAgriculturalProducts = Utils.findRequiredViewAsType(source, R.id.tv_agricultural_products, "field 'tvAgriculturalProducts'", TextView.class);
    target.tvMajorNewspapers = Utils.findRequiredViewAsType(source, R.id.tv_major_newspapers, "field 'tvMajorNewspapers'", TextView.class);
    target.ivMajorNewspapers = Utils.findRequiredViewAsType(source, R.id.iv_major_newspapers, "field 'ivMajorNewspapers'", ImageView.class);
    // mCenterHM is an SVGAImageView, while the separate viewCenterHM id below only receives
    // clicks.
    target.mCenterHM = Utils.findRequiredViewAsType(source, R.id.centerHM, "field 'mCenterHM'", SVGAImageView.class);
    target.ivHongYun = Utils.findRequiredViewAsType(source, R.id.iv_hong_yun, "field 'ivHongYun'", ImageView.class);
    target.ivChci = Utils.findRequiredViewAsType(source, R.id.iv_ch_ci, "field 'ivChci'", ImageView.class);
    target.ivAgriculturalProducts = Utils.findRequiredViewAsType(source, R.id.iv_agricultural_products, "field 'ivAgriculturalProducts'", ImageView.class);
    // This view and the next three have no field in the fragment; the binding's own fields above
    // are their only references.
    view = Utils.findRequiredView(source, R.id.viewCenterHM, "method 'onViewClick'");
    viewCenterHMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_down, "method 'onViewClick'");
    viewDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text1, "method 'onViewClick'");
    tvText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text2, "method 'onViewClick'");
    tvText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuDieFragment target = this.target;
    // Guards against a second call, which would otherwise reach null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment let go of its views when the layout goes away but the
    // fragment lives on.
    target.viewVideo = null;
    target.ivGifBack = null;
    target.iv_new_main_logo_bg = null;
    target.areaGroup = null;
    target.btnCHCI = null;
    target.mLoopRotarySwitchView = null;
    target.tvShop = null;
    target.ivShop = null;
    target.tvWushu = null;
    target.ivWushu = null;
    target.tvHongYun = null;
    target.tvChci = null;
    target.tvAgriculturalProducts = null;
    target.tvMajorNewspapers = null;
    target.ivMajorNewspapers = null;
    target.mCenterHM = null;
    target.ivHongYun = null;
    target.ivChci = null;
    target.ivAgriculturalProducts = null;

    // Each listener is removed before its view reference is dropped, since every listener holds
    // the fragment as its target.
    viewVideoView.setOnClickListener(null);
    viewVideoView = null;
    areaGroupView.setOnClickListener(null);
    areaGroupView = null;
    btnCHCIView.setOnClickListener(null);
    btnCHCIView = null;
    viewCenterHMView.setOnClickListener(null);
    viewCenterHMView = null;
    viewDownView.setOnClickListener(null);
    viewDownView = null;
    tvText1View.setOnClickListener(null);
    tvText1View = null;
    tvText2View.setOnClickListener(null);
    tvText2View = null;
  }
}
