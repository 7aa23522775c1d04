/*
 * Holds a nullable collection list and a count that is stored separately from it.
 */
package com.belviro.android.news.entity

import com.belviro.android.hmt.entity.SelfCardCollection

class CollectListDto {
   var collections:List<SelfCardCollection> ?=null
   var collectionCount:Int =0
}
