/*
 * Binds CustomerActivity's views: the constructor finds each required view in the source view,
 * casts it and stores it in the activity's fields. It also makes the back image call onViewClicked
 * through a debouncing click listener. unbind clears those fields and the listener. A second call
 * finds target null and throws IllegalStateException.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's field has been cleared.
   */
  private View ivBackCloudView;

  public CustomerActivity_ViewBinding(CustomerActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_cloud, "field 'ivBackCloud' and method 'onViewClicked'");
    target.ivBackCloud = Utils.castView(view, R.id.iv_back_cloud, "field 'ivBackCloud'", ImageView.class);
    ivBackCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Goes through DebouncingOnClickListener, so a burst of quick taps triggers only one
        // onViewClicked call.
        target.onViewClicked();
      }
    });
    target.rvCustomer = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'rvCustomer'", RecyclerView.class);
    target.tvTitleCloud = Utils.findRequiredViewAsType(source, R.id.tv_title_cloud, "field 'tvTitleCloud'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above instead of touching the
    // views again.
    this.target = null;

    target.ivBackCloud = null;
    target.rvCustomer = null;
    target.tvTitleCloud = null;

    ivBackCloudView.setOnClickListener(null);
    ivBackCloudView = null;
  }
}
