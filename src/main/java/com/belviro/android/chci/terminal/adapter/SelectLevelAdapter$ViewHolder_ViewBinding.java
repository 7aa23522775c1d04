package com.belviro.android.chci.terminal.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.com.belviro.R;

/**
 * Binds SelectLevelAdapter.ViewHolder's views. unbind() clears them and may run only once.
 */
public class SelectLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectLevelAdapter.ViewHolder target;

  public SelectLevelAdapter$ViewHolder_ViewBinding(SelectLevelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.addressName = Utils.findRequiredViewAsType(source, R.id.addressName, "field 'addressName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item_address, "field 'llItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectLevelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressName = null;
    target.llItem = null;
  }
}
