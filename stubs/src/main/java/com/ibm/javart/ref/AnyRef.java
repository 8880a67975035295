// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// an EGL ANY variable.
package com.ibm.javart.ref;

public class AnyRef extends Reference {
	private Object value;

	public AnyRef(String name, Object value) {
		this.value = value;
	}

	public AnyRef update(Object value) {
		this.value = value == Null.NULL ? null : value;
		return this;
	}

	@Override
	public Object value() {
		return value;
	}
}
