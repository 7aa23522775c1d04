/*
 * Finds the recycler view by id under the given root and assigns it to the fragment's field.
 * unbind clears that field and forgets the target.
 */
package com.belviro.android.agricultural.poor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviro.base_library.R;

public class HelpPoorFragment_ViewBinding implements Unbinder {
  private HelpPoorFragment target;

  public HelpPoorFragment_ViewBinding(HelpPoorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpPoorFragment target = this.target;
    // A second unbind call throws because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
