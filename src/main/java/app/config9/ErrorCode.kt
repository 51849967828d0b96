package app.config9

import kotlin.text.StringsKt

class ErrorCode(private val name: String, private val code: Int) : ConfigSource {

    override fun isReady(): Boolean = StringsKt.w(name, null) && code == ConfigStatus.READY.code

    override fun isEnabled(): Boolean = StringsKt.w(name, null) && code == ConfigStatus.ENABLED.code

    override fun getContext(): String = name

    override fun getName(): String {
        return name + code.toString()
    }

    override fun toString(): String {
        return this.getName()
    }

}
