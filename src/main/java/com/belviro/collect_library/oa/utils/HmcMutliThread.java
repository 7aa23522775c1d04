/*
 * Runnable that prepares one picture file for sending and announces it on the event bus as an
 * OnSendPicEvent with a thumbnail path and a full path. A GIF is passed through unchanged; any
 * other file is compressed into a hidden cache folder under extDir, and the compressed path fills
 * both fields.
 */
package com.belviro.collect_library.oa.utils;

import com.belviro.base_library.BaseApplication;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.base_library.utils.HmCBitmapUtils;
import com.belviro.collect_library.comm.EventMsg;

import java.io.File;

public class HmcMutliThread implements Runnable {

    private File file;
    String realPicPicPath = null;
    String thumPicPath = null;
    private String extDir;

    public HmcMutliThread(File file, String extDir) {
        this.file = file;
        this.extDir = extDir;
    }

    @Override
    public void run() {
        String filePath = file.getAbsolutePath();
        try {
            // A missing file ends the task without posting any event.
            if (!file.exists()) {
                return;
            }
            // GIFs skip compression, so both paths point at the original file.
            if (filePath.endsWith(".gif")) {
                realPicPicPath = filePath;
                thumPicPath = filePath;
            } else {
                thumPicPath = realPicPicPath = HmCBitmapUtils.compressFile(BaseApplication.Companion.getContext(), new File(filePath), getCompressPath());
            }

            // Posted on whatever thread runs this task.
            EventBusManager.INSTNNCE.post(new EventMsg.OnSendPicEvent(thumPicPath, realPicPicPath));
        } catch (Exception e) {
            // An exception is only printed, so no event is posted for that file.
            e.printStackTrace();
        }


    }

    private String getCompressPath() {
        String compressPath = extDir + "/.hongmeng/real";
        // The parent folder is checked before the child, so the nested path exists before
        // compressFile writes into it.
        SdcardTool.checkCacheDirectory(extDir + "/.hongmeng/");
        SdcardTool.checkCacheDirectory(compressPath);
        return compressPath;
    }
}
