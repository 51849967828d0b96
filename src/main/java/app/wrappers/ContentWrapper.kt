package app.wrappers

/** The content the controller holds wrapped. */
class ContentWrapper
