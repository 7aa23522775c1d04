package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Base of the rows of the multi-type lists; each row class gives its own item type.
 */
abstract class HmMultiItemEntity : MultiItemEntity
