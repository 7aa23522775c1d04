package com.belviro.android.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

/**
 * 拒绝退货退款
 */
public class RefuseReturnActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). Null marks the bindings as cleared.
   */
  private RefuseReturnActivity target;

  private View finishView;

  private View declineTvDeclineView;

  private View declineTvCancleView;

  private View declineTvReasonValueView;

  /**
   * Binds against the window's decor view, so every id must be in the activity's layout.
   */
  public RefuseReturnActivity_ViewBinding(RefuseReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefuseReturnActivity_ViewBinding(final RefuseReturnActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the view is missing or of the wrong type. The quoted
    // description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131372438, "field 'tvTitle'", TextView.class);
    target.topLine = Utils.findRequiredView(source, 2131370817, "field 'topLine'");
    view = Utils.findRequiredView(source, R.id.decline_tv_reason_value, "field 'declineTvReasonValue' and method 'onViewClicked'");
    target.declineTvReasonValue = Utils.castView(view, R.id.decline_tv_reason_value, "field 'declineTvReasonValue'", TextView.class);
    declineTvReasonValueView = view;
    // All four click targets route to onViewClicked. The debouncing listener is a separate guard
    // from isFastDoubleClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.declineEtExplain = Utils.findRequiredViewAsType(source, R.id.decline_et_explain, "field 'declineEtExplain'", EditText.class);
    view = Utils.findRequiredView(source, 2131365327, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.decline_tv_decline, "method 'onViewClicked'");
    declineTvDeclineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.decline_tv_cancle, "method 'onViewClicked'");
    declineTvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefuseReturnActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.topLine = null;
    target.declineTvReasonValue = null;
    target.declineEtExplain = null;

    // Listeners are removed so the views no longer hold the activity through the click callbacks.
    declineTvReasonValueView.setOnClickListener(null);
    declineTvReasonValueView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    declineTvDeclineView.setOnClickListener(null);
    declineTvDeclineView = null;
    declineTvCancleView.setOnClickListener(null);
    declineTvCancleView = null;
  }
}
