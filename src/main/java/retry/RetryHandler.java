package retry;

import app.layout7.ImageSource;

/** A named handler of the message dispatcher that holds the listener its owner set. */
public final class RetryHandler implements ImageSource {
    public final int kind;
    public Object listener;

    public RetryHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public String getLabel() {
        return "";
    }
}
