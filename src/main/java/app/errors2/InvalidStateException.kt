package app.errors2

internal class InvalidStateException(mWork: ErrorReason) : Exception(mWork.name, null)
