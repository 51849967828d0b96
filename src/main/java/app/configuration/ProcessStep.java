package app.configuration;

import app.error5.AuthException;
import app.error5.ValidationException;

public interface ProcessStep {

    void execute() throws AuthException, ValidationException;
    String getDescription();
}
