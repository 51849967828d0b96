package app.screen;

import android.content.Context;
import android.view.View;

import com.jalvolia.sdk.bn;
import com.jalvolia.sdk.bu;

import app.webview2.WebViewWidget;

public final class DelayedAction implements Runnable {
    // 0 loads a URL in the row's web view
    public final int kind;
    public final Object target;
    public final Object argument;

    public DelayedAction(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WebViewWidget row = (WebViewWidget) this.target;
                String url = (String) this.argument;
                row.webView.loadUrl(url);
                return;
            }
            case 1:
                bn.l((bn) this.target, (View) this.argument);
                return;
            default:
                bu.r((bu.a_2) this.target, (Context) this.argument);
                return;
        }
    }
}
