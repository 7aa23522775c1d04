/*
 * Implements SellerCodeContract.Presenter for a seller's payment-code images: fetching the current
 * codes, deleting or uploading one by type, and downloading an image as a Bitmap. Each call goes
 * through HttpManager and reports back through the View's paired success and fail methods. The
 * server calls pass the server's stateInfo for a non-zero state and the app's net_error text for a
 * transport failure. The only shared state is mView, which the constructor sets and release
 * clears; every callback first checks isValid, so nothing reaches a released or inactive view.
 * addCode and getImageBitmap route their view updates through RxTaskUtils.sendMain and check
 * isValid again inside it, while getSellerCode and deleteCode call the view straight from the
 * HttpManager callback.
 */
package com.belviro.android.mall.persenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.Interface.DownLoadImageCallBack;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.mall.entity.SellerCodeVo;
import com.example.com.belviro.R;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;

import okhttp3.Response;

/**
 * Description: 获取卖家收款码业务实现类
 */
public class SellerCodePersenter implements SellerCodeContract.Presenter {
    /**
     * The view this presenter reports to. It becomes null after release, which is how isValid
     * knows that results must be dropped.
     */
    private SellerCodeContract.View mView;

    public SellerCodePersenter(SellerCodeContract.View mView) {
        this.mView = mView;
        // Registers this presenter with the view during construction, so the view already holds
        // its presenter before any request is made.
        mView.setPresenter(this);
    }

    @Override
    public void release() {
        // Only drops the reference. Requests already sent still complete, but their callbacks
        // return early through isValid.
        mView = null;
    }

    private boolean isValid() {
        // Both conditions are needed: null means the presenter was released, and isActive false
        // means the view is still held but is not updated.
        return mView != null && mView.isActive();
    }

    //获取卖家收款码
    @Override
    public void getSellerCode() {
        String url = MyApplication.MALL_HOST + "/v3/storePayImg/getStorePayImg";
        // No parameters are sent for this lookup.
        HashMap<String, String> params = new HashMap<>();

        HttpManager.getInstance().post(url, params, new BaseCallBack<BaseResultBeanObj<SellerCodeVo>>() {
            @Override
            public void onFailure(int errCode, Exception e) {
                if (!isValid()) {
                    return;
                }
                mView.getSellerCodeFail(NewApplication.instance.getString(R.string.net_error));
            }

            @Override
            public void onSuccess(final BaseResultBeanObj<SellerCodeVo> bean) {
                if (!isValid()) {
                    return;
                }
                if (bean.getState() == 0) {
                    SellerCodeVo vo = bean.getResInfo();
                    // resInfo is passed to the view as returned, without a null check.
                    mView.getSellerCodeSuccess(vo);
                } else {
                    mView.getSellerCodeFail(bean.getStateInfo());
                }
            }
        });
    }

    //删除卖家收款码
    @Override
    public void deleteCode(final String type) {
        String url = MyApplication.MALL_HOST + "/v3/storePayImg/del";
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);

        HttpManager.getInstance().post(url, params, new BaseCallBack<BaseResult>() {
            @Override
            public void onFailure(int errCode, Exception e) {
                if (!isValid()) {
                    return;
                }
                mView.deleteCodeFail(NewApplication.instance.getString(R.string.net_error));
            }

            @Override
            public void onSuccess(final BaseResult baseResult) {
                if (!isValid()) {
                    return;
                }
                if (baseResult.getState() == 0) {
                    // Echoes back the type that was requested, so the view knows which code was
                    // removed; the reply itself carries no data that is used here.
                    mView.deleteCodeSuccess(type);
                } else {
                    mView.deleteCodeFail(baseResult.getStateInfo());
                }
            }
        });
    }

    //上传卖家收款码
    @Override
    public void addCode(String type, File file) {
        String url = MyApplication.MALL_HOST + "/v3/storePayImg/upload";
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);

        HttpManager.getInstance().uploadImage(url, params, file, new BaseCallBack<BaseResultBeanObj<SellerCodeVo>>() {
            @Override
            public void onFailure(int errCode, Exception e) {
                if (!isValid()) {
                    return;
                }
                // The view update is handed to RxTaskUtils.sendMain, and the Long tick argument is
                // not used.
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // Checked again because release may run after the outer check but before
                        // this consumer is invoked.
                        if (!isValid()) {
                            return;
                        }
                        mView.addCodeFail(NewApplication.instance.getString(R.string.net_error));
                    }
                });
            }

            @Override
            public void onSuccess(final BaseResultBeanObj<SellerCodeVo> sellerCodeVoBaseResultBeanObj) {
                if (!isValid()) {
                    return;
                }
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        if (!isValid()) {
                            return;
                        }
                        if (sellerCodeVoBaseResultBeanObj.getState() == 0) {
                            SellerCodeVo vo = sellerCodeVoBaseResultBeanObj.getResInfo();
                            mView.addCodeSuccess(vo);
                        } else {
                            mView.addCodeFail(sellerCodeVoBaseResultBeanObj.getStateInfo());
                        }
                    }
                });
            }
        });
    }

    //下载收款码图片
    @Override
    public void getImageBitmap(String headUrl) {
        // headUrl is used as the full download address, with no MALL_HOST prefix added.
        HttpManager.getInstance().downloadImage(headUrl, new DownLoadImageCallBack() {
            @Override
            public void onFailure() {
                if (!isValid()) {
                    return;
                }
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        if (!isValid()) {
                            return;
                        }
                        mView.getImageBitmapFail();
                    }
                });
            }

            @Override
            public void onSuccess(Response response) {
                if (!isValid()) {
                    return;
                }
                // Decoded before sendMain, so the view receives a ready Bitmap.
                // BitmapFactory.decodeStream returns null for data it cannot decode, and that null
                // is still passed to getImageBitmapSuccess.
                final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // Same second check as in the failure path, since release can happen
                        // between the decode and this update.
                        if (!isValid()) {
                            return;
                        }
                        mView.getImageBitmapSuccess(bitmap);
                    }
                });
            }
        });

    }
}
