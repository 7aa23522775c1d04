/*
 * Shows one dialog in one of two layouts. showNoServiceprovider reveals a tip and a dismiss
 * button, while showOpen fills in a name and phone and reveals the contact section and a close
 * icon. Both begin from sections hidden by dismiss, which sets every optional section back to GONE
 * so the next show starts clean. Clicks arrive through onViewClicked, where the call and contact
 * actions use the phone and userId stored by the last showOpen.
 */
package com.belviro.android.news.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.mall.persenter.ShopPersenter;
import com.belviro.android.mall.utils.ContactSellerUtils;

public class OpenTerminalDialog extends Dialog {

    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.tv_dialog_no_tip)
    TextView tvDialogNoTip;
    @BindView(R.id.tv_dialog_no_know)
    TextView tvDialogNoKnow;
    @BindView(R.id.tv_dialog_name)
    TextView tvDialogName;
    @BindView(R.id.ll_dialog_name)
    LinearLayout llDialogName;
    @BindView(R.id.tv_dialog_phone)
    TextView tvDialogPhone;
    @BindView(R.id.ll_dialog_phone)
    LinearLayout llDialogPhone;
    @BindView(R.id.tv_dialog_call)

    TextView tvDialogCall;
    @BindView(R.id.tv_dialog_cloud)
    TextView tvDialogCloud;
    @BindView(R.id.ll_dialog_open)
    LinearLayout llDialogOpen;
    @BindView(R.id.ll_dialog_content)
    RelativeLayout llDialogContent;
    @BindView(R.id.iv_dialog_delete)
    ImageView ivDialogDelete;
    private Context context;
    /**
     * Set only by showOpen and kept after dismiss; both are null until showOpen has run.
     */
    private String phone, userId;

    public OpenTerminalDialog(Context context) {
        // setContentView must run before ButterKnife.bind, because binding looks up views in the
        // window's decor view.
        super(context, R.style.dialog_oa);
        setContentView(R.layout.dialog_terminal_layout);
        ButterKnife.bind(this);
        this.context = context;
    }

    @OnClick({R.id.tv_dialog_no_know, R.id.tv_dialog_call, R.id.tv_dialog_cloud, R.id.iv_dialog_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_no_know:
                dismiss();
                break;
            case R.id.tv_dialog_call:
                // With no number from a prior showOpen, the click is ignored.
                if(phone == null){
                    return;
                }
                ShopPersenter.callPhone(context, phone);
                break;
            case R.id.tv_dialog_cloud:
                ContactSellerUtils.contactServer(userId);
                break;
            case R.id.iv_dialog_delete:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void showNoServiceprovider() {
        tvDialogTitle.setText(context.getResources().getString(R.string.tv_terminal_no_service_provider));
        tvDialogNoTip.setVisibility(View.VISIBLE);
        tvDialogNoKnow.setVisibility(View.VISIBLE);
        show();
    }

    public void showOpen(String phone, String userId, String name) {
        this.phone = phone;
        this.userId = userId;
        tvDialogTitle.setText(context.getResources().getString(R.string.tv_terminal_no_open));
        tvDialogName.setText(name);
        llDialogName.setVisibility(View.VISIBLE);
        tvDialogPhone.setText(phone);
        llDialogPhone.setVisibility(View.VISIBLE);
        llDialogOpen.setVisibility(View.VISIBLE);
        ivDialogDelete.setVisibility(View.VISIBLE);
        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Each optional section is hidden after the window closes. The title is left as is, since
        // each show method sets it.
        tvDialogNoTip.setVisibility(View.GONE);
        tvDialogNoKnow.setVisibility(View.GONE);
        llDialogName.setVisibility(View.GONE);
        llDialogPhone.setVisibility(View.GONE);
        llDialogOpen.setVisibility(View.GONE);
        ivDialogDelete.setVisibility(View.GONE);
    }

}
