/*
 * Backs a JSF page that shows seven text fields describing the user whose object is stored in the
 * HTTP session. The constructor names the page, runs the empty setup hooks and init, then starts
 * the page. Before each render, onPrerender reads the session attribute under UserObjectLib's
 * userObjectKey. If the attribute is present it is copied into userObject, and
 * setFieldsFromUserObject fills the fields from the LDAP attribute values held in that object.
 * Each field has string accessors that convert through the runtime, and a Ref setter that creates
 * one CharItemEdit per field key on first binding and reuses it afterwards. The three libraries
 * are loaded on first use and cached in fields.
 */
package soldeno;

import com.ibm.egl.ldap.LDAPLib_Lib;
import com.ibm.javart.EglBeanItemType;
import com.ibm.javart.JavartException;
import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.faces.format.CharItemEdit;
import com.ibm.javart.operations.As;
import com.ibm.javart.operations.Assign;
import com.ibm.javart.operations.IsNull;
import com.ibm.javart.ref.AnyRef;
import com.ibm.javart.resources.FacesHandlerBean;
import com.ibm.javart.resources.PageBeanException;
import com.ibm.javart.resources.StartupInfo;
import com.ibm.javart.util.FacesItem2Java;
import com.ibm.javart.util.FacesUtil;
import com.ibm.javart.util.ItemFactory;
import com.ibm.javart.util.Java2FacesItem;

import egl.java.J2EELib_Lib;

import javax.faces.component.UIComponent;

import libraries.UserObject;
import libraries.UserObjectLib_Lib;

/**
 * Page handler bean; ezeProgram is this same instance and is the context passed to every runtime
 * call below.
 */
public class CustomerData extends FacesHandlerBean {
	private static final long serialVersionUID = 70L;

	// Variable Declarations
	public final CustomerData ezeProgram = this;

	/**
	 * Holds the copy of the session object; it starts as an empty UserObject and is overwritten
	 * only when onPrerender finds a non-null session attribute.
	 */
	public UserObject userObject = new UserObject("userObject", null, ezeProgram, -2, "Tlibraries/UserObject;");

	/**
	 * This and the six fields after it are the page's string items, read and written by the paired
	 * accessors below and filled in setFieldsFromUserObject.
	 */
	public StringValue name = new StringItem("name", -2, "S;");

	public StringValue address = new StringItem("address", -2, "S;");

	public StringValue phoneNumber = new StringItem("phoneNumber", -2, "S;");

	public StringValue title = new StringItem("title", -2, "S;");

	public StringValue emailAddress = new StringItem("emailAddress", -2, "S;");

	public StringValue company = new StringItem("company", -2, "S;");

	public StringValue businessCategory = new StringItem("businessCategory", -2, "S;");


	// Program Constructor

	public CustomerData() throws Exception {
		// _startupInfo is static because the superclass constructor needs it before this
		// instance's fields exist.
		super("CustomerData", _startupInfo(), true, 7);

		// The page name is set before _startPage so the page is started under the correct JSP.
		_setPageName("sample/customerData.jsp");
		_setCancelOnPageTransition(false);
		_setInitialValues();
		_populateRecordTableList();
		// Init runs after the initial-value and record-table hooks and before _startPage, so
		// anything it sets is in place when the page starts.
		$initCustomerData(ezeProgram);
		_startPage();
	}

	public boolean _v6CharNumBehavior() {
		return false;
	}

	public boolean _v6SqlNullableBehavior() {
		return false;
	}

	// Libraries used by this handler, loaded on first use
	public LDAPLib_Lib com__ibm__egl__ldap__LDAPLib;

	/**
	 * Stays null until eze$getlibraries__UserObjectLib first loads it through the run unit.
	 */
	public UserObjectLib_Lib libraries__UserObjectLib;

	// Library getters
	public LDAPLib_Lib eze$getcom__ibm__egl__ldap__LDAPLib() throws JavartException {
		// The library is loaded on the first call only; every later call returns the cached
		// instance.
		if (com__ibm__egl__ldap__LDAPLib == null) {
			com__ibm__egl__ldap__LDAPLib = (LDAPLib_Lib) ezeProgram._runUnit().loadLibrary("com.ibm.egl.ldap.LDAPLib_Lib");
		}
		return com__ibm__egl__ldap__LDAPLib;
	}

