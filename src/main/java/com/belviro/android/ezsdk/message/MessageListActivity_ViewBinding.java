/*
 * Assigns the activity's three annotated view fields from a source view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the source, so it must run
 * after the content view is set. Unbinding twice throws, because the first call drops the target
 * reference.
 */
package com.belviro.android.ezsdk.message;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.opencv.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    // Each lookup is required; the quoted field name labels the error raised when the view is
    // absent or has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rvMsglist = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.rv_msglist, "field 'rvMsglist'", RecyclerView.class);
    target.srlMsglist = Utils.findRequiredViewAsType(source, com.example.com.belviro.R.id.srl_msglist, "field 'srlMsglist'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rvMsglist = null;
    target.srlMsglist = null;
  }
}
