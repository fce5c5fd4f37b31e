package zalmetix.jar_io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Reads entries out of jar files.
 */
public class JarIO {

	/**
	 * Copy the entry of the given name out of a jar file into the destination file,
	 * creating its missing parent folders. Errors are left to the caller.
	 * @param entry names the entry to copy
	 * @param jarFile the jar file that holds the entry
	 * @param destination the file to write
	 */
	public static void extractEntry(JarEntry entry, File jarFile, File destination) throws IOException {
		try (JarFile jar = new JarFile(jarFile); InputStream in = jar.getInputStream(jar.getJarEntry(entry.getName()))) {
			destination.getAbsoluteFile().getParentFile().mkdirs();
			Files.copy(in, destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
