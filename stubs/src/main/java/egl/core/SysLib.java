// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// EGL's system library.
package egl.core;

import com.ibm.javart.resources.Program;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

public class SysLib {
	/** Shows text among the current page's messages. */
	public void setError(Program program, String text) {
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, text, null));
	}
}
