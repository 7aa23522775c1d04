package com.quavador.dca.entity.kidsistudy;

/**
 * Query of the reading records.
 */
public class PicBookRecordRequest {
}
