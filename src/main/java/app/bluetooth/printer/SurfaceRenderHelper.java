package app.bluetooth.printer;

import android.content.Context;

/**
 * Wi-Fi 打印页用的打印适配器：打印页面渲染成的 PDF 文件（同 PdfPrintAdapter）
 */
public class SurfaceRenderHelper extends PdfPrintAdapter {

    public SurfaceRenderHelper(Context context, String path) {
        super(context, path);
    }
}
