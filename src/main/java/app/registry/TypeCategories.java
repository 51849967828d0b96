package app.registry;

import app.screen.BaseComponent;
import app.screen.ContentComponent;
import app.screen.InputFieldComponent;
import app.configuration.ui.ConfigurableButton;
import app.layout5.VisualContainer;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypeCategories {
    // feature keys supported by each component type
    public static final Map<KClass<? extends BaseComponent>, Set<CacheKeys>> typeFeatures;
    static {
        typeFeatures = (Map) MapsKt.mapOf(
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ConfigurableButton.class), SetsKt.setOf(new CacheKeys[]{CacheKeys.BASE, CacheKeys.CONTAINER, CacheKeys.COMMON})),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(VisualContainer.class), SetsKt.setOf(new CacheKeys[]{CacheKeys.BASE, CacheKeys.CONTAINER, CacheKeys.COMMON})),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(InputFieldComponent.class), SetsKt.setOf(new CacheKeys[]{CacheKeys.BASE, CacheKeys.INPUT, CacheKeys.INPUT_EXTRA, CacheKeys.CONTENT, CacheKeys.CONTENT_EXTRA, CacheKeys.COMMON})),
            TuplesKt.to(Reflection.getOrCreateKotlinClass(ContentComponent.class), SetsKt.setOf(new CacheKeys[]{CacheKeys.BASE, CacheKeys.COMMON, CacheKeys.CONTENT, CacheKeys.CONTENT_EXTRA}))
        );
    }
}
