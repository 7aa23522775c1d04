/*
 * Runs the mall's server calls: store search by voice, trade-area names and saved trade traces,
 * store collection and cover upload, village lists and brand stores. Each public method builds a
 * string parameter map, calls HttpManager, and turns the callback into an RxJava emitter onNext or
 * onError inside an ObservableOnSubscribe handed to RxTaskUtils.executeHttpRequest. Two Consumers
 * then forward the value to the listener's onSuccess, or the exception's message to onFail. A
 * response state of 0 means success; any other state sends the server's stateInfo as the failure
 * message. voiceSearch also rewrites its SaveCollectedStoreParam, so paging works only when the
 * caller passes the same object to each later call.
 */
package com.belviro.android.mallnew.presenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.i369.common.sign.Decipher;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.DeviceIdUtils;
import com.belviro.android.common.util.MD5;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.mallnew.MallConstants;
import com.belviro.android.mallnew.SaveCollectedStoreParam;
import com.belviro.android.mallnew.vo.BrandStoreVo;
import com.belviro.android.mallnew.vo.EncryptVo;
import com.belviro.android.mallnew.vo.MallTradeVo;
import com.belviro.android.mallnew.vo.NetVillageVo;
import com.belviro.android.mallnew.vo.PlanetTrackVo;
import com.belviro.android.mallnew.vo.SearchStoreVo;
import com.belviro.android.mallnew.vo.StoreCoverVo;
import com.belviro.android.news.entity.HungYunAdapterVo;
import com.belviro.android.news.entity.VoiceSearchLocalEmptyVo;
import com.belviro.android.news.entity.VoiceSearchRecommdTitleVo;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.paylibrary.HMPaySDK;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

/**
 * Every request method is static, so callers need no instance. The methods share no fields; the
 * only state that persists between calls is whatever the caller passes in, notably the param
 * object that voiceSearch mutates.
 */
public class MallNewPresenter {
    private Context mContext;

