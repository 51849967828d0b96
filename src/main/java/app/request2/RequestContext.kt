package app.request2

import com.dorlevan.lambda.Context

class RequestContext(val context: Context, val label: String, val value: String?)
