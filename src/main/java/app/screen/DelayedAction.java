package app.screen;

import app.webview2.WebViewWidget;

public final class DelayedAction implements Runnable {
    // 0 loads a URL in the row's web view (the liveness SDK's own kinds are com/jalvolia/sdk/ViewTask)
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
        }
    }
}
