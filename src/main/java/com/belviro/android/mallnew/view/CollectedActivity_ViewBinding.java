/*
 * Binds the CollectedActivity layout into the activity's fields, sends taps on the back view and
 * the right-hand title view to the activity's single click handler, and resolves one color from
 * resources. The constructor does every lookup against one root view. unbind() reverses the work
 * by clearing the view fields and detaching both listeners. It may run only once, because it
 * clears target first and a second call throws.
 */
package com.belviro.android.mallnew.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class CollectedActivity_ViewBinding implements Unbinder {
  private CollectedActivity target;

  /**
   * Held here as well as in the target so unbind can detach the click listener after the target's
   * own fields are cleared.
   */
  private View ivBackView;

  private View tvRightView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public CollectedActivity_ViewBinding(CollectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectedActivity_ViewBinding(final CollectedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string becomes part of that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before forwarding. Both views share
    // onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.collectedRecyclerView = Utils.findRequiredViewAsType(source, R.id.collected_recyclerView, "field 'collectedRecyclerView'", RecyclerView.class);

    Context context = source.getContext();
    // redColor is a primitive, so unbind leaves it as is.
    target.redColor = ContextCompat.getColor(context, R.color.re_red);
  }

  @Override
  public void unbind() {
    CollectedActivity target = this.target;
    // Clearing target before the field resets is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.topLine = null;
    target.collectedRecyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
