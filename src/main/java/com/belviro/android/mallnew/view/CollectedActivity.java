/*
 * Shows the user's collected items as a list paged 30 at a time from
 * CollectedPresenter.getCollectetList, with a red back icon, a title and a right-hand text button.
 * start writes an entrance code under ENTERENCE_KEY, and initViews reads it with -1 as the
 * default, showing the button only for ENTERENCE_CIRCLE. initDatas enables load-more, disables
 * refresh and loads page 1; each later page is appended to the rows. The back view closes the
 * screen and the right-hand text opens MallMainActivity.
 */
package com.belviro.android.mallnew.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.adapter.CollectedAdapter;
import com.belviro.android.mallnew.presenter.CollectedPresenter;
import com.belviro.android.mallnew.vo.CollectedVo;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.List;

public class CollectedActivity extends BaseActivity {

    /**
     * Entrance codes passed to start; only ENTERENCE_CIRCLE shows the right-hand button.
     */
    public static final int ENTERENCE_MALL = 1;

    public static final int ENTERENCE_CIRCLE = 2;

    public static final String ENTERENCE_KEY = "enterence";

    @BindColor(R.color.re_red)
    int redColor;

    @BindView(R.id.collected_recyclerView)
    RecyclerView collectedRecyclerView;

    private CollectedAdapter collectedAdapter;

    @BindView(2131365327)
    ImageView ivBack;

    @BindView(2131372438)
    TextView tvTitle;

    @BindView(2131370817)
    View topLine;

    @BindView(2131372256)
    TextView tvRight;

    /**
     * Stays -1 until initViews reads the intent, and -1 is also the value when no extra was given.
     */
    private int enterence = -1;

    public static void start(Context context, int enterence) {
        Intent intent = new Intent(context, CollectedActivity.class);
        intent.putExtra(ENTERENCE_KEY, enterence);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collected;
    }

    @Override
    protected void initViews() {
        enterence = getIntent().getIntExtra(ENTERENCE_KEY, -1);

        ivBack.setImageResource(R.mipmap.back_red_black);
        tvTitle.setText("已采集");
        topLine.setVisibility(View.GONE);

        tvRight.setText("附近商圈");
        tvRight.setTextColor(redColor);

        // For example, start(context, ENTERENCE_CIRCLE) shows the button, while ENTERENCE_MALL or
        // a missing extra hides it.
        tvRight.setVisibility(ENTERENCE_CIRCLE == enterence ? View.VISIBLE : View.GONE);

        collectedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows arrive through getListDatas.
        collectedAdapter = new CollectedAdapter(null);


        collectedRecyclerView.setAdapter(collectedAdapter);

    }

    @Override
    protected void initDatas() {
        mSmartRefresh.setEnableRefresh(false);
        // Load-more is left enabled here while refresh is switched off.
        mSmartRefresh.setEnableLoadMore(true);
        pageSize = 30;
        getListDatas(true);
    }

    @OnClick({2131365327, 2131372256})
    public void onViewClicked(View view) {
        // Repeat taps on the same view id within the 500 window are ignored.
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500)) {
            return;
        }

        switch (view.getId()) {
            case 2131365327:
                finish();
                break;

            case 2131372256:
                // The true flag is passed unchanged to MallMainActivity.start.
                MallMainActivity.start(CollectedActivity.this, true);
                break;
        }
    }

    @Override
    public void getListDatas(boolean isRefresh) {
        super.getListDatas(isRefresh);

        CollectedPresenter.getCollectetList(pageNo, pageSize, new ListResponseListener<CollectedVo>() {
            @Override
            public void onSuccess(List<CollectedVo> result) {

                // An empty page leaves the adapter as it is; page 1 replaces the rows and later
                // pages append.
                if (!result.isEmpty()) {
                    if (pageNo == 1) {
                        collectedAdapter.setNewData(result);
                    } else {
                        collectedAdapter.addData(result);
                    }
                }

                // Called for empty and non-empty pages alike.
                refreshResult(true, result);
            }

            @Override
            public void onFail(Object object) {
                // A failure keeps the rows already loaded and shows the message as a toast.
                refreshResult(false, null);
                ToastTools.show(CollectedActivity.this, (String) object);
            }
        });
    }


    @Override
    public boolean useSmartLoadMore() {
        return true;
    }

    @Override
    public boolean enableSmartRefresh() {
        return true;
    }
}
