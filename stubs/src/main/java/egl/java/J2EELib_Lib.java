// Stand-in for IBM's EGL Java runtime, written for this project from its callers (not IBM's code):
// EGL's J2EE library, working on the current JSF request and its HTTP session.
package egl.java;

import com.ibm.javart.ref.AnyRef;
import com.ibm.javart.resources.Program;
import com.ibm.javart.resources.RunUnit;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class J2EELib_Lib extends Program {
	public J2EELib_Lib(RunUnit runUnit) {
		super("J2EELib_Lib", "J2EELib", runUnit, false, true, 7);
		_runUnit().addLibrary("egl.java.J2EELib_Lib", this);
	}

	@Override
	public boolean _v6CharNumBehavior() {
		return false;
	}

	@Override
	public boolean _v6SqlNullableBehavior() {
		return false;
	}

	public ExternalContext getContext(Program program) {
		return FacesContext.getCurrentInstance().getExternalContext();
	}

	/** The request's session as it is now: a new one after the old one was invalidated. */
	private HttpSession session() {
		return ((HttpServletRequest) getContext(this).getRequest()).getSession();
	}

	public AnyRef getSessionAttr(Program program, String key) {
		return new AnyRef(key, session().getAttribute(key));
	}

	public void setSessionAttr(Program program, String key, Object value) {
		session().setAttribute(key, value);
	}

	public void clearSessionAttr(Program program, String key) {
		session().removeAttribute(key);
	}
}
