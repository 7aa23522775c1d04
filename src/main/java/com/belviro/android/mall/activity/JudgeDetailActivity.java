/*
 * Shows the review detail of one order and lets the user rate the order and open reviews for its
 * items. onCreate reads orderId, storeId and a completion flag from the intent, binds the views
 * and posts a detail request. Its reply comes back in DealData under GET_JUDGE and either fills
 * and locks the three rating bars or leaves them editable, and it fills the item list. Publishing
 * posts the three integer ratings under JUDGE_ORDER, and tapping an item row calls
 * publishGoodsComment, whose result marks that item as commented. Leaving by back makes setResult
 * hand the caller one flag built from the item statuses and the order flag.
 */
package com.belviro.android.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.adapter.JudgeDetailAdapter;
import com.belviro.android.mall.entity.CommentScore;
import com.belviro.android.mall.entity.JudgeDetailEntity;
import com.belviro.android.mall.entity.JudgeDetailResInfo;
import com.belviro.android.mall.entity.JudgeGoodsEntity;
import com.belviro.android.mall.entity.JudgeOrderEntity;

import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 评价详情
 */
public class JudgeDetailActivity extends BaseActivity implements View.OnClickListener, JudgeDetailAdapter.PublishGoodsComment {
    private LinearLayout ly_back;
    private ImageView adress;
    private TextView top_tv;
    private ImageView top_iv_right;
    private RatingBar judge_describe, judge_quality, judge_service;//评星
    private TextView tv_describe, tv_quality, tv_service;//评星分数
    private Button publish_judge;//发布评价

    private ListView judgeGoodsListview;

    private JudgeDetailAdapter judgeDetailAdapter;
    private List<JudgeGoodsEntity> judgeGoodsEntityList;
    /**
     * Both endpoints are posted through HttpUtils, and each reply is routed to DealData by the
     * request code passed with it.
     */
    private String judgeDetailUrl = MyApplication.MALL_HOST + "/comment/commentDetail";//评价详情接口
    private String judgeUrl = MyApplication.MALL_HOST + "/comment/evaluateOrder";//评价订单接口
    private String orderId;
    private String storeId;
    /**
     * Seeded from the intent. When it arrives true, setResult sets no result at all. When it
     * arrives false, setResult recomputes it from the item list.
     */
    private boolean isJudgeComplete = false;  //商品或订单是否全部评论完了
    /**
     * Stays false until a GET_JUDGE reply shows saved scores or a JUDGE_ORDER reply has state 0.
     */
    private boolean isOrderJudgeComplete;     //订单是否评论完了

