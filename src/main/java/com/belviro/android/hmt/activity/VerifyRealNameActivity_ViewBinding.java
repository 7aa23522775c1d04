/*
 * Wires VerifyRealNameActivity's annotated fields to views in its layout and routes clicks on five
 * views (confirm, back area, hint close, protocol link, ID clear) to the single
 * onViewClicked(View) method. The clicked view is passed on so the activity can switch on its id.
 * Required-view lookups throw when an id is absent, so every listed id must exist in the inflated
 * layout, including rl_container. unbind reverses all of it: it nulls the activity's view fields,
 * detaches each listener and drops the stored view references.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class VerifyRealNameActivity_ViewBinding implements Unbinder {
  private VerifyRealNameActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener; views used
   * only as fields are not kept here.
   */
  private View viewBack;

  private View viewVerifyHintDel;

  private View viewVerifyProtocal;

  private View viewClearIdNumber;

  private View viewConfrim;

  public VerifyRealNameActivity_ViewBinding(VerifyRealNameActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyRealNameActivity_ViewBinding(final VerifyRealNameActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTop'", RelativeLayout.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
    target.mEtInputName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'mEtInputName'", EditText.class);
    target.mEtInputIdNumber = Utils.findRequiredViewAsType(source, R.id.et_input_id_number, "field 'mEtInputIdNumber'", EditText.class);
    // bt_confrim is both a field and a click target, so it is looked up once as a plain View and
    // then cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.bt_confrim, "field 'mBtConfrim' and method 'onViewClicked'");
    target.mBtConfrim = Utils.castView(view, R.id.bt_confrim, "field 'mBtConfrim'", Button.class);
    viewConfrim = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked; for
    // confirm, the activity adds its own double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlFillInfo = Utils.findRequiredViewAsType(source, R.id.rl_fill_info, "field 'mRlFillInfo'", RelativeLayout.class);
    target.mLlVerifySuccess = Utils.findRequiredViewAsType(source, R.id.ll_verify_success, "field 'mLlVerifySuccess'", LinearLayout.class);
    target.mTvVerifyHint = Utils.findRequiredViewAsType(source, R.id.tv_verfiy_hint, "field 'mTvVerifyHint'", TextView.class);
    target.mTvSucessName = Utils.findRequiredViewAsType(source, R.id.tv_sucess_name, "field 'mTvSucessName'", TextView.class);
    target.mTvSucessId = Utils.findRequiredViewAsType(source, R.id.tv_sucess_id, "field 'mTvSucessId'", TextView.class);
    // This id comes from the com.belviro.paylibrary R class rather than the app's R.
    target.rlContainer = Utils.findRequiredViewAsType(source, com.belviro.paylibrary.R.id.rl_container, "field 'rlContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_left_iv, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_verify_hint_del, "method 'onViewClicked'");
    viewVerifyHintDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_protocal, "method 'onViewClicked'");
    viewVerifyProtocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_id_number, "method 'onViewClicked'");
    viewClearIdNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyRealNameActivity target = this.target;
    // A second unbind throws instead of clearing the fields again; target is nulled straight away,
    // so the binding counts as cleared from this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.mTvBack = null;
    target.mTvTop = null;
    target.mEtInputName = null;
    target.mEtInputIdNumber = null;
    target.mBtConfrim = null;
    target.mRlFillInfo = null;
    target.mLlVerifySuccess = null;
    target.mTvVerifyHint = null;
    target.mTvSucessName = null;
    target.mTvSucessId = null;
    target.rlContainer = null;

    // Listeners are detached so the views no longer reach the activity through their click
    // handlers.
    viewConfrim.setOnClickListener(null);
    viewConfrim = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewVerifyHintDel.setOnClickListener(null);
    viewVerifyHintDel = null;
    viewVerifyProtocal.setOnClickListener(null);
    viewVerifyProtocal = null;
    viewClearIdNumber.setOnClickListener(null);
    viewClearIdNumber = null;
  }
}
