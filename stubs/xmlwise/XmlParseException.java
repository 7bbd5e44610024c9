// Stand-in for xmlwise's checked exception, thrown by xmlwise.Plist.fromXml when a text can't be read as
// a plist dictionary.
package xmlwise;

public class XmlParseException extends Exception {

	public XmlParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
