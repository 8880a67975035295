// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// the java.beans BeanInfo of the class its own name names (XBeanInfo describes X).
// A property whose accessors the class lacks is left out.
package com.ibm.javart.util;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ArrayList;
import java.util.List;

public abstract class JavartBeanInfo extends SimpleBeanInfo {
	private final List<PropertyDescriptor> properties = new ArrayList<>();
	private final Class<?> beanClass;

	protected JavartBeanInfo() {
		String name = getClass().getName();
		try {
			beanClass = Class.forName(name.substring(0, name.length() - "BeanInfo".length()), false, getClass().getClassLoader());
		}
		catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		initProperties();
	}

	protected abstract void initProperties();

	protected void addProperty(String name) {
		addProperty(name, true, true);
	}

	protected void addProperty(String name, boolean readable, boolean writable) {
		addProperty(name, readable ? "get" + name : null, writable ? "set" + name : null);
	}

	protected void addProperty(String name, String getter, String setter) {
		try {
			properties.add(new PropertyDescriptor(name, beanClass, getter, setter));
		}
		catch (IntrospectionException e) {
			// the class has no such accessor
		}
	}

	@Override
	public PropertyDescriptor[] getPropertyDescriptors() {
		return properties.toArray(new PropertyDescriptor[0]);
	}
}
