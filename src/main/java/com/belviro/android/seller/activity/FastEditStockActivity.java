/*
 * Lets a seller quickly edit one product's name, price, stock and picture, and, for products
 * opened with type 1, edit price and stock per spec combination in a bottom popup. onCreate reads
 * the product id and type from the intent, builds the views and posts a load request. Every
 * request goes through connectNet, and DealData switches on the same kind code to fill the form,
 * rebuild the spec rows or finish. The spec popup keeps edits in priceMap and stockMap through
 * AddMemoryTextWatcher. Saving may send a picture upload and the field save together, and
 * whichever reply arrives last returns the edited values and closes the screen.
 */
package com.belviro.android.seller.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.EdittextLengthTextWhatcher;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.CutPictureActivity;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.seller.entity.ChageSellPicEntity;
import com.belviro.android.seller.entity.DetailStockEntity;
import com.belviro.android.seller.entity.DetailStockResInfo;
import com.belviro.android.seller.entity.FastEditStockEntity;
import com.belviro.android.seller.entity.FastEditStockResInfo;
import com.belviro.android.seller.entity.SaveFastDetailEntity;
import com.belviro.android.seller.entity.SaveFastDetailResInfo;
import com.belviro.android.seller.entity.SkuEntity;
import com.belviro.android.seller.entity.ValueEntity;
import com.belviro.android.seller.fragment.ManageStockFragment;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class FastEditStockActivity extends BaseActivity implements View.OnClickListener {

    /**
     * CODE_CAMERA_REQUEST and CUTIMAGE are activity request codes handled in onActivityResult,
     * while REQUEST_CAMERA and REQUEST_GALLERY are matched as permission request codes in
     * onRequestPermissionsResult.
     */
    public static final int CODE_CAMERA_REQUEST = 160; // 从相机到截图
    protected static final int REQUEST_CAMERA = 9;//相机
    protected static final int REQUEST_GALLERY = 8;//相册
    private static final int CUTIMAGE = 15; //裁剪图片
    /**
     * Kind codes handed to connectNet together with an entity class; DealData receives the same
     * code and casts the result to that class.
     */
    private static final int STATUS_GET_DATA = 0;
    private static final int STATUS_GET_DETAIL_STOCK = 7;
    private static final int STATUS_SAVE_DETAIL_STOCK = 10;
    private static final int STATUS_SAVE_FAST_DETAIL_STOCK = 11;
    private static final int STATUS_CHANGE_PIC = 12;

    /**
     * Results of getSpecState, chosen by which of colorList and sizeList are empty; addSpec picks
     * the row layout from them.
     */
    private static final int ALLNONE = 1; //全空
    private static final int ONLYSPEC1 = 2; //只有第一种规格
    private static final int ONLYSPEC2 = 3; //只有第二种规格
    private static final int HAVETWOBOTH = 4; //两种规格都有

    /**
     * Tell AddMemoryTextWatcher whether an edit belongs in priceMap or stockMap.
     */
    private static final int PRICETYPE = 5; //价格
    private static final int STOCKTYPE = 6; //库存
    private static final String PRICE = "price"; //价格表
    private static final String STOCK = "stock"; //库存表

    private RelativeLayout back_malls; // 返回
    private ImageView addressPic; //返回箭头
    private TextView address_text; //返回文字
    private TextView adress_name;//中间文字
    private TextView adress_finish; //完成

    private EditText title;
    private EditText price;
    private EditText stock;
    private TextView change_pic; //更换按钮
    private ImageView show_pic; //属性图片
    private Button detail_stock; //详细库存按钮
    private Button save_change; //保存修改按钮

    /*详细库存弹窗*/
    private PopupWindow detailStockPop;
    /**
     * Inflated once in initViews and reused; each detail-stock click wraps it in a new
     * PopupWindow.
     */
    private View detailStockPopView; //详细库存弹窗布局
    private TextView tv_spec_name1;  //选择的一级分类
    private TextView tv_spec_name2;  //选择的二级分类
    private LinearLayout view_container; //详细库存弹窗容器
    private Button save_detail_stock; //保存详细库存按钮

    /**
     * Filled from the detail-stock reply. Their sku values build the map keys: either one sku
     * alone, or color sku, a dash, then size sku, so "a" and "b" give "a-b".
     */
    private List<SkuEntity> colorList; //一级规格
    private List<SkuEntity> sizeList; //二级规格

    /**
     * Both maps hold strings as typed or as returned by the server, under the same key in each;
     * the detail save sends one ValueEntity per priceMap key.
     */
    private Map<String, String> priceMap; //价格表 key-->颜色-尺寸 value-->价格
    private Map<String, String> stockMap; //库存表 key-->颜色-尺寸 value-->库存

    /**
     * Product id from the intent, 0 when the extra is absent; sent with every request.
     */
    private int pId;
    /**
     * Intent type; 1 locks price and stock so they change only through the detail-stock popup, and
     * any other value hides that popup's button.
     */
    private int type;
    /**
     * Remote image URL, set from the product load and replaced after a successful upload;
     * setResult returns without a result while it is null.
     */
    private String imgUrl;
    private String getDataUrl = MyApplication.MALL_HOST + "/product/getProduct";
    private String getDetailStockUrl = MyApplication.MALL_HOST + "/product/stockDetails";
    private String saveDetailStockUrl = MyApplication.MALL_HOST + "/product/saveDetailChanges";
    private String saveFastEditUrl = MyApplication.MALL_HOST + "/product/saveProChanges";
    private String changePicUrl = MyApplication.MALL_HOST + "/fileUpload/changeProImg";

    private TextView camera; //选择照相机
    private TextView localGallery; //选择相册
    private TextView close; //关闭照相机/相册

    private PopupWindow picPop;

    private View popView;
    public static final String TMP_PATH = "clip_temp.jpg";

    //发送图片
    public final int SEND_PICTURE = 10;
    /**
     * Local path of the picked or cropped picture; when it is not null, pressing save also uploads
     * it.
     */
    private String imgPath;//切图地址
    private String path;

    /**
     * Loaded product; its uuid goes with the picture upload.
     */
    private FastEditStockResInfo fastEditStockResInfo;
    /**
     * Reply of the field save; reset to null before each save so the picture reply can tell
     * whether the save reply has already arrived.
     */
    private SaveFastDetailResInfo saveFastDetailResInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // type must be read from the intent before initViews, which uses it to lock the fields,
        // and the product load starts only after the views exist because its reply writes into
        // them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_edit_stock);
        getDataFromIntent();
        initViews();
        initListners();
        RequestParams params = new RequestParams(getDataUrl);
        params.addBodyParameter("productId", pId+"");
        connectNet(params,STATUS_GET_DATA, FastEditStockEntity.class);

    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        pId = intent.getIntExtra("pId", 0);
        type = intent.getIntExtra("type", 0);
    }

    private void initViews() {
        //找到top设置颜色
        View top = findViewById(R.id.top);
        top.setBackgroundColor(getResources().getColor(R.color.common_red));

        //返回上一级
        back_malls = (RelativeLayout) findViewById(R.id.back_malls);
        addressPic = (ImageView) findViewById(R.id.address_pic);
        addressPic.setImageResource(R.mipmap.back_top1);
        address_text = (TextView) findViewById(R.id.address_text);
        address_text.setTextColor(getResources().getColor(R.color.white));
        adress_finish = (TextView) findViewById(R.id.adress_finish);
        adress_finish.setVisibility(View.GONE);
        adress_name = (TextView) findViewById(R.id.adress_name);
        adress_name.setText("快速编辑");
        adress_name.setTextColor(getResources().getColor(R.color.white));

        title = (EditText) findViewById(R.id.title);

        price = (EditText) findViewById(R.id.price);
        price.addTextChangedListener(new EdittextLengthTextWhatcher());
        stock = (EditText) findViewById(R.id.stock);
        change_pic = (TextView) findViewById(R.id.change_pic);
        detail_stock = (Button) findViewById(R.id.detail_stock);
        save_change = (Button) findViewById(R.id.save_change);
        show_pic = (ImageView) findViewById(R.id.show_pic);
        // Both popup layouts are inflated here once, so initListners can set their listeners
        // before any popup is shown.
        detailStockPopView = getLayoutInflater().inflate(R.layout.pop_detail_stock, null, false);
        tv_spec_name1 = (TextView) detailStockPopView.findViewById(R.id.tv_spec_name1);
        tv_spec_name2 = (TextView) detailStockPopView.findViewById(R.id.tv_spec_name2);
        view_container = (LinearLayout) detailStockPopView.findViewById(R.id.ly_container);
        save_detail_stock = (Button) detailStockPopView.findViewById(R.id.save_detail_stock);

        //颜色表和尺寸表
        this.colorList = new ArrayList<>();
        this.sizeList = new ArrayList<>();
        this.priceMap = new HashMap<>();
        this.stockMap = new HashMap<>();

        popView = LayoutInflater.from(FastEditStockActivity.this).inflate(R.layout.pop_select_pic, null);
        camera = (TextView) popView.findViewById(R.id.camera);
        localGallery = (TextView) popView.findViewById(R.id.localGallery);
        close = (TextView) popView.findViewById(R.id.close);

        if (type == 1) {
            //价格和库存只能通过详细库存修改
            price.setKeyListener(null);
            price.setTextColor(getResources().getColor(R.color.grey_color));
            stock.setKeyListener(null);
            stock.setTextColor(getResources().getColor(R.color.grey_color));
        } else {
            detail_stock.setVisibility(View.GONE);
        }

    }

    private void initListners() {
        back_malls.setOnClickListener(this);
        detail_stock.setOnClickListener(this);
        change_pic.setOnClickListener(this);
        save_change.setOnClickListener(this);
        //照相机
        camera.setOnClickListener(this);
        //相册
        localGallery.setOnClickListener(this);
        close.setOnClickListener(this);

        save_detail_stock.setOnClickListener(this);

    }

    //去网络请求
    private void connectNet(RequestParams params, int kind, Class aClass) {
        //链接超时
        params.setConnectTimeout(8000);
        //重连次数
        params.setMaxRetryCount(5);
        // PostEntity receives the kind and the entity class to parse into, so the reply reaches
        // DealData tagged with the kind given here.
        PostEntity post = new PostEntity(FastEditStockActivity.this, kind, aClass, params, FastEditStockActivity.this);
        HttpUtils.getInstance().newPostEntity(post);
    }

    @Override
    public void onClick(View v) {
        // Handles clicks from the main screen and from both popups' views, since initListners
        // registers this activity on all of them.
        switch (v.getId()) {
            case R.id.back_malls:
                finish();
                break;

            case R.id.change_pic:
                picPop = showPop(popView);
                break;
            //照相机
            case R.id.camera:
                // onRequestPermissionsResult repeats this same call when a REQUEST_CAMERA
                // permission request comes back granted.
                SelectPicUtils.openCamera(this,REQUEST_CAMERA,CODE_CAMERA_REQUEST,TMP_PATH);
                break;
            //相册
            case R.id.localGallery:
                SelectPicUtils.selectPicLocal(FastEditStockActivity.this, REQUEST_GALLERY, SEND_PICTURE);
                break;
            //取消
            case R.id.close:
                if (picPop != null && picPop.isShowing())
                    picPop.dismiss();
                break;
            case R.id.detail_stock:
                // The popup shows at once with its old rows, and is refilled when the detail-stock
                // reply reaches DealData.
                detailStockPop = showPop(detailStockPopView);
                RequestParams requestParams = new RequestParams(getDetailStockUrl);
                requestParams.addBodyParameter("productId", pId+"");
                connectNet(requestParams,STATUS_GET_DETAIL_STOCK, DetailStockEntity.class);
                break;
            case R.id.save_detail_stock:
                //保存详细库存
                DetailStock detailStock = new DetailStock();
                detailStock.setProductId(pId);
                // 构造关联model
                List<ValueEntity> values = new ArrayList<>();
                // Only priceMap keys are walked, so an entry that exists only in stockMap is not
                // sent. The first empty price or missing or empty stock shows a toast and stops
                // without sending anything.
                for (String key : priceMap.keySet()) {
                    if (priceMap.get(key).isEmpty()) {
                        ToastTools.show(FastEditStockActivity.this, "价格不能为空");
                        return;
                    }

                    if (stockMap.get(key) == null || stockMap.get(key).isEmpty()) {
                        ToastTools.show(FastEditStockActivity.this, "库存不能为空");
                        return;
                    }

                    ValueEntity valueEntity = new ValueEntity();
                    valueEntity.setMarketPrice(priceMap.get(key));
                    valueEntity.setSku(key);
                    valueEntity.setStock(stockMap.get(key));
                    values.add(valueEntity);
                }

                detailStock.setValues(values);
                // Gson turns the DetailStock fields into the JSON string sent as productSpecDto,
                // with the ticket key from NewApplication as ssoId.
                detailStock.setSsoId(NewApplication.instance.getTicketKey());
                Gson gson = new Gson();
                String s = gson.toJson(detailStock);
                RequestParams requestParams1 = new RequestParams(saveDetailStockUrl);
                requestParams1.addBodyParameter("productSpecDto", s, null);
                connectNet(requestParams1,STATUS_SAVE_DETAIL_STOCK, MallBaseData.class);
                break;
            case R.id.save_change:
                //保存按钮
                String accurateTitle = title.getText().toString();
                String accuratePrice = price.getText().toString();
                String accurateStock = stock.getText().toString();
                // Checks run in order title, price, stock, and stop at the first failure; a price
                // of "0.00" passes the empty check but fails the positive check, and a stock of
                // "0" likewise.
                if (accurateTitle.isEmpty()) {
                    ToastTools.show(FastEditStockActivity.this, "标题不能为空");
                    return;
                }

                if (accuratePrice.isEmpty()) {
                    ToastTools.show(FastEditStockActivity.this, "价格不能为空");
                    return;
                }

                if ((Double.parseDouble(accuratePrice) <= 0)) {
                    ToastTools.show(FastEditStockActivity.this, "价格不能为0");
                    return;
                }

                if (accurateStock.isEmpty()) {
                    ToastTools.show(FastEditStockActivity.this, "库存不能为空");
                    return;
                }

                if ((Integer.parseInt(accurateStock) <= 0)) {
                    ToastTools.show(FastEditStockActivity.this, "库存不能为0");
                    return;
                }
                // Cleared so the picture reply can tell whether this save's reply has come back
                // yet.
                saveFastDetailResInfo = null;
                //判断图片是否更换
                if (imgPath != null) {
                    //去更改图片
                    isChangePic = true;
                    RequestParams requestParams2 = new RequestParams(changePicUrl);
                    File f = new File(imgPath);
                    requestParams2.addBodyParameter("file", f);
                    requestParams2.addBodyParameter("productId",pId+"");
                    if (fastEditStockResInfo != null) {
                        requestParams2.addBodyParameter("uuid",fastEditStockResInfo.getUuid() );
                    }
                    connectNet(requestParams2,STATUS_CHANGE_PIC,ChageSellPicEntity.class);
                } else {
                    isChangePic = false;
                }

                // The field save is sent without waiting for the upload. With isChangePic true the
                // save reply only stores its result, and whichever reply comes second calls
                // setResult and finish. Example: save reply first stores saveFastDetailResInfo,
                // then the picture reply clears the flag, sees it set and finishes; picture reply
                // first clears the flag, then the save reply sees false and finishes.
                RequestParams requestParams3 = new RequestParams(saveFastEditUrl);
                requestParams3.addBodyParameter("productName", accurateTitle);
                requestParams3.addBodyParameter("price", accuratePrice);
                requestParams3.addBodyParameter("stock", accurateStock);
                requestParams3.addBodyParameter("productId", pId+"");
                connectNet(requestParams3,STATUS_SAVE_FAST_DETAIL_STOCK,SaveFastDetailEntity.class );
                break;

        }
    }

    /**
     * True from the moment the save button sends a picture upload until that upload replies.
     */
    private boolean isChangePic;

    /**
     * Builds a FastEditStockResInfo for the caller from the name in title, the total count in the
     * stock field and the image in imgUrl. It returns without calling setResult when the stock
     * text is empty or imgUrl is null, leaving the caller with RESULT_CANCELED.
     */
    private void setResult() {
        //设置返回值
        Intent intent = new Intent(FastEditStockActivity.this, ManageStockFragment.class);
        //页面聚合属性
        FastEditStockResInfo accurate = new FastEditStockResInfo();
        accurate.setName(title.getText().toString());
        String stockNum = stock.getText().toString();
        if (stockNum.isEmpty() || imgUrl == null)
            return;
        // Only called after the save button's checks, so the stock text here has already parsed as
        // a positive integer.
        accurate.setTotalCount(Integer.parseInt(stockNum));
        accurate.setImage(imgUrl);
        // When saveFastDetailResInfo is null here, the sell price is read from the price field,
        // and -1 is passed as market price.
        if (saveFastDetailResInfo == null) {
            String priceString = price.getText().toString();
            if (priceString.isEmpty())
                return;
            accurate.setSellPrice(Double.parseDouble(priceString));
            accurate.setMarketPrice(-1);
        } else {
            // After a save reply both prices come from the server's result rather than from the
            // form.
            accurate.setMarketPrice(saveFastDetailResInfo.getMarketPrice());
            accurate.setSellPrice(saveFastDetailResInfo.getSellPrice());
        }

        intent.putExtra("fastEditStockResInfo", accurate);
        setResult(RESULT_OK, intent);
    }

    /**
     * Wraps the view in a new focusable PopupWindow at full width and content height that closes
     * on an outside touch. The window dims to 0.2 alpha while it shows and returns to 1.0 through
     * the dismiss listener.
     */
    private PopupWindow showPop(View popView) {
        //PopupWindow的宽和高
        PopupWindow popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //PopupWindow进入和出去的动画
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // 设置屏幕变暗
        backgroundAlpha(0.2f);

        // 添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        // detail_stock only supplies the window to attach to; Gravity.BOTTOM with zero offsets
        // puts the popup at the bottom of the screen.
        popupWindow.showAtLocation(detail_stock, Gravity.BOTTOM, 0, 0);
        return popupWindow;

    }

    /**
     * 设置屏幕背景透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing alpha in the window attributes fades the whole activity window, which dims the
        // screen behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0~1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void DealData(Object result, int kind) {
        switch (kind) {
            case STATUS_GET_DATA:
                // State 1 is treated as a refusal: its message is shown and the form stays as it
                // is.
                FastEditStockEntity fastEditStockEntity = (FastEditStockEntity) result;
                if (fastEditStockEntity.getState() == 1) {
                    ToastTools.show(FastEditStockActivity.this, fastEditStockEntity.getStateInfo());
                    return;
                }
                fastEditStockResInfo = fastEditStockEntity.getResInfo();
                title.setText(fastEditStockResInfo.getName());
                // The market price goes into the price field with two decimals, so 12.5 shows as
                // "12.50".
                DecimalFormat df = new DecimalFormat("#0.00");
                price.setText(df.format(fastEditStockResInfo.getMarketPrice()) + "");
                stock.setText(fastEditStockResInfo.getTotalCount() + "");
                x.image().bind(show_pic, fastEditStockResInfo.getImage());
                this.imgUrl = fastEditStockResInfo.getImage();
                break;
            case STATUS_GET_DETAIL_STOCK:
                DetailStockEntity detailStockEntity = (DetailStockEntity) result;
                if (detailStockEntity.getState() == 1) {
                    ToastTools.show(FastEditStockActivity.this, detailStockEntity.getStateInfo());
                    return;
                }

                DetailStockResInfo detailStockResInfo = detailStockEntity.getResInfo();
                // Cleared first so reopening the popup replaces earlier unsaved edits with the
                // server's current values.
                colorList.clear();
                sizeList.clear();
                priceMap.clear();
                stockMap.clear();

                colorList.addAll(detailStockResInfo.getColorNames());
                sizeList.addAll(detailStockResInfo.getSizeNames());

                // Each value's sku becomes a map key in the same form addSpec and singleSpec
                // build, so the rebuilt rows show these numbers.
                for (ValueEntity valueEntity : detailStockResInfo.getValues()) {
                    priceMap.put(valueEntity.getSku(), valueEntity.getMarketPrice());
                    stockMap.put(valueEntity.getSku(), valueEntity.getStock());
                }
                addSpec(view_container, detailStockResInfo);
                break;
            case STATUS_SAVE_DETAIL_STOCK:
                MallBaseData baseData = (MallBaseData) result;
                if (1 == baseData.getState()) {
                    ToastTools.show(FastEditStockActivity.this, baseData.getStateInfo());
                    return;
                }

                // 修改完关闭详细库存弹窗
                if (detailStockPop != null && detailStockPop.isShowing()) {
                    detailStockPop.dismiss();
                }

                // On success the main fields show a summary, the lowest price and the summed
                // stock; prices "12.50" and "9.90" with stocks "3" and "5" give 9.90 and 8. The
                // empty check keeps getMin from reading the first item of an empty list.
                if (!priceMap.isEmpty())
                    price.setText(getMin(priceMap));
                stock.setText(getTotal(stockMap) + "");
                break;
            case STATUS_SAVE_FAST_DETAIL_STOCK:
                SaveFastDetailEntity saveFastDetailEntity = (SaveFastDetailEntity) result;
                if (saveFastDetailEntity.getState() == 1) {
                    ToastTools.show(FastEditStockActivity.this, saveFastDetailEntity.getStateInfo());
                    return;
                }
                // Stored even while a picture upload is pending, so the later picture reply can
                // finish the screen.
                saveFastDetailResInfo = saveFastDetailEntity.getResInfo();
                if (!isChangePic) {
                    setResult();
                    finish();
                }
                break;
            case STATUS_CHANGE_PIC:
                ChageSellPicEntity chageSellPicEntity = (ChageSellPicEntity) result;
                // Cleared whatever the outcome; on a refused upload imgUrl keeps the old URL and
                // the screen still closes once the save reply is in.
                isChangePic = false;
                if (chageSellPicEntity.getState() == 1) {
                    ToastTools.show(FastEditStockActivity.this, chageSellPicEntity.getStateInfo());
                } else {
                    imgUrl = chageSellPicEntity.getResInfo();
                }
                if (saveFastDetailResInfo != null) {
                    setResult();
                    finish();
                }

                break;
        }
    }

    /**
     * Sums every stock value parsed as an int; an empty map gives 0, and "3", "5", "12" give 20.
     */
    private Integer getTotal(Map<String, String> stockMap) {
        Integer total = 0;
        for (String key : stockMap.keySet()) {
            String value = stockMap.get(key);
            total += Integer.parseInt(value);
        }
        return total;
    }

    /**
     * Copies the prices into a list and sorts it by numeric value, not as text, so the first item
     * is the lowest. "12.50", "9.90", "30" put "9.90" first, where text order would put "12.50"
     * first; the string is returned as stored.
     */
    private String getMin(Map<String, String> priceMap) {
        List<String> list = new ArrayList<>();
        for (String key : priceMap.keySet()) {
            list.add(priceMap.get(key));
        }

        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object p1, Object p2) {
                double price1 = Double.parseDouble((String) p1);
                double price2 = Double.parseDouble((String) p2);
                if (price1 < price2) {
                    return -1;
                } else if (price1 == price2) {
                    return 0;
                } else if (price1 > price2) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        return list.get(0);
    }


    // 加载规格库存列表
    public void addSpec(final ViewGroup relateGroup, DetailStockResInfo detailStockResInfo) {
        // Clears and rebuilds the popup rows on each detail-stock reply. With one spec, singleSpec
        // makes one editable row per entry; with both, each color gets a header row whose inner
        // container holds one editable row per size. When both lists are empty the last branch
        // runs, showing both labels and adding no rows.
        relateGroup.removeAllViews();
        if (getSpecState() == ONLYSPEC1) { //只有颜色
            singleSpec(colorList, relateGroup);
            tv_spec_name1.setText(detailStockResInfo.getColor());
            tv_spec_name2.setVisibility(View.GONE);
        } else if (getSpecState() == ONLYSPEC2) { //尺寸
            singleSpec(sizeList, relateGroup);
            tv_spec_name2.setText(detailStockResInfo.getSize());
            tv_spec_name1.setVisibility(View.GONE);
        } else {//两者都有

            tv_spec_name1.setVisibility(View.VISIBLE);
            tv_spec_name2.setVisibility(View.VISIBLE);
            tv_spec_name1.setText(detailStockResInfo.getColor());
            tv_spec_name2.setText(detailStockResInfo.getSize());

            for (SkuEntity entity : colorList) {
                View bar_view = View.inflate(FastEditStockActivity.this, R.layout.seller_combin_spec_item1, null);
                LinearLayout ly_itemcontainer2 = (LinearLayout) bar_view.findViewById(R.id.ly_item2_container);
                TextView tv_item1 = (TextView) bar_view.findViewById(R.id.tv_item1);
                tv_item1.setText(entity.getValue());
                bar_view.setTag(entity.getSku());
                relateGroup.addView(bar_view);

                for (SkuEntity entity1 : sizeList) {
                    View bar_view2 = View.inflate(FastEditStockActivity.this, R.layout.seller_combin_spec_item2, null);
                    bar_view2.setTag(entity1.getSku());
                    final EditText ed_price = (EditText) bar_view2.findViewById(R.id.ed_price);
                    final EditText ed_stock = (EditText) bar_view2.findViewById(R.id.ed_stock);


                    String priceKey = entity.getSku()+"-"+entity1.getSku();
                    String stockKey = entity.getSku()+"-"+entity1.getSku();
                    // Tags are set before setText and the map watchers are added after it, so
                    // filling the fields from the maps does not write back into them.
                    ed_price.setTag(priceKey);
                    ed_stock.setTag(stockKey);

                    // Stock accepts at most 8 characters and price at most 6.
                    ed_stock.setFilters(new InputFilter[]{limitText(8)});
                    ed_price.setFilters(new InputFilter[]{limitText(6)});
                    ed_price.addTextChangedListener(new EdittextLengthTextWhatcher()); //控制两位小数
                    //编辑框显示存储的数据
                    DecimalFormat df = new DecimalFormat("#0.00");
                    if (priceMap.get(priceKey) != null) {
                        // Stored prices are shown with two decimals, so "9.9" shows as "9.90"
                        // while the map keeps "9.9" until the field is edited.
                        ed_price.setText(df.format(Double.parseDouble(priceMap.get(priceKey))));
                    }

                    if (stockMap.get(stockKey) != null)
                        ed_stock.setText(stockMap.get(stockKey));

                    //存储数据
                    ed_stock.addTextChangedListener(new AddMemoryTextWatcher(STOCKTYPE, ed_stock));
                    ed_price.addTextChangedListener(new AddMemoryTextWatcher(PRICETYPE, ed_price));
                    // The input type is set after the text; the decimal flag lets the price
                    // keyboard enter a point.
                    ed_price.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    ed_stock.setInputType(InputType.TYPE_CLASS_NUMBER);

                    TextView tv_item2 = (TextView) bar_view2.findViewById(R.id.tv_item2);
                    tv_item2.setText(entity1.getValue());
                    ly_itemcontainer2.addView(bar_view2);
                }
            }
        }
    }

    /**
     * 用来判断属性状态 -- ①、两个都为空 ^ ②、只有第一种规格 ^ ③、只有第二种规格 ^ ④、两种规格都有
     */
    public int getSpecState() {
        // Checked in order, so three colors and no sizes give ONLYSPEC1, which addSpec shows as
        // one row per color.
        if (colorList.size() == 0 && sizeList.size() == 0) {
            return ALLNONE;
        } else if (colorList.size() > 0 && sizeList.size() == 0) {
            return ONLYSPEC1;
        } else if (colorList.size() == 0 && sizeList.size() > 0) {
            return ONLYSPEC2;
        } else if (colorList.size() > 0 && sizeList.size() > 0) {
            return HAVETWOBOTH;
        }
        return ALLNONE;
    }

    //只有单个规格
    public void singleSpec(List<SkuEntity> list, final ViewGroup relateGroup) {
        // Here the watchers are attached and the tags set before setText, so showing a stored
        // price writes the two-decimal text back into priceMap, turning "9.9" into "9.90", while
        // the stock text is written back unchanged.
        for (SkuEntity entity : list) {
            View bar_view = View.inflate(FastEditStockActivity.this, R.layout.seller_combin_spec_item2, null);
            TextView tv_item2 = (TextView) bar_view.findViewById(R.id.tv_item2);
            final EditText ed_price = (EditText) bar_view.findViewById(R.id.ed_price);
            final EditText ed_stock = (EditText) bar_view.findViewById(R.id.ed_stock);
            
            ed_stock.setFilters(new InputFilter[]{limitText(8)});
            ed_price.setFilters(new InputFilter[]{limitText(6)});
            ed_price.addTextChangedListener(new EdittextLengthTextWhatcher()); //控制两位小数
            //存储数据
            ed_stock.addTextChangedListener(new AddMemoryTextWatcher(STOCKTYPE,ed_stock));
            ed_price.addTextChangedListener(new AddMemoryTextWatcher(PRICETYPE,ed_price));
            ed_price.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            ed_stock.setInputType(InputType.TYPE_CLASS_NUMBER);

            // With one spec the key is the entry's sku alone, with no dash.
            String priceKey = entity.getSku();
            String stockKey = entity.getSku();
            ed_price.setTag(priceKey);
            ed_stock.setTag(stockKey);
            //编辑框显示存储的数据
            DecimalFormat df = new DecimalFormat("#0.00");
            if (priceMap.get(priceKey) != null) {
                ed_price.setText(df.format(Double.parseDouble(priceMap.get(priceKey))));
            }

            if (stockMap.get(stockKey) != null)
                ed_stock.setText(stockMap.get(stockKey));

            tv_item2.setText(entity.getValue());
            bar_view.setTag(entity.getSku());
            relateGroup.addView(bar_view);
        }
    }

    /**
     * Caps the field at maxLength characters; longer input is cut off.
     */
    public InputFilter limitText(int maxLength) {
        return new InputFilter.LengthFilter(maxLength);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Repeats the camera or gallery call when the matching permission request comes back
        // granted; a denied or empty result does nothing, and other codes go to the superclass.
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.openCamera(FastEditStockActivity.this, REQUEST_CAMERA, CODE_CAMERA_REQUEST, TMP_PATH);
                }
                break;
            case REQUEST_GALLERY:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(FastEditStockActivity.this, REQUEST_GALLERY, SEND_PICTURE);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picking a picture runs in two steps: the gallery or camera result starts
        // CutPictureActivity, and its CUTIMAGE result sets the path that the save button uploads.
        switch (requestCode) {
            // 相册
            case SEND_PICTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // Matisse returns the chosen paths, and only the first is used.
                    List<String> imgList = Matisse.obtainPathResult(data);
                    if (imgList == null || imgList.size() == 0) {
                        return;
                    }
                    Log.e("相册", imgList.get(0));
                    // Set before cropping, so if the crop then returns no data imgPath still holds
                    // this uncropped path.
                    imgPath = imgList.get(0);
                    if (picPop != null && picPop.isShowing())
                        picPop.dismiss();

                    if (imgPath == null) {
                        ToastTools.show( "图片路径无效");
                        return;
                    } else {
                        CutPictureActivity.startActivity(FastEditStockActivity.this, imgPath, CUTIMAGE);
                    }
                }
                break;
            case CODE_CAMERA_REQUEST:     // 相机数据
                // The chooser popup is dismissed whatever the camera result.
                if (picPop != null && picPop.isShowing())
                    picPop.dismiss();

                if (resultCode == Activity.RESULT_OK) {

                    if (SdcardTool.sdCardMounted()) {
                        // Opens the file named like TMP_PATH under the .hongmeng folder in the
                        // external cache, where openCamera writes it.
                        CutPictureActivity.startActivity(FastEditStockActivity.this, getExternalCacheDir().getAbsolutePath() + "/.hongmeng/clip_temp.jpg", CUTIMAGE);
                    } else {
                        Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
                    }

                }
                break;
            case CUTIMAGE: // 图片剪切
                // A cancelled crop returns no data, and the previous imgPath and picture stay.
                if (data == null) {
                    return;
                }

                // The cropped file path replaces imgPath and is shown in show_pic; nothing is
                // uploaded until the save button is pressed.
                imgPath = data.getStringExtra("crop_image");
                x.image().bind(show_pic, imgPath);
                break;
        }
    }

    /**
     * A file URI returns its path directly; any other scheme queries the content resolver and
     * reads column index 1 of the first row, closing the cursor in finally.
     */
    public String getFilePath(Uri mUri) {
        if (mUri.getScheme().equals("file")) {
            return mUri.getPath();
        } else {
            ContentResolver mCr = getContentResolver();
            Cursor cursor = mCr.query(mUri, null, null, null, null);
            try {
                cursor.moveToFirst();
                return cursor.getString(1);
            } finally {
                cursor.close();
            }
        }
    }


    /**
     * Request body for the detail-stock save; Gson writes its fields by name as productId, ssoId
     * and values.
     */
    class DetailStock {
        int productId;
        String ssoId;
        List<ValueEntity> values;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getSsoId() {
            return ssoId;
        }

        public void setSsoId(String ssoId) {
            this.ssoId = ssoId;
        }

        public List<ValueEntity> getValues() {
            return values;
        }

        public void setValues(List<ValueEntity> values) {
            this.values = values;
        }
    }

    /**
     * Copies each finished edit of one field into priceMap or stockMap under that field's tag, so
     * the map always holds the latest text for the key.
     */
    class AddMemoryTextWatcher implements TextWatcher {

        private int type;
        private EditText editText;

        public AddMemoryTextWatcher(int type, EditText editText){
            this.type = type;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Text changes made while the field has no tag yet are ignored.
            String key = (String) editText.getTag();
            if (key == null)
                return;
            if (type == PRICETYPE) {
                priceMap.remove(key);
                priceMap.put(key, editable.toString());
            } else if (type == STOCKTYPE) {
                stockMap.remove(key);
                stockMap.put(key, editable.toString());
            }

        }
    }

    class MyWhatchListner implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
