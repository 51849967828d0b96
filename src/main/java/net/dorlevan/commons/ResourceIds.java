/*
 * Exposes app_name's integer string resource identifier. Private constructors prevent instances.
 */
package net.dorlevan.commons;

public final class ResourceIds {

  private ResourceIds() {
  }

  public static final class string {
    public static final int app_name = 2131820688;

    private string() {
    }
  }
}
