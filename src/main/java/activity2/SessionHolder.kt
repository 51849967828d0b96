/*
 * Keeps a ConsentParcel and wraps the given ContainerScreen in a SessionConfig for
 * SessionProvider.
 */
package activity2

import app.screen.ContainerScreen
import app.session.parsing.SessionConfig
import app.session.parsing.SessionProvider

class SessionHolder(
    val context: ConsentParcel,
    wrapperScreen: ContainerScreen,
) : SessionProvider{
    val wrapper: SessionConfig = SessionConfig(wrapperScreen)
}
