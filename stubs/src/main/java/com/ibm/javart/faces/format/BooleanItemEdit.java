// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// the edits of a BOOLEAN page field.
package com.ibm.javart.faces.format;

import com.ibm.javart.resources.Program;

public class BooleanItemEdit extends CharItemEdit {
	public BooleanItemEdit(Program program) {
		super(program);
	}
}
