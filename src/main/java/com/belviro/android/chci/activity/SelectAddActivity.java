/*
 * Lets the user pick a location by panning a map and returns it to the caller as an AreaEntity
 * result. The map first centres on an area name, either passed in or the app's current area,
 * through forward geocoding. Each time the camera stops, the centre is reverse geocoded, and the
 * address is shown in the bottom bar. On confirm, the address is sent to the area server to get a
 * layer code, and that layer is checked against the optional "kqLayer" limit. The check then
 * either returns at once, rejects the location, or opens a popup where the user drills down
 * through child areas until one can be returned.
 */
package com.belviro.android.chci.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.mall.adapter.SelectAddressListAdapter;
import com.belviro.android.mall.entity.AddressChildHost;
import com.belviro.android.mall.entity.AddressEntity;
import com.belviro.android.mall.utils.NoDoubleClickUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;

import java.util.HashMap;
import java.util.Map;

/**
 *地图搜索
 */
public class SelectAddActivity extends BaseActivity implements View.OnClickListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {
    private ImageView mIvBack;
    private MapView mMapView;
    private AMap aMap;
    private TextView mTvAdd, mTvAddCode, mTvSure;
    private GeocodeSearch geocoderSearch;
    private GeocodeQuery query;
    /**
     * Latest successful reverse-geocode result for the map centre, which getLayer reads when
     * confirming.
     */
    private RegeocodeResult mResult;
    /**
     * Camera target recorded when panning stops; both the server query and the returned AreaEntity
     * take their coordinates from it.
     */
    private LatLng latLng;
    private RelativeLayout mRlBottom;

