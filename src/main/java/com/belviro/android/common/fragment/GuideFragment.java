/*
 * Shows one page of a four-page start guide. newInstance stores the page index in the arguments;
 * initViews then inflates the layout, binds the views and picks a background image for that index,
 * using separate images when MyApplication.mIsTv is set. Tapping the skip text or the enter image
 * posts an OnEndGuideEvent through EventBusUtils so listeners can end the guide.
 */
package com.belviro.android.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.base.BaseFragment;

public class GuideFragment  extends BaseFragment {


    @BindView(R.id.rl_bg)
    RelativeLayout mRlBg;
    @BindView(R.id.page_into)
    ImageView mPageInto;
    @BindView(R.id.tiaoguo)
    TextView tiaoguo;

    /**
     * @param pageIndex 0,1,2,3
     */
    public static GuideFragment newInstance(int pageIndex) {

        // Create pages through this rather than the constructor, since initViews reads pageIndex
        // from the arguments set here.
        Bundle args = new Bundle();
        args.putInt("pageIndex", pageIndex);
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initViews() {
        View view = View.inflate(getActivity(), R.layout.fragment_guide, null);
        // Must run before mPageInto or mRlBg are touched, since it is what assigns them.
        ButterKnife.bind(this,view);
        // 初始化布局
        int pageIndex = getArguments().getInt("pageIndex");
        // An index outside 0 to 3 leaves resId at 0, and setBackgroundResource(0) clears the
        // background.
        int resId = 0;
        if (MyApplication.mIsTv) {
            // TV版
            switch (pageIndex) {
                case 0:
                    resId = R.mipmap.start_1_tv;
                    break;
                case 1:
                    resId = R.mipmap.start_2_tv;
                    break;
                case 2:
                    resId = R.mipmap.start_3_tv;
                    break;
                case 3:
                    resId = R.mipmap.start_4_tv;
                    break;
            }
        } else {
            // 常规手机版
            switch (pageIndex) {
                case 0:
                    resId = R.mipmap.start_1;
                    break;
                case 1:
                    resId = R.mipmap.start_2;
                    break;
                case 2:
                    resId = R.mipmap.start_3;
                    break;
                case 3:
                    resId = R.mipmap.start_4;
                    // Only the last phone page shows the enter image; the TV branch never changes
                    // its visibility.
                    mPageInto.setVisibility(View.VISIBLE);
                    break;
            }
        }
        mRlBg.setBackgroundResource(resId);
        return view;
    }


    @OnClick({R.id.tiaoguo, R.id.page_into})
    public void onViewClicked() {
        EventBusUtils.getInstance()
                .post(new EBMsgEvent.OnEndGuideEvent());
    }

}
