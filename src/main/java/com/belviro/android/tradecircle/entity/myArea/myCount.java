package com.belviro.android.tradecircle.entity.myArea;

/**
 * The count payload of CorncernCount. No caller reads its fields yet.
 */
public class myCount {
}
