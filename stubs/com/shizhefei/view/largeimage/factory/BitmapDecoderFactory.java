// Stand-in for LargeImageView (com.shizhefei.view.largeimage), not served by any registry here:
// where a large image is read from.
package com.shizhefei.view.largeimage.factory;

import com.davemorrissey.labs.subscaleview.ImageSource;

public interface BitmapDecoderFactory {
    ImageSource imageSource();
}
