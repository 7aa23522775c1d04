/*
 * Manages a circle's posts in two tabs, built for the circle id from the launching Intent. An edit
 * button is shown only on the second tab. The whetherCheckBox flag holds the edit mode: the first
 * tap on the button turns it on, and each later tap posts a delete request. Every mode change is
 * posted as a ShowDelete event. The activity listens for EditValue to restyle the button and for
 * ShowEdit to leave edit mode. Back and the back icon first leave edit mode when the button is
 * visible, and only then finish.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belviro.android.bigbusinesscircle.BCEvent;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostManageActivity extends BaseActivity {

    @BindView(R.id.SlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.ViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    private String[] tabTitles;
    List<BaseFragment> fragments = new ArrayList<>();
    private boolean whetherCheckBox;//是否显示删除选择框
    private int circleId;//当前圈子Id

    /**
     * Every call site needs a circle id; it is the only extra this screen reads.
     */
    public static void start(Context context, int circleId) {
        Intent intent = new Intent(context, PostManageActivity.class);
        intent.putExtra("circleId", circleId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // A missing extra gives circle id 0.
        circleId = getIntent().getIntExtra("circleId",0);
        tabTitles = getResources().getStringArray(R.array.post_manage);
        // The pager is built before the tabs so the tab strip attaches to a pager that already has
        // its adapter.
        initViewPager();
        initTab();
    }

    private void initTab() {
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles);

        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab strip and the pager listener both call setShowTvEdit, so the button
                // follows the page whether the user taps a tab or swipes.
                setShowTvEdit(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initViewPager() {
        // Both fragments get the same circle id; the review tab is position 0 and the display tab
        // is position 1.
        fragments.add(ReviewFragment.newInstance(circleId));
        fragments.add(DisplayFragment.newInstance(circleId));
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages alive.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setShowTvEdit(position);
            }
        });
    }

    @Override
    protected void initDatas() {

    }


    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        // This is the global debounce, not keyed by view id, so any two taps within 500 ms count
        // as one.
        if (RxViewUtils.isFastDoubleClick(500L)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon first leaves edit mode, but only while the button is visible. If
                // the user switched to tab 0 while editing, the button is hidden and back finishes
                // the screen, even though whetherCheckBox is still true.
                if(whetherCheckBox && tvEdit.getVisibility() == View.VISIBLE){
                    whetherCheckBox = false;
                    setTvEditText();
                }else{
                    finish();
                }
                break;
            case R.id.tv_edit:
                // In edit mode the same button posts DeleteData; outside it, a tap only enters
                // edit mode.
                if(whetherCheckBox){
                    EventBusUtils.getInstance().post(new BCEvent.DeleteData());
                }else{
                    whetherCheckBox = true;
                    setTvEditText();
                }
                break;
        }
    }

    /**
     * 是否显示编辑按钮
     * @param position 第几个
     */
    private void setShowTvEdit(int position){
        // Position 1 shows the button and position 0 hides it. Any other position leaves it
        // unchanged, and whetherCheckBox is not reset.
        if(position == 1){
            tvEdit.setVisibility(View.VISIBLE);
        }else if(position == 0){
            tvEdit.setVisibility(View.GONE);
        }
    }

    /**
     * 设置编辑文字状态
     */
    private void setTvEditText(){
        // Edit mode shows "删除" on the transparent background until an EditValue event says there
        // is data; normal mode shows "编辑" on the solid background.
        if(whetherCheckBox){
            tvEdit.setText("删除");
            tvEdit.setBackgroundResource(R.drawable.shape_oval_c61f46_transparent_15);
        }else{
            tvEdit.setText("编辑");
            tvEdit.setBackgroundResource(R.drawable.shape_oval_c61f46_15);
        }
        // Posted on every mode change, so anything listening for ShowDelete stays in step with the
        // button.
        EventBusUtils.getInstance().post(new BCEvent.ShowDelete(whetherCheckBox));
    }

    /**
     * 设置删除按钮背景色
     * @param editValue 是否启用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEditBg(BCEvent.EditValue editValue) {
        // haveData switches to the solid background and its absence to the transparent one, so the
        // delete button looks enabled only when there is something to delete.
        if (editValue.haveData) {
            tvEdit.setBackgroundResource(R.drawable.shape_oval_c61f46_15);
        } else {
            tvEdit.setBackgroundResource(R.drawable.shape_oval_c61f46_transparent_15);
        }
    }

    /**
     * 重置状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showEdits(BCEvent.ShowEdit showEdit){
        // Leaves edit mode through setTvEditText, so the text, the background and the ShowDelete
        // broadcast are all reset together.
        whetherCheckBox = false;
        setTvEditText();
    }

    @Override
    public boolean useEventBus() {
        // Returns true; the two @Subscribe handlers above need this activity registered on the
        // event bus.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_manage;
    }

    @Override
    public void onBackPressedSupport() {
        // The system back press follows the same rule as the back icon: leave visible edit mode
        // first, otherwise do the base back handling.
        if(whetherCheckBox && tvEdit.getVisibility() == View.VISIBLE){
            whetherCheckBox = false;
            setTvEditText();
        }else{
            super.onBackPressedSupport();
        }
    }
}
