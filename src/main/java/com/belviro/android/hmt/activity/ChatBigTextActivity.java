/*
 * Shows a chat message's text full screen, with emoji rendered by ChatUtils.handleTextEmotion,
 * scrollable and selectable, and closes on a tap or on back. Taps reach onClick through the click
 * listeners that the binding class sets on the text and the root layout. The touch listener here
 * decides whether a lift-off counts as a tap or as the end of a scroll.
 */
package com.belviro.android.hmt.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.helper.SelectableTextHelper;
import com.belviro.android.hmt.util.ChatUtils;

public class ChatBigTextActivity extends BaseActivity {

    /**
     * Touch position at the last ACTION_DOWN, compared against the ACTION_UP position to tell a
     * tap from a drag.
     */
    private float xOld;
    private float yOld;
    private SelectableTextHelper mTextHelper;

    @BindView(R.id.tv_big_text)
    TextView tvBigText;
    @BindView(R.id.activity_chat_big_text)
    RelativeLayout rlAll;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_big_text);
        ButterKnife.bind(this);
        initView();
        mTextHelper = new SelectableTextHelper.Builder(tvBigText).build();
    }

    private void initView() {
        tvBigText = findViewById(R.id.tv_big_text);
        rlAll = findViewById(R.id.activity_chat_big_text);
        // The message comes from the "content" extra of the starting intent and the resulting
        // spans are shown as they are.
        SpannableStringBuilder spannableStringBuilder = ChatUtils.handleTextEmotion(getIntent().getStringExtra("content"), this);
        tvBigText.setText(spannableStringBuilder);
        tvBigText.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvBigText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // False lets the TextView handle the event itself, so ACTION_MOVE keeps scrolling
                // through the movement method and a short ACTION_UP still performs the click.
                boolean result = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    xOld = event.getX();
                    yOld = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    float xNew = event.getX();
                    float yNew = event.getY();
                    // Example: down at (100, 200) and up at (110, 280) gives 10 and 80; 80 exceeds
                    // 50, so the event is consumed and the activity stays open.
                    float xFabs = Math.abs(xOld - xNew);
                    float yFabs = Math.abs(yOld - yNew);
                    // a finger that moved more than 50px was scrolling, so the tap is swallowed
                    if (xFabs > 50 || yFabs > 50) {
                        result = true;
                    }
                }

                return result;
            }
        });
    }

    @Override
    @OnClick({R.id.tv_big_text, R.id.activity_chat_big_text})
    public void onClick(View view) {
        finishThis();
    }

    @Override
    public void onBackPressed() {
        finishThis();
    }

    /**
     * A tap and the back key both route here; the isFinishing check keeps a second call from
     * calling finish again once closing has started.
     */
    private void finishThis() {
        if (!isFinishing()) {
            finish();
        }
    }


}
