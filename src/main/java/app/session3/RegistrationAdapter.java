package app.session3;

import app.codec2.InputChecker;
import app.layout7.ImageSource;

public final class RegistrationAdapter implements InputChecker {
    public final ImageSource source;

    public RegistrationAdapter(ImageSource source) {
        this.source = source;
    }

    public boolean isValid(String capture) {
        return false;
    }

    public String getLabel() {
        return null;
    }
}
