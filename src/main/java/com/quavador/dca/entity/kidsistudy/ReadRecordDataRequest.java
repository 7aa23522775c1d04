package com.quavador.dca.entity.kidsistudy;

/**
 * Query of reading statistics.
 */
public class ReadRecordDataRequest {
}
