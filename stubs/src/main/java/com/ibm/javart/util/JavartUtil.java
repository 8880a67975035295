// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// the EGL exception that a caught Java exception stands for.
package com.ibm.javart.util;

import com.ibm.javart.JavartException;
import com.ibm.javart.resources.Program;

import egl.core.AnyException_Ref;

public final class JavartUtil {
	private JavartUtil() {
	}

	/** True for an exception thrown by Java code rather than by the EGL runtime. */
	public static boolean isJavaObjectException(Exception exception) {
		return !(exception instanceof JavartException);
	}

	public static AnyException_Ref anyExceptionHandler(Program program, Exception exception, String name) {
		return new AnyException_Ref(exception);
	}
}
