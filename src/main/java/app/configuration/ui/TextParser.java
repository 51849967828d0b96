package app.configuration.ui;

import app.snapshot.CursorSnapshot;
import app.security.AppConfigUtils;
import crypto.ItemCursor;
import app.screen.BaseComponent;
import app.screen.StringParser;

public final class TextParser implements StringParser
{
    public final ConfigurableButton owner;
    public TextParser(ConfigurableButton owner)
    {
        this.owner = owner;
    }

    @Override
    public String parse(String source) {
        BaseComponent component = owner;
        ItemCursor cursor = component.pageContext;
        CursorSnapshot config = component.cursorSnapshot;
        if (config != null) {
            cursor.select(config.index);
        }

        return AppConfigUtils.encodeWithParams(component.resolveComponents(), source, cursor);
    }
}
