/*
 * Lists the delivery entries of a goods item passed in as the serializable "goodsDetailResInfo"
 * extra. Tapping an entry returns it to the caller as the "deliverInfo" extra with RESULT_OK and
 * closes the screen.
 */
package com.belviro.android.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.mall.adapter.DeliverAdapter;
import com.belviro.android.mall.entity.DeliverInfo;
import com.belviro.android.mall.entity.GoodsDetailResInfo;
import com.belviro.android.mall.fragment.GoodsFragment;

import java.util.List;

public class DeliverInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private List<DeliverInfo> list;
    private TextView adress_name;
    private RelativeLayout back_malls;
    private TextView adress_finish;
    private ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliver_info);
        initViews();
        initData();
    }

    private void initViews() {
        adress_finish = (TextView) findViewById(R.id.adress_finish);
        // The shared address header's finish button is hidden, and the title is set to "配送范围".
        adress_finish.setVisibility(View.GONE);
        adress_name = (TextView) findViewById(R.id.adress_name);
        adress_name.setText("配送范围");
        back_malls = (RelativeLayout) findViewById(R.id.back_malls);
        back_malls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.deliverInfo);
        listView.setOnItemClickListener(this);
    }
    private void initData() {
        GoodsDetailResInfo goodsDetailResInfo = (GoodsDetailResInfo) getIntent().getSerializableExtra("goodsDetailResInfo");
        // Without the extra, no adapter is set and the list stays empty.
        if(goodsDetailResInfo==null)
            return;
        list = goodsDetailResInfo.getDeliverInfo();
        // The adapter is set only for a non-empty list, so item clicks can happen only when list
        // holds those entries.
        if(null!=list&&!list.isEmpty()){
            DeliverAdapter deliverAdapter = new DeliverAdapter(this, list);
            listView.setAdapter(deliverAdapter);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DeliverInfo deliverInfo = list.get(position);
        // setResult only hands the extras back to the caller. The GoodsFragment class named in the
        // Intent is not started.
        Intent intent = new Intent(this, GoodsFragment.class);
        intent.putExtra("deliverInfo",deliverInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
}
