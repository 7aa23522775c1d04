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

public class LogAdapter$LogHolder_ViewBinding implements Unbinder {
  private LogAdapter.LogHolder target;

  @UiThread
  public LogAdapter$LogHolder_ViewBinding(LogAdapter.LogHolder target, View source) {
    this.target = target;

    target.ivHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_headpic, "field 'ivHeadpic'", ImageView.class);
    target.tvLogName = Utils.findRequiredViewAsType(source, R.id.tv_log_name, "field 'tvLogName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogAdapter.LogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadpic = null;
    target.tvLogName = null;
    target.tvTime = null;
  }
}
