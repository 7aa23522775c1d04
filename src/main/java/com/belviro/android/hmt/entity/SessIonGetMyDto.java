package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class SessIonGetMyDto implements Serializable {


    public SessIonGetMyDto() {
    }

}
