package com.quavador.dca.entity.kidsistudy;

/**
 * One reading record.
 */
public class ReadingRecordDetail {
}
