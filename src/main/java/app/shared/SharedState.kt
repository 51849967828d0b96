package app.shared

/** The state ConnectivityHelper keeps for the process (its companion's sharedState); nothing reads members of it yet. */
class SharedState
