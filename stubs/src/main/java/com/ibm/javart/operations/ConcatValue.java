// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// a value as it stands in a text concatenation.
package com.ibm.javart.operations;

import com.ibm.javart.resources.Program;

public final class ConcatValue {
	private ConcatValue() {
	}

	public static String run(Program program, Object value) {
		return ConvertToString.run(program, value);
	}
}
