// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// a named CHAR(n) field.
package com.ibm.javart;

public class CharItem extends CharValue {
	public CharItem(String name, int nullStatus, int length, boolean unused, String signature) {
		super(length);
	}
}
