/*
 * Loads and edits LDAP directory entries for a user id on behalf of EGL callers. getUser runs
 * three searches through the LDAPLib library, which is loaded on first use: the person's own entry
 * under ou=people, the first group under ou=groups that lists the person as a uniquemember, and
 * every person whose manager is that person. It packs the results, together with the directory
 * context, into a UserObject. isSampleCoEmployee, isSampleCoManager and findManagedEmployees read
 * that UserObject, so getUser has to fill its context, attributes and peopleManaged first. The
 * add, delete and modify methods each build a one-item ModificationItem list, turn it into an
 * array and apply it to uid=<id>,ou=people relative to the given context.
 */
package libraries;

import com.ibm.egl.ldap.LDAPLib_Lib;
import com.ibm.javart.BooleanItem;
import com.ibm.javart.BooleanValue;
import com.ibm.javart.IntItem;
import com.ibm.javart.IntValue;
import com.ibm.javart.JavartException;
import com.ibm.javart.StringItem;
import com.ibm.javart.StringValue;
import com.ibm.javart.arrays.ListUtil;
import com.ibm.javart.arrays.ReferenceArray;
import com.ibm.javart.arrays.StringArray;
import com.ibm.javart.operations.As;
import com.ibm.javart.operations.Assign;
import com.ibm.javart.operations.ConvertToInt;
import com.ibm.javart.operations.ConvertToString;
import com.ibm.javart.operations.IsNull;
import com.ibm.javart.operations.Java2Egl;
import com.ibm.javart.operations.Subscript;
import com.ibm.javart.operations.Subtract;
import com.ibm.javart.ref.AnyRef;
import com.ibm.javart.ref.Null;
import com.ibm.javart.ref.Reference;
import com.ibm.javart.ref.ReferenceArrayRef;
import com.ibm.javart.ref.StringArrayRef;
import com.ibm.javart.resources.Program;
import com.ibm.javart.resources.RunUnit;
import com.ibm.javart.util.ItemFactory;

import java.lang.reflect.Array;
import java.util.List;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.Rdn;

