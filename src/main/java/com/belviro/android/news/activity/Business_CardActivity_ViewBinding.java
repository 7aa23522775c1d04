package com.belviro.android.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviro.android.news.view.CardBottomView;
import com.example.com.belviro.R;

/**
 * Binds the header, the card and the three bottom buttons of Business_CardActivity (clicks are
 * set in the activity).
 */
public class Business_CardActivity_ViewBinding implements Unbinder {
  private Business_CardActivity target;

  public Business_CardActivity_ViewBinding(Business_CardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Business_CardActivity_ViewBinding(Business_CardActivity target, View source) {
    this.target = target;

    target.backBusinessCard = Utils.findRequiredViewAsType(source, R.id.back_business_card, "field 'backBusinessCard'", ImageView.class);
    target.titleBusinessCard = Utils.findRequiredViewAsType(source, R.id.title_business_card, "field 'titleBusinessCard'", TextView.class);
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardImage'", ImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.cardCompany = Utils.findRequiredViewAsType(source, R.id.card_company, "field 'cardCompany'", TextView.class);
    target.cardJob = Utils.findRequiredViewAsType(source, R.id.card_job, "field 'cardJob'", TextView.class);
    target.cardContent = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardContent'", CardView.class);
    target.bottomScan = Utils.findRequiredViewAsType(source, R.id.bottom_scan, "field 'bottomScan'", CardBottomView.class);
    target.bottomSendCard = Utils.findRequiredViewAsType(source, R.id.bottom_send_card, "field 'bottomSendCard'", CardBottomView.class);
    target.bottomConnections = Utils.findRequiredViewAsType(source, R.id.bottom_connections, "field 'bottomConnections'", CardBottomView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.llAddCard = Utils.findRequiredViewAsType(source, R.id.ll_add_card, "field 'llAddCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Business_CardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBusinessCard = null;
    target.titleBusinessCard = null;
    target.cardImage = null;
    target.cardName = null;
    target.cardCompany = null;
    target.cardJob = null;
    target.cardContent = null;
    target.bottomScan = null;
    target.bottomSendCard = null;
    target.bottomConnections = null;
    target.llCard = null;
    target.llAddCard = null;
  }
}
