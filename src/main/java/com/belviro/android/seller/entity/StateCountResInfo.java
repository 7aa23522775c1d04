/*
 * Plain holder of six int counters with getters and setters; none is derived from another, so
 * total is only what was set.
 */
package com.belviro.android.seller.entity;

public class StateCountResInfo {
	private  int P0;
	private  int P1;
	private  int P2;
	private  int P4;
	private  int auditCount;
	private  int total;
	
	
	public int getP0() {
		return P0;
	}
	/**
	 * The parameter is lower-case p0 and the field upper-case P0, so the unqualified assignment
	 * writes the field.
	 */
	public void setP0(int p0) {
		P0 = p0;
	}
	public int getP1() {
		return P1;
	}
	public void setP1(int p1) {
		P1 = p1;
	}
	public int getP2() {
		return P2;
	}
	public void setP2(int p2) {
		P2 = p2;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public int getP4() {
		return P4;
	}
	public void setP4(int p4) {
		P4 = p4;
	}
	public int getAuditCount() {
		return auditCount;
	}
	public void setAuditCount(int auditCount) {
		this.auditCount = auditCount;
	}
	
	
}
