/*
 * Produces random version-4 UUIDs as standard 36-character hyphenated strings.
 */
package com.belviro.tools;

import java.util.UUID;

public class UUIDTools {

	public static String create() {
		
		return UUID.randomUUID().toString();
		
	}
}
