/*
 * Shows a dialog-style screen for a user's card with a store button and a cloud button, driven by
 * the "icon", "name", "userId" and "storeId" extras. onCreate registers a receiver that closes the
 * screen when the home or recent-apps key dismisses system dialogs. initView then sets the store
 * button's label or hides it. A click on that button opens the store page, shows a closed-store
 * toast, or posts a request with code 101. The reply to that request arrives in onReceiveMsg,
 * which opens the seller application screen.
 */
package com.belviro.android.hmt.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.seller.activity.UpLoadApplyImgActivity;
import com.belviro.android.seller.entity.ApplyShop.AppSellerData;
import com.belviro.base_library.utils.ImageLoadUtil;

import org.xutils.http.RequestParams;

@Deprecated
public class ShortCutDialogActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Divider view; it is hidden together with the store button when there is no store to show.
     */
    private View v;
    private TextView mTvLeft, mTvName, mTvRight;
    private ImageView mImgIcon;
    private RelativeLayout mRlView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shortcut);
        // The receiver is an inner class, so its finish calls close this activity.
        InnerRecevier innerReceiver = new InnerRecevier();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(innerReceiver, intentFilter);
        initView();
    }

    private void initView() {

        mImgIcon = findViewById(R.id.img_icon);
        mTvName = findViewById(R.id.tv_name);

        mTvLeft = findViewById(R.id.tv_left);
        mTvLeft.setOnClickListener(this);
        mTvRight = findViewById(R.id.tv_right);
        mTvRight.setOnClickListener(this);
        mRlView = findViewById(R.id.rl_view);
        mRlView.setOnClickListener(this);
        v = findViewById(R.id.view);

        //加载头像和名称
        ImageLoadUtil.INSTANCE.loadCircle(this, getIntent().getStringExtra("icon"), mImgIcon,
                R.mipmap.head_default);
        mTvName.setText(getIntent().getStringExtra("name"));
        // Store button rules: the owner (logged in, with an id equal to the "userId" extra) sees
        // 免费开店 for storeId "0" or "-1" and 进入商城 otherwise. Anyone else sees 进入商城 for any other
        // storeId, and for "0" or "-1" the button and divider are set to GONE. For example, a
        // logged-out visitor with storeId "-1" sees neither.
        if(NewApplication.instance.isLogin()){
            // A missing "userId" extra makes equals return false, so the card is treated as
            // belonging to someone else.
            if(NewApplication.instance.getHmtUser().getUserid().equals(getIntent().getStringExtra("userId"))){
                if(TextUtils.equals(getIntent().getStringExtra("storeId"),"0")){
                    mTvLeft.setText("免费开店");
                }else if(TextUtils.equals(getIntent().getStringExtra("storeId"),"-1")){
                    mTvLeft.setText("免费开店");
                }else{
                    mTvLeft.setText("进入商城");
                }
            }else {
                if(TextUtils.equals(getIntent().getStringExtra("storeId"),"0")){
                    mTvLeft.setVisibility(View.GONE);
                    v.setVisibility(View.GONE);
                }else if(TextUtils.equals(getIntent().getStringExtra("storeId"),"-1")){
                    mTvLeft.setVisibility(View.GONE);
                    v.setVisibility(View.GONE);
                }else {
                    mTvLeft.setText("进入商城");
                }
            }
        }else{
            if(TextUtils.equals(getIntent().getStringExtra("storeId"),"0")){
                mTvLeft.setVisibility(View.GONE);
                v.setVisibility(View.GONE);
            }else if(TextUtils.equals(getIntent().getStringExtra("storeId"),"-1")){
                mTvLeft.setVisibility(View.GONE);
                v.setVisibility(View.GONE);
            }else{
                mTvLeft.setText("进入商城");
            }
        }
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            //商城
            case R.id.tv_left:
                // storeId "0" starts the store application flow: a POST to the aptitude page under
                // MALL_HOST, tagged with request code 101 so onReceiveMsg can recognise the reply.
                if(TextUtils.equals(getIntent().getStringExtra("storeId"),"0")){
                    String hostUrl = MyApplication.MALL_HOST + "/storeAptitude/toAptitudePage";
                    RequestParams entity = new RequestParams(hostUrl);
                    entity.addQueryStringParameter("wd", "xUtils");//设置查询参数
                    PostEntity applyToken = new PostEntity(this, 101, AppSellerData.class, entity);//post方式
                    HttpUtils.getInstance().postEntity(applyToken);
                }else if(!TextUtils.equals(getIntent().getStringExtra("storeId"),"-1")){
                    ShopFrontPageActivity.start(this, getIntent().getStringExtra("storeId"));
                    finish();
                }else {
                    ToastTools.show(this, "该商城已关闭或过期");
                }
                break;
            //云盘
            case R.id.tv_right:
                // The cloud screen gets the card's userId as "uName" plus a "uShort" marker, and
                // this dialog then closes.
                Intent it = new Intent(this, MyCloudActivity.class);
                it.putExtra("uName", getIntent().getStringExtra("userId"));
                it.putExtra("uShort", "uShort");
                startActivity(it);

                finish();
                break;
            // A tap on the outer layout dismisses the dialog.
            case R.id.rl_view:
                finish();
        }
    }

    class InnerRecevier extends BroadcastReceiver {
        final String SYSTEM_DIALOG_REASON_KEY = "reason";

        final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

        final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Only the home-key and recent-apps reasons close the dialog; other close-dialog
            // broadcasts and a missing reason are ignored.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);

                if (reason != null) {
                    if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                        //表示按了home键,程序到了后台
                        finish();
                    } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                        //表示长按home键,显示最近使用的程序列表
                        finish();
                    }
                }

            }
        }
    }

    @Override
    public void onReceiveMsg(Object object, int requestCode) {
        // Handles the reply to the code-101 request sent from the store button. The seller data is
        // passed on with APPLY when state is 0 and REFUSE otherwise, and with CLIENT when
        // resInfo's version is 2 and UNIT otherwise. For example, state 2 with version 1 gives
        // REFUSE and UNIT.
        if (requestCode == 101) {
            AppSellerData appSellerData = (AppSellerData) object;
            Intent intent = new Intent(ShortCutDialogActivity.this, UpLoadApplyImgActivity.class);
            intent.putExtra("appSellerData", appSellerData);
            intent.putExtra("APPLY_OR_REFUSE", appSellerData.getState() == 0 ? "APPLY" : "REFUSE");
            intent.putExtra("CLIENT_OR_UNIT",
                    appSellerData.getResInfo().getVersion() == 2 ? "CLIENT" : "UNIT");
            intent.putExtra("switchUserState", "a");
            startActivity(intent);
            finish();
        }
    }
}
