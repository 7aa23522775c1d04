// Stand-in for the SiliCompressor video compressor (native media code, not available here): it
// compresses nothing and reports the failure by throwing.
package com.iceteck.silicompressorr;

import android.content.Context;

import java.io.IOException;

public class SiliCompressor {
    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    /** Would return the compressed file's path; here it always fails. */
    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight,
                                int bitrate) throws IOException {
        throw new IOException("video compression not available");
    }
}
