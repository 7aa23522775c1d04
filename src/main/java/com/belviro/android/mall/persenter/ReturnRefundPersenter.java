/*
 * Wraps the mall's after-sale HTTP calls, with each static method building an RxJava
 * ObservableOnSubscribe that sends a request to a MALL_HOST endpoint and turns the reply into one
 * value or one error. Most calls post; the customer service list is fetched with get.
 * RxTaskUtils.executeHttpRequest subscribes each source with a success Consumer and a Throwable
 * Consumer. Most methods forward these to a BeanResponseListener, while getCustomerServiceList
 * opens a dialog or shows a toast on the given Activity. In every method a transport failure
 * becomes a NetworkErrorException carrying the app's net_error string, and in every method but
 * checkOrder a reply with a non-zero state becomes one carrying the server's stateInfo.
 */
package com.belviro.android.mall.persenter;

import android.accounts.NetworkErrorException;
import android.app.Activity;

import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.mall.entity.CustomerServiceVo;
import com.belviro.android.mall.entity.ReturenRefundVo;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mall.view.AfterSaleDialogFragment;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.example.com.belviro.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

/**
 * Holds no fields, so calls share no state. Callers use the static methods directly and may pass a
 * null listener, in which case the result is simply dropped.
 */
public class ReturnRefundPersenter {

