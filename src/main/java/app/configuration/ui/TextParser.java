package app.configuration.ui;

import app.cache2.CacheEntry;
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
        ItemCursor cursor = component.cursor;
        CacheEntry config = component.config;
        if (config != null) {
            cursor.select(config.key);
        }

        return AppConfigUtils.encodeWithParams(component.createTranslator(), source, cursor);
    }
}
