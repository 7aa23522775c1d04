/*
 * Connects GovernmentAffairsActivity's back layout and RecyclerView fields to the views with those
 * ids, and routes debounced clicks on the back layout to onViewClicked. The constructor throws if
 * a required view is missing or has the wrong type. unbind clears the fields and the listener, and
 * it throws if called a second time.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class GovernmentAffairsActivity_ViewBinding implements Unbinder {
  private GovernmentAffairsActivity target;

  /**
   * Held so unbind can remove the click listener from the back layout.
   */
  private View lyBackView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public GovernmentAffairsActivity_ViewBinding(GovernmentAffairsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GovernmentAffairsActivity_ViewBinding(final GovernmentAffairsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    lyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerViewGa = Utils.findRequiredViewAsType(source, R.id.recyclerView_ga, "field 'recyclerViewGa'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GovernmentAffairsActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyBack = null;
    target.recyclerViewGa = null;

    lyBackView.setOnClickListener(null);
    lyBackView = null;
  }
}
