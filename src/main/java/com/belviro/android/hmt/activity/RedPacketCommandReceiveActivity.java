/*
 * Screen for claiming a password red packet. It reads a PasswordRedPackets from the intent, shows
 * its password in quotes, and enables the claim button only while the input field has text. A tap
 * on the button shows a loading popup and passes a RedPackets (only id and password type set) with
 * the typed text to CallUtils.sendClient. The public receiveSuccess and receiveFail then hide the
 * popup on the UI thread: success finishes the screen, and failure shows a toast chosen by the
 * result. The detail row opens RedPacketReceiveActivity.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.enums.EnumPacketsType;
import com.belviro.enums.EnumRedPacektsResult;
import com.belviro.hmt.domain.PasswordRedPackets;
import com.belviro.hmt.domain.RedPackets;

public class RedPacketCommandReceiveActivity extends BaseActivity{

    /**
     * Kept for the intent in jumpToDetail, the request in receivePacket and the toasts in
     * receiveFail.
     */
    private Context mContext;
    /**
     * Static handle that lets code outside this screen reach it to deliver the claim result. It is
     * cleared before finishing, on the back key, a tap on the left header or a successful claim.
     */
    public static RedPacketCommandReceiveActivity redPacketCommandReceiveActivity;
    /**
     * Set once in initView from the intent; its id is reused by both jumpToDetail and
     * receivePacket.
     */
    private PasswordRedPackets passwordRedPackets;

    @BindView(R.id.ll_red_show_left)
    LinearLayout llRedShowLeft;
    @BindView(R.id.tv_red_tittle)
    TextView tvRedTittle;
    @BindView(R.id.iv_red_head)
    ImageView ivRedHead;
    @BindView(R.id.activity_open_red_packet)
    LinearLayout activityOpenRedPacket;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.btn_command)
    Button btnCommand;
    @BindView(R.id.ll_input_command)
    LinearLayout llInputCommand;
    @BindView(R.id.ll_packet_detail)
    LinearLayout llPacketDetail;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_command_receive);
        // Must follow setContentView and precede initView, which uses the bound views at once.
        ButterKnife.bind(this);
        mContext = this;
        redPacketCommandReceiveActivity = RedPacketCommandReceiveActivity.this;
        initView();
    }

    private void initView(){
        tvRedTittle.setText("口令红包");
        ivRedHead.setImageResource(R.mipmap.img_money_circle);
        // Precondition: the caller must put a PasswordRedPackets under "passwordRedPackets"; if it
        // is absent, the next line throws NullPointerException.
        passwordRedPackets = (PasswordRedPackets) getIntent().getSerializableExtra("passwordRedPackets");
        // The detail row appears only when the logged-in user's id equals the packet's username
        // field.
        if(NewApplication.instance.getHmtUser().getUserid().equals(passwordRedPackets.getUsername())){
            llPacketDetail.setVisibility(View.VISIBLE);
        } else {
            llPacketDetail.setVisibility(View.GONE);
        }
        tvPassword.setText("\"" + passwordRedPackets.getPassword() + "\"");
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even a single space, enables the button; clearing the field
                // disables it and swaps back to the inactive background.
                if(s.toString().length() > 0){
                    btnCommand.setEnabled(true);
                    btnCommand.setBackground(getResources().getDrawable(R.drawable.bg_btn_red_packet_ok));
                }else {
                    btnCommand.setEnabled(false);
                    btnCommand.setBackground(getResources().getDrawable(R.drawable.bg_btn_red_packet_none));
                }
            }
        });
        // The watcher is attached first, so setting empty text runs afterTextChanged and leaves
        // the button in its disabled state from the start.
        resetEditText();
    }

    private void resetEditText(){
        etPassword.setText("");
    }

    @Override
    @OnClick({R.id.ll_red_show_left, R.id.ll_packet_detail, R.id.btn_command})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.btn_command:
                // The typed text is sent as-is, without trimming.
                receivePacket(etPassword.getText().toString());
                break;
            case R.id.ll_packet_detail:
                jumpToDetail();
                break;
            case R.id.ll_red_show_left:
                // The static handle is cleared before finishing so it does not point at a closing
                // screen.
                redPacketCommandReceiveActivity = null;
                finish();
                break;
        }
    }

    /**
     * The result extra "SUCCESS" lets RedPacketReceiveActivity parse it with valueOf and keeps its
     * timeout banner hidden there; only id and type are set on the packet it receives.
     */
    private void jumpToDetail(){
        Intent intent = new Intent(mContext, RedPacketReceiveActivity.class);
        RedPackets redDetails = new RedPackets();
        redDetails.setId(passwordRedPackets.getId());
        redDetails.setPackettype(EnumPacketsType.RED_PACKETS_PASSWORD);
        intent.putExtra("result", EnumRedPacektsResult.SUCCESS.name());
        intent.putExtra("redPackets", redDetails);
        startActivity(intent);
    }

    private void receivePacket(String command){
        // The popup stays up until receiveSuccess or receiveFail hides it.
        showLoadingPop("");
        RedPackets passwordRed = new RedPackets();
        passwordRed.setId(passwordRedPackets.getId());
        passwordRed.setPackettype(EnumPacketsType.RED_PACKETS_PASSWORD);
        // The class array and object array are matched by position: RedPackets first, then the
        // command String.
        CallUtils.sendClient("redPacketsAction", "receivePasswordPackets", new Class[]{RedPackets.class, String.class}, new Object[]{passwordRed, command}, mContext);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key clears the handle; every key still goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            redPacketCommandReceiveActivity = null;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts to the UI thread, so it may be called from any thread; hides the popup, clears the
     * handle and closes the screen.
     */
    public void receiveSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hindLoadingPop();
                redPacketCommandReceiveActivity = null;
                finish();
            }
        });
    }

    public void receiveFail(final EnumRedPacektsResult result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hindLoadingPop();
                // PACKETS_HAS_RECEIVED and PACKETS_HAS_OVER each get their own message; any other
                // result, null included, shows the command-error message.
                if (result == EnumRedPacektsResult.PACKETS_HAS_RECEIVED){
                    ToastTools.show(mContext, getString(R.string.red_packet_has_received));
                } else if (result == EnumRedPacektsResult.PACKETS_HAS_OVER){
                    ToastTools.show(mContext, getString(R.string.red_packet_none));
                } else {
                    ToastTools.show(mContext, getString(R.string.red_command_str_error));
                }
            }
        });
    }
}
