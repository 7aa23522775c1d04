/*
 * Supports a mall notice screen: it checks the seller's status with a progress dialog shown, tests
 * whether the current user has a given identity, and loads paged notice lists. The activity is
 * held through a SoftReference and read again on each seller lookup. getSellerInfo saves the
 * dialog in a field that the lookup's onFinish callback dismisses. getListData runs its HTTP call
 * through RxTaskUtils.executeHttpRequest and hands the list or the error message to a
 * ListResponseListener.
 */
package com.belviro.android.hmt.presenter;

import android.app.Activity;
import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserIdentifys;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.example.com.belviro.R;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.entity.MallNoticeVo;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.mall.tool.SellerInfoUtils;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.android.seller.entity.SwitchUserEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallNoticePresenter {

    /**
     * SoftReference.get() can return null once the reference has been cleared, and that null would
     * reach the dialog and SellerInfoUtils calls below.
     */
    private SoftReference<Activity> mActivity;
    /**
     * Replaced on every getSellerInfo call. If calls overlap, onFinish dismisses whichever dialog
     * was stored last.
     */
    private SFProgrssDialog sfProgrssDialog;

    public MallNoticePresenter(Activity mActivity) {
        this.mActivity = new SoftReference<Activity>(mActivity);
    }

    public void checkSellerState(int process, final StringResponseListener callBack) {
        // The process argument is not used; this call behaves exactly like getSellerInfo.
        getSellerInfo(callBack);
    }


    public void getSellerInfo(final StringResponseListener callBack) {

        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity.get());
        sfProgrssDialog.showCustomProgrssDialog("");

        SellerInfoUtils.getSellerInfoAndForwardInValidate(mActivity.get(), new SellerInfoUtils.SellerInfoResultCallBack() {
            @Override
            public void validateShop(SwitchUserEntity switchUserEntity) {
                LogUtils.e(switchUserEntity.getResInfo());
                String resInfo = switchUserEntity.getResInfo();
                // Only the validateShop branch calls callBack. The invalid branches log or show a
                // toast and never notify the caller.
                callBack.onSuccess(resInfo);
            }

            @Override
            public void inValidateShop(SwitchUserEntity switchUserEntity) {
                LogUtils.e(switchUserEntity.getStateInfo());
            }

            @Override
            public void inValidateNotProcess(SwitchUserEntity switchUserEntity) {
                ToastUtils.showShort(switchUserEntity.getResInfo());
            }

            @Override
            public void onFinish() {
                // The dialog is closed here, so it stays on screen until SellerInfoUtils calls
                // onFinish.
                sfProgrssDialog.dismiss();
            }
        });
    }

    public boolean isChciUser() {
        List<UserIdentifys> userIdentifys = NewApplication.instance.getCurrentUser().getUserIdentifys();
        // Returns true on the first identity equal to "CHCI"; an empty identity list gives false.
        // The list must be non-null, because the loop does not check for null.
        for (UserIdentifys identifys : userIdentifys) {
            if ("CHCI".equals(identifys.getIdentify())) {
                return true;
            }
        }
        return false;
    }

    public void getListData(final int start, final int number, final ListResponseListener<MallNoticeVo> listener){
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                String uri = MyApplication.MALL_HOST+"/v3/messageNotice/getMessageListV2";
                HashMap<String, String> maps = new HashMap<>();
                // start is sent as pageNo and number as pageSize, both as decimal strings.
                maps.put("pageNo",String.valueOf(start));
                maps.put("pageSize",String.valueOf(number));
                HttpManager.getInstance().post(uri, maps, new BaseCallBack<BaseResultBeanObj<List<MallNoticeVo>>>() {
                    @Override
                    public void onSuccess(BaseResultBeanObj<List<MallNoticeVo>> listBaseResultBeanObj) {

                        List<MallNoticeVo> nodes = listBaseResultBeanObj.getResInfo();
                        // A null resInfo is replaced with an empty list, so the listener always
                        // receives a list and never null on success.
                        if(nodes!=null) {
                            emitter.onNext(nodes);
                            emitter.onComplete();
                        }else {
                            emitter.onNext(new ArrayList<MallNoticeVo>());
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onFailure(int errorType, Exception error) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }
                });

            }
        }, new Consumer<List<MallNoticeVo>>() {
            @Override
            public void accept(List<MallNoticeVo> object) throws Exception {
                // The listener is called without a null check, unlike the other presenters here,
                // so callers must pass one.
                listener.onSuccess(object);
            }
        }, new Consumer<Object>() {
            @Override
            public void accept(Object error) throws Exception {
                listener.onFail(((Exception)error).getMessage());
            }
        });
    }
}
