package com.quavador.dca.entity.kidsistudy;

/**
 * Details of a recommendation.
 */
public class RecommendDetail {
}
