package com.belviro.collect_library.storemonitor;

import android.view.View;

import com.belviro.collect_library.comm.entity.CameraUrlDto;

/**
 * A tap on an item of a camera's right-hand (more) menu, with the camera it is for.
 */
public interface CameraRightClickCallBack {

    void onRightClick(View view, CameraUrlDto data);
}
