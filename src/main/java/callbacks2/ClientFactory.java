/*
 * Callback contract that creates a ClientSession from an error code and a container screen.
 */
package callbacks2;

import client.ClientSession;

import app.config9.ErrorCode;

import app.screen.ContainerScreen;

public interface ClientFactory {
    public abstract ClientSession create(ErrorCode client, ContainerScreen controller);
}
