package com.zenratro.log

import android.os.Handler
import android.os.Looper

import java.util.Arrays

class AndroidThreadedLogger : Logger {
    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun e(tag: String, msg: String) {
        handler.post { errorBody(tag, msg) }
    }

    override fun i(tag: String, msg: String) {
        handler.post { infoBody(tag, msg) }
    }

    override fun w(tag: String, msg: String) {
        handler.post { warnBody(tag, msg) }
    }

    override fun w(tag: String, tr: Throwable) {
        handler.post { warnThrowableOnlyBody(tag, tr) }
    }

    override fun e(tag: String, msg: String?, tr: Throwable) {
        handler.post { errorThrowableBody(tag, msg, tr) }
    }

    override fun v(tag: String, msg: String) {
        handler.post { verboseBody(tag, msg) }
    }

    override fun v(tag: String, msg: String?, tr: Throwable) {
        handler.post(DispatchedLogTask(0, msg, tag, tr))
    }

    override fun wtf(tag: String, msg: String?) {
        handler.post { wtfBody(tag, msg) }
    }

    override fun wtf(tag: String, tr: Throwable) {
        handler.post { wtfThrowableBody(tag, tr) }
    }

    override fun d(tag: String, msg: String) {
        handler.post { debugBody(tag, msg) }
    }

    override fun d(tag: String, format: String, vararg arg: Any) {
        handler.post { debugFormatBody(tag, format, arg) }
    }

    override fun v(tag: String, format: String, vararg arg: Any) {
        handler.post { verboseFormatBody(tag, format, arg) }
    }

    override fun e(tag: String, format: String, vararg arg: Any) {
        handler.post { errorFormatBody(tag, format, arg) }
    }

    override fun i(tag: String, format: String, vararg arg: Any) {
        handler.post { infoFormatBody(tag, format, arg) }
    }

    override fun w(tag: String, format: String, vararg arg: Any) {
        handler.post { warnFormatBody(tag, format, arg) }
    }

    override fun wtf(tag: String, format: String, vararg arg: Any) {
        handler.post { wtfFormatBody(tag, format, arg) }
    }

    override fun d(tag: String, msg: String?, tr: Throwable) {
        handler.post { debugThrowableBody(tag, msg, tr) }
    }

    override fun i(tag: String, msg: String?, tr: Throwable) {
        handler.post { infoThrowableBody(tag, msg, tr) }
    }

    override fun w(tag: String, msg: String?, tr: Throwable) {
        handler.post { warnThrowableBody(tag, msg, tr) }
    }

    override fun wtf(tag: String, msg: String?, tr: Throwable) {
        handler.post { wtfMessageThrowableBody(tag, msg, tr) }
    }

    // The bodies run on the main looper; they write no output, the format variants only
    // evaluate the formatted text.
    companion object {
        private fun debugBody(tag: String, message: String) {
        }

        private fun debugFormatBody(tag: String, format: String, args: Array<out Any>) {
            String.format(format, *Arrays.copyOf(args, args.size))
        }

        @JvmStatic
        fun debugFormatDirect(tag: String, format: String, vararg args: Any) =
            debugFormatBody(tag, format, args)

        private fun debugThrowableBody(tag: String, message: String?, throwable: Throwable) {
        }

        @JvmStatic
        fun debugThrowableDirect(tag: String, message: String?, throwable: Throwable) =
            debugThrowableBody(tag, message, throwable)

        private fun errorBody(tag: String, message: String) {
        }

        private fun errorFormatBody(tag: String, format: String, args: Array<out Any>) {
            String.format(format, *Arrays.copyOf(args, args.size))
        }

        @JvmStatic
        fun errorFormatDirect(tag: String, format: String, vararg args: Any) =
            errorFormatBody(tag, format, args)

        private fun errorThrowableBody(tag: String, message: String?, throwable: Throwable) {
        }

        private fun infoBody(tag: String, message: String) {
        }

        @JvmStatic
        fun infoDirect(tag: String, message: String) = infoBody(tag, message)

        private fun infoFormatBody(tag: String, format: String, args: Array<out Any>) {
            String.format(format, *Arrays.copyOf(args, args.size))
        }

        @JvmStatic
        fun infoFormatDirect(tag: String, format: String, vararg args: Any) =
            infoFormatBody(tag, format, args)

        private fun infoThrowableBody(tag: String, message: String?, throwable: Throwable) {
        }

        private fun verboseBody(tag: String, message: String) {
        }

        @JvmStatic
        fun verboseDirect(tag: String, message: String) = verboseBody(tag, message)

        private fun verboseFormatBody(tag: String, format: String, args: Array<out Any>) {
            String.format(format, *Arrays.copyOf(args, args.size))
        }

        private fun verboseThrowableBody(tag: String, message: String?, throwable: Throwable) {
        }

        @JvmStatic
        fun verboseThrowableDirect(tag: String, message: String?, throwable: Throwable) =
            verboseThrowableBody(tag, message, throwable)

        private fun warnBody(tag: String, message: String) {
        }

        @JvmStatic
        fun warnDirect(tag: String, message: String) = warnBody(tag, message)

        private fun warnFormatBody(tag: String, format: String, args: Array<out Any>) {
            String.format(format, *Arrays.copyOf(args, args.size))
        }

        @JvmStatic
        fun warnFormatDirect(tag: String, format: String, vararg args: Any) =
            warnFormatBody(tag, format, args)

        private fun warnThrowableBody(tag: String, message: String?, throwable: Throwable) {
        }

        private fun warnThrowableOnlyBody(tag: String, throwable: Throwable) {
        }

        private fun wtfBody(tag: String, message: String?) {
        }

        private fun wtfFormatBody(tag: String, format: String, args: Array<out Any>) {
            String.format(format, *Arrays.copyOf(args, args.size))
        }

        private fun wtfMessageThrowableBody(tag: String, message: String?, throwable: Throwable) {
        }

        @JvmStatic
        fun wtfMessageThrowableDirect(tag: String, message: String?, throwable: Throwable) =
            wtfMessageThrowableBody(tag, message, throwable)

        private fun wtfThrowableBody(tag: String, throwable: Throwable) {
        }

        @JvmStatic
        fun wtfThrowableDirect(tag: String, throwable: Throwable) =
            wtfThrowableBody(tag, throwable)
    }
}
