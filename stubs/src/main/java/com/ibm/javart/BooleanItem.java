// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// a named BOOLEAN field.
package com.ibm.javart;

public class BooleanItem extends BooleanValue {
	public BooleanItem(String name, int nullStatus, String signature) {
	}
}
