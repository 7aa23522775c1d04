// Stand-in for LargeImageView (com.shizhefei.view.largeimage), not served by any registry here:
// shows a very large image in tiles, zoomable and pannable, through the served
// subsampling-scale-image-view; setScale gives the scale it opens at, from the top.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

public class LargeImageView extends SubsamplingScaleImageView {
    private float openScale;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnImageEventListener(new DefaultOnImageEventListener() {
            @Override
            public void onReady() {
                if (openScale > 0f) {
                    setMaxScale(Math.max(getMaxScale(), openScale * 2f));
                    setScaleAndCenter(openScale, new PointF(getSWidth() / 2f, getHeight() / 2f / openScale));
                }
            }
        });
    }

    public void setImage(BitmapDecoderFactory factory) {
        setImage(factory.imageSource());
    }

    public void setScale(float scale) {
        openScale = scale;
        if (isReady() && scale > 0f) {
            setMaxScale(Math.max(getMaxScale(), scale * 2f));
            setScaleAndCenter(scale, new PointF(getSWidth() / 2f, getHeight() / 2f / scale));
        }
    }
}
