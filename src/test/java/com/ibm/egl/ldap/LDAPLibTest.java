/*
 * Tests the LDAP library's search, attribute-reading and printing functions against a sample
 * directory that each test builds fresh. Every test starts from a context bound as the manager
 * account in bind. Most tests read entries through entry, which searches ou=people by uid and asks
 * for every attribute with ALL. Tests that check output capture standard output with printed,
 * because the library reports failures and values by printing them rather than by throwing.
 */
package com.ibm.egl.ldap;

import static libraries.SampleDirectory.printed;
import static libraries.SampleDirectory.text;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.javart.arrays.ReferenceArray;
import com.ibm.javart.arrays.StringArray;
import com.ibm.javart.operations.Subscript;
import com.ibm.javart.ref.AnyRef;
import com.ibm.javart.ref.StringArrayRef;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;

import libraries.SampleDirectory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LDAPLibTest {
	private SampleDirectory directory;
	private LDAPLib_Lib ldap;
	private InitialLdapContext ctx;

	@BeforeEach
	void bind() throws Exception {
		// Port 0 lets the server pick any free port, so no fixed port is needed. The directory's
		// bind reads the real port back from the server.
		directory = new SampleDirectory(0);
		ldap = directory.ldap;
		ctx = directory.bind("mgreen", "green123");
	}

	@AfterEach
	void stop() {
		directory.close();
	}

	/**
	 * Builds an EGL string array from the given names, in the order given, for the library's
	 * attribute-list argument. Each name is wrapped by text so that the array holds StringValue
	 * elements.
	 */
	private static StringArrayRef names(String... names) {
		StringArray array = new StringArray("names", null, 0, 10, Integer.MAX_VALUE, -2, "1S;");
		for (String name : names) {
			array.appendElement(null, text(name));
		}
		return new StringArrayRef("names", array, "1S;");
	}

	/**
	 * A reference that holds no array. Passing it makes the searches return every attribute: the
	 * tests that use entry read cn, departmentNumber and objectClass from the same result without
	 * naming them.
	 */
	private static final StringArrayRef ALL = new StringArrayRef("all", null, "1S;");

	/**
	 * Gives the attributes of the first person whose uid matches. If the search fails,
	 * searchForFirstFound returns null, so the getAttributes call here throws.
	 */
	private Attributes entry(String uid) throws Exception {
		return ldap.$func_searchForFirstFound(ctx, text("ou=people"), text("(uid=" + uid + ")"), text("2"), ALL).getAttributes();
	}

	@Test
	void bindToServerGivesAContextForTheRightPasswordOnly() throws Throwable {
		assertNotNull(ctx);
		// A wrong password yields no context. The failure is reported on standard output rather
		// than thrown, so the test checks the message in the captured text.
		assertTrue(printed(() -> assertNull(directory.bind("mgreen", "wrong"))).contains("Authentication failed."));
	}

	@Test
	void searchReturnsEveryEntryFound() throws Exception {
		List<SearchResult> found = ldap.$func_search(ctx, text("ou=people"), text("(objectclass=inetorgperson)"), text("2"), ALL);
		// Four is the number of inetOrgPerson entries that each fresh directory loads from the
		// sample file. An entry added in another test is not counted, because each test builds its
		// own server.
		assertEquals(4, found.size());
	}

	@Test
	void aSearchThatFailsReturnsNullAndSaysWhy() throws Throwable {
		String out = printed(() -> {
			assertNull(ldap.$func_search(ctx, text("ou=nowhere"), text("(uid=*)"), text("2"), ALL));
			assertNull(ldap.$func_searchForFirstFound(ctx, text("ou=nowhere"), text("(uid=*)"), text("2"), ALL));
		});
		// Error code 32 is the standard LDAP "no such object" result, returned because ou=nowhere
		// does not exist. Each function catches it, prints it under its own name and returns null.
		assertTrue(out.contains("AnyException thrown in search:[LDAP: error code 32"), out);
		assertTrue(out.contains("AnyException thrown in searchForFirstFound:[LDAP: error code 32"), out);
	}

	@Test
	void searchForFirstFoundReturnsTheAttributesAskedFor() throws Exception {
		SearchResult found = ldap.$func_searchForFirstFound(ctx, text("ou=people"), text("(uid=pwhite)"), text("2"), names("cn", "mail"));
		// Only the two attributes asked for come back, so the size is 2 even though the entry
		// holds more.
		assertEquals(2, found.getAttributes().size());
		assertEquals("Paula White", ldap.$func_valueOfAttribute(found.getAttributes(), text("cn")).value());
	}

	@Test
	void toStringArrayKeepsTheOrder() throws Exception {
		assertArrayEquals(new String[] {"cn", "mail", "title"}, ldap.$func_toStringArray(names("cn", "mail", "title")));
	}

	@Test
	void valueOfAttributeArrayTakesTheValueFromEachEntry() throws Exception {
		// Values are read back with Subscript from index 1, because EGL arrays count from 1. Their
		// order follows the order of the input list.
		ReferenceArray values = ldap.$func_valueOfAttributeArray__0$T1bn9336bcd(List.of(entry("jsmith"), entry("pwhite")), text("cn")).value();
		assertEquals(2, values.getSize(null));
		assertEquals("John Smith", ((AnyRef) Subscript.run(null, values, 1)).value());
		assertEquals("Paula White", ((AnyRef) Subscript.run(null, values, 2)).value());
	}

	@Test
	void anAttributeAnEntryLacksGivesNoValue() throws Exception {
		// For a single entry, a missing attribute gives a reference whose value is null; no
		// exception is raised.
		assertNull(ldap.$func_valueOfAttribute(entry("pwhite"), text("departmentNumber")).value());
		ReferenceArray values = ldap.$func_valueOfAttributeArray__0$T1bn9336bcd(List.of(entry("pwhite"), entry("jsmith")), text("departmentNumber")).value();
		// An entry that lacks the attribute adds no element at all, not a null one. Only the
		// second entry has departmentNumber, so the array holds one value, and it sits at index 1.
		assertEquals(1, values.getSize(null));
		assertEquals("D100", ((AnyRef) Subscript.run(null, values, 1)).value());
	}

	@Test
	void printValuesPrintsEachValue() throws Throwable {
		String out = printed(() -> ldap.$func_printValues(entry("pwhite")));
		assertTrue(out.startsWith("Printing values..."), out);
		assertTrue(out.contains("cn = Paula White"), out);
		assertTrue(out.contains("objectClass = inetOrgPerson"), out);
	}

	@Test
	void printArrayValuesPrintsEachEntryInTurn() throws Throwable {
		String out = printed(() -> ldap.$func_printArrayValues__0$T1bn9336bcd(List.of(entry("jsmith"), entry("pwhite"))));
		// (?s) lets .* cross line breaks, and \R matches any line ending. The pattern therefore
		// checks only that the header comes first and that the two entries are printed in list
		// order, numbered from 1.
		assertTrue(out.matches("(?s)Printing array values\\.\\.\\.\\R"
				+ "Array element 1\\.\\.\\..*cn = John Smith.*Array element 2\\.\\.\\..*cn = Paula White.*"), out);
	}
}
