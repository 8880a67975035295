/*
 * Drives the running web application over HTTP against a sample directory that this class serves
 * on port 389. logIn keeps cookies in one client so the session from the GET carries over to the
 * POST. It then scrapes the JSF view state from the form and posts the fields the way the login
 * form does. Each test checks the HTML that comes back: the employee page, the customer page, or
 * the login page with its message.
 */
package soldeno;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import libraries.SampleDirectory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The pages as served by Jetty, against the sample directory on the port the program uses. */
class LoginIT {
	/**
	 * Set the jetty.port system property when the web server listens on a port other than 8080.
	 */
	private static final URI LOGIN = URI.create("http://localhost:" + System.getProperty("jetty.port", "8080") + "/ldapLogin.faces");
	private static SampleDirectory directory;

	@BeforeAll
	static void start() throws Exception {
		// The standard LDAP port, which the deployed program connects to. The server must start
		// before any page is requested, and starting fails if another process already holds the
		// port.
		directory = new SampleDirectory(389);
	}

	@AfterAll
	static void stop() {
		directory.close();
	}

	private static String encode(String value) {
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}

	/** Opens the login page, fills it in and presses the button; gives the page that comes back. */
	private static String logIn(String userId, String password) throws Exception {
		// A new CookieManager for each call gives every login its own session, so the tests share
		// no state.
		HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		String page = client.send(HttpRequest.newBuilder(LOGIN).build(), BodyHandlers.ofString()).body();
		// The view state ties the POST to the view that the GET rendered; without it, the POST is
		// not processed as a postback of that form.
		Matcher viewState = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]*)\"").matcher(page);
		assertTrue(viewState.find(), page);
		// Field names follow the form's client ids, with each colon percent-encoded as %3A. The
		// button's name and value must be present for JSF to run its action.
		String form = "login=login&login%3Abutton=Log+in&login%3Auserid=" + encode(userId) + "&login%3Apassword="
				+ encode(password) + "&javax.faces.ViewState=" + encode(viewState.group(1));
		return client.send(HttpRequest.newBuilder(LOGIN).header("Content-Type", "application/x-www-form-urlencoded")
				.POST(BodyPublishers.ofString(form)).build(), BodyHandlers.ofString()).body();
	}

	@Test
	void aManagerSeesTheEmployeePageWithThePeopleManaged() throws Exception {
		String page = logIn("mgreen", "green123");
		assertTrue(page.contains("<h1>Employee data</h1>"), page);
		assertTrue(page.contains("<span id=\"name\">Mary Green</span>"), page);
		assertTrue(page.contains("<span id=\"department\">D100</span>"), page);
		assertTrue(page.contains("<span id=\"title\">Engineering Manager</span>"), page);
		assertTrue(page.contains("<td>John Smith</td>") && page.contains("<td>Bob Jones</td>"), page);
	}

	@Test
	void aCustomerSeesTheCustomerPage() throws Exception {
		String page = logIn("pwhite", "white123");
		assertTrue(page.contains("<h1>Customer data</h1>"), page);
		assertTrue(page.contains("<span id=\"company\">Acme Supplies</span>"), page);
		assertTrue(page.contains("<span id=\"businessCategory\">Office Supplies</span>"), page);
	}

	@Test
	void aWrongPasswordStaysOnTheLoginPage() throws Exception {
		String page = logIn("mgreen", "wrong");
		assertTrue(page.contains("<h1>Log in</h1>"), page);
		// A failed bind keeps the user on the login page and shows the failure message there.
		assertTrue(page.contains("Authentication failed.  Check the user id and password, and try again."), page);
	}

	@Test
	void anEmptyUserIdIsRefusedAsRequired() throws Exception {
		String page = logIn("", "green123");
		assertTrue(page.contains("<h1>Log in</h1>"), page);
		// The required check rejects the empty user id before the action runs, so no bind is
		// attempted.
		assertTrue(page.contains("User ID: Validation Error: Value is required."), page);
	}
}
