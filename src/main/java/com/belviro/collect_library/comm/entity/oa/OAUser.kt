package com.belviro.collect_library.comm.entity.oa

import com.belviro.collect_library.oa_system.entity.TeamOrganizational
import java.io.Serializable

/**
 * The logged-in OA user as the OA server sends it, with the team (company) the user belongs to and
 * the department (teamOrganizational) within it.
 */
class OAUser : Serializable {
    var id: Int? = null
    var username: String? = null
    var realname: String? = null
    var headPic: String? = null
    var teamId: Int? = null
    var teamOrgId: Int? = null
    var team: TeamOrganizational? = null
    var teamOrganizational: TeamOrganizational? = null
}
