/*
 * ButterKnife binding for MsgListInfoActivity: the constructor looks up each view by id under the
 * given root and stores it in the activity's field, and unbind clears those fields again. A
 * missing id or a view of the wrong type fails at construction.
 */
package com.belviro.android.ezsdk.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class MsgListInfoActivity_ViewBinding implements Unbinder {
  private MsgListInfoActivity target;

  public MsgListInfoActivity_ViewBinding(MsgListInfoActivity target) {
    // The one-argument form searches the whole window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MsgListInfoActivity_ViewBinding(MsgListInfoActivity target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, org.opencv.R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    MsgListInfoActivity target = this.target;
    // Clearing target right after the check makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvFrom = null;
    target.back = null;
  }
}
