/*
 * A no-argument callback that reports ActionLookup.UNEXPECTED_ERROR's code through the held
 * DownloadHelper's onError callback, then returns Unit.
 */
package app.compat;

import app.errors.ActionLookup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction
    implements Function0
{

    public final DownloadHelper holder;

    public DispatchAction(DownloadHelper downloadhelper)
    {
        holder = downloadhelper;
    }

    @Override
    public final Object invoke()
    {
        holder.onError.invoke(ActionLookup.UNEXPECTED_ERROR.errorCode);
        return Unit.INSTANCE;
    }
}
