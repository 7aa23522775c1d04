/*
 * Binds VillageListActivity's views by hand in the Butter Knife style. The constructor looks up
 * the title, the back icon and the list in the source view, assigns them to the activity's fields,
 * and routes clicks on the back icon to onViewClicked through a debouncing listener. unbind clears
 * those fields and the listener again.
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

public class VillageListActivity_ViewBinding implements Unbinder {
  private VillageListActivity target;

  private View mIvBackView;

  public VillageListActivity_ViewBinding(VillageListActivity target) {
    // The single-argument form uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public VillageListActivity_ViewBinding(final VillageListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // The view is kept here so that unbind can detach its click listener.
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_local_friends, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VillageListActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mRecyclerView = null;

    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
