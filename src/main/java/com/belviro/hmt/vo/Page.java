/*
 * Holds pagination state for a row listing: the total rows, page size, page count, current page
 * with its neighbours, the navigation flags, and the inclusive 1-based row range of the current
 * page. Callers first fix the totals with setTotalRowsAmout(int, int), which computes the page
 * count, and then call setCurrentPage, which derives the rest. The plain setters overwrite single
 * fields without recomputing anything.
 */
package com.belviro.hmt.vo;

import java.io.Serializable;

public class Page implements Serializable {
    private static final long serialVersionUID = 1L;
    private int pageSize;
    private int currentPage;
    private int totalRowsAmout;
    /**
     * Locks the totals after the first two-argument setter call. setCurrentPage derives the row
     * range and flags only while this is true.
     */
    private boolean rowsAmoutSet;
    private int nextPage;
    private int previousPage;
    private int totalPage;
    private boolean hasNext;
    private boolean hasPrevious;
    /**
     * pageStartRow and pageEndRow are 1-based and inclusive.
     */
    private int pageStartRow;
    private int pageEndRow;

    public Page() {
        this.pageSize = 2;
        this.currentPage = 1;
    }

    /**
     * Fixes the totals but not the row range, so setCurrentPage must still be called.
     */
    public Page(int totalRows, int pageSize) {
        this.pageSize = 2;
        this.currentPage = 1;
        this.setTotalRowsAmout(totalRows, pageSize);
    }

    public Page(int totalRowsAmout, boolean rowsAmoutSet, int pageSize, int currentPage, int nextPage, int previousPage, int totalPage, boolean hasNext, boolean hasPrevious, int pageStartRow, int pageEndRow) {
        this.pageSize = 2;
        this.currentPage = 1;
        this.totalRowsAmout = totalRowsAmout;
        this.rowsAmoutSet = rowsAmoutSet;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.nextPage = nextPage;
        this.previousPage = previousPage;
        this.totalPage = totalPage;
        this.hasNext = hasNext;
        this.hasPrevious = hasPrevious;
        this.pageStartRow = pageStartRow;
        this.pageEndRow = pageEndRow;
    }

    public void setTotalRowsAmout(int totalRows, int pageSize) {
        // Only the first call takes effect. Later calls are ignored unless setRowsAmoutSet(false)
        // clears the lock.
        if(!this.rowsAmoutSet) {
            this.totalRowsAmout = totalRows;
            this.pageSize = pageSize;
            // Rounds the page count up: 5 rows at size 2 give 2 full pages plus 1, so 3 pages. A
            // zero pageSize throws ArithmeticException.
            if(totalRows % pageSize == 0) {
                this.totalPage = totalRows / pageSize;
            } else {
                this.totalPage = totalRows / pageSize + 1;
            }

            this.rowsAmoutSet = true;
        }

    }

    public int getTotalRowsAmout() {
        return this.totalRowsAmout;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        this.nextPage = currentPage + 1;
        this.previousPage = currentPage - 1;
        if(this.rowsAmoutSet) {
            // With 5 rows at size 2, page 2 gives 4 < 5, so the range is rows 3 to 4.
            if(currentPage * this.pageSize < this.totalRowsAmout) {
                this.pageEndRow = currentPage * this.pageSize;
                this.pageStartRow = this.pageEndRow - this.pageSize + 1;
            } else if(this.previousPage * this.pageSize < this.totalRowsAmout) {
                this.pageEndRow = this.totalRowsAmout;
                this.pageStartRow = this.pageSize * (this.totalPage - 1) + 1;
            } else {
                this.pageEndRow = this.totalRowsAmout;
                this.pageStartRow = this.totalRowsAmout + 1;
            }

            // Page 0 or a negative page gives a start of 0 or less, so the start is raised to 1.
            if(this.pageStartRow <= 0) {
                this.pageStartRow = 1;
            }

            // hasNext is false on the last page, because nextPage then exceeds totalPage.
            if(this.nextPage > this.totalPage) {
                this.hasNext = false;
            } else {
                this.hasNext = true;
            }

            if(this.previousPage <= 0) {
                this.hasPrevious = false;
            } else {
                this.hasPrevious = true;
            }
        }

    }

    public int getNextPage() {
        return this.nextPage;
    }

    public int getPreviousPage() {
        return this.previousPage;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public boolean isHasNext() {
        return this.hasNext;
    }

    public boolean isHasPrevious() {
        return this.hasPrevious;
    }

    public int getPageStartRow() {
        return this.pageStartRow;
    }

    public int getPageEndRow() {
        return this.pageEndRow;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Unlike the two-argument form, this neither recomputes totalPage nor sets the lock.
     */
    public void setTotalRowsAmout(int totalRowsAmout) {
        this.totalRowsAmout = totalRowsAmout;
    }

    public boolean isRowsAmoutSet() {
        return this.rowsAmoutSet;
    }

    public void setRowsAmoutSet(boolean rowsAmoutSet) {
        this.rowsAmoutSet = rowsAmoutSet;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPreviousPage(int previousPage) {
        this.previousPage = previousPage;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setHasPrevious(boolean hasPrevious) {
        this.hasPrevious = hasPrevious;
    }

    public void setPageStartRow(int pageStartRow) {
        this.pageStartRow = pageStartRow;
    }

    public void setPageEndRow(int pageEndRow) {
        this.pageEndRow = pageEndRow;
    }
}
