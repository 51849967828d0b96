package app.attributes;

public interface TagBuilder {
    TagBuilder add(String tag);
    TagBuilder setFlag(boolean flag);
}
