// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// a named INT field.
package com.ibm.javart;

public class IntItem extends IntValue {
	public IntItem(String name, int nullStatus, String signature) {
	}
}
