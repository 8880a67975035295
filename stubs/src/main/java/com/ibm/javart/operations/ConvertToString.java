// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// conversion of any value to text.
package com.ibm.javart.operations;

import com.ibm.javart.ref.Null;
import com.ibm.javart.resources.Program;

public final class ConvertToString {
	private ConvertToString() {
	}

	public static String run(Program program, Object value) {
		return value == null || value == Null.NULL ? "" : value.toString();
	}
}
