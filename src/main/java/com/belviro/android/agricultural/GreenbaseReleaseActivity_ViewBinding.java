/*
 * Connects GreenbaseReleaseActivity to its layout. The two-argument constructor looks up six views
 * by id and stores them in the activity's fields. It also attaches click listeners to four views,
 * all of which forward to onViewClicked, and keeps those views so that unbind can detach them. The
 * one-argument constructor searches the window's decor view. unbind clears the fields and the
 * listeners, and throws if it is called a second time.
 */
package com.belviro.android.agricultural;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.common.view.MyEditText;

import jp.wasabeef.richeditor.RichEditor;

public class GreenbaseReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it doubles as the already-unbound flag.
   */
  private GreenbaseReleaseActivity target;

  public GreenbaseReleaseActivity_ViewBinding(GreenbaseReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GreenbaseReleaseActivity_ViewBinding(final GreenbaseReleaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so layout changes fail here at startup.
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.agReleaseTitle = Utils.findRequiredViewAsType(source, R.id.ag_release_title, "field 'agReleaseTitle'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.releaTitle = Utils.findRequiredViewAsType(source, R.id.relea_title, "field 'releaTitle'", MyEditText.class);
    target.releaAbstract = Utils.findRequiredViewAsType(source, R.id.relea_abstract, "field 'releaAbstract'", MyEditText.class);
    target.releaRichEditorText = Utils.findRequiredViewAsType(source, R.id.relea_RichEditor_text, "field 'releaRichEditorText'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked,
    // which adds its own 500 ms check for the publish button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linealayout_address, "method 'onViewClicked'");
    lineaLayoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ag_release, "method 'onViewClicked'");
    agReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_RichEditor_text, "method 'onViewClicked'");
    richEditorTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GreenbaseReleaseActivity target = this.target;
    // A second call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTab = null;
    target.agReleaseTitle = null;
    target.addressText = null;
    target.releaTitle = null;
    target.releaAbstract = null;
    target.releaRichEditorText = null;

    // Removing the listeners drops the anonymous instances that hold target, so the views no
    // longer reference the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    lineaLayoutAddressView.setOnClickListener(null);
    lineaLayoutAddressView = null;
    agReleaseView.setOnClickListener(null);
    agReleaseView = null;
    richEditorTextView.setOnClickListener(null);
    richEditorTextView = null;
  }

  /**
   * The four clickable views are kept only so unbind can reach them again.
   */
  private View imgBackView;

  private View lineaLayoutAddressView;

  private View agReleaseView;

  private View richEditorTextView;
}
