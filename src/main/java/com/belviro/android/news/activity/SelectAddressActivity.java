/*
 * Lets the user walk through an area hierarchy fetched from the news host and pick one. It first
 * lists the children of the area stored in the application. Every reply, whether from tapping a
 * child, pressing back (which lists the father's siblings) or using the location button, goes
 * through onReceiveMsg. That method updates the shared fatherArea and areaSonlist and refreshes
 * one adapter. Confirming stores fatherArea in the application unless the intent carries a Release
 * extra, then returns it as both the result and a broadcast.
 */
package com.belviro.android.news.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.GetEntity;
import com.belviro.android.common.tool.MapUtils;
import com.belviro.android.common.util.Const;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.news.adapter.SelectAddressAdapter;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.entity.AreaResultEntity;

import org.xutils.common.Callback;

import java.util.List;

/**
 * 选择地址的activity
 */
public class SelectAddressActivity extends Activity implements JsonInterface, View.OnClickListener, MapLocationInterface {
    private RelativeLayout back;
    private ListView addressListview;
    private TextView address_back_tv, address_tv;
    private Button confirm;
    /**
     * The area whose children are listed now; every reply sets it, confirmAddress returns it, and
     * back climbs from it.
     */
    private AreaEntity fatherArea;
    private AreaEntity currentEntity;
    private SelectAddressAdapter adapter;
    /**
     * Children from the latest reply; the item listener and exit both read it, so a reply must
     * have arrived before they run.
     */
    private List<AreaEntity> areaSonlist;
    /**
     * Both URLs end with currentLayer=, so a request is formed by appending an area's layer code.
     */
    private String baseSonUrl, baseFatherUrl;
    private String currentLocationUrl;
    private boolean isConfirm;
    private ImageView location,lastpage_img;
    private Intent fromIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        initViews();
        initListners();
        initData();
        // The header reads 返回 (return) when the starting area is the 中国 root, otherwise 上一级 (up
        // one level).
        if (NewApplication.instance.getAreaEntity().getName().equals("中国")) {
            address_back_tv.setText("返回");
        } else {
            address_back_tv.setText("上一级");
        }
    }

    private void initListners() {
        back.setOnClickListener(this);
        confirm.setOnClickListener(this);
        address_tv.setOnClickListener(this);
        location.setOnClickListener(this);
    }

    private void initViews() {
        back = (RelativeLayout) findViewById(R.id.back_news);
        address_back_tv = (TextView) findViewById(R.id.address_text);
        addressListview = (ListView) findViewById(R.id.address_listview);
        address_tv = (TextView) findViewById(R.id.adress_name);
        confirm = (Button) findViewById(R.id.confirm);
        location = (ImageView) findViewById(R.id.location);
        lastpage_img= (ImageView) findViewById(R.id.lastpage_img);

        baseSonUrl = MyApplication.NEWS_HOST + "/getSonAreaList.do?currentLayer=";
        baseFatherUrl = MyApplication.NEWS_HOST + "/getLateralAreaList.do?currentLayer=";

    }

    private void initData() {
        fromIntent = getIntent();
        // Starts from the layer of the area stored in the application, so the first list shows
        // that area's children.
        currentLocationUrl = NewApplication.instance.getAreaEntity().getLayer();
        GetEntity getEntity = new GetEntity(this, 0, AreaResultEntity.class, baseSonUrl + currentLocationUrl);
        HttpUtils.getInstance().getEntity(getEntity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onReceiveMsg(Object t) {
        AreaResultEntity result = null;
        if (t instanceof AreaResultEntity) {
            result = (AreaResultEntity) t;
            fatherArea = result.getFatherAera();
            if ("SON".equals(result.getStatus())) {
                currentEntity = result.getCurrentAera();
            } else if ("LATERAL".equals(result.getStatus())) {
                currentEntity = fatherArea;
            }
            // The header always shows the father area, which is the area that confirming would
            // return.
            address_tv.setText(result.getFatherAera().getName());
            if (result.getFatherAera().getName().equals("中国")) {
                address_back_tv.setText("返回");
            }
            areaSonlist = result.getSonList();
        }
        // An empty child list marks the bottom of the hierarchy, so the list is hidden and a
        // last-page image is shown; exit restores the list when going back.
        if (areaSonlist.size() == 0) {
            Toast.makeText(SelectAddressActivity.this, "没有更多了", Toast.LENGTH_SHORT).show();
            addressListview.setVisibility(View.GONE);
            lastpage_img.setVisibility(View.VISIBLE);
        }
        // The first reply creates the adapter; later replies replace its contents in place.
        if (adapter == null) {
            adapter = new SelectAddressAdapter(this, R.id.item_address_name, areaSonlist);
            addressListview.setAdapter(adapter);
        } else {
            adapter.clear();
            adapter.addAll(areaSonlist);
            //滚动到定位地址
            int selectPosition = 0;
            for (int k = 0; k < areaSonlist.size(); k++) {
                if (areaSonlist.get(k).getLayer().equals(result.getCurrentAera().getLayer())) {
                    selectPosition = k;
                }
            }
            addressListview.setSelection(selectPosition);
            adapter.notifyDataSetChanged();
        }
        // The listener is attached again on every reply and reads areaSonlist at tap time; tapping
        // a child requests that child's own children.
        addressListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isConfirm = true;
                address_back_tv.setText("上一级");
                String currentLayer = areaSonlist.get(position).getLayer();
                HttpUtils.getInstance().getEntity(AreaResultEntity.class, SelectAddressActivity.this, baseSonUrl + currentLayer);
            }
        });

    }

    @Override
    public void onError(Throwable ex) {
        // Any reply error without a status shows a toast saying the server cannot be reached.
        Toast.makeText(SelectAddressActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_news:
                // With a father area, this requests the sibling list for its layer, and the reply
                // arrives later through onReceiveMsg; with no reply yet there is no father, so the
                // screen just closes.
                if (fatherArea != null) {
                    String currentLayer = fatherArea.getLayer();
                    isConfirm = true;
                    HttpUtils.getInstance().getEntity(AreaResultEntity.class, this, baseFatherUrl + currentLayer);
                    // Runs at once, before the sibling reply arrives, so it checks the father from
                    // the previous reply.
                    exit();
                } else {
                    finish();
                }
                break;
            // The confirm button and a tap on the area name both return fatherArea and close the
            // screen.
            case R.id.confirm:
                confirmAddress();
                finish();
                break;
            case R.id.adress_name:
                confirmAddress();
                finish();
                break;
            case R.id.location:
                MapUtils.getInstance().onCurrentLocation(this, this);
                break;
        }

    }

    /**
     * 选择地址返回地址信息
     */
    private void confirmAddress() {
        //修改选中城市与商城默认城市一致
        if (fatherArea != null && fromIntent.getStringExtra("Release") == null) {
            // Only when the intent has no Release extra is the chosen area saved as both the
            // application's news area and its mall area; otherwise it is only returned.
            NewApplication.instance.setAreaEntity(fatherArea);
            NewApplication.instance.setMallAreaEntity(fatherArea);
        }
        isConfirm = true;
        Intent intent = new Intent();
        // The same intent carries fatherArea under Const.KEY_SELECT_ADDRESS as both the broadcast
        // and the activity result, and it is null if no reply has arrived.
        intent.putExtra(Const.KEY_SELECT_ADDRESS, fatherArea);
        sendBroadcast(intent);
        setResult(RESULT_OK, intent);
    }

    //上级为中国时直接关闭此页面
    private void exit() {
        // Closes the screen when the father area is the 中国 root.
        if (fatherArea.getName().equals("中国")) {
            finish();
        }
        // Undoes the empty-list state that onReceiveMsg set, so the list shows again.
        if (areaSonlist.size() == 0) {
            addressListview.setVisibility(View.VISIBLE);
            lastpage_img.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // 获取当前手机的像素密度（1个dp对应几个px）
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5.0, so 5 px.
        return (int) (dpValue * scale + 0.5f); // 四舍五入取整
    }

    @Override
    public void onLocationSuccess(final AreaEntity areaEntity) {
        // A located area is treated like a tapped item: its children are requested and shown
        // through onReceiveMsg.
        String currentLayer = areaEntity.getLayer();
        HttpUtils.getInstance().getEntity(AreaResultEntity.class, this, baseSonUrl + currentLayer);
    }

    /**
     * This and the remaining callbacks are empty, so cancellation, errors with a status, location
     * failures and list-form replies leave the screen unchanged.
     */
    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, int status) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onLocationError(String errorInfo) {

    }

    @Override
    public void onReceiveMsg(Object t, int status) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list, int status) {

    }


}
