// Stand-in for xmlwise's plist reader (xmlwise is not served here): Plist.fromXml reads a plist XML text
// whose root is a dictionary through dd-plist's XMLPropertyListParser and gives its values as xmlwise
// does, as HashMap, ArrayList, String, Integer, Double, Boolean and Date.
package xmlwise;

import com.dd.plist.NSArray;
import com.dd.plist.NSDate;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.dd.plist.XMLPropertyListParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Plist {

	private Plist() {
	}

	/** Reads a plist XML text whose root is a dictionary. */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> fromXml(String xml) throws XmlParseException {
		Object root;
		try {
			root = convert(XMLPropertyListParser.parse(new StringReader(xml)));
		} catch (XmlParseException e) {
			throw e;
		} catch (Exception e) {
			throw new XmlParseException("Cannot parse plist: " + e.getMessage(), e);
		}
		if (!(root instanceof Map)) {
			throw new XmlParseException("The plist root is not a dictionary", null);
		}
		return (Map<String, Object>) root;
	}

	private static Object convert(NSObject value) throws XmlParseException {
		if (value instanceof NSDictionary) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			for (Map.Entry<String, NSObject> e : ((NSDictionary) value).entrySet()) {
				map.put(e.getKey(), convert(e.getValue()));
			}
			return map;
		}
		if (value instanceof NSArray) {
			NSObject[] items = ((NSArray) value).getArray();
			ArrayList<Object> list = new ArrayList<Object>(items.length);
			for (NSObject item : items) {
				list.add(convert(item));
			}
			return list;
		}
		if (value instanceof NSString) {
			return ((NSString) value).getContent();
		}
		if (value instanceof NSNumber) {
			NSNumber number = (NSNumber) value;
			if (number.isBoolean()) {
				return Boolean.valueOf(number.boolValue());
			}
			if (number.isInteger()) {
				return Integer.valueOf(number.intValue());
			}
			return Double.valueOf(number.doubleValue());
		}
		if (value instanceof NSDate) {
			return ((NSDate) value).getDate();
		}
		// Data values fail here, while xmlwise gives them as byte[].
		throw new XmlParseException("Unsupported plist value: " + (value == null ? null : value.getClass().getSimpleName()), null);
	}
}
