// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// an EGL BOOLEAN value.
package com.ibm.javart;

public abstract class BooleanValue {
	private boolean value;

	public boolean getValue() {
		return value;
	}

	public void setValue(boolean value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
