// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// how a page handler starts; this stand-in needs nothing from it.
package com.ibm.javart.resources;

public class StartupInfo {
	public StartupInfo(String name, String propertiesFile, boolean unused1, boolean unused2) {
	}
}