	public UserObjectLib_Lib eze$getlibraries__UserObjectLib() throws JavartException {
		if (libraries__UserObjectLib == null) {
			libraries__UserObjectLib = (UserObjectLib_Lib) ezeProgram._runUnit().loadLibrary("libraries.UserObjectLib_Lib");
		}
		return libraries__UserObjectLib;
	}

	public J2EELib_Lib eze$getegl__java__J2EELib() throws JavartException {
		if (egl__java__J2EELib == null) {
			egl__java__J2EELib = (J2EELib_Lib) ezeProgram._runUnit().loadLibrary("egl.java.J2EELib_Lib");
		}
		return egl__java__J2EELib;
	}

	/**
	 * Chooses the startup configuration from a system property. If com.ibm.lwi.installArea is set
	 * and non-empty, the properties file soldeno/CustomerData.properties is used with flags false,
	 * true. An unset property or "" falls through to no properties file with flags true, false.
	 */
	public static StartupInfo _startupInfo() {
		String lwiLoc = System.getProperty("com.ibm.lwi.installArea");
		if (lwiLoc != null && lwiLoc.length() != 0)
			return new StartupInfo("CustomerData", "soldeno/CustomerData.properties", false, true);
		return new StartupInfo("CustomerData", null, true, false);
	}

	// UI field single value managed property getters and setters

	// __name

	public String getname_AsString() throws PageBeanException {
		// Converts the runtime item to a Java String for the page.
		return FacesItem2Java.asString(ezeProgram, name);
	}

	public void setname_AsString(String value) throws PageBeanException {
		// The key "CustomerData.name" is the same key under which setname_Ref registers this
		// field's edit, which ties the conversion to that edit.
		Java2FacesItem.asString(ezeProgram, name, "CustomerData.name", value);
	}

	// __Ref
	public UIComponent getname_Ref() {
		// Always returns null; the component is attached only through the setter.
		return null;
	}

	public void setname_Ref(UIComponent component) throws PageBeanException {
		// Acts only when the component needs binding. The first call creates a STRING edit with UI
		// type 2 and registers it under the field key. Later calls find the registered edit, so
		// each field has one edit object however many times it is bound.
		if (FacesUtil.isBindingRequired(component)) {
			CharItemEdit edit = (CharItemEdit) _locateEdit("CustomerData.name");
			if (edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				edit.setUIType(2);
				_addEdit("CustomerData.name", edit);
			}
			_bindEditToComponent(component, edit);
		}
	}

