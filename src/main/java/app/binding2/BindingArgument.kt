package app.binding2

/** What a BundleReader is built around when it reads no activity. */
interface BindingArgument
