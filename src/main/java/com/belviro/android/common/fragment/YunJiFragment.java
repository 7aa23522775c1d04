/*
 * Shows a four-column grid of app packages fetched from the YUNJI_INFO endpoint and keeps it in
 * step with download progress. initViews binds the views, builds the adapter, deletes partly
 * downloaded files recorded in the local database and registers on the event bus; initData then
 * loads the list and registers as a download observer. Later reloads come from pull-to-refresh and
 * from onStart, whose first call after initViews is skipped so the list is not fetched twice.
 * Download notifications, bus events and onResume each repaint the adapter, and permission results
 * are handed on to the adapter.
 */
package com.belviro.android.common.fragment;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.common.adapter.YunJiAdapter;
import com.belviro.android.common.entity.ApkInfoEntity;
import com.belviro.android.common.entity.ApkInfoListBean;
import com.belviro.android.common.entity.DownloadSize;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.network.UrlConstants;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.DownloadManager;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBYujiApkInfoEvent;
import com.belviro.android.mall.base.BaseFragment;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

import pub.devrel.easypermissions.EasyPermissions;

public class YunJiFragment extends BaseFragment implements DownloadManager.DownloadObserver, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.rv_yunji)
    RecyclerView rvYunji;
    @BindView(R.id.srl_yunji)
    SwipeRefreshLayout srlYunji;
    private boolean isStart= false;
    /**
     * Cleared by initViews so the onStart that follows view creation does not reload; onStart sets
     * it back to true so every later start refreshes the list.
     */
    private boolean isExecuteOnstartMethod = true;
    private YunJiAdapter yunJiAdapter;
    private List<ApkInfoListBean> apkInfos;

    @Override
    public View initViews() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_yun_ji, null);
        ButterKnife.bind(this, view);
        initRecyclerView();
        initSwipeRefreshLayout();
        // Runs on each view creation, before the list is requested in initData.
        deleteFailedFile();//删除失败的文件
        isExecuteOnstartMethod = false;
        // Paired with the unregister in onDestroy; receiveMain uses yunJiAdapter, which
        // initRecyclerView has already set above.
        EventBusUtils.getInstance().register(this);
        return view;
    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly with the event's
     * download info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMain(EBYujiApkInfoEvent ebYujiApkInfoEvent){
        yunJiAdapter.update(ebYujiApkInfoEvent.getDownloadInfo());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
       EventBusUtils.getInstance().unRegister(this);
    }

    @Override
    public void initData() {
        // false marks a first load rather than a refresh; the flag is passed through to the
        // adapter's setData.
        requestData(false);
        DownloadManager.create().registDownloadObserver(this);
    }


    /**
     * 删除失败文件
     */
    private void deleteFailedFile() {
        DbManager dm = Dbutils.getInstance().getDM();
        List<DownloadSize> all;
        try {
            all = dm.findAll(DownloadSize.class);
            if (all != null) {
                for (DownloadSize downloadSize : all) {
                    // A record counts as failed when its current size differs from its total, e.g.
                    // 300 of 1000 bytes; its file is deleted if present, while the database record
                    // itself is left in place.
                    if (downloadSize.getCurrentSize() != downloadSize.getTotalSize()) {
                        File file = new File(downloadSize.getDownloadPath());
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            }
        } catch (DbException e) {
            // A database error is printed and ends the scan, so remaining records are not checked.
            e.printStackTrace();
        }
    }

    private void initSwipeRefreshLayout() {
        srlYunji.setColorSchemeResources(R.color.mainactivity_bg);
        srlYunji.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays on until the request callback clears it.
                srlYunji.setRefreshing(true);
                requestData(true);
            }
        });
    }

    private void initRecyclerView() {
        rvYunji.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        yunJiAdapter = new YunJiAdapter(getActivity(),YunJiFragment.this);
        rvYunji.setAdapter(yunJiAdapter);
    }

    /**
     * A failure with code -1 stops the spinner and other failure codes leave it running; a success
     * with nonzero state is ignored; otherwise the list is stored in apkInfos and, when not null,
     * handed to the adapter with isRefresh before the spinner stops.
     */
    private void requestData(final boolean isRefresh) {
        HttpManager.getInstance().get(UrlConstants.YUNJI_INFO, new BaseCallBack<ApkInfoEntity>() {

            @Override
            public void onFailure(int code, Exception e) {
                if (code == -1) {
                    srlYunji.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(ApkInfoEntity apkInfoEntity) {
                if (apkInfoEntity.getState() != 0) {
                    return;
                }

                List<ApkInfoListBean> apkInfoList = apkInfoEntity.getResInfo().getApkInfoList();
                apkInfos = apkInfoList;
                if (apkInfoList != null) {
                    yunJiAdapter.setData(apkInfoList,isRefresh);
                    srlYunji.setRefreshing(false);
                }
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Skipped once right after initViews; every later start reloads with isRefresh set to
        // true.
        if (isExecuteOnstartMethod){
            requestData(true);
        }
        isExecuteOnstartMethod = true;
    }




    @Override
    public void onDownloadNotify() {
        // A detached fragment has no activity, so the notification is dropped; otherwise the
        // repaint is posted to the UI thread, where adapter changes must happen.
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                yunJiAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        //延迟刷新下载列表
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                yunJiAdapter.notifyDataSetChanged();
            }
        },100);
    }

    //成功回调
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    //权限请求结果转交给适配器处理
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions delivers grant and denial callbacks to the adapter passed here rather
        // than to this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, yunJiAdapter);
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When a permission is permanently denied the system dialog no longer appears, so the
        // toast points to system settings; otherwise it asks the user to grant it.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            Toast.makeText(getActivity(), "请您在系统设置里打开相关权限,不然将无法下载", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "下载需要权限,请您授予权限", Toast.LENGTH_SHORT).show();
        }
    }

}
