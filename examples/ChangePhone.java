// Binds to the sample directory as jsmith, prints jsmith's entry, changes the telephone number,
// and reads it back from the directory. Start the directory first (see README.md).
import com.ibm.egl.ldap.LDAPLib_Lib;
import com.ibm.javart.StringValue;
import com.ibm.javart.resources.RunUnit;
import com.ibm.javart.util.ItemFactory;

import javax.naming.ldap.InitialLdapContext;

import libraries.LDAPLoginLib_Lib;
import libraries.UserObject;
import libraries.UserObjectLib_Lib;

public class ChangePhone {
	public static void main(String[] args) throws Exception {
		// One run unit loads all three libraries, and each load is cast to the concrete library
		// type named by the string.
		RunUnit runUnit = new RunUnit();
		LDAPLoginLib_Lib login = (LDAPLoginLib_Lib) runUnit.loadLibrary("libraries.LDAPLoginLib_Lib");
		LDAPLib_Lib ldap = (LDAPLib_Lib) runUnit.loadLibrary("com.ibm.egl.ldap.LDAPLib_Lib");
		UserObjectLib_Lib users = (UserObjectLib_Lib) runUnit.loadLibrary("libraries.UserObjectLib_Lib");

		// The DN and password are given here, while the URL, authentication, referral, protocol
		// and version settings come from fields of the login library; every later call reuses the
		// returned context.
		InitialLdapContext ctx = ldap.$func_bindToServer(login.providerUrl, text("uid=jsmith,ou=people,o=sample"),
				text("smith123"), login.authenticationType, login.referral, login.protocol, login.version);
		UserObject user = users.$func_getUser(ctx, text("jsmith"));
		ldap.$func_printValues(user.attributes);

		users.$func_modifyAttribute(ctx, text("jsmith"), text("telephoneNumber"), text("+1 555 0199"));
		// The entry is fetched again after the change, so the printed number is read from the
		// directory rather than from the earlier object.
		user = users.$func_getUser(ctx, text("jsmith"));
		System.out.println("telephoneNumber is now " + ldap.$func_valueOfAttribute(user.attributes, text("telephoneNumber")).value());
	}

	/**
	 * The library functions take StringValue arguments, so each Java literal is wrapped here
	 * first.
	 */
	private static StringValue text(String value) {
		return ItemFactory.createString(null, "text", false, value);
	}
}
