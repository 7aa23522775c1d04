/*
 * A sticky service that checks, when it is created, whether a process named after the app's
 * package appears among the running processes. If none does, it starts the push connection through
 * PushService.startServiceByTicketKey. getProcessName reads the current process name from /proc,
 * and here it is used only for logging. onStartCommand returns START_STICKY, so the system may
 * recreate the service after killing it, and each recreation runs the check in onCreate again.
 */
package com.belviro.push.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.belviro.android.common.service.ServiceCompatO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

public class KeepLifeService extends ServiceCompatO {
    private static final String TAG = "KeepLifeService";

    private String mPackName;
    private ActivityManager mActivityManager;

    public static void start(Context context) {
        startService(context, new Intent(context, KeepLifeService.class));
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        String procName = getProcessName();
        mPackName = getPackageName();
        // An app's default process takes the package name, so this asks whether that process is in
        // the running list.
        boolean isRunning = isRunningProcess(mActivityManager, mPackName);

        Log.e(TAG, String.format("onCreate: %s %s pid=%d uid=%d isRun=%s", mPackName, procName,
                android.os.Process.myPid(), android.os.Process.myUid(), isRunning));
        if (!isRunning) {
            Log.e("PushService", "KeepLifeService startServicee");
            PushService.startServiceByTicketKey(this);
        }
    }

    /**
     * 读取/proc/[pid]/cmdline获取当前进程名
     */
    public static String getProcessName() {
        try {

            // cmdline holds the process name followed by NUL padding; trim strips it because it
            // removes every character up to U+0020. Any failure, including a null from readLine on
            // an empty file, ends in the catch and returns null.
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 检测当前进程是否已经激活并运行中
     *
     * @param am          ActivityManager
     * @param processName 进程名
     */
    public static boolean isRunningProcess(ActivityManager am, String processName) {
        // A missing ActivityManager and a null process list (which getRunningAppProcesses can
        // return) are both treated as "not running".
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppList = am.getRunningAppProcesses();
        if (runningAppList == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppInfo : runningAppList) {
            // TextUtils.equals is null-safe, so a null process name in the list is skipped without
            // throwing.
            if (TextUtils.equals(runningAppInfo.processName, processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service after it is killed, which runs onCreate and its
        // check again.
        return START_STICKY;
    }

}
