/*
 * Menu screen offering ways to add a friend: each of six rows opens a different screen, and a
 * seventh row closes this one. The activity itself handles every click, picking the action by view
 * id. A private helper can build a dialog with the user's avatar, name, phone number and a QR code
 * that encodes an invitation link with the user id.
 */
package com.belviro.android.hmt.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.hmt.domain.UserInfo;

/**
 * 新版添加好友
 */
public class NewAddFriendActivity extends BaseActivity {

    /**
     * Each row field is looked up once in onCreate; the row then serves only as a click target.
     */
    private RelativeLayout rlBack;
    private RelativeLayout rlSearchFriend;//查找好友
    private RelativeLayout rlMyEq;//我的二维码

    private RelativeLayout rlContactAddFriend;//手机好友
    private RelativeLayout rlScanAddFriend;//扫一扫
    private RelativeLayout rlRatraAddFriend;//雷达加好友
    private RelativeLayout rlFtfAddFriend;//面对面加好友

    /**
     * Built once from the SSO host and the invitation path; the QR code adds the user id as
     * parameter n.
     */
    private String addFriendUrl = MyApplication.SSO_HOST + "/invitation.do";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_firend);
        rlSearchFriend = (RelativeLayout) findViewById(R.id.rl_search_friend);
        rlMyEq = (RelativeLayout) findViewById(R.id.rl_my_eqcode);
        rlContactAddFriend = (RelativeLayout) findViewById(R.id.rl_contact_add_firend);
        rlScanAddFriend = (RelativeLayout) findViewById(R.id.rl_scan_add_friend);
        rlRatraAddFriend = (RelativeLayout) findViewById(R.id.rl_radar_add_firend);
        rlFtfAddFriend = (RelativeLayout) findViewById(R.id.rl_ftf_add_friend);
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);

        // The activity is passed as the click listener, so every row goes through onClick below.
        rlSearchFriend.setOnClickListener(this);
        rlMyEq.setOnClickListener(this);
        rlContactAddFriend.setOnClickListener(this);
        rlScanAddFriend.setOnClickListener(this);
        rlRatraAddFriend.setOnClickListener(this);
        rlFtfAddFriend.setOnClickListener(this);
        rlBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click on a view with any other id falls to the default case and does nothing.
        switch (v.getId()) {
            case R.id.rl_search_friend:
                startActivity(new Intent(this, SearchPeopleActivity.class));
                break;
            case R.id.rl_my_eqcode:
                NewMycodeActivity.start(this);
                break;
            case R.id.rl_contact_add_firend:
                startActivity(new Intent(this, ContactAddFriendActivity.class));
                break;
            case R.id.rl_scan_add_friend:
                MipcaActivityCapture.start(this);
                break;
            case R.id.rl_radar_add_firend:
                startActivity(new Intent(this, RadarActivity.class));
                break;
            case R.id.rl_ftf_add_friend:
                startActivity(new Intent(this, FaceToFaceActivity.class));
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built from the current user's data each time this runs; nothing is cached
     * between calls.
     */
    private void showEqCode() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(this, R.layout.generate_eqcode_pup, null);

        ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
        TextView tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        TextView tvTel = (TextView) view.findViewById(R.id.tv_tel);
        ImageView ivQRcode = (ImageView) view.findViewById(R.id.iv_QR_code);
        ImageView ivSex = (ImageView) view.findViewById(R.id.iv_sex);

        UserInfo user = NewApplication.instance.getHmtUser();
        // Only a sex value exactly equal to "男" picks the user_men icon; any other value,
        // including null, shows user_women.
        if ("男".equals(user.getSex())) {
            ivSex.setImageResource(R.mipmap.user_men);
        } else {
            ivSex.setImageResource(R.mipmap.user_women);
        }

        // The avatar address is the login host joined to the user's head-picture path.
        ImageLoadUtil.INSTANCE.load(this, MyApplication.LOGIN_HOST + user.getHeadpic(), ivHead);
        // The user id is cut to at most 13 characters before display.
        tvUserName.setText(subText(user.getUserid(), 13));
        tvTel.setText(user.getTelephone());

        // The size comes from the layout params declared in XML, because the view inside the new
        // dialog has not been measured yet.
        int width = ivQRcode.getLayoutParams().width;//显示控件的宽
        int height = ivQRcode.getLayoutParams().height;//高
        // For user id "abc", the encoded text is the invitation URL followed by "?n=abc".
        ivQRcode.setImageBitmap(QRCodeTools.createQRImage(addFriendUrl + "?n=" + user.getUserid(), width, height));

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Returns str unchanged when its length is at most num; otherwise it keeps the first num
     * characters and appends "...". For example, 17 characters with num 13 give 13 characters plus
     * "...". A null str throws.
     */
    private String subText(String str, int num) {
        if (str.length() > num) {
            String substring = str.substring(0, num);
            return substring + "...";
        } else {
            return str;
        }
    }
}
