/*
 * Collects a remittance record (payer name, phone, amount, payment way, time, remark and a photo
 * of the receipt) and posts it to the server. A four-slot boolean array gates the submit button,
 * and btnEnabled recomputes the button after every change to any slot. The receipt photo goes
 * through a popup, then the camera or gallery result, then compression, then a multipart upload;
 * the server's path for the image is stored and shown through a handler message. Submit checks the
 * phone and amount first, then doRemittance posts every field as a map. A success dialog's
 * dismissal finishes the activity.
 */
package com.belviro.android.news.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.hmt.util.SendPictureUtils;
import com.belviro.android.mall.utils.RegexValidateUtil;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.RemittanceEntity;
import com.belviro.android.news.entity.RenittanceImgEntity;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.news.util.DecimalDigitsInputFilter;
import com.belviro.android.news.view.RteDialog;
import com.belviro.android.news.view.TypeDialog;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.widget.ScrollEditText;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Implements the compression callbacks, the network result callbacks, the date picker callback,
 * and one text watcher shared by the name, phone and money fields.
 */
public class RemittanceActivity extends AppCompatActivity implements SendPictureUtils.CompressPicListener, JsonInterface, OnDateSetListener, TextWatcher {

    @BindView(R.id.iv_back_cloud)
    ImageView ivBackCloud;
    @BindView(R.id.tv_title_cloud)
    TextView tvTitleCloud;
    @BindView(R.id.tv_name_rte)
    TextView tvNameRte;
    @BindView(R.id.ev_money_rte)
    EditText evMoneyRte;
    @BindView(R.id.tv_type_rte)
    TextView tvTypeRte;
    @BindView(R.id.iv_delete_rte)
    ImageView ivDeleteRte;
    @BindView(R.id.tv_time_rte)
    TextView tvTimeRte;
    @BindView(R.id.tv_remark)
    ScrollEditText tvRemark;
    @BindView(R.id.btn_submit_rte)
    Button btnSubmitRte;
    @BindView(R.id.ev_name_rte)
    EditText evNameRte;
    @BindView(R.id.ev_phone_rte)
    EditText evPhoneRte;
    @BindView(R.id.iv_tickertape_rte)
    ImageView ivTickertapeRte;
    @BindView(R.id.ll_type_rte)
    LinearLayout llTypeRte;
    @BindView(R.id.ll_time_rte)
    LinearLayout llTimeRte;
    /**
     * Tags the image upload so that onReceiveMsg(Object, int) only treats a result carrying this
     * code as the receipt image.
     */
    private final int REQUEST_ADD = 100;
    /**
     * These request codes are passed in pairs to SelectPicUtils, but onActivityResult only checks
     * CODE_CAMERA_REQUEST and CODE_GALLERY_REQUEST.
     */
    private final int REQUEST_CAMERA = 0;//拍照
    public final int CODE_CAMERA_REQUEST = 1;
    public final int REQUEST_GALLERY = 2;
    public final int CODE_GALLERY_REQUEST = 3;
    /**
     * Only a file name; onActivityResult joins it to a fixed folder on external storage to find
     * the camera output.
     */
    public static final String TMP_PATH = "head_temp.jpg";
    private RteDialog rteDialog;
    TimePickerDialog mDialogMonthDayHourMinute;
    /**
     * Stays 0 until a way is picked; the type dialog sets 1 or 2, and doRemittance sends it as the
     * "way" string, for example "1".
     */
    private int type = 0;
    /**
     * Formatted as year-month-day hour:minute by onDateSet, and null until a time is picked.
     */
    private String time;
    /**
     * Holds the server-side path returned by the upload, not a local file; it is null before a
     * successful upload and after a delete or upload error.
     */
    private String imagePath;
    public SFProgrssDialog sfProgrssDialog;
    /**
     * Slot 0 is the payment way, 1 is name, money and phone all non-empty, 2 is the time and 3 is
     * the uploaded receipt image; submit is enabled only when all four are true.
     */
    private boolean[] isEnabled = new boolean[4];
    private TypeDialog typeDialog;

