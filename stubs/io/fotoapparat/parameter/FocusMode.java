// Stand-in for Fotoapparat 1.x (camera library, not served): focus modes.
package io.fotoapparat.parameter;

public enum FocusMode {
    FIXED, AUTO, MACRO, CONTINUOUS_FOCUS
}
