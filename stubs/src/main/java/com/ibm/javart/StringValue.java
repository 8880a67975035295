// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// an EGL STRING value.
package com.ibm.javart;

public abstract class StringValue implements Cloneable {
	private String value = "";

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
