// Generated code from Butter Knife. Do not modify!
package com.belviro.collect_library.oa.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belviro.collect_library.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LogActivity_ViewBinding implements Unbinder {
  private LogActivity target;

  @UiThread
  public LogActivity_ViewBinding(LogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogActivity_ViewBinding(LogActivity target, View source) {
    this.target = target;

    target.topIvLeft = Utils.findRequiredViewAsType(source, R.id.top_iv_left, "field 'topIvLeft'", ImageView.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTv'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.rbWritelog = Utils.findRequiredViewAsType(source, R.id.rb_writelog, "field 'rbWritelog'", RadioButton.class);
    target.rbLooklog = Utils.findRequiredViewAsType(source, R.id.rb_looklog, "field 'rbLooklog'", RadioButton.class);
    target.rgLog = Utils.findRequiredViewAsType(source, R.id.rg_log, "field 'rgLog'", RadioGroup.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.activityLog = Utils.findRequiredViewAsType(source, R.id.activity_log, "field 'activityLog'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topIvLeft = null;
    target.topTv = null;
    target.lyBack = null;
    target.rbWritelog = null;
    target.rbLooklog = null;
    target.rgLog = null;
    target.tvBack = null;
    target.flContainer = null;
    target.activityLog = null;
  }
}