    /**
     * Created on the main thread, so messages run there; a what-0 message carries "/" plus the
     * server path, which is appended to MyApplication.IAMGE to load the preview.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                String imgPaths = (String) msg.obj;
                ImageLoadUtil.INSTANCE.load(RemittanceActivity.this, MyApplication.IAMGE + imgPaths, ivTickertapeRte);
                ivDeleteRte.setVisibility(View.VISIBLE);
                isEnabled[3] = true;
                btnEnabled();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remittance);
        ButterKnife.bind(this);
        // Starts disabled because every isEnabled slot starts false.
        btnSubmitRte.setEnabled(false);
        typeDialog = new TypeDialog(this);
        rteDialog = new RteDialog(this);
        tvTitleCloud.setText("汇款确认");
        // The name label is filled with the user id only for a logged-in user; otherwise it keeps
        // its layout text.
        if (NewApplication.instance.isLogin()) {
            tvNameRte.setText(NewApplication.instance.getHmtUser().getUserid());
        }
        //初始化dialog
        mDialogMonthDayHourMinute = new TimePickerDialog.Builder()
                .setThemeColor(getResources().getColor(R.color.mycenter_color))
                .setTitleStringId("")
                .setType(Type.MONTH_DAY_HOUR_MIN)
                .setCallBack(this)
                .build();

        // Both choices set the way code, show its label in the normal text color, mark slot 0 and
        // close the dialog.
        typeDialog.setTypeLisner(new TypeDialog.TypeLisner() {
            @Override
            public void Bank() {
                type = 1;
                tvTypeRte.setTextColor(getResources().getColor(R.color.text_color));
                tvTypeRte.setText("银行");
                isEnabled[0] = true;
                btnEnabled();
                typeDialog.dismiss();
            }

            @Override
            public void Alpay() {
                type = 2;
                tvTypeRte.setTextColor(getResources().getColor(R.color.text_color));
                tvTypeRte.setText("支付宝");
                isEnabled[0] = true;
                btnEnabled();
                typeDialog.dismiss();
            }
        });

        // Dismissing the success dialog also closes this screen, so a confirmed remittance cannot
        // be sent twice from it.
        rteDialog.setRetLisner(new RteDialog.RetLisner() {
            @Override
            public void retDismis() {
                rteDialog.dismiss();
                finish();
            }
        });

        // One watcher serves all three fields; afterTextChanged rechecks all of them together
        // rather than only the field that changed.
        evNameRte.addTextChangedListener(this);
        evPhoneRte.addTextChangedListener(this);
        evMoneyRte.addTextChangedListener(this);
        evMoneyRte.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

    }

    @OnClick({R.id.ll_type_rte, R.id.ll_time_rte, R.id.iv_delete_rte, R.id.btn_submit_rte, R.id.iv_tickertape_rte, R.id.iv_back_cloud})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type_rte:
                typeDialog.show();
                break;
            case R.id.ll_time_rte:
                mDialogMonthDayHourMinute.show(getSupportFragmentManager(), "month_day_hour_minute");
                break;
            // Undoes an upload locally: the placeholder returns, the server path is dropped and
            // slot 3 is cleared, which disables submit.
            case R.id.iv_delete_rte:
                ivTickertapeRte.setImageResource(R.mipmap.remittance_plus);
                imagePath = null;
                isEnabled[3] = false;
                btnEnabled();
                ivDeleteRte.setVisibility(View.GONE);
                break;
            // A phone passes if it is either a mobile number or a landline; the amount must then
            // be at least 0.01, so "0.005" parses to 0.005 and gets the minimum-amount toast
            // instead of a request.
            case R.id.btn_submit_rte:
                String phone = evPhoneRte.getText().toString();
                double money = Double.parseDouble(evMoneyRte.getText().toString().trim());
                if (isPhone(phone) || isZuoji(phone)) {
                    if (money>=0.01) {
                        doRemittance();
                    } else {
                        ToastTools.show(this, "输入的金额最少为0.01元");
                        return;
                    }
                } else {
                    ToastTools.show(this, "对不起，您输入的手机号或电话号码有误！");
                    return;
                }
                break;
            case R.id.iv_tickertape_rte:
                changeHeadPicPop();
                break;
            case R.id.iv_back_cloud:
                finish();
                break;
            default:
                break;
        }
    }


    //选择图片的popwindow
    private PopupWindow popupWindow;

    /**
     * Builds the picker popup; each of the three options dismisses it, and camera or gallery also
     * starts the matching picker.
     */
    private void changeHeadPicPop() {
        View layout = LayoutInflater.from(this).inflate(R.layout.headpic_pop_layout, null);
        TextView camera = (TextView) layout.findViewById(R.id.camera);
        TextView localGallery = (TextView) layout.findViewById(R.id.localGallery);
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPicUtils.openCamera(RemittanceActivity.this, REQUEST_CAMERA, CODE_CAMERA_REQUEST, TMP_PATH);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        localGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPicUtils.selectPicLocal(RemittanceActivity.this, REQUEST_GALLERY, CODE_GALLERY_REQUEST);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        showPop(layout);
    }