	// __address
	public String getaddress_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram, address);
	}

	public void setaddress_AsString(String value) throws PageBeanException {
		// Writes the page value into address under the key that setaddress_Ref uses for its edit.
		Java2FacesItem.asString(ezeProgram, address, "CustomerData.address", value);
	}

	// __Ref
	public UIComponent getaddress_Ref() {
		return null;
	}

	public void setaddress_Ref(UIComponent component) throws PageBeanException {
		if (FacesUtil.isBindingRequired(component)) {
			// The same create-once-then-reuse edit logic as setname_Ref, keyed by
			// "CustomerData.address".
			CharItemEdit edit = (CharItemEdit) _locateEdit("CustomerData.address");
			if (edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				edit.setUIType(2);
				_addEdit("CustomerData.address", edit);
			}
			_bindEditToComponent(component, edit);
		}
	}

	// __phoneNumber
	public String getphoneNumber_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram, phoneNumber);
	}

	public void setphoneNumber_AsString(String value) throws PageBeanException {
		Java2FacesItem.asString(ezeProgram, phoneNumber, "CustomerData.phoneNumber", value);
	}

	// __Ref
	public UIComponent getphoneNumber_Ref() {
		return null;
	}

	public void setphoneNumber_Ref(UIComponent component) throws PageBeanException {
		if (FacesUtil.isBindingRequired(component)) {
			// The edit for phoneNumber is created on first binding and reused afterwards.
			CharItemEdit edit = (CharItemEdit) _locateEdit("CustomerData.phoneNumber");
			if (edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				edit.setUIType(2);
				_addEdit("CustomerData.phoneNumber", edit);
			}
			_bindEditToComponent(component, edit);
		}
	}

	// __title
	public String gettitle_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram, title);
	}

	public void settitle_AsString(String value) throws PageBeanException {
		Java2FacesItem.asString(ezeProgram, title, "CustomerData.title", value);
	}

	// __Ref
	public UIComponent gettitle_Ref() {
		return null;
	}

	public void settitle_Ref(UIComponent component) throws PageBeanException {
		if (FacesUtil.isBindingRequired(component)) {
			// The edit for title is created on first binding and reused afterwards.
			CharItemEdit edit = (CharItemEdit) _locateEdit("CustomerData.title");
			if (edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				edit.setUIType(2);
				_addEdit("CustomerData.title", edit);
			}
			_bindEditToComponent(component, edit);
		}
	}

	// __emailAddress
	public String getemailAddress_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram, emailAddress);
	}

	public void setemailAddress_AsString(String value) throws PageBeanException {
		Java2FacesItem.asString(ezeProgram, emailAddress, "CustomerData.emailAddress", value);
	}

	// __Ref
	public UIComponent getemailAddress_Ref() {
		return null;
	}

	public void setemailAddress_Ref(UIComponent component) throws PageBeanException {
		if (FacesUtil.isBindingRequired(component)) {
			// The edit for emailAddress is created on first binding and reused afterwards.
			CharItemEdit edit = (CharItemEdit) _locateEdit("CustomerData.emailAddress");
			if (edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				edit.setUIType(2);
				_addEdit("CustomerData.emailAddress", edit);
			}
			_bindEditToComponent(component, edit);
		}
	}

	// __company
	public String getcompany_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram, company);
	}

	public void setcompany_AsString(String value) throws PageBeanException {
		Java2FacesItem.asString(ezeProgram, company, "CustomerData.company", value);
	}

	// __Ref
	public UIComponent getcompany_Ref() {
		return null;
	}

	public void setcompany_Ref(UIComponent component) throws PageBeanException {
		if (FacesUtil.isBindingRequired(component)) {
			// The edit for company is created on first binding and reused afterwards.
			CharItemEdit edit = (CharItemEdit) _locateEdit("CustomerData.company");
			if (edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				edit.setUIType(2);
				_addEdit("CustomerData.company", edit);
			}
			_bindEditToComponent(component, edit);
		}
	}

	// __businessCategory
	public String getbusinessCategory_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram, businessCategory);
	}

	public void setbusinessCategory_AsString(String value) throws PageBeanException {
		Java2FacesItem.asString(ezeProgram, businessCategory, "CustomerData.businessCategory", value);
	}

	// __Ref
	public UIComponent getbusinessCategory_Ref() {
		return null;
	}

	public void setbusinessCategory_Ref(UIComponent component) throws PageBeanException {
		if (FacesUtil.isBindingRequired(component)) {
			// The edit for businessCategory is created on first binding and reused afterwards.
			CharItemEdit edit = (CharItemEdit) _locateEdit("CustomerData.businessCategory");
			if (edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				edit.setUIType(2);
				_addEdit("CustomerData.businessCategory", edit);
			}
			_bindEditToComponent(component, edit);
		}
	}


	/**
	 * Runtime entry point invoked before the page renders; it only delegates to the generated
	 * function.
	 */
	public void $onPrerender() throws Exception {
		$func_onPrerender();
	}

	// Loads the user object from the session and fills the page fields from it
	public void $func_onPrerender() throws Exception {
		// _funcPush and _funcPop bracket the function body on the runtime's function stack.
		_funcPush("onPrerender");
		// Holds the session value of unknown type so it can be null-tested before being converted.
		AnyRef any = new AnyRef("any1", null);
		// The attribute name comes from UserObjectLib.userObjectKey, so this one call loads both
		// J2EELib and UserObjectLib on demand.
		any.update(ezeProgram.eze$getegl__java__J2EELib()
				.getSessionAttr(ezeProgram, ezeProgram.eze$getlibraries__UserObjectLib().userObjectKey.getValue())
				.value());
		// With no object in the session, userObject and all seven fields keep whatever values they
		// already had.
		if (!(IsNull.run(ezeProgram, any))) {
			// As converts the value, using a temporary UserObject as the target type, and Assign
			// then copies the result into userObject.
			Assign.run(ezeProgram, ezeProgram.userObject,
					(UserObject) As.run(ezeProgram, any,
							new UserObject("eze$Temp1", null, ezeProgram, -2, "Tlibraries/UserObject;")));
			// The fields are filled only after userObject has been replaced, so they reflect the
			// current session object.
			$func_setFieldsFromUserObject();
		}
		_funcPop();
	}

	/**
	 * No validators are defined, so validation adds no checks.
	 */
	public void _runValidatorFunctions() throws Exception {

	}

	/**
	 * No field has a value-change function, so this hook ignores its arguments.
	 */
	public void _runOnValueChangeFunction(String function, Object item) throws Exception {
	}

	public void _setInitialValues() throws Exception {

	}

	public void _populateRecordTableList() throws Exception {

	}

	/**
	 * Two independent blocks fill the fields. groups supplies company and businessCategory, and
	 * attributes supplies the other five. For example, if groups is null and attributes is not,
	 * only name, address, phoneNumber, title and emailAddress change, and company and
	 * businessCategory keep their earlier values.
	 */
	public void $func_setFieldsFromUserObject() throws Exception {
		_funcPush("setFieldsFromUserObject");
		if (!(IsNull.run(ezeProgram, ezeProgram.userObject.groups))) {
			// The attribute "cn" read from groups goes to company, while the same attribute name
			// read from attributes at the name assignment below goes to name.
			Assign.run(ezeProgram, ezeProgram.company,
					(StringValue) As.run(ezeProgram,
							ezeProgram.eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(ezeProgram.userObject.groups,
									ItemFactory.createString(ezeProgram, "attrName", false, "cn")),
							new StringItem("eze$Temp2", -2, "S;")));
			Assign.run(ezeProgram, ezeProgram.businessCategory,
					(StringValue) As.run(ezeProgram,
							ezeProgram.eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(ezeProgram.userObject.groups,
									ItemFactory.createString(ezeProgram, "attrName", false, "businesscategory")),
							new StringItem("eze$Temp3", -2, "S;")));
		}
		// Each value returned by valueOfAttribute is converted to a string through a temporary
		// item before it is assigned to the field.
		if (!(IsNull.run(ezeProgram, ezeProgram.userObject.attributes))) {
			Assign.run(ezeProgram, ezeProgram.name,
					(StringValue) As.run(ezeProgram,
							ezeProgram.eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(ezeProgram.userObject.attributes,
									ItemFactory.createString(ezeProgram, "attrName", false, "cn")),
							new StringItem("eze$Temp4", -2, "S;")));
			Assign.run(ezeProgram, ezeProgram.address,
					(StringValue) As.run(ezeProgram,
							ezeProgram.eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(ezeProgram.userObject.attributes,
									ItemFactory.createString(ezeProgram, "attrName", false, "postaladdress")),
							new StringItem("eze$Temp5", -2, "S;")));
			Assign.run(ezeProgram, ezeProgram.phoneNumber,
					(StringValue) As.run(ezeProgram,
							ezeProgram.eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(ezeProgram.userObject.attributes,
									ItemFactory.createString(ezeProgram, "attrName", false, "telephonenumber")),
							new StringItem("eze$Temp6", -2, "S;")));
			Assign.run(ezeProgram, ezeProgram.title,
					(StringValue) As.run(ezeProgram,
							ezeProgram.eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(ezeProgram.userObject.attributes,
									ItemFactory.createString(ezeProgram, "attrName", false, "title")),
							new StringItem("eze$Temp7", -2, "S;")));
			Assign.run(ezeProgram, ezeProgram.emailAddress,
					(StringValue) As.run(ezeProgram,
							ezeProgram.eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(ezeProgram.userObject.attributes,
									ItemFactory.createString(ezeProgram, "attrName", false, "mail")),
							new StringItem("eze$Temp8", -2, "S;")));
		}
		_funcPop();
	}


	// init part of the handler
	public void $initCustomerData(CustomerData ezeProgram) throws Exception {
		// Init only calls _dbms with 1; the parameter ezeProgram shadows the field and is the same
		// instance the constructor passes in.
		_dbms(1);
	}

}
