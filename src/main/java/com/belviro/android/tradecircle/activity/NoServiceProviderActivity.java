/*
 * Shows one user's profile, titled 用户资料, for the userName passed in the launching intent.
 * initIntent stores that name, initViews binds the labels and back button, and initDatas posts the
 * name to getUser.do. onReceiveMsg then fills the labels from the BeanService reply and hides the
 * progress overlay. initDatas depends on userName, so initIntent has to run before it.
 */
package com.belviro.android.tradecircle.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.tradecircle.entity.BeanService;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class NoServiceProviderActivity extends BaseActivity {

    private TextView top_tv;
    private LinearLayout ly_back;

    private ImageView relativeLayout_Iv;//头像
    private TextView relativeLayout_textView;//姓名
    private ImageView imageView;
    private TextView RelativeLayout_tvId;//账号
    private TextView RelativeLayout_tvName;//姓名
    private TextView RelativeLayout_tvXB;//性别
    private TextView RelativeLayout_tvBM;//邮箱
    private TextView RelativeLayout_tvD;//注册时间
    private TextView RelativeLayout_tvQm;//个性签名
    private RelativeLayout progressBar;

    // 参数
    private String userName;

    @Override
    public void initIntent() {
        super.initIntent();
        // May be null if the intent lacks the extra; it is posted as-is in initDatas.
        userName = getIntent().getStringExtra("userName");

    }

    @Override
    protected void initViews() {
        relativeLayout_textView = (TextView) findViewById(R.id.relativeLayout_textView);
        RelativeLayout_tvId = (TextView) findViewById(R.id.RelativeLayout_tvId);
        RelativeLayout_tvName = (TextView) findViewById(R.id.RelativeLayout_tvName);
        RelativeLayout_tvXB = (TextView) findViewById(R.id.RelativeLayout_tvXB);
        RelativeLayout_tvBM = (TextView) findViewById(R.id.RelativeLayout_tvBM);
        RelativeLayout_tvD = (TextView) findViewById(R.id.RelativeLayout_tvD);
        RelativeLayout_tvQm = (TextView) findViewById(R.id.RelativeLayout_tvQm);
        relativeLayout_Iv = (ImageView) findViewById(R.id.relativeLayout_Iv);
        progressBar = (RelativeLayout) findViewById(R.id.ProgressBar);

        imageView = (ImageView) findViewById(R.id.imageView_N);
        // This image is hidden on this screen, and nothing in this class shows it again.
        imageView.setVisibility(View.GONE);

        ly_back = (LinearLayout) findViewById(R.id.ly_back);
        top_tv = (TextView) findViewById(R.id.top_tv);

        // The back layout is the only view given this listener, so onClick needs no id check.
        ly_back.setOnClickListener(this);
        top_tv.setText("用户资料");
    }

    @Override
    protected void initDatas() {

        RequestParams params = new RequestParams(MyApplication.EXHIBATION_HOST + "/user/getUser.do");
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("userName", userName);
        // Request code 0 is the value onReceiveMsg checks before filling the views.
        PostEntity entity = new PostEntity(this, 0, BeanService.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    @Override
    public void onReceiveMsg(Object t, int status) {
        Log.d("", "");
        // Only a status 0 reply of type BeanService updates the screen; anything else leaves the
        // progress overlay showing.
        if (status == 0) {
            if (t instanceof BeanService) {

                progressBar.setVisibility(View.GONE);
                BeanService bean = (BeanService) t;
                relativeLayout_textView.setText(bean.getResInfo().getUser().getNickname());
                RelativeLayout_tvId.setText(bean.getResInfo().getUser().getName());
                RelativeLayout_tvName.setText(bean.getResInfo().getUser().getNickname());
                // The avatar is loaded as a circle in RGB_565, which uses two bytes per pixel and
                // has no alpha, from LOGIN_HOST joined with the user's headpic path.
                ImageOptions imageOptions = new ImageOptions.Builder()
                        .setConfig(Bitmap.Config.RGB_565)
                        .setCircular(true)
                        .build();
                x.image().bind(relativeLayout_Iv, MyApplication.LOGIN_HOST + bean.getResInfo().getUser().getHeadpic(), imageOptions);
                RelativeLayout_tvBM.setText(bean.getResInfo().getUser().getEmail());
                RelativeLayout_tvQm.setText(bean.getResInfo().getUser().getSignature());
                // Sex 0 shows 女; every other value, including unexpected ones, shows 男.
                if (bean.getResInfo().getUser().getSex() == 0) {
                    RelativeLayout_tvXB.setText("女");
                } else {
                    RelativeLayout_tvXB.setText("男");
                }
                // A registerdate of 0 leaves the label empty; any other value is shown as its raw
                // number, not as a formatted date.
                if (bean.getResInfo().getUser().getRegisterdate() != 0) {
                    RelativeLayout_tvD.setText("" + bean.getResInfo().getUser().getRegisterdate());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any click finishes the activity, relying on ly_back being the only registered view.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_service_provider;
    }
}
