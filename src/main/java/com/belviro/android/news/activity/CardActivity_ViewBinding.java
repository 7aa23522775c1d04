/*
 * Connects a CardActivity to the views of its inflated layout, and later undoes that link. The
 * constructor looks up each required view by id, checks its type and stores it in the activity's
 * fields. For eight of those views it also sets a debouncing click listener that passes the
 * clicked view to the activity's single onViewClicked(View) handler. This object keeps those eight
 * clickable views in private fields, because unbind must clear their listeners after it has nulled
 * the activity's fields. The constructor must run before unbind, and unbind may run only once.
 */
package com.belviro.android.news.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.com.belviro.R;

public class CardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call and
   * throw instead of clearing twice.
   */
  private CardActivity target;

  /**
   * Views that got listeners, kept only so unbind can detach those listeners; mRl1AddView has no
   * matching activity field, so this is its only reference.
   */
  private View editCardInfoView;
  private View foundCardView;
  private View llAddPhoneView;
  private View mOneDeletePhoneView;
  private View mTwoDeletePhoneView;
  private View mImageVideoView;
  private View mImageDeleteVideoView;
  private View mRl1AddView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist in the
   * activity's content once the layout is set; binding before that makes the first lookup throw.
   */
  public CardActivity_ViewBinding(CardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // absent or the view has another type, so a layout edit that removes or retypes one of these
    // views fails here and not later with a NullPointerException.
    target.backCardInfo = Utils.findRequiredViewAsType(source, R.id.back_card_info, "field 'backCardInfo'", ImageView.class);
    target.titleCardInfo = Utils.findRequiredViewAsType(source, R.id.title_card_info, "field 'titleCardInfo'", TextView.class);
    View view;
    // Clickable views are fetched untyped first so the same View can be cast into the field and
    // also get the listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.edit_card_info, "field 'editCardInfo' and method 'onViewClicked'");
    target.editCardInfo = Utils.castView(view, R.id.edit_card_info, "field 'editCardInfo'", TextView.class);
    editCardInfoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and every listener here passes the
    // clicked view to onViewClicked(View), which must tell the eight sources apart by that view,
    // for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.nameCardInfo = Utils.findRequiredViewAsType(source, R.id.name_card_info, "field 'nameCardInfo'", EditText.class);
    target.companyCardInfo = Utils.findRequiredViewAsType(source, R.id.company_card_info, "field 'companyCardInfo'", EditText.class);
    target.jobCardInfo = Utils.findRequiredViewAsType(source, R.id.job_card_info, "field 'jobCardInfo'", EditText.class);
    target.phoneCardInfo = Utils.findRequiredViewAsType(source, R.id.phone_card_info, "field 'phoneCardInfo'", EditText.class);
    target.industryCardInfo = Utils.findRequiredViewAsType(source, R.id.industry_card_info, "field 'industryCardInfo'", EditText.class);
    target.emailCardInfo = Utils.findRequiredViewAsType(source, R.id.email_card_info, "field 'emailCardInfo'", EditText.class);
    target.urlCardInfo = Utils.findRequiredViewAsType(source, R.id.url_card_info, "field 'urlCardInfo'", EditText.class);
    target.addressCardInfo = Utils.findRequiredViewAsType(source, R.id.address_card_info, "field 'addressCardInfo'", EditText.class);
    target.deleteCardInfo = Utils.findRequiredViewAsType(source, R.id.delete_card_info, "field 'deleteCardInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.found_card, "field 'foundCard' and method 'onViewClicked'");
    target.foundCard = Utils.castView(view, R.id.found_card, "field 'foundCard'", TextView.class);
    foundCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    // ivSelect is bound as a TextView, so the layout's iv_select must be a TextView or a subclass
    // of it.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_phone, "field 'llAddPhone' and method 'onViewClicked'");
    target.llAddPhone = Utils.castView(view, R.id.ll_add_phone, "field 'llAddPhone'", LinearLayout.class);
    llAddPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhoneCardInfo1 = Utils.findRequiredViewAsType(source, R.id.phone_card_info1, "field 'mPhoneCardInfo1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.one_delete_phone, "field 'mOneDeletePhone' and method 'onViewClicked'");
    target.mOneDeletePhone = Utils.castView(view, R.id.one_delete_phone, "field 'mOneDeletePhone'", ImageView.class);
    mOneDeletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhoneCardInfo2 = Utils.findRequiredViewAsType(source, R.id.phone_card_info2, "field 'mPhoneCardInfo2'", EditText.class);
    target.mOnePhone = Utils.findRequiredViewAsType(source, R.id.one_phone, "field 'mOnePhone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.two_delete_phone, "field 'mTwoDeletePhone' and method 'onViewClicked'");
    target.mTwoDeletePhone = Utils.castView(view, R.id.two_delete_phone, "field 'mTwoDeletePhone'", ImageView.class);
    mTwoDeletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhoneCardInfo3 = Utils.findRequiredViewAsType(source, R.id.phone_card_info3, "field 'mPhoneCardInfo3'", EditText.class);
    target.mTwoPhone = Utils.findRequiredViewAsType(source, R.id.two_phone, "field 'mTwoPhone'", RelativeLayout.class);
    target.mIvAddVideo = Utils.findRequiredViewAsType(source, R.id.iv_add_video, "field 'mIvAddVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_video, "field 'mImageVideo' and method 'onViewClicked'");
    target.mImageVideo = Utils.castView(view, R.id.image_video, "field 'mImageVideo'", ImageView.class);
    mImageVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImagePlayVideo = Utils.findRequiredViewAsType(source, R.id.image_play_video, "field 'mImagePlayVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_delete_video, "field 'mImageDeleteVideo' and method 'onViewClicked'");
    target.mImageDeleteVideo = Utils.castView(view, R.id.image_delete_video, "field 'mImageDeleteVideo'", ImageView.class);
    mImageDeleteVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRl1Add is bound only for its click; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.mRl1Add, "method 'onViewClicked'");
    mRl1AddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field first, so a second unbind finds null and
    // throws IllegalStateException instead of touching the views again.
    CardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any CardActivity code that reads one of these fields gets null.
    target.backCardInfo = null;
    target.titleCardInfo = null;
    target.editCardInfo = null;
    target.ivHeadPortrait = null;
    target.nameCardInfo = null;
    target.companyCardInfo = null;
    target.jobCardInfo = null;
    target.phoneCardInfo = null;
    target.industryCardInfo = null;
    target.emailCardInfo = null;
    target.urlCardInfo = null;
    target.addressCardInfo = null;
    target.deleteCardInfo = null;
    target.foundCard = null;
    target.llIndustry = null;
    target.ivSelect = null;
    target.llAddress = null;
    target.llAddPhone = null;
    target.mPhoneCardInfo1 = null;
    target.mOneDeletePhone = null;
    target.mPhoneCardInfo2 = null;
    target.mOnePhone = null;
    target.mTwoDeletePhone = null;
    target.mPhoneCardInfo3 = null;
    target.mTwoPhone = null;
    target.mIvAddVideo = null;
    target.mImageVideo = null;
    target.mImagePlayVideo = null;
    target.mImageDeleteVideo = null;

    // Listeners are removed before the references are dropped; each anonymous listener captures
    // target, so a view that outlived this call would otherwise keep the activity reachable.
    editCardInfoView.setOnClickListener(null);
    editCardInfoView = null;
    foundCardView.setOnClickListener(null);
    foundCardView = null;
    llAddPhoneView.setOnClickListener(null);
    llAddPhoneView = null;
    mOneDeletePhoneView.setOnClickListener(null);
    mOneDeletePhoneView = null;
    mTwoDeletePhoneView.setOnClickListener(null);
    mTwoDeletePhoneView = null;
    mImageVideoView.setOnClickListener(null);
    mImageVideoView = null;
    mImageDeleteVideoView.setOnClickListener(null);
    mImageDeleteVideoView = null;
    mRl1AddView.setOnClickListener(null);
    mRl1AddView = null;
  }
}
