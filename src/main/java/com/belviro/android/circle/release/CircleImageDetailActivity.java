/*
 * Full-screen viewer for a list of post images passed in an Intent. A ViewPager shows one image
 * and a horizontal RecyclerView of indicators sits below it. Page changes update the "n/total"
 * label and the indicator highlight, and delete removes the current image from both adapters.
 * Leaving through the back button, the system back press or deleting the last image returns the
 * pager adapter's remaining list as the "images" result extra, the same key the caller sent.
 */
package com.belviro.android.circle.release;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.mall.adapter.CircleImageIndicatorAdapter;
import com.belviro.android.mall.adapter.CircleImageViewPagerAdapter;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CircleImageDetailActivity extends BaseActivity {

    @BindView(R.id.iv_current_image)
    ViewPager mIvCurrentImage;
    @BindView(R.id.tv_image_order)
    TextView mTvImageOrder;
    @BindView(R.id.rv_indicator)
    RecyclerView mRvIndicator;

    private int mCurrentPos;
    private List<CircleImageVo> mCircleImageVos;
    private CircleImageViewPagerAdapter mCircleImageViewPagerAdapter;
    private CircleImageIndicatorAdapter mCircleImageIndicatorAdapter;

    /**
     * The list is cast to Serializable, so the caller must pass a serializable implementation such
     * as ArrayList or the cast throws ClassCastException; currentPos chooses the first page shown.
     */
    public static void startForResult(Activity context, int requstCode, List<CircleImageVo> circleImageVos, int currentPos) {
        Intent intent = new Intent(context, CircleImageDetailActivity.class);
        intent.putExtra("images", (Serializable) circleImageVos);
        intent.putExtra("currentPos", currentPos);
        context.startActivityForResult(intent, requstCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_image_detail;
    }

    @Override
    protected void initViews() {
        mCircleImageVos = (List<CircleImageVo>) getIntent().getSerializableExtra("images");
        mCurrentPos = getIntent().getIntExtra("currentPos", 0);
        mCircleImageViewPagerAdapter = new CircleImageViewPagerAdapter(this);
        mIvCurrentImage.setAdapter(mCircleImageViewPagerAdapter);
        mCircleImageViewPagerAdapter.setCircleImageVos(mCircleImageVos);
        // This is set before the listener is added, so onPageSelected does not fire for the start
        // page; the label and indicator position are set by hand further down.
        mIvCurrentImage.setCurrentItem(mCurrentPos);
        mIvCurrentImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPos = position;
                // The indicator adapter is created later in initViews; this callback only runs on
                // page changes after setup, when the adapter already exists.
                mCircleImageIndicatorAdapter.setCurrentPos(mCurrentPos);
                // The addition happens before the concatenation: with mCurrentPos 0 and 3 images
                // the label reads "1/3".
                mTvImageOrder.setText(mCurrentPos + 1 + "/" + mCircleImageVos.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTvImageOrder.setText(mCurrentPos + 1 + "/" + mCircleImageVos.size());
        //底部指示器
        mRvIndicator.addItemDecoration(new SpaceItemDecoration(mCircleImageVos.size(), 20, false));
        mCircleImageIndicatorAdapter = new CircleImageIndicatorAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRvIndicator, linearLayoutManager)
                .setAdapter(mCircleImageIndicatorAdapter)
                .build();
        mRvIndicator.setHasFixedSize(false);
        // The indicator gets its own ArrayList copy, so its list is a separate object from
        // mCircleImageVos.
        ArrayList<CircleImageVo> circleImageVoLists = new ArrayList<>(mCircleImageVos);
        mCircleImageIndicatorAdapter.setNewData(circleImageVoLists);
        mCircleImageIndicatorAdapter.setCurrentPos(mCurrentPos);
    }

    @Override
    protected void initDatas() {

    }


    @OnClick({R.id.tv_back, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                back();
                break;
            case R.id.tv_delete:
                // Both adapters drop the item at the pager's current index, which keeps the
                // indicator and the pager in the same order.
                mCircleImageIndicatorAdapter.remove(mIvCurrentImage.getCurrentItem());
                mCircleImageViewPagerAdapter.remove(mIvCurrentImage.getCurrentItem());
                // Deleting the last image closes the screen and returns an empty list.
                if (mCircleImageViewPagerAdapter.getCount() == 0) {
                    back();
                    return;
                }
                mTvImageOrder.setText(mCurrentPos + 1 + "/" + mCircleImageVos.size());
                mCircleImageIndicatorAdapter.setCurrentPos(mCurrentPos);
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        back();
        // back() has already set the result and called finish() before the superclass handles the
        // press.
        super.onBackPressedSupport();
    }

    /**
     * Returns RESULT_OK even when nothing was deleted, with the pager adapter's current list as
     * the "images" extra.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("images", (Serializable) mCircleImageViewPagerAdapter.getCircleImageVos());
        setResult(RESULT_OK, intent);
        finish();
    }
}
