/*
 * Wraps RxPermissions runtime-permission requests for an Activity and turns denials into user
 * feedback. Each request method builds a fresh RxPermissions for the activity, subscribes to it,
 * and forwards the outcome to a listener. A denial leads to a toast built by getPermissionHint or,
 * in request with jumpToSettings set, to PermissionDialogActivity through jumpToSettings. The hint
 * methods turn manifest permission strings into quoted Chinese labels through getPermissionName
 * and join them with the '、' separator. No state is kept between calls.
 */
package com.belviro.collect_library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.belviro.collect_library.DialogActivityCallBack;
import com.belviro.collect_library.view.PermissionDialogActivity;

import io.reactivex.functions.Consumer;

public class HmCRxPermissionUtil {

    /**
     * Joins the labels of the given permissions and wraps them in a fixed sentence saying the app
     * cannot work normally without them. Each label is prefixed with '、' and substring(1) then
     * drops the first separator, so CAMERA and RECORD_AUDIO give "摄像头"、"录音" inside the sentence.
     * With no permissions the list part stays empty but the fixed text is still returned. An
     * unmapped permission adds an empty label between separators.
     */
    public static String getPermissionHint(String... permissions) {

        String permissionBuilder = "";
        if (permissions.length > 0) {
            for (String s : permissions) {
                permissionBuilder += "、" + getPermissionName(s);
            }
            permissionBuilder = permissionBuilder.substring(1);
        }
        return "不开启当前请求的" + permissionBuilder + "权限将无法正常使用应用";
    }

    /**
     * Builds the label list the same way as getPermissionHint but returns it without the
     * surrounding sentence.
     */
    public static String getPermissionHint2(String... permissions) {

        String permissionBuilder = "";
        if (permissions.length > 0) {
            for (String s : permissions) {
                permissionBuilder += "、" + getPermissionName(s);
            }
            permissionBuilder = permissionBuilder.substring(1);
        }
        return permissionBuilder;
    }

    /**
     * Appends a question asking whether to open settings and enable the permission.
     */
    public static String getPermissionHintAndGoSetting(String... permissions) {
        return getPermissionHint(permissions) + "," + "是否去设置开启此权限？";
    }

