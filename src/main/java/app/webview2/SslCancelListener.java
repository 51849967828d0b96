package app.webview2;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslCancelListener implements DialogInterface.OnClickListener
{
    public final SslErrorHandler handler;

    public SslCancelListener(SslErrorHandler handler)
    {

        this.handler = handler;
    }



    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        handler.cancel();
    }
}
