package com.belviro.android.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoUtilTest {

    @Test
    public void aSmallVideoIsCopiedAndReportedDone() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File source = new File(dir, "small.mp4");
        Files.write(source.toPath(), new byte[]{1, 2, 3});
        File out = new File(dir, "out/small.mp4");
        AtomicBoolean done = new AtomicBoolean();

        VideoUtil.compressVideo(source.getPath(), out.getPath(), new VideoUtil.CompressListenerAdapter() {
            @Override
            public void onSuccess() {
                done.set(true);
            }
        });

        assertTrue(done.get());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(out.toPath()));
    }
}
