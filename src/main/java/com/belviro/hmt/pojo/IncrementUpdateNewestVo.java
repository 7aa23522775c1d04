package com.belviro.hmt.pojo;

import com.belviro.hmt.domain.IncrementUpdateTips;
import com.belviro.hmt.domain.Newest;
import com.belviro.tools.TimeUtils;

import java.io.Serializable;
import java.text.ParseException;

/**
 * Pairs an IncrementUpdateTips with its Newest. The natural order comes from the time string of
 * the Newest.
 */
public class IncrementUpdateNewestVo implements Comparable<IncrementUpdateNewestVo>, Serializable {
	private static final long serialVersionUID = 1L;

	private Newest newest;
	private IncrementUpdateTips incrementUpdate;
	
	public IncrementUpdateNewestVo() {
		super();
	}

	public IncrementUpdateNewestVo(IncrementUpdateTips incrementUpdate, Newest newest) {
		super();
		this.newest = newest;
		this.incrementUpdate = incrementUpdate;
	}
	
	public IncrementUpdateTips getIncrementUpdate() {
		return incrementUpdate;
	}

	public void setIncrementUpdate(IncrementUpdateTips incrementUpdate) {
		this.incrementUpdate = incrementUpdate;
	}

	public Newest getNewest() {
		return newest;
	}

	public void setNewest(Newest newest) {
		this.newest = newest;
	}


	/**
	 * Sorts by Newest.getTime() ascending, so a time of 1000 ms comes before 2000 ms. Both objects
	 * need a non-null Newest. If a parse fails, that time alone stays 0, so
	 * a bad value ties or sorts first.
	 */
	@Override
	public int compareTo(IncrementUpdateNewestVo o) {
		
		String readDate = o.getNewest().getTime();
		String loginDate = getNewest().getTime();
		Long readTime = 0L;
		Long loginTime = 0L;
		try {
			readTime = TimeUtils.parseAllDateTime(readDate).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		try {
			loginTime = TimeUtils.parseAllDateTime(loginDate).getTime();

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return loginTime.compareTo(readTime);
	}


}
