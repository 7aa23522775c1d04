package com.belviro.android.chci.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.com.belviro.R;

/**
 * Binds QuickReleaseActivity's views. unbind() clears them and may run only once.
 */
public class QuickReleaseActivity_ViewBinding implements Unbinder {
  private QuickReleaseActivity target;

  public QuickReleaseActivity_ViewBinding(QuickReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickReleaseActivity_ViewBinding(QuickReleaseActivity target, View source) {
    this.target = target;

    target.qkBack = Utils.findRequiredViewAsType(source, R.id.qk_back, "field 'qkBack'", ImageView.class);
    target.quReprint = Utils.findRequiredViewAsType(source, R.id.qu_reprint, "field 'quReprint'", TextView.class);
    target.qkPreview = Utils.findRequiredViewAsType(source, R.id.qk_preview, "field 'qkPreview'", TextView.class);
    target.qkRecyclerview = Utils.findRequiredViewAsType(source, R.id.qk_recyclerview, "field 'qkRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuickReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qkBack = null;
    target.quReprint = null;
    target.qkPreview = null;
    target.qkRecyclerview = null;
  }
}
