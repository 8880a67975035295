// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// an EGL CHAR(n) value: always n characters, padded with blanks or cut.
package com.ibm.javart;

public abstract class CharValue extends StringValue {
	private final int length;

	protected CharValue(int length) {
		this.length = length;
		setValue("");
	}

	@Override
	public void setValue(String value) {
		super.setValue(String.format("%-" + length + "." + length + "s", value));
	}
}
