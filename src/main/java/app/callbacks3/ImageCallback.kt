package app.callbacks3

/** Callback a UriFileHelper may hold for the picked image. */
interface ImageCallback
