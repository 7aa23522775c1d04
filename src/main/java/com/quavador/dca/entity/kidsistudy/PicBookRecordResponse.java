package com.quavador.dca.entity.kidsistudy;

/**
 * Reading records.
 */
public class PicBookRecordResponse {
}
