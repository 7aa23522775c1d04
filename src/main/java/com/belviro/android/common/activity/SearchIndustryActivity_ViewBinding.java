/*
 * Binds SearchIndustryActivity's views: the constructor fills mEtSearch, mIvClear and
 * mRecyclerView, and routes clicks on the clear icon and the cancel text to onViewClicked through
 * debounced listeners. unbind clears those fields and listeners, and it throws if it is called a
 * second time.
 */
package com.belviro.android.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class SearchIndustryActivity_ViewBinding implements Unbinder {
  private SearchIndustryActivity target;

  private View view7f0a0e0e;

  private View view7f0a2608;

  public SearchIndustryActivity_ViewBinding(SearchIndustryActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public SearchIndustryActivity_ViewBinding(final SearchIndustryActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    // Kept so unbind can remove this view's click listener.
    view7f0a0e0e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.belviro.base_library.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    // Kept for unbind; the cancel view gets a listener but is not stored in any activity field.
    view7f0a2608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchIndustryActivity target = this.target;
    // Clearing target first makes a second unbind fail rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvClear = null;
    target.mRecyclerView = null;

    view7f0a0e0e.setOnClickListener(null);
    view7f0a0e0e = null;
    view7f0a2608.setOnClickListener(null);
    view7f0a2608 = null;
  }
}
