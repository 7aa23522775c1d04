/*
 * Builds ACTION_VIEW intents that open a file by MIME type and, in openFile, chooses one by the
 * file's ending. Most builders go through compatN, which supplies the file URI, the NEW_TASK flag
 * and read/write grants. openFile tests the lowercased name against string-array resources in a
 * fixed order. Images, HTML, packages, audio and video are launched by intent, while text, PDF,
 * Word, Excel and PowerPoint go to OpenFileActivity. Anything else, or any exception, ends in a
 * short toast.
 */
package com.belviro.android.hmt.tool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.kotlin.OpenFileActivity;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileTypeTools {

    public static Intent getHtmlFileIntent(File file) {
        // Builds a content URI with authority "com.android.htmlfileprovider" and the file's path
        // directly, bypassing compatN, so this intent gets neither NEW_TASK nor URI permission
        // grants.
        Uri uri = Uri.parse(file.toString()).buildUpon().encodedAuthority("com.android.htmlfileprovider").scheme("content").encodedPath(file.toString()).build();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "text/html");
        return intent;
    }


    public static Intent getImageFileIntent(File file) {

        return FileTypeTools.compatN("image/*",file);

    }

    public static Intent getPdfFileIntent(File file) {

        return FileTypeTools.compatN("application/pdf",file);
    }

    public static Intent getTextFileIntent(File file) {

        return FileTypeTools.compatN("text/plain",file);
    }

    public static Intent getAudioFileIntent(File file) {

        // Audio and video add CLEAR_TOP and the "oneshot" and "configchange" extras (both 0) on
        // top of the compatN setup.
        Intent intent = compatN("audio/*", file);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        return intent;
    }

    public static Intent getVideoFileIntent(File file) {

        Intent intent = compatN("video/*", file);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        return intent;
    }

    public static Intent getChmFileIntent(File file) {
        return FileTypeTools.compatN("application/x-chm",file);
    }

    public static Intent getWordFileIntent(File file) {
        return FileTypeTools.compatN("application/msword",file);
    }

    private static Intent compatN(String type,File file) {
        //1.创建隐式意图对象
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        //2.设置类别属性
        mIntent.addCategory(Intent.CATEGORY_DEFAULT);
        //3.设置Flag
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri mUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mUri = FileProvider.getUriForFile(NewApplication.instance, "com.example.com.belviro.fileprovider", file);
        } else {
            mUri = Uri.fromFile(file);
        }
        //4.授予读写权限，设置数据和类型
        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mIntent.setDataAndType(mUri,type);

        return mIntent;
    }

    public static Intent getExcelFileIntent(File file) {

        return FileTypeTools.compatN("application/vnd.ms-excel",file);
    }

    public static Intent getPPTFileIntent(File file) {

        return FileTypeTools.compatN("application/vnd.ms-powerpoint",file);
    }

    public static Intent getApkFileIntent(File file) {

        return FileTypeTools.compatN("application/vnd.android.package-archive",file);
    }

    /**
     * 打开文件
     */
    public static void openFile(Context mContext, File currentPath) {
        // Any exception, such as no app handling the intent or the FileProvider path being
        // rejected, is caught below and shown as the "文件格式不支持" toast.
        try {
            if (currentPath != null && currentPath.isFile()) {
                String fileName = currentPath.toString();
                // Categories are tested in this order and the first match wins, so an ending
                // listed in two arrays opens with the earlier category.
                if (FileTypeTools.checkEndsWithInStringArray(fileName,
                        mContext.getResources().getStringArray(R.array.fileEndingImage))) {
                    mContext.startActivity(getImageFileIntent(currentPath));
                } else if (FileTypeTools.checkEndsWithInStringArray(fileName,
                        mContext.getResources().getStringArray(R.array.fileEndingWebText))) {
                    mContext.startActivity(getHtmlFileIntent(currentPath));
                } else if (FileTypeTools.checkEndsWithInStringArray(fileName,
                        mContext.getResources().getStringArray(R.array.fileEndingPackage))) {
                    mContext.startActivity(getApkFileIntent(currentPath));
                } else if (FileTypeTools.checkEndsWithInStringArray(fileName,
                        mContext.getResources().getStringArray(R.array.fileEndingAudio))) {
                    mContext.startActivity(getAudioFileIntent(currentPath));
                } else if (FileTypeTools.checkEndsWithInStringArray(fileName,
                        mContext.getResources().getStringArray(R.array.fileEndingVideo))) {
                    mContext.startActivity(getVideoFileIntent(currentPath));
                } else if (FileTypeTools.checkEndsWithInStringArray(fileName,
                        mContext.getResources().getStringArray(R.array.fileEndingText))) {
                    OpenFileActivity.start(mContext,currentPath.getAbsolutePath());
                } else if (FileTypeTools.checkEndsWithInStringArray(fileName,
                        mContext.getResources().getStringArray(R.array.fileEndingPdf))) {
                    OpenFileActivity.start(mContext,currentPath.getAbsolutePath());
                } else if (FileTypeTools.checkEndsWithInStringArray(fileName,
                        mContext.getResources().getStringArray(R.array.fileEndingWord))) {
                    OpenFileActivity.start(mContext,currentPath.getAbsolutePath());
                } else if (FileTypeTools.checkEndsWithInStringArray(fileName,
                        mContext.getResources().getStringArray(R.array.fileEndingExcel))) {
                    OpenFileActivity.start(mContext,currentPath.getAbsolutePath());
                } else if (FileTypeTools.checkEndsWithInStringArray(fileName,
                        mContext.getResources().getStringArray(R.array.fileEndingPPT))) {
                    OpenFileActivity.start(mContext,currentPath.getAbsolutePath());
                } else {
                    // The file exists but its name matched no configured ending.
                    FileTypeTools.showMessage(mContext, "无法打开，请安装相应的软件！");
                }
            } else {
                // Covers a null path, a missing file and a directory.
                FileTypeTools.showMessage(mContext, "文件不存在或者文件格式不支持");
            }
        } catch (Exception e) {
            FileTypeTools.showMessage(mContext, "文件格式不支持");
        }

    }

    private static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Case-insensitive suffix test; an array entry ".jpg" would match "A.JPG". An empty array
     * returns false.
     */
    private static boolean checkEndsWithInStringArray(String checkItsEnd, String[] fileEndings) {
        for (String aEnd : fileEndings) {
            if (checkItsEnd.toLowerCase().endsWith(aEnd.toLowerCase()))
                return true;
        }
        return false;
    }



    public static String getSuffix(String path) {

        // Matches text ending in a dot, an extension and the literal "*op=OPEN". The greedy prefix
        // makes group 1 start at the last qualifying dot, so "dir/a.b.pdf*op=OPEN" yields ".pdf".
        // Without a match the method returns an empty string.
        Pattern compile = Pattern.compile(".*(\\..*)\\*op=OPEN");
        Matcher matcher = compile.matcher(path);
        if (matcher.find() && matcher.groupCount() == 1) {
            return matcher.group(1);
        }
        return "";
    }
}
