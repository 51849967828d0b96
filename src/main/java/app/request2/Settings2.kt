package app.request2

class Settings2(val url: String, val user: String, val contact: String, val email: Boolean, val meta: String, val token: String)
