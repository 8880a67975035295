// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// an error reading or writing a page field.
package com.ibm.javart.resources;

public class PageBeanException extends Exception {
	private static final long serialVersionUID = 70L;
}
