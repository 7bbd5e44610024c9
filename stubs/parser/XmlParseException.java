// Stand-in for the checked exception parser.SeasonData throws when a text can't be read as a plist
// dictionary.
package parser;

public class XmlParseException extends Exception {

	public XmlParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
