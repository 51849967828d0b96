/*
 * A mutable record of name, description and code with four raw lists that are created empty and
 * never reassigned.
 */
package app.settings2;

import java.util.ArrayList;

public final class FormRecord {
    public String name;
    public String description;
    public final ArrayList items = new ArrayList();
    public final ArrayList children = new ArrayList();
    public final ArrayList tags = new ArrayList();
    public final ArrayList links = new ArrayList();
    public String code;
}
