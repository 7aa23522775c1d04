/*
 * Prepares a picked image for sending from a background thread and announces it on the event bus.
 * GIF files are used as they are, while any other image is compressed by BitmapUtils into a cache
 * folder under extDir. The resulting path is used as both the thumbnail and the full image in the
 * posted OnSendPicEvent. If the file is missing or any step throws, nothing is posted.
 */
package com.belviro.android.hmt.im.task;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.news.tool.SdcardTool;

import java.io.File;

public class MutliThread implements Runnable {
    private  File file;
    String  realPicPicPath = null;
    String thumPicPath = null;
    private String extDir;

    public MutliThread(File file, String extDir) {
        this.file = file;
        this.extDir = extDir;
    }

    @Override
    public void run() {
        String path = file.getAbsolutePath();
        try {
            if (!file.exists()) {
                return;
            }
            // The GIF check is a case-sensitive suffix match, so a name ending in ".GIF" takes the
            // compression branch.
            if (path.endsWith(".gif")) {
                realPicPicPath = path;
                thumPicPath = path;
            } else {
                realPicPicPath = thumPicPath = BitmapUtils
                        .compressFile(NewApplication.instance, new File(path), getCompressPath());
            }

            EventBusUtils.getInstance().post(new SendMessageEvent.OnSendPicEvent(thumPicPath, realPicPicPath));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds extDir/.hongmeng/real and checks the parent folder before the child, so the nested
     * folder has a parent to go into.
     */
    private String getCompressPath() {
        String compressPath = extDir + "/" + ".hongmeng/" + "real";

        SdcardTool.checkCacheDirectory(extDir + "/" + ".hongmeng/");
        SdcardTool.checkCacheDirectory(compressPath);

        return compressPath;
    }

}
