package com.belviro.android.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the address search: the matching areas.
 */
public class SearchAddressEntity implements Serializable {

	private List<Address> kqbeans;

	public List<Address> getKqbeans() {
		return kqbeans;
	}

	/**
	 * One area: its layer code, name, domain, full path, and whether it is the finest level.
	 */
	public static class Address implements Serializable {
		private String kqlayer;
		private String kqname;
		private String domain;
		private String areaPath;
		private boolean last;

		public String getKqlayer() {
			return kqlayer;
		}

		public String getKqname() {
			return kqname;
		}

		public String getDomain() {
			return domain;
		}

		public String getAreaPath() {
			return areaPath;
		}

		public boolean isLast() {
			return last;
		}
	}
}
