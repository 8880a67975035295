// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// EGL assignment, returning its target.
package com.ibm.javart.operations;

import com.ibm.javart.Container;
import com.ibm.javart.ExternalTypeField;
import com.ibm.javart.JavartException;
import com.ibm.javart.StringValue;
import com.ibm.javart.resources.Program;

import java.lang.reflect.Field;
import java.util.List;

public final class Assign {
	private Assign() {
	}

	/**
	 * Copies source into target: a record field by field (Java fields named by an
	 * ExternalTypeField included), anything else as text; NULL leaves "".
	 */
	public static <T> T run(Program program, T target, Object source) throws JavartException {
		if (target instanceof Container) {
			List<Object> to = ((Container) target).fields();
			List<Object> from = ((Container) source).fields();
			for (int i = 0; i < to.size(); i++) {
				if (to.get(i) instanceof ExternalTypeField) {
					try {
						Field field = target.getClass().getField(((ExternalTypeField) to.get(i)).javaFieldName);
						field.set(target, field.get(source));
					}
					catch (ReflectiveOperationException e) {
						throw new JavartException(e);
					}
				}
				else {
					run(program, to.get(i), from.get(i));
				}
			}
		}
		else {
			((StringValue) target).setValue(ConvertToString.run(program, source));
		}
		return target;
	}
}
