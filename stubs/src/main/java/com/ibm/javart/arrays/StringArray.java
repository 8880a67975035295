// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// an EGL STRING[] array, indexed from 1.
package com.ibm.javart.arrays;

import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.resources.Program;

import java.util.ArrayList;
import java.util.List;

public class StringArray {
	private final List<StringValue> elements = new ArrayList<>();

	public StringArray(String name, Program program, int size, int capacity, int maxSize, int nullStatus, String signature) {
	}

	public StringValue makeNewElement(Program program) {
		return new StringItem("element", -2, "S;");
	}

	public StringArray appendElement(Program program, StringValue element) {
		elements.add(element);
		return this;
	}

	public int getSize(Program program) {
		return elements.size();
	}

	public StringValue getElement(Program program, int index) {
		return elements.get(index - 1);
	}

	public void removeAll(Program program) {
		elements.clear();
	}
}
