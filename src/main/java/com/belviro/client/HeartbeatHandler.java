/*
 * Runnable that carries a beat interval, a client kind and a replaceable ticket key, with a stop
 * flag that stop() raises.
 */
package com.belviro.client;

import com.belviro.enums.EnumClient;

/**
 * 心跳保持
 */

public class HeartbeatHandler implements Runnable {

    private boolean isStop = false;

    private long beatTime;
    
    private EnumClient enumClient;
    
    private String ticketKey;

    public HeartbeatHandler(long beatTime,EnumClient enumClient,String ticketKey) {
        this.beatTime = beatTime;
        this.enumClient = enumClient;
        this.ticketKey = ticketKey;
    }

    public void stop() {
        this.isStop = true;
    }
    

    public String getTicketKey() {
        return ticketKey;
    }


    public void setTicketKey(String ticketKey) {
        this.ticketKey = ticketKey;
    }

    /**
     * Sleeps for the given milliseconds. An interrupt is printed and not rethrown, so the caller
     * resumes as if the sleep had ended.
     */
    private void waiting(long time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
    }

}
