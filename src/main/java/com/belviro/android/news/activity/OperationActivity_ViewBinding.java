/*
 * Connects the views of OperationActivity's layout to that activity's fields, and sends clicks on
 * the back, cancel and top-edit views to its onViewClicked method. The two-argument constructor
 * looks up each id under a root view, checks its type and stores it on the target; for the three
 * clickable views it also keeps its own reference and installs a debounced listener. unbind
 * reverses this by nulling every target field and detaching those listeners, and it can succeed
 * only once per instance.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class OperationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private OperationActivity target;

  /**
   * Kept so unbind can remove the click listener from this exact view after the activity fields
   * are nulled; the two fields below serve the same purpose.
   */
  private View viewBackOperation;

  private View viewCancelOperation;

  private View viewTopEditOperation;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window,
   * and the layout must already be set on the activity.
   */
  public OperationActivity_ViewBinding(OperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationActivity_ViewBinding(final OperationActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, this fails with an exception carrying the description; castView then
    // checks that the view is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.back_operation, "field 'backOperation' and method 'onViewClicked'");
    target.backOperation = Utils.castView(view, R.id.back_operation, "field 'backOperation'", ImageView.class);
    viewBackOperation = view;
    // All three bound clicks go to the same onViewClicked, so the activity tells them apart by the
    // view it receives; the debouncing wrapper drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_operation, "field 'cancelOperation' and method 'onViewClicked'");
    target.cancelOperation = Utils.castView(view, R.id.cancel_operation, "field 'cancelOperation'", TextView.class);
    viewCancelOperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are fetched and type-checked in one call.
    target.titleOperation = Utils.findRequiredViewAsType(source, R.id.title_operation, "field 'titleOperation'", TextView.class);
    target.completeOperation = Utils.findRequiredViewAsType(source, R.id.complete_operation, "field 'completeOperation'", TextView.class);
    target.topRecyclerviewOperation = Utils.findRequiredViewAsType(source, R.id.top_recyclerview_operation, "field 'topRecyclerviewOperation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_edit_operation, "field 'topEditOperation' and method 'onViewClicked'");
    target.topEditOperation = Utils.castView(view, R.id.top_edit_operation, "field 'topEditOperation'", TextView.class);
    viewTopEditOperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appTopOperation = Utils.findRequiredViewAsType(source, R.id.app_top_operation, "field 'appTopOperation'", LinearLayout.class);
    target.editTopRecyclerviewOperation = Utils.findRequiredViewAsType(source, R.id.edit_top_recyclerview_operation, "field 'editTopRecyclerviewOperation'", RecyclerView.class);
    target.editTopOperation = Utils.findRequiredViewAsType(source, R.id.edit_top_operation, "field 'editTopOperation'", LinearLayout.class);
    target.contentRecyclerviewOperation = Utils.findRequiredViewAsType(source, R.id.content_recyclerview_operation, "field 'contentRecyclerviewOperation'", RecyclerView.class);
    target.ivMoreOperation = Utils.findRequiredViewAsType(source, R.id.iv_more_operation, "field 'ivMoreOperation'", ImageView.class);
  }

  @Override
  public void unbind() {
    OperationActivity target = this.target;
    // A second unbind fails here because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backOperation = null;
    target.cancelOperation = null;
    target.titleOperation = null;
    target.completeOperation = null;
    target.topRecyclerviewOperation = null;
    target.topEditOperation = null;
    target.appTopOperation = null;
    target.editTopRecyclerviewOperation = null;
    target.editTopOperation = null;
    target.contentRecyclerviewOperation = null;
    target.ivMoreOperation = null;

    // Listeners are detached so the views no longer hold callbacks that reach the activity.
    viewBackOperation.setOnClickListener(null);
    viewBackOperation = null;
    viewCancelOperation.setOnClickListener(null);
    viewCancelOperation = null;
    viewTopEditOperation.setOnClickListener(null);
    viewTopEditOperation = null;
  }
}