    /**
     * Picks the phone permission by platform: READ_PHONE_STATE below Android 11 (API R),
     * READ_PHONE_NUMBERS from R on. getPermissionName gives both the same label.
     */
    public static String get11Permission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return Manifest.permission.READ_PHONE_STATE;
        } else {
            return Manifest.permission.READ_PHONE_NUMBERS;
        }
    }

    public interface OnRequestPermissionListener {
        void onRequestPermission(com.tbruyelle.rxpermissions2.Permission permission);
    }

    //是否成功获取权限
    public interface OnRequestPermissionListener2 {
        void onRequestPermission(boolean isSuccess);
    }

    /**
     * Calls the overload below with jumpToSettings false, so a denial only shows a toast.
     */
    public static void request(final Activity activity,
                               final OnRequestPermissionListener2 listener,
                               String... permissions) {
        request(activity, listener, false, permissions);
    }

    //是否成功获取权限，以及是否申请失败之后跳转到设置界面
    public static void request(final Activity activity,
                               final OnRequestPermissionListener2 listener,
                               final boolean jumpToSettings, String... permissions) {
        // With no activity it returns without calling the listener. Otherwise the listener must be
        // non-null, because it is called on every result.
        if (activity == null) return;

        RxPermissions permission = new RxPermissions(activity);
        // request emits one Boolean that is true only when every listed permission is granted, so
        // the listener is not told which one failed. The listener is told first; on failure the
        // hint lists all requested permissions, not only the denied ones.
        permission.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isSuccess) throws Exception {
                listener.onRequestPermission(isSuccess);
                if (!isSuccess) {
                    if(jumpToSettings){
                        jumpToSettings(activity, null, permissions);
                    }else {
                        ToastUtils.showShort(getPermissionHint(permissions));
                    }
                }
            }
        });
    }


    /**
     * Requests a single permission and calls the listener only when it is granted; denials are
     * handled here and never reach the listener.
     */
    public static void requestEach(final Activity activity,
                               final OnRequestPermissionListener listener,
                               String permissions) {
        if (activity == null) return;
        RxPermissions permission = new RxPermissions(activity);
        // requestEach emits one Permission per requested name, so with a single string accept runs
        // once per request.
        permission.requestEach(permissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission aBoolean) throws Exception {
                if (aBoolean.granted) {// 用户已经同意该权限
                    listener.onRequestPermission(aBoolean);

                } else if (aBoolean.shouldShowRequestPermissionRationale) {// 下次询问
                    ToastUtils.showShort(getPermissionHint(aBoolean.name));
                } else {// 用户拒绝了该权限，并且选中『不再询问』
                    // This passes false, so it shows the same toast as the rationale branch and
                    // does not open the permission dialog screen.
                    requsetEachAndJump(false, activity, aBoolean.name);
                }
            }
        });
    }


    /**
     * Shared denial handler: true opens the permission dialog screen for that one permission,
     * false only toasts its hint.
     */
    public static void requsetEachAndJump(boolean jumpToSettings, Activity activity, String name) {
        if (jumpToSettings) {
            jumpToSettings(activity, null, name);
        } else {
            ToastUtils.showShort(getPermissionHint(name));
        }
    }


    /**
     * Same flow as requestEach with OnRequestPermissionListener, but the listener only ever
     * receives true, since it is called only on the granted branch.
     */
    public static void requestEach2(final Activity activity,
                                   final OnRequestPermissionListener2 listener,
                                   String permissions) {
        if (activity == null) return;
        RxPermissions permission = new RxPermissions(activity);
        permission.requestEach(permissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission aBoolean) throws Exception {
                if (aBoolean.granted) {// 用户已经同意该权限
                    listener.onRequestPermission(aBoolean.granted);

                } else if (aBoolean.shouldShowRequestPermissionRationale) {// 下次询问
                    ToastUtils.showShort(getPermissionHint(aBoolean.name));
                } else {// 用户拒绝了该权限，并且选中『不再询问』
                    requsetEachAndJump(false, activity, aBoolean.name);
                }
            }
        });
    }

    /**
     * Unlike the other single-permission variants, this calls the listener for every result, with
     * false on denial. onDismissListener runs only in the rationale branch, after the toast, and
     * the other denial branch never calls it. It must be non-null whenever the rationale branch
     * can run.
     */
    public static void requestEach(final Activity activity,
                                   final OnRequestPermissionListener2 listener,
                                   final DialogActivityCallBack onDismissListener,
                                   String permissions) {
        if (activity == null) return;
        RxPermissions permission = new RxPermissions(activity);
        permission.requestEach(permissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission aBoolean) throws Exception {
                listener.onRequestPermission(aBoolean.granted);

                if (!aBoolean.granted) {
                    if (aBoolean.shouldShowRequestPermissionRationale) {
                        ToastUtils.showShort(getPermissionHint(aBoolean.name));
                        onDismissListener.onDismiss();
                    } else {
                        requsetEachAndJump(false, activity, aBoolean.name);
                    }
                }
            }
        });
    }

    /**
     * Opens PermissionDialogActivity for the given permissions and passes the dismiss callback
     * through unchanged; request passes null for it.
     */
    public  static void jumpToSettings(Activity activity,final  DialogActivityCallBack onDismissListener, String... permissions) {
        PermissionDialogActivity.start4Permission(activity, onDismissListener,permissions);
    }

    /**
     * Maps a manifest permission string to its quoted display label, and an unknown permission
     * yields an empty string. A null argument throws NullPointerException, because a switch on a
     * String dereferences it.
     */
    public static String getPermissionName(String permission) {
        String name = "";
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                name = "\"" + "写入存储" + "\"";
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                name = "\"" + "读取存储" + "\"";
                break;
            case Manifest.permission.MODIFY_AUDIO_SETTINGS:
                name = "\"" + "修改录音设置" + "\"";
                break;
            case Manifest.permission.RECORD_AUDIO:
                name = "\"" + "录音" + "\"";
                break;
            case Manifest.permission.READ_PHONE_NUMBERS:
            case Manifest.permission.READ_PHONE_STATE:
                name = "\"" + "手机识别码" + "\"";
                break;
            case Manifest.permission.SEND_SMS:
                name = "\"" + "短信" + "\"";
                break;
            case Manifest.permission.READ_CONTACTS:
                name = "\"" + "读取通讯录" + "\"";
                break;
            case Manifest.permission.WRITE_CONTACTS:
                name = "\"" + "编辑通讯录联系人" + "\"";
                break;
            case Manifest.permission.CALL_PHONE:
                name = "\"" + "电话" + "\"";
                break;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                name = "\"" + "定位" + "\"";
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                name = "\"" + "精准定位" + "\"";
                break;
            case Manifest.permission.GET_ACCOUNTS:
                name = "\"" + "帐户" + "\"";
                break;
            case Manifest.permission.CAMERA:
                name = "\"" + "摄像头" + "\"";
                break;
            case Manifest.permission.VIBRATE:
                name = "\"" + "振动" + "\"";
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Groups one request's permissions with its callbacks. As a non-static inner class, each
     * instance needs an enclosing HmCRxPermissionUtil instance.
     */
    class PermRequestBody {
        String[] permissions;

        DialogInterface.OnDismissListener onDismissListener;

        OnRequestPermissionListener booleanListener;

        OnRequestPermissionListener2 permListener;
    }
}
