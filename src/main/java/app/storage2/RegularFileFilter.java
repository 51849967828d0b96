/*
 * Accepts a name only if it resolves, inside the given directory, to an existing regular file.
 */
package app.storage2;

import java.io.File;
import java.io.FilenameFilter;

public final class RegularFileFilter implements FilenameFilter
{
	@Override
	public final boolean accept(File dir, String name)
	{
		return new File(dir, name).isFile();
	}
}
