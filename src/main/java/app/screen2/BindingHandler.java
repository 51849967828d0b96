/*
 * Decides whether a register binding applies to an entry, then applies a value.
 */
package app.screen2;

import app.entries.model.BaseEntry;

public interface BindingHandler {
    boolean canBind(ScreenRecord screen, String register, int entryId);

    void bind(ScreenRecord screen, String value, BaseEntry entry);
}
