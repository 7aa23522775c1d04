/*
 * Shows one exhibit passed in the intent and lets the reviewer submit an audit decision for it.
 * onCreate binds the views and attaches click handlers. It then fills the image, name, description
 * and join time from the ExhibiteEntity extra, and picks which buttons to show from the exhibit's
 * status. A button press posts the exhibit id and an audit type through the shared HTTP helper.
 * The reply comes back through onReceiveMsg with type 0, where success sets RESULT_OK and closes
 * the screen.
 */
package com.belviro.android.tradecircle.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.entity.ExhibiteEntity;
import com.belviro.android.tradecircle.entity.TradeBase;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class ReviewExhibitsActivity extends BaseActivity {

    private View line;
    private ImageView img;
    private TextView title;
    private TextView content;
    private TextView time;

    private TextView refuse;
    private TextView agree;

    private TextView topText;
    private LinearLayout ly_back;

    /**
     * Copied from the exhibit in onCreate and read later by the click handlers, which need both to
     * choose the audit type.
     */
    private Integer id;
    private Integer statue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_exhibits);

        // Views must be found before initEvent attaches listeners and before the entity's fields
        // are written into them.
        initView();
        initEvent();
        ExhibiteEntity exhibiteEntity = (ExhibiteEntity) getIntent().getSerializableExtra("exhibiteEntity");

        String primaryPic = exhibiteEntity.getPrimaryPic();

        x.image().bind(img, primaryPic);

        String name = exhibiteEntity.getName();
        title.setText(name);

        String description = exhibiteEntity.getDescription();
        content.setText(description);

        Long joinTime = exhibiteEntity.getJoinTime();
        // The join time is optional; when it is null the time view keeps its layout text.
        if (joinTime != null) {
            time.setText(transferLongToDate("yyyy-MM-dd HH:mm", joinTime));
        }


        id = exhibiteEntity.getId();
        statue = exhibiteEntity.getStatus();
        // Status 0 (pending) shows both buttons and the divider. Status 1 (agreed) leaves only the
        // agree button, relabelled as reject, so an agreed exhibit can be revoked. Status -1
        // (rejected) hides all three, leaving nothing to submit.
        if (statue == 0){//待审核
            agree.setVisibility(View.VISIBLE);
            refuse.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }else if (1 == statue){//已同意
            agree.setVisibility(View.VISIBLE);
            refuse.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            agree.setText("拒绝");
        }else if (-1 == statue){
            agree.setVisibility(View.GONE);
            refuse.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

    }

    /**
     * Formats epoch milliseconds with the given pattern in the device's default time zone and
     * locale. With "yyyy-MM-dd HH:mm" the result has a four-digit year and stops at minutes, with
     * no seconds.
     */
    private String transferLongToDate(String dateFormat, Long millSec) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = new Date(millSec);
        return sdf.format(date);
    }

    private void initView() {
        // 最上面的布局
        topText = (TextView) this.findViewById(R.id.top_text);
        topText.setText("展品详情");

        ly_back = (LinearLayout) this.findViewById( R.id.ly_back);
        //返回
        ly_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	finish();
            }
        });

        //图片
        img = (ImageView) findViewById(R.id.img);

        //标题
        title = (TextView) findViewById(R.id.title);

        //内容
        content = (TextView) findViewById(R.id.content);

        time = (TextView) findViewById(R.id.time);

        //拒绝
        refuse = (TextView) findViewById(R.id.refuse);

        //同意
        agree = (TextView) findViewById(R.id.agree);

        line = findViewById(R.id.line);
    }

    private void initEvent() {
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reject button acts only on pending exhibits; for every other status it is
                // hidden in onCreate.
                if (statue == 0){
                    review(id, "AUDIT_REJECT");
                }
            }
        });

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("", "");
                // The agree button is relabelled for status 1, so this else branch turns its click
                // into a rejection of an already agreed exhibit.
                if (statue == 0){//同意
                    review(id, "AUDIT_AGREE");
                }else {
                    review(id, "AUDIT_REJECT");
                }
            }
        });
    }


    // 提交审核结果
    private void review(Integer id, String auditType) {
        RequestParams params = new RequestParams(MyApplication.EXHIBATION_HOST + "/phone/exhibit/auditExhibit.do");
        // 设置XUtils
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("id", id + "");
        params.addBodyParameter("auditType", auditType);

        // Request type 0 is the tag the HTTP helper hands back to onReceiveMsg, and TradeBase is
        // the class the reply is parsed into.
        PostEntity entity = new PostEntity(this, 0, TradeBase.class,
                params);

        HttpUtils.getInstance().postEntity(entity);
    }

    @Override
    public void onReceiveMsg(Object object, int type) {
        // Only replies tagged 0 and parsed as TradeBase are handled. State -1 shows the shared
        // error toast and state 0 means success. Any other state shows the server's stateInfo text
        // and keeps the screen open.
        if (type == 0&&object instanceof TradeBase) {
            TradeBase tradeMsg = (TradeBase) object;
            if (-1 == tradeMsg.getState()) {
                ToastTools.show(this);
            } else if (tradeMsg.getState()==0) {
                Toast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
                // RESULT_OK tells the launching screen that the audit changed, before finish
                // returns to it.
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, tradeMsg.getStateInfo(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
