/*
 * Shows one product's rating summary and its reviews in four tabs: all, good, medium and poor.
 * onCreate reads the product id into the static pid, builds the header, the tab strip and four
 * JudgeFragment pages, then posts the summary request. The reply lands in dealData, which fills in
 * the product image and name, the three percentage bars and the count badges on the tabs. Tabs and
 * pages share the same index, so selecting a tab moves the ViewPager to that index and calls
 * initData1(true) on that page's fragment.
 */
package com.belviro.android.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.common.activity.BaseFragmentActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.seller.adapter.StockPagerAdapter;
import com.belviro.android.seller.entity.CommentEntity;
import com.belviro.android.seller.entity.CommentResInfo;
import com.belviro.android.seller.entity.CommentStatistics;
import com.belviro.android.seller.entity.JudgeListProduct;
import com.belviro.android.seller.fragment.JudgeFragment;
import com.belviro.android.seller.view.SellerJudgePercentItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 评价统计与明细
 */
public class SellerJudegeDetailActivity extends BaseFragmentActivity implements  TabLayout.OnTabSelectedListener{
    /**
     * Passed as the request status; dealData compares its flag with this value to pick out the
     * comment summary reply.
     */
    private static final int STATUS_GET_COMMENT = 0;
    private String getCommentUrl = MyApplication.MALL_HOST + "/product/getCommentDto";
    private RelativeLayout back_malls;
    private ImageView addressPic;
    private TextView address_text, adress_finish, adress_name;
    private ImageView store_image;
    private TextView title;
    private SellerJudgePercentItem good_judge, normal_judge, bad_judge;
    private TabLayout tablayout;
    private ViewPager viewPager;
    private List<String> titleList;//页卡Tab标题集合
    private List<Fragment> fragmentList;//页卡视图集合
    private JudgeFragment allJudgeFragment;
    private JudgeFragment goodJudgeFragment;
    private JudgeFragment normalJudgeFragment;
    private JudgeFragment badJudgeFragment;
    /**
     * Static, so one value is shared by every instance: opening a second detail screen overwrites
     * it. It is -1 when the intent has no "pid" extra.
     */
    public static int pid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_judege_detail);
        // Must run before initData, because the request body is built from pid; initView must also
        // come first, because dealData writes into the views it finds.
        getDataFromIntent();
        initView();
        initData();
    }

    private void initView() {
        View viewById = findViewById(com.meari.sdk.R.id.top);
        viewById.setBackgroundColor(getResources().getColor(R.color.common_red));
        back_malls = (RelativeLayout) findViewById(R.id.back_malls);
        addressPic = (ImageView) findViewById(R.id.address_pic);
        addressPic.setImageResource(R.mipmap.back_top1);
        address_text = (TextView) findViewById(R.id.address_text);
        address_text.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
        adress_finish = (TextView) findViewById(R.id.adress_finish);
        adress_finish.setVisibility(View.GONE);
        adress_name = (TextView) findViewById(R.id.adress_name);
        adress_name.setText("评价详情");
        adress_name.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));

        store_image = (ImageView)findViewById(R.id.store_image);
        title = (TextView) findViewById(butterknife.R.id.title);

        good_judge = (SellerJudgePercentItem) findViewById(R.id.good_judge);
        normal_judge = (SellerJudgePercentItem) findViewById(R.id.normal_judge);
        bad_judge = (SellerJudgePercentItem) findViewById(R.id.bad_judge);
        back_malls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tabs are added here without counts; their badges are only set once dealData calls
        // changeCount on each tab's custom view.
        tablayout = findViewById(R.id.tablayout);
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();

        titleList.add("全部评价");
        titleList.add("好评");
        titleList.add("中评");
        titleList.add("差评");

        //选项卡初始化
        for (String title : titleList) {
            getTab(title, 0);
        }


        viewPager = findViewById(R.id.vp_view);
        //添加Fragment至List集合
        allJudgeFragment = JudgeFragment.newInstance(0);
        fragmentList.add(allJudgeFragment);
        goodJudgeFragment = JudgeFragment.newInstance(1);
        fragmentList.add(goodJudgeFragment);
        normalJudgeFragment = JudgeFragment.newInstance(2);
        fragmentList.add(normalJudgeFragment);
        badJudgeFragment = JudgeFragment.newInstance(3);
        fragmentList.add(badJudgeFragment);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        StockPagerAdapter adapter = new StockPagerAdapter(supportFragmentManager, fragmentList, fragmentList.size());
        // After this, swipes update the tab through TabLayoutOnPageChangeListener, and tab taps
        // come back to onTabSelected. Page 0 is loaded directly with initData1(false), because tab
        // 0 was selected by addTab before any listener was registered, so onTabSelected never
        // fired for it.
        viewPager.setAdapter(adapter);

        //将TabLayout与ViewPager关联起来。
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        //点击切换
        tablayout.setOnTabSelectedListener(this);
        //加载数据
        ((JudgeFragment) fragmentList.get(0)).initData1(false);

    }

    /**
     * The number argument is not read here. The count area keeps whatever the item layout sets
     * until dealData updates it.
     */
    private void getTab(String title, int number) {
        View statustab = LayoutInflater.from(this).inflate(R.layout.item_detail_judge_count, null);
        TextView tv_title = (TextView) statustab.findViewById(butterknife.R.id.title);
        tv_title.setText(title);
        TabLayout.Tab tab = tablayout.newTab();
        tab.setCustomView(statustab);
        tablayout.addTab(tab);

    }

    /**
     * number为0时候不显示，其他显示
     */
    private void changeCount(View statustab,int number){
        TextView count;
        LinearLayout ll_count;
        ll_count = statustab.findViewById(R.id.ll_count);
        count = (TextView) statustab.findViewById(R.id.count);
        // The count is turned into text by string concatenation, so a good count of 12 shows as
        // "12".
        if (number==0){
            ll_count.setVisibility(View.GONE);
        }else {
            ll_count.setVisibility(View.VISIBLE);
            count.setText(number + "");
        }
    }

    /**
     * 获取intent传递过来的值
     */
    public void getDataFromIntent() {
        Intent intent = getIntent();
        // With no extra, -1 is kept and still sent to the server as productId "-1".
        pid = intent.getIntExtra("pid", -1);
    }

    private void initData() {
        RequestParams params = new RequestParams(getCommentUrl);
        params.addBodyParameter("productId", pid + "");
        getDataFromNet(params, STATUS_GET_COMMENT, CommentEntity.class);
    }

    /**
     * Each request gets an 8000 ms connect timeout and up to 5 retries. dealData tells replies
     * apart by comparing its flag with the status passed here.
     */
    private void getDataFromNet(RequestParams params, int status, Class classs) {
        //超时时长设置
        params.setConnectTimeout(8000);
        //重试机制
        params.setMaxRetryCount(5);
        PostEntity postEntity = new PostEntity(this, status, classs, params, this);
        HttpUtils.getInstance().newPostEntity(postEntity);
    }


    @Override
    protected void dealData(Object obj, int flag) {
        if (flag == STATUS_GET_COMMENT) {
            CommentEntity commentEntity = (CommentEntity) obj;
            // State 1 counts as failure: only stateInfo is toasted, and the image, bars and badges
            // are left as they were.
            if (1 == commentEntity.getState()) {
                ToastTools.show(this, commentEntity.getStateInfo());
            } else {
                CommentResInfo resInfo = commentEntity.getResInfo();
                CommentStatistics commentStatistics = resInfo.getCommentStatistics();
                JudgeListProduct product = resInfo.getProduct();
                x.image().bind(store_image, product.getImage());
                title.setText(product.getName());
                // The rate is multiplied by 100 and intValue cuts off the fraction, so a good rate
                // of 0.956 becomes 95. The raw rate is also passed unchanged as the third
                // argument.
                good_judge.setContent("好评：", BigDecimal.valueOf(commentStatistics.getGoodRate()).multiply(BigDecimal.valueOf(100)).intValue(), commentStatistics.getGoodRate());
                normal_judge.setContent("中评：", BigDecimal.valueOf(commentStatistics.getMediumRate()).multiply(BigDecimal.valueOf(100)).intValue(), commentStatistics.getMediumRate());
                bad_judge.setContent("差评：", BigDecimal.valueOf(commentStatistics.getPoorRate()).multiply(BigDecimal.valueOf(100)).intValue(), commentStatistics.getPoorRate());

                //设置评论数量
                for (int i = 0; i < tablayout.getTabCount(); i++) {
                    TabLayout.Tab tabAt = tablayout.getTabAt(i);
                    // getTabAt returns null for an index out of range, so the check skips such
                    // tabs instead of calling getCustomView on null.
                    if (tabAt != null) {
                        View customView = tabAt.getCustomView();//获取Tablayout的自定义View
                        if (tabAt.getPosition()==0){
                            changeCount(customView,0);
                        }else if (tabAt.getPosition()==1){
                            changeCount(customView,commentStatistics.getGoodCount());
                        }else if (tabAt.getPosition()==2){
                            changeCount(customView,commentStatistics.getMediumCount());
                        }else if (tabAt.getPosition()==3){
                            changeCount(customView,commentStatistics.getPoorCount());
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // This also runs after a swipe, because the page listener selects the matching tab. In
        // that case setCurrentItem is a no-op, but initData1(true) is still called each time a
        // different tab becomes selected.
        int position = tab.getPosition();
        viewPager.setCurrentItem(position);//设置当前 Tab 对应位置的 ViewPager
        ((JudgeFragment) fragmentList.get(position)).initData1(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Tapping the tab that is already selected does nothing, so it does not reload the page.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
