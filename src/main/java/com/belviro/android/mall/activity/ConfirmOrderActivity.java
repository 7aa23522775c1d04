/*
 * Lets a buyer confirm an offline payment for one order and upload a payment voucher. On creation
 * it posts the order id with request code 0, and onReceiveMsg hands that response to restView,
 * which fills the store, order code, deadline, payable way, amount and seller pay image. The buyer
 * then enters an account name, picks a date and a time in a shared popup, and chooses a voucher
 * image, which is downsampled, compressed and saved to the cache directory. TextWatch enables the
 * submit button only when all three text fields are filled. Submitting posts the form and voucher
 * file with request code 1, and onReceiveMsg acts on the returned state.
 */
package com.belviro.android.mall.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.WebChatPayBrowserActivity;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.common.util.TextSpanColorUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.entity.Orders.OrderConfirmInfo;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.belviro.tools.TimeUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 确认支付流程
 */
@Deprecated
public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    private LinearLayout lyBack;
    private ImageView ivUpload, ivCridence;
    private TextView tvPayDone, tvStroeName, tvCode, tvPayableName;
    private TextView tvDateShow, tvTimeShow, tvEndDate;
    private PopupWindow popupWindow;
    private View popupView;
    private DatePicker datePicker;
    private TimePicker timePicker;
    /**
     * Filesystem path of the picked image, resolved from the gallery Uri in onActivityResult.
     */
    private String path;
    /**
     * Written by popupWindow and read by the tv_pup_submit branch to decide whether the date text
     * or the time text receives the picked value.
     */
    private int state; //state == 0 表示选择日期 ； state == 1 表示选择时间
    private String extDir;
    private Bitmap bitmap;
    /**
     * Stays null until an image has been picked, and sendToServer will not post while it is null.
     */
    private String savePath;//上传图片的路径
    /**
     * Comes from the "orderId" intent extra and is 0 when the extra is absent. It is sent with
     * both requests.
     */
    private int orderId;
    private EditText edPayName;
    private TextView payment;
    /**
     * Holds "WECHAT" or "ALIPAY" from the order info and is passed to QR recognition on a long
     * press of the pay image.
     */
    private String payableWay;
    private TextView tvContactSeller, tvTop;
    /**
     * Null until the code 0 response arrives, so the contact-seller branch checks it first.
     */
    private OrderConfirmInfo orderConfirmInfo;
    private TextView tvPupSubmit, tvPupCancel;
    private TextView tvPromptAmount; //提示金额

    private PictureViewerUtils pictureViewerUtils;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        tvPayDone = findViewById(R.id.tv_pay_done);
        tvStroeName = findViewById(R.id.tv_store_name);
        tvCode = findViewById(R.id.tv_code);
        ivCridence = findViewById(R.id.iv_cridence);
        ivUpload = findViewById(R.id.iv_upload);
        tvDateShow = findViewById(R.id.tv_date_show);
        tvTimeShow = findViewById(R.id.tv_time_show);
        tvEndDate = findViewById(R.id.tv_end_date);
        edPayName = findViewById(R.id.ed_pay_name);
        payment = (TextView) findViewById(R.id.pay_ment);
        tvContactSeller = (TextView) findViewById(R.id.tv_contact_seller);
        tvPayableName = (TextView) findViewById(R.id.tv_pay_way);
        tvTop = (TextView) findViewById(R.id.tv_top);
        tvPromptAmount = (TextView) findViewById(R.id.tv_prompt_amount);
        popupView = View.inflate(this, R.layout.date_picker_pup, null);
        datePicker = (DatePicker) popupView.findViewById(R.id.date_picker);
        timePicker = (TimePicker) popupView.findViewById(R.id.time_picker);
        tvPupSubmit = (TextView) popupView.findViewById(R.id.tv_pup_submit);
        tvPupCancel = (TextView) popupView.findViewById(R.id.tv_pup_cancel);
        lyBack = (LinearLayout) findViewById(R.id.back_malls);
        lyBack.setOnClickListener(this);
        tvPupSubmit.setOnClickListener(this);
        tvPupCancel.setOnClickListener(this);
        tvDateShow.setOnClickListener(this);
        tvTimeShow.setOnClickListener(this);
        ivUpload.setOnClickListener(this);
        tvPayDone.setOnClickListener(this);
        payment.setOnClickListener(this);
        tvContactSeller.setOnClickListener(this);
        ivCridence.setOnLongClickListener(this);
        ivCridence.setOnClickListener(this);
        // Submit starts disabled and pale. Only TextWatch switches it on once every field is
        // filled.
        tvPayDone.setClickable(false);
        tvPayDone.setBackgroundResource(R.drawable.background_radius_red_pale);

        // Each watched field gets its own watcher, and each one re-checks all three fields, so the
        // order of edits does not matter.
        edPayName.addTextChangedListener(new TextWatch());
        tvDateShow.addTextChangedListener(new TextWatch());
        tvTimeShow.addTextChangedListener(new TextWatch());


        orderId = getIntent().getIntExtra("orderId", 0);
        extDir = SdcardTool.getDiskCacheDir(this);
        tvTop.setText("确认支付");
        pictureViewerUtils = new PictureViewerUtils(this);
        // Called last because its response writes into views that must already be bound.
        getData();
    }

    /**
     * 获取确认支付界面的信息
     */
    public void getData() {


        String wxPath = MyApplication.MALL_HOST + "/orders/orderInfo";
        RequestParams requestParams = new RequestParams(wxPath);
        requestParams.addQueryStringParameter("wd", "xUtils");

        requestParams.addBodyParameter("orderId", orderId + "");

        // Request code 0 is the what value that onReceiveMsg uses to route this response to
        // restView.
        PostEntity<OrderConfirmInfo> postEntity = new PostEntity<OrderConfirmInfo>(this, 0, OrderConfirmInfo.class, requestParams);
        HttpUtils.getInstance().postEntity(postEntity);

    }


    /**
     * 确认支付后的回调，将信息发送到服务器
     */
    public void sendToServer() {

        // The TextWatch gate does not look at the image, so the voucher is checked here.
        if (savePath == null) {
            Toast.makeText(this, "请选择凭证图片", Toast.LENGTH_SHORT).show();
            return;
        }

        String wxPath = MyApplication.MALL_HOST + "/orders/payFinish";
        RequestParams requestParams = new RequestParams(wxPath);
        requestParams.addQueryStringParameter("wd", "xUtils");

        String date = tvDateShow.getText().toString();
        String time = tvTimeShow.getText().toString();
        String payName = edPayName.getText().toString();

        // Builds text such as "…年3月5日 9时5分". The picker writes unpadded numbers, and
        // SimpleDateFormat still parses them because Chinese characters separate the numeric
        // fields.
        String newDate = date + " " + time;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
        String date1 = "";
        try {
            Date newDate1 = simpleDateFormat.parse(newDate);

            date1 = TimeUtils.getAllDateTime(newDate1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestParams.addBodyParameter("date", date1);
        requestParams.addBodyParameter("account", payName);
        requestParams.addBodyParameter("orderId", orderId + "");
        if (savePath != null) {
            File file = new File(savePath);
            requestParams.addBodyParameter("file", file);
            requestParams.addBodyParameter("infoUrl", "");
        }

        // Request code 1 routes the payFinish response to the state handling in onReceiveMsg.
        PostEntity<PayFinishEntity> postEntity = new PostEntity<PayFinishEntity>(this, 1, PayFinishEntity.class, requestParams);
        HttpUtils.getInstance().postEntity(postEntity);

        // The progress dialog is shown after posting and is dismissed in onFinished.
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");

    }


    /**
     * Reformats a server timestamp from "yyyy-MM-dd HH:mm:ss" into "MM月dd日 HH:mm" and returns ""
     * when the text does not match.
     */
    public String transDate(String time) {

        try {
            //传递过来的日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(time);
            //转换后的格式为“12月25日 00:00”
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日 HH:mm");
            String format = sdf1.format(date);

            return format;
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return "";
    }


    /**
     * 显示界面数据
     */
    public void restView(OrderConfirmInfo orderConfirmInfo) {

        // Without resInfo the views keep their layout defaults. orderConfirmInfo is still stored,
        // and contacting the seller then does nothing.
        if (orderConfirmInfo.getResInfo() == null) {
            return;
        }

        tvStroeName.setText("商城名称：" + orderConfirmInfo.getResInfo().getStoreName());
        tvCode.setText("订单编号：" + orderConfirmInfo.getResInfo().getCode());
        String date = transDate(orderConfirmInfo.getResInfo().getExpiredDate());
        tvEndDate.setText(date);

        // Any payable way other than the two below leaves the label and the WeChat guide link as
        // the layout set them.
        payableWay = orderConfirmInfo.getResInfo().getPayableWay();
        if ("WECHAT".equals(payableWay)) {
            tvPayableName.setText("微信用户名");
            payment.setVisibility(View.VISIBLE);
        } else if ("ALIPAY".equals(payableWay)) {
            tvPayableName.setText("支付宝用户名");
            payment.setVisibility(View.GONE);
        }


        String payableFee = orderConfirmInfo.getResInfo().getPayableFee() + "";
        // The prefix before the fee is exactly 18 characters, so the span from 18 to 18 plus the
        // fee length colours only the amount. For example, fee "99.5" colours indices 18 to 22.
        SpannableStringBuilder spannableStringBuilder = TextSpanColorUtils.setTextColor("请您在24小时之内完成订单，支付金额" + payableFee + "元，并保存凭证", 18, payableFee.length() + 18, Color.parseColor("#c91414"));
        tvPromptAmount.setText(spannableStringBuilder);

        // The pay image fades in from 10% to full opacity over 300 ms.
        AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
        animation.setDuration(300);
        ImageOptions imageOptions = new ImageOptions
                .Builder()
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setAnimation(animation)
                .setConfig(null)
                .build();
        // The URL stored in the tag is read later by the tap handler (full-size viewer) and the
        // long-press handler (QR recognition).
        ivCridence.setTag(orderConfirmInfo.getResInfo().getPayImage());
        x.image().bind(ivCridence, orderConfirmInfo.getResInfo().getPayImage(), imageOptions);

    }

    @Override
    public void onReceiveMsg(Object object, int what) {
        if (0 == what) {
            orderConfirmInfo = (OrderConfirmInfo) object;
            restView(orderConfirmInfo);
        }
        if (1 == what) {
            PayFinishEntity payFinishEntity = (PayFinishEntity) object;
            int state = payFinishEntity.getState();
            // A state of -1 shows ToastTools' default message, and 1 shows the server's stateInfo
            // text. Any other state counts as success: it opens the order list with arguments 2
            // and false, records explore event 1115 and closes this screen.
            if (state == -1) {
                ToastTools.show(this);
                return;
            }
            if (state == 1) {
                Toast.makeText(this, payFinishEntity.getStateInfo(), Toast.LENGTH_SHORT).show();
                return;
            } else {
                OrderListActivity.start(this, 2, false);
                Toast.makeText(this, "支付完成", Toast.LENGTH_SHORT).show();
                //探宝打点
                TreasureExploreUtils.INSTANCE.explore(1115);
                finish();
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs after both requests. The null check covers the order-info request, which finishes
     * before any dialog has been created.
     */
    @Override
    public void onFinished() {
        if (sfProgrssDialog != null) {
            sfProgrssDialog.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reachable only after TextWatch has made the button clickable.
            case R.id.tv_pay_done://确认支付回调

                sendToServer();

                break;
            //微信支付
            case R.id.pay_ment:


                // Opens the WeChat payment guide page in WebChatPayBrowserActivity. This link is
                // visible only for WECHAT orders.
                Intent intentStatement = new Intent(this, WebChatPayBrowserActivity.class);
                ShareTools.ShareUrlModel shareUrlModel1 = new ShareTools.ShareUrlModel("微信支付流程",
                        MyApplication.HMT_HOST + "/pay/wechat_zhifu.html", MyApplication.HMT_HOST + "/pay/img/weixin.png", "蝴蝶云近距离购物微信支付流程", "NEWS", "share");
                intentStatement.putExtra("model", shareUrlModel1);
                intentStatement.putExtra("pageNum", 2);
                startActivity(intentStatement);


                break;
            case R.id.back_malls:
                // Back opens the order list with argument 1 and then closes this screen.
                OrderListActivity.start(this,1,false);
                finish();

                break;
            case R.id.iv_upload:
                // Starts a gallery pick with request code 0. onActivityResult handles any
                // successful result without checking the code.
                Intent intent_picture = new Intent(Intent.ACTION_PICK);
                intent_picture.setType("image/*");
                startActivityForResult(intent_picture, 0);
                break;

            case R.id.tv_contact_seller:
                // Needs orderConfirmInfo from the getData response. Tapping before it arrives
                // does nothing.
                if (orderConfirmInfo == null || orderConfirmInfo.getResInfo() == null) {
                    break;
                }
                new ContactSellerUtils(this, lyBack, orderConfirmInfo.getResInfo().getStoreMobile(), orderConfirmInfo.getResInfo().getStoreUserId() + "").contactSeller();
                break;


            case R.id.tv_date_show:
                // Both pickers anchor to tvDateShow. The anchor only supplies the window, because
                // the popup is shown at the bottom.
                popupWindow(tvDateShow, 0);
                break;
            case R.id.tv_time_show:
                popupWindow(tvDateShow, 1);
                break;
            case R.id.tv_pup_submit:
                if (popupWindow != null && popupWindow.isShowing()) {

                    if (state == 0) {
                        // DatePicker months are 0-based, hence the +1. The values are written
                        // without zero padding in the format that sendToServer parses.
                        tvDateShow.setText(datePicker.getYear() + "年" + (datePicker.getMonth() + 1) + "月" + datePicker.getDayOfMonth() + "日");
                    } else {
                        tvTimeShow.setText(timePicker.getCurrentHour() + "时" + timePicker.getCurrentMinute() + "分");
                    }

                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_pup_cancel:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;

            case R.id.iv_cridence://显示大图

                // Wraps the pay image URL as a single real network photo so the shared viewer can
                // open it full size.
                String url = (String) ivCridence.getTag();
                List<PhotoEntity> list = new ArrayList<>();
                PhotoEntity photoEntity = new PhotoEntity();
                photoEntity.setIsReal("YES");
                photoEntity.setNetUrl(url);
                list.add(photoEntity);
                pictureViewerUtils.showPv(0, list, ivCridence);

                break;

        }

    }

    @Override
    protected void onDestroy() {
        // Frees the last decoded voucher preview.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns early, so any earlier voucher and savePath stay as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri mUri = data.getData();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With bounds-only decoding off, this first decode loads the whole bitmap and also fills
        // outWidth and outHeight, which the scaling below uses.
        options.inJustDecodeBounds = false;
        path = getFilePath(mUri);
        bitmap = BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // The target is 280dp in pixels. At density 3 that is 840px, so a 4000x3000 image gets be
        // = 4000 / 840 = 4.
        float hh = DiPUtils.dip2px(this, 280.0f);
        float ww = DiPUtils.dip2px(this, 280.0f);
        //缩放比。由于是固定比例缩放。只用高或者宽其中一个数据进行计算即可
        int be = 1;
        // A square image takes neither branch and keeps be = 1.
        if (width > height && width > ww){
            //如果宽度大的话根据宽度固定大小缩放
            be = (int) (options.outWidth / ww);
        } else if (width < height && height > hh) {
            //如果高度高的话根据高度固定大小缩放
            be = (int) (options.outHeight / hh);
        }

        // Guards against a zero sample size when the division rounds down.
        if (be <= 0) be = 1;
        options.inSampleSize = be;
        options.inJustDecodeBounds = false;
        // Decodes again, now downsampled by inSampleSize.
        bitmap = BitmapFactory.decodeFile(path, options);

        // The compressed copy is what gets saved and uploaded. The preview below shows the
        // downsampled bitmap.
        Bitmap compressImage = compressImage(bitmap);
        // Makes sure the paycert cache folder exists before the bitmap is saved into it.
        SdcardTool.checkCacheDirectory(extDir + "/mall/paycert/");
        savePath = BitmapUtils.saveBitmap(compressImage, extDir + "/mall/paycert");
        ivUpload.setImageBitmap(bitmap);
    }



    /**
     * A file: Uri already carries the path. Any other scheme is looked up through the MediaStore
     * DATA column, and the cursor is closed in finally even if the lookup throws.
     */
    public String getFilePath(Uri mUri) {
        String filePath = "";
        String scheme = mUri.getScheme();
        if (scheme.equals("file")) {
            filePath = mUri.getPath();
            return filePath;
        }
        Cursor cursor = getContentResolver().query(mUri, new String[]{MediaStore.Images.Media.DATA}, null, null,
                null);
        try {
            cursor.moveToFirst();
            filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        } finally {
            cursor.close();
        }
        return filePath;
    }

    /**
     * Dismisses any open picker and builds a fresh focusable popup around the shared popupView,
     * showing only the picker for the given state. The background drawable lets a focusable
     * PopupWindow close on an outside touch or Back.
     */
    public void popupWindow(View v, int state) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (state == 0) {
            timePicker.setVisibility(View.GONE);
            datePicker.setVisibility(View.VISIBLE);
        } else {
            timePicker.setVisibility(View.VISIBLE);
            datePicker.setVisibility(View.GONE);
        }
        // Must be set before the popup is shown, because the submit button reads it to decide
        // which field to fill.
        this.state = state;
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        int[] ints = new int[2];
        v.getLocationInWindow(ints);
        // Passes 0.80f to dim the activity window behind the popup.
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.80f);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 压缩图片
     */
    public Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法
        int options = 100;

        // After the first write at quality 100, each pass writes at the current quality and then
        // lowers it by 10: 100, 90, …, 0. The loop stops once the output is at most 2000 KB, or
        // after the pass at quality 0.
        while (baos.toByteArray().length / 1024 > 2000 && options >= 0) { //循环判断如果压缩后图片是否大于2M,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cridence:
                String url = (String) ivCridence.getTag();
                if (url != null) {
                    QRCodeTools.recognitionQR(ConfirmOrderActivity.this, payableWay, url);
                } else {
                    ToastTools.show(ConfirmOrderActivity.this, "还没有二维码哦");
                }
                break;
            default:
                break;
        }
        // Returning true consumes the long press, so the tap handler for the full-size view does
        // not also fire.
        return true;
    }

    /**
     * Response type for the payFinish request. onReceiveMsg reads only getState and getStateInfo,
     * which come from MallBaseData.
     */
    class PayFinishEntity extends MallBaseData{

        private ResInfo resInfo;

        public ResInfo getResInfo() {
            return resInfo;
        }

        public void setResInfo(ResInfo resInfo) {
            this.resInfo = resInfo;
        }

        public class ResInfo{

            private String message;//返回的消息
            private String msg;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }

    }

    class TextWatch implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Enables submit only when the account name is non-empty and the date and time texts no
         * longer equal "选择日期" and "选择时间".
         */
        @Override
        public void afterTextChanged(Editable s) {

            String name = edPayName.getText().toString();
            String date = tvDateShow.getText().toString();
            String time = tvTimeShow.getText().toString();

            if(!"".equals(name) && !"选择日期".equals(date) && !"选择时间".equals(time)){

                tvPayDone.setBackgroundResource(R.drawable.deepred_background);
                tvPayDone.setClickable(true);

            }else{
                tvPayDone.setBackgroundResource(R.drawable.background_radius_red_pale);
                tvPayDone.setClickable(false);
            }



        }
    }
}
