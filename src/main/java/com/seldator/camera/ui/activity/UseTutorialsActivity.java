/*
 * Lists tutorial topics. initViews pairs each title string with the URL at the same index in a
 * TutorialItem, and TutorialAdapter shows the titles in a vertical list. Tapping a row opens
 * ProductInfoActivity with that row's title as the "productName" extra; the URL is not passed on.
 */
package com.seldator.camera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.presenter.base.WeakViewPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用教程耗材信息（用户教程信息）
 */
public class UseTutorialsActivity extends BaseActivity {

    RecyclerView tutorialRecycler;
    private ArrayList<TutorialItem> tutorials = new ArrayList<>();
    /**
     * Matched to titles by index, so the order must follow the titles array. Only the first
     * titles.length entries are paired.
     */
    private String[] urls = new String[]{
            "http://www.tutorials.example/page1000006.html?article_id=90", // 尿常规
            "http://www.tutorials.example/page1000006.html?article_id=128", // C反应蛋白
            "http://www.tutorials.example/page1000006.html?article_id=100", // 妇科
            "http://www.tutorials.example/page1000006.html?article_id=41", // 早孕
            "http://www.tutorials.example/page1000006.html?article_id=43",
    };


    @Override
    protected int getLayoutId() {
        return R.layout.seldator_activity_use_tutorials;
    }

    @Override
    protected WeakViewPresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.seldator_str_use_tutorials));
        String titles[] = new String[]{ // 教程标题
                getString(R.string.seldator_str_urine),
                getString(R.string.seldator_str_c_reaction_protein),
                getString(R.string.seldator_str_gynecology),
                getString(R.string.seldator_str_early_pregnancy),
        };

        tutorialRecycler = (RecyclerView) findViewById(R.id.seldator_rv_use_tutorials);

        // The loop is bounded by titles.length, so urls must have at least as many entries as
        // titles.
        for (int i = 0; i < titles.length; i++) {
            tutorials.add(new TutorialItem(titles[i], urls[i]));
        }

        TutorialAdapter adapter = new TutorialAdapter(UseTutorialsActivity.this, tutorials);
        tutorialRecycler.setLayoutManager(new LinearLayoutManager(UseTutorialsActivity.this));
        tutorialRecycler.setAdapter(adapter);
    }

    /**
     * An inner class, so its view holders can start activities through the enclosing activity and
     * read its items.
     */
    public class TutorialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<TutorialItem> items = new ArrayList<>();
        private LayoutInflater inflater;
        private Context context;

        public TutorialAdapter(Context context, List<TutorialItem> items) {
            inflater = LayoutInflater.from(context);
            this.context = context;
            // Keeps the passed list itself, so items is the activity's tutorials list.
            this.items = items;
        }

        @NonNull
        @Override
        public TutorialViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params, and RecyclerView attaches it itself.
            return new TutorialViewHolder(inflater.inflate(R.layout.seldator_item_lv_use_tutorials, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The first row gets type 0 and every other row type 1. onCreateViewHolder ignores the
            // type, so all rows use the same layout, but RecyclerView pools holders separately per
            // type.
            return position == 0 ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            ((TutorialViewHolder) viewHolder).bind(items.get(position));
        }

        public class TutorialViewHolder extends RecyclerView.ViewHolder {

            private TextView titleView;

            public TutorialViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.seldator_tv_product);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time rather than captured at bind time, so
                        // a recycled holder opens the row it currently shows.
                        int current = getAdapterPosition();
                        Intent intent = new Intent(UseTutorialsActivity.this, ProductInfoActivity.class);
                        intent.putExtra("productName", items.get(current).getName());
                        startActivity(intent);
                    }
                });
            }

            public void bind(TutorialItem item) {
                titleView.setText(item.getName());
            }
        }
    }

    /**
     * Holds a tutorial title and its URL. Only the title is read, through getName.
     */
    class TutorialItem {
        private String name;
        private String url;

        public TutorialItem(String name, String url) {
            this.name = name;
            this.url = url;
        }

        public String getName() {
            return name;
        }
    }
}
