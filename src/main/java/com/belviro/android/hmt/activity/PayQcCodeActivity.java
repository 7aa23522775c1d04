/*
 * Shows the signed-in user's payment QR code at full screen brightness, and lets the user attach
 * an amount, clear it again, or save a rendered image of the code. Each code is codePath followed
 * by Base64 of a JSON payload built in updateQcCode, and every change of amount calls that method
 * again to redraw ivPayCode. The amount lives only in isHasMoney and in the text of tvQcMoney. It
 * is set from SetPayQcMoneyActivity's result and is not kept across restarts. Saving goes through
 * saveBitmap, which asks for storage permission first and runs itself again from
 * onPermissionsGranted.
 */
package com.belviro.android.hmt.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.hmt.entity.CodeEntity;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.ScreenManager;
import com.belviro.android.hmt.view.ConfigToShowPop;
import com.belviro.android.mall.utils.ToastTools;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

//二维码 是否填写金额 状态不保存
public class PayQcCodeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_qc_money)
    TextView tvQcMoney;
    @BindView(R.id.ll_qc_money)
    LinearLayout llQcMoney;
    @BindView(R.id.iv_pay_code)
    ImageView ivPayCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_set_money)
    TextView tvSetMoney;
    @BindView(R.id.tv_save_img)
    TextView tvSaveImg;
    /**
     * True while an amount is attached. It decides what the set-money button does and whether the
     * saved image shows the amount row.
     */
    private boolean isHasMoney = false;
    /**
     * Prefix of every encoded QR string; the Base64 payload is appended right after the trailing
     * slash.
     */
    String codePath = MyApplication.HMT_HOST + "/hmQRCodePay/";
    /**
     * Side length of the square QR bitmap in dp, converted to pixels by DiPUtils before rendering.
     */
    int imgWidth = 180;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_qc_code);
        ButterKnife.bind(this);
        // ButterKnife.bind must come before init, because init reads the bound ivPayCode.
        mContext = this;
        init();
    }

    private void init() {
        // Starts with the name-only code, since an amount of 0 takes the no-amount branch of
        // updateQcCode.
        ivPayCode.setImageBitmap(updateQcCode(0));
        ivPayCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The popup is built on the first long press and kept. Later presses only call
                // show() on the kept instance.
                if (null == configToShowPop) {
                    configToShowPop = new ConfigToShowPop.Builder(PayQcCodeActivity.this)
                            .setBaseOnView(ivPayCode).setGravity(Gravity.BOTTOM).setPopView(getBottomView()).setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setHeight(DiPUtils.dip2px(mContext, 160)).build();
                } else {
                    configToShowPop.show();
                }
                return true;
            }
        });
    }

    /**
     * Created lazily by the long-press listener; the buttons from getBottomView dismiss this same
     * instance.
     */
    private ConfigToShowPop configToShowPop = null;

    @Override
    protected void onResume() {
        //屏幕亮度调到最大
        ScreenManager.setActivityBrightness(1, this);
        super.onResume();
    }

    /**
     * Any money above 0 gives a CodeEntity of user id, amount and the current time in
     * milliseconds, so two calls with 12.5 a moment apart give different strings. An amount of 0
     * or less gives a CodeNameEntity holding only the user id. The JSON is Base64-encoded and
     * appended to codePath before the QR image is drawn.
     */
    private Bitmap updateQcCode(double money) {
        Gson gson = new Gson();
        String qRCodePayJson = null;
        if (money > 0) {
            CodeEntity codeEntity = new CodeEntity(NewApplication.instance.getHmtUser().getUserid(), money, System.currentTimeMillis());
            qRCodePayJson = gson.toJson(codeEntity);
        } else {
            CodeEntity.CodeNameEntity codeNameEntity = new CodeEntity.CodeNameEntity(NewApplication.instance.getHmtUser().getUserid());
            qRCodePayJson = gson.toJson(codeNameEntity);
        }
        String codeInfo = Base64.encodeToString(qRCodePayJson.getBytes(), Base64.DEFAULT);
        Bitmap qRImage = QRCodeTools.createQRImage(codePath + codeInfo, DiPUtils.dip2px(mContext, imgWidth),
                DiPUtils.dip2px(mContext, imgWidth));
        return qRImage;
    }

    @Override
    @OnClick({R.id.tv_set_money, R.id.tv_save_img, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_set_money:
                // The button toggles. With no amount it opens the amount screen with request code
                // 0. With an amount it resets the label, hides the amount row, writes "0" back and
                // redraws the name-only code.
                if (!isHasMoney) {
                    //金额输入界面输入金额
                    Intent intent = new Intent(mContext, SetPayQcMoneyActivity.class);
                    startActivityForResult(intent, 0);
                } else {
                    tvSetMoney.setText("设置金额");
                    isHasMoney = false;
                    llQcMoney.setVisibility(View.GONE);
                    tvQcMoney.setText("0");
                    ivPayCode.setImageBitmap(updateQcCode(0));
                }
                break;
            case R.id.tv_save_img:
                ToastTools.show(mContext, "正在保存...");
                saveBitmap();
                break;
        }
    }

    /**
     * Renders an off-screen copy of the code for saving from a separately inflated layout, whose
     * local views shadow the bound fields of the same names. The amount is read from the on-screen
     * tvQcMoney before those locals are declared. The QR code is built again, so with an amount
     * the saved code carries a later timestamp than the one shown.
     */
    private Bitmap getSaveImg() {
        double money = 0;
        String qcMoneyStr = tvQcMoney.getText().toString();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_img_qc_save, null);
        LinearLayout llQcMoney = inflate.findViewById(R.id.ll_qc_money);
        TextView tvQcMoney = inflate.findViewById(R.id.tv_qc_money);
        TextView tvName = inflate.findViewById(R.id.tv_user_name);
        ImageView ivCode = inflate.findViewById(R.id.iv_pay_code);
        if (isHasMoney) {
            llQcMoney.setVisibility(View.VISIBLE);
            tvQcMoney.setText(qcMoneyStr);
            // Only reached when isHasMoney is true, where tvQcMoney holds the string returned by
            // the amount screen. That string must parse as a double.
            money = Double.parseDouble(qcMoneyStr);
        } else {
            llQcMoney.setVisibility(View.GONE);
        }
        ivCode.setImageBitmap(updateQcCode(money));
        tvName.setText(NewApplication.instance.getHmtUser().getNickname());
        Bitmap bitmap = BitmapUtils.loadBitmapFromView(inflate, this);
        return bitmap;
    }

    private void saveBitmap() {
        // Without the permission, the request is started and the save stops here;
        // onPermissionsGranted calls saveBitmap again once the user allows it.
        if (!EasyPermissions.hasPermissions(mContext, WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, "保存图片需要开启权限", 0, WRITE_EXTERNAL_STORAGE);
            return;
        }
        Bitmap bitmap = getSaveImg();
        // Writes the rendered image into the hongmeng folder at the external storage root.
        BitmapUtils.saveBitmapNoCompress(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/hongmeng", mContext);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        saveBitmap();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastTools.show(mContext, "不开启权限将无法保存图片！");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches the amount-screen launch. That screen must return result code 1
        // and a "money" extra for the amount to be applied.
        if (requestCode == 0 && resultCode == 1) {
            if (data != null) {
                String money = data.getStringExtra("money");
                isHasMoney = true;
                llQcMoney.setVisibility(View.VISIBLE);
                tvQcMoney.setText(money);
                ivPayCode.setImageBitmap(updateQcCode(Double.parseDouble(money)));
                tvSetMoney.setText("清除金额");
            }
        }
    }

    /**
     * Builds the long-press popup content. Both buttons dismiss the popup, and save also runs the
     * same permission-checked save as the save button.
     */
    private View getBottomView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_pay_code_sace, null);
        TextView save = inflate.findViewById(R.id.tv_pop_save);
        TextView cancel = inflate.findViewById(R.id.tv_pop_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                configToShowPop.hindPopView();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                configToShowPop.hindPopView();
                saveBitmap();
            }
        });

        return inflate;
    }
}
