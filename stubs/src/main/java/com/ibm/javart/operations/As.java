// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// EGL's "as": the value inside an ANY, as the template's type.
package com.ibm.javart.operations;

import com.ibm.javart.JavartException;
import com.ibm.javart.ref.AnyRef;
import com.ibm.javart.resources.Program;

public final class As {
	private As() {
	}

	/** The value itself when it has the template's type, else the template holding it. */
	public static Object run(Program program, AnyRef any, Object template) throws JavartException {
		Object value = any.value();
		return template.getClass().isInstance(value) ? value : Assign.run(program, template, value);
	}
}
