/*
 * Runs the news search screen: a SearchView on top and a stack of fragments in one container.
 * Classification fragments open first; focusing the search box adds the history fragment, and a
 * search adds the results fragment, each pushed onto the back stack by addFragment. Every search
 * is recorded in a local database table capped at five entries. The fragments call back through
 * SearchInterface for category picks, history picks and load completion, and back navigation pops
 * to the first classification fragment or closes the screen.
 */
package com.belviro.android.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.news.Interface.SearchInterface;
import com.belviro.android.news.entity.ClassfyEntity;
import com.belviro.android.news.entity.Node;
import com.belviro.android.news.entity.SearchNewsHistory;
import com.belviro.android.news.fragment.BaseAppFragment;
import com.belviro.android.news.fragment.FirstClassfyFragment;
import com.belviro.android.news.fragment.SearchHistoryFragment;
import com.belviro.android.news.fragment.SearchNewsFragment;
import com.belviro.android.news.fragment.SecondClassfyFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.db.table.DbModel;

/**
 *    新闻搜索页
 */
public class SearchNewsActivity extends AppCompatActivity implements SearchInterface, View.OnClickListener{

    private SearchView searchView;
    private FrameLayout flContent;
    private LinearLayout lyBack;
    private RelativeLayout lyTop;
    private TextView tvSearch;
    private SearchNewsFragment searchNewsFragment;
    private SearchHistoryFragment searchHistoryFragment;
    private FirstClassfyFragment firstClassfyFragment;
    /**
     * Database handle taken from the Dbutils singleton when the activity is constructed.
     */
    private DbManager dm = Dbutils.getInstance().getDM();
    private SFProgrssDialog sfProgrssDialog;
    /**
     * Read from the launch intent and passed on to the results fragment and to the classified
     * search screen.
     */
    private boolean mIsJoinSplit = false;

