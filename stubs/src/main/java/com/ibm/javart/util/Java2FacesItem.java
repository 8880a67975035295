// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// page fields written from JSF.
package com.ibm.javart.util;

import com.ibm.javart.BooleanValue;
import com.ibm.javart.StringValue;
import com.ibm.javart.arrays.StringArray;
import com.ibm.javart.resources.Program;

public final class Java2FacesItem {
	private Java2FacesItem() {
	}

	public static void asString(Program program, StringValue value, String id, String text) {
		value.setValue(text == null ? "" : text);
	}

	public static void asString(Program program, StringArray array, String id, String[] texts) {
		array.removeAll(program);
		for (String text : texts) {
			StringValue value = array.makeNewElement(program);
			asString(program, value, id, text);
			array.appendElement(program, value);
		}
	}

	public static void asString(Program program, StringArray array, String id, String text, int index) {
		asString(program, array.getElement(program, index), id, text);
	}

	public static void asBoolean(Program program, BooleanValue value, String id, Boolean b) {
		value.setValue(Boolean.TRUE.equals(b));
	}
}
