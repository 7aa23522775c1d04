package com.quavador.dca.entity.kidsistudy;

/**
 * Query of a recommendation.
 */
public class RecommendDetailRequest {
}
