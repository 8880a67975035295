// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// a reference to an ANY[] array.
package com.ibm.javart.ref;

import com.ibm.javart.arrays.ReferenceArray;
import com.ibm.javart.resources.Program;

import java.util.Objects;

public class ReferenceArrayRef extends Reference {
	protected ReferenceArray value;

	public ReferenceArrayRef(String name, ReferenceArray value, String signature) {
		this.value = value;
	}

	@Override
	public ReferenceArray value() {
		return value;
	}

	public ReferenceArrayRef update(ReferenceArray value) {
		this.value = value;
		return this;
	}

	public ReferenceArray checkedValue(Program program) {
		return Objects.requireNonNull(value, "null array reference");
	}
}
