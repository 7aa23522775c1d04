/*
 * Immutable value record of a user name, enterprise name, ids and date string.
 */
package com.belviro.collect_library.comm.entity

data class EnterpriseUserInfoVo (
    val date: String,
    val enterpriseName: String,
    val id: Int,
    val tsEnterpriseId: Int,
    val userName: String
)
