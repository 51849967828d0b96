package app.request2

class Settings2(val url: String, val user: String, val password: String, val secure: Boolean, val region: String, val token: String)
