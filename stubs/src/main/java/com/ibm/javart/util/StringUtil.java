// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// text helpers.
package com.ibm.javart.util;

public final class StringUtil {
	private StringUtil() {
	}

	/** The text without its trailing blanks. */
	public static String clip(String text) {
		return text.replaceAll(" +$", "");
	}
}
