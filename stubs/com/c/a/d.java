// Small working replacement for the editor of the disk LRU cache (com.c.a.a_2): it writes the new
// value to a temporary file that a_2.a(cache, editor, success) makes the key's value or drops.
package com.c.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class d {

	/** The entry being edited; its field a is the key. */
	public final a_2.Entry a;
	/** Set when a write to the value failed. */
	public boolean c;
	/** Set by the caller once the edit is committed. */
	public boolean d;
	/** The cache this edit belongs to. */
	public final a_2 e;

	final File file;
	private boolean finished;

	d(a_2 cache, a_2.Entry entry, File file) {
		this.e = cache;
		this.a = entry;
		this.file = file;
	}

	/** Opens the value for writing; a failed write marks the edit as having errors. */
	public OutputStream a() throws IOException {
		return new FilterOutputStream(new FileOutputStream(file)) {
			@Override
			public void write(int b) throws IOException {
				try {
					out.write(b);
				} catch (IOException ex) {
					c = true;
					throw ex;
				}
			}

			@Override
			public void write(byte[] b, int off, int len) throws IOException {
				try {
					out.write(b, off, len);
				} catch (IOException ex) {
					c = true;
					throw ex;
				}
			}
		};
	}

	/** Aborts the edit, leaving the key's old value in place. */
	public void b() throws IOException {
		a_2.a(e, this, false);
	}

	/** Returns true the first time only, so an edit ends once. */
	synchronized boolean finish() {
		if (finished) {
			return false;
		}
		finished = true;
		return true;
	}
}
