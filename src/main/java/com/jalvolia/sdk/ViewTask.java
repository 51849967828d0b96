package com.jalvolia.sdk;

import android.content.Context;
import android.view.View;

// The two kinds that app/screen/DelayedAction held besides its own: lambdas of the liveness SDK that call the SDK's
// hidden classes (left out of the build, as I1 is).
public final class ViewTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ViewTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                bn.l((bn) this.target, (View) this.argument);
                return;
            default:
                bu.r((bu.a_2) this.target, (Context) this.argument);
                return;
        }
    }
}
