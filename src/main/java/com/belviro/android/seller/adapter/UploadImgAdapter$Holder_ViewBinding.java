// Generated code from Butter Knife. Do not modify!
package com.belviro.android.seller.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.com.belviro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class UploadImgAdapter$Holder_ViewBinding implements Unbinder {
  private UploadImgAdapter.Holder target;

  @UiThread
  public UploadImgAdapter$Holder_ViewBinding(UploadImgAdapter.Holder target, View source) {
    this.target = target;

    target.mTvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'mTvImg'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImgAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvImg = null;
    target.mIvImg = null;
  }
}
