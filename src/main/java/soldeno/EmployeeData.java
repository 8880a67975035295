/*
 * A JSF page bean that shows the signed-in user's directory details on the employee data page.
 * Before each render, onPrerender looks up a session attribute under the key held by
 * userObjectKey. If that attribute is present, it copies it into userObject and fills the display
 * fields from its groups and attributes through valueOfAttribute. Each display field has
 * converting accessors for the page, and a _Ref setter that creates one edit per qualified field
 * name, caches it, and binds it to a component. The helper libraries are loaded on first use and
 * kept in fields, so later calls reuse the same instances.
 */
package soldeno;

import com.ibm.egl.ldap.LDAPLib_Lib;
import com.ibm.javart.BooleanItem;
import com.ibm.javart.BooleanValue;
import com.ibm.javart.CharItem;
import com.ibm.javart.CharValue;
import com.ibm.javart.EglBeanItemType;
import com.ibm.javart.JavartException;
import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.arrays.StringArray;
import com.ibm.javart.faces.format.BooleanItemEdit;
import com.ibm.javart.faces.format.CharItemEdit;
import com.ibm.javart.operations.As;
import com.ibm.javart.operations.Assign;
import com.ibm.javart.operations.IsNull;
import com.ibm.javart.ref.AnyRef;
import com.ibm.javart.ref.StringArrayRef;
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

public class EmployeeData extends FacesHandlerBean {
	
	private static final long serialVersionUID = 70L;
	
	/**
	 * Self reference used as the program context in every runtime call, and as the owner of the
	 * fields below.
	 */
	public final EmployeeData ezeProgram = this;
	
	// User fields
	public UserObject userObject = new UserObject("userObject", null, ezeProgram, -2, "Tlibraries/UserObject;");
	public StringValue name = new StringItem("name", -2, "S;");
	public StringValue businessUnit = new StringItem("businessUnit", -2, "S;");
	public StringValue department = new StringItem("department", -2, "S;");
	/**
	 * Fixed at 25 characters, matching the length set on its edit in settitle_Ref and the
	 * 25-character temporary used when assigning the title attribute.
	 */
	public CharValue title = new CharItem("title", -2, 25, true, "C25;");
	public StringValue emailAddress = new StringItem("emailAddress", -2, "S;");
	/**
	 * Reached through a reference: setFieldsFromUserObject clears it and, for managers, updates
	 * the reference with the result of findManagedEmployees, while the page accessors always read
	 * through value().
	 */
	public StringArrayRef managedEmployees = new StringArrayRef("managedEmployees", new StringArray("managedEmployees", ezeProgram, 0, 10, Integer.MAX_VALUE, -2, "1S;"), "1S;");
	public BooleanValue isManager = new BooleanItem("isManager", -2, "0;");
	
	/**
	 * Both library fields stay null until their eze$get method first loads them.
	 */
	public UserObjectLib_Lib libraries__UserObjectLib;
	public LDAPLib_Lib com__ibm__egl__ldap__LDAPLib;
	
	/**
	 * The order matters: initial values and record tables are set up and the init hook runs before
	 * _startPage, so the page starts with the bean fully prepared.
	 */
	public EmployeeData() throws Exception {
		super("EmployeeData", _startupInfo(), true, 7);
		_setPageName("sample/employeeData.jsp");
		_setCancelOnPageTransition(false);
		_setInitialValues();
		_populateRecordTableList();
		
		$initEmployeeData(ezeProgram);
		
		_startPage();
	}
	
	public boolean _v6CharNumBehavior() {
		return false;
	}
	
	public boolean _v6SqlNullableBehavior() {
		return false;
	}
	
	/**
	 * On the first call, the library is loaded through the run unit and cached; every later call
	 * returns that cached instance without loading again.
	 */
	public UserObjectLib_Lib eze$getlibraries__UserObjectLib() throws JavartException {
		if(libraries__UserObjectLib == null) {
			libraries__UserObjectLib = (UserObjectLib_Lib)ezeProgram._runUnit().loadLibrary("libraries.UserObjectLib_Lib");
		}
		return libraries__UserObjectLib;
	}
	
