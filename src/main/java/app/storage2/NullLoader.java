/*
 * Loader built with three null arguments and 0L; its constructor is protected.
 */
package app.storage2;

public final class NullLoader extends Argument.Loader
{
	protected NullLoader()
	{
		super(null, null, null, 0L);
	}
}
