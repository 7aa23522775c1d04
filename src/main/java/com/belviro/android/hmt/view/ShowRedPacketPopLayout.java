/*
 * Builds a red-packet pop-up panel by inflating one layout into this RelativeLayout and caching
 * its child views. Callers fill and toggle those views through chained setters, each of which
 * returns this. Clicks are wired only when setClickListener is called, which routes the open
 * image, finish image and detail row to one OnPopClickListener. Only the open image is throttled,
 * using the shared lastClick timestamp.
 */
package com.belviro.android.hmt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.ImageUtils;

public class ShowRedPacketPopLayout extends RelativeLayout {

    private TextView tv_name;
    private TextView tv_content;
    private ImageView iv_pop_open;
    private Context mContext;
    private TextView tv_hide;
    private ImageView iv_pop_head;
    private ImageView iv_pop_finish;
    private LinearLayout ll_packet_detail;
    /**
     * Time in milliseconds of the last accepted open-image click; because it starts at zero, the
     * first click always passes the one-second check.
     */
    private long lastClick = 0;

    /**
     * Callbacks for the three clickable parts of the panel: the open image, the finish image and
     * the detail row.
     */
    public interface OnPopClickListener {
        void onIvOpenClick();
        void onFinish();
        void onDetailClick();
    }

    public ShowRedPacketPopLayout(Context context) {
        super(context);
        init(context);
    }

    public ShowRedPacketPopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShowRedPacketPopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Every constructor ends here, so the child fields are set before any setter can run; the
     * inflated layout is attached directly to this view.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.open_pop_redpapper, this);
        tv_name = findViewById(R.id.tv_name);
        tv_content = findViewById(R.id.tv_content);
        iv_pop_open = findViewById(R.id.iv_pop_open);
        tv_hide = findViewById(R.id.tv_hide);
        iv_pop_head = findViewById(R.id.iv_pop_head);
        iv_pop_finish = findViewById(R.id.iv_pop_finish);
        ll_packet_detail = findViewById(R.id.ll_packet_detail);
    }

    public ImageView getHeadIv() {
        return iv_pop_head;
    }

    /**
     * 加载圆形头像
     */
    public ShowRedPacketPopLayout loadHeadImage(String imgUrl, int error, int palceholder) {

        // The helper receives the placeholder before the error resource, the reverse of this
        // method's parameter order.
        ImageUtils.circularImg(mContext, iv_pop_head, imgUrl, palceholder, error);
        return this;
    }



    public ShowRedPacketPopLayout setName(String name) {
        tv_name.setText(name);
        return this;
    }

    public ShowRedPacketPopLayout setHide(String content) {
        tv_hide.setText(content);
        return this;
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE; setOpenIvVisbility
     * works the same way.
     */
    public ShowRedPacketPopLayout setHideVisbility(int visibility) {
        tv_hide.setVisibility(visibility);
        return this;
    }

    public ShowRedPacketPopLayout setOpenIvVisbility(int visibility) {
        iv_pop_open.setVisibility(visibility);
        return this;
    }

    public ShowRedPacketPopLayout setContent(String content) {
        tv_content.setText(content);
        return this;
    }

    /**
     * False maps to GONE, so the detail row gives up its space instead of leaving a gap.
     */
    public ShowRedPacketPopLayout setDetailVisbility(boolean isVisable) {
        if (isVisable){
            ll_packet_detail.setVisibility(VISIBLE);
        }else {
            ll_packet_detail.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Replaces any handlers set earlier on the three views; the listener must be non-null, since
     * each handler calls it directly.
     */
    public ShowRedPacketPopLayout setClickListener(final OnPopClickListener listener) {
        iv_pop_open.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Allows one accepted open click per second: after a click is accepted at 5000 ms,
                // one at 5800 ms is dropped and one at 6100 ms goes through.
                if (System.currentTimeMillis() - lastClick < 1000) return;
                lastClick = System.currentTimeMillis();
                listener.onIvOpenClick();
            }
        });
        iv_pop_finish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFinish();
            }
        });
        ll_packet_detail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDetailClick();
            }
        });
        return this;
    }
}
