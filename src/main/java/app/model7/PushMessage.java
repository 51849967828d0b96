/*
 * Plain mutable holder of a push message's channel, title and body; every field starts null.
 */
package app.model7;

public final class PushMessage {
    public String channel;
    public String title;
    public String body;
}