    private PopupWindow selectPopupWindow;
    private View locationPopupWindow;
    private TextView select_province, select_city, select_county, select_street, select_towm, select_country;
    private LinearLayout close_select_address;
    private ListView addressListView;
    private Button confirm_address;
    /**
     * index is 0 while the check comes from the map confirm, and 1 after a child was tapped in the
     * popup. It decides whether the popup is created and whether the second branch of
     * booleanIsLast returns. pos is the last tapped child position, read by the confirm button.
     */
    private int index = 0,pos;
    private AddressEntity mAddressEntity;
    /**
     * Segments of the current child path split on "-"; its length picks which header slot holds
     * the pending selection.
     */
    private String[] strings;
    /**
     * Header slots for province through town, indexed by path segment; the country label is
     * handled separately.
     */
    private TextView[] textSelectOne;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_add);
        mMapView = (MapView) findViewById(R.id.mapView);
        // MapView must receive onCreate with the saved state before getMap is used; the lifecycle
        // overrides below forward the remaining callbacks.
        mMapView.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvAdd = (TextView) findViewById(R.id.tv_add);
        mTvAddCode = (TextView) findViewById(R.id.tv_addCode);
        mTvSure = (TextView) findViewById(R.id.tv_sure);
        mRlBottom = (RelativeLayout) findViewById(vn.tungdx.mediapicker.R.id.rl_bottom);
        mIvBack.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        // The camera listener is registered here, so every pan that finishes triggers a reverse
        // geocode in onCameraChangeFinish.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.setOnCameraChangeListener(this);
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // The "area" extra is expected to be present; an empty value falls back to the
        // application's current area name. The name serves as both the query text and the city.
        String name = null;
        //未传入地区时,定位到当前地区
        if (getIntent().getStringExtra("area").isEmpty()) {
            name = NewApplication.instance.getAreaEntity().getName();
            query = new GeocodeQuery(name, name);
        } else {
            name = getIntent().getStringExtra("area");
            query = new GeocodeQuery(name, name);
        }
        // Asynchronous; the map moves only when onGeocodeSearched receives the first match.
        geocoderSearch.getFromLocationNameAsyn(query);




        //地址选择弹框
        locationPopupWindow = getLayoutInflater().inflate(R.layout.temp_pop_selecec_address, null, false);
        HorizontalScrollView horizontalScrollView = locationPopupWindow.findViewById(R.id.scroll_view);
        select_country = locationPopupWindow.findViewById(R.id.select_country);
        select_province = locationPopupWindow.findViewById(R.id.select_province);
        select_city = locationPopupWindow.findViewById(R.id.select_city);
        select_county = locationPopupWindow.findViewById(R.id.select_county);
        select_street = locationPopupWindow.findViewById(R.id.select_street);
        select_towm = locationPopupWindow.findViewById(R.id.select_towm);
        addressListView = locationPopupWindow.findViewById(R.id.address_listview);
        close_select_address = locationPopupWindow.findViewById(R.id.close_select_address);
        confirm_address = locationPopupWindow.findViewById(R.id.confirm_address);

        textSelectOne = new TextView[]{select_province, select_city, select_county, select_street, select_towm};
        confirm_address.setBackgroundColor(getResources().getColor(R.color.color999999));
        close_select_address.setOnClickListener(this);
        confirm_address.setOnClickListener(this);
        // Confirm starts greyed and unclickable; it is enabled only after a child is tapped in the
        // list.
        confirm_address.setClickable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Ignores a repeated tap within NoDoubleClickUtils' window, so only one server
                // check runs.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                getLayer();

                break;
            case R.id.close_select_address:
                if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
                    selectPopupWindow.dismiss();
                    // Resets the pending header slot to the placeholder and index to 0, so the
                    // next confirm from the map builds a new popup.
                    textSelectOne[strings.length - 1].setTextAppearance(this, R.style.selectAddressTextViewWhite);
                    textSelectOne[strings.length - 1].setText("请选择");
                    confirm_address.setBackgroundColor(getResources().getColor(R.color.color999999));
                    confirm_address.setClickable(false);
                    index = 0;
                }
                break;
            case R.id.confirm_address:
                if (selectPopupWindow != null) {
                    selectPopupWindow.dismiss();
                }
                textSelectOne[strings.length - 1].setTextAppearance(this, R.style.selectAddressTextViewWhite);
                textSelectOne[strings.length - 1].setText("请选择");
                confirm_address.setBackgroundColor(getResources().getColor(R.color.color999999));
                confirm_address.setClickable(false);
                // Returns the child tapped last, taking its layer and path; upAddress then
                // overwrites the path with the displayed address.
                AddressChildHost addressChildHost = mAddressEntity.getResInfo().getChildHots().get(pos);
                AreaEntity areaEntity=new AreaEntity();
                areaEntity.setLayer(addressChildHost.getLayer());
                areaEntity.setPath(addressChildHost.getPath());
                upAddress(areaEntity);
                break;


        }
    }

    /**
     * 根据选择的地址请求 靠前一级的layer值
     */
    private void getLayer() {
        //将选图当前地址拆分开否则查验真实地址
        String province = mResult.getRegeocodeAddress().getProvince();
        // Splits the reverse-geocoded address into the levels the area server expects. It needs
        // mResult and latLng to be set, which happens only after a reverse geocode has succeeded.
        String city, district, township, adCode;
        // When the city equals the province or is empty, every level shifts up one slot. District
        // goes into "city", township into "county", and "town" is sent empty.
        if (province.equals(mResult.getRegeocodeAddress().getCity()) || "".equals(mResult.getRegeocodeAddress().getCity())) {
            city = mResult.getRegeocodeAddress().getDistrict();
            district = mResult.getRegeocodeAddress().getTownship();
            township = "";
            adCode = mResult.getRegeocodeAddress().getAdCode();
        } else {
            city = mResult.getRegeocodeAddress().getCity();
            district = mResult.getRegeocodeAddress().getDistrict();
            township = mResult.getRegeocodeAddress().getTownship();
            adCode = mResult.getRegeocodeAddress().getAdCode();
        }
        String methodName = MyApplication.AREA_HOST + "/getCurrentByPosition.do";
        Map<String, String> params = new HashMap<>();
        params.put("wd", "xUtils");
        params.put("provice", province);
        params.put("city", city);
        params.put("county", district);
        params.put("town", township);
        params.put("adCode", adCode);
        params.put("longitude", String.valueOf(latLng.longitude));
        params.put("latitude", String.valueOf(latLng.latitude));
        HttpManager.getInstance().post(methodName, params, new BaseCallBack<AreaEntity>() {
            @Override
            public void onSuccess(AreaEntity areaEntity) {
                // The server maps the position to a layer code, which is then checked against the
                // allowed region.
                booleanIsLast(areaEntity.getLayer());
            }

            @Override
            public void onFailure(int errorNo, Exception e) {
                ToastTools.show(SelectAddActivity.this, "网络不畅");
            }
        });
    }

    /**
     * 检验地址准确性
     */
    private void booleanIsLast(String layer) {
        String methodName = MyApplication.AREA_HOST + "/virtualHost/areaHost.do";
        Map<String, String> params = new HashMap<>();
        params.put("wd", "xUtils");
        params.put("areaLayer", layer);  //地址的Layer
        HttpManager.getInstance().post(methodName, params, new BaseCallBack<AddressEntity>() {
            @Override
            public void onSuccess(AddressEntity addressEntity) {
                AreaEntity areaEntity = new AreaEntity();
                // kqLayer is the caller's region limit; layers are compared by prefix, so a layer
                // starting with kqLayer lies inside that region.
                String kqLayer = getIntent().getStringExtra("kqLayer");
                AddressChildHost currentHost = addressEntity.getResInfo().getCurrentHost();
                // A null current host leaves path and name unset. upAddress fills the path anyway.
                if (currentHost != null) {
                    areaEntity.setPath(currentHost.getPath());
                    areaEntity.setName(currentHost.getText());
                }
                //未限制区域,或地址在区域内且没有下级时直接返回
                if (TextUtils.isEmpty(kqLayer) || (layer.startsWith(kqLayer) && addressEntity.getResInfo().getChildHots().size() == 0)) {
                    areaEntity.setLayer(layer);
                    upAddress(areaEntity);
                } else if (kqLayer.startsWith(layer) && layer.length() > 12) {
                    if (index == 0) {
                        areaEntity.setLayer(kqLayer);
                        upAddress(areaEntity);
                    }
                    index = 0;
                } else if (kqLayer.startsWith(layer)&&addressEntity.getResInfo().getChildHots().size() != 0) {//点地图返回的地址有进入区域,才能弹框选择子集
                    mAddressEntity = addressEntity;
                    // The popup is built and shown only on the first pass from the map. Drill-down
                    // calls reuse the one already showing and just refresh its header and list.
                    if (index == 0) {
                        selectPopupWindow = new PopupWindow(locationPopupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                        selectPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
                        selectPopupWindow.setFocusable(true);
                        selectPopupWindow.setOutsideTouchable(false);
                        // Dims the activity while the popup is up; the dismiss listener restores
                        // full opacity.
                        backgroundAlpha(0.5f);
                        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                backgroundAlpha(1f); //弹框消失,界面返回正常看色
                            }
                        });
                        selectPopupWindow.showAtLocation(mMapView, Gravity.BOTTOM, 0, 0);
                        select_country.setVisibility(View.VISIBLE);
                        select_country.setText("中国");
                    }
                    // Every child shares the parent prefix, so the first child's path sets the
                    // level count. For example, "A-B-C" puts A and B in greyed slots 0 and 1, and
                    // slot 2 holds the pending choice. This relies on paths having at most five
                    // segments, one per header slot.
                    strings = addressEntity.getResInfo().getChildHots().get(0).getPath().split("-");
                    for (int i = 0; i < strings.length; i++) {
                        textSelectOne[i].setVisibility(View.VISIBLE);
                        // The last slot is left as is so it can show the placeholder or the tapped
                        // child's name.
                        if (i != strings.length - 1) {
                            textSelectOne[i].setText(strings[i]);
                            textSelectOne[i].setClickable(false);
                            textSelectOne[i].setTextColor(getResources().getColor(R.color.color999999));
                        }
                    }

                    // A new level needs a new tap, so confirm is disabled again.
                    confirm_address.setBackgroundColor(getResources().getColor(R.color.color999999));
                    confirm_address.setClickable(false);
                    SelectAddressListAdapter selectAddressListAdapter = new SelectAddressListAdapter(SelectAddActivity.this, addressEntity.getResInfo().getChildHots());
                    addressListView.setAdapter(selectAddressListAdapter);
                    addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            pos=position;
                            textSelectOne[strings.length - 1].setText(mAddressEntity.getResInfo().getChildHots().get(position).getText());
                            textSelectOne[strings.length - 1].setTextColor(getResources().getColor(R.color.select_address_selected));
                            confirm_address.setBackgroundColor(getResources().getColor(R.color.select_address_selected));
                            confirm_address.setClickable(true);
                            confirm_address.setAlpha(1);
                            selectAddressListAdapter.setSelectItem(position);
                            selectAddressListAdapter.notifyDataSetChanged();
                            // Marks the next booleanIsLast call as coming from the popup. That
                            // call then reuses the popup and skips the kqLayer return in the
                            // second branch.
                            index = 1;
                            booleanIsLast(mAddressEntity.getResInfo().getChildHots().get(position).getLayer());
                        }
                    });
                } else {
                    // The layer neither lies inside the limit nor leads toward it, so the location
                    // is rejected.
                    ToastTools.showCenter(SelectAddActivity.this, "此位置已超出您所属地区范围，请重新选择");
                }
            }

            @Override
            public void onFailure(int errorNo, Exception e) {
                ToastTools.show(SelectAddActivity.this, "网络不畅");
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha ranges from 0.0, transparent, to 1.0, opaque.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);

    }

    

    /**
     * 返回地址验证后的请求结果
     */
    public void upAddress(AreaEntity areaEntity) {
        areaEntity.setLatitude(latLng.latitude);
        areaEntity.setLongitude(latLng.longitude);
        // Replaces any path set from the server host or child with the formatted address the user
        // sees.
        areaEntity.setPath(mTvAdd.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("areaEntity", areaEntity);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // The result is kept only when a formatted address exists. A failed lookup leaves the
            // previous mResult in place, so confirm still uses the last good address.
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                mResult = result;
                mRlBottom.setVisibility(View.VISIBLE);
                String addressName = result.getRegeocodeAddress().getFormatAddress();
                mTvAdd.setText(addressName);
                // Shows street name and number together, with no separator.
                mTvAddCode.setText(result.getRegeocodeAddress().getStreetNumber().getStreet() + result.getRegeocodeAddress().getStreetNumber().getNumber());
            } else {
                ToastTools.showCenter(this, "对不起，没有搜索到相关数据！");
            }
        } else {
            ToastTools.showerror(this, rCode);
        }
    }


    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                // Only the first match is used; zoom level 17 centres the map closely on it, and
                // that camera move starts the first reverse geocode.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                aMap.animateCamera(CameraUpdateFactory
                        .newLatLngZoom(new LatLng(address.getLatLonPoint().getLatitude(),
                                address.getLatLonPoint().getLongitude()), 17));
            } else {
                ToastTools.showCenter(this, "对不起，没有搜索到相关数据！");
            }
        } else {
            ToastTools.showerror(this, rCode);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Dismisses a popup that is still showing so its window does not outlive the activity.
        if (selectPopupWindow != null) {
            selectPopupWindow.dismiss();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        latLng = cameraPosition.target;
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Looks up the address within 200 metres of the centre, in AMap's coordinate system. The
        // result arrives in onRegeocodeSearched.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(regeocodeQuery);
    }
}
