/*
 * Shows a four-column grid of service entries built from a string-array resource, under a header
 * with the current weather for the application's area. initViews reads the array and builds one
 * LifeServiceVo per entry, with the entry's index as its icon flag and the string as its link,
 * then sets up the grid. initDatas asks KqLayerAreaEntityPresenter for the weather using the area
 * layer held by NewApplication. Both weather callbacks skip their work once the activity is
 * finishing and post their view updates through RxTaskUtils.sendMain.
 */
package com.belviro.android.news.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.presenter.KqLayerAreaEntityPresenter;
import com.belviro.android.news.adapter.LifeServerAdapter;
import com.belviro.android.news.adapter.LifeServierItemDecoration;
import com.belviro.android.news.entity.LifeServiceVo;
import com.belviro.android.oa.entity.WeatherEntity;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活服务
 */
public class LifeServiceActivity extends BaseActivity {
  @BindView(R.id.life_back)
  ImageView lifeBack;
  @BindView(R.id.life_temperature)
  TextView lifeTemperature;
  @BindView(R.id.life_address)
  TextView lifeAddress;
  @BindView(R.id.life_weather)
  TextView lifeWeather;
  @BindView(R.id.life_recyclerview)
  RecyclerView lifeRecyclerview;
  private List<LifeServiceVo> lifeServiceVos;
  /**
   * Filled from the life_link_arry resource; each entry's position becomes its icon flag, so
   * reordering the array changes which flag each link carries.
   */
  private String[] linkArry;
  private LifeServerAdapter lifeServerAdapter;

  @Override protected void initViews() {
    lifeServiceVos = new ArrayList<>();
    linkArry = getResources().getStringArray(R.array.life_link_arry);

    // The consumer finishes the activity and is registered through RxViewUtils.aviodDoubleClick
    // instead of a plain click listener.
    RxViewUtils.aviodDoubleClick(lifeBack, new Consumer() {
      @Override public void accept(Object o) throws Exception {
        finish();
      }
    });

    initRecy();
  }

  private void initRecy() {
    for (int i = 0; i < linkArry.length; i++) {
      LifeServiceVo lifeServiceVo = new LifeServiceVo();
      // The flag is the loop index, so the first link gets 0, the second 1, and so on.
      lifeServiceVo.setIvFlag(i);
      lifeServiceVo.setLink(linkArry[i]);
      lifeServiceVos.add(lifeServiceVo);
    }

    lifeServerAdapter = new LifeServerAdapter(lifeServiceVos);
    // Item spacing is the value 10 passed through DiPUtils.dip2px with this activity as context.
    lifeRecyclerview.addItemDecoration(new LifeServierItemDecoration(DiPUtils.dip2px(this, 10)));
    // Four columns, so for example ten links fill two full rows and leave two items on a third.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
    lifeRecyclerview.setLayoutManager(gridLayoutManager);
    lifeRecyclerview.setAdapter(lifeServerAdapter);
  }

  @Override protected void initDatas() {
    // Needs NewApplication.instance to hold an area entity already; its layer string selects the
    // weather location.
    getWeather(NewApplication.instance.getAreaEntity().getLayer());
  }

  private void getWeather(String kqLayer) {
    KqLayerAreaEntityPresenter.getWeather(kqLayer, new BeanResponseListener<WeatherEntity>() {
      @Override public void onSuccess(final WeatherEntity result) {
        // The response can arrive after the user has left, so a finishing activity skips the
        // update.
        if (!isFinishing()) {
          // Only the first entry of getLives is shown, and an empty list throws
          // IndexOutOfBoundsException here.
          WeatherEntity.CityWeatherInfo cityWeatherInfo = result.getLives().get(0);

          RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override public void accept(Long aLong) throws Exception {
              lifeAddress.setText(cityWeatherInfo.getCity());
              lifeWeather.setText(cityWeatherInfo.getWeather());
              // A degree sign is appended to whatever text getTemperature returns.
              lifeTemperature.setText(cityWeatherInfo.getTemperature() + "°");
            }
          });
        }
      }

      @Override public void onFail(final Object object) {
        if (!isFinishing()) {
          RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override public void accept(Long aLong) throws Exception {
              // The failure payload is cast to String, so a payload of any other type throws
              // ClassCastException instead of showing a toast.
              ToastTools.show(LifeServiceActivity.this, (String) object);
            }
          });
        }
      }
    });
  }

  @Override public int getLayoutId() {
    return R.layout.activity_life_service;
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, LifeServiceActivity.class));
  }
}
