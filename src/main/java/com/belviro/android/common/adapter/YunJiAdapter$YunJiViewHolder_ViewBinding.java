package com.belviro.android.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviro.android.common.view.TasksCompletedView;
import com.example.com.belviro.R;

/**
 * Binds YunJiAdapter.YunJiViewHolder's views (item_yunji); each lookup throws if its id is missing
 * from the layout or the view has a different type.
 */
public class YunJiAdapter$YunJiViewHolder_ViewBinding implements Unbinder {
  private YunJiAdapter.YunJiViewHolder target;

  public YunJiAdapter$YunJiViewHolder_ViewBinding(YunJiAdapter.YunJiViewHolder target, View source) {
    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.itemImage, "field 'itemImage'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", TasksCompletedView.class);
    target.ivInvalidateTips = Utils.findRequiredViewAsType(source, R.id.iv_invalidate_tips, "field 'ivInvalidateTips'", TextView.class);
  }

  @Override
  public void unbind() {
    YunJiAdapter.YunJiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.itemName = null;
    target.progressView = null;
    target.ivInvalidateTips = null;
  }
}
