/*
 * Shows news search results limited to one category. The launching intent supplies a flag for
 * whether the search takes part in category splitting, plus a first-level category and an optional
 * second-level node. onCreate hands the flag to the SearchNewsFragment declared in the layout.
 * initData then sets the title, wires the back and cancel buttons, and asks the fragment to search
 * that category.
 */
package com.belviro.android.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.AppCompatBaseActivity;
import com.belviro.android.news.entity.ClassfyEntity;
import com.belviro.android.news.entity.Node;
import com.belviro.android.news.fragment.SearchNewsFragment;

public class SearchNewsClassfyActivity extends AppCompatBaseActivity{

    private FrameLayout flContent;
    private TextView tvTop;
    private LinearLayout lyBack;
    private TextView tvCancel;

    private SearchNewsFragment fgNews;

    /**
     * Read from the launching intent, defaulting to false, and handed to the fragment before any
     * search runs.
     */
    private boolean mIsJoinSplit;   //是否参与类别拆分
    private ClassfyEntity fiClassfyEntity;
    private Node scClassfyEntity;

    /**
     * Only the split flag is set here; the category entries that initData reads also come from
     * this intent's extras.
     */
    public static void start(Activity activity, boolean isJoinSplit) {
        Intent intent = new Intent(activity, SearchNewsClassfyActivity.class);
        intent.putExtra("isJoinSplit", isJoinSplit);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState!=null){
            fiClassfyEntity = (ClassfyEntity) savedInstanceState.getSerializable("fiClassfyEntity");
        }
        mIsJoinSplit = getIntent().getBooleanExtra("isJoinSplit", false);

        setContentView(R.layout.activity_news_search_classfy);

        // The fragment is declared in the layout, so it can only be looked up after
        // setContentView, and setJoinSplit has to run before initData starts the search.
        fgNews = (SearchNewsFragment) getFragmentManager().findFragmentById(R.id.fg_news);
        fgNews.setJoinSplit(mIsJoinSplit);
        tvTop = (TextView) findViewById(R.id.tv_title);

        lyBack = (LinearLayout) findViewById(R.id.ll_back);

        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        initData();

    }

    /**
     * The second-level node takes precedence for the title: a non-null scClassfyEntity shows its
     * name, otherwise the first-level entity's title is shown.
     */
    private void initData(){
        Bundle bundle = getIntent().getExtras();
        fiClassfyEntity = (ClassfyEntity) bundle.getSerializable("fiClassfyEntity");
        scClassfyEntity = (Node) bundle.getSerializable("scClassfyEntity");
        if(scClassfyEntity!=null){
            tvTop.setText(scClassfyEntity.getName());
        }else {
            tvTop.setText(fiClassfyEntity.getTitle());
        }
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel opens the main info-centre screen, passing this class's name, and then
                // closes this one; back only closes it.
                NewMainInfoCenterActivity.start(SearchNewsClassfyActivity.this, getClass().getName());
                finish();
            }
        });

        // Runs last, once the title and listeners are set; both entities are passed, even when the
        // second-level node is null.
        fgNews.searchClassfyNews(fiClassfyEntity,scClassfyEntity);
    }

}