    //售后信息
    public static void getOrderInfo(int orderId, BeanResponseListener<ReturenRefundVo.ResInfoBean> listener) {
        //创建一个被观察者 然后在分发事件
        ObservableOnSubscribe<ReturenRefundVo.ResInfoBean> observableOnSubscribe = new ObservableOnSubscribe<ReturenRefundVo.ResInfoBean>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {

                // The order id is sent as its decimal text, e.g. 42 becomes "42", because the
                // param map holds only strings.
                HashMap<String, String> param = new HashMap<>();
                param.put("orderId", String.valueOf(orderId));

                // Building this source sends nothing; the post only starts once executeHttpRequest
                // below subscribes it.
                HttpManager.getInstance().post(MyApplication.MALL_HOST + "/v3/ordersAfterSale/findByOrderId", param, new BaseCallBack<ReturenRefundVo>() {
                    @Override
                    public void onFailure(int errCode, Exception msg) {
                        // The error code and exception from the transport are discarded, so the
                        // listener only ever sees the generic net_error text, never the underlying
                        // cause.
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(ReturenRefundVo baseResult) {
                        // State 0 marks success, and only then is the resInfo part of the reply
                        // emitted as the single value.
                        if (baseResult.getState() == 0) {
                            emitter.onNext(baseResult.getResInfo());
                            emitter.onComplete();
                        } else {
                            // Any other state ends the stream with the server's stateInfo as the
                            // error message, e.g. a reply with state 1 reaches listener.onFail
                            // with that reply's stateInfo text.
                            emitter.onError(new NetworkErrorException(baseResult.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        };

        // Runs once for the emitted item and hands it to the listener unchanged.
        Consumer<ReturenRefundVo.ResInfoBean> consumer = new Consumer<ReturenRefundVo.ResInfoBean>() {
            @Override
            public void accept(ReturenRefundVo.ResInfoBean resInfoBean) throws Exception {
                if (null != listener) {
                    listener.onSuccess(resInfoBean);
                }
            }
        };

        Consumer<Throwable> throwableConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (null != listener) {
                    // This source only raises NetworkErrorException, so the cast holds for it and
                    // the message is the server's stateInfo or the app's network error text.
                    listener.onFail(((Exception) throwable).getMessage());
                }
            }
        };
        // Hands the source and both consumers to RxTaskUtils.executeHttpRequest, which is what
        // actually sets the request going.
        RxTaskUtils.executeHttpRequest(observableOnSubscribe, consumer, throwableConsumer);
    }


    //检查是否允许售后
    public static void checkOrder(int orderId, BeanResponseListener<BaseResult> listener) {
        //创建一个被观察者 然后在分发事件
        ObservableOnSubscribe<BaseResult> observableOnSubscribe = new ObservableOnSubscribe<BaseResult>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {

                HashMap<String, String> param = new HashMap<>();
                param.put("orderId", String.valueOf(orderId));

                HttpManager.getInstance().post(MyApplication.MALL_HOST + "/v3/orders/checkWhetherAllowAfterSale", param, new BaseCallBack<BaseResult>() {
                    @Override
                    public void onFailure(int errCode, Exception msg) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // Unlike the other calls, the state is not checked here: the whole
                        // BaseResult is passed on even when its state is non-zero. The listener
                        // must read getState and getStateInfo itself to learn whether after-sale
                        // is allowed.
                        emitter.onNext(baseResult);
                        emitter.onComplete();
                    }
                });
            }
        };

        Consumer<BaseResult> consumer = new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult baseResult) throws Exception {
                if (null != listener) {
                    listener.onSuccess(baseResult);
                }
            }
        };

        Consumer<Throwable> throwableConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (null != listener) {
                    // This source raises only NetworkErrorException, and only from onFailure, so
                    // here the message is always the net_error text; a refusal from the server
                    // arrives through onSuccess instead.
                    listener.onFail(((Exception) throwable).getMessage());
                }
            }
        };
        RxTaskUtils.executeHttpRequest(observableOnSubscribe, consumer, throwableConsumer);
    }


    //申请售后
    public static void applyOrder(int orderId, String reason, String description, BeanResponseListener<Boolean> listener) {
        //创建一个被观察者 然后在分发事件
        ObservableOnSubscribe<Boolean> observableOnSubscribe = new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {

                // The order id is sent together with reason and description, both passed through
                // unmodified.
                HashMap<String, String> param = new HashMap<>();
                param.put("orderId", String.valueOf(orderId));
                param.put("reason", reason);
                param.put("description", description);

                HttpManager.getInstance().post(MyApplication.MALL_HOST + "/v3/ordersAfterSale/apply", param, new BaseCallBack<BaseResult>() {
                    @Override
                    public void onFailure(int errCode, Exception msg) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (baseResult.getState() == 0) {
                            // The reply carries no data used here, so success always delivers
                            // true. Failures arrive only through onFail, never as false, so a
                            // listener need not test the Boolean.
                            emitter.onNext(true);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new NetworkErrorException(baseResult.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        };

        Consumer<Boolean> consumer = new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (null != listener) {
                    listener.onSuccess(result);
                }
            }
        };

        Consumer<Throwable> throwableConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (null != listener) {
                    listener.onFail(((Exception) throwable).getMessage());
                }
            }
        };
        RxTaskUtils.executeHttpRequest(observableOnSubscribe, consumer, throwableConsumer);
    }

    //撤销售后
    public static void backOutOrder(int orderId, BeanResponseListener<Boolean> listener) {
        //创建一个被观察者 然后在分发事件
        ObservableOnSubscribe<Boolean> observableOnSubscribe = new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {

                HashMap<String, String> param = new HashMap<>();
                param.put("orderId", String.valueOf(orderId));

                // Same request shape as getOrderInfo, with only the order id, but the reply is
                // reduced to a Boolean like applyOrder.
                HttpManager.getInstance().post(MyApplication.MALL_HOST + "/v3/ordersAfterSale/backout", param, new BaseCallBack<BaseResult>() {
                    @Override
                    public void onFailure(int errCode, Exception msg) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // A non-zero state ends in onFail with stateInfo, so true is the only
                        // value the listener can receive.
                        if (baseResult.getState() == 0) {
                            emitter.onNext(true);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new NetworkErrorException(baseResult.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        };

        Consumer<Boolean> consumer = new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (null != listener) {
                    listener.onSuccess(result);
                }
            }
        };

        Consumer<Throwable> throwableConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (null != listener) {
                    listener.onFail(((Exception) throwable).getMessage());
                }
            }
        };
        RxTaskUtils.executeHttpRequest(observableOnSubscribe, consumer, throwableConsumer);
    }

    //同意退款
    public static void agreedRefundOrder(int orderId, BeanResponseListener<Boolean> listener) {
        //创建一个被观察者 然后在分发事件
        ObservableOnSubscribe<Boolean> observableOnSubscribe = new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {

                HashMap<String, String> param = new HashMap<>();
                param.put("orderId", String.valueOf(orderId));

                // Only the order id is sent; the outcome is again reduced to true or an onFail
                // message.
                HttpManager.getInstance().post(MyApplication.MALL_HOST + "/v3/ordersAfterSale/agreedRefund", param, new BaseCallBack<BaseResult>() {
                    @Override
                    public void onFailure(int errCode, Exception msg) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // State 0 is the only success; e.g. a reply with state 2 produces onFail
                        // with that reply's stateInfo.
                        if (baseResult.getState() == 0) {
                            emitter.onNext(true);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new NetworkErrorException(baseResult.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        };

        Consumer<Boolean> consumer = new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (null != listener) {
                    listener.onSuccess(result);
                }
            }
        };

        Consumer<Throwable> throwableConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (null != listener) {
                    listener.onFail(((Exception) throwable).getMessage());
                }
            }
        };
        RxTaskUtils.executeHttpRequest(observableOnSubscribe, consumer, throwableConsumer);
    }

    //拒绝退款
    public static void refuseRefundOrder(int orderId, String reason, final String description, BeanResponseListener<Boolean> listener) {
        //创建一个被观察者 然后在分发事件
        ObservableOnSubscribe<Boolean> observableOnSubscribe = new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {

                // Carries the same three keys as applyOrder (orderId, reason and description), so
                // both endpoints receive identically shaped bodies.
                HashMap<String, String> param = new HashMap<>();
                param.put("orderId", String.valueOf(orderId));
                param.put("reason", reason);
                param.put("description", description);

                HttpManager.getInstance().post(MyApplication.MALL_HOST + "/v3/ordersAfterSale/refuseRefund", param, new BaseCallBack<BaseResult>() {
                    @Override
                    public void onFailure(int errCode, Exception msg) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (baseResult.getState() == 0) {
                            emitter.onNext(true);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new NetworkErrorException(baseResult.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        };

        Consumer<Boolean> consumer = new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (null != listener) {
                    listener.onSuccess(result);
                }
            }
        };

        Consumer<Throwable> throwableConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (null != listener) {
                    listener.onFail(((Exception) throwable).getMessage());
                }
            }
        };
        RxTaskUtils.executeHttpRequest(observableOnSubscribe, consumer, throwableConsumer);
    }

    /**
     * Fetches the customer service list with no parameters. On success it opens
     * AfterSaleDialogFragment on the given activity with the first two entries, and on any error
     * it shows the message as a toast instead. Unlike the other methods it takes no listener and
     * reports nothing back to its caller.
     */
    public static void getCustomerServiceList(Activity activity) {
        ObservableOnSubscribe<List<String>> observableOnSubscribe = new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {

                // get takes no param map, and the whole response is parsed as a BaseResultBeanObj
                // wrapping a CustomerServiceVo.
                HttpManager.getInstance().get(MyApplication.MALL_HOST + "/v3/ordersAfterSale/getCustomerServiceList", new BaseCallBack<BaseResultBeanObj<CustomerServiceVo>>() {
                    @Override
                    public void onFailure(int errCode, Exception msg) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<CustomerServiceVo> baseResult) {
                        if (baseResult.getState() == 0) {
                            CustomerServiceVo vo = baseResult.getResInfo();
                            // When the state is 0 but resInfo is null, nothing is emitted, so
                            // neither consumer runs and no dialog or toast appears.
                            if (null != vo) {
                                // The services list is emitted as it is; its size is not checked
                                // before it reaches the consumer.
                                List<String> list = vo.getServices();
                                emitter.onNext(list);
                                emitter.onComplete();
                            }
                        } else {
                            emitter.onError(new NetworkErrorException(baseResult.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        };

        Consumer<List<String>> consumer = new Consumer<List<String>>() {
            @Override
            public void accept(List<String> list) throws Exception {
                // Requires the list to hold at least two entries, because index 0 and index 1
                // become the dialog's two text arguments. E.g. a list of [a, b, c] shows a and b
                // and ignores c.
                AfterSaleDialogFragment.newInstance(activity, list.get(0), list.get(1));
            }
        };

        Consumer<Throwable> throwableConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The message shown is the server's stateInfo from the NetworkErrorException
                // raised above, or the app's network error text.
                Exception exc = ((Exception) throwable);
                ToastTools.show(activity, exc.getMessage());
            }
        };
        RxTaskUtils.executeHttpRequest(observableOnSubscribe, consumer, throwableConsumer);
    }
}
