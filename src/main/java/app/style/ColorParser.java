package app.style;

import app.codec2.MessageDecoder;

/** Reads a colour attribute: null when the attribute is not set or is not a colour. */
public final class ColorParser {

  private ColorParser() {
  }

  public static Integer parse(String value) {
    return value == null ? null : MessageDecoder.parseColor(value);
  }
}
