package libraries;

import com.ibm.javart.Container;
import com.ibm.javart.ExternalTypeField;
import com.ibm.javart.JavartException;
import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.arrays.ListUtil;
import com.ibm.javart.operations.Assign;
import com.ibm.javart.ref.Null;
import com.ibm.javart.resources.Program;
import com.ibm.javart.util.JavartRecordHelper;
import com.ibm.javart.util.ServiceUtilities;
import com.ibm.javart.util.StringUtil;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.ldap.InitialLdapContext;

/**
 * User record holding the user id and the user's LDAP context and attributes.
 */
public class UserObject extends Container {
    
    
    private static final long serialVersionUID = 70L;
    
    /**
     * Record data declarations
     */
    
    /**
     * This value uniquely represents the user.  Use the described format.
     * Typically, the name of the LDAP entry's 'uid' attribute.
     */
    public StringValue userId;
    
    /**
     * The InitialLdapContext object
     */
    public transient InitialLdapContext context;
    
    /**
     * The LDAP attributes
     */
    public transient Attributes attributes;
    
    /**
     * The LDAP attributes of groups approved
     */
    public transient Attributes groups;
    
    /**
     * A list of the LDAP attributes of all the people managed; empty if none.
     */
    public transient List<Attributes> peopleManaged;
    
    /**
     * Record Constructor
     */
    public UserObject() throws JavartException {
        // Uses the default record name and signature, no enclosing container, and a program
        // instance obtained for UserObject.
        this("UserObject", null, ServiceUtilities.programInstance("UserObject", false), -2, "Tlibraries/UserObject;");
    }
    
    /**
     * Record level implementation;
     */
    public UserObject(String ezeName, Container ezeContainer, Program ezeProgram, int ezeNullStatus, String ezeSignature) throws JavartException {
        super(ezeName, ezeContainer, ezeNullStatus);
        signature(ezeSignature);
        this.ezeProgram = ezeProgram;
        
        userId = new StringItem("userId", -2, "S;");
        add(userId);
        
        
        // The LDAP references start null. Being transient, they are null again after
        // deserialization.
        context = null;
        add(new ExternalTypeField(this, "context", "context", "Tcom/ibm/egl/ldap/InitialLdapContext;"));
        
        attributes = null;
        add(new ExternalTypeField(this, "attributes", "attributes", "Tcom/ibm/egl/ldap/Attributes;"));
        
        groups = null;
        add(new ExternalTypeField(this, "groups", "groups", "Tcom/ibm/egl/ldap/Attributes;"));
        
        // Starts as an empty list so callers can iterate without a null check. Being transient, it
        // is null after deserialization, not empty.
        peopleManaged = ListUtil.create(0);
        add(new ExternalTypeField(this, "peopleManaged", "peopleManaged", "1Tcom/ibm/egl/ldap/Attributes;"));
    }
    
    /**
     * Copies the record, cloning the user id and re-registering its fields.
     */
    @Override
    public Object clone() throws java.lang.CloneNotSupportedException {
        // Only userId is cloned here; the LDAP references keep whatever super.clone gives them.
        UserObject ezeClone = (UserObject) super.clone();
        ezeClone.userId = (StringValue) userId.clone();
        // Fields are registered again on the clone so they refer to the clone rather than the
        // original record.
        ezeClone.add(ezeClone.userId);
        ezeClone.add(new ExternalTypeField(ezeClone, "context", "context", "Tcom/ibm/egl/ldap/InitialLdapContext;"));
        ezeClone.add(new ExternalTypeField(ezeClone, "attributes", "attributes", "Tcom/ibm/egl/ldap/Attributes;"));
        ezeClone.add(new ExternalTypeField(ezeClone, "groups", "groups", "Tcom/ibm/egl/ldap/Attributes;"));
        ezeClone.add(new ExternalTypeField(ezeClone, "peopleManaged", "peopleManaged", "1Tcom/ibm/egl/ldap/Attributes;"));
        return ezeClone;
    }
    
    /**
     * This value uniquely represents the user.  Use the described format.
     * Typically, the name of the LDAP entry's 'uid' attribute.
     */
    public String getuserId() {
        return userId.getValue();
    }
    
    /**
     * This value uniquely represents the user.  Use the described format.
     * Typically, the name of the LDAP entry's 'uid' attribute.
     */
    public void setuserId(String ezeValue) throws JavartException {
        // The change is recorded before the null check, so a null argument is still reported as a
        // modification and only then rejected.
        ezeProgram._setModified(this, "userId", userId, ezeValue);
        // Null is refused here, while setuserId_AsString stores a null value instead.
        if (ezeValue == null) {
            throw new NullPointerException();
        }
        Assign.run(ezeProgram, userId, ezeValue);
    }
    
    /**
     * This value uniquely represents the user.  Use the described format.
     * Typically, the name of the LDAP entry's 'uid' attribute.
     */
    public String getuserId_AsString() throws JavartException {
        // The bean property reads this clipped form, not the raw value returned by getuserId.
        return StringUtil.clip(userId.getValue());
    }
    
    /**
     * This value uniquely represents the user.  Use the described format.
     * Typically, the name of the LDAP entry's 'uid' attribute.
     */
    public void setuserId_AsString(String ezeValue) throws JavartException {
        ezeProgram._setModified(this, "userId", userId, ezeValue);
        // Null is stored as a null value rather than thrown, unlike setuserId.
        if (ezeValue == null) {
            Assign.run(ezeProgram, userId, Null.NULL);
        } else {
            Assign.run(ezeProgram, userId, ezeValue);
        }
    }
    
    public JavartRecordHelper helper() {
        // The helper is created once, on first request, and reused afterwards.
        if (ezeHelper == null) {
            ezeHelper = new UserObject_Helper(ezeProgram);
        }
        return ezeHelper;
    }
}
