// Stand-in for EZVIZ EZOpenSDK's util.MediaScanner: hands a saved file to the system media scanner.
package com.videogo.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScanner {
    private final Context context;

    public MediaScanner(Context context) {
        this.context = context;
    }

    public void scanFile(String path, String fileType) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
