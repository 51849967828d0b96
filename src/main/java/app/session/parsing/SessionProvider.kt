package app.session.parsing

/** The accessibility settings that a client view of a screen container keeps for it (activity2.SessionHolder). */
interface SessionProvider
