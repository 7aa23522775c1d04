/*
 * Connects CheckLogisticsActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up each required view by id, casts it to the field's type and
 * stores it in the activity. The action, copy and back buttons each get a debouncing listener that
 * forwards the tap to onViewClicked. unbind reverses this by nulling every field and listener, and
 * it may run only once.
 */
package com.belviro.android.logistics.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class CheckLogisticsActivity_ViewBinding implements Unbinder {
  private CheckLogisticsActivity target;

  /**
   * These three views are kept so unbind can detach their listeners; the back button has no field
   * in the activity and is held only here.
   */
  private View logisticsModifyView;

  private View mCopyView;

  private View checkBackView;

  public CheckLogisticsActivity_ViewBinding(CheckLogisticsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CheckLogisticsActivity_ViewBinding(final CheckLogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.logistics1 = Utils.findRequiredViewAsType(source, R.id.logistics1, "field 'logistics1'", TextView.class);
    target.logistics2 = Utils.findRequiredViewAsType(source, R.id.logistics2, "field 'logistics2'", TextView.class);
    target.logistics3 = Utils.findRequiredViewAsType(source, R.id.logistics3, "field 'logistics3'", TextView.class);
    target.logistics4 = Utils.findRequiredViewAsType(source, R.id.logistics4, "field 'logistics4'", TextView.class);
    target.logistics5 = Utils.findRequiredViewAsType(source, R.id.logistics5, "field 'logistics5'", TextView.class);
    target.logistics6 = Utils.findRequiredViewAsType(source, R.id.logistics6, "field 'logistics6'", TextView.class);
    // findRequiredView throws when the id is absent, so a layout missing any of these views fails
    // at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.logistics_modify, "field 'logisticsModify' and method 'onViewClicked'");
    target.logisticsModify = Utils.castView(view, R.id.logistics_modify, "field 'logisticsModify'", TextView.class);
    logisticsModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkRecy = Utils.findRequiredViewAsType(source, R.id.check_recy, "field 'checkRecy'", RecyclerView.class);
    target.logisticsContent = Utils.findRequiredViewAsType(source, R.id.logistics_content, "field 'logisticsContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mCopy, "field 'mCopy' and method 'onViewClicked'");
    target.mCopy = Utils.castView(view, R.id.mCopy, "field 'mCopy'", TextView.class);
    mCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_back, "method 'onViewClicked'");
    checkBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckLogisticsActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logistics1 = null;
    target.logistics2 = null;
    target.logistics3 = null;
    target.logistics4 = null;
    target.logistics5 = null;
    target.logistics6 = null;
    target.logisticsModify = null;
    target.checkRecy = null;
    target.logisticsContent = null;
    target.mCopy = null;

    logisticsModifyView.setOnClickListener(null);
    logisticsModifyView = null;
    mCopyView.setOnClickListener(null);
    mCopyView = null;
    checkBackView.setOnClickListener(null);
    checkBackView = null;
  }
}
