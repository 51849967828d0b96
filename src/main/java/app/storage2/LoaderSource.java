/*
 * Contract for objects that hand out an Argument.Loader and report a boolean readiness state.
 */
package app.storage2;

public interface LoaderSource
{
	Argument.Loader getLoader();
	boolean isReady();
}
