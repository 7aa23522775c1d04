/*
 * Subclass of MallBaseData that adds no fields or methods of its own.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class SaveDetailStock extends MallBaseData {
}
