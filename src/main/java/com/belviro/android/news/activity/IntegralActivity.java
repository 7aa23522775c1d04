/*
 * Shows a points total and its money value, both taken from the starting Intent, above a tab strip
 * with two pages: an IntegralGainFragment and an IntegralCostFragment. The screen opens on the
 * page index passed in the Intent. onCreate sets the layout, binds the views, reads the Intent,
 * builds the pager and tabs, then attaches the back handler. Reading the Intent must come after
 * binding, because it writes into the bound text views. addComma groups the points string into
 * threes with commas.
 */
package com.belviro.android.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.hmt.adapter.IntegralAdapter;
import com.belviro.android.hmt.fragment.IntegralCostFragment;
import com.belviro.android.hmt.fragment.IntegralGainFragment;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends FragmentActivity {

    @BindView(R.id.integral_back)
    ImageView integralBack;
    @BindView(R.id.integral_title)
    TextView integralTitle;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_RMB)
    TextView tvRMB;
    @BindView(R.id.integral_tablelayout)
    TabLayout integralTablelayout;
    @BindView(R.id.integral_viewpager)
    ViewPager integralViewpager;
    @BindView(R.id.activity_integral)
    LinearLayout activityIntegral;
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager supportFragmentManager;
    /**
     * Starting page from the "position" extra, 0 when absent; by the order of adds in
     * initFragment, 0 is the gain page and 1 the cost page.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_integral);

        ButterKnife.bind(this);

        getDataFromIntent();


        initView();
        initListener();
    }

    private void initListener() {
        //返回键
        integralBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        //得到积分
        String allpoint = intent.getStringExtra("allpoint");
        //得到人民币
        String allRMB = intent.getStringExtra("allRMB");
        tvIntegral.setText(addComma(allpoint));
        // String concatenation turns a missing "allRMB" extra into the text "¥null".
        tvRMB.setText("¥" + allRMB);

        position = intent.getIntExtra("position", 0);
    }

    /**
     * 初始化view
     */
    private void initView() {
        initFragment();
        // The adapter takes the fragment manager that initFragment sets, so initFragment must run
        // first.
        IntegralAdapter adapter = new IntegralAdapter(supportFragmentManager, fragmentList, IntegralActivity.this);
        integralViewpager.setAdapter(adapter);

        integralTablelayout.setupWithViewPager(integralViewpager);

        // Custom tab views are set after setupWithViewPager, because that call rebuilds the tabs
        // from the adapter and would drop views set earlier.
        for (int i = 0; i < integralTablelayout.getTabCount(); i++) {
            TabLayout.Tab tab = integralTablelayout.getTabAt(i);
            tab.setCustomView(adapter.getTabView(i));
        }

        // ViewPager clamps an out-of-range position to the nearest existing page.
        integralViewpager.setCurrentItem(position);


    }

    private void initFragment() {
        IntegralGainFragment gainFragment = new IntegralGainFragment();
        IntegralCostFragment costFragment = new IntegralCostFragment();
        fragmentList.add(gainFragment);
        fragmentList.add(costFragment);

        supportFragmentManager = getSupportFragmentManager();

    }

    /**
     * Reverses the string and takes it three characters at a time, adding a comma after each full
     * group. It then drops a trailing comma and reverses back, so groups count from the right. For
     * "1234567", "7654321" becomes "765,432,1", which reverses to "1,234,567". For "123" the one
     * full group gives "321,", the comma is cut and the result is "123". An empty string returns
     * empty.
     */
    private static String addComma(String str) {
        String temp = (new StringBuilder(str)).reverse().toString(); // 将字符串顺序颠倒过来

        String str2 = "";
        for (int i = 0; i < temp.length(); i = i + 3) {
            if (i + 3 > temp.length()) {
                str2 = str2 + temp.substring(i, temp.length());
                break;
            }
            str2 = str2 + temp.substring(i, i + 3) + ",";
        }
        if (str2.endsWith(",")) {
            str2 = str2.substring(0, str2.length() - 1);
        }

        return new StringBuilder(str2).reverse().toString();
    }


}
