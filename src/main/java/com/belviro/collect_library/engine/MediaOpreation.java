package com.belviro.collect_library.engine;

import android.view.View;

import com.belviro.collect_library.comm.entity.HmCAdImageVo;

import java.util.List;

/**
 * Supplied by the app to show images and videos full size, starting at position, from the anchor view.
 */
public interface MediaOpreation {
    void onCheckBig(List<HmCAdImageVo> files, int position, View anchor);
}
