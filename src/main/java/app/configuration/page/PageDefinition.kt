package app.configuration.page

/** The page whose lifecycle a MessagePresenter (app.model) is built for; no member of it is called. */
interface PageDefinition
