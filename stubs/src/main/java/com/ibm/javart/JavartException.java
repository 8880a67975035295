// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// an error raised by the runtime itself, as opposed to one thrown by Java code.
package com.ibm.javart;

public class JavartException extends Exception {
	private static final long serialVersionUID = 70L;

	public JavartException(Throwable cause) {
		super(cause);
	}
}
