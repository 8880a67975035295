package soldeno;

import com.ibm.javart.EglBeanItemType;
import com.ibm.javart.JavartException;
import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.faces.format.CharItemEdit;
import com.ibm.javart.operations.Assign;
import com.ibm.javart.operations.IsNull;
import com.ibm.javart.operations.SetEmpty;
import com.ibm.javart.ref.AnyRef;
import com.ibm.javart.resources.FacesHandlerBean;
import com.ibm.javart.resources.PageBeanException;
import com.ibm.javart.resources.StartupInfo;
import com.ibm.javart.util.FacesItem2Java;
import com.ibm.javart.util.FacesUtil;
import com.ibm.javart.util.Java2FacesItem;

import javax.faces.component.UIComponent;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.Rdn;

import libraries.UserObject;

/**
 * Page handler bean behind ldapLogin.jsp. The userid and password fields are bound to the page,
 * and the authenticate action binds to LDAP with them.
 */
public class LDAPLogin extends FacesHandlerBean {

	private static final long serialVersionUID = 70L;
	public final LDAPLogin ezeProgram = this;
	public StringValue principal = new StringItem("principal", -2, "S;");
	public StringValue userid = new StringItem("userid", -2, "S;");
	public StringValue password = new StringItem("password", -2, "S;");
	public StringValue button = new StringItem("button", -2, "S;");

	/*
	 * Generated Parts
	 */
	public libraries.UserObjectLib_Lib libraries__UserObjectLib;
	public com.ibm.egl.ldap.LDAPLib_Lib com__ibm__egl__ldap__LDAPLib;
	public libraries.LDAPLoginLib_Lib libraries__LDAPLoginLib;

	/**
	 * Order matters: page name, initial values and record tables are set up before the init
	 * function runs, and _startPage comes last so the page starts with a fully prepared handler.
	 */
	public LDAPLogin() throws Exception {
		super("LDAPLogin", _startupInfo() /* generated */, true /* generated */,
				7 /* generated */);
		_setPageName("ldapLogin.jsp");
		_setCancelOnPageTransition(false);
		_setInitialValues();
		_populateRecordTableList();
		$initLDAPLogin(ezeProgram);
		_startPage();
	}

	@Override
	public boolean _v6CharNumBehavior() {
		return false;
	}

	@Override
	public boolean _v6SqlNullableBehavior() {
		return false;
	}

	public libraries.UserObjectLib_Lib eze$getlibraries__UserObjectLib()
			throws JavartException {
		// Loads the library through the run unit on first use only and caches it in the field for
		// later calls.
		if (libraries__UserObjectLib == null)
			libraries__UserObjectLib = (libraries.UserObjectLib_Lib) ezeProgram
					._runUnit().loadLibrary("libraries.UserObjectLib_Lib");
		return libraries__UserObjectLib;
	}

	public com.ibm.egl.ldap.LDAPLib_Lib eze$getcom__ibm__egl__ldap__LDAPLib()
			throws JavartException {
		if (com__ibm__egl__ldap__LDAPLib == null)
			com__ibm__egl__ldap__LDAPLib = (com.ibm.egl.ldap.LDAPLib_Lib) ezeProgram
					._runUnit().loadLibrary("com.ibm.egl.ldap.LDAPLib_Lib");
		return com__ibm__egl__ldap__LDAPLib;
	}

	public egl.java.J2EELib_Lib eze$getegl__java__J2EELib()
			throws JavartException {
		if (egl__java__J2EELib == null)
			egl__java__J2EELib = (egl.java.J2EELib_Lib) ezeProgram._runUnit()
					.loadLibrary("egl.java.J2EELib_Lib");
		return egl__java__J2EELib;
	}

	public libraries.LDAPLoginLib_Lib eze$getlibraries__LDAPLoginLib()
			throws JavartException {
		if (libraries__LDAPLoginLib == null)
			libraries__LDAPLoginLib = (libraries.LDAPLoginLib_Lib) ezeProgram
					._runUnit().loadLibrary("libraries.LDAPLoginLib_Lib");
		return libraries__LDAPLoginLib;
	}

	public static StartupInfo _startupInfo() {
		// Does the page need design-time binding?
		// If so, we pass true to the final argument, indicating that the
		// class-based binder is acceptable for this page.
		String lwiLoc = System.getProperty("com.ibm.lwi.installArea");
		// A set, non-empty LWI install area selects design-time binding from the properties file,
		// with the class-based binder allowed. Otherwise no properties file is used.
		if (lwiLoc != null && lwiLoc.length() != 0) {
			return new StartupInfo("LDAPLogin", "soldeno/LDAPLogin.properties",
					false, true // Class-based binding acceptable
			);
		}

		// In this environment, we don't need design-time binding.
		return new StartupInfo("LDAPLogin", null, true, false);
	}

	// The fields and functions below are generated for each page field.

