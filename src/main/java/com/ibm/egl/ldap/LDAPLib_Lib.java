/*
 * Gives an EGL run unit LDAP access through JNDI: it binds to a directory server, runs searches,
 * and reads or prints attribute values from the entries found. bindToServer builds the environment
 * table and returns an InitialLdapContext, or null when the bind throws an exception JavartUtil
 * classes as a Java object exception. search and searchForFirstFound take that context and pass
 * any attribute-name list through toStringArray. The Attributes of their results feed
 * valueOfAttribute, valueOfAttributeArray, printValues and printArrayValues. Each function calls
 * _funcPush on entry, and every return statement is preceded by the matching _funcPop.
 */
package com.ibm.egl.ldap;

import com.ibm.javart.IntItem;
import com.ibm.javart.IntValue;
import com.ibm.javart.JavartException;
import com.ibm.javart.StringValue;
import com.ibm.javart.arrays.ListUtil;
import com.ibm.javart.arrays.ReferenceArray;
import com.ibm.javart.operations.ConcatValue;
import com.ibm.javart.operations.ConvertToInt;
import com.ibm.javart.operations.ConvertToString;
import com.ibm.javart.operations.IsNull;
import com.ibm.javart.operations.Java2Egl;
import com.ibm.javart.operations.Subscript;
import com.ibm.javart.operations.Subtract;
import com.ibm.javart.ref.AnyRef;
import com.ibm.javart.ref.Reference;
import com.ibm.javart.ref.ReferenceArrayRef;
import com.ibm.javart.ref.StringArrayRef;
import com.ibm.javart.resources.Program;
import com.ibm.javart.resources.RunUnit;
import com.ibm.javart.util.JavartUtil;

import egl.core.AnyException_Ref;

import java.lang.reflect.Array;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;

public class LDAPLib_Lib extends Program
{
	private static final long serialVersionUID = 70L;

	/**
	 * Alias of this, passed as the program argument to the runtime helpers such as IsNull,
	 * Java2Egl and ListUtil.
	 */
	public final LDAPLib_Lib ezeProgram = this;

	/**
	 * Registers this instance with the run unit under its fully qualified class name before
	 * running the initializer.
	 */
	public LDAPLib_Lib( RunUnit ru ) throws Exception
	{
		super( "LDAPLib_Lib", "LDAPLib", ru, false, true, 7 );
		_runUnit().addLibrary( "com.ibm.egl.ldap.LDAPLib_Lib", this );
		$initLDAPLib_Lib( this );
	}

	public boolean _v6CharNumBehavior()
	{
		return false;
	}

	public boolean _v6SqlNullableBehavior()
	{
		return false;
	}

