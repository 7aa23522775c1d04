package com.quavador.dca.entity.kidsistudy;

/**
 * Reading statistics.
 */
public class ReadStatistics {
}
