// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// an EGL program or library, living in a run unit.
package com.ibm.javart.resources;

import com.ibm.javart.Container;

import egl.core.StrLib;
import egl.core.SysLib;

public abstract class Program {
	public final SysLib egl__core__SysLib = new SysLib();
	public final StrLib egl__core__StrLib = new StrLib();
	private final RunUnit runUnit;

	public Program(String name, String alias, RunUnit runUnit, boolean unused1, boolean unused2, int unused3) {
		this.runUnit = runUnit;
	}

	public RunUnit _runUnit() {
		return runUnit;
	}

	/** Function entry and exit; this stand-in keeps no call trace. */
	public void _funcPush(String name) {
	}

	public void _funcPop() {
	}

	/** Selects the SQL database kind; nothing here uses SQL. */
	public void _dbms(int dbms) {
	}

	/** Restores fields that are not saved with a program; this stand-in saves none. */
	protected void _initUnsavedFields() throws Exception {
	}

	/** Marks a page field as changed; this stand-in tracks no changes. */
	public void _setModified(Container container, String name, Object item, Object value) {
	}

	public abstract boolean _v6CharNumBehavior();

	public abstract boolean _v6SqlNullableBehavior();
}
