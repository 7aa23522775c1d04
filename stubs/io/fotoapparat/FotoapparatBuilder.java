// Stand-in for Fotoapparat 1.x (camera library, not served): the settings a Fotoapparat is built with.
package io.fotoapparat;

import android.content.Context;

import io.fotoapparat.error.CameraErrorCallback;
import io.fotoapparat.hardware.provider.CameraProvider;
import io.fotoapparat.log.Logger;
import io.fotoapparat.parameter.Flash;
import io.fotoapparat.parameter.FocusMode;
import io.fotoapparat.parameter.LensPosition;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.parameter.Size;
import io.fotoapparat.parameter.range.Range;
import io.fotoapparat.parameter.selector.SelectorFunction;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.view.CameraView;

import java.util.Collection;

public class FotoapparatBuilder {
    final Context context;
    Logger logger;
    CameraErrorCallback cameraErrorCallback;

    FotoapparatBuilder(Context context) {
        this.context = context;
    }

    public FotoapparatBuilder cameraProvider(CameraProvider provider) {
        return this;
    }

    public FotoapparatBuilder into(CameraView view) {
        return this;
    }

    public FotoapparatBuilder previewScaleType(ScaleType scaleType) {
        return this;
    }

    public FotoapparatBuilder photoSize(SelectorFunction<Collection<Size>, Size> selector) {
        return this;
    }

    public FotoapparatBuilder previewSize(SelectorFunction<Collection<Size>, Size> selector) {
        return this;
    }

    public FotoapparatBuilder lensPosition(SelectorFunction<Collection<LensPosition>, LensPosition> selector) {
        return this;
    }

    public FotoapparatBuilder focusMode(SelectorFunction<Collection<FocusMode>, FocusMode> selector) {
        return this;
    }

    public FotoapparatBuilder flash(SelectorFunction<Collection<Flash>, Flash> selector) {
        return this;
    }

    public FotoapparatBuilder previewFpsRange(SelectorFunction<Collection<Range<Integer>>, Range<Integer>> selector) {
        return this;
    }

    public FotoapparatBuilder frameProcessor(FrameProcessor processor) {
        return this;
    }

    public FotoapparatBuilder logger(Logger logger) {
        this.logger = logger;
        return this;
    }

    public FotoapparatBuilder cameraErrorCallback(CameraErrorCallback callback) {
        this.cameraErrorCallback = callback;
        return this;
    }

    public Fotoapparat build() {
        return new Fotoapparat(this);
    }
}
