package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the log list request: one page of logs.
 */
public class ListRecorderVo extends MallBaseData implements Serializable {
    private List<ListRecorderBean> listRecorder;

    public List<ListRecorderBean> getListRecorder() {
        return listRecorder;
    }

    public void setListRecorder(List<ListRecorderBean> listRecorder) {
        this.listRecorder = listRecorder;
    }
}
