// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// EGL's "is null".
package com.ibm.javart.operations;

import com.ibm.javart.ref.Null;
import com.ibm.javart.ref.Reference;
import com.ibm.javart.resources.Program;

public final class IsNull {
	private IsNull() {
	}

	public static boolean run(Program program, Object value) {
		return value == null || value == Null.NULL || value instanceof Reference && ((Reference) value).value() == null;
	}
}
