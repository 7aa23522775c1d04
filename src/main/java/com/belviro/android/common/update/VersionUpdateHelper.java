/*
 * Checks a server for a newer app version and walks the user from a prompt to an installed APK.
 * The prompt is shown only when the stored "never show" choice and the calling screen's flag allow
 * it. checkVerison fetches and parses the version info into the static mUpdataInfo and posts an
 * EventBus event. showUpdataDialog builds the prompt from that info. Accepting leads through an
 * optional mobile-data warning and a storage permission request to downLoadApk. downLoadApk
 * fetches either a full APK or a patch that is merged with the installed APK. The mutable STATE
 * field is read and written by dialogs, download callbacks and guards to stop overlapping prompts
 * or downloads. setActivity must be called before any other instance method, since every step uses
 * that activity.
 */
package com.belviro.android.common.update;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.example.com.belviro.R;
import com.itheima.updatelib.PatchUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.chci.terminal.CreateDialogHelper;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UpdataInfo;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.tool.UpdataInfoParser;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.util.DownloadUtil;
import com.belviro.android.mall.utils.ToastTools;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VersionUpdateHelper {

    /**
     * Last version info parsed from the server; static, so it is shared by every helper instance
     * and outlives any one screen. Most methods below dereference it without a null check.
     */
    public static UpdataInfo mUpdataInfo;
    /**
     * The preference file and keys that remember a "never show" choice and the server version it
     * was made for, read back in verify.
     */
    public static final String NERVERSHOW_KEY = "neverShow";
    public static final String NERVERSHOW_TITLE = "NEVERSHOW_OPTION";
    public static final String NERVERSHOW_VERISON_KEY = "NEVERSHOW_VERSION";
    private ProgressDialog mDownPd;
    private AlertDialog mUpdateDialog;
    private Activity permisActivtiy;
    /**
     * Screen that started the check, compared against mainPage and aboutPage to decide which
     * prompt rules and buttons apply.
     */
    private String mFlag;
    public static final String mainPage = "main";
    public static final String loginPage = "login";
    public static final String aboutPage = "about";
    public static final String updateVersionDialog = "updateVersionDialog";
    private Dialog mNextDialog;
    public static final String DOWNLOAD_VIEW_KEY = "DOWNLOAD_VIEW";
    public static final String DOWNLOAD_VIEW_TITLE = "DOWNLOAD_VIEW_TITLE";
    /**
     * Current phase of the update flow, holding one of the STATE_* values declared below. Dialog
     * listeners reset it to STATE_INIT, and the guards in showUpdataDialog and downLoadApk read
     * it.
     */
    public int STATE = STATE_INIT;
    public static int STATE_INIT = 0;
    public static int STATE_UPDATE_SHOWING = 1;
    public static int STATE_DOWNLOADING = 2;
    public static int STATE_FINISH = 3;
    public static int STATE_CANCEL = 4;
    public static int STATE_PASUE = 5;
    public static int STATE_REFUSE_PERMISSION_ALWAYS = 6;
    /**
     * Handle of the running download as returned by DownloadUtil; the failure callbacks treat a
     * null or cancelled call as a user cancel rather than a network failure.
     */
    private Call mDownloadCall;

    public void setActivity(Activity permisActivtiy) {
        this.permisActivtiy = permisActivtiy;
    }


    /**
     * Clearing the handle after cancelling makes a later failure callback report STATE_CANCEL and
     * the cancel toast.
     */
    public void cancelDown(){
        if(mDownloadCall != null){
            mDownloadCall.cancel();
            mDownloadCall = null;
        }
    }

    /**
     * Drops the dialog references and stops any running download, so that no callback keeps
     * driving a dialog after the screen is gone.
     */
    public void release() {
        this.mNextDialog = null;
        this.mNextDialog = null;
        this.mDownPd = null;
        if(mDownloadCall != null){
            mDownloadCall.cancel();
            mDownloadCall = null;
        }
    }
    /**
     * 得到packageinfo
     *
     * @param activity
     * @return
     */
    public static PackageInfo getPackageInfo(Context activity) {
        // Returns null when the package manager cannot find this app's own package name; callers
        // must handle that.
        PackageInfo packInfo = null;
        PackageManager packageManager = activity.getPackageManager();
        try {
            packInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo;
    }

    public static String getAppVersionName() {
        return AppUtils.getAppVersionName();
    }

    /**
     * <p>
     * 1.去服务器端获取版本信息（先判断网络）
     * 2.跟当前版本进行比较（先获取当前项目的版本号）
     * ----》如果没有版本更新,则发送版本是最新的事件
     * ----》如果有最新的,则发送需要更新的事件
     * </p>
     */
    public void checkVerison(final String flag) {
        // Without a network the method returns silently: mFlag is left unchanged and no event is
        // posted.
        boolean isConnect = CheckNetwork.isNetworkAvailable(permisActivtiy);
        if (!isConnect) {
            // 如果没有网络
            return;
        }
        this.mFlag = flag;
        //1.获取服务器端有没有最新的新版本
        String url = Constants.checkVersionUrl;
        // The millisecond timestamp in the query makes each request URL distinct, so a cached
        // reply to an earlier check does not match.
        HttpManager.getInstance().get(url + "?v=" + new Date().getTime()).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs callbacks off the main thread, so the toast is posted to the UI
                // thread.
                permisActivtiy.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ToastTools.showShort(R.string.net_error);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // 2.解析版本信息
                if (response.isSuccessful()) {
                    try {
                        // A successful reply is parsed into the shared static field; if parsing
                        // yields null, no event is posted at all.
                        mUpdataInfo = UpdataInfoParser.getUpdataInfo(response.body().byteStream());
                        if (mUpdataInfo != null) {
                            // 3.进行版本比较
                            boolean isUpdate = CompareVersionUtils
                                    .isUpdate(mUpdataInfo.getVersion(), getAppVersionName());
                            // Example: a server version newer than the installed one posts
                            // VersionNeedUpdateEvent with the calling flag, and an equal or older
                            // one posts VersionNewestEvent with the description. Either event is
                            // posted from the OkHttp thread.
                            if (isUpdate) {
                                // 发送需要更新的event
                                EventBusUtils.getInstance().post(
                                        new EBMsgEvent.VersionNeedUpdateEvent(mUpdataInfo, mFlag));
                            } else { // 没有更新
                                EventBusUtils.getInstance().post(
                                        new EBMsgEvent.VersionNewestEvent(mUpdataInfo.getDescription()));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Closed on every path, including unsuccessful replies and parse exceptions, which
                // are only logged.
                response.close();
            }

        });
    }

    /**
     * 权限申请和 更新的入口函数
     *
     * @param permissions
     */
    public void checkPermissionAndUpdate(String... permissions) {
        // Activity.isDestroyed exists only from API 17, so older devices skip this guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (permisActivtiy.isDestroyed()) {
                return;
            }
        }
        // The activity must be a FragmentActivity or this cast throws; requestEach emits one
        // Permission per requested name, so callers here pass a single permission.
        RxPermissions rxPermission = new RxPermissions((FragmentActivity) permisActivtiy);
        rxPermission.requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            downLoadApk();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            ToastTools.show(permisActivtiy, "不开启存储权限将无法更新应用！");
                            // Passing null means nothing is dismissed: for a forced update the
                            // process exits, otherwise the flow just stops.
                            dissmissDialogAndExit(null);
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            showToSettingDialog();
                            // This state makes showUpdataDialog return early until a button or
                            // dismissal of the settings dialog resets it to STATE_INIT.
                            STATE = STATE_REFUSE_PERMISSION_ALWAYS;
                        }
                    }
                });
    }

    public void showToSettingDialog() {
        AlertDialog mToSetingDiaog = new AlertDialog.Builder(permisActivtiy)
                .setMessage("不开启存储权限将无法更新应用,是否去设置开启此权限？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dissmissDialogAndExit((Dialog)dialog);
                        STATE = STATE_INIT;
                    }
                })
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //去 系统设置
                        new ToPermissionSettingUtils(permisActivtiy).toPermissionSetting();
                        STATE = STATE_INIT;
                    }
                })
                .create();
        mToSetingDiaog.show();
        // Attached after show(), and it covers back-press dismissal as well as the two buttons, so
        // the refusal state never outlives this dialog.
        mToSetingDiaog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                STATE = STATE_INIT;
            }
        });
    }


    /**
     * 3.版本不一致，需要提示用户更新
     * （1）进行提示。AlertDialog
     * （2）是否进行强制更新。--》按键（确定--取消）
     * （如果强制更新--取消按钮不显示，对话框不能取消）。
     */
    public void showUpdataDialog() {
        // Prevents a second prompt while one is showing, a download is running or the user is on
        // the permission-settings path. STATE_PASUE, STATE_CANCEL and STATE_FINISH do not block a
        // new prompt.
        if (STATE == STATE_UPDATE_SHOWING || STATE == STATE_DOWNLOADING || STATE == STATE_REFUSE_PERMISSION_ALWAYS) {
            return;
        }
        // verify reads mUpdataInfo, so a successful checkVerison must have filled it first.
        boolean isNeedShow = verify();
        if (!isNeedShow) {
            return;
        }

        initUpdateDialog();

        if (permisActivtiy != null && !permisActivtiy.isFinishing()) {
            if (mUpdateDialog != null && !mUpdateDialog.isShowing()) {
                mUpdateDialog.show();
            }
            // Set only when the activity is alive; it stays set until the dialog's dismiss
            // listener fires.
            STATE = STATE_UPDATE_SHOWING;
        }
    }

    private void initUpdateDialog() {
        if (mUpdataInfo != null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    permisActivtiy);
            builder.setTitle("版本升级");
            builder.setMessage(mUpdataInfo.getDescription());
            // 当点确定按钮时从服务器上下载 新的apk 然后安装

            //如果是移动网络，先提示用户
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    // On mobile data the user first confirms the download in a second dialog; on
                    // any other connection the permission request starts at once.
                    if (CheckNetwork.isMobileConnected(permisActivtiy)) {
                        checkIsMobileState();
                    } else {
                        // 检测权限，有权限就去更新
                        checkPermissionAndUpdate(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
            });

            // Forced update: the server's minimum version is newer than the installed one. The
            // dialog then has no cancel button and cannot be dismissed by back press or outside
            // touch.
            if (isUpdate(mUpdataInfo.getMinVersion(), getAppVersionName())) {
                // 如果是强制更新
                builder.setCancelable(false);
            } else {
                // 如果不是强制更新，可以取消或不再提示
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        STATE = STATE_INIT;
                        dialog.dismiss();
                    }
                });
                // The "never show" option is offered only on the main page. It saves the flag
                // together with the current server version, so that a later, newer server version
                // prompts again.
                if (mainPage.equals(mFlag)) {
                    builder.setNeutralButton("不再提示", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            STATE = STATE_INIT;
                            ShareprefrenceUtils.saveBoolean(NERVERSHOW_TITLE, NERVERSHOW_KEY, true);
                            ShareprefrenceUtils
                                    .save(permisActivtiy, NERVERSHOW_TITLE, NERVERSHOW_VERISON_KEY,
                                            mUpdataInfo.getVersion());
                        }
                    });
                }
            }
            mUpdateDialog = builder.create();
            // AlertDialog dismisses itself after any button click, so this listener returns STATE
            // to STATE_INIT even after the positive button. Download progress later moves it to
            // STATE_DOWNLOADING.
            mUpdateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    STATE = STATE_INIT;
                }
            });
        }

    }

    /**
     * 检验是否需要展示更新弹框
     *
     * @return
     */
    private boolean verify() {
        // Any flag other than main or about passes straight through to true once the network check
        // succeeds.
        if (!CheckNetwork.checkNetworkState(permisActivtiy)) {
            return false;
        }
        boolean mIsNeverShowToDay = ShareprefrenceUtils
                .getBoolean(permisActivtiy, NERVERSHOW_TITLE, NERVERSHOW_KEY);
        String mIsNeverShowVersion = ShareprefrenceUtils
                .get(permisActivtiy, NERVERSHOW_TITLE, NERVERSHOW_VERISON_KEY);
        // 服务器版本不高于当前版本时为 true
        boolean isHasNewVersion = !isUpdate(mUpdataInfo.getVersion(), getAppVersionName());

        if (mainPage.equals(mFlag)) { // 在首页检测版本
            //选择了不再提示 且 本次版本不高于上次记录的版本   不进行更新弹框展示
            if (mIsNeverShowToDay && !(isUpdate(mUpdataInfo.getVersion(), mIsNeverShowVersion))) {
                return false;
            }
        } else if (aboutPage.equals(mFlag)) { //在关于界面检测版本
            // On the about page the prompt appears only when the server version is newer than the
            // installed one.
            if (isHasNewVersion) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检测当前用户网络
     */
    private void checkIsMobileState() {
        // The first click handler continues to the permission request and discards this dialog.
        // The second exits the app for a forced update, or else only dismisses.
        mNextDialog = CreateDialogHelper
                .createDailog(permisActivtiy, -1, R.string.mobile_update, false, false, Gravity.CENTER, 18, false,
                        R.string.willful_next, vn.tungdx.mediapicker.R.string.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkPermissionAndUpdate(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                mNextDialog.dismiss();
                                mNextDialog = null;
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dissmissDialogAndExit(mNextDialog);
                            }
                        });

        if (permisActivtiy != null && !permisActivtiy.isFinishing()) {
            mNextDialog.show();
        }
    }

    /**
     * Forced means the server's minimum version is newer than the installed one. Declining any
     * step of a forced update therefore ends the process rather than leaving an outdated app
     * running.
     */
    private void dissmissDialogAndExit(Dialog dialog){
        boolean isForceUpdate = isUpdate(mUpdataInfo.getMinVersion(), getAppVersionName());
        if (isForceUpdate) {
            // 退出应用程序
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            if(dialog != null){
                dialog.dismiss();
            }
        }
    }

    public void downLoadApk() {
        // A paused or finished download may start again, which is how onDataAvalialbe resumes
        // after a failure. A cancelled one is blocked until some dialog resets STATE.
        if(STATE == STATE_CANCEL || STATE == STATE_DOWNLOADING){
            return;
        }
        //弹出对话框，设置为最高进度为 100，设置为水平的 showing
        initProgressDialog();
        // The progress dialog is created once and reused across retries; it stays null only when
        // no activity is set.
        if (mDownPd != null && !mDownPd.isShowing()) {
            mDownPd.show();
        }
        // The patch route needs both a one-step version gap, as found by isUpdatePatch, and a
        // patch URL from the server. Any stale patch file is deleted first so the new download
        // cannot be mixed with an old one.
        if (isUpdatePatch() && mUpdataInfo.getPatchUrl() != null) {
            //比较是否下载差分包
            try {
                File patch = new File(VersionFileUtils.getApkDirPath(), VersionFileUtils.getApkPatchName());
                if (patch.exists()) {
                    patch.delete();
                }
                downloadPatchApk();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // 下载 新的APK
            delApkFile();
            mDownloadCall = DownloadUtil.get()
                    .downloadWithBroke(permisActivtiy, mUpdataInfo.getUrl(), mUpdataInfo.getVersion(), new DownloadUtil.OnDownloadWithBrokeListener() {
                        @Override
                        public void onDownloadSuccess(String savePath) {
                            // An empty save path is ignored, leaving the progress dialog up and
                            // STATE unchanged.
                            if (StringUtils.isEmpty(savePath)) {
                                return;
                            }
                            File file = new File(savePath);
                            // installApk finishes the activity, and only then are STATE and the
                            // progress dialog updated.
                            installApk(file);
                            STATE = STATE_FINISH;
                            mDownPd.dismiss();
                        }

                        @Override
                        public void onDownloadingFormat(int progress,String s) {
                            mDownPd.setProgress(progress);
                            mDownPd.setProgressNumberFormat(s);
                            // STATE becomes STATE_DOWNLOADING only on the first progress report,
                            // not when the download is started.
                            STATE = STATE_DOWNLOADING;
                        }

                        @Override
                        public void onDownloadFailed() {
                            // cancelDown, release and the progress dialog's cancel button each
                            // cancel the call, so those routes report STATE_CANCEL. Any other
                            // failure becomes STATE_PASUE and can be retried.
                            if(mDownloadCall == null || mDownloadCall.isCanceled()){
                                STATE = STATE_CANCEL;
                            }else{
                                STATE = STATE_PASUE;
                            }
                            permisActivtiy.runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastTools.show(permisActivtiy,mDownloadCall == null || mDownloadCall.isCanceled()?"取消更新":"下载安装包失败，请检查网络后后重试!");
                                        }
                                    }
                            );
                        }

                        @Override
                        public void onDownloadStart() {

                        }

                    });
        }
    }

    private void downloadPatchApk() {
        // Same callback contract as the full download, but success hands the patch path to
        // installPatchApk instead of installing it directly.
        mDownloadCall = DownloadUtil.get()
                .downloadPatch(permisActivtiy, mUpdataInfo.getPatchUrl(), new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String savePath) {
                        if (StringUtils.isEmpty(savePath)) {
                            return;
                        }
                        installPatchApk(savePath);
                        STATE = STATE_FINISH;
                        mDownPd.dismiss();
                    }

                    @Override
                    public void onDownloading(int progress) {
                        // The patch download reports only a percentage, so the number format keeps
                        // whatever value it last had.
                        mDownPd.setProgress(progress);
                        STATE = STATE_DOWNLOADING;
                    }

                    @Override
                    public void onDownloadFailed() {
                        if(mDownloadCall == null || mDownloadCall.isCanceled()){
                            STATE = STATE_CANCEL;
                        }else{
                            STATE = STATE_PASUE;
                        }
                        permisActivtiy.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastTools.show(permisActivtiy,mDownloadCall == null || mDownloadCall.isCanceled()?"取消更新":"下载安装包失败，请检查网络后后重试!");
                                    }
                                }
                        );
                    }

                });
    }

    // 安装差分包
    private void installPatchApk(final String patchPath) {

        try {
            PackageManager pm = permisActivtiy.getPackageManager();
            // The installed APK (sourceDir) is the base that the patch is applied to. A missing
            // package throws NameNotFoundException and ends up in the catch below.
            ApplicationInfo info = pm.getApplicationInfo(permisActivtiy.getPackageName(), 0);
            final File patchFile = new File(patchPath);

            // 判断是否下载成功
            if (patchFile.exists() && patchFile.length() != 0) {

                final File newFile = new File(VersionFileUtils.getApkDirPath(), VersionFileUtils
                        .getApkFileName(mUpdataInfo.getVersion()));

                // Merging is done off the main thread; a result of 0 is taken as success. Both
                // outcomes hop back to the main thread before touching the UI.
                RxTaskUtils.sendAnsyc(task->{
                    int result = PatchUtil.patch(info.sourceDir, newFile.getAbsolutePath(), patchPath);
                    if (result == 0) {
                        RxTaskUtils.sendMain(mainTask->{
                            installApk(newFile);
                        });

                    } else {
                        RxTaskUtils.sendMain(mainTask->{
                            ToastTools.show(permisActivtiy, "更新失败，请重试!");
                        });
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            permisActivtiy.runOnUiThread(() -> ToastTools.show(permisActivtiy, "更新失败，请重试!"));
        }
    }

    /**
     * 从服务器下载新的apk文件的地址
     *
     * @return
     */
    private String getDownUrl() {
        // The millisecond timestamp appended as a query value makes each generated URL distinct.
        String path = Constants.downNewestApkUrl + "?timeTmp=" + new Date().getTime();
        return path;
    }

    private void delApkFile() {
        VersionUpdateBrokeHelper.getInstance(permisActivtiy).deleteApk(mUpdataInfo.getVersion());
    }

    /**
     * 下载apk的 对话框
     */
    private void initProgressDialog() {
        // Built once per helper; later calls reuse the same dialog and its cancel handler.
        if (mDownPd == null && permisActivtiy!= null) {
            mDownPd = new ProgressDialog(permisActivtiy);
            mDownPd.setMax(100);
            mDownPd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Not cancelable by back press or outside touch, so the button below is the only way
            // out of a running download.
            mDownPd.setCancelable(false);
            mDownPd.setCanceledOnTouchOutside(false);
            mDownPd.setMessage("正在下载更新");
            mDownPd.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling first means the download's failure callback sees a cancelled call
                    // and reports the cancel toast. dissmissDialogAndExit then closes the app for
                    // a forced update, or else only hides this dialog.
                    mDownloadCall.cancel();
                    STATE = STATE_CANCEL;
                    dissmissDialogAndExit(mDownPd);
                }
            });

        }
    }


    /**
     * 安装apk
     */
    protected void installApk(File file) {
        Intent intent = new Intent();
        // 执行动作
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 执行的数据类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 生成新的Uri, 参数说明：1 Context;2 主机名(必须要和manifest文件中配置的一致)；3 共享的文件
            Uri contentUri = FileProvider.getUriForFile(NewApplication.instance, "com.example.com.belviro.fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        // The activity is finished straight after the installer is launched, so callers must not
        // use it afterwards.
        permisActivtiy.startActivity(intent);
        permisActivtiy.finish();
    }


    /**
     * 使用本地的检验的版本与服务器端版本比较来判断是否更新版本
     *
     * @param serviceVersion
     * @param nativeVersion
     * @return
     */
    public boolean isUpdate(String serviceVersion, String nativeVersion) {
        // Any exception thrown by the comparison, for example on a malformed version string, is
        // logged and counts as "no update".
        boolean isUpdate = false;
        try {
            //判断服务器的版本和本地的版本--服务器的版本大于本地版本--更新
            isUpdate = CompareVersionUtils.isUpdate(serviceVersion, nativeVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isUpdate;
    }

    /**
     * Decides whether a patch can be used by comparing versions as integers with their dots
     * removed. Example: server "1.2.4" gives 124 and installed "1.2.3" gives 123, a difference of
     * 1, so the patch is used. For "1.3.0" and "1.2.1" the difference is 9, so the full APK is
     * used. Non-numeric parts make parseInt throw, which means false.
     */
    private boolean isUpdatePatch() {
        boolean isUpdatePatch = false;
        try {
            String serviceVersion = mUpdataInfo.getVersion();
            String nativeVersion = getAppVersionName();
            if (serviceVersion != null) {
                serviceVersion = serviceVersion.replace(".", "");
                nativeVersion = nativeVersion.replace(".", "");
                int servicelastNum = Integer.parseInt(serviceVersion);
                int vernativeVersionionlastNum = Integer.parseInt(nativeVersion);
                //判断 的版本 只有是本地版本小一位才是差分版本
                if (servicelastNum - vernativeVersionionlastNum == 1) {
                    isUpdatePatch = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isUpdatePatch;
    }

    public int getState() {
        return STATE;
    }

    /**
     * EventBus delivers this on the main thread. A data-available event restarts downLoadApk,
     * which the STATE guard there blocks while a download is running or after a cancel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataAvalialbe(EBMsgEvent.DataAvaliableEvent dae) {
        if (permisActivtiy != null && !permisActivtiy.isFinishing() && dae.isAvaliable) {
            downLoadApk();
        }
    }
}
