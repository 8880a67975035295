// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// EGL arrays of Java objects, held as Java lists and indexed from 1.
package com.ibm.javart.arrays;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListUtil {
	private ListUtil() {
	}

	/** A list of size empty places. */
	public static <T> List<T> create(int size) {
		return new ArrayList<>(Collections.nCopies(size, null));
	}

	public static <T> void appendElement(List<T> list, T element) {
		list.add(element);
	}

	public static int getSize(List<?> list) {
		return list.size();
	}

	public static <T> T getElement(List<T> list, int index) {
		return list.get(index - 1);
	}

	public static <T> void setElement(List<T> list, int index, T element) {
		list.set(index - 1, element);
	}
}
