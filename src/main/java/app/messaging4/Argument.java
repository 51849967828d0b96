package app.messaging4;

/** The type under which a message channel (MessageSender) is handed on; no member of it is called. */
public interface Argument {
}
