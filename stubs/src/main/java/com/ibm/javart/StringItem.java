// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// a named STRING field. Every item here has null status -2: not nullable.
package com.ibm.javart;

public class StringItem extends StringValue {
	public StringItem(String name, int nullStatus, String signature) {
	}
}
