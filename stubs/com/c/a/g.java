// Small working replacement for a snapshot of the disk LRU cache (com.c.a.a_2): the open stream of a
// cached value.
package com.c.a;

import java.io.IOException;
import java.io.InputStream;

public final class g {

	/** The value's stream. */
	public final InputStream[] a;

	g(InputStream[] ins) {
		this.a = ins;
	}

	/** Closes the streams, ignoring errors. */
	public void close() {
		for (InputStream in : a) {
			try {
				in.close();
			} catch (IOException ignored) {
			}
		}
	}
}
