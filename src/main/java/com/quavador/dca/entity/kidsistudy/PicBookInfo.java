package com.quavador.dca.entity.kidsistudy;

/**
 * A picture book.
 */
public class PicBookInfo {
}
