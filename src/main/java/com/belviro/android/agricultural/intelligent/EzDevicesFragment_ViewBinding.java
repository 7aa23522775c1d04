/*
 * Finds mRecyclerView by id in the source view, failing if it is missing or of the wrong type.
 * unbind clears it; because target is nulled first, a second unbind throws IllegalStateException.
 */
package com.belviro.android.agricultural.intelligent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviro.base_library.R;

public class EzDevicesFragment_ViewBinding implements Unbinder {
  private EzDevicesFragment target;

  public EzDevicesFragment_ViewBinding(EzDevicesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EzDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
