package com.belviro.android.common.service;

import static org.junit.Assert.assertEquals;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.client.ClientCache;
import com.belviro.domain.Call;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** When the IM connection comes up, the service logs in with the stored ticket. */
@RunWith(RobolectricTestRunner.class)
public class ReconnectServiceTest {

    @Test
    public void connectingSendsTheLoginWithTheStoredTicket() throws Exception {
        NewApplication.instance.setTicketKey("TK");
        ClientCache.INSTANCE.popAll();

        Robolectric.setupService(ReconnectService.class).connectAction();

        List<Call> calls = new ArrayList<>();
        for (int i = 0; i < 100 && calls.isEmpty(); i++) {
            Thread.sleep(50);
            calls.addAll(ClientCache.INSTANCE.popAll());
        }
        assertEquals(1, calls.size());
        assertEquals("loginAction", calls.get(0).getMethodName());
        assertEquals("TK", calls.get(0).getTicketKey());
    }
}
