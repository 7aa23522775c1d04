/*
 * Shows a screen of address-level rows (province, city, county, street, town), closes when the
 * back bar is tapped, and posts a request to the area host when the province row is tapped. The
 * activity passes itself to HttpUtils as the JsonInterface callback, so replies come back through
 * the onReceiveMsg overloads. Those overloads only log, and the error, cancel and finish callbacks
 * have empty bodies. initViews must find the views before initListners registers this activity as
 * their click listener.
 */
package com.belviro.android.mall.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.entity.AddressEntity;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 市场选择地址
 */

public class MallSelectAddressActivity extends Activity implements View.OnClickListener, JsonInterface {

    private RelativeLayout rl_back;
    private LinearLayout ll_province;
    private LinearLayout ll_city;
    private LinearLayout ll_county;
    private LinearLayout ll_street;
    private LinearLayout ll_towns;
    private TextView province_tv;
    private TextView city_tv;
    private TextView county_tv;
    private TextView street_tv;
    private TextView towms_tv;
    private TextView nameProvince;
    private TextView nameCity;
    private TextView nameCounty;
    private TextView nameStreet;
    private TextView nameTowns;

    /**
     * Built once per instance from the static AREA_HOST, so the host has to be set before the
     * activity is created.
     */
    private String addressUrl = MyApplication.AREA_HOST + "/virtualHost/areaHost";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_select_address);
        // Order matters: the row fields are still null until initViews runs, and initListners
        // would then fail when it attaches listeners.
        initViews();
        initListners();
    }

    private void initViews() {
        rl_back = findViewById(R.id.rl_top);
        ll_province = (LinearLayout) findViewById(R.id.ll_province);
        // Each row layout reuses the same child ids (area_name, area_number), so the child is
        // looked up inside its own row rather than from the whole window.
        nameProvince = ll_province.findViewById(R.id.area_name);
        province_tv = findViewById(R.id.ll_province).findViewById(R.id.area_number);
        ll_city = (LinearLayout) findViewById(R.id.ll_city);
        ll_county = (LinearLayout) findViewById(R.id.ll_county);
        ll_street = (LinearLayout) findViewById(R.id.ll_street);
        ll_towns = (LinearLayout) findViewById(R.id.ll_towns);

    }

    private void initListners() {
        rl_back.setOnClickListener(this);
        ll_province.setOnClickListener(this);
        ll_city.setOnClickListener(this);
        ll_county.setOnClickListener(this);
        ll_street.setOnClickListener(this);
        ll_towns.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view, which is the id of the row or bar the listener
        // was set on.
        switch (v.getId()) {
            case R.id.rl_top:
                this.finish();
                break;
            case R.id.ll_province:
                provincePop();
                break;
        }
    }

    private void provincePop() {

        // A new RequestParams is built on each tap, so tapping the row again sends a separate
        // request.
        RequestParams params = new RequestParams(addressUrl);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("areaLayer","bbbbbbbbbn");

        // 设置连接超时时间
        params.setConnectTimeout(8000);

        // 设置最大重试次数
        params.setMaxRetryCount(5);
        // Bundles this activity as the callback, request code 0, AddressEntity.class and the
        // params, and HttpUtils then posts them.
        PostEntity entity = new PostEntity(MallSelectAddressActivity.this, 0, AddressEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    @Override
    public void onReceiveMsg(Object t) {
        Log.e("sss","sssss");
    }

    @Override
    public void onReceiveMsg(Object t, int requestCode) {
        Log.e("sss","sssss");
    }

    @Override
    public void onReceiveMsg(List<? extends Object> t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> t, int requestCode) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onError(Throwable e, int requestCode) {

    }

    @Override
    public void onFinished() {

    }
}
