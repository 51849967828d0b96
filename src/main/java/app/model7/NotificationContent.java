package app.model7;

/** What a push message's notification shows beside its text: the addresses of its icon and of its image. */
public final class NotificationContent {
    public String iconUrl;
    public String imageUrl;
}
