// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// an EGL reference variable; it may hold null.
package com.ibm.javart.ref;

public abstract class Reference {
	public abstract Object value();
}
