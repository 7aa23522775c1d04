package com.belviro.android.circle.release.upload;

/**
 * Outcome of the chunk uploads of one video: each chunk, and the whole file.
 */
public interface OnThreadResultListener {

    void onChunkUploaded(String videoUrl, String currentChunk);

    void onChunkFailed(String videoUrl, String currentChunk);

    void onFinish(String videoUrl, String currentChunk);
}
