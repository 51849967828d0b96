package app.config6

import com.google.android.gms.internal.measurement.B_2
import com.google.android.gms.internal.measurement.D_2
import com.google.android.gms.internal.measurement.E
import com.google.android.gms.internal.measurement.F_2
import com.google.android.gms.internal.measurement.G_2
import com.google.android.gms.internal.measurement.H_2
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.q1_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.v_2
import com.google.android.gms.internal.measurement.w_2
import com.google.android.gms.internal.measurement.x_2
import com.google.android.gms.internal.measurement.y_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ComponentConfig
import app.codec.Poly1305MessageAdapter
import app.codec.Poly1305MessageAdapter.Companion.toConfigModel
import app.measurement.DigestProtoConverter
import app.messaging3.InterfaceDefinition
import app.error2.BytesParser

class MessageRouter : BytesParser<Any>, q1_2.Evaluator {

    @JvmField
    val primary: Any

    @JvmField
    val secondary: Any

    constructor() {
        primary = HashMap<String, w_2>()
        secondary = F_2()
        val firstHandler: w_2 = v_2()
        firstHandler.a.add(H_2.f)
        firstHandler.a.add(H_2.g)
        firstHandler.a.add(H_2.h)
        firstHandler.a.add(H_2.i)
        firstHandler.a.add(H_2.j)
        firstHandler.a.add(H_2.k)
        firstHandler.a.add(H_2.l)
        registerHandler(firstHandler)
        val secondHandler: w_2 = x_2()
        secondHandler.a.add(H_2.y)
        secondHandler.a.add(H_2.M)
        secondHandler.a.add(H_2.N)
        secondHandler.a.add(H_2.O)
        secondHandler.a.add(H_2.P)
        secondHandler.a.add(H_2.R)
        secondHandler.a.add(H_2.S)
        secondHandler.a.add(H_2.X)
        registerHandler(secondHandler)
        val thirdHandler: w_2 = y_2()
        thirdHandler.a.add(H_2.d)
        thirdHandler.a.add(H_2.m)
        thirdHandler.a.add(H_2.n)
        thirdHandler.a.add(H_2.o)
        thirdHandler.a.add(H_2.u)
        thirdHandler.a.add(H_2.q)
        thirdHandler.a.add(H_2.v)
        thirdHandler.a.add(H_2.A)
        thirdHandler.a.add(H_2.Q)
        thirdHandler.a.add(H_2.d0)
        thirdHandler.a.add(H_2.g0)
        thirdHandler.a.add(H_2.j0)
        thirdHandler.a.add(H_2.k0)
        registerHandler(thirdHandler)
        val fourthHandler: w_2 = B_2()
        fourthHandler.a.add(H_2.c)
        fourthHandler.a.add(H_2.W)
        fourthHandler.a.add(H_2.Z)
        registerHandler(fourthHandler)
        val fifthHandler: w_2 = D_2()
        fifthHandler.a.add(H_2.B)
        fifthHandler.a.add(H_2.C)
        fifthHandler.a.add(H_2.D)
        fifthHandler.a.add(H_2.E)
        fifthHandler.a.add(H_2.F)
        fifthHandler.a.add(H_2.G)
        fifthHandler.a.add(H_2.H)
        fifthHandler.a.add(H_2.o0)
        registerHandler(fifthHandler)
        val sixthHandler: w_2 = E()
        sixthHandler.a.add(H_2.b)
        sixthHandler.a.add(H_2.w)
        sixthHandler.a.add(H_2.T)
        sixthHandler.a.add(H_2.U)
        sixthHandler.a.add(H_2.V)
        sixthHandler.a.add(H_2.b0)
        sixthHandler.a.add(H_2.c0)
        sixthHandler.a.add(H_2.e0)
        sixthHandler.a.add(H_2.f0)
        sixthHandler.a.add(H_2.i0)
        registerHandler(sixthHandler)
        val seventhHandler: w_2 = G_2()
        seventhHandler.a.add(H_2.e)
        seventhHandler.a.add(H_2.p)
        seventhHandler.a.add(H_2.s)
        seventhHandler.a.add(H_2.t)
        seventhHandler.a.add(H_2.z)
        seventhHandler.a.add(H_2.I)
        seventhHandler.a.add(H_2.K)
        seventhHandler.a.add(H_2.L)
        seventhHandler.a.add(H_2.Y)
        seventhHandler.a.add(H_2.h0)
        seventhHandler.a.add(H_2.l0)
        seventhHandler.a.add(H_2.m0)
        seventhHandler.a.add(H_2.n0)
        registerHandler(seventhHandler)
    }

    constructor(portMapper: DigestProtoConverter, eventMapper: Poly1305MessageAdapter) {
        this.primary = portMapper
        this.secondary = eventMapper
    }

    fun dispatch(context: q1_2?, value: p_2?): p_2? {
        O1_2.c(context)
        if (value !is q_2) {
            return value
        }
        val args = value.b
        val name = value.a
        val handlers = this.primary as HashMap<String, w_2>
        return (if (handlers.containsKey(name)) handlers[name] as w_2 else this.secondary as F_2).a(name, context, args)
    }

    override fun a(scope: q1_2?, expression: p_2?): p_2? = dispatch(scope, expression)

    // Registers the handler under the id of each of its operations.
    fun registerHandler(handler: w_2) {
        for (operation in handler.a as ArrayList<H_2>) {
            val key = operation.a.toString()
            (this.primary as HashMap<String, w_2>).put(key, handler)
        }
    }

    override fun parse(bs: ByteArray): Any {
        val config = ComponentConfig.parseFrom(bs)
        val eventMapper = this.secondary as Poly1305MessageAdapter?
        val portMapper = this.primary as DigestProtoConverter?
        return InterfaceDefinition(config.id, config.type, config.action, config.onload, config.inputsList.map { DigestProtoConverter.fromProto(it) }, config.outputsList.map { DigestProtoConverter.fromProto(it) }, config.eventsList.map { it.toConfigModel() }, config.messagesList.map {
            it.toConfigModel()
        })
    }
}
