// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// items made on the fly.
package com.ibm.javart.util;

import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.resources.Program;

public final class ItemFactory {
	private ItemFactory() {
	}

	public static StringValue createString(Program program, String name, boolean nullable, String text) {
		StringValue result = new StringItem(name, -2, "S;");
		result.setValue(text);
		return result;
	}
}
