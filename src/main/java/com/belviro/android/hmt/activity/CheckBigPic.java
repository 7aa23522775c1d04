/*
 * Shows cover pictures passed in the intent as a swipeable gallery, with a "current/total" title
 * kept in step with the selected page. The save action posts the current picture's URL to the
 * cloud service; a state of 0 in the reply shows a short dialog and then opens MyCloudActivity.
 */
package com.belviro.android.hmt.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.hmt.adapter.MyCheckPicAdapter;
import com.belviro.android.hmt.entity.CoverSelectoinEntity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.entity.ScanEntity2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看大图
 */

public class CheckBigPic extends BaseActivity implements View.OnClickListener {
    private ViewPager mViewPager;
    private ImageView mImgBack;
    private TextView mTvTitle,mTvCheckSet;
    private int startPosition;
    private List<CoverSelectoinEntity.ResInfoBean> picList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_pic);
        initView();
    }

    public void initView() {
        // The start index comes from the "post" extra and is -1 when absent, which would make the
        // title read 0/n.
        startPosition = getIntent().getIntExtra("post",-1);
        mImgBack = findViewById(R.id.img_back);
        mImgBack.setOnClickListener(this);
        mTvTitle = findViewById(R.id.tv_title);
        mViewPager = findViewById(R.id.viewpager_card);
        mTvCheckSet = findViewById(R.id.tv_check_set);
        mTvCheckSet.setOnClickListener(this);

         // The "list" extra must hold a serialized list of ResInfoBean; the cast is unchecked, and
         // a missing list fails at picList.size() below.
         picList = (List<CoverSelectoinEntity.ResInfoBean>) getIntent().getSerializableExtra("list");
        MyCheckPicAdapter adapter = new MyCheckPicAdapter(this,picList);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(startPosition);

        // The title is one-based: start position 0 in a list of 3 shows 1/3.
        mTvTitle.setText(startPosition+1+"/"+picList.size());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step when the user swipes; position 2 of 3 shows 3/3.
                mTvTitle.setText(position+1+"/"+picList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                CheckBigPic.this.finish();
                break;
            case R.id.tv_check_set:
                checkSet();
                break;
        }
    }

    //设置图片到我的云盘
    private void checkSet(){
        // Sends the cover URL of whichever page is showing at the moment of the tap.
        String URL = MyApplication.MY_CLOUD + "/phone/saveCoverPicture.vhtm";
        Map<String, String> params = new HashMap<String, String>();
        params.put("url",""+picList.get(mViewPager.getCurrentItem()).getCoverPicture());
        HttpManager.getInstance().post(URL, params, new BaseCallBack<ScanEntity2>() {

            @Override
            public void onFailure(int request, Exception error) {
                // Any network failure shows the same message and leaves the screen unchanged.
                ToastTools.show(CheckBigPic.this, "网络不畅");
            }

            @Override
            public void onSuccess(ScanEntity2 result) {
                // Only state 0 counts as success; any other state ends silently with no message.
                if(result.getState() == 0){
                    showDia();
                }
            }
        });
    }

    //显示dialog
    private void showDia(){
        // A titleless, cancelable dialog confirms the save.
        final Dialog myDialog = new Dialog(this,R.style.MyDialogStyle);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.check_dialogview);
        myDialog.setCancelable(true);
        myDialog.show();

        /**
         * 0.5秒后关闭dialog并跳转到我的云盘
         */
        new Handler().postDelayed(new Runnable() {
            // After 500 ms on the thread that created the Handler, the dialog closes and
            // MyCloudActivity opens with action "CBP"; this activity stays open beneath it.
            @Override
            public void run() {
                myDialog.dismiss();
                Intent intent = new Intent(CheckBigPic.this, MyCloudActivity.class);
                intent.putExtra("action", "CBP");
                startActivity(intent);
            }
        }, 500);

    }
}
