/*
 * Shows one mall store's detail page: the store id from the launching intent drives up to five
 * asynchronous POSTs through HttpUtils, and the collect button can send one more. Each request
 * carries an integer tag from 1 to 6: store details, three six-item product lists, the collect
 * action and the collected-status check. Replies come back to onReceiveMsg(Object, int), which
 * picks the handler by tag and payload type, so they may arrive in any order. The fields
 * shopDetailEntity, userId, shopTel and strShopName stay null until tag 1 answers, and the share,
 * contact and dial clicks check for that first. Share choices come back through process,
 * processMore and processSms, and a login detour for one target resumes in onActivityResult under
 * request code 2.
 */
package com.belviro.android.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.Interface.ShareOperationInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.mall.adapter.AccurateCountAdapter;
import com.belviro.android.mall.adapter.HotSaleAdapter;
import com.belviro.android.mall.entity.MoreProductList;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.ShopDetail;
import com.belviro.android.mall.entity.ShopDetailEntity;
import com.belviro.android.mall.entity.StoreCollectEntity;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ModleJump;
import com.belviro.android.mall.utils.PhoneProving;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mall.view.ExpandGridview;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 商铺详情界面
 */
@Deprecated
public class StoreDetailsActivity extends Activity implements JsonInterface, ShareOperationInterface, PlatformActionListener {
    /**
     * The store id is appended directly to this base to form the shared link, so store "42" is
     * shared as this prefix followed by 42.
     */
    public static final  String STORE_DETAIL_URL = "http://mall.example/store/cent/";
    private ImageView shopImg;
    private TextView shopName;
    private TextView shopBrief;
    private TextView shopTime;
    /**
     * Filled by the tag 2 reply, which is the type 1 list, and bound to R.id.gv2 in initView.
     */
    private ExpandGridview gridview1;
    /**
     * Filled by the tag 3 reply, which is the type 2 list, and bound to R.id.gv3.
     */
    private ExpandGridview gridview2;
    /**
     * Filled by the tag 4 reply, which is the type 0 list, and bound to R.id.gv1.
     */
    private ExpandGridview gridview3;
    private RelativeLayout shopAllGoods;
    private TextView moreJinDaXiSuan;
    private TextView moreJinpinReMai;
    private TextView moreDianPuXinPin;
    /**
     * Read once from the "storeId" extra. It is sent as-is in every request and parsed with
     * Integer.parseInt in the product-grid clicks, so those clicks need a decimal integer string.
     */
    private String storeId;
    private TextView topShopName;
    private LinearLayout mBack;
    private RelativeLayout shopDetail;
    /**
     * Tracks whether the detail panel seeDetail is expanded. It starts false, matching a collapsed
     * panel.
     */
    private boolean see = false;
    private ImageView mQRcode;
    private RelativeLayout shopKeeper;
    private TextView mAddress;
    /**
     * Stays null until the tag 1 reply supplies the store's mobile number. The shopkeeper click
     * shows a toast instead of dialing while it is null.
     */
    private String shopTel;
    private RelativeLayout seeDetail;
    private ImageView icon;
    private RelativeLayout mCoupon;
    private RatingBar mBar;
    private String shopLocation;
    private TextView mCollecShop;
    private ImageView share;
    /**
     * The store payload from the tag 1 reply. The share click refuses to build a share model while
     * this is still null.
     */
    private ShopDetailEntity shopDetailEntity;
    private String strShopName;
    private TextView topTip;
    private TextView tvCoupon;
    private TextView tvCoupon2;
    private TextView mConnectSeller;
    /**
     * Boxed so that null can mean the store detail has not arrived yet. The contact-seller click
     * tests exactly that.
     */
    private Integer userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_details);
        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(this.getClass().getName());
        ModleJump mj = new ModleJump(this);
        this.addContentView(mj.getBaseView(), mj.getParms());
        // Every listener attached below dereferences these view fields, so initView must run
        // before any of them is set.
        initView();
        Intent intent = getIntent();
        storeId = intent.getStringExtra("storeId");
        // The requests below are only queued here. Their replies come back later through
        // onReceiveMsg and onError, matched by the integer tag each one carries.
        getDataOfShop(storeId);
        // Sends the collected-status check (tag 6) only when online and logged in. Otherwise the
        // collect button keeps the label it has in the layout.
        userlogin(storeId);
        getData1();
        getData2();
        getData3();

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shopAllGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // storeName is null if this is tapped before the tag 1 reply has set strShopName.
                Intent intent = new Intent(StoreDetailsActivity.this, AllGoodsActivity.class);
                intent.putExtra("storeId", storeId);
                intent.putExtra("storeName", strShopName);
                startActivity(intent);

            }
        });

        //联系卖家
        mConnectSeller.setOnClickListener(view -> {
            // userId is set only when the shop detail arrives. Before that, contact is refused.
            if (userId == null) {
                ToastTools.show(StoreDetailsActivity.this, "正在加载商城,还不能联系卖家");
                return;
            }
            // The boxed id is turned into text by concatenation, so 1057 becomes "1057".
            ContactSellerUtils.contactSller(userId + "");
        });

        moreJinDaXiSuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreDetailsActivity.this, AccurateCountActivity.class);
                // pageType values 1, 2 and 0 match the type parameters used by getData1, getData2
                // and getData3, so each "more" link opens the full version of the list beside it.
                intent.putExtra("pageType", 1);
                intent.putExtra("storeId", storeId);
                startActivity(intent);
            }
        });
        moreJinpinReMai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreDetailsActivity.this, AccurateCountActivity.class);
                intent.putExtra("pageType", 2);
                intent.putExtra("storeId", storeId);
                startActivity(intent);
            }
        });
        moreDianPuXinPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreDetailsActivity.this, AccurateCountActivity.class);
                intent.putExtra("pageType", 0);
                intent.putExtra("storeId", storeId);
                startActivity(intent);
            }
        });
        shopDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the panel between visible and gone, swaps the arrow icon to
                // match, and then inverts see so the next tap does the opposite.
                if (!see) {
                    seeDetail.setVisibility(View.VISIBLE);
                    icon.setImageResource(R.mipmap.right_down_enter);
                } else {
                    seeDetail.setVisibility(View.GONE);
                    icon.setImageResource(R.mipmap.right_enter);
                }
                see = !see;
            }
        });
        shopKeeper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopTel == null) {
                    Toast.makeText(StoreDetailsActivity.this, "号码为空", Toast.LENGTH_SHORT).show();
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in. The user must
                    // still place the call, so no call permission is involved.
                    Intent it = new Intent(Intent.ACTION_DIAL);
                    it.setData(Uri.parse("tel:" + shopTel));
                    startActivity(it);
                }
            }
        });

        mCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoreDetailsActivity.this, ShopCouponActivity.class);
                intent.putExtra("storeId", storeId);
                startActivity(intent);
            }
        });

        mCollecShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current label doubles as the collected state. Only the
                // not-yet-collected label sends a request, and any other label just shows the
                // already-collected toast.
                final String str = mCollecShop.getText().toString();
                if (CheckNetwork.isNetworkAvailable(StoreDetailsActivity.this)) {
                    // Checked in this order: network, then login, then validation status. Each
                    // failed check ends with its own toast.
                    if (NewApplication.instance.isLogin()) {

                        String validatestatus = NewApplication.instance.getCurrentUser().getValidatestatus();
                        // Only these two validation statuses may collect directly. Any other
                        // status first goes through the PhoneProving popup, whose success callback
                        // repeats the same label check and request.
                        if ("ONLY_VALIDATE_MOBLIEPHONE".equals(validatestatus) || "ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(validatestatus)) {
                            if ("收藏商城".equals(str)) {
                                String collect = MyApplication.MALL_HOST + "/storeAptitude/collect";
                                RequestParams params = new RequestParams(collect);
                                params.setMultipart(true);
                                params.addQueryStringParameter("wd", "xUtils");
                                params.addBodyParameter("storeId", storeId + "");
                                // Tag 5 routes the reply to the collect branch of onReceiveMsg and
                                // any failure to the collect branch of onError.
                                PostEntity<MallBaseData> postEntity = new PostEntity<>(StoreDetailsActivity.this, 5, MallBaseData.class, params);
                                HttpUtils.getInstance().postEntity(postEntity);
                            } else {
                                Toast.makeText(StoreDetailsActivity.this, "商城已收藏", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            PhoneProving phoneProving = new PhoneProving(StoreDetailsActivity.this, mBack);
                            phoneProving.setSubmitClickListener(new PhoneProving.SubmitClickListener() {
                                @Override
                                public boolean provSuccess() {
                                    if ("收藏商城".equals(str)) {
                                        String collect = MyApplication.MALL_HOST + "/storeAptitude/collect";
                                        RequestParams params = new RequestParams(collect);
                                        params.setMultipart(true);
                                        params.addQueryStringParameter("wd", "xUtils");
                                        params.addBodyParameter("storeId", storeId + "");
                                        PostEntity<MallBaseData> postEntity = new PostEntity<>(StoreDetailsActivity.this, 5, MallBaseData.class, params);
                                        HttpUtils.getInstance().postEntity(postEntity);
                                    } else {
                                        Toast.makeText(StoreDetailsActivity.this, "商城已收藏", Toast.LENGTH_SHORT).show();
                                    }
                                    return false;
                                }
                            });
                            phoneProving.popupWindow();
                        }
                    } else {
                        Toast.makeText(StoreDetailsActivity.this, "请登录后收藏", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(StoreDetailsActivity.this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // The share icon is hidden by default in the layout and is shown only on this page.
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the store name, image and label from the tag 1 reply, so it is
                // refused until that reply has arrived.
                if(shopDetailEntity==null){
                    ToastTools.show(StoreDetailsActivity.this,"正在加载商城,还不能分享");
                    return;
                }
                String storeName = shopDetailEntity.getStoreName();
                String shareUrl = StoreDetailsActivity.STORE_DETAIL_URL + storeId;
                String networkImgUrl = shopDetailEntity.getStoreImage();
                // The description shows the store's main business label, the same text shopBrief
                // displays.
                String  desc= "主营:" + shopDetailEntity.getLabel();
                ShareTools.ShareUrlModel trasferObj = new ShareTools.ShareUrlModel(storeName, shareUrl, networkImgUrl, desc, "STORE", "share");
                // This activity is handed over as both the context and the share-operation
                // handler. The target the user picks is then acted on by process, processMore or
                // processSms below.
                ShareTools.share(StoreDetailsActivity.this,share,StoreDetailsActivity.this, trasferObj);

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped, so the share detour continues only after a
        // successful return.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request code 2 is the login started by process for the HMCOUDY target. After login, the
        // share model the login screen hands back is forwarded to the choose screen. This code is
        // separate from the HTTP tags.
        if(requestCode== 2){
            Intent intent = new Intent(this, ShareToChooseActivity.class);
            intent.putExtra("transferObj", data.getSerializableExtra("transferObj"));
            startActivity(intent);
        }

    }

    //检查登陆商铺是否被收藏
    private void userlogin(String storeId) {
        if (CheckNetwork.isNetworkAvailable(this)) {
            if (NewApplication.instance.isLogin()) {
                String collectString = MyApplication.MALL_HOST + "/storeAptitude/isStoreCollect";
                RequestParams isCollectParams = new RequestParams(collectString);
                isCollectParams.setMultipart(true);
                isCollectParams.addQueryStringParameter("wd", "xUtils");
                isCollectParams.addBodyParameter("storeId", storeId + "");
                // Tag 6 routes the reply to the status branch of onReceiveMsg, which sets the
                // button label before the user taps it.
                PostEntity<StoreCollectEntity> postEntity1 = new PostEntity<>(StoreDetailsActivity.this, 6, StoreCollectEntity.class, isCollectParams);
                HttpUtils.getInstance().postEntity(postEntity1);
            }
        }

    }

    //初始化
    private void initView() {
        topTip = findViewById(R.id.tv_notice_text);
        shopImg = findViewById(R.id.id_goods_img);
        shopName = findViewById(R.id.id_goods_name);
        shopBrief = findViewById(R.id.id_goods_label);
        shopTime = findViewById(R.id.id_goods_symbol);
        // The view fields do not follow the layout ids in order: gridview1 is gv2, gridview2 is
        // gv3 and gridview3 is gv1. Each grid is filled by the tag noted on its field.
        gridview1 = findViewById(R.id.gv2);
        gridview2 = findViewById(R.id.gv3);
        gridview3 = findViewById(R.id.gv1);
        shopAllGoods = findViewById(R.id.id_enter_shop_goods);
        moreJinDaXiSuan = findViewById(R.id.id_jing_da_xi_suan);
        moreJinpinReMai = findViewById(R.id.id_jing_pin_re_mai);
        moreDianPuXinPin = findViewById(R.id.id_dian_pu_xin_pin);
        topShopName = findViewById(R.id.top_title);
        mBack = findViewById(R.id.back_lin);
        shopDetail = findViewById(R.id.id_shop_detail);
        mQRcode = findViewById(R.id.qr_code);
        shopKeeper = findViewById(R.id.rl_relation_bus);
        mAddress = findViewById(R.id.id_address);
        seeDetail = findViewById(R.id.shop_detail_code);
        mCoupon = findViewById(R.id.id_shop_coupon);
        icon = findViewById(R.id.id_shop_detail_icon);
        mBar = findViewById(R.id.id_goods_sale_time);
        mCollecShop = findViewById(R.id.id_goods_into_shop);
        // The collect button is made visible here, and its label is then set by the tag 6 and tag
        // 5 replies.
        mCollecShop.setVisibility(View.VISIBLE);
        mConnectSeller =findViewById(R.id.id_goods_connect_seller);
        share = (ImageView) findViewById(R.id.iv_share);
        tvCoupon = (TextView) findViewById(R.id.tvCoupon);
        tvCoupon2 = (TextView) findViewById(R.id.tvCoupon2);
        (findViewById(R.id.id_shop_all)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoreDetailsActivity.this, AllGoodsActivity.class);
                intent.putExtra("storeId", storeId);
                intent.putExtra("storeName", strShopName);
                startActivity(intent);
            }
        });

    }

    //获取商铺信息数据
    private void getDataOfShop(String storeId) {
        // Tag 1. Its reply fills the header and sets every field that the share, contact and dial
        // clicks depend on.
        String detail = MyApplication.MALL_HOST + "/storeAptitude/storeDetail";
        RequestParams shopParams = new RequestParams(detail);
        shopParams.setMultipart(true);
        shopParams.addQueryStringParameter("wd", "xUtils");
        shopParams.addBodyParameter("storeId", storeId);
        PostEntity<ShopDetail> shopPostEntity = new PostEntity<>(StoreDetailsActivity.this, 1, ShopDetail.class, shopParams);
        HttpUtils.getInstance().postEntity(shopPostEntity);
    }

    //精打细算数据
    private void getData1() {
        String productList = MyApplication.MALL_HOST + "/product/storeProductList";
        RequestParams productParams = new RequestParams(productList);
        productParams.setMultipart(true);
        productParams.addQueryStringParameter("wd", "xUtils");
        productParams.addBodyParameter("storeId", storeId);
        // The three list loaders differ only in type and tag: type 1 goes to tag 2, type 2 to tag
        // 3, and type 0 to tag 4. Each one asks for page 1 with six items.
        productParams.addBodyParameter("type", "1");
        productParams.addBodyParameter("pageNo", "1");
        productParams.addBodyParameter("pageSize", "6");
        PostEntity<MoreProductList> productPostEntity = new PostEntity<>(StoreDetailsActivity.this, 2, MoreProductList.class, productParams);
        HttpUtils.getInstance().postEntity(productPostEntity);
    }

    //精品热卖数据
    private void getData2() {
        String productList = MyApplication.MALL_HOST + "/product/storeProductList";
        RequestParams productParams = new RequestParams(productList);
        productParams.setMultipart(true);
        productParams.addQueryStringParameter("wd", "xUtils");
        productParams.addBodyParameter("storeId", storeId);
        productParams.addBodyParameter("type", "2");
        productParams.addBodyParameter("pageNo", "1");
        productParams.addBodyParameter("pageSize", "6");
        PostEntity<MoreProductList> productPostEntity = new PostEntity<>(StoreDetailsActivity.this, 3, MoreProductList.class, productParams);
        HttpUtils.getInstance().postEntity(productPostEntity);
    }

    //店铺新品数据
    private void getData3() {
        String productList = MyApplication.MALL_HOST + "/product/storeProductList";
        RequestParams productParams = new RequestParams(productList);
        productParams.setMultipart(true);
        productParams.addQueryStringParameter("wd", "xUtils");
        productParams.addBodyParameter("storeId", storeId);
        productParams.addBodyParameter("type", "0");
        productParams.addBodyParameter("pageNo", "1");
        productParams.addBodyParameter("pageSize", "6");
        PostEntity<MoreProductList> productPostEntity = new PostEntity<>(StoreDetailsActivity.this, 4, MoreProductList.class, productParams);
        HttpUtils.getInstance().postEntity(productPostEntity);
    }
    @Override
    public void onReceiveMsg(Object obj) {
        // The untagged and list-based callbacks only log. Every reply this page uses comes through
        // the tagged single-object variant.
        Log.e("", "");
    }

    @Override
    public void onReceiveMsg(Object obj, int resultCode) {
        Log.e("", "");
        // The type check and the tag must agree. A ShopDetail arriving under another tag, or
        // another type under tag 1, is ignored.
        if (obj instanceof ShopDetail && resultCode == 1) {
            ShopDetail obj2 = (ShopDetail) obj;
            shopDetailEntity = obj2.getResInfo();
            // String concatenation turns a null notice into the text "null" instead of throwing.
            topTip.setText(""+obj2.getResInfo().getNotices());
            String storeImage = ((ShopDetail) obj).getResInfo().getStoreImage();
            x.image().bind(shopImg, storeImage);
            shopName.setText(((ShopDetail) obj).getResInfo().getStoreName());
            // Shown as start date, a dash, then end date, each exactly as the server sends it.
            shopTime.setText("时间:" + ((ShopDetail) obj).getResInfo().getStartDate() + "-" + ((ShopDetail) obj).getResInfo().getEndDate());
            shopBrief.setText("主营:" + ((ShopDetail) obj).getResInfo().getLabel());
            topShopName.setText(((ShopDetail) obj).getResInfo().getStoreName());
            strShopName = ((ShopDetail) obj).getResInfo().getStoreName();
            String qrcodeImaeg = ((ShopDetail) obj).getResInfo().getQrcodeImage();
            x.image().bind(mQRcode, qrcodeImaeg);
            shopTel = ((ShopDetail) obj).getResInfo().getMobile();
            // The credibility rate is narrowed to float for the RatingBar, so 4.5 sets four and a
            // half stars.
            float rate = (float) ((ShopDetail) obj).getResInfo().getCredibilityRate().doubleValue();
            mBar.setRating(rate);
            shopLocation = ((ShopDetail) obj).getResInfo().getAddress();
            mAddress.setText("" + shopLocation);

            // Setting this is what unlocks the contact-seller click.
            userId = obj2.getResInfo().getUserId();

            //优惠券部分
            if (obj2.getResInfo().getCoupon()!=null){
                tvCoupon.setTextColor(getResources().getColor(R.color.mall_bg));
                tvCoupon2.setVisibility(View.VISIBLE);
                String couponContent = "满"+obj2.getResInfo().getCoupon().getUseCondition()+"减"+ obj2.getResInfo().getCoupon().getUsePrice()+"元";
                tvCoupon2.setText(couponContent);
            }
        }
        if (resultCode == 2 && obj instanceof MoreProductList) {
            // A null list leaves the grid empty and with no click listener.
            final List<ProductInfo> data1 = ((MoreProductList) obj).getResInfo().getList();
            if (data1 != null) {
                AccurateCountAdapter adapter = new AccurateCountAdapter(this, data1);
                gridview1.setAdapter(adapter);
                gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Only the product id, the store id and the category layer are copied into
                        // a new ProductInfo for the goods detail page. The tapped item itself is
                        // not passed.
                        ProductInfo productInfo = new ProductInfo();
                        productInfo.setProductId(data1.get(i).getProductId());
                        // Parses the page's store id on every tap.
                        productInfo.setStoreId(Integer.parseInt(storeId));
                        productInfo.setCategoryLayer(data1.get(i).getCategoryLayer());

                        GoodsDetailActivity.start(StoreDetailsActivity.this,productInfo);
                    }
                });
            }
        }
        // The same handling as tag 2, but with HotSaleAdapter on gridview2.
        if (resultCode == 3 && obj instanceof MoreProductList) {
            final List<ProductInfo> data2 = ((MoreProductList) obj).getResInfo().getList();
            if (data2 != null) {
                HotSaleAdapter adapter = new HotSaleAdapter(this, data2);
                gridview2.setAdapter(adapter);
                gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        ProductInfo productInfo = new ProductInfo();
                        productInfo.setProductId(data2.get(i).getProductId());
                        productInfo.setStoreId(Integer.parseInt(storeId));
                        productInfo.setCategoryLayer(data2.get(i).getCategoryLayer());
                        GoodsDetailActivity.start(StoreDetailsActivity.this,productInfo);
                    }
                });
            }
        }
        // The same again for the type 0 list on gridview3, also using HotSaleAdapter.
        if (resultCode == 4 && obj instanceof MoreProductList) {
            final List<ProductInfo> data3 = ((MoreProductList) obj).getResInfo().getList();
            if (data3 != null) {
                HotSaleAdapter adapter = new HotSaleAdapter(this, data3);
                gridview3.setAdapter(adapter);
                gridview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        ProductInfo productInfo = new ProductInfo();
                        productInfo.setProductId(data3.get(i).getProductId());
                        productInfo.setStoreId(Integer.parseInt(storeId));
                        productInfo.setCategoryLayer(data3.get(i).getCategoryLayer());
                        GoodsDetailActivity.start(StoreDetailsActivity.this,productInfo);
                    }
                });
            }
        }
        if (resultCode == 5 && obj instanceof MallBaseData) {
            // On success the label switches to the collected text, so later taps only show the
            // already-collected toast. On failure the not-collected label is restored so the user
            // can try again.
            if ("success".equals(((MallBaseData) obj).getStateInfo())) {
                mCollecShop.setText("已收藏");
                mCollecShop.setBackgroundResource(R.color.mall_shop_collect_bg);
                Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
            } else {
                mCollecShop.setText("收藏商城");
                Toast.makeText(this, "收藏失败", Toast.LENGTH_SHORT).show();
            }
        }
        if (resultCode == 6 && obj instanceof StoreCollectEntity) {
            StoreCollectEntity obj2 = (StoreCollectEntity) obj;
            // A success state with resInfo 1 means the store is already collected, and 0 means it
            // is not. Any other resInfo value leaves the label unchanged.
            if ("success".equals(obj2.getStateInfo())&&obj2.getResInfo()==1) {
                mCollecShop.setText("已收藏");
                mCollecShop.setBackgroundResource(R.color.mall_shop_collect_bg);
            }
            if ("success".equals(obj2.getStateInfo())&&obj2.getResInfo()==0){
                mCollecShop.setText("收藏商城");
            }
            // Any non-success state from the status check shows the same failure toast as a failed
            // collect.
            if (!"success".equals(obj2.getStateInfo())){
                Toast.makeText(this, "收藏失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onReceiveMsg(List<? extends Object> obj) {
        Log.e("", "");
    }

    @Override
    public void onReceiveMsg(List<? extends Object> obj, int resultCode) {
        Log.e("", "");
    }

    @Override
    public void onError(Throwable ex) {
        Log.e("", "");
    }

    @Override
    public void onError(Throwable ex, int resultCode) {
        Log.e("", "");
        // Only the store-detail and collect requests give the user a failure toast. Failures of
        // the list and status requests are only logged.
        if (resultCode == 1) {
            Toast.makeText(this, "加载商城失败", Toast.LENGTH_SHORT).show();
        } else if (resultCode == 5) {
            Toast.makeText(this, "收藏失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.e("", "");
    }

    @Override
    public void onFinished() {
        Log.e("", "");
    }

    /**
     * The three share-platform listener methods are empty, so the result of a platform share is
     * not acted on here.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void process(String clicked, Object transferObj) {
        // This target needs a logged-in user. Without one, the share model goes to LoginActivity
        // under request code 2 and the share resumes in onActivityResult. With one, it goes
        // straight to ShareToChooseActivity.
        if ("HMCOUDY".equals(clicked)) {
            if (!NewApplication.instance.isLogin()) {

                Intent intent = new Intent(this, LoginActivity.class);
                // The cast assumes ShareTools always hands back the ShareUrlModel built in the
                // share click.
                intent.putExtra("transferObj",  (ShareTools.ShareUrlModel)transferObj);
                this.startActivityForResult(intent, 2);
            } else {
                Intent intent = new Intent(this, ShareToChooseActivity.class);
                intent.putExtra("transferObj",  (ShareTools.ShareUrlModel)transferObj);
                startActivity(intent);
            }

        } else {
            // Every other target key is passed unchanged to ShareTools.shareURL with the same
            // model.
            ShareTools.shareURL(clicked, (ShareTools.ShareUrlModel)transferObj,this);
        }
    }

    @Override
    public void processMore(String clicked, Object transferObj) {
        // The system share sheet receives the model's toString text, not the model object.
        ShareTools.shareSystem(this, transferObj.toString());
    }

    @Override
    public void processSms(String clicked, Object transferObj) {
        // The SMS share likewise receives only the model's toString text.
        ShareTools.shareSms(StoreDetailsActivity.this, transferObj.toString());
    }
}
