package com.belviro.collect_library.oa_system

import com.belviro.collect_library.oa_system.entity.ProjectListBean

/**
 * EventBus events of the OA project system.
 */
class OaSystemEvent {

    /**
     * A project picked in the project list for a new task.
     */
    class OnSelectProject(var project: ProjectListBean.ProjectBean)
}
