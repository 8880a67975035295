// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// the EGL literal NULL.
package com.ibm.javart.ref;

public final class Null {
	public static final Null NULL = new Null();

	private Null() {
	}
}
