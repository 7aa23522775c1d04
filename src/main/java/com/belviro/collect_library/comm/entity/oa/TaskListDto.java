package com.belviro.collect_library.comm.entity.oa;

/**
 * Conditions of one task list request: the viewer's role and project (project task list), the
 * state tab, the executor's account and the page.
 */
public class TaskListDto {

    private String role;
    private String projectId;
    private int currentPage = 1;
    private int pageSize = 30;
    private Integer statusSynthesize;
    private String executorAccount;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getStatusSynthesize() {
        return statusSynthesize;
    }

    public void setStatusSynthesize(Integer statusSynthesize) {
        this.statusSynthesize = statusSynthesize;
    }

    public String getExecutorAccount() {
        return executorAccount;
    }

    public void setExecutorAccount(String executorAccount) {
        this.executorAccount = executorAccount;
    }
}