    public MallNewPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * Builds one page of voice-search results as a mixed list for a multi-type adapter: local
     * stores first, then recommended stores. Marker items are placed between them. The request is
     * sent with the param's current values. The response is then used to move param into
     * "recommend" mode or to the next page, so the caller's next call with the same object fetches
     * the right page. Worked example with pageSize 10, recommend false, pageNum 1: 4 local and 3
     * recommended items give 4 local, a title marker and 3 recommended, 8 items in all. The next
     * call then sends recommend=true, pageNum=2.
     */
    public static void voiceSearch(final SaveCollectedStoreParam param, final ListResponseListener<BaseMultiItem> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<List<BaseMultiItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BaseMultiItem>> emitter) throws Exception {
                // All values are strings because HttpManager takes a String map. Numbers and the
                // boolean are converted with String.valueOf, so recommend is sent as "true" or
                // "false".
                HashMap<String, String> map = new HashMap<>();
                map.put("longitude", param.getLongitude());
                map.put("dimension", param.getDimension());
                map.put("recommend", String.valueOf(param.isRecommend()));
                map.put("areaCode", param.getAreaCode());
                map.put("searchKey", param.getSearchKey());
                map.put("pageNum", String.valueOf(param.getPageNum()));
                map.put("pageSize", String.valueOf(param.getPageSize()));
                // The response type wraps a SearchStoreVo holding two separate lists, local and
                // recommend, which are merged below.
                HttpManager.getInstance().getWithParams(MallConstants.MALL_AREA_SEARCH, map, new BaseCallBack<BaseResultBeanObj<SearchStoreVo>>() {
                    @Override
                    public void onFailure(int state, Exception e) {
                        // Transport failures ignore the state code and exception and always report
                        // the app's generic network-error string. The caller sees the same message
                        // whatever went wrong.
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<SearchStoreVo> baseResultBeanObj) {
                        // Only state 0 is treated as success; any other state goes to the else
                        // branch and reports the server's stateInfo.
                        if (baseResultBeanObj.getState() == 0) {
                            SearchStoreVo searchStoreVo = baseResultBeanObj.getResInfo();
                            // A null resInfo makes getLocal throw inside this try. That failure
                            // reaches the catch and is reported as the data-error message instead
                            // of crashing the callback.
                            try {
                                // A raw list is used so that marker objects and HungYunAdapterVo
                                // rows can share one list. It is emitted as the
                                // List<BaseMultiItem> the adapter expects.
                                List mList = new ArrayList();
                                List<HungYunAdapterVo> local = searchStoreVo.getLocal();
                                List<HungYunAdapterVo> recommend = searchStoreVo.getRecommend();
                                VoiceSearchLocalEmptyVo voiceSearchLocalEmptyVo = null;
                                // No local results for this page. On page 1 an empty-state marker
                                // is shown first. A search not yet in recommend mode switches to
                                // recommendations starting at page 1.
                                if (local == null || local.size() == 0) {
                                    // The empty marker is added only on the first page. A later
                                    // page with no local rows just adds nothing, so no second
                                    // marker appears mid-list.
                                    if (param.getPageNum() == 1) {
                                        voiceSearchLocalEmptyVo = new VoiceSearchLocalEmptyVo();
                                        mList.add(voiceSearchLocalEmptyVo);
                                    }
                                    if (!param.isRecommend()) {
                                        param.setRecommend(true);
                                        param.setPageNum(1);
                                    }
                                } else {
                                    mList.addAll(local);
                                    // A short local page, for example 4 rows when pageSize is 10,
                                    // means local results are used up. Recommend mode is switched
                                    // on and reset to page 1 for the next request. A full page of
                                    // 10 leaves the mode alone, so local paging continues.
                                    if (local.size() < param.getPageSize() && !param.isRecommend()) {
                                        param.setRecommend(true);
                                        param.setPageNum(1);
                                    }
                                }

                                // The recommended rows in this response are appended after any
                                // local rows. If there are none and the empty marker was added,
                                // the whole list is cleared below so the marker alone is never
                                // shown.
                                if (recommend != null && recommend.size() > 0) {
                                    // The recommendations title marker goes in only when recommend
                                    // mode is on and the page number is 1. This is the first
                                    // recommended page, whether the mode was already set or was
                                    // just switched on above.
                                    if (param.isRecommend() && param.getPageNum() == 1) {
                                        mList.add(new VoiceSearchRecommdTitleVo());
                                    }
                                    mList.addAll(recommend);
                                    // Moves to the next recommended page only after rows were
                                    // actually received. In the example above pageNum goes from 1
                                    // to 2. Local paging is never advanced here, so with recommend
                                    // false pageNum stays as the caller set it.
                                    if (param.isRecommend() && param.getPageNum() > 0)
                                        param.setPageNum(param.getPageNum() + 1);

                                } else if (voiceSearchLocalEmptyVo != null) {
                                    // The marker was the only item, because local was empty and no
                                    // recommendations came back. Clearing it sends the request
                                    // down the "no data" error path instead of showing a lone
                                    // empty marker.
                                    mList.clear();
                                }

                                // An empty result is reported as a failure. The message depends on
                                // pageNum after the updates above: the no-data text when it is 1,
                                // the no-more-data text otherwise. If local results ran out on
                                // page 3 and recommend mode was just switched on, pageNum is 1 and
                                // the no-data text is used.
                                if (mList.size() == 0) {
                                    emitter.onError(new NetworkErrorException(param.getPageNum() == 1 ? "暂无数据" : "没有更多数据"));
                                } else {
                                    emitter.onNext(mList);
                                }
                            } catch (Exception ex) {
                                // Any exception while merging, such as a null response body or
                                // list element access, becomes the fixed data-error message for
                                // the listener.
                                ex.printStackTrace();
                                emitter.onError(new NetworkErrorException("数据异常"));
                            }
                        } else {
                            // For a non-zero state the server's stateInfo text becomes the failure
                            // message the listener receives.
                            emitter.onError(new NetworkErrorException(baseResultBeanObj.getStateInfo()));
                        }
                    }
                });
            }
        }, new Consumer<List<BaseMultiItem>>() {
            @Override
            public void accept(List<BaseMultiItem> list) throws Exception {
                listener.onSuccess(list);
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                // Every error that reaches this consumer is cast to Exception, and only its
                // message goes to the listener. Here that is either a NetworkErrorException built
                // above or an exception raised by the pipeline.
                Exception e = (Exception) obj;
                listener.onFail(e.getMessage());
            }
        });
    }

    /**
     * Fetches the names of trade areas near a point. Note the argument order: longitude before
     * latitude. Latitude is sent under the key "dimension", which the other location requests in
     * this class also use.
     */
    public static void tradeStar(final double lon, final double lat, final ListResponseListener<MallTradeVo> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<List<MallTradeVo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MallTradeVo>> emitter) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                map.put("longitude", String.valueOf(lon));
                map.put("dimension", String.valueOf(lat));
                HttpManager.getInstance().getWithParams(MallConstants.MALL_TRADE_STAR, map, new BaseCallBack<BaseResultList<String>>() {
                    @Override
                    public void onFailure(int state, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResultList<String> commitResInfo) {
                        // State 0 carries a list of plain strings. Each string becomes one
                        // MallTradeVo through its String constructor, keeping server order. An
                        // empty list is passed on as empty and is not treated as an error.
                        if (commitResInfo.getState() == 0) {
                            List<MallTradeVo> tradeVos = new ArrayList<>();
                            ListIterator<String> iterator = commitResInfo.getResInfo().listIterator();
                            while (iterator.hasNext()) {
                                String next = iterator.next();
                                MallTradeVo tradeVo = new MallTradeVo(next);
                                tradeVos.add(tradeVo);
                            }
                            emitter.onNext(tradeVos);
                        } else {
                            emitter.onError(new NetworkErrorException(commitResInfo.getStateInfo()));
                        }
                    }
                });
            }
        }, new Consumer<List<MallTradeVo>>() {
            @Override
            public void accept(List<MallTradeVo> tradeVos) throws Exception {
                listener.onSuccess(tradeVos);
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                Exception e = (Exception) obj;
                listener.onFail(e.getMessage());
            }
        });
    }

    /**
     * Loads saved trade traces for the current user or device near a point. The identity parameter
     * comes from addUnique, and the list is passed on even when empty.
     */
    public static void tradeTrace(final double lon, final double lat, final ListResponseListener<PlanetTrackVo> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<List<PlanetTrackVo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PlanetTrackVo>> emitter) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                // Adds exactly one identity key, either SSOID or phoneIdentity, before the
                // location keys are added. No key here collides with theirs.
                addUnique(map);
                map.put("longitude", String.valueOf(lon));
                map.put("dimension", String.valueOf(lat));
                HttpManager.getInstance().getWithParams(MallConstants.MALL_TRADE_TRACE, map, new BaseCallBack<BaseResultList<PlanetTrackVo>>() {
                    @Override
                    public void onFailure(int state, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResultList<PlanetTrackVo> commitResInfo) {
                        if (commitResInfo.getState() == 0) {
                            // The list is passed on as returned. It can be empty; a null list is
                            // passed on as an empty one.
                            emitter.onNext(commitResInfo.getResInfo() == null ? new ArrayList<PlanetTrackVo>() : commitResInfo.getResInfo());
                        } else {
                            emitter.onError(new NetworkErrorException(commitResInfo.getStateInfo()));
                        }
                    }
                });
            }
        }, new Consumer<List<PlanetTrackVo>>() {
            @Override
            public void accept(List<PlanetTrackVo> tradeVos) throws Exception {
                listener.onSuccess(tradeVos);
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                Exception e = (Exception) obj;
                listener.onFail(e.getMessage());
            }
        });
    }

    /**
     * Identifies the caller to the server. A signed-in user, meaning the ticket key is neither
     * null nor empty, is sent as SSOID. Anyone else is sent as phoneIdentity, a device
     * fingerprint. The map is raw so it accepts the String maps used by the callers.
     */
    private static void addUnique(HashMap params) {
        if (TextUtils.isEmpty(NewApplication.instance.getTicketKey())) {
            // The fingerprint is the MD5 hex digest of two device id strings joined together. The
            // same device therefore sends the same value on every call, while the raw ids
            // themselves are never sent.
            params.put("phoneIdentity", MD5.hexdigest(DeviceIdUtils.getUniquePsuedoID() + DeviceIdUtils.getDeviceIds(NewApplication.instance)));
        } else {
            params.put("SSOID", NewApplication.instance.getTicketKey());
        }
    }

    /**
     * Records a trace at a point with a text label, sent by POST with the same identity key as
     * tradeTrace. On success the listener receives the server's stateInfo text, not a result
     * object.
     */
    public static void tradeAddTrace(final double lon, final double lat, final String label, final StringResponseListener listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                addUnique(map);
                map.put("longitude", String.valueOf(lon));
                map.put("dimension", String.valueOf(lat));
                map.put("label", label);
                HttpManager.getInstance().post(MallConstants.MALL_TRADE_ADD_TRACE, map, new BaseCallBack<BaseResult>() {
                    @Override
                    public void onFailure(int state, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResult commitResInfo) {
                        if (commitResInfo.getState() == 0) {
                            // The response has no payload, so the server's status text is what
                            // reaches onSuccess.
                            emitter.onNext(commitResInfo.getStateInfo());
                        } else {
                            emitter.onError(new NetworkErrorException(commitResInfo.getStateInfo()));
                        }
                    }
                });
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String tradeVos) throws Exception {
                listener.onSuccess(tradeVos);
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                Exception e = (Exception) obj;
                listener.onFail(e.getMessage());
            }
        });
    }

    /**
     * Asks the server for a collection-state string. The map is sent empty, so no parameters are
     * added beyond whatever HttpManager.post itself attaches.
     */
    public static void collectState(final StringResponseListener listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                HttpManager.getInstance().post(MallConstants.MALL_COLLECT_STATE, map, new BaseCallBack<BaseResultBeanObj<String>>() {
                    @Override
                    public void onFailure(int state, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<String> commitResInfo) {
                        if (commitResInfo.getState() == 0) {
                            // The resInfo string is passed on as returned; only the state code is
                            // checked.
                            emitter.onNext(commitResInfo.getResInfo());
                        } else {
                            emitter.onError(new NetworkErrorException(commitResInfo.getStateInfo()));
                        }
                    }
                });
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String tradeVos) throws Exception {
                listener.onSuccess(tradeVos);
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                Exception e = (Exception) obj;
                listener.onFail(e.getMessage());
            }
        });
    }

    /**
     * Uploads the image at the given local path as a store cover. On success it passes on the
     * StoreCoverVo the server returns for it. The File is created inside subscribe, so a bad path
     * shows up through the upload callback rather than at call time.
     */
    public static void upStoreCover(final String storeCoverLocalPath, final BeanResponseListener<StoreCoverVo> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<StoreCoverVo>() {
            @Override
            public void subscribe(ObservableEmitter<StoreCoverVo> emitter) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                // The map is empty, so the image file is the only payload given to
                // uploadImageWithSign.
                HttpManager.getInstance().uploadImageWithSign(MallConstants.MALL_COLLECT_UP_STORE_COVER, map, new File(storeCoverLocalPath), true, new BaseCallBack<BaseResultBeanObj<StoreCoverVo>>() {
                    @Override
                    public void onFailure(int state, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<StoreCoverVo> commitResInfo) {
                        if (commitResInfo.getState() == 0) {
                            emitter.onNext(commitResInfo.getResInfo());
                        } else {
                            emitter.onError(new NetworkErrorException(commitResInfo.getStateInfo()));
                        }
                    }
                });
            }
        }, new Consumer<StoreCoverVo>() {
            @Override
            public void accept(StoreCoverVo tradeVos) throws Exception {
                listener.onSuccess(tradeVos);
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                Exception e = (Exception) obj;
                listener.onFail(e.getMessage());
            }
        });
    }

    /**
     * Searches stores by keyword around a location, one page at a time. The response body is
     * encrypted and must be decrypted and parsed before use. Unlike voiceSearch, it only reads
     * saveParam and never changes its paging fields.
     */
    public static void searchStore(SaveCollectedStoreParam saveParam, final ListResponseListener<HungYunAdapterVo> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<List<HungYunAdapterVo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HungYunAdapterVo>> emitter) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                map.put("longitude", saveParam.getLongitude());
                map.put("dimension", saveParam.getDimension());
                map.put("searchKey", saveParam.getSearchKey());
                map.put("pageNum", String.valueOf(saveParam.getPageNum()));
                map.put("pageSize", String.valueOf(saveParam.getPageSize()));
                // The response holds an EncryptVo with a key and data. The actual store list is
                // inside that data, not in the response fields.
                HttpManager.getInstance().getWithParams(MallConstants.MALL_COLLECT_SEARCH_STORE, map, new BaseCallBack<BaseResultBeanObj<EncryptVo>>() {
                    @Override
                    public void onFailure(int state, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<EncryptVo> baseResultBeanObj) {
                        if (baseResultBeanObj.getState() == 0) {
                            EncryptVo encryptVo = baseResultBeanObj.getResInfo();
                            try {
                                // Decrypts the payload with the key from the response and the
                                // private key held by HMPaySDK. The result is a JSON string.
                                // Decryption failures fall into the catch below.
                                String data = Decipher.decryptData(encryptVo.getEncryptkey(), encryptVo.getData(), HMPaySDK.getPrivateKey());
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so Gson builds HungYunAdapterVo objects rather than untyped
                                // maps.
                                List<HungYunAdapterVo> hungYunAdapterVos = new Gson().fromJson(data, new TypeToken<List<HungYunAdapterVo>>() {
                                }.getType());
                                // JSON null or an empty array is reported as the no-data message.
                                // Paging callers therefore see an empty page as a failure, not as
                                // an empty success.
                                if (hungYunAdapterVos == null || hungYunAdapterVos.size() == 0) {
                                    emitter.onError(new NetworkErrorException("暂无数据"));
                                } else {
                                    emitter.onNext(hungYunAdapterVos);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Bad ciphertext, a wrong key or malformed JSON all end here as
                                // the single data-error message, with the stack trace printed.
                                emitter.onError(new NetworkErrorException("数据异常"));
                            }
                        } else {
                            emitter.onError(new NetworkErrorException(baseResultBeanObj.getStateInfo()));
                        }
                    }
                });
            }
        }, new Consumer<List<HungYunAdapterVo>>() {
            @Override
            public void accept(List<HungYunAdapterVo> tradeVos) throws Exception {
                listener.onSuccess(tradeVos);
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                Exception e = (Exception) obj;
                listener.onFail(e.getMessage());
            }
        });
    }

    /**
     * Saves a collected store's details by POST. On success the listener receives a fixed
     * saved-successfully text, not anything from the response body.
     */
    public static void saveStoreInfo(final SaveCollectedStoreParam saveParam, final StringResponseListener listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                // These eight fields are always put, even when a getter returns null. HashMap
                // accepts null values, and how HttpManager sends them is up to it.
                map.put("loginUserName", saveParam.getLoginName());
                map.put("name", saveParam.getName());
                map.put("longitude", saveParam.getLongitude());
                map.put("dimension", saveParam.getDimension());
                map.put("storeImage", saveParam.getStoreImg());
                map.put("tradeLayer", saveParam.getTradeLayer());
                map.put("tradeName", saveParam.getTradeName());
                map.put("address", saveParam.getAddress());
                // id, userName and i369StoreId are sent only when set, so a request without them
                // simply omits those keys.
                if (saveParam.getId() != null) {
                    map.put("id", saveParam.getId());
                }
                if (saveParam.getUserName() != null) {
                    map.put("userName", saveParam.getUserName());
                }
                if (saveParam.getI369StoreId() != null) {
                    map.put("i369StoreId", saveParam.getI369StoreId());
                }

                HttpManager.getInstance().post(MallConstants.MALL_COLLECT_SAVE, map, new BaseCallBack<BaseResultBeanObj>() {
                    @Override
                    public void onFailure(int state, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj commitResInfo) {
                        if (commitResInfo.getState() == 0) {
                            // Any response with state 0 counts as saved. The body's content is not
                            // read.
                            emitter.onNext("保存成功");
                        } else {
                            emitter.onError(new NetworkErrorException(commitResInfo.getStateInfo()));
                        }
                    }
                });
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String tradeVos) throws Exception {
                listener.onSuccess(tradeVos);
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                Exception e = (Exception) obj;
                listener.onFail(e.getMessage());
            }
        });
    }

    /**
     * Fetches one page of villages under an area layer.
     */
    public static void getVillage(String areaLayer, int currentPage, int pageSize, ListResponseListener<NetVillageVo> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<List<NetVillageVo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<NetVillageVo>> emitter) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                map.put("areaLayer", areaLayer);
                // This endpoint names its page parameter pageNo, not pageNum as in the search
                // requests.
                map.put("pageNo", String.valueOf(currentPage));
                map.put("pageSize", String.valueOf(pageSize));
                HttpManager.getInstance().post(MallConstants.MALL_VILLAGE_LIST, map, new BaseCallBack<BaseResultList<NetVillageVo>>() {
                    @Override
                    public void onFailure(int state, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResultList<NetVillageVo> commitResInfo) {
                        if (commitResInfo.getState() == 0) {
                            // The list goes to onSuccess as returned, with no emptiness check, so
                            // an empty page reaches onSuccess rather than onFail. getBrandStores,
                            // by contrast, turns an empty page into an error.
                            emitter.onNext(commitResInfo.getResInfo());
                        } else {
                            emitter.onError(new NetworkErrorException(commitResInfo.getStateInfo()));
                        }
                    }
                });
            }
        }, new Consumer<List<NetVillageVo>>() {
            @Override
            public void accept(List<NetVillageVo> tradeVos) throws Exception {
                listener.onSuccess(tradeVos);
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                Exception e = (Exception) obj;
                listener.onFail(e.getMessage());
            }
        });
    }

    /**
     * Returns the GET signature string that HMPaySDK computes from the URL and parameter map.
     */
    private static String singGet(String url, HashMap<String, String> map) {
        return HMPaySDK.getGetSignParam(url, map);
    }

    /**
     * Produces a signed copy of the parameters through HMPaySDK.getPostSignParam. When isGet is
     * true it first adds SSOID to the caller's map, which changes that map in place.
     */
    private static HashMap<String, String> signParams(boolean isGet, HashMap<String, String> map) {

        if (isGet) {
            // A missing ticket is sent as an empty SSOID value rather than leaving the key out.
            String postSSOTicket = NewApplication.instance.getTicketKey() == null ? "" : NewApplication.instance.getTicketKey();
            map.put("SSOID", postSSOTicket);
        }
        // getPostSignParam's result is cast to HashMap. Any other Map type returned would throw
        // ClassCastException here.
        HashMap<String, String> signMap = (HashMap<String, String>) HMPaySDK.getPostSignParam(map);
        return signMap;
    }


    /**
     * Fetches one page of brand stores in an area near a point. Note the argument order: latitude
     * before longitude, the reverse of tradeStar and tradeTrace.
     */
    public static void getBrandStores(final String areaLayer, final int currentPage, final int pageSize, final double lat, final double lon, final ListResponseListener<BrandStoreVo> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<List<BrandStoreVo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BrandStoreVo>> emitter) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                map.put("areaLayer", areaLayer);
                map.put("pageNo", String.valueOf(currentPage));
                map.put("pageSize", String.valueOf(pageSize));
                // This endpoint takes latitude under the key dimensionality. The search and trade
                // requests use dimension instead.
                map.put("dimensionality", String.valueOf(lat));
                map.put("longitude", String.valueOf(lon));
                HttpManager.getInstance().post(MallConstants.MALL_BRAND_STORES, map, new BaseCallBack<BaseResultList<BrandStoreVo>>() {
                    @Override
                    public void onFailure(int state, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResultList<BrandStoreVo> commitResInfo) {
                        if (commitResInfo.getState() == 0) {
                            List<BrandStoreVo> list = commitResInfo.getResInfo();
                            // Only a non-empty list counts as success. A null or empty page
                            // becomes the no-data failure, so paging callers learn they have
                            // reached the end through onFail.
                            if (list != null && list.size() != 0) {
                                emitter.onNext(commitResInfo.getResInfo());
                            } else {
                                emitter.onError(new NetworkErrorException("暂无数据"));
                            }
                        } else {
                            emitter.onError(new NetworkErrorException(commitResInfo.getStateInfo()));
                        }
                    }
                });
            }
        }, new Consumer<List<BrandStoreVo>>() {
            @Override
            public void accept(List<BrandStoreVo> list) throws Exception {
                listener.onSuccess(list);
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                Exception e = (Exception) obj;
                listener.onFail(e.getMessage());
            }
        });
    }


}
