// Stand-in for Fotoapparat 1.x (camera library, not served): which camera.
package io.fotoapparat.parameter;

public enum LensPosition {
    FRONT, BACK, EXTERNAL
}
