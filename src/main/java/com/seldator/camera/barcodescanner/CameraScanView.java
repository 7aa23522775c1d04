package com.seldator.camera.barcodescanner;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 盖在相机预览上的扫描层，内含取景框
 */
public class CameraScanView extends FrameLayout {
    private final ViewFinderView viewFinderView;

    public CameraScanView(Context context) {
        super(context);
        viewFinderView = new ViewFinderView(context);
        addView(viewFinderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewFinderView getViewFinderView() {
        return viewFinderView;
    }

    /**
     * 回到前台时重画取景框
     */
    public void resume() {
        viewFinderView.invalidate();
    }
}
