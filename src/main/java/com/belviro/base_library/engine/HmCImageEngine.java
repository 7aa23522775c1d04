package com.belviro.base_library.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * <p>图片加载引擎</p>
 * Image loading used by the collect screens; HmCGlideImageEngine does it with Glide. placeholder
 * is a drawable id, radius the corner radius in px.
 */
public interface HmCImageEngine {

    void loadRoundImage(Context context, String url, int placeholder, int radius, ImageView imageView);

    void loadRoundImage(Context context, String url, int radius, ImageView imageView);

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, String url, int placeholder, ImageView imageView);
}
