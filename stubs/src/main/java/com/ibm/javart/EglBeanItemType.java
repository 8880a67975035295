// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// the EGL type of a page field.
package com.ibm.javart;

public enum EglBeanItemType {
	STRING, CHAR, BOOLEAN
}
