/*
 * Unchecked exception that carries a checked cause, such as a RemoteException.
 */
package app.network;

public final class RemoteRuntimeException extends RuntimeException {
    public RemoteRuntimeException(Throwable th) {
        super(th);
    }
}
