/*
 * Binds VertifyCodeDialog's four view fields by id and clears them again. The constructor looks
 * each view up in a source view and assigns it into the dialog's package-visible fields. unbind
 * nulls those fields and can succeed once.
 */
package com.belviro.android.common.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class VertifyCodeDialog_ViewBinding implements Unbinder {
  private VertifyCodeDialog target;

  public VertifyCodeDialog_ViewBinding(VertifyCodeDialog target) {
    // Uses the window's decor view, so it only finds the views once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public VertifyCodeDialog_ViewBinding(VertifyCodeDialog target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, and the quoted field name goes into
    // that error.
    target.mEtVertifycode = Utils.findRequiredViewAsType(source, R.id.et_vertifycode, "field 'mEtVertifycode'", EditText.class);
    target.mIvVertifycode = Utils.findRequiredViewAsType(source, R.id.iv_vertifycode, "field 'mIvVertifycode'", ImageView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    VertifyCodeDialog target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtVertifycode = null;
    target.mIvVertifycode = null;
    target.mTvOk = null;
    target.mTvCancel = null;
  }
}
