/*
 * Binds the transfer screen's views and click handlers, and undoes that again. The constructor
 * looks up each required view by id and stores it in the activity's field. For the three clickable
 * views it also keeps the view and sets a debouncing listener that forwards to the activity's
 * onClick. unbind sets every field and listener back to null and refuses a second call.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.belviro.android.common.view.MyTitleBar;

/**
 * Keeps the target and the clickable views so unbind can undo exactly what the constructor set.
 */
public class SendTransferActivity_ViewBinding implements Unbinder {
  private SendTransferActivity target;

  private View btnTransferView;
  private View ivMoneyDeleteView;
  private View ivMarkDeleteView;

  public SendTransferActivity_ViewBinding(SendTransferActivity target) {
    // The activity form uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SendTransferActivity_ViewBinding(final SendTransferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change surfaces here at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTransferHint = Utils.findRequiredViewAsType(source, R.id.tv_transfer_hint, "field 'tvTransferHint'", TextView.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.etMarks = Utils.findRequiredViewAsType(source, R.id.et_marks, "field 'etMarks'", EditText.class);
    // The view is kept in a field so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_transfer, "field 'btnTransfer' and method 'onClick'");
    target.btnTransfer = Utils.castView(view, R.id.btn_transfer, "field 'btnTransfer'", Button.class);
    btnTransferView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, on top of the activity's own 500 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_money_delete, "field 'ivMoneyDelete' and method 'onClick'");
    target.ivMoneyDelete = Utils.castView(view, R.id.iv_money_delete, "field 'ivMoneyDelete'", ImageView.class);
    ivMoneyDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mark_delete, "field 'ivMarkDelete' and method 'onClick'");
    target.ivMarkDelete = Utils.castView(view, R.id.iv_mark_delete, "field 'ivMarkDelete'", ImageView.class);
    ivMarkDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendTransferActivity target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivHead = null;
    target.tvUsername = null;
    target.tvTransferHint = null;
    target.tvRmb = null;
    target.etCount = null;
    target.etMarks = null;
    target.btnTransfer = null;
    target.ivMoneyDelete = null;
    target.ivMarkDelete = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // classes.
    btnTransferView.setOnClickListener(null);
    btnTransferView = null;
    ivMoneyDeleteView.setOnClickListener(null);
    ivMoneyDeleteView = null;
    ivMarkDeleteView.setOnClickListener(null);
    ivMarkDeleteView = null;
  }
}
