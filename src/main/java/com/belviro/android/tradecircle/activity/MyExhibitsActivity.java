/*
 * Fetches one fixed set of exhibits from the server and shows them in a list under a header view.
 * onCreate builds the list and header, then sends the request tagged with status code 0.
 * onReceiveMsg takes the MyExhibition reply. On state 0 it replaces exhibits with the returned
 * list and sets a new adapter; otherwise it shows a toast.
 */
package com.belviro.android.tradecircle.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.MyExhibitionAdapter;
import com.belviro.android.tradecircle.entity.myArea.ExhibitionExhibit;
import com.belviro.android.tradecircle.entity.myArea.MyExhibition;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 我的展馆
 */

public class MyExhibitsActivity extends BaseActivity {

    private ListView mListView;
    private View headView;
    private MyExhibitionAdapter adapter;
    /**
     * Starts empty and is replaced by the reply's list on success. Each success builds a new
     * adapter over the current list.
     */
    private List<ExhibitionExhibit> exhibits;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_exhibits);
        exhibits = new ArrayList<>();
        initView();
        getExhibitionData();
    }

    private void initView() {
        mListView = (ListView) findViewById(R.id.list);
        // The header is inflated without a parent and added before any adapter is set.
        headView = View.inflate(this, R.layout.edit_exhibi_head_view_layout, null);
        mListView.addHeaderView(headView);
    }

    private void getExhibitionData() {
        RequestParams
                requestParams = new RequestParams(MyApplication.EXHIBATION_HOST + "/phone/exhibit/getExhibit.do");
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("boothId", "15");
        requestParams.addBodyParameter("allValid", "0");
        PostEntity postEntity = new PostEntity(MyExhibitsActivity.this,
                0, MyExhibition.class, requestParams);
        // Tagged with status code 0, which is the only code onReceiveMsg checks for.
        HttpUtils.getInstance().postEntity(postEntity);

    }

    @Override
    public void onReceiveMsg(Object t, int statusCode) {
        Log.e("", "");
        // Only code 0 carrying a MyExhibition reply is handled. Anything else is dropped without a
        // message.
        if (statusCode == 0) { //展馆信息
            if (t instanceof MyExhibition) {
                MyExhibition exhibation = (MyExhibition) t;
                // State -1 shows the default toast, state 0 builds a fresh adapter over the
                // returned exhibits, and any other state shows the server's message.
                if (-1 == exhibation.getState()) {
                    ToastTools.show(MyExhibitsActivity.this);
                    return;
                } else if (exhibation.getState() == 0) {
                    exhibits = exhibation.getResInfo().getExhibits();
                    adapter = new MyExhibitionAdapter(this, exhibits);
                    mListView.setAdapter(adapter);
                } else {
                    Toast.makeText(MyExhibitsActivity.this, exhibation.getStateInfo(), Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
    }


}
