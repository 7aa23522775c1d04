/*
 * Shows a dropdown popup that lists merchant function rows and acts on the row the user taps.
 * showPop refills the adapter with a single "拓人脉" entry flagged ExpandContacts and drops the popup
 * below the anchor. A tap is routed by the row's flag. ExpandContacts asks the login helper
 * whether certification is needed, then either prompts for real-name verification or opens the bus
 * card screen. InfoCollect queries the collect state, caches the result in hasPermission, and then
 * opens the collect list or shows a no-permission toast. Every tap dismisses the popup right after
 * dispatch, so any asynchronous callback runs after the popup has closed.
 */
package com.belviro.android.circle.widgets;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.adapter.MerchatFunctionAdapter;
import com.belviro.android.bigbusinesscircle.vo.MerchatFunctionVo;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.circle.ui.CircleMainActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.entity.RealNameParameter;
import com.belviro.android.hmt.network.LoginProcessor;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.presenter.MallNewPresenter;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.android.storemonitor.CollectListActivity;
import com.belviro.kotlin.buscard.ui.BusCardMainActivity;

import java.util.ArrayList;
import java.util.List;

public class CircleMainPop {

    private PopupWindow mPopupWindow;
    private View mView;
    private Activity mActivity;
    private RecyclerView mRecyclerView;
    private MerchatFunctionAdapter functionAdapter;
    /**
     * Cached result of the last collect-state query: true only after a "1" reply. It is cleared on
     * query failure and whenever a visible popup is dismissed.
     */
    boolean hasPermission = false;
    private List<MerchatFunctionVo> list = new ArrayList<>();
    /**
     * These flag values are matched in onItemClick against MerchatFunctionVo.getFlag(); a flag
     * matching neither constant only dismisses the popup.
     */
    public static final int ExpandContacts = 0;
    public static final int InfoCollect = 1;

    public CircleMainPop(Activity activity) {
        this.mActivity = activity;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the popup's WRAP_CONTENT size comes from the content's own
        // measurement.
        mView = LayoutInflater.from(this.mActivity).inflate(R.layout.merchant_function_pop, null);
        mPopupWindow = new PopupWindow(
                mView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets the outside-touch setting take effect, so a tap outside the
        // popup closes it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        mRecyclerView = mView.findViewById(R.id.pop_recyclerview);
        // The adapter starts empty; rows arrive only through setNewData in showPop.
        functionAdapter = new MerchatFunctionAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data, so it matches what is on screen
                // even if the list field changes later.
                MerchatFunctionVo item = (MerchatFunctionVo) adapter.getData().get(position);
                switch (item.getFlag()) {
                    case ExpandContacts:
                        showJumpLoginDialog();
                        break;
                    case InfoCollect:
                        // With no cached permission, checkState runs with toJump true, so the
                        // collect screen opens from the query callback rather than here.
                        if (!hasPermission) {
                            checkState(true, item.getCloudSpaceLayer(), item.getCiecleUserName());
                        } else {
                            startCollect(item.getCloudSpaceLayer(), item.getCiecleUserName());
                        }
                        break;
                }
                // dismissPop sets hasPermission to false. If the collect-state query answers after
                // this call, its reply decides the value that remains.
                dismissPop();
            }
        });
    }

    /**
     * 前往登录
     */
    private void showJumpLoginDialog() {
        // needCertification true leads to the real-name prompt; false opens the bus card main
        // screen. The status argument is not read.
        ChciReqParamHelper.INSTANCE.jumpLoginStatus((needCertification, status) -> {
            if (needCertification) {
                showTipPop();
            } else {
                starCircleMain();
            }
        });
    }

    private void starCircleMain() {
        // Records CircleMainActivity's class name as the previous-page key before starting the bus
        // card screen with argument 2.
        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(CircleMainActivity.class.getName());
        BusCardMainActivity.start(mActivity, 2);
    }

    public void showPop(View v, String layerId, String userName) {
        // The list is cleared before being refilled, so repeated calls show one entry instead of
        // piling up duplicates. The adapter receives this same list instance.
        list.clear();

        MerchatFunctionVo vo1 = new MerchatFunctionVo();
        vo1.setFlag(ExpandContacts);
        vo1.setName("拓人脉");
        list.add(vo1);

        // Data is set before showAsDropDown, so the popup measures its rows when it is shown.
        functionAdapter.setNewData(list);
        this.mPopupWindow.showAsDropDown(v);
    }

    private void showTipPop(){

        RealNameParameter parameter = new RealNameParameter();
        // The prompt is keyed to the current app user's telephone number.
        parameter.setMobilePhone(NewApplication.instance.getHmtUser().getTelephone());
        LoginProcessor.needCertificationPop(parameter);
    }


    private void checkState(final boolean toJump, String layerId, String userName) {
        MallNewPresenter.collectState(new StringResponseListener() {
            @Override
            public void onSuccess(String s) {
                // Only the exact string "1" grants permission; any other reply, such as "0",
                // clears it.
                hasPermission = s.equals("1");
                if (toJump) {
                    startCollect(layerId, userName);
                }
            }

            @Override
            public void onFail(Object o) {
                // On failure the permission is cleared. The failure object is cast to String and
                // shown as a toast only when a jump was requested.
                hasPermission = false;
                if (toJump) {
                    ToastUtils.showShort((String) o);
                }
            }
        });
    }

    private void startCollect(String layerId, String userName) {
        // The cached flag is checked again here, because checkState calls this after a reply that
        // may have denied permission.
        if (hasPermission) {
            CollectListActivity.Companion.start(mActivity, false);
        } else {
            ToastTools.show("暂无权限");
        }
    }

    public void dismissPop() {
        // The guard makes repeated calls harmless. hasPermission is reset only when a visible
        // popup is actually closed.
        if (this.mPopupWindow != null && this.mPopupWindow.isShowing()) {
            hasPermission = false;
            this.mPopupWindow.dismiss();
        }

    }
}
