package com.belviro.android.news.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.news.base.Pager.Pager;
import com.belviro.android.news.entity.ClassifyVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The news of one type by second-level classify: a row of classify names over a ViewPager, one
 * news list page (Pager, classify = the classify's layer) per name, all in the given area. The
 * context must be the NewsMoreActivity the Pager reads its type from.
 */
public class MoreClassfyPager {

    private final Context context;
    private final List<ClassifyVo> list;
    private final String area;
    private final List<TextView> titles = new ArrayList<>();

    public MoreClassfyPager(Context context, List list, String area) {
        this.context = context;
        this.list = list == null ? new ArrayList<ClassifyVo>() : (List<ClassifyVo>) list;
        this.area = area;
    }

    public View initView() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(tabRow);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final ViewPager viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        final List<View> pages = new ArrayList<>();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            ClassifyVo classifyVo = list.get(i);
            TextView title = new TextView(context);
            title.setText(classifyVo.getName());
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, padding, padding, padding);
            final int index = i;
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            tabRow.addView(title);
            titles.add(title);

            View page = View.inflate(context, R.layout.news_more_pager_item, null);
            new Pager(context, classifyVo.getLayer(), page, area);
            pages.add(page);
        }

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTitle(position);
            }
        });
        selectTitle(0);
        return root;
    }

    private void selectTitle(int position) {
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setTextColor(i == position ? Color.RED : Color.DKGRAY);
        }
    }
}
