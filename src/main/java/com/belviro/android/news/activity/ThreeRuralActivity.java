/*
 * Shows a menu of nine rural-topic tiles together with a back button and a login button. onCreate
 * inflates the layout, then initView finds every view, then initEvent sets this activity as the
 * click listener for all of them; this order matters because listeners can only be attached to
 * views that have already been found. The login button is shown only while no user is logged in,
 * and that check runs again when the login screen returns successfully. Tapping a tile records an
 * explore event and either opens a fixed web address in an outside viewer or starts
 * ExhibitionActivity.
 */
package com.belviro.android.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.tradecircle.activity.ExhibitionActivity;

public class ThreeRuralActivity extends Activity implements View.OnClickListener {

    /**
     * The nine tiles are set up in order; the same click handler tells them apart by view id.
     */
    private LinearLayout mRarul1;
    private LinearLayout mRarul2;
    private LinearLayout mRarul3;
    private LinearLayout mRarul4;
    private LinearLayout mRarul5;
    private LinearLayout mRarul6;
    private LinearLayout mRarul7;
    private LinearLayout mRarul8;
    private LinearLayout mRarul9;
    private LinearLayout mBack;
    private Button mButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_rural);
        initView();
        initEvent();
        // The login button appears only for a user who is not logged in.
        if(NewApplication.instance.isLogin()){
            mButton.setVisibility(View.GONE);
        }else {
            mButton.setVisibility(View.VISIBLE);
        }
    }

    private void initEvent() {
        mRarul1.setOnClickListener(this);
        mRarul2.setOnClickListener(this);
        mRarul3.setOnClickListener(this);
        mRarul4.setOnClickListener(this);
        mRarul5.setOnClickListener(this);
        mRarul6.setOnClickListener(this);
        mRarul7.setOnClickListener(this);
        mRarul8.setOnClickListener(this);
        mRarul9.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mButton.setOnClickListener(this);
    }

    /**
     * Views are looked up by id from several R classes; each id must exist in
     * activity_three_rural, or the cast gives null and initEvent then fails.
     */
    private void initView() {
        mRarul1 = (LinearLayout) findViewById(R.id.ll_1);
        mRarul2 = (LinearLayout) findViewById(R.id.ll_2);
        mRarul3 = (LinearLayout) findViewById(R.id.ll_3);
        mRarul4 = (LinearLayout) findViewById(R.id.ll_4);
        mRarul5 = (LinearLayout) findViewById(R.id.ll_5);
        mRarul6 = (LinearLayout) findViewById(R.id.ll_6);
        mRarul7 = (LinearLayout) findViewById(R.id.ll_7);
        mRarul8 = (LinearLayout) findViewById(R.id.ll_8);
        mRarul9 = (LinearLayout) findViewById(R.id.ll_9);
        mBack = (LinearLayout) findViewById(org.opencv.R.id.back);
        mButton = (Button) findViewById(com.meari.sdk.R.id.button);
    }

    /**
     * Every tile first calls explore with the same value, 1119, and then starts its own
     * destination.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_1:
                TreasureExploreUtils.INSTANCE.explore(1119);
                // The intent declared in this first case is the one the later cases reuse, because
                // all switch cases share one scope.
                Intent intent = new Intent();
                intent.setData(Uri.parse("http://sn.chci.cn/arglc_zixun/page_index.htm"));
                // ACTION_VIEW on an http address opens the page in an outside app, not inside this
                // activity.
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
            case R.id.ll_2:
                TreasureExploreUtils.INSTANCE.explore(1119);
                intent = new Intent();
                intent.setData(Uri.parse("http://sn.chci.cn/arglc_product/page_index.html"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
            case R.id.ll_3:
                TreasureExploreUtils.INSTANCE.explore(1119);
                intent = new Intent();
                intent.setData(Uri.parse("http://cn.portal.example/#threeAgriculture"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
            case R.id.ll_4:
                TreasureExploreUtils.INSTANCE.explore(1119);
                intent = new Intent();
                intent.setData(Uri.parse("http://sn.chci.cn/tsjj/page_index.htm"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
            case R.id.ll_5:
                TreasureExploreUtils.INSTANCE.explore(1119);
                intent = new Intent();
                intent.setData(Uri.parse("http://cnapda.chci.cn/"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
            case R.id.ll_6:
                TreasureExploreUtils.INSTANCE.explore(1119);
                intent = new Intent();
                intent.setData(Uri.parse("http://sn.chci.cn/npjg/page_index.htm"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
            case R.id.ll_7:
                TreasureExploreUtils.INSTANCE.explore(1119);
                intent = new Intent();
                intent.setData(Uri.parse("http://sn.chci.cn/ltqy/page_index.htm"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
            case R.id.ll_8:
                TreasureExploreUtils.INSTANCE.explore(1119);
                intent = new Intent();
                intent.setData(Uri.parse("http://sn.chci.cn/snkj/index.html"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
            case R.id.ll_9:
                TreasureExploreUtils.INSTANCE.explore(1119);
                // The last tile opens the in-app exhibition screen instead of a web address.
                startActivity(new Intent(this, ExhibitionActivity.class));
                break;
            case org.opencv.R.id.back:
                finish();
                break;
            case com.meari.sdk.R.id.button:
                // The login screen is started with request code 1 only when the user is still
                // logged out, so extra taps while logged in do nothing.
                if(!NewApplication.instance.isLogin()){
                    startActivityForResult(new Intent(this, LoginActivity.class), 1);
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored, even when it is RESULT_OK, and the button keeps
        // its current state.
        if(data == null){
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                // After a successful return the login state is read again, hiding the button if
                // the user is now logged in; the request code itself is not checked.
                if(NewApplication.instance.isLogin()){
                    mButton.setVisibility(View.GONE);
                }else {
                    mButton.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
