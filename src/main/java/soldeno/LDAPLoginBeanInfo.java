/*
 * Describes the LDAPLogin page bean's properties: each page field is paired with the string getter
 * and setter that LDAPLogin defines, plus a matching _Ref property for binding its component.
 */
package soldeno;

import com.ibm.javart.util.JavartBeanInfo;

public class LDAPLoginBeanInfo extends JavartBeanInfo {
    private static final long serialVersionUID = 70L;
    protected void initProperties() {
		// Accessor names are passed as plain strings, so renaming one of these methods in
		// LDAPLogin means changing the name here as well.
		addProperty("userid", "getuserid_AsString", "setuserid_AsString");
		addProperty("userid_Ref");
		addProperty("password", "getpassword_AsString", "setpassword_AsString");
		addProperty("password_Ref");
		addProperty("button", "getbutton_AsString", "setbutton_AsString");
		addProperty("button_Ref");
		addProperty("_zeroBaseMapper", true, false);
		addProperty("_typeaheadMapper", true, false);
	}
}
