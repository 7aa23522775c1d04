/*
 * Serializable pair of an IncrementUpdateTips record and a source value typed only as Object, so
 * readers must cast it. Java serialization succeeds only when the object held in source is itself
 * serializable.
 */
package com.belviro.hmt.pojo;

import com.belviro.hmt.domain.IncrementUpdateTips;

import java.io.Serializable;

public class IncrementUpdateVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Object source;
	private IncrementUpdateTips incrementUpdate;
	
	public IncrementUpdateVo() {
		super();
	}

	/**
	 * Tips come first and source second.
	 */
	public IncrementUpdateVo(IncrementUpdateTips incrementUpdate, Object source) {
		super();
		this.source = source;
		this.incrementUpdate = incrementUpdate;
	}
	
	public IncrementUpdateTips getIncrementUpdate() {
		return incrementUpdate;
	}

	public void setIncrementUpdate(IncrementUpdateTips incrementUpdate) {
		this.incrementUpdate = incrementUpdate;
	}

	public Object getSource() {
		return source;
	}

	public void setSource(Object source) {
		this.source = source;
	}

}
