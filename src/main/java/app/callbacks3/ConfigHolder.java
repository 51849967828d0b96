package app.callbacks3;

import app.config9.ErrorCode;

public final class ConfigHolder {
    public final UriFileHelper context;
    public final ErrorCode settings;

    public ConfigHolder(UriFileHelper context, ErrorCode settings) {
        this.context = context;
        this.settings = settings;
    }
}