	/*
	 * @nestedIn LDAPLib
	 */
	public InitialLdapContext $func_bindToServer( StringValue url1, StringValue distinguishedName, StringValue password, StringValue authentication, StringValue referral, StringValue protocol, StringValue version ) throws Exception
	{
		// Pushed here and popped before each return statement below.
		_funcPush( "bindToServer" );

		InitialLdapContext returnValue = null;
		try {
			// Create a hash table for all of the environment properties
			Hashtable hashtable = new Hashtable();
			// Define the LDAP Context Factory as the initial context for the LDAP lookup
			hashtable.put( Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory" );
			// Define the URI and port to connect to the server
			hashtable.put( Context.PROVIDER_URL, url1.getValue() );
			// Set the distinguished name for connecting to LDAP
			hashtable.put( Context.SECURITY_PRINCIPAL, distinguishedName.getValue() );
			// Set the password for connecting to the LDAP
			hashtable.put( Context.SECURITY_CREDENTIALS, password.getValue() );
			// Set the authentication mechanism (none|simple|strong)
			hashtable.put( Context.SECURITY_AUTHENTICATION, authentication.getValue() );
			// Set the security referral (follow|ignore)
			hashtable.put( Context.REFERRAL, referral.getValue() );
			// Set the communications protocol (SSL)
			hashtable.put( Context.SECURITY_PROTOCOL, protocol.getValue() );
			// Set the LDAP version
			hashtable.put( "java.naming.ldap.version", version.getValue() );

			InitialLdapContext ctx = null;

			// Building the context opens the connection and binds with the credentials above, so a
			// bad URL or password fails here, not on a later search.
			ctx = new InitialLdapContext( hashtable, null );
			System.out.println( "User successfully authenticated." );
			returnValue = ctx;
			_funcPop();
			return returnValue;
		}
		catch ( Exception e ) {
			// Only exceptions JavartUtil accepts as Java object exceptions become a null return,
			// so callers must test for null before searching; any other exception is rethrown.
			if ( JavartUtil.isJavaObjectException( e ) ) {
				System.out.println( "Authentication failed." );
				returnValue = null;
				_funcPop();
				return returnValue;
			}
			else {
				throw e;
			}
		}
	}

	/*
	 * @nestedIn LDAPLib
	 */
	public List<SearchResult> $func_search( InitialLdapContext ctx, StringValue base, StringValue filter, StringValue scope, StringArrayRef returningAttrs ) throws Exception
	{
		_funcPush( "search" );

		List<SearchResult> returnValue = null;

		// Starting with an empty list makes a null context return an empty list. A failed search
		// returns null instead, so null means the search threw, while empty means no context or no
		// matches.
		List<SearchResult> resultArray = ListUtil.create( 0 );
		if ( IsNull.run( ezeProgram, ctx ) ) {
			returnValue = resultArray;
			_funcPop();
			return returnValue;
		}

		try {
			// The scope string is converted to an int for the JNDI scope constants, e.g. "2"
			// selects SUBTREE_SCOPE and "0" OBJECT_SCOPE.
			SearchControls sc = new SearchControls();

			// The type of search to conduct within this container (object|onelevel|subtree)
			sc.setSearchScope( ConvertToInt.run( ezeProgram, scope ) );
			// An array of java.lang.String specifying the attributes to return; passing null returns all attributes
			if ( IsNull.run( ezeProgram, returningAttrs ) ) {
				sc.setReturningAttributes( null );
			}
			else {
				// The array value is wrapped in a fresh StringArrayRef and converted to a String[]
				// of the same length, one name per element.
				sc.setReturningAttributes( $func_toStringArray( new StringArrayRef( "a", null, "1S;" ).update( returningAttrs.value() ) ) );
			}

			NamingEnumeration results = null;
			results = ctx.search( base.getValue(), filter.getValue(), sc );

			// hasMore can throw a NamingException, for example when a server limit is hit. That
			// jumps to the catch block, which drops the results already collected and returns
			// null.
			while ( Java2Egl.dim0boolean( ezeProgram, results.hasMore() ).getValue() ) {
				SearchResult result = null;
				result = (SearchResult) results.next();
				ListUtil.appendElement( resultArray, result );
			}
		}
		catch ( Exception e ) {
			// The Java exception is wrapped as an EGL AnyException so its message can be printed
			// before null is returned.
			AnyException_Ref ex = JavartUtil.anyExceptionHandler( ezeProgram, e, "ex" );
			System.out.println( new StringBuilder( "AnyException thrown in search:" ).append( ex.checkedValue( ezeProgram ).message.getValue() ).toString() );
			returnValue = null;
			_funcPop();
			return returnValue;
		}

		returnValue = resultArray;
		_funcPop();
		return returnValue;
	}

	/*
	 * @nestedIn LDAPLib
	 */
	public SearchResult $func_searchForFirstFound( InitialLdapContext ctx, StringValue base, StringValue filter, StringValue scope, StringArrayRef returningAttrs ) throws Exception
	{
		_funcPush( "searchForFirstFound" );

		SearchResult returnValue = null;

		// Stays null when the context is null, the search matches nothing, or the search throws.
		SearchResult result = null;

		result = null;
		if ( IsNull.run( ezeProgram, ctx ) ) {
			returnValue = result;
			_funcPop();
			return returnValue;
		}

		try {
			SearchControls sc = new SearchControls();

			// The type of search to conduct within this container (object|onelevel|subtree)
			sc.setSearchScope( ConvertToInt.run( ezeProgram, scope ) );
			// An array of java.lang.String specifying the attributes to return; passing null returns all attributes
			if ( IsNull.run( ezeProgram, returningAttrs ) ) {
				sc.setReturningAttributes( null );
			}
			else {
				sc.setReturningAttributes( $func_toStringArray( new StringArrayRef( "a", null, "1S;" ).update( returningAttrs.value() ) ) );
			}

			NamingEnumeration results = null;
			results = ctx.search( base.getValue(), filter.getValue(), sc );

			// Only the first match is read. The enumeration is closed right after, so any further
			// matches are never fetched.
			if ( Java2Egl.dim0boolean( ezeProgram, results.hasMore() ).getValue() ) {
				result = (SearchResult) results.next();
			}
			results.close();
		}
		catch ( Exception e ) {
			AnyException_Ref ex = JavartUtil.anyExceptionHandler( ezeProgram, e, "ex" );
			System.out.println( new StringBuilder( "AnyException thrown in searchForFirstFound:" ).append( ex.checkedValue( ezeProgram ).message.getValue() ).toString() );
			returnValue = null;
			_funcPop();
			return returnValue;
		}

		returnValue = result;
		_funcPop();
		return returnValue;
	}

	/*
	 * @nestedIn LDAPLib
	 */
	public AnyRef $func_valueOfAttribute( Attributes attrs, StringValue attrName ) throws Exception
	{
		_funcPush( "valueOfAttribute" );

		// An ANY reference holding null is returned both when the attribute is absent and when it
		// has no values.
		AnyRef returnValue = new AnyRef( "ANY", null );

		Attribute attr = null;

		attr = attrs.get( attrName.getValue() );
		if ( IsNull.run( ezeProgram, attr ) ) {
			_funcPop();
			return returnValue;
		}
		NamingEnumeration values = null;
		values = attr.getAll();

		// For a multi-valued attribute only the first value from getAll is returned, e.g. an
		// attribute holding two values yields the first one.
		if ( Java2Egl.dim0boolean( ezeProgram, values.hasMore() ).getValue() ) {
			returnValue.update( values.next() );
			_funcPop();
			return returnValue;
		}

		_funcPop();
		return returnValue;
	}

	/*
	 * @nestedIn LDAPLib
	 */
	public ReferenceArrayRef $func_valueOfAttributeArray__0$T1bn9336bcd( List<Attributes> attrs, StringValue attrName ) throws Exception
	{
		_funcPush( "valueOfAttributeArray" );

		// The returned reference and returnAttributes hold AnyRef elements made by makeNewElement.
		// returnAttributes starts empty and grows one element per entry that has a value.
		ReferenceArrayRef returnValue = new ReferenceArrayRef( "ANY[]", null, "1A;" )
		{
			private static final long serialVersionUID = 70L;

			public void createNewValue( Program program ) throws JavartException
			{
				value = new ReferenceArray( "ANY[]", program, 0, 10, Integer.MAX_VALUE, "1A;" )
				{
					private static final long serialVersionUID = 70L;

					@Override
					public Reference makeNewElement( Program program ) throws JavartException
					{
						return new AnyRef( "eze$Temp4", null );
					}
				};
			}
		};
		ReferenceArrayRef returnAttributes = new ReferenceArrayRef( "returnAttributes", new ReferenceArray( "returnAttributes", ezeProgram, 0, 10, Integer.MAX_VALUE, "1A;" )
		{
			private static final long serialVersionUID = 70L;

			@Override
			public Reference makeNewElement( Program program ) throws JavartException
			{
				return new AnyRef( "eze$Temp5", null );
			}
		}, "1A;" )
		{
			private static final long serialVersionUID = 70L;

			public void createNewValue( Program program ) throws JavartException
			{
				value = new ReferenceArray( "returnAttributes", program, 0, 10, Integer.MAX_VALUE, "1A;" )
				{
					private static final long serialVersionUID = 70L;

					@Override
					public Reference makeNewElement( Program program ) throws JavartException
					{
						return new AnyRef( "eze$Temp6", null );
					}
				};
			}
		};

		int i = 0;

		// ListUtil indexes from 1, so i runs from 1 to the list size. Entries lacking the
		// attribute or holding no value are skipped, so positions need not match. Example: three
		// entries where the second lacks the attribute give a two-element result, from entries 1
		// and 3.
		for ( i = 1; i <= ListUtil.getSize( attrs ); i++ ) {
			Attribute attr = null;
			attr = ListUtil.getElement( attrs, i ).get( attrName.getValue() );
			if ( IsNull.run( ezeProgram, attr ) ) {
				continue;
			}

			NamingEnumeration values = null;
			values = attr.getAll();

			if ( Java2Egl.dim0boolean( ezeProgram, values.hasMore() ).getValue() ) {
				// A fresh AnyRef from makeNewElement is set to the entry's first value and
				// appended; later values of the same attribute are ignored.
				returnAttributes.checkedValue( ezeProgram ).appendElement( ezeProgram, ((AnyRef) returnAttributes.value().makeNewElement( ezeProgram )).update( values.next() ) );
			}
		}

		// The returned reference takes the array value built up in returnAttributes.
		returnValue.update( returnAttributes.value() );
		_funcPop();
		return returnValue;
	}

	/*
	 * @nestedIn LDAPLib
	 */
	public void $func_printValues( Attributes attrs ) throws Exception
	{
		_funcPush( "printValues" );

		System.out.println( "Printing values..." );

		NamingEnumeration namingEnum = null;
		namingEnum = attrs.getAll();

		// The outer loop walks the attributes and the inner loop walks each attribute's values,
		// printing one "id = value" line per value. Example: a cn attribute with two values prints
		// two lines.
		while ( Java2Egl.dim0boolean( ezeProgram, namingEnum.hasMore() ).getValue() ) {
			Attribute attr = null;

			attr = (Attribute) namingEnum.next();
			NamingEnumeration values = null;
			values = attr.getAll();

			while ( Java2Egl.dim0boolean( ezeProgram, values.hasMore() ).getValue() ) {
				System.out.println( new StringBuilder( String.valueOf( attr.getID() ) ).append( " = " ).append( values.next().toString() ).toString() );
			}
		}

		_funcPop();
	}

	/*
	 * @nestedIn LDAPLib
	 */
	public void $func_printArrayValues__0$T1bn9336bcd( List<Attributes> attrs ) throws Exception
	{
		_funcPush( "printArrayValues" );

		System.out.println( "Printing array values..." );

		int i = 0;
		for ( i = 1; i <= ListUtil.getSize( attrs ); i++ ) {
			// The entry number printed is the 1-based list index.
			System.out.println( new StringBuilder( "Array element " ).append( ConcatValue.run( ezeProgram, i ) ).append( "..." ).toString() );

			NamingEnumeration namingEnum = null;
			namingEnum = ListUtil.getElement( attrs, i ).getAll();

			while ( Java2Egl.dim0boolean( ezeProgram, namingEnum.hasMore() ).getValue() ) {
				Attribute attr = null;

				attr = (Attribute) namingEnum.next();
				NamingEnumeration values = null;
				values = attr.getAll();

				while ( Java2Egl.dim0boolean( ezeProgram, values.hasMore() ).getValue() ) {
					System.out.println( new StringBuilder( String.valueOf( attr.getID() ) ).append( " = " ).append( values.next().toString() ).toString() );
				}
			}
		}

		_funcPop();
	}

	/*
	 * @nestedIn LDAPLib
	 */
	public String[] $func_toStringArray( StringArrayRef names ) throws Exception
	{
		_funcPush( "toStringArray" );

		String[] returnValue = null;

		// The array size is read once, before the loop, and sets the length of the Java array; an
		// empty list gives a zero-length array.
		IntValue size = new IntItem( "size", -2, "I;" );
		size.setValue( names.checkedValue( ezeProgram ).getSize( ezeProgram ) );
		String [] result = null;

		result = (String []) Array.newInstance( String.class, size.getValue() );
		int i = 0;
		for ( i = 1; i <= size.getValue(); i++ ) {
			// Maps the 1-based EGL subscript i to Java index i - 1, e.g. names ("cn", "mail") give
			// result[0] = "cn" and result[1] = "mail".
			Array.set( result, ConvertToInt.run( ezeProgram, Subtract.run( ezeProgram, i, 1 ) ), ConvertToString.run( ezeProgram, Subscript.run( ezeProgram, names.checkedValue( ezeProgram ), i ) ) );
		}

		returnValue = result;
		_funcPop();
		return returnValue;
	}

	/**
	 * Runs once from the constructor, after the library is registered with the run unit.
	 */
	public void $initLDAPLib_Lib( LDAPLib_Lib program ) throws Exception
	{
		_dbms( 1 );
	}
}
