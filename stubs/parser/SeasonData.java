// Stand-in for the second entry point of the plist XML parser: the same reading as parser.MapParser,
// reporting failures as XmlParseException.
package parser;

import java.util.Map;

public final class SeasonData {

	private SeasonData() {
	}

	/** Reads a plist XML text whose root is a dictionary. */
	public static Map<String, Object> parse(String xml) throws XmlParseException {
		try {
			return MapParser.parse(xml);
		} catch (ParserException e) {
			throw new XmlParseException(e.getMessage(), e);
		}
	}
}
