/*
 * Decides whether one dotted version string is newer than another by comparing segments from left
 * to right.
 */
package com.belviro.android.common.update;

public class CompareVersionUtils{

	  public static boolean isUpdate(String versionA,String versionB) throws Exception {
	    if (versionA == null || versionB == null) {
	       throw new Exception("compareVersion error:illegal params.");
	    }
	    String[] versionIndexesA = versionA.split("\\.");
	    String[] versionIndexesB = versionB.split("\\.");
	    int minIndex = Math.min(versionIndexesA.length, versionIndexesB.length);
	    int diff = 0;
	    for (int i = 0; i < minIndex; i++) {
	        // 段长度不同时，较长的段数值更大
	        diff = versionIndexesA[i].length() - versionIndexesB[i].length();
	        if (diff != 0) {
	           break;
	        }
	        // Segments of equal length are compared as text, which orders digit-only segments
	        // numerically.
	        diff = versionIndexesA[i].compareTo(versionIndexesB[i]);
	        if (diff != 0) {
	            break;
	        }
	    }
	    // If every shared segment matches, the version with more segments wins. For example,
	    // "1.2.1" against "1.2" gives 3 - 2 = 1, so the result is true. Equal strings give 0 and
	    // false.
	    diff = diff != 0 ? diff : versionIndexesA.length - versionIndexesB.length;
	    return diff>0;
	  }
}
