package app.session3;

import app.layout7.ImageSource;
import model.selection.Labeled;

public final class TitleProvider implements Labeled {
    public final ImageSource source;

    public TitleProvider(ImageSource source) {
        this.source = source;
    }

    public String getLabel() {
        return source.getLabel();
    }
}
