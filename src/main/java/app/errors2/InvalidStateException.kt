package app.errors2

internal class InvalidStateException(mWork: AddTimedTask) : Exception(mWork.name, null)
