package com.belviro.android.common.util;

import java.util.regex.Pattern;

/**
 * Text patterns: a web address is what Android's own WEB_URL pattern matches.
 */
public class Patterns {

	public static final Pattern WEB_URL = android.util.Patterns.WEB_URL;
}
