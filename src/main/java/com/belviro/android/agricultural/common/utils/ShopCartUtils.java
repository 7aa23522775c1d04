/*
 * Runs an activity's add-to-cart flow. addToShopCart checks login, launching LoginActivity with
 * LOGINCODE and resuming through onActivityResult, then checks phone or email validation through
 * provPhone. It then fetches the product's specs and either posts the item directly with amount 1
 * or opens a picker popup. In the picker, colour and size chips update the shown price and stock
 * and the cSpec/sSpec SKU parts that the commit button posts. initPop must be called before
 * addToShopCart, because provPhone and every popup use phoneProving and anchor. The static
 * getGoodsCounts separately fetches the cart item count through RxTaskUtils.
 */
package com.belviro.android.agricultural.common.utils;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.constants.UrlConstants;
import com.belviro.android.agricultural.common.data.dto.GoodsSpec;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.common.view.FlowLayout;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.Specification.ColorNames;
import com.belviro.android.mall.entity.Specification.FatherData;
import com.belviro.android.mall.entity.Specification.SizeNames;
import com.belviro.android.mall.entity.Specification.Values;
import com.belviro.android.mall.entity.shopCar.CommitResInfo;
import com.belviro.android.mall.utils.PhoneProving;
import com.belviro.android.oa.listener.IntegerResponseListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopCartUtils {

    /**
     * 手机号码验证
     */
    private PhoneProving phoneProving;

    /**
     * Host activity; used for inflation, toasts, window dimming and starting the login screen.
     */
    private Activity mActivity;

    /**
     * View that every popup here is anchored to; stays null until initPop runs.
     */
    private View anchor;

    /**
     * Success popup, kept so the delayed task can dismiss it.
     */
    PopupWindow popSuccess;

    /**
     * Set on each addToShopCart call and read later by getGoodsSpec and by both commit paths,
     * including the one after login.
     */
    private Integer productId;  //商品id
    /**
     * Accumulates the chosen colour and size SKUs as chips are clicked; reset each time the picker
     * opens.
     */
    private StringBuilder specPrice;
    /**
     * Last colour chosen; setSizeData checks it to decide whether to append a "-" separator.
     */
    private ColorNames color;
    private SizeNames size;

    /**
     * Colour and size SKU parts. setFlowLayout seeds them from the first in-stock variant, chip
     * clicks overwrite them, the commit sends them as "sku"/"sku1" and then nulls them.
     */
    public String cSpec, sSpec;  //颜色规格和尺寸规格
    private Double mSalesPrice;

    public ShopCartUtils(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Must be called before addToShopCart, since provPhone dereferences phoneProving.
     */
    public void initPop(View parent) {
        phoneProving = new PhoneProving(mActivity, parent);
        anchor = parent;
    }


    /**
     * 得到购物车商品个数
     */
    public static void getGoodsCounts(final IntegerResponseListener listener) {
        // Called on the main thread with the count from the response's resInfo.
        Consumer consumer = new Consumer<Integer>() {

            @Override
            public void accept(Integer goodsCounts) throws Exception {
                listener.onSuccess(goodsCounts);
            }
        };

        // Any error is turned into the generic net_error text; the real cause is dropped.
        Consumer conError = new Consumer() {

            @Override
            public void accept(Object o) throws Exception {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        };

        // Posts an empty parameter map. Success emits the response's resInfo without calling
        // onComplete, and failure emits a NetworkErrorException.
        ObservableOnSubscribe<BaseResultBeanObj> onSub = new ObservableOnSubscribe<BaseResultBeanObj>() {

            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                HashMap hashMap = new HashMap();
                HttpManager.getInstance().post(UrlConstants.GET_GOODS_COUNTS, hashMap, new BaseCallBack<BaseResultBeanObj<Integer>>() {

                    @Override
                    public void onFailure(int httpStatusCode, Exception ex) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj indexBrandPoorDTO) {
                        emitter.onNext(indexBrandPoorDTO.getResInfo());
                    }

                });
            }
        };

        RxTaskUtils.executeHttpRequest(onSub, consumer, conError);
    }

    /**
     * @param productId 商品id
     *                  添加商品到购物车
     */

    public void addToShopCart(Integer productId) {

        // Stored before the login check so that the flow resumed after login still has the product
        // id.
        this.productId = productId;
        if (!NewApplication.instance.isLogin()) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            // This class is not an Activity, so the host must forward its own onActivityResult
            // here for the flow to resume after login.
            mActivity.startActivityForResult(intent, LOGINCODE);
            return;
        }

        addToCartNext();
    }


    /**
     * Only RESULT_OK together with LOGINCODE resumes the add; any other result drops it.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOGINCODE) {
                addToCartNext();
            }
        }
    }


    private void addToCartNext() {
        // When the account fails validation, provPhone has already shown the phone popup, and the
        // flow stops here.
        boolean hasPhoneOrEmail = provPhone();
        if(!hasPhoneOrEmail) {
            return;
        }
        getGoodsSpec();
    }

    public static final int LOGINCODE = 2222;

    /**
     * Sends productId as a string (42 becomes "42"). No specs at all leads to a direct add;
     * otherwise the picker opens.
     */
    private void getGoodsSpec() {
        HashMap map = new HashMap();
        map.put("productId", "" + productId);

        HttpManager.getInstance().post(MyApplication.MALL_HOST + "/productSpec/spec", map, new BaseCallBack<BaseResultBeanObj<GoodsSpec>>() {

            @Override
            public void onSuccess(BaseResultBeanObj<GoodsSpec> baseResultBeanObj) {
                GoodsSpec spec = baseResultBeanObj.getResInfo();
                List<ColorNames> colorNames = spec.getColorNames();
                List<SizeNames> sizeNames = spec.getSizeNames();
                if (colorNames.isEmpty() && sizeNames.isEmpty()) {
                    addToCartWithSingleSpec();   //无规格添加购物车
                } else {
                    selectMultiSpec(spec);   //弹出选择框选择规格
                }
            }

            // Failures show the generic network error text.
            @Override
            public void onFailure(int httpStatusCode, Exception ex) {
                Toast.makeText(mActivity, mActivity.getString(R.string.net_error), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Widgets of the picker popup, reassigned each time selectMultiSpec runs.
     */
    private TextView mGoodsPrice, mGoodsItem1, mGoodsItem2, mGoodsStock, myCount;
    public FlowLayout mFlowLayout_1, mFlowLayout_2;
    /**
     * Colour options (parent1) and size options (parent2). Whether each is empty decides which SKU
     * keys are sent and how a variant is matched.
     */
    private List<FatherData> parent1;
    private List<FatherData> parent2;
    /**
     * Variants, each carrying a sku, price and stock.
     */
    private List<Values> values;
    private PopupWindow popupWindow;
    private Button commit;

    /**
     * Builds and shows the picker: fills the header from the spec, seeds price and stock, builds
     * both chip rows, wires the quantity and commit buttons, and dims the window while it is open.
     */
    private void selectMultiSpec(GoodsSpec goodsSpec) {
        parent1 = new ArrayList<>();
        parent2 = new ArrayList<>();
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.select_item_layout, null);
        ImageView mGoodsImg = (ImageView) inflate.findViewById(com.meari.sdk.R.id.image);
        TextView mGoodsName = (TextView) inflate.findViewById(R.id.id_name);
        mGoodsPrice = (TextView) inflate.findViewById(R.id.id_price);
        mGoodsStock = (TextView) inflate.findViewById(R.id.id_stock);
        TextView mGoodsNo = (TextView) inflate.findViewById(R.id.id_goods_no);
        mGoodsItem1 = (TextView) inflate.findViewById(com.meari.sdk.R.id.item1);
        mGoodsItem2 = (TextView) inflate.findViewById(com.meari.sdk.R.id.item2);
        mFlowLayout_1 = (FlowLayout) inflate.findViewById(R.id.item_gv_1);
        mFlowLayout_2 = (FlowLayout) inflate.findViewById(R.id.item_gv_2);
        commit = (Button) inflate.findViewById(R.id.id_commit);

        ImageUtils.loadImg(mActivity, mGoodsImg, goodsSpec.getImage(), R.mipmap.info_background, R.mipmap.info_background);
        mGoodsName.setText("" + goodsSpec.getName());
        mGoodsNo.setText("商品编号:" + goodsSpec.getCode());

        values = goodsSpec.getValues();
        // The first variant gives the initial price and stock; an empty values list makes get(0)
        // throw IndexOutOfBoundsException.
        mSalesPrice = goodsSpec.getValues().get(0).getPrice();
        String salesPriceFormatted = BaseSellPrice.getPriceFormatted(mSalesPrice);
        mGoodsPrice.setText("¥" + salesPriceFormatted);
        mGoodsStock.setText("" + goodsSpec.getValues().get(0).getStock());
        // Colour goes first; each call scans values for the default SKU, so both rows highlight
        // against the same cSpec/sSpec.
        setFlowLayout(0, mGoodsItem1, mFlowLayout_1, parent1, goodsSpec);
        setFlowLayout(1, mGoodsItem2, mFlowLayout_2, parent2, goodsSpec);
        specPrice = new StringBuilder();

        ImageView count_down = (ImageView) inflate.findViewById(R.id.id_count_down);
        myCount = (TextView) inflate.findViewById(R.id.id_count);
        ImageView count_up = (ImageView) inflate.findViewById(R.id.id_count_up);
        count_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both numbers are parsed from the TextViews, so the bound is whatever stock is
                // currently displayed. With count 3 and stock 3, the next value 4 is over the
                // stock and triggers the toast.
                int count = Integer.parseInt(myCount.getText().toString());
                int stock = Integer.parseInt(mGoodsStock.getText().toString());
                count++;
                if (count < stock || count == stock) {
                    myCount.setText("" + count);
                } else {
                    Toast.makeText(mActivity, "库存不足", Toast.LENGTH_SHORT).show();
                }
            }
        });

        count_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(myCount.getText().toString());
                // At 1 the toast shows and the count stays at 1; only values above 1 are
                // decremented.
                if (count == 1) {
                    Toast.makeText(mActivity, "抱歉，商品数量不能小于1件", Toast.LENGTH_SHORT).show();
                }
                if (count > 1) {
                    count--;
                    myCount.setText("" + count);
                }

            }
        });

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("productId", String.valueOf(productId));

                // A key is added only when that dimension has options, so a colour-only product
                // sends just "sku".
                if (parent1.size() != 0) {
                    params.put("sku", cSpec);
                }
                if (parent2.size() != 0) {
                    params.put("sku1", sSpec);
                }

                String count;
                //判断商品库存
                if (Integer.parseInt(mGoodsStock.getText().toString()) <= 0) {
                    Toast.makeText(mActivity, "库存不足", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (myCount != null) {
                    count = myCount.getText().toString();
                } else {
                    count = "0";
                }
                // After posting, the popup closes and the SKU parts are cleared so the next picker
                // starts from the default variant.
                if (Integer.parseInt(count) > 0) {
                    params.put("amount", "" + count);
                    params.put("token", "1");
                    commitUnSpecData(params);
                    popupWindow.dismiss();
                    cSpec = null;
                    sSpec = null;
                } else {
                    Toast.makeText(mActivity, "库存不足", Toast.LENGTH_SHORT).show();
                }
            }
        });

        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);


        // Dims the activity window to 0.6 alpha while the popup is shown; the dismiss listener
        // restores 1.
        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.6f;
        mActivity.getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
            }
        });

        // A background is set so the focusable popup can be closed by touching outside it or by
        // back, as PopupWindow needs on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);

    }


    /**
     * type 0 handles colour and type 1 handles size. The method copies the options into list,
     * picks the default SKU parts and builds the chips.
     */
    private void setFlowLayout(int type, TextView tv, FlowLayout flowLayout, List<FatherData> list, GoodsSpec goodsSpec) {
        //判断颜色和尺寸哪一个为空
        boolean instateColor = type == 0 ? goodsSpec.getColorNames().isEmpty() : goodsSpec.getSizeNames().isEmpty();
        // Label and row become visible only when options exist; otherwise they keep their layout
        // visibility.
        if (!instateColor) {
            tv.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
        }

        tv.setText(type == 0 ? goodsSpec.getColor() : goodsSpec.getSize());
        for (int i = 0; i < (type == 0 ? goodsSpec.getColorNames() : goodsSpec.getSizeNames()).size(); i++) {
            list.add((type == 0 ? goodsSpec.getColorNames() : goodsSpec.getSizeNames()).get(i));
        }

        //得到默认选择的item
        if (!goodsSpec.getValues().isEmpty()) {
            // Takes the first variant with non-zero stock. "c1-s2" splits into cSpec "c1" and
            // sSpec "s2", and a single "c1" sets only cSpec. With no in-stock variant, the earlier
            // values stay.
            for (int i = 0; i < goodsSpec.getValues().size(); i++) {
                Integer stock = Integer.valueOf(goodsSpec.getValues().get(i).getStock());
                if (stock != null && stock != 0) {
                    String sku = goodsSpec.getValues().get(i).getSku();

                    if (sku.contains("-")) {
                        String[] split = sku.split("-");
                        cSpec = split[0];
                        sSpec = split[1];
                    } else {
                        if (sku.startsWith("c")) {
                            cSpec = sku;
                        }
                        if (sku.startsWith("s")) {
                            sSpec = sku;
                        }
                    }
                    break;
                }
            }
        }

        // Index of the option whose SKU equals the default; -1 leaves every chip unselected.
        int pos = -1;
        String spec = type == 0 ? cSpec : sSpec;
        for (int i = 0; i < list.size(); i++) {
            String itemSku = type == 0 ? ((ColorNames) list.get(i)).getSku() : ((SizeNames) list.get(i)).getSku();
            if (spec != null && spec.equals(itemSku)) {
                pos = i;
                break;
            }
        }
        addItem(list, type, pos);
    }

    /**
     * Products without specs are posted with amount 1 and no SKU keys.
     */
    private void addToCartWithSingleSpec() {
        HashMap params = new HashMap();
        params.put("productId", "" + productId);
        params.put("amount", "1");
        commitUnSpecData(params);
    }


    /**
     * 显示加入购物车成功提示
     */
    private void showSuccessDialog() {
        // Shown on a successful add and dismissed after 1000 ms on the main thread, unless the
        // activity is finishing or the popup is already gone.
        View view = View.inflate(mActivity, R.layout.success_add_to_shopcart_layout, null);
        popSuccess = PopupWindowUtils.popupWindow(anchor, view, mActivity);

        RxTaskUtils.delayMain(1000, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (mActivity != null && !mActivity.isFinishing()) {
                    if (popSuccess != null && popSuccess.isShowing()) {
                        popSuccess.dismiss();
                    }
                }
            }
        });
    }


    private void commitUnSpecData(HashMap params) {
        // Every cart post carries original=npsc, both for the direct add and for the picker
        // commit.
        params.put("original", "npsc");
        HttpManager.getInstance().post(MyApplication.MALL_HOST + "/buyCart/inCart", params, new BaseCallBack<CommitResInfo>() {
            @Override
            public void onSuccess(
                    CommitResInfo commitResInfo) {
                if (mActivity != null) {
                    // State 0 with "success" shows the success popup and posts UpdateShopCartEvent
                    // so cart views refresh.
                    if (commitResInfo.getState() == 0 && "success".equals(commitResInfo.getStateInfo())) {
                        showSuccessDialog();
                        EventBusUtils.getInstance().post(new EBCommEvent.UpdateShopCartEvent());
                    }
                    // A non-zero state shows the server message unless it is "fail"; a state of 0
                    // with any other message shows nothing.
                    if (commitResInfo.getState() != 0 && !"fail".equals(commitResInfo.getStateInfo())) {
                        Toast.makeText(mActivity, commitResInfo.getStateInfo(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(int httpStatusCode, Exception ex) {
                if (mActivity != null) {
                    Toast.makeText(mActivity, mActivity.getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fills mFlowLayout_1 (type 0) or mFlowLayout_2 (type 1) with one chip per option and
     * highlights selectPos; other types add nothing. A click stores the choice, clears the row and
     * rebuilds it with the clicked index highlighted.
     */
    public void addItem(final List<FatherData> list, final int type, final int selectPos) {

        for (int i = 0; i < list.size(); i++) {
            final TextView textView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.market_spec_item_layout, null);
            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 5, 5, 5);
            textView.setLayoutParams(layoutParams);

            if (type == 0) {
                ColorNames fatherData = (ColorNames) list.get(i);
                textView.setText(fatherData.getValue());
                textView.setTag(fatherData);
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ColorNames fatherData = (ColorNames) v.getTag();
                        setColorData(fatherData);
                        mFlowLayout_1.removeAllViews();
                        addItem(list, type, finalI);
                    }
                });
                mFlowLayout_1.addView(textView);
            } else if (1 == type) {
                SizeNames fatherData = (SizeNames) list.get(i);
                textView.setText(fatherData.getValue());
                textView.setTag(fatherData);
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SizeNames fatherData = (SizeNames) v.getTag();
                        setSizeData(fatherData);
                        mFlowLayout_2.removeAllViews();
                        addItem(list, type, finalI);
                    }
                });
                mFlowLayout_2.addView(textView);
            }

            if (i == selectPos) {
                textView.setBackgroundResource(R.drawable.spec_select_bg);  //选择规格值，点击事件选中
                textView.setTextColor(mActivity.getResources().getColor(R.color.mid_item_search));
            } else {
                textView.setBackgroundResource(R.drawable.spec_blank_bg);   //未选中状态
                textView.setTextColor(mActivity.getResources().getColor(R.color.mall_spec_cell_text_color));
            }
        }
    }


    /**
     * 颜色选择
     *
     * @param fatherData
     */
    private void setColorData(ColorNames fatherData) {

        // The variant lookup key depends on which dimensions exist. With both it is cSpec-sSpec
        // (e.g. "c1-s2"), with colour only it is cSpec, and with size only it is sSpec. No match
        // leaves price and stock unchanged.
        color = fatherData;

        specPrice.append(fatherData.getSku()); //拼接颜色规格
        cSpec = color.getSku();

        if (parent1.size() != 0 && parent2.size() != 0) {  //颜色与尺寸都存在
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(cSpec + "-" + sSpec)) {
                    mGoodsPrice.setText("¥" + values.get(i).getPrice());
                    mGoodsStock.setText("" + values.get(i).getStock());
                    break;
                }
            }
        }

        if (parent1.size() != 0 && parent2.size() == 0) {  //颜色存在，尺寸不存在
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(cSpec)) {
                    mGoodsPrice.setText("¥" + values.get(i).getPrice());
                    mGoodsStock.setText("" + values.get(i).getStock());
                    break;
                }
            }
        }

        if (parent1.size() == 0 && parent2.size() != 0) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(sSpec)) {
                    mGoodsPrice.setText("¥" + values.get(i).getPrice());
                    mGoodsStock.setText("" + values.get(i).getStock());
                    break;
                }
            }
        }

    }


    /**
     * specPrice gets a "-" when a colour was chosen, or is cleared otherwise, before the size SKU
     * is appended; the variant lookup then matches setColorData's.
     */
    private void setSizeData(SizeNames fatherData) {

        if (specPrice != null) {
            if (color != null) {
                specPrice.append("-");
            } else {
                specPrice.delete(0, specPrice.length());
            }
            sSpec = "";
            specPrice.append(fatherData.getSku());
        }

        sSpec = fatherData.getSku();

        if (parent1.size() != 0 && parent2.size() != 0) {  //颜色与尺寸都存在
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(cSpec + "-" + sSpec)) {
                    mGoodsPrice.setText("¥" + values.get(i).getPrice());
                    mGoodsStock.setText("" + values.get(i).getStock());
                    break;
                }
            }
        }

        if (parent1.size() != 0 && parent2.size() == 0) {  //颜色存在，尺寸不存在
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(cSpec)) {
                    mGoodsPrice.setText("¥" + values.get(i).getPrice());
                    mGoodsStock.setText("" + values.get(i).getStock());
                    break;
                }
            }
        }


        if (parent1.size() == 0 && parent2.size() != 0) {  //颜色不存在，尺寸存在
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(sSpec)) {
                    mGoodsPrice.setText("¥" + values.get(i).getPrice());
                    mGoodsStock.setText("" + values.get(i).getStock());
                    break;
                }
            }
        }

    }

    /**
     * Only the two listed validatestatus values pass. Any other value, including null, shows the
     * phoneProving popup and returns false.
     */
    public boolean provPhone() {
        String validatestatus = NewApplication.instance.getCurrentUser().getValidatestatus();
        if(!"ONLY_VALIDATE_MOBLIEPHONE".equals(validatestatus)
                && !"ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(validatestatus)){
            phoneProving.popupWindow();
            return false;
        }
        return true;
    }
}
