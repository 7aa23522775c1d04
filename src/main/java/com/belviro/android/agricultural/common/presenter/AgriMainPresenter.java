/*
 * Loads the agricultural home page data through RxTaskUtils. Each method builds its request inside
 * an ObservableOnSubscribe that calls HttpManager, pushes the parsed result or an error into the
 * emitter, and passes the outcome to a success Consumer and an error Consumer that call the
 * supplied listener or show a toast. getBrandAndPoor gives two sources to
 * RxTaskUtils.executeMultiHttpReqAndConvert: the brand and poverty-relief index request, and
 * getToDistanceData called with its emitter, so that method's rows feed the combined result
 * instead of a listener. The lists mix AgriTopViewVo section headers with the item beans that
 * follow them. getBannerDatas flattens one ad slot into one AdvBannerFlatDTO per ad.
 */
package com.belviro.android.agricultural.common.presenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.constants.UrlConstants;
import com.belviro.android.agricultural.common.data.dto.AdvBannerDTO;
import com.belviro.android.agricultural.common.data.dto.AdvBannerFlatDTO;
import com.belviro.android.agricultural.common.data.dto.DisplayAdInfos;
import com.belviro.android.agricultural.common.data.dto.IndexBrandPoorDTO;
import com.belviro.android.agricultural.common.data.vo.AgriBaseVo;
import com.belviro.android.agricultural.common.data.vo.AgriTopViewVo;
import com.belviro.android.agricultural.common.data.vo.InformationsBean;
import com.belviro.android.agricultural.common.data.vo.ProductVoteDtosBean;
import com.belviro.android.agricultural.common.data.vo.RowsBean;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.mall.entity.shopCar.CommitResInfo;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.helper.ShareMoneyHelper;
import com.belviro.android.oa.listener.ListResponseListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgriMainPresenter {
    /**
     * Slot ids passed to getBannerDatas as positionId. NEWS and SHOP make getBannerDatas pass true
     * to ShareMoneyHelper.getFormatMap; AGRI and any other id pass false.
     */
    public static final String POSITION_AGRI = "8";
    public static final String POSITION_NEWS = "9";
    public static final String POSITION_SHOP = "24";
    private Context mContext;
    public AgriMainPresenter(Context context) {
        mContext = context;
    }

    /**
     *首页获取品牌与扶贫的返回 AgriBaseVo 集合
     */
    public static void getBrandAndPoor(String areaLayer, int pageNo, int pageSize
    ,String pageForm,ListResponseListener<AgriBaseVo> listener){

        // The first source posts areaLayer to the index endpoint and emits the brand and
        // poverty-relief sections. The second source delegates to getToDistanceData with the
        // paging values and pageForm. The listener receives a single List<AgriBaseVo> on success.
        // Any error reaches it as the generic net_error string, never the exception's own message.
        RxTaskUtils.executeMultiHttpReqAndConvert(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                Map<String,String> map = new HashMap<>();
                map.put("areaLayer",areaLayer);
                // Only areaLayer goes to this endpoint; pageNo, pageSize and pageForm are used
                // only by the second source.
                HttpManager.getInstance().post(UrlConstants.AGRI_BRAND_POOR_URL, map, new BaseCallBack<BaseResultBeanObj<IndexBrandPoorDTO>>() {
                    @Override
                    public void onSuccess(BaseResultBeanObj<IndexBrandPoorDTO> response) {
                        IndexBrandPoorDTO indexBrandPoorDTO = response.getResInfo();
                        // A missing resInfo or indexDTO ends this source with an empty list,
                        // skipping both groups.
                        if (indexBrandPoorDTO == null){
                            emitter.onNext(new ArrayList<Object>());
                            emitter.onComplete();
                            return;
                        }
                        IndexBrandPoorDTO.IndexDTOBean indexDTOBean = indexBrandPoorDTO.getIndexDTO();
                        if (indexDTOBean == null){
                            emitter.onNext(new ArrayList<Object>());
                            emitter.onComplete();
                            return;
                        }
                        // The section order is fixed: the brand header and product votes first,
                        // then the poverty-relief header and informations. A group with no items
                        // gets no header. For example, 2 votes and 0 informations give [brand
                        // header, vote1, vote2].
                        ArrayList<Object> list = new ArrayList<>();
                        List<InformationsBean> informations = indexDTOBean.getInformations();
                        List<ProductVoteDtosBean> productVoteDtos = indexDTOBean.getProductVoteDtos();

                        if (!productVoteDtos.isEmpty()){
                            list.add(new AgriTopViewVo(R.string.str_agri_brand_recommod));
                            list.addAll(productVoteDtos);
                        }
                        if (!informations.isEmpty()){
                            list.add(new AgriTopViewVo(R.string.str_agri_help_poor));
                            list.addAll(informations);
                        }
                        emitter.onNext(list);
                        emitter.onComplete();
                    }
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        emitter.onComplete();
                    }
                });
            }
        }, new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Because this emitter is passed in and the listener is null, getToDistanceData
                // sends its list or error to this combined source. Its own executeHttpRequest
                // pipeline then receives no events.
                getToDistanceData(areaLayer,pageNo,pageSize,pageForm,emitter,null);
            }
        }, new Consumer<List<AgriBaseVo>>() {
            @Override
            public void accept(List<AgriBaseVo> agriBaseVoList) throws Exception {
                listener.onSuccess(agriBaseVoList);
            }
        }, new Consumer() {
            @Override
            public void accept(Object error) throws Exception {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    /**
     * 走进农博
     * @param areaLayer 地域
     *@param pageNo 分页
     * @param pageSize 分页
     * @param pageForm 区分走进农博（空）或推荐商品
     * */
    public static void getToDistanceData(String areaLayer,int pageNo, int pageSize ,String pageForm,//请求数据
                                         ObservableEmitter emOtherParam,//判断间接调用，返回数据到其他结合里
                                         ListResponseListener<AgriBaseVo> listener//直接调用列表监听
                                         ){
        // This method works in one of two modes, chosen by emOtherParam. When emOtherParam is
        // null, the method's own emitter carries the result to the listener. When it is non-null,
        // both the result and any failure go to that emitter instead, and the listener can be
        // null, as it is when getBrandAndPoor calls this method.
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                Map<String,String> map = new HashMap<>();
                map.put("areaLayer",areaLayer);
                map.put("pageNo",pageNo+"");
                map.put("pageSize",pageSize+"");
                map.put("pageForm",pageForm);
                HttpManager.getInstance().post(UrlConstants.GET_TO_DISTANCE_URL, map, new BaseCallBack<BaseResultList<RowsBean>>() {
                    @Override
                    public void onSuccess(BaseResultList<RowsBean> response) {
                        // An empty resInfo produces an empty list whatever pageForm is.
                        ArrayList<Object> list = new ArrayList<>();
                        List<RowsBean> resInfo = response.getResInfo();
                        if (!resInfo.isEmpty()){
                            // The header is added only when pageForm is non-empty, so an empty
                            // pageForm gives bare rows. For example, a non-empty pageForm with 3
                            // rows gives [header, r1, r2, r3].
                            if (!pageForm.isEmpty()) list.add(new AgriTopViewVo(R.string.str_agri_to_distance));
                            list.addAll(resInfo);
                        }
                        // Exactly one of the two emitters receives the list, so the result never
                        // reaches both pipelines.
                        if (emOtherParam == null){
                            emitter.onNext(list);
                            emitter.onComplete();
                        }else {
                            emOtherParam.onNext(list);
                            emOtherParam.onComplete();
                        }
                    }
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        // Errors take the same route as results. In the combined call, the failure
                        // therefore reaches getBrandAndPoor's error Consumer.
                        if (emOtherParam != null){
                            emOtherParam.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                            emOtherParam.onComplete();
                            return;
                        }

                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                        emitter.onComplete();
                    }
                });
            }
        }, new Consumer<List<AgriBaseVo>>() {
            @Override
            public void accept(List<AgriBaseVo> agriBaseVoList) throws Exception {
                // The null checks allow the redirected mode, where the caller passes no listener.
                if (listener != null) listener.onSuccess(agriBaseVoList);

            }
        }, new Consumer() {
            @Override
            public void accept(Object error) throws Exception {
                if (listener != null) listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    /**
     * Posts one unit of productId to the cart endpoint and reports the outcome only through
     * toasts. A network failure toasts net_error.
     */
    @Deprecated
    public void addToCart(int productId){
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<CommitResInfo>() {
            @Override
            public void subscribe(ObservableEmitter<CommitResInfo> emitter) throws Exception {
                Map<String,String> map = new HashMap<>();
                map.put("productId",productId+"");
                map.put("amount","1");
                map.put("token","1");
                HttpManager.getInstance().post(UrlConstants.ADD_TO_CART_URL, map, new BaseCallBack<CommitResInfo>() {
                    @Override
                    public void onSuccess(CommitResInfo commitResInfo) {
                        emitter.onNext(commitResInfo);
                    }
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));

                    }
                });
            }
        }, new Consumer<CommitResInfo>() {
            @Override
            public void accept(CommitResInfo resInfo) throws Exception {
                // State 0 with stateInfo "success" toasts the fixed success text. A non-zero state
                // toasts the server's stateInfo unless that text is "fail". Any other combination
                // shows nothing. For example, state 2 with a stock message toasts that message,
                // and state 0 with "ok" stays silent.
                if (resInfo.getState() == 0 && "success".equals(resInfo.getStateInfo())){
                    ToastTools.show("加入购物车成功");
                }
                if (resInfo.getState() != 0 && !"fail".equals(resInfo.getStateInfo())){
                    ToastTools.show(resInfo.getStateInfo());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object error) throws Exception {
                ToastTools.show(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }


    /**
     * 农博首页轮播、资讯首页轮播
     * @param areaLayer 区域
     * @param positionId 轮播图位置
     * @param listener 请求回调监听
     *
     * */
    public static void getBannerDatas(String areaLayer,String positionId , ListResponseListener<AdvBannerFlatDTO> listener) {
        //获取轮播
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<List<AdvBannerFlatDTO>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AdvBannerFlatDTO>> emitter) throws Exception {
                HashMap<String, String> map = new HashMap<>();

                // When there is no ticket key, an empty string is sent, so the parameter is
                // present in every request.
                map.put("clientSSOID", NewApplication.instance.getTicketKey()==null? "":NewApplication.instance.getTicketKey());
                map.put("clientAreaLayer", areaLayer);
                map.put("mediaResourceType", "1");//广告媒体资源类型
                // positionId is sent as the media resource id, which is why the news and shop
                // check below compares it with the POSITION constants.
                map.put("mediaResourceId",positionId);//广告媒体资源编码
                //轮播参数格式不同，区分
                boolean isNewsOrShop = POSITION_NEWS.equals(positionId) || POSITION_SHOP.equals(positionId);
                //格式化广告所需参数
                ShareMoneyHelper.INSTANCE.getFormatMap(map, isNewsOrShop);

                // The request is built after getFormatMap has been given the map, and the map it
                // sends is that same object, so any formatting must be applied to the map itself.
                HttpManager.getInstance().getWithParams(UrlConstants.AGRI_BANNER_URL_NEW, map, new BaseCallBack<BaseResultBeanObj<AdvBannerDTO>>() {
                    @Override
                    public void onSuccess(BaseResultBeanObj<AdvBannerDTO> response) {
                        // Only state 0 counts as success. Any other state becomes an error whose
                        // message is the server's stateInfo, and the error Consumer passes it
                        // straight to listener.onFail.
                        if (response.getState() ==0){
                            AdvBannerDTO resInfo = response.getResInfo();
                            List<AdvBannerFlatDTO> advBannerFlatDTOS = new ArrayList<>();
                            // Each DisplayAdInfos becomes one AdvBannerFlatDTO carrying its own ad
                            // fields plus the shared slot fields. For example, a slot with
                            // displayId 5 and three ads yields three items, each with displayId 5,
                            // in response order.
                            for (DisplayAdInfos displayAdInfos : resInfo.getDisplayAdInfos()) {
                                AdvBannerFlatDTO advBannerFlatDTO = new AdvBannerFlatDTO();
                                advBannerFlatDTO.setDisplayId(resInfo.getDisplayId());
                                advBannerFlatDTO.setMediaResourceId(resInfo.getMediaResourceId());
                                advBannerFlatDTO.setMediaResourceSize(resInfo.getMediaResourceSize());

                                // Only these five ad fields are copied from each DisplayAdInfos
                                // onto the flat item.
                                advBannerFlatDTO.setAdId(displayAdInfos.getAdId());
                                advBannerFlatDTO.setAdType(displayAdInfos.getAdType());
                                advBannerFlatDTO.setAdName(displayAdInfos.getAdName());
                                advBannerFlatDTO.setAdImage(displayAdInfos.getAdImage());
                                advBannerFlatDTO.setClickUrl(displayAdInfos.getClickUrl());
                                advBannerFlatDTOS.add(advBannerFlatDTO);
                            }
                            emitter.onNext(advBannerFlatDTOS);
                        }else {
                            emitter.onError(new NetworkErrorException(response.getStateInfo()));
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        // A network failure uses the net_error string rather than e, so the
                        // listener sees either this text or the server's stateInfo.
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }
                });
            }
        }, new Consumer<List<AdvBannerFlatDTO>>() {
            @Override
            public void accept(List<AdvBannerFlatDTO> resInfo) throws Exception {
                listener.onSuccess(resInfo);
            }
        }, new Consumer() {
            @Override
            public void accept(Object error) throws Exception {
                // The error is cast to Exception and only its message is forwarded.
                listener.onFail(((Exception) error).getMessage());
            }
        });
    }

}
