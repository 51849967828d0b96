package app.session.model

/** A model the session keeps and matches against its cache (the list of app/list3/ItemList). No member is called. */
interface CacheMatch
