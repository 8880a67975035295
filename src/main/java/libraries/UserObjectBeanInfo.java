/*
 * Exposes UserObject's userId as a bean property through its string accessors, alongside an ezeIdx
 * property.
 */
package libraries;

import com.ibm.javart.util.JavartBeanInfo;

public class UserObjectBeanInfo extends JavartBeanInfo {
    
    
    private static final long serialVersionUID = 70L;
    
    protected void initProperties() {
        addProperty("userId", "getuserId_AsString", "setuserId_AsString");
        addProperty("ezeIdx");
    }
}
