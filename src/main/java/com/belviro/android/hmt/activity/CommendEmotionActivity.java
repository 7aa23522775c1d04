/*
 * Shows a list of featured emoji packs fetched from the server and lets the user download one per
 * row. onCreate binds the views and calls init, which sets up the title bar and the list, requests
 * the first page and asks for storage permission. The reply arrives in onReceiveMsg, which builds
 * the adapter. A row's button asks for storage permission again, then downloads the zip, unpacks
 * it, records it in the local database, tells the server and updates the row's button. Download or
 * unzip failures reset the button through showDownloadAgain.
 */
package com.belviro.android.hmt.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.MyTitleBar;
import com.belviro.android.hmt.adapter.CommendEmotionAdapter;
import com.belviro.android.hmt.entity.DynamicEntity;
import com.belviro.android.hmt.entity.DynamicResEntity;
import com.belviro.android.hmt.util.DownloadUtil;
import com.belviro.android.hmt.util.DynamicDBUtils;
import com.belviro.android.hmt.util.ZipUtils;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;

import java.util.List;

import org.xutils.http.RequestParams;

public class CommendEmotionActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;

    private Context mContext;
    /**
     * These request codes travel with each PostEntity, and onReceiveMsg switches on them to tell
     * the list reply apart from the download acknowledgement.
     */
    private final int CODE_GET_DYNAMIC_LIST = 1;//获取精选表情
    private final int CODE_LOADED_SUCCESS = 2;//表情下载成功
    /**
     * Nothing in this class changes currentPage, so only page 1 is ever requested.
     */
    private int currentPage = 1;

    private CommendEmotionAdapter emotionAdapter;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so message 1 refreshes the adapter there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (emotionAdapter != null) {
                        emotionAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @BindView(R.id.rv_commend_emotion)
    RecyclerView rvCommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commend_emotion);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mContext = this;

        titleBar.setTitleText("精选表情");
        titleBar.setRightVisable(false);
        titleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCommend.setLayoutManager(manager);

        getCommendListFromNet();

        // The result of this first permission request is ignored; the check that gates downloads
        // is made again on each row click.
        PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                false, new PermissionCallback() {
                    @Override
                    public void onCallback(boolean permission) {
                    }
                });
    }

    /**
     * 从网络加载精选表情包列表
     */
    private void getCommendListFromNet() {
        showLoadingPop("");
        RequestParams params = new RequestParams(MyApplication.HMT_HOST + "/dynamic_expression/get.do");
        // The timeout is 10 * 60 * 1000 ms, that is ten minutes, and each page asks for 15 items.
        params.setConnectTimeout(10 * 60 * 1000);
        params.addBodyParameter("currentPage", currentPage + "");
        params.addBodyParameter("pageSize", 15 + "");
        PostEntity postEntity = new PostEntity(this, CODE_GET_DYNAMIC_LIST, DynamicResEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    @Override
    public void onReceiveMsg(Object event, int code) {
        // The loading popup shown by getCommendListFromNet is hidden before the reply is examined,
        // whichever code the reply carries.
        hindLoadingPop();
        switch (code) {
            case CODE_GET_DYNAMIC_LIST:
                DynamicResEntity dynamicList = (DynamicResEntity) event;
                // A null reply or null resInfo leaves the list without an adapter, so the screen
                // stays empty.
                if (dynamicList != null && dynamicList.getResInfo() != null) {
                    initAdapter(dynamicList.getResInfo().getDynamicList());
                }
                break;
            case CODE_LOADED_SUCCESS:
                Log.e("sendLoadedSuccess", "---------------" + event.toString());
                break;
            default:
                break;
        }
    }

    private void initAdapter(List<DynamicEntity> mList) {
        // Each reply replaces the adapter, and the row-button listener is attached before the
        // adapter is set on the list.
        emotionAdapter = new CommendEmotionAdapter(mList, mContext);
        emotionAdapter.setItemBtnClickListener(clickListener);
        rvCommend.setAdapter(emotionAdapter);
        mHandler.sendEmptyMessage(1);
    }

    CommendEmotionAdapter.onItemBtnClick clickListener = new CommendEmotionAdapter.onItemBtnClick() {
        @Override
        public void onItemClick(final DynamicEntity emotionEntity, final CommendEmotionAdapter.ViewHolder vh) {
            // Nothing is downloaded unless this callback reports the permission as granted.
            PermissionUtilActivity.Companion.start(CommendEmotionActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    true, new PermissionCallback() {
                        @Override
                        public void onCallback(boolean permission) {
                            if (permission) {
                                // localUrl is the full download address, and dirUrl is the
                                // entity's relative url up to its last slash, placed under
                                // /.hongmeng. For example, url /emo/pack1.zip gives localUrl
                                // HMT_HOST + /emo/pack1.zip and dirUrl /.hongmeng/emo.
                                String localUrl = MyApplication.HMT_HOST + emotionEntity.getUrl();
                                String url = emotionEntity.getUrl();
                                String dirUrl = "/.hongmeng" +
                                        url.substring(0, url.lastIndexOf("/"));
                                // The button is greyed out, disabled and relabelled while
                                // downloading, so the same pack cannot be started twice from this
                                // row.
                                vh.progressBar.setVisibility(View.VISIBLE);
                                vh.btnLoad.setBackgroundResource(R.drawable.bg_btn_corner_gray);
                                vh.btnLoad.setEnabled(false);
                                vh.btnLoad.setText("下载中");
                                vh.btnLoad.setTextColor(mContext.getResources().getColor(R.color.download_gray));

                                DownloadUtil.get().download(localUrl, dirUrl, false, new DownloadUtil.OnDownloadListener() {
                                    @Override
                                    public void onDownloadSuccess(String path) {//字符串内容是路径

                                        //解压并且保存至本地数据库，解压完成后发送给服务器已经下载
                                        DecompressZip(path, vh, emotionEntity);
                                    }

                                    @Override
                                    public void onDownloading(int progress) {
                                        vh.progressBar.setProgress(progress);
                                        Log.e("onDownloading", "onDownloading::" + progress);
                                    }

                                    @Override
                                    public void onDownloadFailed() {
                                        // On failure the button is enabled again so the pack can
                                        // be retried.
                                        Log.e("onDownloading", "onDownloadFailed");
                                        showDownloadAgain(vh);
                                    }
                                });
                            }
                        }
                    });
        }
    };

    /**
     * 解压
     *
     * @param path  压缩包路径
     */
    private void DecompressZip(String path, final CommendEmotionAdapter.ViewHolder vh, final DynamicEntity entity) {
        try {
            // The archive is unzipped next to itself into a folder named after it without the
            // extension, so .../emo/pack1.zip unpacks into .../emo/pack1.
            String output = path.substring(0, path.lastIndexOf("."));
            ZipUtils.UnZipFolder(path, output, new ZipUtils.unZipFinishListener() {
                @Override
                public void onDecompressComplite(final String outPath) {
                    // On completion, the code saves the unpacked gifs, notifies the server, marks
                    // the entity as downloaded for the current user and saves it, then updates the
                    // row through runOnUiThread.
                    DynamicDBUtils.toSaveNewDynamicGifs(outPath, entity);
                    //发送给服务器已经下载
                    sendLoadedSuccess(entity.getId());
                    // With no logged-in user, the entity is saved with whatever user name it
                    // already had.
                    if (NewApplication.instance.getHmtUser() != null) {
                        entity.setUserName(NewApplication.instance.getHmtUser().getUserid());
                    }
                    entity.setIfDownload(true);
                    DynamicDBUtils.saveDynaminc(entity);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vh.btnLoad.setText("已下载");
                            vh.progressBar.setVisibility(View.GONE);
                        }
                    });

                }
            });
        } catch (Exception e) {
            // Any exception is printed, and the button is enabled again so the pack can be retried.
            e.printStackTrace();
            showDownloadAgain(vh);
        }
    }

    /**
     * Gives the row its download button back, enabled, so a failed pack can be downloaded again.
     */
    private void showDownloadAgain(final CommendEmotionAdapter.ViewHolder vh) {
        // The reset is posted with runOnUiThread because it is reached from the download callback
        // as well as from the catch block around unzipping.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                vh.btnLoad.setBackgroundResource(R.drawable.bg_btn_corner_blue);
                vh.btnLoad.setEnabled(true);
                vh.btnLoad.setText("下载");
                vh.btnLoad.setTextColor(mContext.getResources().getColor(R.color.download_blue));
                vh.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 用户下载后通知服务器
     */
    private void sendLoadedSuccess(int emotionId) {
        RequestParams params = new RequestParams(MyApplication.HMT_HOST + "/dynamic_expression/addMy.do");
        params.setConnectTimeout(10 * 60 * 1000);
        params.addBodyParameter("dynamicExpressionId", emotionId + "");
        // The acknowledgement reuses DynamicResEntity as its reply type; onReceiveMsg only logs it
        // under CODE_LOADED_SUCCESS.
        PostEntity postEntity = new PostEntity(this, CODE_LOADED_SUCCESS, DynamicResEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }
}
