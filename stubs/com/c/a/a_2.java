// Small working replacement for the disk LRU cache that network/cache/DiskBitmapCache uses under this
// name: one file per key in the cache folder; the least recently used files are dropped once their
// total size passes the limit.
package com.c.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class a_2 {

	/** The key an editor writes. */
	public static final class Entry {
		public final String a;

		Entry(String key) {
			this.a = key;
		}
	}

	private final File directory;
	private final long maxSize;
	private long size;
	/** File name to length, least recently used first. */
	private final LinkedHashMap<String, Long> entries = new LinkedHashMap<String, Long>(16, 0.75f, true);
	private final Set<String> editing = new HashSet<String>();

	private a_2(File directory, long maxSize) {
		this.directory = directory;
		this.maxSize = maxSize;
	}

	/** Opens the cache in directory, creating it if needed, and takes in the files already there. */
	public static a_2 a(File directory, int maxSize) throws IOException {
		if (!directory.isDirectory() && !directory.mkdirs()) {
			throw new IOException("Cannot create " + directory);
		}
		a_2 cache = new a_2(directory, maxSize);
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
	public synchronized d b(String key) throws IOException {
		String name = fileName(key);
		if (!editing.add(name)) {
			return null;
		}
		return new d(this, new Entry(key), new File(directory, name + ".tmp"));
	}

	/** Returns a snapshot of the value under key, or null if there is none. */
	public synchronized g a(String key) throws IOException {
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
		file.setLastModified(System.currentTimeMillis());
		return new g(new InputStream[] { in });
	}

	/** Values are written straight to their files, so flushing only keeps the size within the limit. */
	public synchronized void a() throws IOException {
		trim();
	}

	/** Ends an edit: on success its file becomes the value of the key, else it is thrown away. */
	public static void a(a_2 cache, d editor, boolean success) throws IOException {
		cache.complete(editor, success);
	}

	private synchronized void complete(d editor, boolean success) throws IOException {
		if (!editor.finish()) {
			return;
		}
		String name = fileName(editor.a.a);
		editing.remove(name);
		File tmp = editor.file;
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
		trim();
	}

	/** Removes the value under key; returns whether there was one. */
	public synchronized boolean c(String key) throws IOException {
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
}
