// Stand-in for Fotoapparat 1.x (camera library, not served): receives preview frames.
package io.fotoapparat.preview;

public interface FrameProcessor {
    void processFrame(Frame frame);
}
