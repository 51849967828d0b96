package results

/** The value that a value callback hands back for every frame. */
interface Outcome
