package com.belviro.android.hmt.network;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/** A kick-out (signed in on another phone) arrives on the IM client's thread, which goes on afterwards. */
@RunWith(RobolectricTestRunner.class)
public class LoginProcessorTest {

    @Test
    public void kickOutGivesTheClientThreadBack() throws Exception {
        AtomicBoolean returned = new AtomicBoolean();
        Thread socket = new Thread(() -> {
            new LoginProcessor().kickOut("u1001");
            returned.set(true);
        });
        socket.setDaemon(true);
        socket.start();
        socket.join(10_000);

        assertTrue(returned.get());
    }
}
