// Stand-in for the VideoCompressor library (com.vincent.videocompressor, MediaCodec transcoding not
// available here): every compression reports failure through the listener.
package com.vincent.videocompressor;

public class VideoCompress {
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        if (listener != null) {
            listener.onFail();
        }
    }
}