	public String getuserid_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram,
				ezeProgram.userid/* generated */);
	}

	public void setuserid_AsString(String ezeValue) throws PageBeanException {
		Java2FacesItem.asString(/* generated */
				ezeProgram, ezeProgram.userid/* generated */
				, "LDAPLogin.userid", ezeValue /* generated */
		);
	}

	/**
	 * Always null; the component is only attached through the setter.
	 */
	public UIComponent getuserid_Ref() {
		return null;
	}

	public void setuserid_Ref(UIComponent ezeCmp) throws PageBeanException {
		if (FacesUtil.isBindingRequired(ezeCmp)) {
			// The edit is created once per field key and reused on later bindings of the same
			// component.
			CharItemEdit edit = (CharItemEdit) _locateEdit("LDAPLogin.userid"/* generated */);
			if (edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				// Userid and password are required input; the button's edit has no such flag.
				edit.setInputRequired( /* generated */true);
				edit.setUIType( /* generated */3);
				_addEdit("LDAPLogin.userid"/* generated */, edit);
			}
			_bindEditToComponent(ezeCmp, edit);
		}
	}

	public String getpassword_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram,
				ezeProgram.password/* generated */);
	}

	public void setpassword_AsString(String ezeValue) throws PageBeanException {
		Java2FacesItem.asString(/* generated */
				ezeProgram, ezeProgram.password/* generated */
				, "LDAPLogin.password", ezeValue /* generated */
		);
	}

	public UIComponent getpassword_Ref() {
		return null;
	}

	public void setpassword_Ref(UIComponent ezeCmp) throws PageBeanException {
		if (FacesUtil.isBindingRequired(ezeCmp)) {
			CharItemEdit edit = (CharItemEdit) _locateEdit("LDAPLogin.password"/* generated */);
			if (edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				edit.setInputRequired( /* generated */true);
				edit.setUIType( /* generated */3);
				_addEdit("LDAPLogin.password"/* generated */, edit);
			}
			_bindEditToComponent(ezeCmp, edit);
		}
	}

	public String getbutton_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram,
				ezeProgram.button/* generated */);
	}

	public void setbutton_AsString(String ezeValue) throws PageBeanException {
		Java2FacesItem.asString(/* generated */
				ezeProgram, ezeProgram.button/* generated */
				, "LDAPLogin.button", ezeValue /* generated */
		);
	}

	public UIComponent getbutton_Ref() {
		return null;
	}

	public void setbutton_Ref(UIComponent ezeCmp) throws PageBeanException {
		if (FacesUtil.isBindingRequired(ezeCmp)) {
			CharItemEdit edit = (CharItemEdit) _locateEdit("LDAPLogin.button"/* generated */);
			if (edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				edit.setUIType( /* generated */3);
				_addEdit("LDAPLogin.button"/* generated */, edit);
			}
			_bindEditToComponent(ezeCmp, edit);
		}
	}

	/*
	 * run the onPreRender function
	 */
	public void $onPrerender() throws Exception {
		$func_onPrerender();
	}

	/**
	 * Clears userid and password before every render, so submitted credentials are never echoed
	 * back into the form.
	 */
	public void $func_onPrerender() throws Exception {
		this._funcPush("onPrerender");
		SetEmpty.run(ezeProgram, ezeProgram.userid/* generated */);
		SetEmpty.run(ezeProgram, ezeProgram.password/* generated */);
		_funcPop();
	}

	/*
	 * button click event handler
	 */
	public String authenticate() {
		// Action constant 0 is the only case dispatchToAction handles.
		return dispatchToAction(0);
	}

	/*
	 * dispatchToAction delegates work to functions that map to actions
	 * defined in the original EGL program
	 */
	public String dispatchToAction(int userDefinedActionConstant) {

		// Any exception from the action goes to _pageActionExit. An unknown constant does nothing
		// and exits with null, like a normal completion.
		try {
			// invoke a page procedure function
			switch (userDefinedActionConstant) {
			case 0:
				$func_authenticate();
				break;
			}
		} catch (Exception ex) {
			return _pageActionExit(ex);
		}

		return _pageActionExit(null);
	}

	/*
	 * Function to authenticate
	 */
	public void $func_authenticate() throws Exception {

		this._funcPush("authenticate");

		// Ask the LDAP server to bind, using the values from the page
		ezeProgram.principal
				.setValue(ezeProgram.eze$getlibraries__LDAPLoginLib().useridAttribute
						.getValue()
						+ Rdn.escapeValue(ezeProgram.userid.getValue())
						+ ezeProgram.eze$getlibraries__LDAPLoginLib().useridHierarchyTree
								.getValue());

		InitialLdapContext ctx = null;
		// Argument order is fixed: provider URL, DN, password, authentication type, referral,
		// protocol, version.
		ctx = ezeProgram.eze$getcom__ibm__egl__ldap__LDAPLib()
				.$func_bindToServer(
						/* *** Parameters for the bindToServer function call ******* */

						Assign.run(
								ezeProgram,
								new StringItem("url1", -2, "S;")
								/* generated */,
								ezeProgram.eze$getlibraries__LDAPLoginLib().providerUrl)

						, Assign.run(ezeProgram, new StringItem(
								"distinguishedName", -2, "S;")
								/* generated */,
								ezeProgram.principal)

						, Assign.run(
								ezeProgram,
								new StringItem("password", -2, "S;")
								/* generated */,
								ezeProgram.password/* generated */)

						, Assign.run(
								ezeProgram,
								new StringItem("authentication", -2, "S;")
								/* generated */,
								ezeProgram.eze$getlibraries__LDAPLoginLib().authenticationType)

						, Assign.run(
								ezeProgram,
								new StringItem("referral", -2, "S;")
								/* generated */,
								ezeProgram.eze$getlibraries__LDAPLoginLib().referral)

						, Assign.run(
								ezeProgram,
								new StringItem("protocol", -2, "S;")
								/* generated */,
								ezeProgram.eze$getlibraries__LDAPLoginLib().protocol)

						, Assign.run(
								ezeProgram,
								new StringItem("version", -2, "S;")
								/* generated */,
								ezeProgram.eze$getlibraries__LDAPLoginLib().version)

				);

		// A null context means the bind failed; no session work is done and no forward happens.
		if (!IsNull.run(ezeProgram, ctx)) {

			// This is a successfully authenticated user.
			System.out.println("Authentication successful.");

			Object context = null;
			Object request = null;
			Object session = null;
			context = ezeProgram.eze$getegl__java__J2EELib().getContext(
					ezeProgram);

			// The session is invalidated only when the context is a faces ExternalContext whose
			// request is an HttpServletRequest. Otherwise the existing session is kept.
			if (context instanceof javax.faces.context.ExternalContext) {
				request = ((javax.faces.context.ExternalContext) context)
						.getRequest();
				if (request instanceof javax.servlet.http.HttpServletRequest) {
					session = ((javax.servlet.http.HttpServletRequest) request)
							.getSession();
					if (session instanceof javax.servlet.http.HttpSession)
						((javax.servlet.http.HttpSession) session)
								.invalidate();
				}
			}

			/*
			 * Delete any session variable for this user's UserObject object.
			 * (This will be left over from a previous user's logon session.)
			 */
			AnyRef any1 = new AnyRef("any1", null);

			/*
			 * Load this session's current UserObject object, if there is one.
			 */
			any1.update(ezeProgram
					.eze$getegl__java__J2EELib()
					.getSessionAttr(
							ezeProgram,
							ezeProgram.eze$getlibraries__UserObjectLib().userObjectKey
									.getValue()).value());

			// Check if it is null
			if (!IsNull.run(ezeProgram, any1)) {
				// Removes the UserObject stored under the session key only when one was found.
				ezeProgram
						.eze$getegl__java__J2EELib()
						.clearSessionAttr(
								ezeProgram,
								ezeProgram
										.eze$getlibraries__UserObjectLib().userObjectKey
										.getValue());
			}
			/*
			 * Call the libraries.UserObjectLib.getUser() function to populate a
			 * UserObject object for the user.
			 */
			UserObject userObject = new UserObject("userObject", null,
					ezeProgram, -2, "Tlibraries/UserObject;");
			// The user record is read through the bound context for the entered userid.
			Assign.run(
					ezeProgram,
					userObject,
					ezeProgram.eze$getlibraries__UserObjectLib().$func_getUser(
							ctx,
							Assign.run(
									ezeProgram,
									new StringItem("userId", -2, "S;")
									/* generated */,
									ezeProgram.userid/* generated */)));

			/*
			 * Update the UserObject session variable, storing it using the key
			 * for that session variable.
			 */
			ezeProgram
					.eze$getegl__java__J2EELib()
					.setSessionAttr(
							ezeProgram,
							ezeProgram.eze$getlibraries__UserObjectLib().userObjectKey
									.getValue(), userObject);

			/* Create a temporary string to be our target for the function call. */
			String nextJSP = "";
			/*
			 * Call function libraries.LDAPLoginLib.nextJsp()
			 */
			nextJSP = ezeProgram.eze$getlibraries__LDAPLoginLib()
					.$func_nextJsp( /* *** Parameter for the nextJsp function call ******* */

					Assign.run(ezeProgram, new UserObject("userObject", null,
							ezeProgram, -2, "Tlibraries/UserObject;"),
							userObject))
					.getValue();

			/*
			 * Finally, do the forward to the next page.
			 */
			this._forward(nextJSP, false);
		}

		// Authentication Failed
		else {
			// Display authentication failed message
			ezeProgram.egl__core__SysLib
					.setError(
							ezeProgram,
							"Authentication failed.  Check the user id and password, and try again.");
		}

		// Reached only when no exception was thrown. Otherwise control passes to _pageActionExit
		// without this pop.
		_funcPop();
	}

	public void _runValidatorFunctions() throws Exception {
	}

	public void _runOnValueChangeFunction(String fieldName, Object source)
			throws Exception {
	}

	public void _setInitialValues() throws Exception {
	}

	public void _populateRecordTableList() throws Exception {
	}

	public void $initLDAPLogin(LDAPLogin __formHandler__) throws Exception {
		_dbms(1);
	}
}
