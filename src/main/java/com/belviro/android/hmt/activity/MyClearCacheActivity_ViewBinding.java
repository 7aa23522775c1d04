/*
 * Connects the clear-cache screen's eleven fields to their views in the layout by id, and clears
 * them again on unbind. Each lookup checks that the view exists and has the expected type, so a
 * layout change fails at bind time rather than on first use. unbind nulls the target and each
 * field and may run only once.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class MyClearCacheActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private MyClearCacheActivity target;

  public MyClearCacheActivity_ViewBinding(MyClearCacheActivity target) {
    // With only the activity given, lookups search the window's decor view, so every view in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyClearCacheActivity_ViewBinding(MyClearCacheActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error message if the id is missing or the view has
    // another type.
    target.lvback = Utils.findRequiredViewAsType(source, R.id.lv_back, "field 'lvback'", LinearLayout.class);
    target.topIvRight = Utils.findRequiredViewAsType(source, R.id.top_iv_right, "field 'topIvRight'", ImageView.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTv'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.togMessage = Utils.findRequiredViewAsType(source, R.id.tog_message, "field 'togMessage'", ToggleButton.class);
    target.togMessageList = Utils.findRequiredViewAsType(source, R.id.tog_message_list, "field 'togMessageList'", ToggleButton.class);
    target.togImgCache = Utils.findRequiredViewAsType(source, R.id.tog_img_cache, "field 'togImgCache'", ToggleButton.class);
    target.togVideoCache = Utils.findRequiredViewAsType(source, R.id.tog_video_cache, "field 'togVideoCache'", ToggleButton.class);
    target.togOther = Utils.findRequiredViewAsType(source, R.id.tog_other, "field 'togOther'", ToggleButton.class);
    target.btnDetermine = Utils.findRequiredViewAsType(source, R.id.btn_determine, "field 'btnDetermine'", Button.class);
    target.llPbCache = Utils.findRequiredViewAsType(source, R.id.ll_pb_cache, "field 'llPbCache'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyClearCacheActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be garbage-collected while the activity object itself
    // stays alive.
    target.lvback = null;
    target.topIvRight = null;
    target.topTv = null;
    target.tvBack = null;
    target.togMessage = null;
    target.togMessageList = null;
    target.togImgCache = null;
    target.togVideoCache = null;
    target.togOther = null;
    target.btnDetermine = null;
    target.llPbCache = null;
  }
}
