package com.belviro.android.news.entity;

/**
 * A store was related: the store lists reload.
 */
public class HungYunEvent {
}
