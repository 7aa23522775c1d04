/*
 * Connects a SelfCardDetailActivity to its inflated layout. The constructor looks up each required
 * view by resource id and stores it in the activity's fields. It also wires nine clickable views
 * to the activity's single onViewClicked handler through debouncing listeners, and reads one
 * dimension resource. The clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners later. Binding happens once, in the constructor, and unbind must then
 * run once; a second call throws because target has already been cleared.
 */
package com.belviro.android.hmt.card;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class SelfCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards; unbind relies on that null to
   * detect a repeat call.
   */
  private SelfCardDetailActivity target;

  /**
   * Each of these View fields keeps a clickable view apart from the activity's own fields, so
   * unbind can still remove its click listener after the activity fields are nulled.
   */
  private View mTvRightView;

  private View mTvRightWithBgView;

  private View mTvCardUrlValueView;

  private View mTvSendToCloudView;

  private View mCreateSelfCardView;

  /**
   * The back, dial, message and phonebook views have no field in the activity, so these references
   * are the only handle unbind has on their listeners.
   */
  private View mBackView;

  private View mDialPhoneView;

  private View mSendMessageView;

  private View mSaveIntoPhonebookView;

  public SelfCardDetailActivity_ViewBinding(SelfCardDetailActivity target) {
    // Views are searched under the activity's decor view, so the activity's layout must already be
    // set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SelfCardDetailActivity_ViewBinding(final SelfCardDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing, and it also fails when the view is not a TextView. A layout change that drops or
    // retypes any of these ids therefore fails here at binding time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // A clickable view with a field is found once, cast into the activity field, and also kept in
    // mTvRightView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    mTvRightView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every listener here forwards to
    // the same onViewClicked, which receives the clicked view and must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_with_bg, "field 'mTvRightWithBg' and method 'onViewClicked'");
    target.mTvRightWithBg = Utils.castView(view, R.id.tv_right_with_bg, "field 'mTvRightWithBg'", TextView.class);
    mTvRightWithBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from the base library's R, not this module's, so the layout must contain that
    // shared RecyclerView id.
    target.mCardImags = Utils.findRequiredViewAsType(source, com.belviro.base_library.R.id.recyclerView, "field 'mCardImags'", RecyclerView.class);
    target.mCardImagsPoints = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'mCardImagsPoints'", RecyclerView.class);
    target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    target.mTvCardPosition = Utils.findRequiredViewAsType(source, R.id.tv_card_position, "field 'mTvCardPosition'", TextView.class);
    target.mTvCardPhone = Utils.findRequiredViewAsType(source, R.id.tv_card_phone, "field 'mTvCardPhone'", TextView.class);
    target.mTvCardPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_card_phone_2, "field 'mTvCardPhone2'", TextView.class);
    target.mTvCardPhone3 = Utils.findRequiredViewAsType(source, R.id.tv_card_phone_3, "field 'mTvCardPhone3'", TextView.class);
    target.mTvCardCompany = Utils.findRequiredViewAsType(source, R.id.tv_card_company, "field 'mTvCardCompany'", TextView.class);
    target.mTvCardProfessionKey = Utils.findRequiredViewAsType(source, R.id.tv_card_profession_key, "field 'mTvCardProfessionKey'", TextView.class);
    target.mTvCardProfessionValue = Utils.findRequiredViewAsType(source, R.id.tv_card_profession_value, "field 'mTvCardProfessionValue'", TextView.class);
    target.mTvCardMailKey = Utils.findRequiredViewAsType(source, R.id.tv_card_mail_key, "field 'mTvCardMailKey'", TextView.class);
    target.mTvCardMailValue = Utils.findRequiredViewAsType(source, R.id.tv_card_mail_value, "field 'mTvCardMailValue'", TextView.class);
    target.mTvCardUrlKey = Utils.findRequiredViewAsType(source, R.id.tv_card_url_key, "field 'mTvCardUrlKey'", TextView.class);
    // The URL value is both displayed and clickable, so it gets an activity field as well as a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_card_url_value, "field 'mTvCardUrlValue' and method 'onViewClicked'");
    target.mTvCardUrlValue = Utils.castView(view, R.id.tv_card_url_value, "field 'mTvCardUrlValue'", TextView.class);
    mTvCardUrlValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCardAddressKey = Utils.findRequiredViewAsType(source, R.id.tv_card_address_key, "field 'mTvCardAddressKey'", TextView.class);
    target.mTvCardAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_card_address_value, "field 'mTvCardAddressValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_to_cloud, "field 'mTvSendToCloud' and method 'onViewClicked'");
    target.mTvSendToCloud = Utils.castView(view, R.id.tv_send_to_cloud, "field 'mTvSendToCloud'", TextView.class);
    mTvSendToCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_selfcard, "field 'mCreateSelfCard' and method 'onViewClicked'");
    target.mCreateSelfCard = Utils.castView(view, R.id.tv_create_selfcard, "field 'mCreateSelfCard'", TextView.class);
    mCreateSelfCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only; the activity has no field for this view, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dial_phone, "method 'onViewClicked'");
    mDialPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_message, "method 'onViewClicked'");
    mSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_into_phonebook, "method 'onViewClicked'");
    mSaveIntoPhonebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // getDimensionPixelSize converts the dimen into a whole pixel count for the device density,
    // using the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dimen15 = res.getDimensionPixelSize(R.dimen.dimen15);
  }

  @Override
  public void unbind() {
    // Copying target locally and clearing the field first means a second unbind hits the null
    // check and throws instead of running again.
    SelfCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound activity field so the activity no longer refers to views of the old
    // layout.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvRightWithBg = null;
    target.mCardImags = null;
    target.mCardImagsPoints = null;
    target.mTvCardName = null;
    target.mTvCardPosition = null;
    target.mTvCardPhone = null;
    target.mTvCardPhone2 = null;
    target.mTvCardPhone3 = null;
    target.mTvCardCompany = null;
    target.mTvCardProfessionKey = null;
    target.mTvCardProfessionValue = null;
    target.mTvCardMailKey = null;
    target.mTvCardMailValue = null;
    target.mTvCardUrlKey = null;
    target.mTvCardUrlValue = null;
    target.mTvCardAddressKey = null;
    target.mTvCardAddressValue = null;
    target.mTvSendToCloud = null;
    target.mRecyclerView = null;
    target.mCreateSelfCard = null;

    // Each anonymous listener captures target, so it is detached before the reference is dropped;
    // a listener left attached would keep the activity reachable from its view.
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
    mTvRightWithBgView.setOnClickListener(null);
    mTvRightWithBgView = null;
    mTvCardUrlValueView.setOnClickListener(null);
    mTvCardUrlValueView = null;
    mTvSendToCloudView.setOnClickListener(null);
    mTvSendToCloudView = null;
    mCreateSelfCardView.setOnClickListener(null);
    mCreateSelfCardView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mDialPhoneView.setOnClickListener(null);
    mDialPhoneView = null;
    mSendMessageView.setOnClickListener(null);
    mSendMessageView = null;
    mSaveIntoPhonebookView.setOnClickListener(null);
    mSaveIntoPhonebookView = null;
  }
}
