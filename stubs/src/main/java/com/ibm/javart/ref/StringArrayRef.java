// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// a reference to a STRING[] array.
package com.ibm.javart.ref;

import com.ibm.javart.arrays.StringArray;
import com.ibm.javart.resources.Program;

import java.util.Objects;

public class StringArrayRef extends Reference {
	private StringArray value;

	public StringArrayRef(String name, StringArray value, String signature) {
		this.value = value;
	}

	@Override
	public StringArray value() {
		return value;
	}

	public StringArrayRef update(StringArray value) {
		this.value = value;
		return this;
	}

	public StringArrayRef update(Null value) {
		return update((StringArray) null);
	}

	public StringArray checkedValue(Program program) {
		return Objects.requireNonNull(value, "null array reference");
	}
}
