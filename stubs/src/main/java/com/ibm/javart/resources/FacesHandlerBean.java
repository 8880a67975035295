// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// a JSF page handler, with a run unit of its own.
package com.ibm.javart.resources;

import com.ibm.javart.faces.format.CharItemEdit;

import egl.java.J2EELib_Lib;

import java.util.HashMap;
import java.util.Map;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;

public abstract class FacesHandlerBean extends Program {
	public J2EELib_Lib egl__java__J2EELib;
	private final Map<String, Object> edits = new HashMap<>();
	private String outcome;

	public FacesHandlerBean(String name, StartupInfo startupInfo, boolean unused, int level) {
		super(name, name, new RunUnit(), false, true, level);
	}

	/** The page is named by the JSF configuration; this stand-in keeps no copy. */
	public void _setPageName(String pageName) {
	}

	public void _setCancelOnPageTransition(boolean cancel) {
	}

	/** Runs the handler's onConstruction function; the handlers here have none. */
	public void _startPage() {
	}

	public Object _locateEdit(String id) {
		return edits.get(id);
	}

	public void _addEdit(String id, Object edit) {
		edits.put(id, edit);
	}

	public void _bindEditToComponent(UIComponent component, CharItemEdit edit) {
		if (component instanceof UIInput) {
			((UIInput) component).setRequired(edit.isInputRequired());
		}
	}

	/** Makes label the outcome of the running action. */
	public void _forward(String label, boolean unused) {
		outcome = label;
	}

	/** The action's outcome; after an exception, its message, staying on the page. */
	public String _pageActionExit(Exception exception) {
		if (exception == null) {
			return outcome;
		}
		egl__core__SysLib.setError(this, exception.getMessage());
		return null;
	}

	/** The handler's onPrerender function. */
	public void $onPrerender() throws Exception {
	}

	/** Bound to the page's f:view beforePhase: runs onPrerender before each render. */
	public void _beforePhase(PhaseEvent event) {
		if (event.getPhaseId() == PhaseId.RENDER_RESPONSE) {
			try {
				$onPrerender();
			}
			catch (Exception e) {
				throw new FacesException(e);
			}
		}
	}
}
