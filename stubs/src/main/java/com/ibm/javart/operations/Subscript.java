// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// EGL array subscripts, counted from 1.
package com.ibm.javart.operations;

import com.ibm.javart.StringValue;
import com.ibm.javart.arrays.ReferenceArray;
import com.ibm.javart.arrays.StringArray;
import com.ibm.javart.ref.Reference;
import com.ibm.javart.resources.Program;

public final class Subscript {
	private Subscript() {
	}

	public static StringValue run(Program program, StringArray array, int index) {
		return array.getElement(program, index);
	}

	public static Reference run(Program program, ReferenceArray array, int index) {
		return array.getElement(program, index);
	}
}
