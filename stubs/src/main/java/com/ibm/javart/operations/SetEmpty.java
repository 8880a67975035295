// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// EGL's "set empty".
package com.ibm.javart.operations;

import com.ibm.javart.StringValue;
import com.ibm.javart.resources.Program;

public final class SetEmpty {
	private SetEmpty() {
	}

	public static void run(Program program, StringValue value) {
		value.setValue("");
	}
}
