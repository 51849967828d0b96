package app.validation

import app.expression.lookup.ErrorCodes

/** The configuration package failed validation; [detail] says how. */
class ValidationException(@JvmField val detail: Detail) : Exception(detail.type.name) {

    class Detail(@JvmField val type: ErrorCodes)
}
