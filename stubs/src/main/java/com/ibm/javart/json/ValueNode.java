// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// a node of a JSON document.
package com.ibm.javart.json;

public class ValueNode {
}
