// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// a record: its fields in the order the record adds them.
package com.ibm.javart;

import com.ibm.javart.resources.Program;
import com.ibm.javart.util.JavartRecordHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class Container implements Cloneable {
	protected Program ezeProgram;
	protected JavartRecordHelper ezeHelper;
	private List<Object> fields = new ArrayList<>();

	public Container(String name, Container container, int nullStatus) {
	}

	public void signature(String signature) {
	}

	/** Adds an item, or an ExternalTypeField that names a Java field of the record. */
	public void add(Object field) {
		fields.add(field);
	}

	public List<Object> fields() {
		return fields;
	}

	/** A copy with no fields yet: the record's own clone() adds its copies. */
	@Override
	public Object clone() throws CloneNotSupportedException {
		Container copy = (Container) super.clone();
		copy.fields = new ArrayList<>();
		return copy;
	}
}
