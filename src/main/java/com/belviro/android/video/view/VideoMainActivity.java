/*
 * Hosts the video screen. After Wi-Fi and location permissions are granted, it tries to join the
 * known network and then shows either ICBNVideoFragment or WifiErrorFragment in the container.
 * replace() swaps the two fragments; it is called by the Wi-Fi callback, by ICBNVideoFragment on
 * errors and by WifiChangeEvent on the EventBus. Back presses go first to the fragment given
 * through setSelectedFragment, then to the back stack, and leaving the screen calls quitCIBNWiFi
 * on VideoUtils. EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.belviro.android.video.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meari.sdk.R;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.WifiAutoConnectManager;
import com.belviro.android.video.VideoUtils;
import com.belviro.android.video.WifiChangeEvent;
import com.belviro.android.video.WifiConnCallback;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class VideoMainActivity extends AppCompatActivity implements BackHandledFragment.BackHandledInterface {

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(com.example.com.belviro.R.id.loading)
    GifImageView loading;
    @BindView(com.example.com.belviro.R.id.tv_top)
    TextView topTitle;
    private BackHandledFragment backHandledFragment;
    public static final String tag_content = "content";
    public static final String tag_error = "error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉Activity上面的标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.example.com.belviro.R.layout.activity_video_main);
        ButterKnife.bind(this);
        EventBusUtils.getInstance().register(this);
        // contactWiFi runs only if every requested permission is granted; reading scan results
        // needs the location permissions.
        PermissionUtilActivity.Companion.start(this, new String[]{
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, true, new PermissionCallback() {
            @Override
            public void onCallback(boolean result) {
                if (result) {
                    contactWiFi();
                }
            }
        });
    }

    public void contactWiFi() {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        // Starts with wifiName1 as an open network. The tag checks in both callbacks stop a screen
        // that is already showing from being added again.
        VideoUtils.getInstance(this).connectWifi(false, VideoUtils.wifiName1, WifiAutoConnectManager.WifiCipherType.WIFICIPHER_NOPASS, new WifiConnCallback() {
            @Override
            public void connSuccess() {
                if (getSupportFragmentManager().findFragmentByTag(VideoMainActivity.tag_content) == null)
                    replace(false);
            }

            @Override
            public void connFailed() {
                if (getSupportFragmentManager().findFragmentByTag(VideoMainActivity.tag_error) == null)
                    replace(true);
            }
        });
    }

    /**
     * true shows the error screen: it hides the loading animation, removes the content fragment
     * and adds the error fragment if it is absent. false does the reverse. Repeated calls with the
     * same value change nothing; for example, a WifiChangeEvent with isLX065 false calls
     * replace(true).
     */
    public void replace(boolean isSelfClick) {
        if (isFinishing()) return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fg0 = getSupportFragmentManager().findFragmentByTag(VideoMainActivity.tag_content);
        Fragment fg1 = getSupportFragmentManager().findFragmentByTag(VideoMainActivity.tag_error);
        if (isSelfClick) {
            loading.setVisibility(View.GONE);
            if (fg0 != null) {
                fragmentTransaction.remove(fg0);
            }
            if (fg1 == null) {
                fragmentTransaction.add(R.id.container, new WifiErrorFragment(), VideoMainActivity.tag_error);
            }
        } else {
            if (fg1 != null) {
                fragmentTransaction.remove(fg1);
            }
            if (fg0 == null) {
                fragmentTransaction.add(R.id.container, new ICBNVideoFragment(), VideoMainActivity.tag_content);
            }
        }
        // commitAllowingStateLoss keeps a call made after the state is saved, such as a late
        // callback, from throwing; the isFinishing check skips the work once the activity is
        // closing.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void quitCIBNWiFi() {
        VideoUtils.getInstance(this).quitCIBNWiFi();
    }

    public void setLoadingUrlSuccess() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSelectedFragment(BackHandledFragment selectedFragment) {
        this.backHandledFragment = selectedFragment;
    }

    public void setTitle(String title) {
        if (topTitle == null) return;
        if (!StringUtils.isEmpty(title)) {
            topTitle.setText(title);
        } else {
            topTitle.setText(com.example.com.belviro.R.string.video_title);
        }
    }

    @Override
    public void onBackPressed() {
        if (backHandledFragment == null || !backHandledFragment.onBackPressed()) {
            // With no back stack the activity is about to close, so the network session is quit
            // first.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                quitCIBNWiFi();
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @OnClick(org.opencv.R.id.back)
    public void onClick(View v) {
        onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiStateChanged(WifiChangeEvent event) {
        replace(!event.isLX065);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return the newest intent when the activity is launched again.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unRegister(this);
    }
}
