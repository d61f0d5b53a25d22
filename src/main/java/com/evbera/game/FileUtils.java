package com.evbera.game;

import java.io.File;

public final class FileUtils {	
	/** Creates the directory at the given path, with any missing parents,
	 * unless it already is a directory. */
	public static void ensureDirectory(String path) {
		File file = new File(path);
		// mkdirs's result is ignored, so a failed creation goes unreported.
		if (!file.isDirectory())
			file.mkdirs();
	}
}
