// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// the names a record's fields take in JSON and in form data.
package com.ibm.javart.util;

import java.util.Map;

public abstract class JavartRecordHelper {
	protected Map<String, String> jsonNames;
	protected Map<String, String> formDataNames;

	public String getJsonFieldName(String javaFieldName) {
		return jsonNames.get(javaFieldName);
	}

	public String getFormDataFieldName(String javaFieldName) {
		return formDataNames.get(javaFieldName);
	}
}
