// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// EGL integer subtraction.
package com.ibm.javart.operations;

import com.ibm.javart.resources.Program;

public final class Subtract {
	private Subtract() {
	}

	public static int run(Program program, int left, int right) {
		return left - right;
	}
}