    /**
     * A new PopupWindow is made on every call and replaces the field; the background drawable lets
     * taps outside close it, and the window is dimmed to 0.6 while it shows.
     */
    private void showPop(View layout) {
        popupWindow = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // 点击外面的控件也可以使得PopUpWindow dimiss
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.6f);
        // 获得焦点
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the back button only to get a window token; gravity places it at the bottom
        // of the screen.
        popupWindow.showAtLocation(ivBackCloud, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Both branches end in compressAndLoad; the local imagePath in the camera branch is a file
     * path and shadows the field, which holds only the server path.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {
            if (SdcardTool.sdCardMounted()) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Rebuilds the same file path the camera was told to write, from TMP_PATH, so the
                // result Intent is not read here.
                String imagePath = Environment.getExternalStorageDirectory() + "/.hongmeng/" + TMP_PATH;
                compressAndLoad(imagePath);
            } else {
                Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == CODE_GALLERY_REQUEST && resultCode == RESULT_OK) {
            // Only the first selected path is used, even if the picker returned several.
            List<String> results = Matisse.obtainPathResult(data);
            if (results != null && results.size() != 0) {
                Log.e("相册", results.get(0));
                //一定需要压缩并加载
                compressAndLoad(results.get(0));
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            }
        }
    }

    /**
     * 图片压缩并加载
     *
     * @param imagePath
     */
    private void compressAndLoad(String imagePath) {
        // An empty path shows a toast and returns before any progress dialog is created.
        if (imagePath.isEmpty() || "".equals(imagePath)) {
            ToastTools.show(this, "图片获取失败");
            return;
        }
        // A fresh progress dialog is shown per image; compressFail, compressError, onReceiveMsg
        // and onError each hide it.
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("正在上传....");
        Log.e("time:", "压缩开始时间：" + new SimpleDateFormat("HH:mm:ss").format(new Date().getTime()));
        SendPictureUtils.compressBitmap(imagePath, this);
    }


