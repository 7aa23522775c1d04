/*
 * Connects the search box, clear image, create-store text and list of CollectSearchStoreActivity
 * to views in its layout. Clicks on the clear image, the create-store text and the cancel view all
 * go to onViewClicked through DebouncingOnClickListener, so the activity tells them apart by view
 * id. Each clickable view is kept in its own field so unbind can detach its listener after
 * clearing the target's fields.
 */
package com.belviro.android.mallnew.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class CollectSearchStoreActivity_ViewBinding implements Unbinder {
  private CollectSearchStoreActivity target;

  private View ivClearView;

  private View tvCreateStoreView;

  private View tvCancelView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set; required lookups
   * throw if a view is missing.
   */
  public CollectSearchStoreActivity_ViewBinding(CollectSearchStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectSearchStoreActivity_ViewBinding(final CollectSearchStoreActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtSearchStore = Utils.findRequiredViewAsType(source, 2131363453, "field 'mEtSearchStore'", EditText.class);
    view = Utils.findRequiredView(source, 2131365390, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, 2131365390, "field 'mIvClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_store, "field 'mTvCreateStore' and method 'onViewClicked'");
    target.mTvCreateStore = Utils.castView(view, R.id.tv_create_store, "field 'mTvCreateStore'", TextView.class);
    tvCreateStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list id comes from the base library's R class, the same class the activity imports for
    // this id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.belviro.base_library.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The cancel view has no field on the target, only a click binding, so it is kept only here.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectSearchStoreActivity target = this.target;
    // Clearing target on the first unbind makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchStore = null;
    target.mIvClear = null;
    target.mTvCreateStore = null;
    target.mRecyclerView = null;

    // All three stored views lose their listeners and their references are dropped.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvCreateStoreView.setOnClickListener(null);
    tvCreateStoreView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
