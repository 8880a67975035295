/*
 * Tests the user-object library. getUser reads a user's entry, group and managed people through a
 * bound context. The predicates and findManagedEmployees work on the UserObject that getUser
 * returns, while the attribute functions write to the directory. Each test builds its own sample
 * directory on a free port, so added entries and edited attributes do not carry over between
 * tests. Writes and the rereads that check them use one context, bound as the user being changed.
 */
package libraries;

import static libraries.SampleDirectory.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.javart.arrays.StringArray;
import com.ibm.javart.operations.Subscript;

import java.util.HashSet;
import java.util.Set;

import javax.naming.ldap.InitialLdapContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UserObjectLibTest {
	private SampleDirectory directory;
	private UserObjectLib_Lib users;

	@BeforeEach
	void start() throws Exception {
		directory = new SampleDirectory(0);
		users = directory.users;
	}

	@AfterEach
	void stop() {
		directory.close();
	}

	@Test
	void getUserReadsTheEntryItsGroupAndThePeopleManaged() throws Exception {
		UserObject user = directory.user("mgreen", "green123");
		assertEquals("mgreen", user.userId.getValue());
		assertEquals("Mary Green", user.attributes.get("cn").get());
		assertEquals("Engineering", user.groups.get("cn").get());
		assertEquals(2, user.peopleManaged.size());
	}

	@Test
	void getUserLeavesWhatItDoesNotFindNull() throws Exception {
		// The search runs under the manager's valid context, so only the uid is unknown. Parts
		// that found nothing are left null, not empty.
		UserObject nobody = users.$func_getUser(directory.bind("mgreen", "green123"), text("nobody"));
		assertNull(nobody.attributes);
		assertNull(nobody.groups);
		// This user belongs to no group, which shows that a person who is found and a group that
		// is missing are handled separately.
		directory.server.add("dn: uid=kblack,ou=people,o=sample", "objectClass: inetOrgPerson", "uid: kblack", "cn: Kim Black",
				"sn: Black", "userPassword: black123");
		UserObject inNoGroup = directory.user("kblack", "black123");
		assertEquals("Kim Black", inNoGroup.attributes.get("cn").get());
		assertNull(inNoGroup.groups);
	}

	@Test
	void onlyMembersOfABusinessUnitAreEmployees() throws Exception {
		// Being an employee depends on membership in a business unit, and the customer account in
		// the sample data belongs to none.
		assertTrue(users.$func_isSampleCoEmployee(directory.user("jsmith", "smith123")).getValue());
		assertFalse(users.$func_isSampleCoEmployee(directory.user("pwhite", "white123")).getValue());
	}

	@Test
	void aManagerHasManagerInTheTitleWhereverItStands() throws Exception {
		assertTrue(users.$func_isSampleCoManager(directory.user("mgreen", "green123")).getValue());
		InitialLdapContext ctx = directory.bind("jsmith", "smith123");
		// getUser is called again after each change, because a UserObject already built keeps the
		// values it read.
		assertFalse(users.$func_isSampleCoManager(users.$func_getUser(ctx, text("jsmith"))).getValue());
		// The new title puts "Manager" first, while the manager's title has it last; both must
		// pass the check.
		users.$func_modifyAttribute(ctx, text("jsmith"), text("title"), text("Manager of Testing"));
		assertTrue(users.$func_isSampleCoManager(users.$func_getUser(ctx, text("jsmith"))).getValue());
	}

	/**
	 * Copies the EGL string array into a set, counting from 1 up to the size inclusive, so the
	 * comparison ignores order.
	 */
	private Set<String> managedEmployees(UserObject user) throws Exception {
		StringArray names = users.$func_findManagedEmployees(user).value();
		Set<String> result = new HashSet<>();
		for (int i = 1; i <= names.getSize(null); i++) {
			result.add(Subscript.run(null, names, i).getValue());
		}
		return result;
	}

	@Test
	void findManagedEmployeesNamesThePeopleManaged() throws Exception {
		assertEquals(Set.of("John Smith", "Bob Jones"), managedEmployees(directory.user("mgreen", "green123")));
	}

	@Test
	void someoneWhoManagesNobodyHasNoManagedEmployees() throws Exception {
		UserObject user = directory.user("jsmith", "smith123");
		// peopleManaged is empty rather than null for someone who manages no one, and
		// findManagedEmployees then yields an empty array.
		assertTrue(user.peopleManaged.isEmpty());
		assertEquals(Set.of(), managedEmployees(user));
	}

	@Test
	void attributesAreAddedChangedAndDeletedInTheDirectory() throws Exception {
		InitialLdapContext ctx = directory.bind("jsmith", "smith123");
		users.$func_addAttribute(ctx, text("jsmith"), text("description"), text("Team lead"));
		// Each check rereads the user through getUser, so it sees what the directory stored.
		assertEquals("Team lead", users.$func_getUser(ctx, text("jsmith")).attributes.get("description").get());
		users.$func_modifyAttribute(ctx, text("jsmith"), text("description"), text("Architect"));
		assertEquals("Architect", users.$func_getUser(ctx, text("jsmith")).attributes.get("description").get());
		users.$func_deleteAttribute(ctx, text("jsmith"), text("description"));
		// After the delete, the attribute is absent from the map, so get returns null.
		assertNull(users.$func_getUser(ctx, text("jsmith")).attributes.get("description"));
	}

	@Test
	void nextJspSendsEmployeesAndCustomersToTheirOwnPages() throws Exception {
		// nextJsp picks the page name from the kind of user: an employee goes to EmployeeData and
		// a customer to CustomerData.
		assertEquals("EmployeeData", directory.login.$func_nextJsp(directory.user("bjones", "jones123")).getValue());
		assertEquals("CustomerData", directory.login.$func_nextJsp(directory.user("pwhite", "white123")).getValue());
	}
}
