/*
 * Connects the annotated fields of BrandStoresActivity to views in its layout and sends clicks on
 * the back image to onViewClicked through a DebouncingOnClickListener. unbind undoes all of this,
 * clearing the fields and removing the listener.
 */
package com.belviro.android.mallnew.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class BrandStoresActivity_ViewBinding implements Unbinder {
  private BrandStoresActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set; required
   * lookups throw if a view is missing.
   */
  public BrandStoresActivity_ViewBinding(BrandStoresActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrandStoresActivity_ViewBinding(final BrandStoresActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, 2131372438, "field 'mTvTitle'", TextView.class);
    // The back view is also kept in ivBackView so unbind can remove its click listener.
    view = Utils.findRequiredView(source, 2131365327, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, 2131365327, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvLocalFriends = Utils.findRequiredViewAsType(source, R.id.rv_local_friends, "field 'mRvLocalFriends'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrandStoresActivity target = this.target;
    // Clearing target on the first unbind makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mRvLocalFriends = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
