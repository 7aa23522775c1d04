/*
 * Fills ChessWebActivity's three view fields from its layout and clears them in unbind. No click
 * listeners are set here; the activity wires its buttons itself in initViews.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class ChessWebActivity_ViewBinding implements Unbinder {
  private ChessWebActivity target;

  public ChessWebActivity_ViewBinding(ChessWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChessWebActivity_ViewBinding(ChessWebActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivShareTop = Utils.findRequiredViewAsType(source, R.id.ivShareTop, "field 'ivShareTop'", ImageView.class);
    target.webRoot = Utils.findRequiredViewAsType(source, R.id.webRoot, "field 'webRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw.
    ChessWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivShareTop = null;
    target.webRoot = null;
  }
}