public class UserObjectLib_Lib extends Program {
	public final UserObjectLib_Lib ezeProgram = this;
	private static final long serialVersionUID=70L;
	private static final StringValue ezeConst_userObjectKey=new StringItem("userObjectKey",-2,"S;");
	/**
	 * Starts out pointing at the shared static item, so the value written to it in
	 * $initUserObjectLib_Lib is seen through every instance.
	 */
	public StringValue userObjectKey=ezeConst_userObjectKey;
	public boolean _v6CharNumBehavior(){return false;}
	public boolean _v6SqlNullableBehavior(){return false;}
	public com.ibm.egl.ldap.LDAPLib_Lib com__ibm__egl__ldap__LDAPLib;
	public com.ibm.egl.ldap.LDAPLib_Lib eze$getcom__ibm__egl__ldap__LDAPLib() throws JavartException {
		// Loads LDAPLib from the run unit on first use and caches it in the field above, so all
		// searches in this object go through one library instance.
		if(com__ibm__egl__ldap__LDAPLib==null) com__ibm__egl__ldap__LDAPLib=(com.ibm.egl.ldap.LDAPLib_Lib)ezeProgram._runUnit().loadLibrary("com.ibm.egl.ldap.LDAPLib_Lib");
		return com__ibm__egl__ldap__LDAPLib;
	}
	protected void _initUnsavedFields() throws Exception{
		super._initUnsavedFields();

	}
	public UserObjectLib_Lib(RunUnit ezeRunUnit) throws Exception{
		super("UserObjectLib_Lib","UserObjectLib",ezeRunUnit,false,true,7);
		// Registers this object with the run unit under its class name before the constants are
		// set.
		ezeProgram._runUnit().addLibrary("libraries.UserObjectLib_Lib",this);
		$initUserObjectLib_Lib(this);
	}
	// escapes a value for use inside an LDAP search filter
	private static String escapeFilterValue(String value) {
		// Replaces each of the five filter-special characters with a backslash and its two-digit
		// hex code, so an id such as a*b becomes a\2ab and is matched literally instead of as a
		// wildcard; null passes through as null.
		if(value==null) return null;
		StringBuilder escaped=new StringBuilder();
		for(char c:value.toCharArray()){
			switch(c){
			case '\\': escaped.append("\\5c"); break;
			case '*': escaped.append("\\2a"); break;
			case '(': escaped.append("\\28"); break;
			case ')': escaped.append("\\29"); break;
			case '\0': escaped.append("\\00"); break;
			default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
	// escapes a value for use as an RDN value in a distinguished name
	private static String escapeDnValue(String value) {
		// Rdn.escapeValue backslash-escapes characters that carry meaning in a DN, such as commas
		// and plus signs, so an id like smith,j becomes smith\,j and stays a single RDN value.
		return value==null?null:Rdn.escapeValue(value);
	}
	public UserObject $func_getUser(final InitialLdapContext ctx, final StringValue userId_p) throws Exception {
		_funcPush("getUser");
		// $result is filled only at the end, by copying each field from userObject, so the search
		// steps work on userObject alone.
		final UserObject $result=new UserObject("UserObject",null,ezeProgram,-2,"Tlibraries/UserObject;");
		final UserObject userObject=new UserObject("userObject",null,ezeProgram,-2,"Tlibraries/UserObject;");
			userObject.userId.setValue(userId_p.getValue());
			userObject.context=ctx;
			// object to hold the search result
			SearchResult result=null;
			// attributes from the ou=people entry
			result=eze$getcom__ibm__egl__ldap__LDAPLib().$func_searchForFirstFound(ctx,ItemFactory.createString(ezeProgram,"base",false,"ou=people"),(Assign.run(ezeProgram,new StringItem("filter",-2,"S;"),new StringBuilder().append("(&(objectclass=inetorgperson)(").append("uid=").append(escapeFilterValue(userId_p.getValue())).append("))").toString())),(Assign.run(ezeProgram,new StringItem("scope",-2,"S;"),Java2Egl.dim0int(ezeProgram,SearchControls.SUBTREE_SCOPE))),(new StringArrayRef("returningAttrs",null,"1S;").update(Null.NULL)));
			// A missing entry leaves attributes unassigned rather than raising an error.
			if(!IsNull.run(ezeProgram,result)){
				userObject.attributes=result.getAttributes();
			}
			// attributes from the ou=groups entry
			result=eze$getcom__ibm__egl__ldap__LDAPLib().$func_searchForFirstFound(ctx,ItemFactory.createString(ezeProgram,"base",false,"ou=groups"),(Assign.run(ezeProgram,new StringItem("filter",-2,"S;"),new StringBuilder().append("(").append("uniquemember=").append("uid=").append(escapeFilterValue(userId_p.getValue())).append(",ou=people,o=sample").append(")").toString())),(Assign.run(ezeProgram,new StringItem("scope",-2,"S;"),Java2Egl.dim0int(ezeProgram,SearchControls.SUBTREE_SCOPE))),(new StringArrayRef("returningAttrs",null,"1S;").update(new StringArrayRef("eze$Temp1",new StringArray("eze$Temp1",ezeProgram,0,10,Integer.MAX_VALUE,-2,"1S;"),"1S;").value().appendElement(ezeProgram,(Assign.run(ezeProgram,new StringItem("eze$Temp2",-2,"S;"),"cn"))).appendElement(ezeProgram,(Assign.run(ezeProgram,new StringItem("eze$Temp2",-2,"S;"),"businessCategory"))))));
			if(!IsNull.run(ezeProgram,result)){
				userObject.groups=result.getAttributes();
			}
			// struct used to hold users who report to me (if I'm a manager)
			List<SearchResult> results=null;
			// results from the search
			results=eze$getcom__ibm__egl__ldap__LDAPLib().$func_search(ctx,ItemFactory.createString(ezeProgram,"base",false,"ou=people"),(Assign.run(ezeProgram,new StringItem("filter",-2,"S;"),new StringBuilder().append("(&(objectclass=inetorgperson)(").append("manager=").append("uid=").append(escapeFilterValue(userId_p.getValue())).append(",ou=people,o=sample").append("))").toString())),(Assign.run(ezeProgram,new StringItem("scope",-2,"S;"),Java2Egl.dim0int(ezeProgram,SearchControls.SUBTREE_SCOPE))),(new StringArrayRef("returningAttrs",null,"1S;").update(Null.NULL)));
			// Reduces the search results to their attribute sets and skips null entries.
			userObject.peopleManaged=$func_getAttributesArray__0$T1dn12310c5f(results);
		$result.userId.setValue(userObject.userId.getValue());
		$result.context=userObject.context;
		$result.attributes=userObject.attributes;
		$result.groups=userObject.groups;
		$result.peopleManaged=userObject.peopleManaged;
		_funcPop();
		return $result;
	}
	/**
	 * Walks results_p with 1-based indexes as ListUtil expects and appends each non-null result's
	 * attributes in order; an empty list yields an empty list, and a list of three whose second
	 * entry is null yields two attribute sets.
	 */
	public List<Attributes> $func_getAttributesArray__0$T1dn12310c5f( final List<SearchResult> results_p) throws Exception {
		_funcPush("getAttributesArray");
		List<Attributes> $result=null;
			// array to hold attributes for all users found (if I'm a manager)
			final List<Attributes> attrsArray=ListUtil.create(0);
			// attributes of a single user we are processing
			Attributes attrs=null;
			int i=0;
			// iterate over the users found (if I'm a manager)
			for(i=1;i<=ListUtil.getSize(results_p);i++){
				// add attributes if entry found is not null
				if(IsNull.run(ezeProgram,ListUtil.getElement(results_p,i))){
					continue;
				}
				attrs=ListUtil.getElement(results_p,i).getAttributes();
				ListUtil.appendElement(attrsArray,attrs);
			}
		$result=attrsArray;
		_funcPop();
		return $result;
	}
	public void $func_addAttribute(final InitialLdapContext ctx, final StringValue userId_p, final StringValue attribName_p, final StringValue valueName_p) throws Exception {
		_funcPush("addAttribute");
			String attrib=null;
			// Takes plain Java copies of the EGL string values so the worker method receives
			// String and Object arguments.
			attrib=new String(attribName_p.getValue());
			String value=null;
			value=new String(valueName_p.getValue());
			$func_addUserAttribute(ctx,userId_p.getValue(),attrib,value);
		_funcPop();
	}
	public void $func_addUserAttribute(final InitialLdapContext ctx, final String userId_p, final String attribute_p, final Object value_p) throws Exception {
		_funcPush("addUserAttribute");
			// Builds a one-element list (ListUtil positions start at 1) holding an ADD_ATTRIBUTE
			// item, so value_p is added alongside any values the attribute already has.
			List<ModificationItem> mods=ListUtil.create(1);
			Attribute mod=null;
			mod=new BasicAttribute(attribute_p,value_p);
			ListUtil.setElement(mods,1,new ModificationItem(DirContext.ADD_ATTRIBUTE,mod));
			// The DN is uid=<escaped id>,ou=people, resolved relative to ctx; the list is turned
			// into an array because modifyAttributes takes ModificationItem[].
			ctx.modifyAttributes((new StringBuilder().append("uid=").append(escapeDnValue(userId_p)).append(",ou=people").toString()),$func_toModificationItemArray__0$T2138cb748b(mods));
		_funcPop();
	}
	public void $func_deleteAttribute(final InitialLdapContext ctx, final StringValue userId_p, final StringValue attribName_p) throws Exception {
		_funcPush("deleteAttribute");
			String attrib=null;
			attrib=new String(attribName_p.getValue());
			$func_deleteUserAttribute(ctx,userId_p.getValue(),attrib);
		_funcPop();
	}
	public void $func_deleteUserAttribute(final InitialLdapContext ctx, final String userId_p, final String attribute_p) throws Exception {
		_funcPush("deleteUserAttribute");
			List<ModificationItem> mods=ListUtil.create(1);
			Attribute mod=null;
			// A BasicAttribute with no value makes REMOVE_ATTRIBUTE drop the whole attribute with
			// all its values.
			mod=new BasicAttribute(attribute_p);
			ListUtil.setElement(mods,1,new ModificationItem(DirContext.REMOVE_ATTRIBUTE,mod));
			ctx.modifyAttributes((new StringBuilder().append("uid=").append(escapeDnValue(userId_p)).append(",ou=people").toString()),$func_toModificationItemArray__0$T2138cb748b(mods));
		_funcPop();
	}
	public void $func_modifyAttribute(final InitialLdapContext ctx, final StringValue userId_p, final StringValue attribName_p, final StringValue valueName_p) throws Exception {
		_funcPush("modifyAttribute");
			String attrib=null;
			attrib=new String(attribName_p.getValue());
			String value=null;
			value=new String(valueName_p.getValue());
			$func_modifyUserAttribute(ctx,userId_p.getValue(),attrib,value);
		_funcPop();
	}
	public void $func_modifyUserAttribute(final InitialLdapContext ctx, final String userId_p, final String attribute_p, final Object newValue_p) throws Exception {
		_funcPush("modifyUserAttribute");
			List<ModificationItem> mods=ListUtil.create(1);
			Attribute mod=null;
			mod=new BasicAttribute(attribute_p,newValue_p);
			// REPLACE_ATTRIBUTE swaps all current values of attribute_p for newValue_p alone.
			ListUtil.setElement(mods,1,new ModificationItem(DirContext.REPLACE_ATTRIBUTE,mod));
			ctx.modifyAttributes((new StringBuilder().append("uid=").append(escapeDnValue(userId_p)).append(",ou=people").toString()),$func_toModificationItemArray__0$T2138cb748b(mods));
		_funcPop();
	}
	public ModificationItem[] $func_toModificationItemArray__0$T2138cb748b(final List<ModificationItem> mods_p) throws Exception {
		_funcPush("toModificationItemArray");
		ModificationItem[] $result=null;
			final IntValue size=new IntItem("size",-2,"I;");
			size.setValue(ListUtil.getSize(mods_p));
			ModificationItem[] result=null;
			// Sizes the array from the list, then copies element i of the 1-based list into slot
			// i-1; a one-item list gives a one-slot array with the item at index 0, and an empty
			// list gives an empty array.
			result=(ModificationItem[])Array.newInstance(ModificationItem.class,size.getValue());
			int i=0;
			for(i=1;i<=size.getValue();i++){
				Array.set(result,ConvertToInt.run(ezeProgram,Subtract.run(ezeProgram,i,1)),ListUtil.getElement(mods_p,i));
			}
		$result=result;
		_funcPop();
		return $result;
	}
	public BooleanValue $func_isSampleCoEmployee(final UserObject userObject_p) throws Exception {
		_funcPush("isSampleCoEmployee");
		final BooleanValue $result=new BooleanItem("BOOLEAN",-2,"0;");
			SearchResult result=null;
			// Looks under ou=businessUnits,ou=groups for any group that names the user's DN as a
			// uniquemember, asking only for cn; it uses the context stored in the UserObject, so
			// that object must come from getUser.
			result=eze$getcom__ibm__egl__ldap__LDAPLib().$func_searchForFirstFound(userObject_p.context,ItemFactory.createString(ezeProgram,"base",false,"ou=businessUnits,ou=groups"),(Assign.run(ezeProgram,new StringItem("filter",-2,"S;"),new StringBuilder().append("(").append("uniquemember=").append("uid=").append(escapeFilterValue(userObject_p.userId.getValue())).append(",ou=people,o=sample").append(")").toString())),(Assign.run(ezeProgram,new StringItem("scope",-2,"S;"),Java2Egl.dim0int(ezeProgram,SearchControls.SUBTREE_SCOPE))),(new StringArrayRef("returningAttrs",null,"1S;").update(new StringArrayRef("eze$Temp5",new StringArray("eze$Temp5",ezeProgram,0,10,Integer.MAX_VALUE,-2,"1S;"),"1S;").value().appendElement(ezeProgram,(Assign.run(ezeProgram,new StringItem("eze$Temp6",-2,"S;"),"cn"))))));
			// Membership is judged only by whether a match exists; the returned cn is not read.
			if(IsNull.run(ezeProgram,result)){
				$result.setValue(false);
				_funcPop();
				return $result;
			}
			$result.setValue(true);
		_funcPop();
		return $result;
	}
	public BooleanValue $func_isSampleCoManager(final UserObject userObject_p) throws Exception {
		_funcPush("isSampleCoManager");
		final BooleanValue $result=new BooleanItem("BOOLEAN",-2,"0;");
			String title="";
			// Reads the title attribute from the person attributes gathered by getUser and
			// converts it to a Java string through a cast to an EGL string.
			title=ConvertToString.run(ezeProgram,((StringValue)As.run(ezeProgram,eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttribute(userObject_p.attributes,ItemFactory.createString(ezeProgram,"attrName",false,"title")),new StringItem("eze$Temp8",-2,"S;"))));
			String lowerCaseTitle="";
			lowerCaseTitle=ezeProgram.egl__core__StrLib.lowerCase(ezeProgram,title).getValue();
			// Lower-casing first makes the check case-insensitive: a title of Sales Manager
			// becomes sales manager, indexOf finds manager at a position above zero, and the
			// method returns true; titles containing mgr count as well.
			if((ezeProgram.egl__core__StrLib.indexOf(ezeProgram,lowerCaseTitle,"manager")>0||ezeProgram.egl__core__StrLib.indexOf(ezeProgram,lowerCaseTitle,"mgr")>0)){
				$result.setValue(true);
				_funcPop();
				return $result;
			}
			$result.setValue(false);
		_funcPop();
		return $result;
	}
	public StringArrayRef $func_findManagedEmployees(final UserObject userObject_p) throws Exception {
		_funcPush("findManagedEmployees");
		final StringArrayRef $result=new StringArrayRef("STRING[]",null,"1S;");
			String temp="";
			final StringArrayRef managedEmployees=new StringArrayRef("managedEmployees",new StringArray("managedEmployees",ezeProgram,0,10,Integer.MAX_VALUE,-2,"1S;"),"1S;");
			// The element factory yields AnyRef slots, so the array can hold values of any type
			// returned for cn.
			final ReferenceArrayRef anyArray=new ReferenceArrayRef("anyArray",null,"1A;"){
				private static final long serialVersionUID=70L;
				public void createNewValue(Program ezeProgram) throws com.ibm.javart.JavartException {
					value=new ReferenceArray("anyArray",ezeProgram,0,10,Integer.MAX_VALUE,"1A;"){
						private static final long serialVersionUID=70L;
						public Reference makeNewElement(Program ezeProgram) throws com.ibm.javart.JavartException {
							return new AnyRef("eze$Temp9",null);
						}
					};
				}
			};
			// Collects cn values across the attribute sets in peopleManaged, which getUser fills
			// from the manager search.
			anyArray.update(eze$getcom__ibm__egl__ldap__LDAPLib().$func_valueOfAttributeArray__0$T1bn9336bcd(userObject_p.peopleManaged,ItemFactory.createString(ezeProgram,"attrName",false,"cn")).value());
			int i=0;
			// loop over each user I manage
			for(i=1;i<=anyArray.checkedValue(ezeProgram).getSize(ezeProgram);i++){
				// Each value is cast to an EGL string and converted; a new element is then made
				// from managedEmployees, given that text and appended.
				temp=ConvertToString.run(ezeProgram,((StringValue)As.run(ezeProgram,(AnyRef)Subscript.run(ezeProgram,anyArray.checkedValue(ezeProgram),i),new StringItem("eze$Temp10",-2,"S;"))));
				managedEmployees.checkedValue(ezeProgram).appendElement(ezeProgram,(Assign.run(ezeProgram,managedEmployees.value().makeNewElement(ezeProgram),temp)));
			}
			// Returns a reference to the filled array; when the user manages no one it is empty.
			$result.update(managedEmployees.value());
		_funcPop();
		return $result;
	}
	public void $initUserObjectLib_Lib( final UserObjectLib_Lib eze$Me) throws Exception {
		_dbms(1);
		// The static flag lets the constant assignment run only on the first initialization in
		// this class loader; later instances share the item already set.
		if(eze$InitConsts){
		ezeProgram.userObjectKey.setValue("LDAP1User");
		eze$InitConsts=false;
	}
	}
	private static boolean eze$InitConsts=true;
}
