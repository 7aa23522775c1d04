// Generated code from Butter Knife. Do not modify!
package com.belviro.collect_library.oa.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belviro.collect_library.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SelectLogAdapter$SelectLogHolder_ViewBinding implements Unbinder {
  private SelectLogAdapter.SelectLogHolder target;

  @UiThread
  public SelectLogAdapter$SelectLogHolder_ViewBinding(SelectLogAdapter.SelectLogHolder target,
      View source) {
    this.target = target;

    target.ivHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_headpic, "field 'ivHeadpic'", ImageView.class);
    target.tvLogName = Utils.findRequiredViewAsType(source, R.id.tv_logName, "field 'tvLogName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.cbIsSelect = Utils.findRequiredViewAsType(source, R.id.cb_isSelect, "field 'cbIsSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLogAdapter.SelectLogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadpic = null;
    target.tvLogName = null;
    target.tvTime = null;
    target.cbIsSelect = null;
  }
}
