// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// a run unit: the libraries that its programs share, one instance each.
package com.ibm.javart.resources;

import com.ibm.javart.JavartException;

import java.util.HashMap;
import java.util.Map;

public class RunUnit {
	private final Map<String, Program> libraries = new HashMap<>();

	public void addLibrary(String className, Program library) {
		libraries.put(className, library);
	}

	/** The run unit's instance of the library, made on first use; its constructor adds it. */
	public Program loadLibrary(String className) throws JavartException {
		if (!libraries.containsKey(className)) {
			try {
				Class.forName(className).getConstructor(RunUnit.class).newInstance(this);
			}
			catch (ReflectiveOperationException e) {
				throw new JavartException(e);
			}
		}
		return libraries.get(className);
	}
}
