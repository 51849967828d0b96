package app.ipc2;

import android.os.IInterface;

/**
 * The binder interface of a remote client, reached through {@link RemoteProxy} or served by {@link AbstractIdStub}.
 */
public interface ClientMessage extends IInterface {
}
