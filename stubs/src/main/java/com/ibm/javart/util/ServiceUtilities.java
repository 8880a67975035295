// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// a program of its own for a record made outside any program.
package com.ibm.javart.util;

import com.ibm.javart.resources.Program;
import com.ibm.javart.resources.RunUnit;

public final class ServiceUtilities {
	private ServiceUtilities() {
	}

	public static Program programInstance(String name, boolean unused) {
		return new Program(name, name, new RunUnit(), false, true, 7) {
			@Override
			public boolean _v6CharNumBehavior() {
				return false;
			}

			@Override
			public boolean _v6SqlNullableBehavior() {
				return false;
			}
		};
	}
}
