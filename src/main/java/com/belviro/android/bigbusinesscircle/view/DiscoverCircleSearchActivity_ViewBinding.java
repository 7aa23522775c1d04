/*
 * Butter Knife binding for DiscoverCircleSearchActivity. The constructor looks up the list, the
 * search box and the clear icon, and routes clicks on the clear icon and cancel button to
 * onViewClicked through debounced listeners. unbind clears the fields and listeners; a second call
 * throws IllegalStateException. R here is the base_library class, so the other ids are qualified
 * with the app's R.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belviro.base_library.R;

public class DiscoverCircleSearchActivity_ViewBinding implements Unbinder {
  private DiscoverCircleSearchActivity target;

  /**
   * Keeps the clear icon so unbind can detach its listener.
   */
  private View view2131365392;

  /**
   * Keeps the cancel button, which has no activity field, for the same reason.
   */
  private View view2131371530;

  public DiscoverCircleSearchActivity_ViewBinding(DiscoverCircleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscoverCircleSearchActivity_ViewBinding(final DiscoverCircleSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // The recyclerView id comes from the base library's R, matching the activity's @BindView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtSearchCircle = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.et_search_circle, "field 'mEtSearchCircle'", EditText.class);
    view = Utils.findRequiredView(source, com.example.com.belviro.R.id.iv_clear_et, "field 'mIvClearEt' and method 'onViewClicked'");
    target.mIvClearEt = Utils.castView(view, com.example.com.belviro.R.id.iv_clear_et, "field 'mIvClearEt'", ImageView.class);
    view2131365392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel button is only looked up for its click handler.
    view = Utils.findRequiredView(source, com.example.com.belviro.R.id.tv_cancel_search, "method 'onViewClicked'");
    view2131371530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverCircleSearchActivity target = this.target;
    // Clearing the target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEtSearchCircle = null;
    target.mIvClearEt = null;

    view2131365392.setOnClickListener(null);
    view2131365392 = null;
    view2131371530.setOnClickListener(null);
    view2131371530 = null;
  }
}
