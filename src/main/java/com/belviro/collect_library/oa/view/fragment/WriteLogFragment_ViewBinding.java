// Generated code from Butter Knife. Do not modify!
package com.belviro.collect_library.oa.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belviro.collect_library.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WriteLogFragment_ViewBinding implements Unbinder {
  private WriteLogFragment target;

  @UiThread
  public WriteLogFragment_ViewBinding(WriteLogFragment target, View source) {
    this.target = target;

    target.rlDaily = Utils.findRequiredViewAsType(source, R.id.rl_daily, "field 'rlDaily'", RelativeLayout.class);
    target.rlWeekly = Utils.findRequiredViewAsType(source, R.id.rl_weekly, "field 'rlWeekly'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDaily = null;
    target.rlWeekly = null;
  }
}
