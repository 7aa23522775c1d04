/*
 * Name and id of a service project, both nullable.
 */
package com.belviro.android.hmt.entity

class ChangeManualDto {

     var serviceProjectName : String? = null
     var serviceProjectId : String? = null
}
