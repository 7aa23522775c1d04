/*
 * Shows guidance for a gateway or camera that is offline: the title says the camera is not online,
 * two hint lines get a coloured keyword, and tapping the second hint opens the automatic Wi-Fi
 * network configuration screen. The EzBaseActivity overrides supply the layout, the view setup and
 * an empty data step. Views arrive through the @BindView fields filled by
 * GatewayOutlineActivity_ViewBinding.
 */
package com.belviro.android.sensor.view;

import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.ezsdk.EzBaseActivity;
import com.belviro.android.sensor.SpanUtils;
import com.belviro.android.sensor.view.wificonfig.AutoWifiNetConfigActivity;

public class GatewayOutlineActivity extends EzBaseActivity{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.hint1)
    TextView hint1;
    @BindView(R.id.hint2)
    TextView hint2;
    @BindView(R.id.hint3)
    TextView hint3;
    @BindView(R.id.hint4)
    TextView hint4;

    @Override
    public void initViews() {
        coloredKeywd();
        textTopTitle.setText(R.string.camera_not_online);
    }

    /**
     * Rebuilds the text of hint2 and hint4 from their current layout text, colouring the keyword
     * from color_hint1 or color_hint2 with ez_title_color_exp, each with a listener that toasts
     * that keyword.
     */
    private void coloredKeywd() {
        SpannableString hint4Span = null;
        SpannableString hint2Span = null;
        try {
            hint2Span = SpanUtils.getKeyWordSpan(getResources().getColor(R.color.ez_title_color_exp), hint2.getText().toString().trim(), getString(R.string.color_hint1), true, new SpanUtils.SpanClickListener() {
                @Override
                public void onSpanClick(Object object) {
                    Toast.makeText(GatewayOutlineActivity.this, getString(R.string.color_hint1), Toast.LENGTH_SHORT).show();
                }
            }, false);
            hint4Span = SpanUtils.getKeyWordSpan(getResources().getColor(R.color.ez_title_color_exp), hint4.getText().toString().trim(), getString(R.string.color_hint2), true, new SpanUtils.SpanClickListener() {
                @Override
                public void onSpanClick(Object object) {
                    Toast.makeText(GatewayOutlineActivity.this, getString(R.string.color_hint2), Toast.LENGTH_SHORT).show();
                }
            }, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hint2.setText(hint2Span);
        // Paint.setFlags replaces the whole flag set, which also clears anti-aliasing, so
        // anti-aliasing is switched back on in the next statement.
        hint4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        hint4.getPaint().setAntiAlias(true);
        hint4.setText(hint4Span);

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain every @BindView id above, or the binding constructor throws.
        return R.layout.activity_gateway_outline;
    }

    /**
     * Clicks arrive through the generated binding; any other id falls through the switch and is
     * ignored.
     */
    @OnClick({R.id.iv_back, R.id.hint2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.hint2:
                //配置wifi
                Intent intent = new Intent(this,AutoWifiNetConfigActivity.class);
                startActivity(intent);
                break;
        }
    }
}
