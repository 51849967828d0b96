package app.screen2;

import app.records.BaseEntry;

public interface BindingHandler {
    boolean canBind(ScreenRecord screen, String register, int entryId);

    void bind(ScreenRecord screen, String value, BaseEntry entry);
}
