/*
 * Loads the product category tree for the current area layer and shows it as a list in which each
 * top category is a heading followed by rows of up to four subcategory tiles. getGallaryData posts
 * a request with request code 1, and onReceiveMsg flattens the Cate reply into AdapterData items
 * of type "0" (heading) and "1" (tile row). CateAdapter then inflates a different layout for each
 * of these types. Tapping a tile puts that subcategory's image, name and layer into the launching
 * intent, sets RESULT_OK and finishes, so the caller receives the choice in onActivityResult.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.entity.MarketCate.AdapterChild;
import com.belviro.android.mall.entity.MarketCate.AdapterData;
import com.belviro.android.mall.entity.MarketCate.Cate;
import com.belviro.android.mall.entity.MarketCate.ProductCategory;
import com.belviro.android.mall.entity.MarketCate.ProductCategoryDto;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MarketCateActivity extends BaseActivity {

    private LinearLayout mBack;
    private TextView topText;
    private ListView mListView;
    private CateAdapter mCateAdapter;
    /**
     * Holds the top-level categories from the last reply; it is replaced wholesale, not merged,
     * each time a reply arrives.
     */
    private List<ProductCategoryDto> dtoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_cate);
        topText = (TextView) findViewById(R.id.id_top_text);
        topText.setText("所有分类");
        mBack = (LinearLayout) findViewById(R.id.id_top_back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mListView = (ListView) findViewById(R.id.id_cate_total);
        // Starts empty so the field is non-null before any reply arrives.
        dtoList = new ArrayList<>();
        getGallaryData();

    }


    private void getGallaryData() {
        String cateUrl = MyApplication.MALL_HOST + "/productCategory/listCatesEx";
        // Passed as the cacheKeys argument of the xUtils RequestParams constructor, so cached
        // replies are kept apart per areaLayer value.
        String[] areaLayer = {"areaLayer"};
        RequestParams params = new RequestParams(cateUrl, null, null, areaLayer);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        // Reads the layer from the application-wide area entity, so that entity must already be
        // set before this screen is opened.
        params.addBodyParameter("areaLayer", NewApplication.instance.getAreaEntity().getLayer());
        // Request code 1 is the value onReceiveMsg switches on to recognise this reply.
        PostEntity entity = new PostEntity(MarketCateActivity.this, 1, Cate.class, params);
        HttpUtils.getInstance().postCacheEntity(entity);
    }


    @Override
    public void onReceiveMsg(Object t, int requestCode) {
        // Lets BaseActivity handle the reply first, then handles request code 1 here.
        super.onReceiveMsg(t, requestCode);
        switch (requestCode) {
            case 1:
                // Only a Cate reply is used; any other object type arriving with code 1 is
                // ignored.
                if (t instanceof Cate) {
                    Cate cate = (Cate) t;
                    if (cate != null) {
                        dtoList = cate.getResInfo();
                        // Flattens the two-level tree into one list: one heading item per top
                        // category, then one tile-row item per group of four children. Example: a
                        // category with 6 children gives a heading, a row with 4 tiles and a row
                        // with 2 tiles, so 3 items in all.
                        List<AdapterData> list = new ArrayList<AdapterData>();
                        for (int i = 0; i < dtoList.size(); i++) {
                            ProductCategoryDto dto = dtoList.get(i);
                            AdapterData adapterData = null;
                            adapterData = new AdapterData();
                            adapterData.setType("0");
                            adapterData.setText(dto.getText());
                            list.add(adapterData);
                            List<ProductCategory> clist = dto.getChildCates();
                            for (int j = 0; j < clist.size(); j++) {
                                // True at j = 0, 4, 8 and so on, which starts a new row. Children
                                // in between are appended to adapterData, which still refers to
                                // the row created last. Because j = 0 always starts a row, a child
                                // is never added to the heading item. A category with no children
                                // adds only its heading.
                                if (j % 4 == 0) {
                                    adapterData = new AdapterData();
                                    adapterData.setType("1");
                                    list.add(adapterData);
                                }
                                AdapterChild adapterChild = new AdapterChild(clist.get(j).getImage(), clist.get(j).getText(), clist.get(j).getLayer());
                                adapterData.getChildrens().add(adapterChild);
                            }
                        }
                        Log.e("", "");
                        // A new adapter is built for each reply, replacing whatever the list
                        // showed before.
                        mCateAdapter = new CateAdapter(MarketCateActivity.this, list);
                        mListView.setAdapter(mCateAdapter);
                    }
                }
                break;
        }
    }

    // 列表适配器
    class CateAdapter extends BaseAdapter {
        private Context mContext;
        private List<AdapterData> mList;

        /**
         * Keeps a reference to the list it is given; it does not copy it.
         */
        public CateAdapter(Context context, List<AdapterData> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // onReceiveMsg creates only types "0" and "1", so one of the two branches below sets
            // view.
            View view = null;
            AdapterData data = mList.get(position);

            // “0”对应ListView一级布局
            if ("0".equals(data.getType())) {
                // Inflated with no parent, so the row's root layout params come from the ListView
                // when the row is added.
                view = LayoutInflater.from(mContext).inflate(R.layout.market_cate_item_top_layout, null);
                TextView topText = (TextView) view.findViewById(R.id.id_cate_top);
                topText.setText(data.getText());
            }

            // "1"表示ListView一级布局下的二级布局
            if ("1".equals(data.getType())) {
                view = LayoutInflater.from(mContext).inflate(R.layout.market_first_cate_layout, null);
                //取出每四项
                final List<AdapterChild> childs = data.getChildrens();
                ImageView imgView1 = (ImageView) view.findViewById(R.id.id_img1);
                TextView textView1 = (TextView) view.findViewById(R.id.id_text1);

                ImageView imgView2 = (ImageView) view.findViewById(R.id.id_img2);
                TextView textView2 = (TextView) view.findViewById(R.id.id_text2);

                ImageView imgView3 = (ImageView) view.findViewById(R.id.id_img3);
                TextView textView3 = (TextView) view.findViewById(R.id.id_text3);

                ImageView imgView4 = (ImageView) view.findViewById(R.id.id_img4);
                TextView textView4 = (TextView) view.findViewById(R.id.id_text4);

                // Shared by all four tiles in this row; a radius of 5 rounds the image corners.
                ImageOptions imageOptions = new ImageOptions.Builder().setRadius(5).build();
                int lensize = childs.size();

                // Same as lensize >= 1. Slot n is filled and made visible only when at least n
                // children exist. Example: with 2 children, slots 1 and 2 get an image and text,
                // while slots 3 and 4 keep the visibility set in the layout.
                if (lensize > 1 || lensize == 1) {
                    x.image().bind(imgView1, childs.get(0).getChildImg(), imageOptions);
                    textView1.setText(childs.get(0).getChildText());
                    imgView1.setVisibility(View.VISIBLE);
                    textView1.setVisibility(View.VISIBLE);
                }
                if (lensize > 2 || lensize == 2) {
                    x.image().bind(imgView2, childs.get(1).getChildImg(), imageOptions);
                    textView2.setText(childs.get(1).getChildText());
                    imgView2.setVisibility(View.VISIBLE);
                    textView2.setVisibility(View.VISIBLE);
                }
                if (lensize > 3 || lensize == 3) {
                    x.image().bind(imgView3, childs.get(2).getChildImg(), imageOptions);
                    textView3.setText(childs.get(2).getChildText());
                    imgView3.setVisibility(View.VISIBLE);
                    textView3.setVisibility(View.VISIBLE);
                }
                if (lensize > 4 || lensize == 4) {
                    x.image().bind(imgView4, childs.get(3).getChildImg(), imageOptions);
                    textView4.setText(childs.get(3).getChildText());
                    imgView4.setVisibility(View.VISIBLE);
                    textView4.setVisibility(View.VISIBLE);
                }


                // Each tile's listener reads its child by a fixed index. childs is final so that
                // the anonymous listeners can capture it.
                imgView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String img = childs.get(0).getChildImg();
                        String name = childs.get(0).getChildText();
                        String cateLayer = childs.get(0).getLayer();
                        // Reuses the intent that started this activity as the result, so the
                        // caller gets back its own extras plus img, name and cateLayer.
                        Intent intent = MarketCateActivity.this.getIntent();
                        intent.putExtra("img", img);
                        intent.putExtra("name", name);
                        intent.putExtra("cateLayer", cateLayer);
                        // Sets RESULT_OK before finish so the result is delivered to the caller
                        // when this screen closes.
                        MarketCateActivity.this.setResult(RESULT_OK, intent);
                        MarketCateActivity.this.finish();
                    }
                });
                imgView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String img = childs.get(1).getChildImg();
                        String name = childs.get(1).getChildText();
                        String cateLayer = childs.get(1).getLayer();
                        Intent intent = MarketCateActivity.this.getIntent();
                        intent.putExtra("img", img);
                        intent.putExtra("name", name);
                        intent.putExtra("cateLayer", cateLayer);
                        MarketCateActivity.this.setResult(RESULT_OK, intent);
                        MarketCateActivity.this.finish();
                    }
                });
                imgView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String img = childs.get(2).getChildImg();
                        String name = childs.get(2).getChildText();
                        String cateLayer = childs.get(2).getLayer();
                        Intent intent = MarketCateActivity.this.getIntent();
                        intent.putExtra("img", img);
                        intent.putExtra("name", name);
                        intent.putExtra("cateLayer", cateLayer);
                        MarketCateActivity.this.setResult(RESULT_OK, intent);
                        MarketCateActivity.this.finish();
                    }
                });
                imgView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String img = childs.get(3).getChildImg();
                        String name = childs.get(3).getChildText();
                        String cateLayer = childs.get(3).getLayer();
                        Intent intent = MarketCateActivity.this.getIntent();
                        intent.putExtra("img", img);
                        intent.putExtra("name", name);
                        intent.putExtra("cateLayer", cateLayer);
                        MarketCateActivity.this.setResult(RESULT_OK, intent);
                        MarketCateActivity.this.finish();
                    }
                });
            }
            return view;
        }


    }
}
