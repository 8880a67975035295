// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// Java values wrapped as EGL values.
package com.ibm.javart.operations;

import com.ibm.javart.BooleanItem;
import com.ibm.javart.BooleanValue;
import com.ibm.javart.IntItem;
import com.ibm.javart.IntValue;
import com.ibm.javart.resources.Program;

public final class Java2Egl {
	private Java2Egl() {
	}

	public static BooleanValue dim0boolean(Program program, boolean value) {
		BooleanValue result = new BooleanItem("eze$Temp", -2, "0;");
		result.setValue(value);
		return result;
	}

	public static IntValue dim0int(Program program, int value) {
		IntValue result = new IntItem("eze$Temp", -2, "I;");
		result.setValue(value);
		return result;
	}
}
