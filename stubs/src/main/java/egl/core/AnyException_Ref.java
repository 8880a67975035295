// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// a reference to the EGL AnyException record that a caught exception stands for.
// The record and its reference are one object here.
package egl.core;

import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.resources.Program;

public class AnyException_Ref {
	public final StringValue message = new StringItem("message", -2, "S;");

	public AnyException_Ref(Exception exception) {
		message.setValue(exception.getMessage());
	}

	public AnyException_Ref checkedValue(Program program) {
		return this;
	}
}