    // 限制搜索历史记录条数
    private static final int LIMITCOUNT = 5;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SearchNewsActivity.class);
        intent.putExtra("isJoinSplit", false);
        activity.startActivity(intent);
    }

    /**
     * Both launchers set isJoinSplit; only this one sets it true and also carries a class name
     * extra.
     */
    public static void start(Activity activity, String className) {
        Intent intent = new Intent(activity, SearchNewsActivity.class);
        intent.putExtra("class", className);
        intent.putExtra("isJoinSplit", true);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_search);
        mIsJoinSplit = getIntent().getBooleanExtra("isJoinSplit", false);
        flContent = (FrameLayout) findViewById(R.id.fl_content);
        lyTop = (RelativeLayout)findViewById(R.id.ly_top);
        searchView = (SearchView)findViewById(R.id.search_view);
        lyBack=(LinearLayout)findViewById(R.id.ly_back);
        tvSearch=(TextView)findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(this);
        // The results and history fragments are created once and reused; the isAdded checks keep
        // each from being added twice.
        searchNewsFragment=new SearchNewsFragment();
        searchNewsFragment.setType(0);
        searchNewsFragment.setJoinSplit(mIsJoinSplit);
        searchHistoryFragment=new SearchHistoryFragment();
        firstClassfyFragment=new FirstClassfyFragment();
        searchView.setFocusable(false);
        getSupportActionBar().hide();
        // firstClassfy is the bottom entry of the back stack and the name backAction pops back to.
        if(!firstClassfyFragment.isAdded()) {
            addFragment(firstClassfyFragment,"firstClassfy");
        }

        SearchView.SearchAutoComplete mSearchSrcTextView = (SearchView.SearchAutoComplete) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        mSearchSrcTextView.setTextSize(13);//字体大小
        mSearchSrcTextView.setHintTextColor(Color.parseColor("#cacaca"));//提示文字颜色
        mSearchSrcTextView.setTextColor(Color.parseColor("#333333"));//字体颜色

        // Gaining focus shows search history, added only the first time; losing focus does nothing
        // here.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    if(!searchHistoryFragment.isAdded()){
                        addFragment(searchHistoryFragment,null);
                    }
                }
            }
        });

        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backAction();
            }
        });
    }

    /**
     * Each call pushes a back-stack entry under the given name, which may be null, and adds rather
     * than replaces, so earlier fragments stay beneath in the same container.
     */
    public void addFragment(BaseAppFragment fragment,String name){
        android.app.FragmentTransaction transaction=getFragmentManager().beginTransaction();
        transaction.addToBackStack(name);
        transaction.add(R.id.fl_content, fragment).commit();
    }

    /**
     * Upserts the query with the current time, then trims the table to the five newest rows.
     * Example: with seven rows, the select orders by date descending, skips the first five and
     * returns the two oldest search strings, which are then deleted by value. Any database error
     * is printed and the search goes on.
     */
    public void addToHistory(String searchStr){
        try {
            SearchNewsHistory searchNewsHistory;
            WhereBuilder whereBuilder=WhereBuilder.b("searchStr", "=", searchStr);
            // An existing row for the same text is reused, so repeating a search only refreshes
            // its date instead of adding a duplicate.
            searchNewsHistory=dm.selector(SearchNewsHistory.class).where(whereBuilder).findFirst();
            if(searchNewsHistory==null)
            {
                searchNewsHistory=new SearchNewsHistory();
                searchNewsHistory.setSearchStr(searchStr);
            }
            searchNewsHistory.setDate(new Date());
            dm.saveOrUpdate(searchNewsHistory);
            long count=dm.selector(SearchNewsHistory.class).count();
            //删除多余历史纪录
            if(count> LIMITCOUNT){
                //只取搜索内容
                List<DbModel> dbModels=dm.selector(SearchNewsHistory.class).select("searchStr").orderBy("date", true).limit((int) count).offset(LIMITCOUNT).findAll();
                List<String> searchStrings=new ArrayList<>();
                for (DbModel dbModel:dbModels
                     ) {
                   searchStrings.add(dbModel.getString("searchStr"));
                }
                WhereBuilder whereBuilder1=WhereBuilder.b("searchStr", "IN", searchStrings);
                dm.delete(SearchNewsHistory.class,whereBuilder1);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * An empty query only shows a toast. Otherwise the query is saved, focus is dropped and a
     * progress dialog is shown. The results fragment is added if needed, and searchNews runs in
     * both branches; loadingFinish later hides the dialog.
     */
    public void searchAcition(){
       String keyWord=searchView.getQuery().toString();
       if(keyWord.isEmpty()) {
           Toast.makeText(SearchNewsActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
           return;
       }
       addToHistory(keyWord);
       searchView.clearFocus();
       sfProgrssDialog= SFProgrssDialog.createProgrssDialog(SearchNewsActivity.this);
       sfProgrssDialog.showCustomProgrssDialog("");
       if(!searchNewsFragment.isAdded()){
           addFragment(searchNewsFragment,null);
           searchNewsFragment.searchNews(keyWord);
       }else {
           searchNewsFragment.searchNews(keyWord);
       }
    }

    private void backAction(){
        searchView.clearFocus();
        // With more than one entry, pops every fragment above firstClassfy but keeps it, since
        // flag 0 is non-inclusive; with only firstClassfy left, the activity closes.
        if(getFragmentManager().getBackStackEntryCount()>1){
            getFragmentManager().popBackStack("firstClassfy", 0);
        }else
            finish();
    }

    @Override
    public void onClick(View v){
            if(v.getId()== R.id.tv_search)
                searchAcition();

    }

    @Override
    public void onBackPressed(){
        // Routes the system back key through the same fragment-aware logic instead of the default
        // behaviour.
        backAction();
    }

    @Override
    public void fiClassfyItemClick(ClassfyEntity classfyEntity) {
        // A category with id 8 skips the second-level list and opens the classified search
        // directly with a null node.
        if (classfyEntity.getId()==8)
            scClassfyItemClick(classfyEntity,null);
        else
        {
            SecondClassfyFragment secondClassfyFragment=new SecondClassfyFragment();
            Bundle data=new Bundle();
            data.putSerializable("classfyEntity",classfyEntity);
            secondClassfyFragment.setArguments(data);
            addFragment(secondClassfyFragment,null);
        }
    }

    @Override
    public void scClassfyItemClick(ClassfyEntity fiClassfy, Node scClassfy) {
        // Both category levels travel as serializable extras along with isJoinSplit; focus is
        // cleared after the launch.
        Intent intent =new Intent(SearchNewsActivity.this, SearchNewsClassfyActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("fiClassfyEntity",fiClassfy);
        bundle.putSerializable("scClassfyEntity",scClassfy);
        intent.putExtras(bundle);
        intent.putExtra("isJoinSplit", mIsJoinSplit);
        startActivity(intent);
        searchView.clearFocus();
    }

    @Override
    public void historyItemClick(String history) {
        // Fills the box without submitting, then searches through the same path as the search
        // button, so the pick is also moved to the top of history.
        searchView.setQuery(history,false);
        searchAcition();
    }

    @Override
    public void loadingFinish() {
        // Null until the first search creates the dialog.
        if(sfProgrssDialog!=null)
            sfProgrssDialog.hideCustomProgressDialog();
    }
}
