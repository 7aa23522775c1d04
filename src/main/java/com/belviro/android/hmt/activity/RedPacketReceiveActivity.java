/*
 * Shows the details and claim history of one red packet. It reads a RedPackets and a result name
 * from the intent, sets the title by packet type, then asks CallUtils for page 1 (15 rows) of
 * claim records. updateRedHistroy hops to the UI thread, where onDataReceive appends the rows,
 * keeps the next page, and fills in the sender, totals, counts, remark and the viewer's own
 * amount. Pull-up load-more reuses that stored page, and refreshState blocks a second request
 * until data arrives. A static weak reference, set in onCreate and cleared in onDestroy, exposes
 * the live screen.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.adapter.SingleRedHisAdapter;
import com.belviro.android.hmt.tool.DoubleArith;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.domain.Call;
import com.belviro.enums.EnumPacketStatus;
import com.belviro.enums.EnumPacketsType;
import com.belviro.enums.EnumRedPacektsResult;
import com.belviro.enums.EnumSendtype;
import com.belviro.hmt.domain.LuckyRedPackets;
import com.belviro.hmt.domain.PasswordRedPackets;
import com.belviro.hmt.domain.RedPackets;
import com.belviro.hmt.domain.RedPacketsRecorde;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.Page;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RedPacketReceiveActivity extends BaseActivity implements XListView.IXListViewListener {

    private Context mContext;
    /**
     * Built up across pages; the adapter is given this same list, so notifyDataSetChanged sees
     * rows appended to it.
     */
    private List<RedPacketsRecorde> redRecordeList;
    private SingleRedHisAdapter singleRedHisAdapter;
    private RedPackets redPackets;
    /**
     * 加载更多的状态：0为加载中，4为空闲
     */
    public static final int LOADING = 0;
    public final static int START = 4;
    /**
     * Starts idle so the first load-more proceeds; onDataReceive sets it back to START.
     */
    private int refreshState = START;
    /**
     * Set only when a response reports a next page, and already advanced to that page number.
     */
    private Page currentPage;
    public static WeakReference<RedPacketReceiveActivity> redPacketReceiveActivity;
    /**
     * Starts as the "luckyMark" extra; onDataReceive replaces it for normal and password packets,
     * so lucky packets keep the intent value.
     */
    private String remark = "";

    @BindView(R.id.ll_red_show_left)
    LinearLayout llRedShowLeft;
    @BindView(R.id.tv_red_tittle)
    TextView tvRedTittle;
    @BindView(R.id.tv_see_recorder)
    TextView tvSeeRecorder;
    @BindView(R.id.iv_red_head)
    ImageView ivRedHead;
    @BindView(R.id.iv_packet_style)
    ImageView ivPacketStyle;
    @BindView(R.id.tv_packet_name)
    TextView tvPacketName;
    @BindView(R.id.tv_packet_money)
    TextView tvPacketMoney;
    @BindView(R.id.tv_packet_hide)
    TextView tvPacketHide;
    @BindView(R.id.tv_num_received)
    TextView tvNumReceived;
    @BindView(R.id.tv_count_received)
    TextView tvCountReceived;
    @BindView(R.id.ll_packet_money)
    LinearLayout llPacketMoney;
    @BindView(R.id.tv_time_over)
    TextView tvTimeOver;
    @BindView(R.id.ll_money_compare)
    LinearLayout llMoneyCompare;
    @BindView(R.id.ll_receive)
    LinearLayout llReceive;
    @BindView(R.id.xlist_received)
    XListView xListView;
    @BindView(R.id.ll_receive_bottom_none)
    LinearLayout llReceiveBottomNone;
    @BindView(R.id.ll_receive_numbers)
    LinearLayout llReceiveNumbers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_receive);
        ButterKnife.bind(this);
        // A weak reference lets outside code reach this screen without keeping it alive after
        // destruction.
        redPacketReceiveActivity = new WeakReference<>(this);
        initViews();
        initData();
    }

    private void initData(){
        Page page = new Page();
        page.setPageSize(15);
        page.setCurrentPage(1);
        loadDataFromServer(page);
    }

    private void initViews() {
        mContext = this;
        // Pull-to-refresh is off, which is why onRefresh does nothing; load-more stays on until a
        // response reports no next page.
        xListView.setPullLoadEnable(true);
        xListView.setPullRefreshEnable(false);
        xListView.setXListViewListener(this);
        Intent intent = getIntent();
        String result = intent.getStringExtra("result");
        redPackets = (RedPackets) intent.getSerializableExtra("redPackets");
        remark = intent.getStringExtra("luckyMark");
        updateType(redPackets.getPackettype());
        // valueOf throws if "result" is missing or not an enum name. The banner needs both a
        // timeout result and the viewer's id matching the packet's username; onDataReceive later
        // resets it from the packet status alone.
        if (EnumRedPacektsResult.valueOf(result) == EnumRedPacektsResult.PACKETS_HAS_TIMEOUT
                && NewApplication.instance.getHmtUser().getUserid().equals(redPackets.getUsername())) {
            tvTimeOver.setVisibility(View.VISIBLE);
        } else {
            tvTimeOver.setVisibility(View.GONE);
        }
        ivPacketStyle.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        redPacketReceiveActivity = null;
    }

    /**
     * Any type other than normal or password, null included, gets the lucky-packet title.
     */
    private void updateType(EnumPacketsType redType) {
        String tittle;
        if (redType==EnumPacketsType.RED_PACKETS_NORMAL) {
            tittle = "普通红包";
        } else if (redType==EnumPacketsType.RED_PACKETS_PASSWORD) {
            tittle = "口令红包";
        } else {
            tittle = "拼手气红包";
        }
        tvRedTittle.setText(tittle);
    }

    @Override
    @OnClick({R.id.ll_red_show_left, R.id.tv_see_recorder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_see_recorder:
                startActivity(new Intent(mContext, RedWelfareRecordActivity.class));
                break;
            case R.id.ll_red_show_left:
                finish();
                break;
        }
    }

    /**
     * An empty page with no rows so far switches to the empty-state layout and stops. An empty
     * page after earlier rows only refreshes the adapter. Example: page 1 brings 3 rows and
     * creates the adapter; an empty page 2 leaves 3 rows and just notifies.
     */
    private void notifyAdapter(final List<RedPacketsRecorde> dataList) {
        if (dataList == null || dataList.size() == 0) {
            if (redRecordeList == null || redRecordeList.size() == 0) {
                refreshNullList();
                return;
            }
        }
        if (redRecordeList == null) {
            redRecordeList = new ArrayList<>();
        }
        if (dataList != null) {
            redRecordeList.addAll(dataList);
        }
        if (singleRedHisAdapter == null) {
            singleRedHisAdapter = new SingleRedHisAdapter(this, redRecordeList);
            xListView.setAdapter(singleRedHisAdapter);
        } else {
            singleRedHisAdapter.notifyDataSetChanged();
        }
    }

    private void refreshNullList() {
        llReceiveBottomNone.setVisibility(View.VISIBLE);
        xListView.setVisibility(View.GONE);
        llPacketMoney.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Skips the request while one is already pending.
        if (refreshState != LOADING) {
            loadDataFromServer(currentPage);
            refreshState = LOADING;
        }
    }

    /**
     * Runs on the UI thread, so it may be called from any thread; it also hides the popup shown by
     * loadDataFromServer.
     */
    public void updateRedHistroy(final List<RedPacketsRecorde> recordeListTmp, final Page pageTmp, final RedPackets redPacketsTmp
            , final UserInfo redUserInfo, final Double recevieMoney, final Double sumMoney) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hindLoadingPop();
                onDataReceive(recordeListTmp, pageTmp, redPacketsTmp, redUserInfo, recevieMoney, sumMoney);
            }
        });
    }

    private void onDataReceive(List<RedPacketsRecorde> recordeList, Page page, RedPackets redPackets
            , UserInfo redUserInfo, Double recevieMoney, Double sumMoney) {
        // Rows are merged first so that getMineMoney below sees this page.
        notifyAdapter(recordeList);
        String nick = redUserInfo.getNickname();
        int lengthCount = 0;
        EnumPacketsType packetType = redPackets.getPackettype();
        if (page != null) {
            // The total row count from the server is shown as the number of claims.
            lengthCount = page.getTotalRowsAmout();
            if (page.isHasNext()) {
                xListView.setPullLoadEnable(true);
                currentPage = page;
                // The page is advanced in place, so the next load-more asks for the following
                // page: a page 1 with more rows leaves currentPage at 2.
                page.setCurrentPage(page.getCurrentPage()+1);
            } else {
                xListView.setPullLoadEnable(false);
            }
        }
        String sumMoneyStr = "";
        String packetNumStr = "";
        //红包总金额：自己发送直接为红包金额；拼手气红包取总金额，其他红包按单个金额乘个数计算
        if (redPackets.getSendtype().equals(EnumSendtype.SELF_SEND)) {
            sumMoneyStr = String.format("%.2f", redPackets.getMoney());
            packetNumStr = "1";
        } else {
            if (packetType.equals(EnumPacketsType.RED_PACKETS_FOR_LUCKY)) {
                sumMoneyStr = String.format("%.2f", ((LuckyRedPackets) redPackets).getTotalmoney());
            } else {
                sumMoneyStr = String.format("%.2f", getByMutibyInteger(redPackets.getMoney(), redPackets.getNum()));
            }
            packetNumStr = redPackets.getNum()+"";
        }
        // The avatar URL is LOGIN_HOST followed by the sender's headpic, with a default image as
        // placeholder.
        String iUrl = MyApplication.LOGIN_HOST + redUserInfo.getHeadpic();
        ImageLoadUtil.INSTANCE.loadCircle(this, iUrl, ivRedHead, R.mipmap.head_default);
        // Shown as claimed/total, e.g. "2/3".
        tvCountReceived.setText(lengthCount + "/" + packetNumStr);
        if (EnumSendtype.SELF_SEND == redPackets.getSendtype()) {
            tvNumReceived.setText(sumMoneyStr);
        } else {
            // E.g. sumMoney 0.2 gives "0.20/0.30"; self-sent packets show only the amount.
            tvNumReceived.setText(String.format("%.2f", sumMoney) + "/" + sumMoneyStr);
        }
        tvPacketName.setText(nick + "的红包");
        if (redPackets.getPacketsstatus() == EnumPacketStatus.TIMEOUT) {
            tvTimeOver.setVisibility(View.VISIBLE);
        } else {
            tvTimeOver.setVisibility(View.GONE);
        }
        // -1 when the viewer has no row; the recevieMoney check below makes the final choice of
        // the money row's visibility and text.
        double mineMoney = getMineMoney();
        if (mineMoney <= 0) {
            llPacketMoney.setVisibility(View.GONE);
        } else {
            tvPacketMoney.setText(mineMoney + "");
        }
        if (packetType == EnumPacketsType.RED_PACKETS_NORMAL) {
            remark = redPackets.getRemark();
            ivPacketStyle.setVisibility(View.GONE);
        } else if (packetType == EnumPacketsType.RED_PACKETS_FOR_LUCKY) {
            ivPacketStyle.setVisibility(View.VISIBLE);
            ivPacketStyle.setImageResource(R.mipmap.img_luck_big);
        } else {
            // Every type that is neither normal nor lucky takes this branch and is cast to
            // PasswordRedPackets.
            remark = "口令：" + ((PasswordRedPackets) redPackets).getPassword();
            ivPacketStyle.setVisibility(View.VISIBLE);
            ivPacketStyle.setImageResource(R.mipmap.img_command_big);
        }
        tvPacketHide.setText(remark);
        // For a viewer who is not the sender, the money comparison is hidden. Normal or self-sent
        // packets also hide the counts and list; INVISIBLE keeps their space in the layout.
        if (!NewApplication.instance.getHmtUser().getUserid().equals(redUserInfo.getUserid())) {
            llMoneyCompare.setVisibility(View.GONE);
            if (packetType==EnumPacketsType.RED_PACKETS_NORMAL || EnumSendtype.SELF_SEND == redPackets.getSendtype()) {
                llReceiveNumbers.setVisibility(View.INVISIBLE);
                xListView.setVisibility(View.INVISIBLE);
            }
        }
        // recevieMoney is unboxed here, so it must not be null.
        if (recevieMoney > 0) {
            llPacketMoney.setVisibility(View.VISIBLE);
            tvPacketMoney.setText(String.format("%.2f", recevieMoney));
        } else {
            llPacketMoney.setVisibility(View.GONE);
        }
        refreshState = START;
    }

    private String getHasOpenMoney() {
        double allMoney = 0.0d;
        if (redRecordeList != null && redRecordeList.size() > 0) {
            for (RedPacketsRecorde redDo : redRecordeList) {
                allMoney = DoubleArith.add(allMoney, redDo.getMoney());
            }
        }
        return String.format("%.2f", allMoney);
    }

    /**
     * Scans every loaded row, so the last row matching the viewer's id wins; -1 means no match.
     */
    private double getMineMoney() {
        double mineDouble = -1.0D;
        if (null != redRecordeList && redRecordeList.size() > 0) {
            for (RedPacketsRecorde redDo : redRecordeList) {
                if (NewApplication.instance.getHmtUser().getUserid().equals(redDo.getUsername())) {
                    mineDouble = redDo.getMoney();
                }
            }
        }
        return mineDouble;
    }

    /**
     * Converting through Double.toString avoids binary noise: 0.1 × 3 gives 0.30, not
     * 0.30000000000000004. Dividing by 1 at scale 2 rounds half up. A null argument throws
     * NullPointerException on unboxing.
     */
    public static Double getByMutibyInteger(Double money, Integer num) {
        BigDecimal b1 = new BigDecimal(Double.toString(money));
        BigDecimal b2 = new BigDecimal(Double.toString(num));
        BigDecimal result = b1.multiply(b2).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP);
        return result.doubleValue();
    }

    private void loadDataFromServer(Page page) {
        showLoadingPop("");
        // The request carries the packet from the intent and the given page, with argument types
        // in matching order, and the ticket key from NewApplication.
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "redPacketsRecordeAction",
                "getReceiveRecoder", new Class[]{RedPackets.class, Page.class}, new Object[]{redPackets, page}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call,false);
    }

}
