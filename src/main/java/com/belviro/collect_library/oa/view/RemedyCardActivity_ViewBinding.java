// Generated code from Butter Knife. Do not modify!
package com.belviro.collect_library.oa.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.view.wadget.HmCOaSelectItem;
import java.lang.IllegalStateException;
import java.lang.Override;

public class RemedyCardActivity_ViewBinding implements Unbinder {
  private RemedyCardActivity target;

  @UiThread
  public RemedyCardActivity_ViewBinding(RemedyCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemedyCardActivity_ViewBinding(RemedyCardActivity target, View source) {
    this.target = target;

    target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    target.osiBukaShift = Utils.findRequiredViewAsType(source, R.id.osi_buka_shift, "field 'osiBukaShift'", HmCOaSelectItem.class);
    target.osiBukaTime = Utils.findRequiredViewAsType(source, R.id.osi_buka_time, "field 'osiBukaTime'", HmCOaSelectItem.class);
    target.rcPeople = Utils.findRequiredViewAsType(source, R.id.rv_approve, "field 'rcPeople'", RecyclerView.class);
    target.rcFiles = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rcFiles'", RecyclerView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btCommit'", Button.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.edLeaveReason = Utils.findRequiredViewAsType(source, R.id.ed_leave_reason, "field 'edLeaveReason'", EditText.class);
    target.svParent = Utils.findRequiredViewAsType(source, R.id.sv_parent, "field 'svParent'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemedyCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCalendar = null;
    target.osiBukaShift = null;
    target.osiBukaTime = null;
    target.rcPeople = null;
    target.rcFiles = null;
    target.btCommit = null;
    target.rlBack = null;
    target.tvTop = null;
    target.edLeaveReason = null;
    target.svParent = null;
  }
}
