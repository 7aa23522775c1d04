/*
 * Shows a screen with two tabs, each an AddStaffFragment built for person type 1 or 2, and a
 * top-right add icon that opens a dialog for choosing which type of staff to add. initViews sets
 * up the toolbar, then the dialog, the pager and finally the tab strip, which is linked to the
 * pager built in the step before it. Either dialog choice starts AddingStaffActivity with the
 * matching type and closes the dialog. On an UpDateAddStaff event, the activity switches to the
 * tab for that event's person type.
 */
package com.belviro.android.news.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.news.entity.UpDateAddStaff;
import com.belviro.android.news.fragment.AddStaffFragment;
import com.belviro.android.news.view.AddInfoPersonnelDialog;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 信息采集
 */
public class InformationAcquisitionActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_Title)
  TextView tvTitle;
  @BindView(R.id.iv_right)
  ImageView ivRight;
  @BindView(R.id.topLine)
  View topLine;
  @BindView(R.id.Slidtab)
  SlidingTabLayout Slidtab;
  @BindView(R.id.info_viewPager)
  ViewPager infoViewPager;

  /**
   * Index i labels the fragment added i-th in initViewPager, so the two lists must keep the same
   * order and count.
   */
  private String[] tabTitles = new String[] { "信息采集人员", "市场推广人员" };
  List<BaseFragment> fragments = new ArrayList<>();
  private AddInfoPersonnelDialog personnelDialog;

  @Override
  protected void initViews() {
    ivBack.setImageResource(R.mipmap.back_red_black);

    tvTitle.setText(getString(R.string.information_acquisition));

    ivRight.setImageResource(R.mipmap.add_red_black);
    ivRight.setVisibility(View.VISIBLE);

    topLine.setVisibility(View.GONE);
    initDialog();

    initViewPager();

    initTab();

  }

  /**
   * The dialog is built once here and reused on each tap of the add icon.
   */
  private void initDialog(){
    personnelDialog = new AddInfoPersonnelDialog(this);
    personnelDialog.setAddInfoLisner(new AddInfoPersonnelDialog.AddInfoLisner() {
      @Override
      public void collection() {
        // Type 1 matches the first tab's fragment and the first tab index used in upDateData;
        // extension below uses type 2 and the second tab.
        AddingStaffActivity.start(InformationAcquisitionActivity.this,1);
        personnelDialog.dismiss();
      }

      @Override
      public void extension() {
        AddingStaffActivity.start(InformationAcquisitionActivity.this,2);
        personnelDialog.dismiss();
      }
    });
  }

  private void initViewPager(){
    // The argument is the person type, and the order of adds sets the tab order.
    fragments.add(AddStaffFragment.newInstance(1));
    fragments.add(AddStaffFragment.newInstance(2));
    FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
    infoViewPager.setAdapter(adapter);
  }

  private void initTab(){
    Slidtab.setViewPager(infoViewPager,tabTitles);
  }

  @Override
  protected void initDatas() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_information_acquisition;
  }

  /**
   * Returns true, marking this activity as one that takes event-bus events such as those handled
   * in upDateData.
   */
  @Override
  public boolean useEventBus() {
    return true;
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, InformationAcquisitionActivity.class));
  }

  @OnClick({ R.id.iv_back,R.id.iv_right})
  public void onViewClicked(View view) {
    // Only the two ids listed in @OnClick reach this switch; anything else falls through with no
    // action.
    switch (view.getId()) {
      case R.id.iv_back://返回
        finish();
        break;
        case R.id.iv_right://添加
          personnelDialog.show();
          break;
    }
  }

  /**
   * Runs on the main thread whichever thread posted the event, since it changes the tab strip; a
   * type other than 1 or 2 leaves the current tab unchanged.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void upDateData(UpDateAddStaff event){
    if (event.getPersonType() ==1){
      Slidtab.setCurrentTab(0);
    }else if (event.getPersonType() ==2){
      Slidtab.setCurrentTab(1);
    }
  }

}
