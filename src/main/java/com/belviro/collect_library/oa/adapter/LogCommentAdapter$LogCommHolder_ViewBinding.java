// Generated code from Butter Knife. Do not modify!
package com.belviro.collect_library.oa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belviro.collect_library.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LogCommentAdapter$LogCommHolder_ViewBinding implements Unbinder {
  private LogCommentAdapter.LogCommHolder target;

  @UiThread
  public LogCommentAdapter$LogCommHolder_ViewBinding(LogCommentAdapter.LogCommHolder target,
      View source) {
    this.target = target;

    target.ivHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_headpic, "field 'ivHeadpic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogCommentAdapter.LogCommHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadpic = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvComment = null;
  }
}
