/*
 * Shows the user's total dividend and a paged list of dividend entries. The total and the first
 * page are fetched together at start. Scrolling to the last row while idle fetches the next page
 * when hasMore is set and no request is running. Picking a year and month in the picker replaces
 * the list with that month's first page and turns off further paging. Both load paths share mList
 * and the single adapter built by showList, and setRvIsEmpty switches between the list and the
 * empty view.
 */
package com.belviro.android.common.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.com.belviro.R;
import com.belviro.android.common.adapter.ProfitAdapter;
import com.belviro.android.common.entity.TotalDividentEntity;
import com.belviro.android.common.entity.UserDividendEntity;
import com.belviro.android.common.entity.Userdividend;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ProfitActivity extends AppCompatActivity {

    /**
     * Both endpoints are relative to LOGIN_HOST; the total and the list use separate requests.
     */
    private static final String URL_GET_TOTAL_DIVIDEND = MyApplication.LOGIN_HOST + "/getUserDividendFee.do";
    private static final String URL_GET_DIVIDEND_LIST = MyApplication.LOGIN_HOST + "/getUserDividends.do";

    @BindView(R.id.activity_profit)
    RelativeLayout mActivityProfit;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_calendar)
    ImageButton mIvCalendar;
    @BindView(R.id.rl_profit_top)
    RelativeLayout mRlProfitTop;
    @BindView(R.id.tv_total_profit)
    TextView mTvTotalProfit;
    @BindView(R.id.rv_profit)
    RecyclerView mRv_profit;
    @BindView(R.id.rl_emptyview)
    RelativeLayout mRlEmptyview;
    private TimePickerView mTimePickerView;
    /**
     * Page numbers start at 1 and advance only after a successful page.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    private ProfitAdapter mProfitAdapter;
    /**
     * False until the first page arrives, so scrolling cannot fetch before the initial load
     * finishes.
     */
    private boolean hasMore;
    private List<Userdividend> mList = new ArrayList<>();
    /**
     * Set before each paged request and cleared in both callbacks, so a scroll cannot start a
     * duplicate request.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_profit);
        ButterKnife.bind(this);
        initPickerView();
        initRecyclerView();

        initListener();
        initData();
    }

    private void initData() {
        // The two requests are independent, and their responses may arrive in either order.
        getTotalDividend();
        getDividendList();
    }

    private void getDividendList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("currentPage", String.valueOf(currentPage));
        params.put("pageSize",String.valueOf(pageSize));
        isLoading = true;
        HttpManager.getInstance().post(URL_GET_DIVIDEND_LIST, params, new BaseCallBack<UserDividendEntity>() {
            @Override
            public void onSuccess(UserDividendEntity userDividendEntity) {
                isLoading = false;
                // Only state 0 is handled. Any other state leaves the list and page number
                // unchanged, though isLoading is already cleared.
                if (userDividendEntity.getState() == 0){
                    List<Userdividend> fsShareDetailDtos = userDividendEntity.getResInfo().getFsShareDetailDtos();
                    mList.addAll(fsShareDetailDtos);
                    // Because a failed or rejected page does not advance currentPage, the next
                    // scroll retries the same page. For example, if exactly 15 entries exist, page
                    // 1 returns 15 and sets hasMore true; page 2 then returns 0, which sets it
                    // false.
                    currentPage++;
                    // 本页数据满一页时才可能还有下一页
                    hasMore = pageSize == fsShareDetailDtos.size();
                    //判断数据是否为空
                    setRvIsEmpty();

                    // The empty result from setRvIsEmpty is ignored here, so the adapter is still
                    // created even when the first page is empty.
                    showList();
                }
            }

            @Override
            public void onFailure(int errorNo, Exception strMsg) {
                isLoading = false;

            }
        });
    }

    /**
     * The month is 1-based, and the request always asks for page 1 with 15 entries.
     */
    private void getDividendListByMonth(int year,int month) {
        HashMap<String, String> params = new HashMap<>();

            params.put("year",year  + "");
            params.put("month",month + "");
            params.put("currentPage","1");
            params.put("pageSize","15");
        HttpManager.getInstance().post(URL_GET_DIVIDEND_LIST,
                params, new BaseCallBack<UserDividendEntity>() {
            @Override
            public void onSuccess(UserDividendEntity userDividendEntity) {
                if (userDividendEntity.getState() == 0){
                    List<Userdividend> fsShareDetailDtos = userDividendEntity.getResInfo().getFsShareDetailDtos();
                    // Clearing hasMore stops the scroll listener from adding unfiltered pages to a
                    // month result.
                    hasMore = false;
                    mList.clear();
                    mList.addAll(fsShareDetailDtos);
                    //判断数据是否为空
                    if (setRvIsEmpty()){
                        return;
                    }

                    showList();
                }
            }

            @Override
            public void onFailure(int errorNo, Exception strMsg) {

            }
        });
    }

    /**
     * The adapter is built on mList once, by whichever list loads first. Later loads only need a
     * refresh.
     */
    private void showList() {
        if (mProfitAdapter == null){
            mProfitAdapter = new ProfitAdapter(ProfitActivity.this,mList);
            mRv_profit.setAdapter(mProfitAdapter);
        }else {
            mProfitAdapter.notifyDataSetChanged();
        }
    }

    private void getTotalDividend() {
        HashMap<String, String> params = new HashMap<>();
        HttpManager.getInstance().post(URL_GET_TOTAL_DIVIDEND, params, new BaseCallBack<TotalDividentEntity>() {
            @Override
            public void onSuccess(TotalDividentEntity totalDividentEntity) {
                if (totalDividentEntity.getState() == 0){
                    double userFee = totalDividentEntity.getResInfo().getUserFee();
                    // The "0.00" pattern always shows two decimals; for example, 12.5 becomes
                    // "12.50" and 0 becomes "0.00".
                    mTvTotalProfit.setText(new DecimalFormat("0.00").format(userFee));
                }
            }

            @Override
            public void onFailure(int errorNo, Exception strMsg) {

            }
        });
    }


    private void initRecyclerView() {
        // MyOnScrollListener casts the layout manager, so it must stay a LinearLayoutManager.
        mRv_profit.setLayoutManager(new LinearLayoutManager(this));

        mRv_profit.addOnScrollListener(new MyOnScrollListener());

    }

    private void initListener() {
        mIvCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimePickerView.show();
            }
        });

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initPickerView() {

        //时间选择器
        Calendar currentDate = Calendar.getInstance();
        // The picker allows dates from here up to today.
        Calendar beginDate = Calendar.getInstance();
        // The picker allows dates from here up to today.
        beginDate.set(2017,Calendar.OCTOBER,1);

         mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based; for example, March gives 2, which is sent as 3.
                int month = calendar.get(Calendar.MONTH);
                getDividendListByMonth(year,month + 1);
            }
        })
                 .setDate(currentDate)
                 .setRangDate(beginDate, currentDate)
                 .setLayoutRes(R.layout.profit_calendar, new CustomListener() {
                     @Override
                     public void customLayout(View v) {
                         //自定义布局
                         TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                         TextView tvOK = (TextView) v.findViewById(R.id.tv_ok);
                         tvCancel.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 mTimePickerView.dismiss();
                             }
                         });

                         tvOK.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 // returnData passes the selected date to onTimeSelect before the
                                 // picker closes.
                                 mTimePickerView.returnData();
                                 mTimePickerView.dismiss();
                             }
                         });
                     }
                 })
                    .setDividerColor(Color.DKGRAY)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .setBackgroundId(0x88000000)
                    .setContentTextSize(20)
                    .build();

    }


    /**
     * Shows either the empty view or the list, never both, and returns true when mList is empty.
     */
    public boolean setRvIsEmpty(){
        if (mList.size() == 0){
            mRlEmptyview.setVisibility(View.VISIBLE);
            mRv_profit.setVisibility(View.GONE);
            return true;
        }else{
            mRlEmptyview.setVisibility(View.GONE);
            mRv_profit.setVisibility(View.VISIBLE);
        }
        return false;
    }



    private class MyOnScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            // Fires only when scrolling stops with the last loaded row visible; with 15 rows,
            // index 14 must be visible. A first page that fits on screen without scrolling never
            // triggers this.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == mList.size() - 1) {
                if (hasMore && !isLoading) {
                    getDividendList();
                }
            }
        }
    }
}
