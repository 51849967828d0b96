package app.protocol

import Qa.Endpoint

class LabeledEndpoint(
    scheme: String?,
    authority: String,
    val label: String
) : Endpoint(scheme, authority)
