/*
 * Supplies record metadata for UserObject: it maps the record's five fields to JSON and form-data
 * names and gives its XML settings. Each name map is built on the first request, with every field
 * mapped to its own name, and the superclass then resolves the requested name.
 */
package libraries;

import com.ibm.javart.Container;
import com.ibm.javart.JavartException;
import com.ibm.javart.json.ValueNode;
import com.ibm.javart.resources.Program;
import com.ibm.javart.util.JavartRecordHelper;

import java.util.HashMap;
import java.util.Properties;

public class UserObject_Helper extends JavartRecordHelper {
	private static final long serialVersionUID=70L;
	protected Program ezeProgram;
	public UserObject_Helper(final Program p) {
		ezeProgram=p;
	}
	public ValueNode toJSON(Container container) throws JavartException {
return null;
	}
	public void fromJSON(ValueNode h, Container container) throws JavartException {
	}
	public String getJsonFieldName(String javaFieldName) {
		// Fills the inherited map lazily, on the first call only, with identity names.
		if(jsonNames==null){
			jsonNames=new HashMap<String,String>();
			jsonNames.put("userId","userId");
			jsonNames.put("context","context");
			jsonNames.put("attributes","attributes");
			jsonNames.put("groups","groups");
			jsonNames.put("peopleManaged","peopleManaged");
		}
		return super.getJsonFieldName(javaFieldName);
	}
	public String getFormDataFieldName(String javaFieldName) {
		// Same lazy, identity-named setup as the JSON map, kept separately for form data.
		if(formDataNames==null){
			formDataNames=new HashMap<String,String>();
			formDataNames.put("userId","userId");
			formDataNames.put("context","context");
			formDataNames.put("attributes","attributes");
			formDataNames.put("groups","groups");
			formDataNames.put("peopleManaged","peopleManaged");
		}
		return super.getFormDataFieldName(javaFieldName);
	}
	/**
	 * Returns the properties used to generate an XML document for this record.
	 * @return the XML properties
	 */
	public Properties XMLProperties() {
		// Names the XML root element UserObject and declares peopleManaged as a one-dimensional
		// array.
		Properties xmlProps=new Properties();
		xmlProps.put("XMLRootElement","");
		xmlProps.put("XMLRootElement.name","UserObject");
		/* name-value pairs for peopleManaged */
		xmlProps.put("XMLArray.peopleManaged","");
		xmlProps.put("XMLArray.peopleManaged.dimension",1);
		xmlProps.put("XMLArray.peopleManaged.basetype","null");
		return xmlProps;
	}
}
