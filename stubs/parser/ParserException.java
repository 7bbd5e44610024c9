// Stand-in for the checked exception the plist parser parser.MapParser throws when a text can't be
// read as a plist dictionary.
package parser;

public class ParserException extends Exception {

	public ParserException(String message, Throwable cause) {
		super(message, cause);
	}
}
