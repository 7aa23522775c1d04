package com.quavador.dca.entity.kidsistudy;

/**
 * Query of recommended picture books.
 */
public class PicBookRecommendRequest {
}
