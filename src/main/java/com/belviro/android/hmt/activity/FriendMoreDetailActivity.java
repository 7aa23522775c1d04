/*
 * Shows a friend's phone number, email and join date, and opens the dialer when the number is
 * tapped. onCreate runs initViews, then initData, then wires the clicks; the later steps use the
 * views initViews finds. initData starts loading user info for the "friendId" extra through
 * ItemClickUtils. updateData fills the fields and posts to the UI thread, so any thread can call
 * it. Other code can reach the live page through the static instance.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.hmt.domain.UserInfo;

import io.reactivex.functions.Consumer;

/**
 * 备注：好友更多资料页面
 */
public class FriendMoreDetailActivity extends Activity {
  private ImageView iv_back;
  private TextView tv_title;
  private ImageView iv_right;
  private TextView tv_number,tv_email,tv_joindate;
  private PictureViewerUtils pictureViewerUtils;
  /**
   * Set in initViews and cleared in onDestroy, so it points at the live page or is null.
   */
  public static FriendMoreDetailActivity instance;
  private String markName;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_friend_more_detail);
    initViews();
    initData();

    iv_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

    // Taps on the number go through RxViewUtils.aviodDoubleClick. While the number is still empty,
    // before updateData fills it, a tap does nothing.
    RxViewUtils.aviodDoubleClick(tv_number, new Consumer() {
      @Override
      public void accept(Object o) throws Exception {
        if(tv_number.getText().toString().isEmpty()) return;
        call(tv_number.getText().toString());
      }
    });

  }

  /**
   * ACTION_DIAL opens the dialer with the number filled in rather than placing the call. For
   * example "12345" becomes the URI tel:12345.
   */
  private void call(String phone) {
    if(phone.isEmpty()) return;
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  @Override
  protected void onDestroy() {
    // Clears instance only when it still points at this page, so destroying an older page does not
    // unregister a newer one that replaced it.
    if (instance == this) {
      instance = null;
    }
    super.onDestroy();
  }


  private void initViews() {
    tv_title = findViewById(R.id.text_top_title);
    tv_title.setText("详细资料");
    iv_back = findViewById(R.id.iv_back);
    iv_right = findViewById(R.id.iv_right);
    iv_right.setVisibility(View.GONE);
    tv_number = findViewById(R.id.tv_number);
    tv_email = findViewById(R.id.tv_email);
    tv_joindate = findViewById(R.id.tv_joindate);
    instance = this;
  }

  private void initData() {
    Intent intent = this.getIntent();
    String chatId = intent.getStringExtra("friendId");
    markName = intent.getStringExtra("markName");
    pictureViewerUtils = new PictureViewerUtils(this);
    // Starts loading the user info for the passed id. The number, email and join-date views stay
    // as the layout left them until updateData runs.
    ItemClickUtils.INSTANCE.getChatUserInfo(chatId);
  }

  /**
   * A null email is shown as "--". Telephone and join date are set as given.
   */
  public void  updateData(final UserInfo userInfo) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        tv_number.setText(userInfo.getTelephone());
        tv_email.setText(userInfo.getEmail() == null ? "--" : userInfo.getEmail());
        tv_joindate.setText(userInfo.getJoinday());
      }
    });
  }
}
