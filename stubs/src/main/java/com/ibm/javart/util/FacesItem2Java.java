// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// page fields read for JSF.
package com.ibm.javart.util;

import com.ibm.javart.BooleanValue;
import com.ibm.javart.CharValue;
import com.ibm.javart.StringValue;
import com.ibm.javart.arrays.StringArray;
import com.ibm.javart.resources.Program;

public final class FacesItem2Java {
	private FacesItem2Java() {
	}

	/** The field's text; a CHAR field without its trailing blanks. */
	public static String asString(Program program, StringValue value) {
		return value instanceof CharValue ? StringUtil.clip(value.getValue()) : value.getValue();
	}

	public static String[] asString(Program program, StringArray array) {
		String[] result = new String[array.getSize(program)];
		for (int i = 0; i < result.length; i++) {
			result[i] = asString(program, array, i + 1);
		}
		return result;
	}

	public static String asString(Program program, StringArray array, int index) {
		return asString(program, array.getElement(program, index));
	}

	public static Boolean asBoolean(Program program, BooleanValue value) {
		return value.getValue();
	}
}
