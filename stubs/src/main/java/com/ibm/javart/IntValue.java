// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// an EGL INT value.
package com.ibm.javart;

public abstract class IntValue {
	private int value;

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