	public J2EELib_Lib eze$getegl__java__J2EELib() throws JavartException {
		if(egl__java__J2EELib == null) {
			egl__java__J2EELib = (J2EELib_Lib)ezeProgram._runUnit().loadLibrary("egl.java.J2EELib_Lib");
		}
		return egl__java__J2EELib;
	}
	
	public LDAPLib_Lib eze$getcom__ibm__egl__ldap__LDAPLib() throws JavartException {
		if(com__ibm__egl__ldap__LDAPLib == null) {
			com__ibm__egl__ldap__LDAPLib = (LDAPLib_Lib)ezeProgram._runUnit().loadLibrary("com.ibm.egl.ldap.LDAPLib_Lib");
		}
		return com__ibm__egl__ldap__LDAPLib;
	}
	
	/**
	 * A non-empty com.ibm.lwi.installArea property selects the EmployeeData.properties file with
	 * flags false, true; an unset or empty property gives no properties file and flags true,
	 * false.
	 */
	public static StartupInfo _startupInfo() {
		final String lwiLoc = System.getProperty("com.ibm.lwi.installArea");
		if(lwiLoc != null && lwiLoc.length() != 0) {
			return new StartupInfo("EmployeeData", "soldeno/EmployeeData.properties", false, true);
		}
		else {
			return new StartupInfo("EmployeeData", null, true, false);
		}
	}
	
