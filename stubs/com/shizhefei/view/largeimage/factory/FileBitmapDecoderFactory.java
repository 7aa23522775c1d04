// Stand-in for LargeImageView (com.shizhefei.view.largeimage), not served by any registry here:
// a large image read from a file.
package com.shizhefei.view.largeimage.factory;

import android.net.Uri;

import com.davemorrissey.labs.subscaleview.ImageSource;

import java.io.File;

public class FileBitmapDecoderFactory implements BitmapDecoderFactory {
    private final File file;

    public FileBitmapDecoderFactory(File file) {
        this.file = file;
    }

    public FileBitmapDecoderFactory(String path) {
        this(new File(path));
    }

    @Override
    public ImageSource imageSource() {
        return ImageSource.uri(Uri.fromFile(file));
    }
}
