/*
 * Screen for sending a red packet, with one tab per packet type in a ViewPager. When pageType is
 * "SELF_SEND", the tabs are built at once and the lucky tab is left out. Otherwise a loading
 * dialog is shown and the group member count is requested; getCusNumToInitViews, called with the
 * count, posts message 1 to mHandler, which hides the dialog and builds the tabs on the main
 * thread. The activity registers with EventBus in initViews and unregisters in onDestroy, and a
 * certification event also hides the dialog. Its live instance is published through a static weak
 * reference that is cleared on back and on destroy.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.event.CertificationEvent;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.hmt.adapter.RedPacketFragmentAdapter;
import com.belviro.android.hmt.entity.TabItemEntity;
import com.belviro.android.hmt.fragment.RedBaseFragment;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.DensityUtil;
import com.belviro.domain.Call;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendRedPacketActivity extends FragmentActivity{

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(2131371468)
    TextView tvBack;

    @BindView(2131366783)
    LinearLayout lyBack;

    @BindView(R.id.tv_top)
    TextView tvTop;

    @BindView(R.id.top_tv_right)
    TextView topTvRight;

    @BindView(R.id.tl_send_red)
    TabLayout tlSendRed;

    @BindView(R.id.vp_tl_send_red)
    ViewPager vpTlSendRed;

    @BindView(R.id.activity_select_type)
    RelativeLayout activitySelectType;

    SFProgrssDialog sfProgrssDialog;
    /**
     * Lets outside code reach the live screen without keeping it alive; it is set in initViews and
     * cleared on the back key, on a back-area click and in onDestroy.
     */
    public static WeakReference<SendRedPacketActivity> sendRedPacketActivity;

    public Context mContext;
    private RedPacketFragmentAdapter fragmentAdapter;

    //用于传值的参数
    public String pageType;
    /**
     * Read from the "friendName" extra.
     */
    public String friendId;
    public String friendMarkName;
    public String friendHeadPic;
    public String groupId;
    public String groupName;
    public String groupHeadPic;
    /**
     * Filled by getCusNumToInitViews; it stays 0 in SELF_SEND mode, where no count is requested.
     */
    public int memberCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_red_packte);
        // Must run before initViews, which uses the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * @Description: 初始化view
     */
    private void initViews() {
        sendRedPacketActivity = new WeakReference<>(this);
        mContext = SendRedPacketActivity.this;
        tvTop.setText("发送红包");
        Intent intent = getIntent();
        pageType = intent.getStringExtra("pageType");
        friendId = intent.getStringExtra("friendName");
        friendMarkName = intent.getStringExtra("friendMarkName");
        friendHeadPic = intent.getStringExtra("friendHeadPic");
        groupId = intent.getStringExtra("groupId");
        groupName = intent.getStringExtra("groupName");
        groupHeadPic = intent.getStringExtra("groupHeadPic");
        tlSendRed.setTabMode(TabLayout.MODE_FIXED);

        // Any pageType other than "SELF_SEND", including null, waits for the member count before
        // building tabs.
        if (!"SELF_SEND".equals(pageType)) {
            getGroupCusNum();
        }else {
            initFragments();
        }
        // Needed for onCertificationEvent; undone in onDestroy.
        EventBusUtils.getInstance().register(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        if (me.getAction() == MotionEvent.ACTION_DOWN) {  //把操作放在用户点击的时候
            View v = getCurrentFocus();      //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShouldHideKeyboard(v, me)) { //判断用户点击的是否是输入框以外的区域
                hideKeyboard(v.getWindowToken());   //收起键盘
            }
        }
        return super.dispatchTouchEvent(me);
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {      //得到InputMethodManager的实例
            InputMethodManager im = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless the user showed it explicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);//调用hideSoftInputFromWindow方法收起软键盘
        }
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Compares the view's window position with the touch point, which is also
            // window-relative in an activity's dispatchTouchEvent. Example: an EditText at left
            // 100 with width 200 spans 100 to 300, so a tap at x 150 within its height keeps the
            // keyboard, while x 300 or beyond hides it because the bounds are exclusive.
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);//获取输入框当前的location位置
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // A null focus, or focus on anything other than an EditText, never hides the keyboard.
        return false;
    }

    /**
     * @Description: 获取群成员人数
     */
    private void getGroupCusNum() {
        showLoadingPop("");
        // Requests getMemberCount on groupMemberAction with groupId as its single String argument;
        // the dialog stays up until hindLoadingPop runs.
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
                "groupMemberAction", "getMemberCount", new Class[]
                {String.class}, new Object[]{groupId}, NewApplication.instance
                .getTicketKey());
        CallUtils.sendClient(call, false);
    }

    /**
     * @Description: 获取群人数完成后，初始UI界面
     */
    public void getCusNumToInitViews(String groupId, int memberCount) {
        // Only the count is stored here; the UI work goes through mHandler so that it runs on the
        // handler's thread.
        this.memberCount = memberCount;
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Created during construction on the main thread, so its messages are handled there whatever
     * thread sends them; only what 1 is acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 1://获取群人数完成后，初始化UI界面
                    hindLoadingPop();
                    initFragments();
                    break;
            }
        }
    };

    private void initFragments() {
        // In SELF_SEND mode every fragment is created in key mode and the lucky tab is omitted,
        // giving two tabs instead of three.
        boolean isKeyMode = "SELF_SEND".equals(pageType);
        List<TabItemEntity> list = new ArrayList<>();
        if(!isKeyMode) list.add(new TabItemEntity("拼手气红包", "LUCKY"));
        list.add(new TabItemEntity("普通红包", "NORMAL"));
        list.add(new TabItemEntity("口令红包", "COMMAND"));

        //初始化每个Fragment
        List<RedBaseFragment> fragments = new ArrayList<>();
        for(TabItemEntity tab:list){
            //不同类型的Fragment
            RedBaseFragment redBaseFragment = RedBaseFragment.create(tab.getType(),isKeyMode);
            fragments.add(redBaseFragment);
        }
        fragmentAdapter = new RedPacketFragmentAdapter(getSupportFragmentManager(),list,fragments);
        vpTlSendRed.setAdapter(fragmentAdapter);
        tlSendRed.setupWithViewPager(vpTlSendRed);
        vpTlSendRed.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                 fragmentAdapter.selectNewFragment();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //按选项卡数量重新设置宽度
        tlSendRed.getLayoutParams().width = DensityUtil.dip2px(mContext, 120 * list.size());
        // Applies the width set above: 120dp per tab, so three tabs give 360dp and SELF_SEND's two
        // give 240dp, converted to pixels by DensityUtil.
        tlSendRed.requestLayout();

        //设置下划线缩短
        tlSendRed.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the current main-thread work, by which time
                // setupWithViewPager has created the tab views it adjusts.
                setIndicator(tlSendRed,20,20);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unRegister(this);
        // Cleared so outside code stops reaching a destroyed screen.
        sendRedPacketActivity = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick({2131366783, R.id.top_tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            // Same id as the lyBack binding, so tapping the back area clears the static reference
            // and finishes.
            case 2131366783:
                sendRedPacketActivity = null;
                finish();
                break;
            case R.id.top_tv_right:
                Intent intent = new Intent(mContext, RedWelfareRecordActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * @Description: 显示loading弹窗
     */
    public void showLoadingPop(String loadingMsg) {
        // The dialog is created once and reused; a call while it is showing does nothing.
        if (null == sfProgrssDialog) {
            sfProgrssDialog = SFProgrssDialog.createProgrssDialog(mContext);
        }
        if (!sfProgrssDialog.isShowing()) {
            sfProgrssDialog.showCustomProgrssDialog(loadingMsg);
        }
    }

    /**
     * @Description: 隐藏loading弹窗
     */
    public void hindLoadingPop() {
        // Does nothing when the dialog was never created or is already hidden.
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            sfProgrssDialog.dismiss();
        }
    }

    public void getPoint(){
        TreasureExploreUtils.INSTANCE.explore(1104);
    }

    /**
     * @描述:通过代码将TabLayout的下划线宽度设置为跟字体宽度一样长
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads the private slidingTabIndicator field by reflection; getDeclaredField searches
        // only the runtime class, so tabs must be a TabLayout whose own class declares that field.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display metrics; at density 2.0, 20dp becomes
        // 40px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);//设置滚动块左边距为0px
            // Width 0 with weight 1 makes the tabs share the strip equally, and the margins narrow
            // each tab, which shortens its underline.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            //设置左边距,右边距
            params.leftMargin = margin;
            params.rightMargin = rightMargin;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key clears the reference; every key still reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendRedPacketActivity = null;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread, so the dialog can be dismissed here whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCertificationEvent(CertificationEvent.NeedEvent needEvent) {
        hindLoadingPop();
    }
}
