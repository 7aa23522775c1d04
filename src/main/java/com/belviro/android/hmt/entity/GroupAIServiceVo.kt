/*
 * Group chat entity persisted to the GroupAIService table, carrying one text column, contend.
 */
package com.belviro.android.hmt.entity

import org.xutils.db.annotation.Column
import org.xutils.db.annotation.Table

@Table(name = "GroupAIService")
class GroupAIServiceVo : GroupChatEntity() {

    @Column(name = "contend")
    var contend: String? = null

}
