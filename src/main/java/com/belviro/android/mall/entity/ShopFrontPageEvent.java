package com.belviro.android.mall.entity;

/**
 * The shop front page is to reload its store.
 */
public class ShopFrontPageEvent {
}
