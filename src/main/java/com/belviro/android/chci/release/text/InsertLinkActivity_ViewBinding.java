/*
 * Binds InsertLinkActivity's title and its two input fields, and routes clicks on the back and
 * submit views to its onViewClicked. unbind undoes all of it and may run only once.
 */
package com.belviro.android.chci.release.text;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class InsertLinkActivity_ViewBinding implements Unbinder {
  private InsertLinkActivity target;

  private View viewBack;

  private View viewSubmit;

  public InsertLinkActivity_ViewBinding(InsertLinkActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public InsertLinkActivity_ViewBinding(final InsertLinkActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field or method if the id is
    // absent or the view is of the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtLinkAddress = Utils.findRequiredViewAsType(source, R.id.et_link_address, "field 'mEtLinkAddress'", EditText.class);
    target.mEtLinkDesc = Utils.findRequiredViewAsType(source, R.id.et_link_desc, "field 'mEtLinkDesc'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener installed here.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InsertLinkActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtLinkAddress = null;
    target.mEtLinkDesc = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
