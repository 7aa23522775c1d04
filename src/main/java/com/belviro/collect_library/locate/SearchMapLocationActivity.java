/*
 * Lets the user type a place name, runs an AMap POI keyword search on every text change, lists the
 * hits and hands the tapped PoiItem back to the caller through setResult. Callers open it with
 * startForResult, which passes an optional initial key. initView wires the views and the adapter,
 * then registers the text watcher before filling in that key, so a key given at launch starts a
 * search at once. Search responses go through changeToMyPoi and then OnPoiSearched, which switches
 * between the result list and the empty placeholder. A response is dropped unless its query text
 * still equals the field's current text.
 */
package com.belviro.collect_library.locate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.locate.MyPoiItem;
import com.belviro.collect_library.locate.adapter.LocationListAdapter;
import com.belviro.collect_library.utils.HmCCommonAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class SearchMapLocationActivity extends BaseActivity2 implements View.OnClickListener {


    ImageView addressPic;
    TextView addressText;
    RelativeLayout backMalls;
    TextView adressName;
    TextView adressFinish;
    RelativeLayout rlTop;
    ImageView ivSearchGlass;
    EditText etSearch;
    RecyclerView lvSearch;
    ImageView ivNoSearch;
    RelativeLayout rlSearchNothing;
    private LocationListAdapter listAdapter;
    private Context mContext;

    private String searchKey = "";

    /**
     * The result Intent comes back with RESULT_OK and the extra "myPoiItem" holding the chosen
     * PoiItem; a null or empty searchKey leaves the search field blank.
     */
    public static void startForResult(Activity context, String searchKey, int requestCode) {
        Intent intent = new Intent(context, SearchMapLocationActivity.class);
        intent.putExtra("searchKey", searchKey);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_search_location;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // This is null when the extra is absent, which is why the check below tests for null
        // before isEmpty.
        searchKey = getIntent().getStringExtra("searchKey");
        // Kept for the PoiSearch built in searchList.
        mContext = this;
        addressPic = findViewById(R.id.address_pic);
        addressText = findViewById(R.id.address_text);
        backMalls = findViewById(R.id.back_malls);
        adressName = findViewById(R.id.adress_name);
        adressFinish = findViewById(R.id.adress_finish);
        rlTop = findViewById(R.id.rl_top);
        ivSearchGlass = findViewById(R.id.iv_search_glass);
        etSearch = findViewById(R.id.et_search);
        lvSearch = findViewById(R.id.lv_search);
        ivNoSearch = findViewById(R.id.iv_no_search);
        rlSearchNothing = findViewById(R.id.rl_search_nothing);
        backMalls.setOnClickListener(this);

        // The adapter must exist before OnPoiSearched(null) below, because that call clears the
        // adapter's data.
        listAdapter = new LocationListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        new HmCCommonAdapterHelper.Builder(this)
                .setRecyclerView(lvSearch, linearLayoutManager)
                .setAdapter(listAdapter)
                .build();


        // Starts in the empty state, with the placeholder shown and the list hidden.
        OnPoiSearched(null);
        adressFinish.setVisibility(View.GONE);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text starts a new search on every keystroke; clearing the field shows
                // the placeholder without a search.
                if (editable.toString().length() > 0) {
                    searchList(editable.toString());
                } else {
                    OnPoiSearched(null);
                }
            }
        });

        // The watcher is already registered here, so setText fires a search for the initial key.
        // setSelection then moves the cursor to the end, e.g. key "park" puts it at index 4.
        if (searchKey != null && !searchKey.isEmpty()) {
            etSearch.setText(searchKey);
            etSearch.setSelection(searchKey.length());
        }

        listAdapter.setOnItemClickListener(( adapter, view, position) -> {
            hideSoftInputView();
            // The position indexes the adapter's current data, and the caller receives the bare
            // PoiItem, not the MyPoiItem wrapper.
            MyPoiItem myPoiItem = listAdapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("myPoiItem", myPoiItem.getPoiItem());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        // The no-argument Handler posts to the current thread's looper, so the keyboard request
        // runs on the UI thread 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput(etSearch);
            }
        }, 200);
    }

    @Override
    public void onClick(View view) {
        // back_malls is the only view given this listener.
        if (view.getId() == R.id.back_malls) {
            hideSoftInputView();
            finish();
        }
    }

    private void searchList(String searchTxt) {

        // Keyword-only query with empty type and city, asking for page 1 of up to 30 results with
        // setCityLimit(true). Each call makes a new PoiSearch, and earlier searches keep running,
        // so replies can arrive out of order.
        PoiSearch.Query query = new PoiSearch.Query(searchTxt, "", "");
        query.setPageSize(30);
        query.setPageNum(1);
        query.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int result) {

            }

            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // Stale replies are ignored: typing "ca" then "caf" starts two searches, and if
                // the "ca" reply arrives last it no longer matches the field and is dropped. The
                // code argument is not checked, and a null result leaves the list unchanged.
                if (result != null && result.getQuery() != null
                        && searchTxt.equals(etSearch.getText().toString())) {
                    OnPoiSearched(changeToMyPoi(result));
                }

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Wraps each PoiItem in a new MyPoiItem in the same order; an empty POI list yields an empty
     * list, which OnPoiSearched shows as the placeholder.
     */
    private List<MyPoiItem> changeToMyPoi(PoiResult result) {
        ListIterator<PoiItem> poiItems = result.getPois().listIterator();
        List<MyPoiItem> tempList = new ArrayList<>();
        while (poiItems.hasNext()) {
            PoiItem poiItem = poiItems.next();
            MyPoiItem myPoiItem = new MyPoiItem();
            myPoiItem.setPoiItem(poiItem);
            tempList.add(myPoiItem);
        }
        return tempList;
    }

    private void OnPoiSearched(List<MyPoiItem> results) {
        // Data is cleared first, so a null or empty result leaves nothing from the previous search
        // behind.
        listAdapter.setNewData(null);
        if (results == null||results.size() <= 0) {
            rlSearchNothing.setVisibility(View.VISIBLE);
            lvSearch.setVisibility(View.GONE);
        } else {
            rlSearchNothing.setVisibility(View.GONE);
            lvSearch.setVisibility(View.VISIBLE);
            listAdapter.setNewData(results);
        }

    }

}