	/**
	 * Converts the item's value to a plain String for the page.
	 */
	public String getname_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram, name);
	}
	
	/**
	 * The qualified name passed here is the same key the matching _Ref setter uses for its edit.
	 */
	public void setname_AsString(final String value_) throws PageBeanException {
		Java2FacesItem.asString(ezeProgram, name, "EmployeeData.name", value_);
	}
	
	/**
	 * Always null; the component is only ever taken in through the setter, never handed back.
	 */
	public UIComponent getname_Ref() {
		return null;
	}
	
	/**
	 * Nothing happens unless the component needs a binding; the edit is built only once per key,
	 * then found again by _locateEdit on later bindings.
	 */
	public void setname_Ref(final UIComponent component_) throws PageBeanException {
		if(FacesUtil.isBindingRequired(component_)) {
			CharItemEdit edit = (CharItemEdit)_locateEdit("EmployeeData.name");
			if(edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				// Every text field uses UI type 2, and only the boolean field uses 3.
				edit.setUIType(2);
				_addEdit("EmployeeData.name", edit);
			}
			_bindEditToComponent(component_, edit);
		}
	}
	
	public String getbusinessUnit_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram, businessUnit);
	}
	
	public void setbusinessUnit_AsString(final String value_) throws PageBeanException {
		Java2FacesItem.asString(ezeProgram, businessUnit, "EmployeeData.businessUnit", value_);
	}
	
	public UIComponent getbusinessUnit_Ref() {
		return null;
	}
	
	public void setbusinessUnit_Ref(final UIComponent component_) throws PageBeanException {
		if(FacesUtil.isBindingRequired(component_)) {
			CharItemEdit edit = (CharItemEdit)_locateEdit("EmployeeData.businessUnit");
			if(edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				edit.setUIType(2);
				_addEdit("EmployeeData.businessUnit", edit);
			}
			_bindEditToComponent(component_, edit);
		}
	}
	
	public String getdepartment_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram, department);
	}
	
	public void setdepartment_AsString(final String value_) throws PageBeanException {
		Java2FacesItem.asString(ezeProgram, department, "EmployeeData.department", value_);
	}
	
	public UIComponent getdepartment_Ref() {
		return null;
	}
	
	public void setdepartment_Ref(final UIComponent component_) throws PageBeanException {
		if(FacesUtil.isBindingRequired(component_)) {
			CharItemEdit edit = (CharItemEdit)_locateEdit("EmployeeData.department");
			if(edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				edit.setUIType(2);
				_addEdit("EmployeeData.department", edit);
			}
			_bindEditToComponent(component_, edit);
		}
	}
	
	public String gettitle_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram, title);
	}
	
	public void settitle_AsString(final String value_) throws PageBeanException {
		Java2FacesItem.asString(ezeProgram, title, "EmployeeData.title", value_);
	}
	
	public UIComponent gettitle_Ref() {
		return null;
	}
	
	public void settitle_Ref(final UIComponent component_) throws PageBeanException {
		if(FacesUtil.isBindingRequired(component_)) {
			CharItemEdit edit = (CharItemEdit)_locateEdit("EmployeeData.title");
			if(edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.CHAR);
				edit.setUIType(2);
				// Keeps the edit's length in step with the 25-character title field.
				edit.setLength(25);
				_addEdit("EmployeeData.title", edit);
			}
			_bindEditToComponent(component_, edit);
		}
	}
	
	public String getemailAddress_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram, emailAddress);
	}
	
	public void setemailAddress_AsString(final String value_) throws PageBeanException {
		Java2FacesItem.asString(ezeProgram, emailAddress, "EmployeeData.emailAddress", value_);
	}
	
	public UIComponent getemailAddress_Ref() {
		return null;
	}
	
	public void setemailAddress_Ref(final UIComponent component_) throws PageBeanException {
		if(FacesUtil.isBindingRequired(component_)) {
			CharItemEdit edit = (CharItemEdit)_locateEdit("EmployeeData.emailAddress");
			if(edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				edit.setUIType(2);
				_addEdit("EmployeeData.emailAddress", edit);
			}
			_bindEditToComponent(component_, edit);
		}
	}
	
	/**
	 * Whole-array form: it converts all elements of the list at once.
	 */
	public String[] getmanagedEmployees_AsString() throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram, managedEmployees.value());
	}
	
	public void setmanagedEmployees_AsString(final String[] value_) throws PageBeanException {
		Java2FacesItem.asString(ezeProgram, managedEmployees.value(), "EmployeeData.managedEmployees", value_);
	}
	
	/**
	 * Single-element form, addressed by index_, for pages that bind one row at a time.
	 */
	public String getmanagedEmployees_AsString(final int index_) throws PageBeanException {
		return FacesItem2Java.asString(ezeProgram, managedEmployees.value(), index_);
	}
	
	public void setmanagedEmployees_AsString(final String value_, final int index_) throws PageBeanException {
		Java2FacesItem.asString(ezeProgram, managedEmployees.value(), "EmployeeData.managedEmployees", value_, index_);
	}
	
	public UIComponent getmanagedEmployees_Ref() {
		return null;
	}
	
	public void setmanagedEmployees_Ref(final UIComponent component_) throws PageBeanException {
		if(FacesUtil.isBindingRequired(component_)) {
			CharItemEdit edit = (CharItemEdit)_locateEdit("EmployeeData.managedEmployees");
			if(edit == null) {
				edit = new CharItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.STRING);
				edit.setUIType(2);
				_addEdit("EmployeeData.managedEmployees", edit);
			}
			_bindEditToComponent(component_, edit);
		}
	}
	
	public Boolean getisManager_AsBoolean() throws PageBeanException {
		return FacesItem2Java.asBoolean(ezeProgram, isManager);
	}
	
	public void setisManager_AsBoolean(final Boolean value_) throws PageBeanException {
		Java2FacesItem.asBoolean(ezeProgram, isManager, "EmployeeData.isManager", value_);
	}
	
	public UIComponent getisManager_Ref() {
		return null;
	}
	
	/**
	 * The boolean edit is set up with UI type 3 and length 1, unlike the string edits.
	 */
	public void setisManager_Ref(final UIComponent component_) throws PageBeanException {
		if(FacesUtil.isBindingRequired(component_)) {
			BooleanItemEdit edit = (BooleanItemEdit)_locateEdit("EmployeeData.isManager");
			if(edit == null) {
				edit = new BooleanItemEdit(ezeProgram);
				edit.setType(EglBeanItemType.BOOLEAN);
				edit.setUIType(3);
				edit.setLength(1);
				_addEdit("EmployeeData.isManager", edit);
			}
			_bindEditToComponent(component_, edit);
		}
	}
	
	/**
	 * Prerender entry point; it only delegates to the function body.
	 */
	public void $onPrerender() throws Exception {
		$func_onPrerender();
	}
	
	public void $func_onPrerender() throws Exception {
		_funcPush("onPrerender");
		// The session value is read into an untyped reference first, so it can be tested for null
		// before being converted.
		AnyRef any = new AnyRef("any1", null);
		any.update(ezeProgram.eze$getegl__java__J2EELib().getSessionAttr(ezeProgram, ezeProgram.eze$getlibraries__UserObjectLib().userObjectKey.getValue()).value());
		// If the session holds no user object, every display field keeps whatever value it already
		// had.
		if(!IsNull.run(ezeProgram, any)) {
			// The session value is converted to a UserObject through a temporary, and the result
			// is assigned into the userObject field.
			Assign.run(ezeProgram, ezeProgram.userObject, (UserObject)As.run(ezeProgram, any, new UserObject("eze$Temp1", null, ezeProgram, -2, "Tlibraries/UserObject;")));
			$func_setFieldsFromUserObject();
		}
		_funcPop();
	}
	
	/**
	 * Validation, value-change, initial-value and record-table hooks are all empty for this page.
	 */
	public void _runValidatorFunctions() throws Exception {
	}
	
	public void _runOnValueChangeFunction(final String function_, final Object item_) throws Exception {
	}
	
	public void _setInitialValues() throws Exception {
	}
	
	public void _populateRecordTableList() throws Exception {
	}
	
	/**
	 * Fills the display fields from userObject, and is called only after a session value has been
	 * copied in; each section runs only when its source is not null.
	 */
	public void $func_setFieldsFromUserObject() throws Exception {
		_funcPush("setFieldsFromUserObject");
		if(!IsNull.run(ezeProgram, ezeProgram.userObject.groups)) {
			// The business unit is the cn value taken from the groups, not from the user's own
			// attributes.
			Assign.run(ezeProgram, ezeProgram.businessUnit, (StringValue)As.run(ezeProgram, ezeProgram.eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(ezeProgram.userObject.groups, ItemFactory.createString(ezeProgram, "attrName", false, "cn")), new StringItem("eze$Temp2", -2, "S;")));
		}
		if(!IsNull.run(ezeProgram, ezeProgram.userObject.attributes)) {
			// Name, department, title and mail come from the attributes under the names cn,
			// departmentnumber, title and mail.
			Assign.run(ezeProgram, ezeProgram.name, (StringValue)As.run(ezeProgram, ezeProgram.eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(ezeProgram.userObject.attributes, ItemFactory.createString(ezeProgram, "attrName", false, "cn")), new StringItem("eze$Temp3", -2, "S;")));
			Assign.run(ezeProgram, ezeProgram.department, (StringValue)As.run(ezeProgram, ezeProgram.eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(ezeProgram.userObject.attributes, ItemFactory.createString(ezeProgram, "attrName", false, "departmentnumber")), new StringItem("eze$Temp4", -2, "S;")));
			Assign.run(ezeProgram, ezeProgram.title, (CharValue)As.run(ezeProgram, ezeProgram.eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(ezeProgram.userObject.attributes, ItemFactory.createString(ezeProgram, "attrName", false, "title")), new CharItem("eze$Temp5", -2, 25, true, "C25;")));
			Assign.run(ezeProgram, ezeProgram.emailAddress, (StringValue)As.run(ezeProgram, ezeProgram.eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(ezeProgram.userObject.attributes, ItemFactory.createString(ezeProgram, "attrName", false, "mail")), new StringItem("eze$Temp6", -2, "S;")));
			// The list is emptied before the manager check, so a user who is not a manager never
			// sees a list left over from earlier.
			ezeProgram.managedEmployees.checkedValue(ezeProgram).removeAll(ezeProgram);
			// isManager is set from isSampleCoManager, and it alone decides whether the managed
			// list is filled.
			ezeProgram.isManager.setValue(ezeProgram.eze$getlibraries__UserObjectLib().$func_isSampleCoManager(ezeProgram.userObject).getValue());
			if(ezeProgram.isManager.getValue()) {
				ezeProgram.managedEmployees.update(ezeProgram.eze$getlibraries__UserObjectLib().$func_findManagedEmployees(ezeProgram.userObject).value());
			}
		}
		_funcPop();
	}
	
	/**
	 * Init hook called from the constructor, before _startPage.
	 */
	public void $initEmployeeData(EmployeeData firstProgram) throws Exception {
		_dbms(1);
	}
	
}
