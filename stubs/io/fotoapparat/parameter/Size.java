// Stand-in for Fotoapparat 1.x (camera library, not served): a picture or preview size.
package io.fotoapparat.parameter;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
