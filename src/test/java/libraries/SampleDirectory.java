/*
 * Starts an in-memory LDAP server rooted at o=sample, loads the sample LDIF into it, and loads the
 * three EGL libraries into one shared run unit. bind connects through the LDAP library using the
 * authentication type, referral, protocol and version fields held by the login library. user
 * chains bind with getUser. Callers must call close to shut the server down; printed captures
 * standard output so tests can check what the libraries print.
 */
package libraries;

import com.ibm.egl.ldap.LDAPLib_Lib;
import com.ibm.javart.StringValue;
import com.ibm.javart.resources.RunUnit;
import com.ibm.javart.util.ItemFactory;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import org.junit.jupiter.api.function.Executable;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.naming.ldap.InitialLdapContext;

/** The sample directory, served in process, and the libraries of one run unit bound to it. */
public class SampleDirectory implements AutoCloseable {
	public final InMemoryDirectoryServer server;
	public final RunUnit runUnit = new RunUnit();
	public final LDAPLib_Lib ldap;
	public final UserObjectLib_Lib users;
	public final LDAPLoginLib_Lib login;

	public SampleDirectory(int port) throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("o=sample");
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", port));
		server = new InMemoryDirectoryServer(config);
		// The true argument clears the directory before the import, so each instance starts from
		// the file's contents only.
		server.importFromLDIF(true, "stubs/ldap/sample.ldif");
		// The server starts listening only after the import, so no client can see a partly loaded
		// directory.
		server.startListening();
		ldap = (LDAPLib_Lib) runUnit.loadLibrary("com.ibm.egl.ldap.LDAPLib_Lib");
		users = (UserObjectLib_Lib) runUnit.loadLibrary("libraries.UserObjectLib_Lib");
		login = (LDAPLoginLib_Lib) runUnit.loadLibrary("libraries.LDAPLoginLib_Lib");
	}

	public static StringValue text(String value) {
		return ItemFactory.createString(null, "text", false, value);
	}

	/** Binds as the user, the way the login page does. */
	public InitialLdapContext bind(String userId, String password) throws Exception {
		// The port is read from the server rather than taken from the constructor argument. This
		// matters when port 0 asked for any free port.
		return ldap.$func_bindToServer(text("ldap://localhost:" + server.getListenPort() + "/o=sample"),
				text("uid=" + userId + ",ou=people,o=sample"), text(password), login.authenticationType,
				login.referral, login.protocol, login.version);
	}

	public UserObject user(String userId, String password) throws Exception {
		return users.$func_getUser(bind(userId, password), text(userId));
	}

	/** What the action prints on standard output. */
	public static String printed(Executable action) throws Throwable {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush makes sure every println reaches the buffer before the buffer is read.
		System.setOut(new PrintStream(buffer, true));
		try {
			action.execute();
		}
		finally {
			// Restoring in finally keeps a failing action from leaving System.out redirected for
			// later code. The failure itself still propagates.
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Override
	public void close() {
		// true also closes client connections that are still open.
		server.shutDown(true);
	}
}
