// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// the edits of a page field. Only "input required" is enforced here (by the JSF component
// that the edit is bound to); type, UI type and length are taken from the generated code and
// left to the page's own tags.
package com.ibm.javart.faces.format;

import com.ibm.javart.EglBeanItemType;
import com.ibm.javart.resources.Program;

public class CharItemEdit {
	private boolean inputRequired;

	public CharItemEdit(Program program) {
	}

	public void setType(EglBeanItemType type) {
	}

	public void setInputRequired(boolean inputRequired) {
		this.inputRequired = inputRequired;
	}

	public boolean isInputRequired() {
		return inputRequired;
	}

	public void setUIType(int uiType) {
	}

	public void setLength(int length) {
	}
}
