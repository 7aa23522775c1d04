/*
 * Connects NewRichEditAcitivity's annotated fields and click handler to views under a root view,
 * and later disconnects them. The constructor looks up each view by id, casts the ones stored in
 * typed fields, and gives each of the eight clickable views a DebouncingOnClickListener that
 * forwards to onViewClicked. It keeps its own references to those eight views so unbind can remove
 * their listeners. unbind can succeed only once: it clears the target's fields and the listeners,
 * and a second call throws.
 */
package com.belviro.android.chci.release.text;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

import jp.wasabeef.richeditor.NewRichEditor;

public class NewRichEditAcitivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also serves as the marker for whether unbind
   * has run.
   */
  private NewRichEditAcitivity target;

  private View viewSubmit;

  private View viewTypeface;

  private View viewTextSize;

  private View viewAlign;

  private View viewItemNumber;

  private View viewBack;

  private View viewLink;

  private View viewTextColor;

  public NewRichEditAcitivity_ViewBinding(NewRichEditAcitivity target) {
    // Activity form, using the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NewRichEditAcitivity_ViewBinding(final NewRichEditAcitivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from the layout, and the quoted text names the
    // field or method in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.view_line1, "field 'line'");
    target.pop = Utils.findRequiredView(source, R.id.pop, "field 'pop'");
    // Submit both fills a field and takes clicks, so it is looked up once, then cast into mSubmit
    // and kept in viewSubmit.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    viewSubmit = view;
    // Debounced so that quick repeated taps are not all forwarded to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", NewRichEditor.class);
    view = Utils.findRequiredView(source, R.id.typeface, "field 'mTypeface' and method 'onViewClicked'");
    target.mTypeface = Utils.castView(view, R.id.typeface, "field 'mTypeface'", ImageButton.class);
    viewTypeface = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textSize, "field 'mTextSize' and method 'onViewClicked'");
    target.mTextSize = Utils.castView(view, R.id.textSize, "field 'mTextSize'", ImageButton.class);
    viewTextSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.align, "field 'mAlign' and method 'onViewClicked'");
    target.mAlign = Utils.castView(view, R.id.align, "field 'mAlign'", ImageButton.class);
    viewAlign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemNumber, "field 'mItemNumber' and method 'onViewClicked'");
    target.mItemNumber = Utils.castView(view, R.id.itemNumber, "field 'mItemNumber'", ImageButton.class);
    viewItemNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, link and text color have no field on the activity, so only the local reference used
    // for unbinding is kept.
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.link, "method 'onViewClicked'");
    viewLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textColor, "method 'onViewClicked'");
    viewTextColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewRichEditAcitivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.line = null;
    target.pop = null;
    target.mSubmit = null;
    target.mEditor = null;
    target.mTypeface = null;
    target.mTextSize = null;
    target.mAlign = null;
    target.mItemNumber = null;

    // Listeners are removed through the saved views because the target's fields were nulled just
    // above.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTypeface.setOnClickListener(null);
    viewTypeface = null;
    viewTextSize.setOnClickListener(null);
    viewTextSize = null;
    viewAlign.setOnClickListener(null);
    viewAlign = null;
    viewItemNumber.setOnClickListener(null);
    viewItemNumber = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLink.setOnClickListener(null);
    viewLink = null;
    viewTextColor.setOnClickListener(null);
    viewTextColor = null;
  }
}
