package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import java.util.List;

/**
 * An event of an alarm policy (MotionEventIDEnum) with the outputs it sets off.
 */
public class PolicyEventBean {
    private int eventId;
    private List<OutputBean> outputList;

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public List<OutputBean> getOutputList() {
        return outputList;
    }

    public void setOutputList(List<OutputBean> outputList) {
        this.outputList = outputList;
    }
}
