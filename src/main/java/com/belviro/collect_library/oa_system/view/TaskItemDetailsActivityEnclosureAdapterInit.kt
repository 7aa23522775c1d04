/*
 * Creates a ProjectFileAdapter with checkDetail set to true, as a no-argument factory usable
 * wherever a Function0 is expected.
 */
package com.belviro.collect_library.oa_system.view

import com.belviro.collect_library.oa_system.adapter.ProjectFileAdapter

internal object TaskItemDetailsActivityEnclosureAdapterInit : Function0<ProjectFileAdapter> {
    override fun invoke(): ProjectFileAdapter {
        val projectFileAdapter = ProjectFileAdapter()
        projectFileAdapter.checkDetail = true
        return projectFileAdapter


    }
}
