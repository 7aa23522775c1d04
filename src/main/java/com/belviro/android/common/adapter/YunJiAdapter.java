/*
 * Shows a list of downloadable apps in a RecyclerView, each backed by a DownloadInfo whose state
 * comes from the APK file already under DownloadManager.dirPath: no file is state 0, a partial
 * file is 1, and a file whose length equals the listed size is 2. setData builds or refreshes
 * these entries, redraws every row, and passes the shown list to YunjiInstallService. Rows are
 * bound from whichever of two containers the parity of the refresh count selects. A tap opens an
 * installed app, asks for storage permission and confirms a download, or installs a finished APK.
 * update swaps in a DownloadInfo changed elsewhere, which is how states 3 and 4 reach the rows.
 */
package com.belviro.android.common.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.common.entity.ApkInfoListBean;
import com.belviro.android.common.entity.DownloadInfo;
import com.belviro.android.common.service.YunjiInstallService;
import com.belviro.android.common.util.ApkUtils;
import com.belviro.android.common.util.DownloadManager;
import com.belviro.android.common.util.YuJiTools;
import com.belviro.android.common.view.TasksCompletedView;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class YunJiAdapter extends RecyclerView.Adapter<YunJiAdapter.YunJiViewHolder> implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    private static final int URL_TAG = 1;
    private static final int WRITE_STORAGE = 100;
    /**
     * Permission set checked before a download; it is requested through the fragment under request
     * code WRITE_STORAGE.
     */
    private String[] perms = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};


    private Context context;
    private Fragment mFragment;
    private List<DownloadInfo> list = new ArrayList<>();
    private List<DownloadInfo> list2 = new ArrayList<>(); //交替刷新预留容器
    /**
     * Parity picks the shown container: even means list and odd means list2. setData resets it to
     * 0 on a full rebuild.
     */
    private int refreshNumber = 0; //刷新次数记录
    private boolean useRefreshList;//true 刷新数据,按刷新次数交替使用 list/list2;false 重建 list
    /**
     * Each input item adds exactly one entry in either branch of createDownloadInfoList, so this
     * matches the shown container's size; update never changes it.
     */
    private int listSize;//list实际数量

    public YunJiAdapter(Context context, Fragment fragment) {
        this.context = context;
        mFragment = fragment;
    }


    /**
     * 接收数据,保存新容器
     *
     * @param newList 应用信息列表
     * @param useRefreshList 是否为刷新数据
     */
    public void setData(List<ApkInfoListBean> newList, boolean useRefreshList) {
        // The flag and the counter must be set before createDownloadInfoList, which reads both to
        // choose its branch and its containers.
        this.useRefreshList = useRefreshList;
        if (useRefreshList) refreshNumber++;
        else refreshNumber = 0;
        listSize = newList.size();
        createDownloadInfoList(newList);//创建下载容器集合

        // Runs after the containers are rebuilt, so each bind reads the new shown list.
        notifyDataSetChanged();                                     //全部item刷新
        // refreshNumber has already changed here, so the service gets the container that was just
        // written.
        YunjiInstallService.startService(context, getShowModels());
    }

    /**
     * On a full load, clears list and creates a fresh entry for each item. On a refresh, it reads
     * the container shown before this call and reuses the entry with the same id, updating only
     * the icon, current size and state; name, URL, package and total size stay as first set.
     * Unknown ids get new entries, and ids no longer present are dropped.
     */
    private void createDownloadInfoList(List<ApkInfoListBean> newList) {
        if (!useRefreshList) {//第一次获取数据
            list.clear();
            for (ApkInfoListBean apkInfoListBean : newList) {
                DownloadInfo downloadInfo = new DownloadInfo();
                downloadInfo.setId(apkInfoListBean.getId());
                downloadInfo.setIcon((apkInfoListBean.getApplicationIcon()));
                downloadInfo.setName(apkInfoListBean.getApplicationLable());
                downloadInfo.setTotalSize(apkInfoListBean.getApplicationSize());
                downloadInfo.setPackageName(apkInfoListBean.getPackageName());
                downloadInfo.setDownloadUrl(apkInfoListBean.getApplicationLink());

                // The path depends only on the package name, so two items with the same package
                // share one file.
                String downloadPath = DownloadManager.dirPath + "/" + apkInfoListBean.getPackageName() + ".apk";
                downloadInfo.setDownloadPath(downloadPath);
                File apkFile = new File(downloadPath);
                if (apkFile.exists()) {//文件存在
                    long fileSize = apkFile.length();
                    downloadInfo.setCurrentSize(fileSize);
                    // State from disk: an equal length means complete (2), and any other length
                    // counts as paused (1). For example, 4,000,000 bytes on disk against a listed
                    // 10,000,000 gives state 1 with a current size of 4,000,000.
                    if (fileSize == apkInfoListBean.getApplicationSize()) {
                        downloadInfo.setState(2);
                    } else {
                        downloadInfo.setState(1);
                    }
                } else {//文件不存在
                    downloadInfo.setCurrentSize(0);
                    downloadInfo.setState(0);
                }
                list.add(downloadInfo);
            }

        } else {//判断刷新,交替进行
            List<DownloadInfo> tempSaveList = new ArrayList<>();
            // After a full load refreshNumber is 0 and list is shown. The first refresh makes it
            // 1, reads list and writes list2; the second makes it 2, reads list2 and writes list.
            // Each refresh therefore reads the previously shown container.
            List<DownloadInfo> showModels = (refreshNumber % 2 == 0) ? list2 : list;
            for (final ApkInfoListBean apkInfoListBean : newList) {
                boolean isAdd = true;
                // Matching is by id and stops at the first hit; a duplicate id in newList puts the
                // same object into the result twice.
                for (DownloadInfo downloadInfo : showModels) {
                    if (downloadInfo.getId() == apkInfoListBean.getId()) { //已存在的应用
                        downloadInfo.setIcon((apkInfoListBean.getApplicationIcon()));

                        File apkFile = new File(DownloadManager.dirPath + "/" + apkInfoListBean.getPackageName() + ".apk");
                        if (apkFile.exists()) {//文件存在
                            long fileSize = apkFile.length();
                            downloadInfo.setCurrentSize(fileSize);
                            if (fileSize == apkInfoListBean.getApplicationSize()) {
                                downloadInfo.setState(2);
                            } else {
                                downloadInfo.setState(1);
                            }
                        } else {//文件不存在
                            downloadInfo.setCurrentSize(0);
                            downloadInfo.setState(0);
                        }
                        // The existing object is moved into the new container, not copied, so both
                        // containers hold it until a later refresh replaces one of them.
                        tempSaveList.add(downloadInfo);

                        isAdd = false;
                        break;
                    }
                }
                if (isAdd) {//新应用
                    DownloadInfo downloadInfo = new DownloadInfo();
                    downloadInfo.setId(apkInfoListBean.getId());
                    downloadInfo.setIcon(apkInfoListBean.getApplicationIcon());
                    downloadInfo.setName(apkInfoListBean.getApplicationLable());
                    downloadInfo.setTotalSize(apkInfoListBean.getApplicationSize());
                    downloadInfo.setPackageName(apkInfoListBean.getPackageName());
                    downloadInfo.setDownloadUrl(apkInfoListBean.getApplicationLink());
                    String downloadPath = DownloadManager.dirPath + "/" + apkInfoListBean.getPackageName() + ".apk";
                    downloadInfo.setDownloadPath(downloadPath);
                    File apkFile = new File(downloadPath);
                    if (apkFile.exists()) {//文件存在
                        long fileSize = apkFile.length();
                        downloadInfo.setCurrentSize(fileSize);
                        if (fileSize == apkInfoListBean.getApplicationSize()) {
                            downloadInfo.setState(2);
                        } else {
                            downloadInfo.setState(1);
                        }
                    } else {//文件不存在
                        downloadInfo.setCurrentSize(0);
                        downloadInfo.setState(0);
                    }
                    tempSaveList.add(downloadInfo);
                }
            }
            // Replaces the target container's reference instead of filling it, so whatever that
            // slot held before is dropped.
            setShowModels(tempSaveList);

        }
    }

    /**
     * Must follow the same parity rule as setShowModels, or rows would bind from the container
     * that was only read.
     */
    private List<DownloadInfo> getShowModels() {
        if (refreshNumber % 2 == 0) return list;
        else return list2;
    }

    private void setShowModels(List<DownloadInfo> tempSaveList) {
        if (refreshNumber % 2 == 0) list = tempSaveList;
        else list2 = tempSaveList;
    }

    @Override
    public YunJiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yunji, parent, false);
        YunJiViewHolder yunJiViewHolder = new YunJiViewHolder(view);
        return yunJiViewHolder;
    }

    @Override
    public void onBindViewHolder(YunJiViewHolder holder, int position) {
        // Position indexes the shown container; getItemCount returns listSize, which equals its
        // size.
        final DownloadInfo downloadInfo = getShowModels().get(position);

        //打开应用需要
        final String packageName = downloadInfo.getPackageName();
        final int state = downloadInfo.getState();

        holder.itemName.setText(downloadInfo.getName());//名字
        //图片控件上的标记图片地址(防止复用重复刷新图片)
        final int id = holder.itemImage.getId();
        // The tag is stored with the image view's own id as its key, which meets the rule that
        // keyed tags use a resource id.
        String tempImgUrl = (String) holder.itemImage.getTag(id);
        //展示图片
        final String imgUrl = downloadInfo.getIcon();
        if (!downloadInfo.getDownloadUrl().equals(tempImgUrl)) {//防止重复刷新同一图片
            String icon = imgUrl;
            //先加载网络图
            ImageLoadUtil.INSTANCE.load(context, icon, holder.itemImage);

            // Records the icon URL under that key for the next bind of this view.
            holder.itemImage.setTag(id, imgUrl);//标记显示图片地址
        }


        //关键点,根据状态刷新item
        if (downloadInfo.isInstalled()) {//已安装
            holder.ivInvalidateTips.setVisibility(View.GONE);
            holder.progressView.setVisibility(View.GONE);
        } else {//其余状态
            switch (state) {
                case 0://未下载
                    holder.ivInvalidateTips.setVisibility(View.VISIBLE);
                    holder.ivInvalidateTips.setText("未安装");
                    holder.progressView.setVisibility(View.GONE);
                    break;
                case 1://暂停
                    holder.ivInvalidateTips.setVisibility(View.GONE);
                    holder.progressView.setVisibility(View.VISIBLE);

                    // Rounds to the nearest percent by adding 0.5 before truncating: 3,750,000 of
                    // 10,000,000 bytes gives 37.5 + 0.5 = 38.
                    int progress = (int) (downloadInfo.getCurrentSize() * 100.0f / downloadInfo.getTotalSize() + 0.5f);
                    holder.progressView.setProgress(progress);
                    break;
                case 2://已完成
                    holder.ivInvalidateTips.setVisibility(View.VISIBLE);
                    holder.ivInvalidateTips.setText("待安装");
                    holder.progressView.setVisibility(View.GONE);
                    break;
                case 3://等待中
                    holder.ivInvalidateTips.setVisibility(View.VISIBLE);
                    holder.ivInvalidateTips.setText("等待中");
                    holder.progressView.setVisibility(View.GONE);
                    break;
                case 4://需要重新下载
                    holder.ivInvalidateTips.setVisibility(View.VISIBLE);
                    holder.ivInvalidateTips.setText("请重下");
                    holder.progressView.setVisibility(View.GONE);
                    break;

            }
        }
        //打开应用使用包名
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (YuJiTools.isAppInstalled(context, packageName)) {
                    //已安装的直接启动
                    YuJiTools.openPlatForm((MainActivity) context, packageName);
                } else {
                    switch (state) {
                        case 0://未下载
                            // Without the permission, the tap only starts the request through the
                            // fragment; no download begins on this tap.
                            if (EasyPermissions.hasPermissions(context, perms)) {
                                startDownload(downloadInfo);
                            } else {
                                EasyPermissions.requestPermissions(mFragment, "下载应用到您的手机需要权限,请您授予权限", WRITE_STORAGE, perms);
                            }
                            break;
                        // Paused and waiting rows ignore taps.
                        case 1://暂停
                            break;
                        case 2://已完成
                        {
                            //请求安装
                            ApkUtils.install(downloadInfo.getDownloadPath());
                        }
                        break;
                        case 3://等待中
                            break;
                        case 4://需要重新下载
                            // State 4 skips the permission check and goes straight to the
                            // confirmation dialog.
                            startDownload(downloadInfo);
                            break;

                    }
                }

            }
        });
    }


    /**
     * Finds the first entry in the shown container with the same package name and replaces it with
     * the given object. With no match nothing is replaced, but every row is still redrawn. The
     * change lives only in the shown container, which is the one the next refresh reads, so it
     * carries over; a full setData rebuild discards it.
     */
    public void update(DownloadInfo downloadInfo) {
        List<DownloadInfo> showModels = getShowModels();
        int index = -1;
        for (int i = 0; i < showModels.size(); i++) {
            if (showModels.get(i).getPackageName().equals(downloadInfo.getPackageName())) {//包名判断
                index = i;
                break;
            }
        }

        if (index >= 0) showModels.set(index, downloadInfo);

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The count comes from listSize set in setData, not from the container itself.
        return listSize;
    }


    /**
     * Holds the four views of item_yunji, which ButterKnife binds in the constructor.
     */
    public class YunJiViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemImage)
        ImageView itemImage;
        @BindView(R.id.itemName)
        TextView itemName;
        @BindView(R.id.progressView)
        TasksCompletedView progressView;
        @BindView(R.id.iv_invalidate_tips)
        TextView ivInvalidateTips;

        public YunJiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private void startDownload(final DownloadInfo downloadInfo) {
        // Allows at most two active download threads as reported by DownloadManager; at that count
        // the user gets a toast and no dialog.
        if (DownloadManager.create().getActiveThreadCount( ) == 2) {
            Toast.makeText(context, "您已有2个下载任务,请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("你尚未下载该应用,是否立即下载");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The download starts only after the user confirms.
                DownloadManager.create().download(downloadInfo);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //当拒绝了权限申请弹框的时候会走这里
        // 判断用户是否勾选了禁止后不再询问
        if (EasyPermissions.somePermissionPermanentlyDenied(mFragment, perms)) {
            Toast.makeText(context, "请您在系统设置里打开相关权限,不然将无法下载", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "下载需要权限,请您授予权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

}
