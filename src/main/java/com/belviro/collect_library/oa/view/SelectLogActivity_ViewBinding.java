// Generated code from Butter Knife. Do not modify!
package com.belviro.collect_library.oa.view;

import android.view.View;
import android.widget.Button;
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
import java.lang.IllegalStateException;
import java.lang.Override;

public class SelectLogActivity_ViewBinding implements Unbinder {
  private SelectLogActivity target;

  @UiThread
  public SelectLogActivity_ViewBinding(SelectLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLogActivity_ViewBinding(SelectLogActivity target, View source) {
    this.target = target;

    target.rlStarttime = Utils.findRequiredViewAsType(source, R.id.rl_starttime, "field 'rlStarttime'", RelativeLayout.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.idNameEnter2 = Utils.findRequiredViewAsType(source, R.id.id_name_enter2, "field 'idNameEnter2'", ImageView.class);
    target.rlEndtime = Utils.findRequiredViewAsType(source, R.id.rl_endtime, "field 'rlEndtime'", RelativeLayout.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.idNameEnter3 = Utils.findRequiredViewAsType(source, R.id.id_name_enter3, "field 'idNameEnter3'", ImageView.class);
    target.rlTemplate = Utils.findRequiredViewAsType(source, R.id.rl_template, "field 'rlTemplate'", RelativeLayout.class);
    target.tvTemplate = Utils.findRequiredViewAsType(source, R.id.tv_template, "field 'tvTemplate'", TextView.class);
    target.idNameEnter = Utils.findRequiredViewAsType(source, R.id.id_name_enter, "field 'idNameEnter'", ImageView.class);
    target.rvAddperson = Utils.findRequiredViewAsType(source, R.id.rv_addperson, "field 'rvAddperson'", RecyclerView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", Button.class);
    target.rlScreening = Utils.findRequiredViewAsType(source, R.id.rl_screening, "field 'rlScreening'", RelativeLayout.class);
    target.ivArrows = Utils.findRequiredViewAsType(source, R.id.iv_arrows, "field 'ivArrows'", ImageView.class);
    target.rvSelectlog = Utils.findRequiredViewAsType(source, R.id.rv_selectlog, "field 'rvSelectlog'", RecyclerView.class);
    target.svScreening = Utils.findRequiredViewAsType(source, R.id.sv_screening, "field 'svScreening'", ScrollView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.activitySelectLog = Utils.findRequiredViewAsType(source, R.id.activity_select_log, "field 'activitySelectLog'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStarttime = null;
    target.tvStarttime = null;
    target.idNameEnter2 = null;
    target.rlEndtime = null;
    target.tvEndtime = null;
    target.idNameEnter3 = null;
    target.rlTemplate = null;
    target.tvTemplate = null;
    target.idNameEnter = null;
    target.rvAddperson = null;
    target.tvReset = null;
    target.tvOk = null;
    target.rlScreening = null;
    target.ivArrows = null;
    target.rvSelectlog = null;
    target.svScreening = null;
    target.tvConfirm = null;
    target.activitySelectLog = null;
  }
}
