/*
 * Pages full screen through a list of CircleImageVo with an "n/total" counter, lets the user
 * delete the current image, and returns the remaining list to the caller. startForResult passes
 * the list and start position. initViews wires the adapter and updates the counter on page
 * changes. The back button sends the adapter's list back under "images" with RESULT_OK.
 */
package com.belviro.android.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.release.CircleImageVo;
import com.belviro.android.mall.adapter.CircleImageViewPagerAdapter;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.List;

public class CircleImageDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_image_order)
    TextView mTvImageOrder;
    @BindView(R.id.iv_current_image)
    ViewPager mIvCurrentImage;
    private List<CircleImageVo> mCircleImageVos;
    private int mCurrentPos;
    private CircleImageViewPagerAdapter mCircleImageViewPagerAdapter;

    /**
     * The list is cast to Serializable, so the list passed in must be serializable at runtime.
     */
    public static void startForResult(Activity context, int requstCode,List<CircleImageVo> imageVos,int currentPos) {
        Intent intent = new Intent(context, CircleImageDetailActivity.class);
        intent.putExtra("images", (Serializable) imageVos);
        intent.putExtra("currentPos", currentPos);
        context.startActivityForResult(intent, requstCode);
    }

    @Override
    protected void initViews() {
        // A missing "currentPos" extra starts at 0; 5 images at position 2 show "3/5".
        mCircleImageVos = (List<CircleImageVo>) getIntent().getSerializableExtra("images");
        mCurrentPos = getIntent().getIntExtra("currentPos", 0);
        mCircleImageViewPagerAdapter = new CircleImageViewPagerAdapter(this);
        mIvCurrentImage.setAdapter(mCircleImageViewPagerAdapter);
        mCircleImageViewPagerAdapter.setCircleImageVos(mCircleImageVos);
        // Set after the adapter has its data, so the position exists when selected.
        mIvCurrentImage.setCurrentItem(mCurrentPos);
        mIvCurrentImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter 1-based: index 0 shows "1/...".
                mCurrentPos = position;
                mTvImageOrder.setText((mCurrentPos+1) + "/" + mCircleImageVos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTvImageOrder.setText((mCurrentPos+1) + "/" + mCircleImageVos.size());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_image_detail;
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Back returns the adapter's list, which reflects deletions, so the caller can replace its
     * own.
     */
    @OnClick({R.id.common_back, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                Intent intent = new Intent();
                intent.putExtra("images", (Serializable) mCircleImageViewPagerAdapter.getCircleImageVos());
                setResult(RESULT_OK,intent);
                finish();
                break;

            case R.id.iv_delete:
                // This removes the image on screen, then points the counter at the image now shown
                // there, or the new last one. The counter's total reads mCircleImageVos.size().
                int removedPos = mIvCurrentImage.getCurrentItem();
                mCircleImageViewPagerAdapter.remove(removedPos);
                // With 4 images, deleting index 3 leaves a count of 3, and min(3, 2) = 2 shows
                // position 3. With one image, deleting it gives min(0, -1) = -1, so the number
                // shown becomes 0.
                mCurrentPos = Math.min(removedPos, mCircleImageViewPagerAdapter.getCount() - 1);
                mTvImageOrder.setText( (mCurrentPos + 1) + "/" + mCircleImageVos.size());
                break;
        }
    }

}
