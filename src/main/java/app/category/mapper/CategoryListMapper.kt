package app.category.mapper

import app.error2.BytesParser
import app.lifecycle6.FragmentDelegate
import app.lifecycle6.LifecycleTask
import app.maps.MapFragment
import app.payload.ItemRecord
import app.persistence.CategoryConverter
import app.reflect2.Decoder2
import com.dorlevan.configuration.infrastructure.storage.proto.Module
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import com.google.gson.JsonIOException

// Depending on the constructor used, [target] holds a CategoryConverter, an EnumSet type or a FragmentDelegate.
class CategoryListMapper(@JvmField val target: Any) : BytesParser<Any>, Decoder2 {
    constructor(converter: CategoryConverter) : this(converter as Any)

    fun convert(input: Module): ItemRecord {
        val converter = target as CategoryConverter
        val districts = input.categoriesList.map(converter::convert)
        return ItemRecord(input.module, districts)
    }

    // Creates an empty EnumSet for the enum type argument of the held type.
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException(`HashSP800DRBG$1`.split("", 5) + type.toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException(`HashSP800DRBG$1`.split("", 2) + type.toString())
        }
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    // Stores the created delegate and runs the tasks that waited for it.
    fun onDelegateCreated(delegate: MapFragment.MapHolder) {
        val helper = target as FragmentDelegate<*>
        helper.delegate = delegate
        for (task: LifecycleTask in helper.pendingTasks) {
            task.execute()
        }
        helper.pendingTasks.clear()
        helper.savedInstanceState = null
    }

    override fun parse(bytes: ByteArray): Any {
        return Module.parseFrom(bytes)
            .let(::convert)
    }

}
