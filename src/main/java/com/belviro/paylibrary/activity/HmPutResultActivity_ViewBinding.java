/*
 * Butter Knife binding for HmPutResultActivity. It looks up the five result-screen views in the
 * source view by id and assigns them to the activity's fields. unbind clears those fields again.
 */
package com.belviro.paylibrary.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviro.paylibrary.R;

public class HmPutResultActivity_ViewBinding implements Unbinder {
  private HmPutResultActivity target;

  public HmPutResultActivity_ViewBinding(HmPutResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so layout and fields must stay in step.
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.ivComplete, "field 'ivComplete'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.ivResult, "field 'ivResult'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.ivTip, "field 'ivTip'", TextView.class);
  }

  @Override
  public void unbind() {
    HmPutResultActivity target = this.target;
    // Unbinding works only once; target is cleared next, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivComplete = null;
    target.ivBack = null;
    target.ivLogo = null;
    target.ivResult = null;
    target.ivTip = null;
  }
}
