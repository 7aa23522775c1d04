/*
 * Wires RemittanceActivity's layout to its fields and click handling in the ButterKnife Unbinder
 * style. The constructor looks up each view by id in a source view and casts it into the matching
 * field of the target. For the six clickable views it also keeps the view in a private field and
 * routes its debounced clicks to target.onViewClicked. unbind later nulls the target's fields and
 * detaches those six listeners, so it must follow construction and may run only once.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.belviro.collect_library.widget.ScrollEditText;

public class RemittanceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null state is how unbind detects a second call.
   */
  private RemittanceActivity target;

  /**
   * The six View fields keep the clickable views so unbind can still remove their listeners after
   * the target's own fields have been cleared.
   */
  private View ivBackCloudView;

  private View llTypeRteView;

  private View llTimeRteView;

  private View tickertapeRteView;

  private View deleteRteView;

  private View submitRteView;

  /**
   * Uses the activity window's decor view as the lookup root, so every id must be found in the
   * activity's content.
   */
  public RemittanceActivity_ViewBinding(RemittanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when its id is missing or the view has the wrong class, and the
   * quoted description names the field in that error.
   */
  public RemittanceActivity_ViewBinding(final RemittanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_cloud, "field 'ivBackCloud' and method 'onViewClicked'");
    target.ivBackCloud = Utils.castView(view, R.id.iv_back_cloud, "field 'ivBackCloud'", ImageView.class);
    ivBackCloudView = view;
    // Every clickable view gets its own listener, but all of them call the same onViewClicked,
    // which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleCloud = Utils.findRequiredViewAsType(source, R.id.tv_title_cloud, "field 'tvTitleCloud'", TextView.class);
    target.tvNameRte = Utils.findRequiredViewAsType(source, R.id.tv_name_rte, "field 'tvNameRte'", TextView.class);
    target.evNameRte = Utils.findRequiredViewAsType(source, R.id.ev_name_rte, "field 'evNameRte'", EditText.class);
    target.tvTypeRte = Utils.findRequiredViewAsType(source, R.id.tv_type_rte, "field 'tvTypeRte'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_rte, "field 'llTypeRte' and method 'onViewClicked'");
    target.llTypeRte = Utils.castView(view, R.id.ll_type_rte, "field 'llTypeRte'", LinearLayout.class);
    llTypeRteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.evMoneyRte = Utils.findRequiredViewAsType(source, R.id.ev_money_rte, "field 'evMoneyRte'", EditText.class);
    target.evPhoneRte = Utils.findRequiredViewAsType(source, R.id.ev_phone_rte, "field 'evPhoneRte'", EditText.class);
    target.tvTimeRte = Utils.findRequiredViewAsType(source, R.id.tv_time_rte, "field 'tvTimeRte'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_rte, "field 'llTimeRte' and method 'onViewClicked'");
    target.llTimeRte = Utils.castView(view, R.id.ll_time_rte, "field 'llTimeRte'", LinearLayout.class);
    llTimeRteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tickertape_rte, "field 'ivTickertapeRte' and method 'onViewClicked'");
    target.ivTickertapeRte = Utils.castView(view, R.id.iv_tickertape_rte, "field 'ivTickertapeRte'", ImageView.class);
    tickertapeRteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_rte, "field 'ivDeleteRte' and method 'onViewClicked'");
    target.ivDeleteRte = Utils.castView(view, R.id.iv_delete_rte, "field 'ivDeleteRte'", ImageView.class);
    deleteRteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark field is bound as the custom ScrollEditText, so the layout must use that widget
    // under this id or the cast fails.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", ScrollEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_rte, "field 'btnSubmitRte' and method 'onViewClicked'");
    target.btnSubmitRte = Utils.castView(view, R.id.btn_submit_rte, "field 'btnSubmitRte'", Button.class);
    submitRteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local, then clears the field before anything else, so a second unbind
    // call fails the null check instead of clearing twice.
    RemittanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackCloud = null;
    target.tvTitleCloud = null;
    target.tvNameRte = null;
    target.evNameRte = null;
    target.tvTypeRte = null;
    target.llTypeRte = null;
    target.evMoneyRte = null;
    target.evPhoneRte = null;
    target.tvTimeRte = null;
    target.llTimeRte = null;
    target.ivTickertapeRte = null;
    target.ivDeleteRte = null;
    target.tvRemark = null;
    target.btnSubmitRte = null;

    // Listeners are removed through the saved views rather than the target's fields, which are
    // already null by this point.
    ivBackCloudView.setOnClickListener(null);
    ivBackCloudView = null;
    llTypeRteView.setOnClickListener(null);
    llTypeRteView = null;
    llTimeRteView.setOnClickListener(null);
    llTimeRteView = null;
    tickertapeRteView.setOnClickListener(null);
    tickertapeRteView = null;
    deleteRteView.setOnClickListener(null);
    deleteRteView = null;
    submitRteView.setOnClickListener(null);
    submitRteView = null;
  }
}