    /**
     * JUDGE_ORDER and GET_JUDGE come back to DealData as requestCode. PUBLISH_ITEM_COMMENT is the
     * activity-result code for the item review screen.
     */
    private static final int JUDGE_ORDER = 1;
    private static final int GET_JUDGE = 2;
    private static final int PUBLISH_ITEM_COMMENT = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judge_detail);

        // Order matters here: orderId and storeId must be read before initData sends them, and the
        // views must exist before initListners uses them.
        getDataFromIntent();
        InitViews();
        initListners();
        initData();
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        storeId = intent.getStringExtra("storeId");
        isJudgeComplete = intent.getBooleanExtra("isJudgeComplete", false);
    }

    private void InitViews() {
        top_iv_right = (ImageView) findViewById(R.id.top_iv_right);
        top_iv_right.setVisibility(View.GONE);

        adress = (ImageView) findViewById(R.id.adress);
        adress.setVisibility(View.GONE);

        top_tv = (TextView) findViewById(R.id.top_tv);
        top_tv.setText("评价详情");

        ly_back = (LinearLayout) findViewById(R.id.ly_back);

        judge_describe = (RatingBar) findViewById(R.id.judge_describe);
        judge_quality = (RatingBar) findViewById(R.id.judge_quality);
        judge_service = (RatingBar) findViewById(R.id.judge_service);

        tv_describe = (TextView) findViewById(R.id.tv_describe);
        tv_quality = (TextView) findViewById(R.id.tv_quality);
        tv_service = (TextView) findViewById(R.id.tv_service);

        judge_describe.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The float rating is cut to an int for the label, so 4.0 shows as "4分". Every
                // change then re-checks whether the button may be used.
                tv_describe.setText((int) v + "分");
                ifSelectRating();
            }
        });

        judge_quality.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The quality bar is sent as serverRate when publishing.
                tv_quality.setText((int) v + "分");
                ifSelectRating();
            }
        });

        judge_service.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The service bar is sent as deliverRate when publishing.
                tv_service.setText((int) v + "分");
                ifSelectRating();
            }
        });

        publish_judge = (Button) findViewById(R.id.publish_judge);

        judgeGoodsListview = (ListView) findViewById(R.id.goods_listview);
    }

    /**
     * 三个rating都要选择才能点击评价
     */
    private void ifSelectRating(){
        // A rating of 0 means the bar has not been chosen yet. The button stays dimmed to half
        // alpha and unclickable until all three are non-zero.
        if (judge_describe.getRating() != 0 && judge_quality.getRating() != 0 && judge_service.getRating() != 0){
            publish_judge.setAlpha(1.0f);
            publish_judge.setClickable(true);
        }else {
            publish_judge.setAlpha(0.5f);
            publish_judge.setClickable(false);
        }
    }
    /**
     * 点击监听事件
     */
    private void initListners() {
        //发布评价
        publish_judge.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so this must come after it to keep the button
        // disabled until ifSelectRating enables it.
        publish_judge.setClickable(false);
        //返回键
        ly_back.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        RequestParams params = new RequestParams(judgeDetailUrl);
        params.addBodyParameter("orderId", orderId);
        // An 8-second connect timeout with up to 5 retries, the same as the publish request.
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        // The reply is parsed as JudgeDetailEntity and delivered to DealData with GET_JUDGE.
        PostEntity postEntity = new PostEntity(this, GET_JUDGE, JudgeDetailEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                setResult();
                finish();
                break;
            case R.id.publish_judge:
                // This check is repeated here, on top of the clickable state, so a click never
                // sends a zero rating.
                if (judge_describe.getRating() == 0 || judge_quality.getRating() == 0 || judge_service.getRating() == 0){
                    Toast.makeText(this, "请选择星星", Toast.LENGTH_SHORT).show();
                    return;
                }
                //发布评价
                RequestParams params = new RequestParams(judgeUrl);
                params.addBodyParameter("storeId", storeId);
                params.addBodyParameter("orderId", orderId);
                params.addBodyParameter("token", "3");
                // The describe bar maps to realRate. Each rating is sent as an int string, so 5.0
                // becomes "5".
                params.addBodyParameter("realRate", (int) judge_describe.getRating() + "");
                params.addBodyParameter("serverRate", (int) judge_quality.getRating() + "");
                params.addBodyParameter("deliverRate", (int) judge_service.getRating() + "");
                params.addBodyParameter("source", "1");
                params.setConnectTimeout(8000);
                params.setMaxRetryCount(5);
                PostEntity postEntity = new PostEntity(this, JUDGE_ORDER, JudgeOrderEntity.class, params);
                HttpUtils.getInstance().postEntity(postEntity);
                break;
        }
    }

    /**
     * 返回按钮或者返回键的时候回传评论完成状态
     */
    private void setResult() {
        //判断订单或商品是否评论完了
        if (!isJudgeComplete) {
            // The starting intent is reused as the result, so the extras it came with go back to
            // the caller along with the new flag.
            Intent intent = getIntent();
            //判断商品是否全部评论完了
            if (judgeGoodsEntityList != null) {
                // Any item whose commentStatus is "0" clears the flag, and every other status
                // keeps it. For example, statuses "1","0" give false, while "1","1" give true.
                isJudgeComplete = true;
                for (JudgeGoodsEntity judgeGoodsEntity : judgeGoodsEntityList) {
                    if (!"0".equals(judgeGoodsEntity.getCommentStatus())) {
                        continue;
                    } else {
                        isJudgeComplete = false;
                        break;
                    }
                }
                // Both the items and the order must be done. For example, if every item is "1" but
                // the order is not yet rated, the caller receives false.
                intent.putExtra("isJudgeComplete", isJudgeComplete && isOrderJudgeComplete);
            } else {
                //没有商品时只看订单是否评论完了
                intent.putExtra("isJudgeComplete", isOrderJudgeComplete);
            }

            // This runs only when the screen did not start as complete. Otherwise the caller gets
            // the default result.
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    protected void DealData(Object t, int requestCode) {
        // A null reply is dropped without touching the views.
        if (t == null)
            return;
        switch (requestCode) {
            //评论订单
            case JUDGE_ORDER:
                JudgeOrderEntity judgeOrderEntity = (JudgeOrderEntity) t;
                // State 0 means the order review was accepted: the button is hidden and the bars
                // are locked. Any other state keeps the bars editable and shows stateInfo.
                if (judgeOrderEntity.getState() == 0) {
                    Toast.makeText(this, "评价成功", Toast.LENGTH_SHORT).show();
                    publish_judge.setVisibility(View.GONE);//隐藏发布按钮
                    judge_describe.setIsIndicator(true);
                    judge_quality.setIsIndicator(true);
                    judge_service.setIsIndicator(true);
                    isOrderJudgeComplete = true;
                } else {
                    judge_describe.setIsIndicator(false);
                    judge_quality.setIsIndicator(false);
                    judge_service.setIsIndicator(false);
                    isOrderJudgeComplete = false;
                    Toast.makeText(this, judgeOrderEntity.getStateInfo(), Toast.LENGTH_SHORT).show();
                }
                break;
            //获取评论详情
            case GET_JUDGE:
                JudgeDetailEntity judgeDetailEntity = (JudgeDetailEntity) t;
                JudgeDetailResInfo resInfo = judgeDetailEntity.getResInfo();

                CommentScore comment = resInfo.getComment();
                // A realRate other than "0" means the order was already rated: the saved scores
                // are shown, locked, and the button is hidden. A realRate of "0" changes nothing,
                // while a missing comment or realRate shows the button and unlocks the bars.
                if (comment != null && comment.getRealRate() != null) {
                    if (!"0".equals(comment.getRealRate())) {

                        publish_judge.setVisibility(View.GONE);
                        // The three saved rates are parsed from strings to whole-star ratings.
                        int realRate = Integer.valueOf(comment.getRealRate());
                        judge_describe.setRating(realRate);

                        int serverRate = Integer.valueOf(comment.getServerRate());
                        judge_quality.setRating(serverRate);

                        int deliverRate = Integer.valueOf(comment.getDeliverRate());
                        judge_service.setRating(deliverRate);

                        judge_describe.setIsIndicator(true);
                        judge_quality.setIsIndicator(true);
                        judge_service.setIsIndicator(true);
                        isOrderJudgeComplete = true;
                    }
                } else {
                    publish_judge.setVisibility(View.VISIBLE);
                    judge_describe.setIsIndicator(false);
                    judge_quality.setIsIndicator(false);
                    judge_service.setIsIndicator(false);
                    isOrderJudgeComplete = false;
                }

                //订单项
                judgeGoodsEntityList = resInfo.getList();
                if (judgeGoodsEntityList != null && !judgeGoodsEntityList.isEmpty()) {
                    // The adapter is built and wired once, on the first non-empty list, and
                    // setOnclicked(this) routes row taps to publishGoodsComment. Later replies
                    // only notify the existing adapter.
                    if (judgeDetailAdapter == null) {
                        judgeDetailAdapter = new JudgeDetailAdapter(this, judgeGoodsEntityList);
                        judgeGoodsListview.setAdapter(judgeDetailAdapter);
                        judgeDetailAdapter.setOnclicked(this);
                    } else {
                        judgeDetailAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public void publishGoodsComment(JudgeGoodsEntity judgeGoodsEntity) {
        // The tapped item goes to GoodsJudgeActivity under "goods_detail". Its reply comes back in
        // onActivityResult as PUBLISH_ITEM_COMMENT.
        Intent intent = new Intent(this, GoodsJudgeActivity.class);
        intent.putExtra("goods_detail", judgeGoodsEntity);
        startActivityForResult(intent, PUBLISH_ITEM_COMMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. resultCode is not checked, so any returned intent is
        // processed.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case PUBLISH_ITEM_COMMENT:
                if (judgeGoodsEntityList != null && !judgeGoodsEntityList.isEmpty()) {
                    // The returned item is looked up with the list's contains, which depends on
                    // JudgeGoodsEntity.equals. Every entry with the same id is then set to "1", so
                    // setResult counts it as done.
                    JudgeGoodsEntity judgeGoodsEntity = (JudgeGoodsEntity) data.getSerializableExtra("judgeGoodsEntity");
                    if (judgeGoodsEntityList.contains(judgeGoodsEntity)) {
                        for (JudgeGoodsEntity goodsEntity : judgeGoodsEntityList) {
                            if (goodsEntity.getId().equals(judgeGoodsEntity.getId())) {
                                goodsEntity.setCommentStatus("1");

                                judgeDetailAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reports the completion flag before finishing, and the key then still goes to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
