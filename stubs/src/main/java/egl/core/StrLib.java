// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// EGL's string library.
package egl.core;

import com.ibm.javart.StringValue;
import com.ibm.javart.resources.Program;
import com.ibm.javart.util.ItemFactory;

public class StrLib {
	public StringValue lowerCase(Program program, String text) {
		return ItemFactory.createString(program, "lowerCase", false, text.toLowerCase());
	}

	/** The position of search in text, counted from 1; 0 when it is not there. */
	public int indexOf(Program program, String text, String search) {
		return text.indexOf(search) + 1;
	}
}
