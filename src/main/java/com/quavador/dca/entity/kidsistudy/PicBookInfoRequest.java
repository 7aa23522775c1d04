package com.quavador.dca.entity.kidsistudy;

/**
 * Query of a picture book.
 */
public class PicBookInfoRequest {
}
