/*
 * Lets the user look up places by keyword with the map POI search and returns the chosen place to
 * the caller. Each text change starts an asynchronous search for page 1 with up to 30 results. Its
 * callback drops replies whose keyword no longer matches the field, wraps the rest with
 * changeToMyPoi and hands them to OnPoiSearched. OnPoiSearched refills the shared myList and
 * switches between the list and the empty panel. Tapping a row sets RESULT_OK with the PoiItem in
 * the extra myPoiItem and finishes.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.hmt.adapter.LocationListAdapter;
import com.belviro.android.hmt.entity.MyPoiItem;

import java.util.ArrayList;
import java.util.List;

public class SearchMapLocationActivity extends BaseActivity {

    @BindView(R.id.back_malls)
    RelativeLayout backMalls;
    @BindView(R.id.adress_finish)
    TextView adressFinish;
    @BindView(R.id.adress_name)
    TextView adressName;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.address_pic)
    ImageView addressPic;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_glass)
    ImageView ivSearchGlass;
    @BindView(R.id.lv_search)
    ListView lvSearch;
    @BindView(R.id.iv_no_search)
    ImageView ivNoSearch;
    @BindView(R.id.rl_search_nothing)
    RelativeLayout rlSearchNothing;
    private Context mContext;
    private List<MyPoiItem> myList;
    private LocationListAdapter listAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_location;
    }

    @Override
    protected void initViews() {
        mContext = this;
        myList = new ArrayList<MyPoiItem>();
        // myList is the list handed to the adapter, and OnPoiSearched refills it in place before
        // notifying.
        listAdapter = new LocationListAdapter(mContext, myList);
        lvSearch.setAdapter(listAdapter);
        // Starts in the empty state, with the no-results panel shown and the list hidden.
        OnPoiSearched(null);

        adressFinish.setVisibility(View.GONE);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text searches again, so each keystroke sends a request; clearing
                // the field shows the empty panel at once.
                if (s.toString().length() > 0) {
                    searchList(s.toString());
                } else {
                    OnPoiSearched(null);
                }
            }
        });
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The tapped position is used as an index into myList.
                MyPoiItem myPoiItem = myList.get(position);
                Intent intent = new Intent();
                intent.putExtra("myPoiItem", myPoiItem.getPoiItem());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Shows the soft keyboard for the search field 500 ms after setup.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput(etSearch);
            }
        }, 500);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    @OnClick({R.id.back_malls})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_malls:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Asynchronous search for one keyword; the listener keeps the keyword so its reply can be
     * compared with the current field text.
     */
    private void searchList(final String keyword) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        // Only the first page, with up to 30 results, is requested.
        query.setPageSize(30);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // A null result, one without a query, or one for a keyword that no longer matches
                // the field is ignored, and the list keeps its previous entries.
                if (poiResult != null && poiResult.getQuery() != null
                        && keyword.equals(etSearch.getText().toString())) {
                    OnPoiSearched(changeToMyPoi(poiResult));
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        // The call returns at once, and results arrive later in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 将poi搜索结果转换为MyPoiItem列表
     */
    private List<MyPoiItem> changeToMyPoi(PoiResult poiResult) {
        // Each PoiItem is wrapped in a new MyPoiItem, keeping the same order.
        ArrayList<PoiItem> pois = poiResult.getPois();
        List<MyPoiItem> myPoiList = new ArrayList<MyPoiItem>();
        for (PoiItem poiItem : pois) {
            MyPoiItem item = new MyPoiItem();
            item.setPoiItem(poiItem);
            myPoiList.add(item);
        }
        return myPoiList;
    }

    /**
     * Clears myList first, so a null or empty result leaves nothing listed and shows the
     * no-results panel; otherwise the list is shown and the adapter is notified.
     */
    private void OnPoiSearched(List<MyPoiItem> tips) {
        myList.clear();
        if (tips != null && tips.size() > 0) {
            rlSearchNothing.setVisibility(View.GONE);
            lvSearch.setVisibility(View.VISIBLE);
            myList.addAll(tips);
            listAdapter.notifyDataSetChanged();
        } else {
            rlSearchNothing.setVisibility(View.VISIBLE);
            lvSearch.setVisibility(View.GONE);
        }
    }
}
