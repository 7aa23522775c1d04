/*
 * Shows the search history saved in the local xUtils database as a list, newest first, with a
 * footer that deletes every entry. Tapping a row passes its search string to the hosting activity
 * through SearchInterface. A row's delete button removes all records with that string. initView
 * builds the view once and only reloads data on later calls. getData reads every record into
 * historieList, which LvHisAdapter reads directly, and shows the footer only when history exists.
 * getDefaultHis builds a fixed list of eight category entries, and GvClassfyAdapter renders the
 * category names of such a list.
 */
package com.belviro.android.news.fragment;

import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.news.Interface.SearchInterface;
import com.belviro.android.news.entity.SearchClassfyHistory;
import com.belviro.android.news.entity.SearchNewsHistory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class NewSearchHistoryFragment extends BaseAppFragment {

    private ListView lvHistory;
    private List<SearchNewsHistory> historieList;
    private View mainView;
    private View footView;
    private LvHisAdapter lvHisAdapter;
    private SearchInterface searchInterface;
    /**
     * Taken from the Dbutils singleton when the fragment object is constructed, so that singleton
     * must be usable before the fragment is created.
     */
    private DbManager dm = Dbutils.getInstance().getDM();

    @Override
    public View initView() {
        // A cached view is reused, so the listeners and the footer are set up only once; the data
        // is still reloaded on every call.
        if (null != mainView) {
            getData();
            return mainView;
        }
        mainView = View.inflate(mActivity, R.layout.fragment_search_history_new,null);
        lvHistory = mainView.findViewById(R.id.lv_history);
        // The hosting activity must implement SearchInterface, or this cast throws
        // ClassCastException.
        searchInterface = (SearchInterface) mActivity;

        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Once the footer is added, the list wraps the adapter, and the footer position
                // yields a null item because addFooterView was given no data; the null check below
                // makes clicks on it do nothing.
                SearchNewsHistory entity = (SearchNewsHistory) parent.getAdapter().getItem(position);
                if(null == entity) {
                    return;
                }

                searchInterface.historyItemClick(entity.getSearchStr());
            }
        });

        footView = LayoutInflater.from(mActivity).inflate(R.layout.search_history_more,null);
        footView.findViewById(R.id.tv_clean_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clears the whole table; the reload then finds an empty list and removes this
                    // footer.
                    dm.delete(SearchNewsHistory.class);
                    getData();
                }catch (DbException e){
                    e.printStackTrace();
                }
            }
        });
        // The footer is attached before getData first sets the adapter, so it exists when the list
        // is wrapped.
        lvHistory.addFooterView(footView);
        getData();
        return mainView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulls the platform Fragment's private child fragment manager through reflection after
        // detaching. If that field is missing or not writable, the RuntimeException ends the app.
        try {
            Field mChildFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager");
            mChildFragmentManager.setAccessible(true);
            mChildFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public List<SearchClassfyHistory>  getDefaultHis() {
        // The four arrays are read in parallel by index and must each hold at least eight entries.
        // For example, index 2 pairs category id 3 with channel id 2.
        int[] cateIds = {6,   4,    3,  12,4,5,   8,   10};
        String[] cateNames = {"社会","正能量", "健康长寿","互帮互助","娱乐","体育", "好人好事", "美食"};
        int[] chanelIds = {1,   3,    2,  2,1,1,   4,   4};
        String[] chanelNames = {"喜闻乐见", "街谈巷议","乐乡乐土","乐乡乐土","鸡犬相闻","鸡犬相闻","美轮美奂", "美轮美奂"};

        List<SearchClassfyHistory> list = new ArrayList<>();
        for(int i = 0; i < 8; i++) {
            SearchClassfyHistory classfy = new SearchClassfyHistory();
            // Ids are stored as text; for example, 6 becomes "6".
            classfy.setCateId(cateIds[i] + "");
            classfy.setCateName(cateNames[i]);
            classfy.setChanelId(chanelIds[i] + "");
            classfy.setChanelName(chanelNames[i]);
            list.add(classfy);
        }
        return list;

    }

    public void getData(){
        try {
            Selector<SearchNewsHistory> selector = dm.selector(SearchNewsHistory.class);
            // A true second argument sorts descending by date, so the newest search is first.
            selector.orderBy("date",true);
            historieList = selector.findAll();
            // A null result from findAll leaves the footer, the adapter and the list display
            // unchanged.
            if (null != historieList) {
                if(0 == historieList.size()) {
                    lvHistory.removeFooterView(footView);
                } else {
                    // This guard stops the footer from being added again when history was already
                    // shown.
                    if(0 == lvHistory.getFooterViewsCount()) {
                        lvHistory.addFooterView(footView);
                    }
                }

                // The adapter is created on the first successful load. Later loads only notify it,
                // because it reads the historieList field that was just replaced.
                if (null == lvHisAdapter) {
                    lvHisAdapter = new LvHisAdapter();
                    lvHistory.setAdapter(lvHisAdapter);
                } else {
                    lvHisAdapter.notifyDataSetChanged();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    class LvHisAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the field on each call, so a list replaced in getData takes effect after
            // notifyDataSetChanged.
            return historieList.size();
        }

        @Override
        public Object getItem(int position) {
            return historieList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final SearchNewsHistory entity = historieList.get(position);
            // convertView is not reused, so every call inflates a fresh row and attaches a new
            // delete listener.
            View viewItem = LayoutInflater.from(mActivity).inflate(R.layout.search_news_history_item, parent,false);
            TextView tvHis = viewItem.findViewById(R.id.tv_search_str);
            tvHis.setText(entity.getSearchStr());

            viewItem.findViewById(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The match is on the search text, so every stored record with the same
                        // string is deleted, not just this row.
                        WhereBuilder wb = WhereBuilder.b("searchStr", "=", entity.getSearchStr());
                        dm.delete(SearchNewsHistory.class,wb);
                        getData();
                    }catch (DbException e) {
                        e.printStackTrace();
                    }

                }
            });

            return viewItem;
        }

    }


    class GvClassfyAdapter extends BaseAdapter {

        /**
         * Only the category name of each entry is displayed; the channel fields are not shown.
         */
        private List<SearchClassfyHistory> list;

        public GvClassfyAdapter(List<SearchClassfyHistory> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View viewItem = LayoutInflater.from(mActivity).inflate(R.layout.search_hot_classfy_item, parent,false);
            TextView tvHot = viewItem.findViewById(R.id.tv_classfy_name);
            tvHot.setText(list.get(position).getCateName());

            return viewItem;
        }
    }
}
