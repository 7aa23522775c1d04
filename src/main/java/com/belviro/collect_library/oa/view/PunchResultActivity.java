/*
 * Shows the outcome of a punch-clock attempt passed in the launching intent. initDatas reads the
 * punch record and the start info, and initViewsByStatus picks the icon, title, red highlights and
 * location text from the record's status and clock type. That choice also sets two flags that
 * decide what leaving the screen does: back either opens PunchCompleteActivity or returns result
 * code 1 carrying upSuccess. Header buttons lead to the punch history, and the supplementary-card
 * link leads to RemedyCardActivity; both receive the start info unchanged.
 */
package com.belviro.collect_library.oa.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.PunchInfoEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.belviro.collect_library.oa.utils.DateUtils;

public class PunchResultActivity extends BaseActivity2 {
  @BindView(R2.id.iv_punch_result)
  ImageView ivPunchResult;
  @BindView(R2.id.tv_punch_success_location)
  TextView tvPunchSuccessLocation;
  @BindView(R2.id.tv_punch_result)
  TextView tvPunchResult;
  @BindView(R2.id.tv_punch_success_time)
  TextView tvPunchSuccessTime;
  @BindView(R2.id.rl_punch_success_info)
  RelativeLayout rlPunchSuccessInfo;
  @BindView(R2.id.tv_card_supply)
  TextView tvCardSupply;
  @BindView(R2.id.activity_punch_success)
  RelativeLayout activityPunchSuccess;
  @BindView(R2.id.mTvTitle)
  TextView mTvTitle;
  @BindView(R2.id.tv_hint_location)
  TextView tvHintLocation;
  @BindView(R2.id.tv_hint_time)
  TextView tvHintTime;
  /**
   * Both extras are read by key in initDatas. The "entity" extra must be present, because
   * initViewsByStatus dereferences it directly.
   */
  private PunchInfoEntity infoEntity;
  private Intent intent;
  /**
   * Set only for status 2. It makes back navigation open PunchCompleteActivity instead of
   * returning a result.
   */
  private boolean isComplete = false;
  /**
   * Set only for status 1. It is sent back as the upSuccess extra when the screen closes without
   * isComplete.
   */
  private boolean upSuccess = false;
  private PunchStartResEntity startInfoEntity;

  @Override protected void initView(Bundle savedInstanceState) {

  }

  @Override protected void initDatas(Bundle savedInstanceState) {
    super.initDatas(savedInstanceState);
    Intent intent = getIntent();
    infoEntity = (PunchInfoEntity) intent.getSerializableExtra("entity");
    startInfoEntity =
        (PunchStartResEntity) intent.getSerializableExtra("startInfoEntity");
    initViewsByStatus();
  }

  /**
   * Status 0 is out of range, 1 and 2 branch further on clock type, and anything else shows plain
   * success. For example, status 2 with clock type 2 shows the early icon, a red time and the
   * early-leave title, and sets isComplete. Status 1 with clock type 3 keeps the default success
   * title and in-range location, shows the success icon and sets upSuccess.
   */
  private void initViewsByStatus() {
    int intValue = infoEntity.getStatus();
    String title = "打卡成功";
    String location = "公司范围内";

    if (intValue == 0) {
      //范围外
      ivPunchResult.setImageResource(
          R.mipmap.hm_c_punch_out);
      // Only the out-of-range case replaces the default in-range label, using the recorded clock
      // location shown in red.
      location = infoEntity.getClockLocation();
      tvPunchSuccessLocation.setTextColor(Color.RED);
      title = "范围外打卡";
    } else if (infoEntity.getStatus() == 1) {
      if (infoEntity.getClockType() == 1) {
        //迟到
        ivPunchResult.setImageResource(
            R.mipmap.hm_c_punch_early);
        tvPunchSuccessTime.setTextColor(Color.RED);
        // Only the late case reveals the supplementary-card link, whose click opens
        // RemedyCardActivity.
        tvCardSupply.setVisibility(View.VISIBLE);
        title = "迟到打卡";
      } else if (infoEntity.getClockType() == 3){
        ivPunchResult.setImageResource(
            R.mipmap.hm_c_punch_success);
      }
      upSuccess = true;
    }  else if (infoEntity.getStatus() == 2) {

      if (infoEntity.getClockType() == 2) {
        //早退
        ivPunchResult.setImageResource(
            R.mipmap.hm_c_punch_early);
        tvPunchSuccessTime.setTextColor(Color.RED);
        title = "早退打卡";
      } else if (infoEntity.getClockType() == 3){

        ivPunchResult.setImageResource(
            R.mipmap.hm_c_punch_success);
      }
      isComplete = true;
    } else {
      ivPunchResult.setImageResource(
          R.mipmap.hm_c_punch_success);
    }
    mTvTitle.setText(title);
    tvPunchResult.setText(title);
    tvPunchSuccessLocation.setText(location);
    // For every status, the clock time is formatted with the "HH:mm" pattern into the time field.
    String time = DateUtils.longToString(infoEntity.getClockTime(), "HH:mm");
    tvPunchSuccessTime.setText(time);
  }

  @Override public int getLayoutId() {
    return R.layout.hm_c_activity_punch_result;
  }

  /**
   * One handler serves all three bound views, so it branches on the clicked view's id. The
   * annotation names ids through R2, while the comparisons use R.
   */
  @OnClick({ R2.id.mLlBack, R2.id.mIvRight, R2.id.tv_card_supply })
  public void onViewClicked(View view) {
    int id = view.getId();
    if(id == R.id.mLlBack){
      onBackPressedSupport();
    }else if(id == R.id.mIvRight){
      Intent intent = new Intent(this, PunchHistoryActivity.class);
      intent.putExtra("startInfoEntity", startInfoEntity);
      intent.putExtra("isShowLinkText", true);
      startActivity(intent);
    }else if(id == R.id.tv_card_supply){
      RemedyCardActivity.startActivity(getApplication(), startInfoEntity);
    }
  }

  @Override
  public void onBackPressedSupport() {
    // On the non-complete path the result is set before finish, so the caller receives code 1 with
    // upSuccess. The isComplete path sets no result and starts PunchCompleteActivity instead.
    super.onBackPressedSupport();
    if(isComplete){
      intent = new Intent(this, PunchCompleteActivity.class);
      intent.putExtra("startInfoEntity",
          startInfoEntity);
      startActivity(intent);
    }else{
      intent = new Intent();
      intent.putExtra("upSuccess", upSuccess);
      setResult(1, intent);
    }
    finish();
  }
}
