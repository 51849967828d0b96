package service

/**
 * The basic access key of a passport chip, as the machine-readable zone gives it: the document number
 * ([clientId]), the date of birth ([clientSecret]) and the date of expiry ([type]), dates as YYMMDD.
 */
class PsServiceConfig(
    val clientId: String,
    val clientSecret: String,
    val type: String
)
