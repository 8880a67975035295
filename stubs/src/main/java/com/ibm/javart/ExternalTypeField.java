// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// a record field of a Java type, held in the record's Java field of that name.
package com.ibm.javart;

public class ExternalTypeField {
	public final String javaFieldName;

	public ExternalTypeField(Container container, String javaFieldName, String name, String signature) {
		this.javaFieldName = javaFieldName;
	}
}
