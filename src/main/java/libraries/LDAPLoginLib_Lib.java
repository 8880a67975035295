/*
 * Holds LDAP connection settings and the names of two JSP pages as string fields, and chooses
 * which page a user goes to next. The constructor registers the library with the run unit, creates
 * each field, then runs the initializer that sets the defaults. _initUnsavedFields sets the same
 * defaults again. nextJsp loads UserObjectLib through the run unit on first use and asks it
 * whether the user is an employee.
 */
package libraries;

import com.ibm.javart.JavartException;
import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.operations.Assign;
import com.ibm.javart.ref.Null;
import com.ibm.javart.resources.Program;
import com.ibm.javart.resources.RunUnit;

public class LDAPLoginLib_Lib extends Program {
    
    private static final long serialVersionUID = 70L;
    
    /**
     * Alias of this; the methods below reach fields and the run unit through it.
     */
    public final LDAPLoginLib_Lib ezeProgram = this;
    
    /**
     * Each setting below gets its default from both $initLDAPLoginLib_Lib and _initUnsavedFields,
     * so a changed default must be edited in both.
     */
    public StringValue providerUrl;
    public StringValue useridAttribute;
    public StringValue useridHierarchyTree;
    public StringValue authenticationType;
    public StringValue referral;
    public StringValue version;
    public StringValue protocol;
    public StringValue employeeDataJsp;
    public StringValue customerDataJsp;
    
    /**
     * Subordinate Library Lib-level field declarations;
     */
    public UserObjectLib_Lib libraries__UserObjectLib;
    
    public LDAPLoginLib_Lib(RunUnit ru) throws Exception {
        super("LDAPLoginLib_Lib", "LDAPLoginLib", ru, false, true, 7);
        // Registers this instance under its class name with the run unit, the same lookup by name
        // that loadLibrary uses for UserObjectLib.
        _runUnit().addLibrary("libraries.LDAPLoginLib_Lib",this);
        
        // Each field is a StringItem with null status -2 and signature "S;", the same form used
        // for the nextJsp result.
        providerUrl = new StringItem("providerUrl", -2, "S;");
        useridAttribute = new StringItem("useridAttribute", -2, "S;");
        useridHierarchyTree = new StringItem("useridHierarchyTree", -2, "S;");
        authenticationType = new StringItem("authenticationType", -2, "S;");
        referral = new StringItem("referral", -2, "S;");
        version = new StringItem("version", -2, "S;");
        protocol = new StringItem("protocol", -2, "S;");
        employeeDataJsp = new StringItem("employeeDataJsp", -2, "S;");
        customerDataJsp = new StringItem("customerDataJsp", -2, "S;");
        
        // Must come after the fields are created, since the initializer calls setValue on each of
        // them and would hit null fields otherwise.
        $initLDAPLoginLib_Lib(this);
    }
    
    /**
     * return true if v6 char/num fields are padded and blank-stripped
     */
    public boolean _v6CharNumBehavior() { return false; }
    
    /**
     * return true if SQL-nullability is supported
     */
    public boolean _v6SqlNullableBehavior() { return false; }
    
    /**
     * Lazily loads the UserObjectLib library from the run unit.
     */
    public UserObjectLib_Lib eze$getlibraries__UserObjectLib() throws JavartException {
        // The library is loaded on first use and cached in this field, so later calls reuse the
        // same instance.
        if(libraries__UserObjectLib == null) {
            libraries__UserObjectLib = (UserObjectLib_Lib) ezeProgram._runUnit().loadLibrary("libraries.UserObjectLib_Lib");
        }
        return libraries__UserObjectLib;
    }
    
    /**
     * Restores the field defaults that are not saved with the library.
     */
    @Override
    protected void _initUnsavedFields() throws Exception {
        // Base restoration runs first, then these defaults overwrite the fields.
        super._initUnsavedFields();
        ezeProgram.providerUrl.setValue("ldap://localhost:389/o=sample");
        ezeProgram.useridAttribute.setValue("uid=");
        ezeProgram.useridHierarchyTree.setValue(",ou=people,o=sample");
        ezeProgram.authenticationType.setValue("simple");
        ezeProgram.referral.setValue("follow");
        ezeProgram.version.setValue("3");
        // protocol defaults to null rather than to a string value.
        Assign.run(ezeProgram,ezeProgram.protocol,Null.NULL);
        ezeProgram.employeeDataJsp.setValue("EmployeeData");
        ezeProgram.customerDataJsp.setValue("CustomerData");
    }
    
    /**
     * Determines the JSP to call next: the employee page for
     * SampleCo employees, otherwise the customer page.
     */
    public StringValue $func_nextJsp(UserObject userObject) throws Exception {
        _funcPush("nextJsp");
        // A new result item is made on each call, so every caller gets its own value.
        StringValue $result = new StringItem("STRING", -2, "S;");
        
        
        // The check receives a new UserObject record assigned from the argument rather than the
        // argument itself.
        if( eze$getlibraries__UserObjectLib().$func_isSampleCoEmployee(Assign.run(ezeProgram, new UserObject("userObject", null, ezeProgram, -2, "Tlibraries/UserObject;"), userObject)).getValue() ) {
            $result.setValue(employeeDataJsp.getValue());
            // Each return path pops the frame pushed at entry, keeping the function stack
            // balanced.
            _funcPop();
            return $result;
        }
        
        else {
            // With the defaults, a non-employee gets "CustomerData" and an employee gets
            // "EmployeeData".
            $result.setValue(customerDataJsp.getValue());
            _funcPop();
            return $result;
        }
        
    }
    
    
    /**
     * Library initializer; sets the field defaults.
     */
    public void $initLDAPLoginLib_Lib(LDAPLoginLib_Lib ezeProgram) throws Exception {
        _dbms( 1 );
        
        /**
         * Set defaults.
         */
        ezeProgram.providerUrl.setValue("ldap://localhost:389/o=sample");
        ezeProgram.useridAttribute.setValue("uid=");
        ezeProgram.useridHierarchyTree.setValue(",ou=people,o=sample");
        ezeProgram.authenticationType.setValue("simple");
        ezeProgram.referral.setValue("follow");
        ezeProgram.version.setValue("3");
        Assign.run(ezeProgram,ezeProgram.protocol,Null.NULL);
        ezeProgram.employeeDataJsp.setValue("EmployeeData");
        ezeProgram.customerDataJsp.setValue("CustomerData");
        
    }
} // End of LDAPLoginLib_Lib
