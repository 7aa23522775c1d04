package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class TaskListVo implements Serializable {


    public TaskListVo() {
    }

}