    public String getFilePath(Uri mUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(this, mUri)) {
            String wholeID = DocumentsContract.getDocumentId(mUri);
            // 使用':'分割
            String id = wholeID.split(":")[1];
            String[] projections = {MediaStore.Images.Media.DATA};
            String selection = MediaStore.Images.Media._ID + "=?";
            String selectionArgs[] = {id};
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, selection, selectionArgs, null);
            int columnIndex = cursor.getColumnIndex(projections[0]);
            String picturePath = "";
            if (cursor.moveToFirst()) {
                picturePath = cursor.getString(columnIndex);
            }
            cursor.close();
            return picturePath;
        } else {
            String[] projections = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(mUri, projections, null, null, null);
            int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(index);
            cursor.close();
            return path;
        }
    }

    @Override
    public void compressSuccess(String imaPath) {
        loadIma(imaPath);
    }

    @Override
    public void compressFail() {
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            sfProgrssDialog.hideCustomProgressDialog();
        }
    }

    @Override
    public void compressError() {
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            sfProgrssDialog.hideCustomProgressDialog();
        }
    }

    /**
     * 上传汇款凭证图片
     */
    private void loadIma(String imaPath) {
        // Sends the file as the multipart field "tickertape" with a timeout of 10 * 60 * 1000 =
        // 600000 ms; the reply is parsed as RenittanceImgEntity and returns through
        // onReceiveMsg(Object, int) or onError.
        String url = MyApplication.MY_SCAN + "/financeRemittance/imageUpload";
        RequestParams params = new RequestParams(url);
        params.setConnectTimeout(10 * 60 * 1000);
        params.setMultipart(true);
        params.addBodyParameter("tickertape", new File(imaPath));

        PostEntity postEntity = new PostEntity(this, REQUEST_ADD, RenittanceImgEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void onReceiveMsg(List<?> t) {

    }

    @Override
    public void onReceiveMsg(Object t, int what) {
        // The dialog is hidden before the state check, so a reply with a non-zero state just ends
        // the progress without changing the image.
        if (sfProgrssDialog != null) {
            if (sfProgrssDialog.isShowing()) {
                sfProgrssDialog.hideCustomProgressDialog();
            }
        }
        RenittanceImgEntity imgEntity = (RenittanceImgEntity) t;
        // On state 0 the server path is stored and posted with a leading slash, so "x/y.jpg"
        // becomes "/x/y.jpg" and the preview URL is MyApplication.IAMGE + "/x/y.jpg".
        if (imgEntity.getState() == 0 && what == REQUEST_ADD) {
            imagePath = imgEntity.getImagePath();
            Message message = Message.obtain();
            message.what = 0;
            message.obj = "/" + imagePath;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onReceiveMsg(List<?> t, int what) {

    }

    @Override
    public void onError(Throwable ex, int what) {

    }

    @Override
    public void onError(Throwable ex) {
        if (sfProgrssDialog != null) {
            if (sfProgrssDialog.isShowing()) {
                sfProgrssDialog.hideCustomProgressDialog();
            }
        }

        ivTickertapeRte.setImageResource(R.mipmap.remittance_plus);
        ivDeleteRte.setVisibility(View.GONE);
        imagePath = null;
        isEnabled[3] = false;
        btnEnabled();

        ToastTools.show(this, "上传失败");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }

    //上传接口
    private void doRemittance() {
        // The map is sent as built; by the time submit is enabled, way, date and imagePath have
        // been set by the dialogs and the upload.
        Map map = new HashMap();
        map.put("name", evNameRte.getText().toString());
        map.put("way", "" + type);
        map.put("money", evMoneyRte.getText().toString().trim());
        map.put("telephone", evPhoneRte.getText().toString().trim());
        map.put("date", time);
        map.put("imagePath", imagePath);
        map.put("note", tvRemark.getText().toString());

        // State 0 shows the success dialog, which finishes the activity when dismissed; any other
        // state shows the server's stateInfo text, and a transport failure shows a short toast.
        HttpManager.getInstance().post(MyApplication.MY_SCAN + "/financeRemittance/remit", map, new BaseCallBack<RemittanceEntity>() {
            @Override
            public void onFailure(int errorCode, Exception e) {
                ToastTools.show(RemittanceActivity.this, "网络");
            }

            @Override
            public void onSuccess(RemittanceEntity response) {
                if (response.getState() == 0) {
                    rteDialog.show();
                } else {
                    ToastTools.show(RemittanceActivity.this, response.getStateInfo());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending preview message so it cannot run against a destroyed activity's views.
        handler.removeMessages(0);
    }

    /**
     * 选择时间回调
     *
     * @param timePickerView
     * @param millseconds
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked milliseconds are formatted once, and the same string is both shown and sent
        // as "date"; picking again overwrites it.
        Date date = new Date(millseconds);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        time = sdf.format(date);
        tvTimeRte.setTextColor(getResources().getColor(R.color.text_color));
        tvTimeRte.setText(time);
        isEnabled[2] = true;
        btnEnabled();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        // length counts every character, so a field holding only spaces still counts as filled for
        // this check.
        if (evNameRte.length() > 0 && evMoneyRte.length() > 0 && evPhoneRte.length() > 0) {
            isEnabled[1] = true;
            btnEnabled();
        } else {
            isEnabled[1] = false;
            btnEnabled();
        }
    }

    /**
     * The first false slot disables the button with the grey background and returns; only when all
     * four are true is it enabled with the blue background.
     */
    private void btnEnabled() {
        for (int i = 0; i < isEnabled.length; i++) {
            if (!isEnabled[i]) {
                btnSubmitRte.setEnabled(false);
                btnSubmitRte.setBackground(getResources().getDrawable(R.drawable.rte_no_btn));
                return;
            }
        }

        btnSubmitRte.setEnabled(true);
        btnSubmitRte.setBackground(getResources().getDrawable(R.drawable.light_blue_background));
    }

    // 手机号码验证
    public boolean isPhone(String str) {
        // Delegates mobile-number checks to RegexValidateUtil; landlines are left to isZuoji.
        boolean b = RegexValidateUtil.checkMobileNumber(str);
        return b;
    }

    // 座机号码验证
    public boolean isZuoji(String str) {
        // Allows an optional prefix "(dd)", "(ddd)" or "ddd-", an optional area code "(0dd)",
        // "(0ddd)", "0dd-" or "0ddd-", then 7 or 8 digits starting 1–9 and an optional "-" plus
        // 1–4 digits; "010-12345678" matches, while "01012345678" fails because without the dash
        // the number would have to start with 1–9.
        Pattern p = Pattern.compile("^((\\(\\d{2,3}\\))|(\\d{3}\\-))?(\\(0\\d{2,3}\\)|0\\d{2,3}-)?[1-9]\\d{6,7}(\\-\\d{1,4})?$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

}
