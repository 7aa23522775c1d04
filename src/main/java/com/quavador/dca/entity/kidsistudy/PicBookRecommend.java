package com.quavador.dca.entity.kidsistudy;

/**
 * Recommended picture books.
 */
public class PicBookRecommend {
}
