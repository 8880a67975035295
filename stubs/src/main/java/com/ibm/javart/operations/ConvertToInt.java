// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// conversion of a number or numeric text to INT.
package com.ibm.javart.operations;

import com.ibm.javart.resources.Program;

public final class ConvertToInt {
	private ConvertToInt() {
	}

	public static int run(Program program, Object value) {
		return Integer.parseInt(ConvertToString.run(program, value).trim());
	}
}
