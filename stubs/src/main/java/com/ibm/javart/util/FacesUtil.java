// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// JSF component bindings.
package com.ibm.javart.util;

import javax.faces.component.UIComponent;

public final class FacesUtil {
	private FacesUtil() {
	}

	/** A component handed to a *_Ref setter gets the field's edits. */
	public static boolean isBindingRequired(UIComponent component) {
		return component != null;
	}
}
