package app.message

/** What an [app.action.ActionHandler] (the NFC bridge) is typed to handle; no member of it is called yet. */
interface Message
