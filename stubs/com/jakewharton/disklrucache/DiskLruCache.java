// Small working replacement for JakeWharton's DiskLruCache, which network/cache/DiskBitmapCache uses: one
// file per key in the cache folder; the least recently used files are dropped once their total size passes
// the limit. The served library (com.jakewharton:disklrucache:2.0.2) takes only keys of [a-z0-9_-]{1,64}
// and throws on the image URLs that DiskBitmapCache stores under, so this one hashes each key to a file name.
// Only the members DiskBitmapCache calls are public, with the library's names; the rest is private.
package com.jakewharton.disklrucache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DiskLruCache {

	/** The key an editor writes. */
	private static final class Entry {
		private final String key;

		private Entry(String key) {
			this.key = key;
		}
	}

	private final File directory;
	private final long maxSize;
	private long size;
	/** File name to length, least recently used first. */
	private final LinkedHashMap<String, Long> entries = new LinkedHashMap<String, Long>(16, 0.75f, true);
	private final Set<String> editing = new HashSet<String>();

	private DiskLruCache(File directory, long maxSize) {
		this.directory = directory;
		this.maxSize = maxSize;
	}

	/** Opens the cache in directory, creating it if needed, and takes in the files already there. */
	public static DiskLruCache open(File directory, int maxSize) throws IOException {
		// This has no check on maxSize, so a value of 0 or less makes every trim delete all files;
		// the library's open throws IllegalArgumentException there.
		if (!directory.isDirectory() && !directory.mkdirs()) {
			throw new IOException("Cannot create " + directory);
		}
		DiskLruCache cache = new DiskLruCache(directory, maxSize);
		File[] files = directory.listFiles();
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File x, File y) {
				return Long.compare(x.lastModified(), y.lastModified());
			}
		});
		for (File f : files) {
			if (f.getName().endsWith(".tmp")) {
				f.delete();
			} else if (f.isFile()) {
				cache.entries.put(f.getName(), f.length());
				cache.size += f.length();
			}
		}
		cache.trim();
		return cache;
	}

	/** Starts an edit of key, or returns null while another edit of it is open. */
	public synchronized Editor edit(String key) throws IOException {
		String name = fileName(key);
		if (!editing.add(name)) {
			return null;
		}
		return new Editor(this, new Entry(key), new File(directory, name + ".tmp"));
	}

	/** Returns a snapshot of the value under key, or null if there is none. */
	public synchronized Snapshot get(String key) throws IOException {
		String name = fileName(key);
		if (entries.get(name) == null) {
			return null;
		}
		File file = new File(directory, name);
		InputStream in;
		try {
			in = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			size -= entries.remove(name);
			return null;
		}
		// The library records reads in a journal. Here recency survives a reopen only through this
		// time, which open sorts on.
		file.setLastModified(System.currentTimeMillis());
		return new Snapshot(new InputStream[] { in });
	}

	/** Values are written straight to their files, so flushing only keeps the size within the limit. */
	public synchronized void flush() throws IOException {
		trim();
	}

	/** Ends an edit: on success its file becomes the value of the key, else it is thrown away. */
	private static void completeEdit(DiskLruCache cache, Editor editor, boolean success) throws IOException {
		cache.complete(editor, success);
	}

	private synchronized void complete(Editor editor, boolean success) throws IOException {
		if (!editor.finish()) {
			return;
		}
		String name = fileName(editor.entry.key);
		editing.remove(name);
		File tmp = editor.file;
		// A commit that wrote nothing ends quietly here, where the library throws
		// IllegalStateException for a new entry with no value.
		if (!success || !tmp.exists()) {
			tmp.delete();
			return;
		}
		File file = new File(directory, name);
		Long old = entries.remove(name);
		if (old != null) {
			size -= old;
		}
		file.delete();
		if (!tmp.renameTo(file)) {
			tmp.delete();
			throw new IOException("Cannot write " + file);
		}
		entries.put(name, file.length());
		size += file.length();
		// This trims at once on the caller's thread; the library trims in a background task.
		trim();
	}

	/** Removes the value under key; returns whether there was one. */
	private synchronized boolean remove(String key) throws IOException {
		String name = fileName(key);
		Long length = entries.remove(name);
		if (length == null) {
			return false;
		}
		size -= length;
		File file = new File(directory, name);
		if (file.exists() && !file.delete()) {
			throw new IOException("Cannot delete " + file);
		}
		return true;
	}

	private void trim() {
		Iterator<Map.Entry<String, Long>> it = entries.entrySet().iterator();
		while (size > maxSize && it.hasNext()) {
			Map.Entry<String, Long> e = it.next();
			new File(directory, e.getKey()).delete();
			size -= e.getValue();
			it.remove();
		}
	}

	/** Keys are URLs, so each is stored under the hex SHA-1 of its text. */
	private static String fileName(String key) {
		try {
			byte[] hash = MessageDigest.getInstance("SHA-1").digest(key.getBytes("UTF-8"));
			StringBuilder name = new StringBuilder(hash.length * 2);
			for (byte b : hash) {
				name.append(String.format("%02x", b));
			}
			return name.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static final class Editor {

		/** The entry being edited. */
		private final Entry entry;
		/** Set when a write to the value failed. */
		private boolean hasErrors;
		/** The cache this edit belongs to. */
		private final DiskLruCache cache;

		private final File file;
		private boolean finished;

		private Editor(DiskLruCache cache, Entry entry, File file) {
			this.cache = cache;
			this.entry = entry;
			this.file = file;
		}

		/** Opens the value (this cache keeps one, index 0) for writing; a failed write marks the edit as having errors. */
		public OutputStream newOutputStream(int index) throws IOException {
			return new FilterOutputStream(new FileOutputStream(file)) {
				@Override
				public void write(int b) throws IOException {
					try {
						out.write(b);
					} catch (IOException ex) {
						hasErrors = true;
						throw ex;
					}
				}

				@Override
				public void write(byte[] b, int off, int len) throws IOException {
					try {
						out.write(b, off, len);
					} catch (IOException ex) {
						hasErrors = true;
						throw ex;
					}
				}
			};
		}

		/** Commits the edit, making the written value the key's; an edit with errors drops the key's entry. */
		public void commit() throws IOException {
			if (hasErrors) {
				completeEdit(cache, this, false);
				cache.remove(entry.key);
			} else {
				completeEdit(cache, this, true);
			}
		}

		/** Aborts the edit, leaving the key's old value in place. */
		public void abort() throws IOException {
			completeEdit(cache, this, false);
		}

		/** Returns true the first time only, so an edit ends once. */
		private synchronized boolean finish() {
			if (finished) {
				return false;
			}
			finished = true;
			return true;
		}
	}

	public static final class Snapshot {

		/** The value's stream. */
		private final InputStream[] ins;

		private Snapshot(InputStream[] ins) {
			this.ins = ins;
		}

		/** The stream of the value at index (this cache keeps one, index 0). */
		public InputStream getInputStream(int index) {
			return ins[index];
		}

		/** Closes the streams, ignoring errors. */
		public void close() {
			for (InputStream in : ins) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
		}
	}
}
