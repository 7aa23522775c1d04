package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * Body of editCameraByParam: moves a camera to another position and, when given, marks it as an
 * entrance ("1") or exit ("2") camera.
 */
class UpdataPosPushVo(
    var kqLayer: String?,
    var id: String?,
    var name: String?,
    var positionId: String?,
    var positionName: String?,
    var entranceOrExit: String? = null
) : Serializable
