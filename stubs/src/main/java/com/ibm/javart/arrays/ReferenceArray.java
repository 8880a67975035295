// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// an EGL array of references (ANY[]), indexed from 1.
package com.ibm.javart.arrays;

import com.ibm.javart.JavartException;
import com.ibm.javart.ref.Reference;
import com.ibm.javart.resources.Program;

import java.util.ArrayList;
import java.util.List;

public abstract class ReferenceArray {
	private final List<Reference> elements = new ArrayList<>();

	public ReferenceArray(String name, Program program, int size, int capacity, int maxSize, String signature) {
	}

	public abstract Reference makeNewElement(Program program) throws JavartException;

	public void appendElement(Program program, Reference element) {
		elements.add(element);
	}

	public int getSize(Program program) {
		return elements.size();
	}

	public Reference getElement(Program program, int index) {
		return elements.get(index - 1);
	}
}
