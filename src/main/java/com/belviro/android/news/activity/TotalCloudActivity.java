/*
 * Shows a screen of twelve image tiles plus a more button and a back control, and sends each tap
 * to a destination. onCreate sets the layout, then initView looks up the views and inttEvent
 * registers the activity itself as the one click listener, so initView must run first or the
 * listener calls would hit null fields. onClick dispatches on the view id. The first tile switches
 * platform through PlatFormChange and the second opens SanNongMainActivity1. Tiles three to twelve
 * open fixed web addresses in whatever app handles ACTION_VIEW, more reveals a hidden section, and
 * back closes the screen.
 */
package com.belviro.android.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.com.belviro.R;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.tradecircle.activity.SanNongMainActivity1;

/*
 * 全云
 * */

public class TotalCloudActivity extends Activity implements View.OnClickListener {

    /**
     * Tiles numbered to match the ids rarul_1 to rarul_12; each is looked up in initView,
     * registered in inttEvent and dispatched by id in onClick.
     */
    private ImageView mRarul1;
    private ImageView mRarul2;
    private ImageView mRarul3;
    private ImageView mRarul4;
    private ImageView mRarul5;
    private ImageView mRarul6;
    private ImageView mRarul7;
    private ImageView mRarul8;
    private ImageView mRarul9;
    private ImageView mRarul10;
    private ImageView mRarul11;
    private ImageView mRarul12;
    /**
     * Back control; its id constant comes from org.opencv.R, and onClick matches against that same
     * constant.
     */
    private LinearLayout mBack;
    private ImageView mMore;
    /**
     * Section kept out of sight until the more button is tapped; it is looked up but gets no click
     * listener.
     */
    private LinearLayout mFour;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView searches this layout with findViewById, so it must be set before the views are
        // looked up.
        setContentView(R.layout.activity_total_cloud);
        initView();
        inttEvent();
    }

    /**
     * Registers this activity for every clickable view; mFour is left out because it is only shown
     * or hidden.
     */
    private void inttEvent() {
        mRarul1.setOnClickListener(this);
        mRarul2.setOnClickListener(this);
        mRarul3.setOnClickListener(this);
        mRarul4.setOnClickListener(this);
        mRarul5.setOnClickListener(this);
        mRarul6.setOnClickListener(this);
        mRarul7.setOnClickListener(this);
        mRarul8.setOnClickListener(this);
        mRarul9.setOnClickListener(this);
        mRarul10.setOnClickListener(this);
        mRarul11.setOnClickListener(this);
        mRarul12.setOnClickListener(this);
        mMore.setOnClickListener(this);
        mBack.setOnClickListener(this);
    }

    private void initView() {
        mRarul1 = findViewById(R.id.rarul_1);
        mRarul2 = findViewById(R.id.rarul_2);
        mRarul3 = findViewById(R.id.rarul_3);
        mRarul4 = findViewById(R.id.rarul_4);
        mRarul5 = findViewById(R.id.rarul_5);
        mRarul6 = findViewById(R.id.rarul_6);
        mRarul7 = findViewById(R.id.rarul_7);
        mRarul8 = findViewById(R.id.rarul_8);
        mRarul9 = findViewById(R.id.rarul_9);
        mRarul10 = findViewById(R.id.rarul_10);
        mRarul11 = findViewById(R.id.rarul_11);
        mRarul12 = findViewById(R.id.rarul_12);
        mMore = findViewById(R.id.more);
        mFour = findViewById(R.id.id_four);
        mBack = findViewById(org.opencv.R.id.back);
    }

    @Override
    public void onClick(View v) {
        // Each case matches one view id; a view id not listed here falls through the switch with
        // no action.
        switch (v.getId()) {
            case R.id.rarul_1:
                // Passes this activity and the key MALL to PlatFormChange.changePlatForm.
                PlatFormChange.changePlatForm(this, "MALL");
                break;
            case R.id.rarul_2:
                startActivity(new Intent(this, SanNongMainActivity1.class));
                break;
            case R.id.rarul_3:
                // Tiles three to twelve share this pattern: an implicit ACTION_VIEW intent
                // carrying a fixed http or https address, so the system picks the app that handles
                // it. startActivity throws ActivityNotFoundException when no installed app can
                // handle the address. Each case names its own intent variable because all cases of
                // a switch share one scope.
                Intent intent = new Intent();
                intent.setData(Uri.parse("http://jc.partner.example/"));//Url 就是你要打开的网址
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent); //启动浏览器
                break;
            case R.id.rarul_4:
                Intent intent4 = new Intent();
                intent4.setData(Uri.parse("http://wushu.partner.example/"));//Url 就是你要打开的网址
                intent4.setAction(Intent.ACTION_VIEW);
                startActivity(intent4); //启动浏览器
                break;
            case R.id.rarul_5:
                Intent intent5 = new Intent();
                intent5.setData(Uri.parse("http://auto.cn.portal.example/"));//Url 就是你要打开的网址
                intent5.setAction(Intent.ACTION_VIEW);
                startActivity(intent5); //启动浏览器
                break;
            case R.id.rarul_6:
                Intent intent6 = new Intent();
                intent6.setData(Uri.parse("http://dress.cn.portal.example/"));//Url 就是你要打开的网址
                intent6.setAction(Intent.ACTION_VIEW);
                startActivity(intent6); //启动浏览器
                break;
            case R.id.rarul_7:
                Intent intent7 = new Intent();
                intent7.setData(Uri.parse("http://trip.cn.portal.example/"));//Url 就是你要打开的网址
                intent7.setAction(Intent.ACTION_VIEW);
                startActivity(intent7); //启动浏览器
                break;
            case R.id.rarul_8:
                Intent intent8 = new Intent();
                intent8.setData(Uri.parse("http://mobile.cn.portal.example/"));//Url 就是你要打开的网址
                intent8.setAction(Intent.ACTION_VIEW);
                startActivity(intent8); //启动浏览器
                break;
            case R.id.rarul_9:
                Intent intent9 = new Intent();
                intent9.setData(Uri.parse("http://house.cn.portal.example/"));//Url 就是你要打开的网址
                intent9.setAction(Intent.ACTION_VIEW);
                startActivity(intent9); //启动浏览器
                break;
            case R.id.rarul_10:
                Intent intent10 = new Intent();
                intent10.setData(Uri.parse("http://cp.portal.example/webpage_mainweb/pageframing42/"));//Url 就是你要打开的网址
                intent10.setAction(Intent.ACTION_VIEW);
                startActivity(intent10); //启动浏览器
                break;
            case R.id.rarul_11:
                Intent intent11 = new Intent();
                intent11.setData(Uri.parse("http://pc.cn.portal.example/"));//Url 就是你要打开的网址
                intent11.setAction(Intent.ACTION_VIEW);
                startActivity(intent11); //启动浏览器
                break;
            case R.id.rarul_12:
                Intent intent12 = new Intent();
                intent12.setData(Uri.parse("https://www.partner.example/"));//Url 就是你要打开的网址
                intent12.setAction(Intent.ACTION_VIEW);
                startActivity(intent12); //启动浏览器
                break;
            case R.id.more:
                // GONE removes the more button and frees its space; nothing in this class hides
                // the section again.
                mFour.setVisibility(View.VISIBLE);
                mMore.setVisibility(View.GONE);
                break;
            case org.opencv.R.id.back:
                // Closes this screen, returning to the previous activity on the back stack.
                finish();
                break;
        }
    }
}
