package app.webview2;

import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;
import app.config5.AppContext;
import app.display.FileCache;
import app.display.ImageCache2;
import logging.LogHub;
import app.expression.lookup.LogLevel;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.textmodel.AttributeDefinition;
import app.textmodel.ElementDefinition;
import app.ui5.AppController;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import android.util.Base64;
import android.util.Pair;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

/**
 * Applies the given values to the attributes of the widget and then dispatches the attribute
 * named by {@link #attributeName}.
 */
public final class AttributeUpdater implements Runnable
{
    /**
     * Attribute Name in the representation
     */
    public final String attributeName;

    /**
     * Attribute values in the representation
     */
    public final Map values;

    public final WebViewWidget host;

    public AttributeUpdater(WebViewWidget host, String attributeName, HashMap values)
    {
        this.host = host;
        this.attributeName = attributeName;
        this.values = values;
    }

    @Override
    public void run()
    {
        ElementDefinition definition = (ElementDefinition) host.widgetConfig.elements.get(attributeName.toUpperCase());
        if (definition == null) {
            int seed = XorStrings.valueOf();
            WebViewWidget.logError(XorStrings.valueOf(seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(17, "") : "", 120, 4));
        } else {
            if (values != null) {
                Iterator iterator = values.keySet().iterator();

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    AttributeDefinition componentItem = (AttributeDefinition) host.widgetConfig.attributeDefinitions.get(key.toUpperCase());
                    if (componentItem == null) {
                        int seed = XorStrings.valueOf();
                        WebViewWidget.logError(XorStrings.valueOf(seed * 4 % seed == 0 ? "" : AppConfigUtils.xorShiftText(39, 83, ""), 14, 4));
                    } else {
                        String attribute = host.webView.getAttribute(componentItem.name.toUpperCase());
                        if (attribute == null) {
                            int seed = XorStrings.valueOf();
                            WebViewWidget.logError(XorStrings.valueOf(seed * 5 % seed != 0 ? SecP192K1Field$1.endsWith("", 38, 117) : "", 43, 3));
                        } else {
                            String target = AppConfigUtils.encodeWithParams(host.resolveComponents(), attribute, host.pageContext);
                            try {
                                if (componentItem.kind == AttributeDefinition.Kind.LIST) {
                                    if (target == null || target.equals("")) {
                                        continue;
                                    }

                                    // Each entry is a list of values that becomes one item
                                    List selector = (List) values.get(key);
                                    if (selector != null) {
                                        ArrayList options = new ArrayList();
                                        StringBuffer valueBuffer = new StringBuffer();
                                        StringBuffer keyBuffer = new StringBuffer();
                                        int maxCount = 0;
                                        for (int i = 0; i < selector.size(); i++) {
                                            if (selector.get(i) != null) {
                                                List option = (List) selector.get(i);
                                                String separator = "";
                                                int position = 0;
                                                for (Iterator optionIterator = option.iterator(); optionIterator.hasNext(); ) {
                                                    Object attrValue = optionIterator.next();
                                                    position++;
                                                    maxCount = Math.max(position, maxCount);
                                                    keyBuffer.append(separator);
                                                    keyBuffer.append(position);
                                                    valueBuffer.append(separator);
                                                    valueBuffer.append(attrValue);
                                                    separator = "";
                                                }

                                                options.add(new Pair(keyBuffer.toString(), valueBuffer.toString()));
                                                keyBuffer = new StringBuffer();
                                                valueBuffer = new StringBuffer();
                                            } else {
                                                int seed = XorStrings.valueOf();
                                                StringBuilder builder = new StringBuilder().append(XorStrings.valueOf(seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 122) : "", 34, 2)).append(i);
                                                int seed1 = XorStrings.valueOf();
                                                WebViewWidget.logError(builder.append(XorStrings.valueOf(seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(98, 61, ""), 110, 3)).toString());
                                            }
                                        }

                                        if (!options.isEmpty()) {
                                            AppContext.getInstance().logMetric(host.resolveComponents(), target, maxCount);
                                            int index = 0;
                                            while (index < options.size()) {
                                                Pair pair = (Pair) options.get(index);
                                                AppContext.getInstance().logWarning(host.resolveComponents(), target);
                                                AppContext.getInstance().logDetailed(host.resolveComponents(), target, index, "", (String) pair.first, (String) pair.second);
                                                index++;
                                            }
                                        }
                                    } else {
                                        int seed = XorStrings.valueOf();
                                        WebViewWidget.logError(XorStrings.valueOf(seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(39, "") : "", 45, 5));
                                    }
                                } else if (componentItem.kind == AttributeDefinition.Kind.IMAGE) //Image attr
                                {
                                    String value = (String) values.get(key);
                                    if (value != null) {
                                        byte[] bytes = Base64.decode(value, Base64.DEFAULT);
                                        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                                        ImageCache2 memoryCache = AppController.getInstance().getMemoryCache();
                                        int seed = XorStrings.valueOf();
                                        String decodedText = XorStrings.valueOf(seed * 2 % seed != 0 ? DecryptingIdSource.decryptString(70, 86, "") : "", 33, 5);

                                        ImageCache2.imageCache.putStream(attribute, stream, decodedText);
                                        FileCache fileCache = memoryCache.fileCache;
                                        String path = fileCache.getCachedPath(attribute);
                                        if (path != null) {
                                            fileCache.entriesByKey.remove(attribute);
                                            FileCache.deleteFile(path);
                                        }
                                        ImageCache2.removeFromMemory(attribute);
                                    } else {
                                        int seed = XorStrings.valueOf();
                                        WebViewWidget.logError(XorStrings.valueOf(seed * 2 % seed == 0 ? "" : XorStrings.valueOf("", 58, 80), 65, 2));
                                    }
                                } else if (target != null && !target.equals("")) {
                                    String value = (String) values.get(key);
                                    if (value != null) {
                                        AppContext.getInstance().setValue(host.resolveComponents(), target, value);
                                    } else {
                                        int seed = XorStrings.valueOf();
                                        WebViewWidget.logError(XorStrings.valueOf(seed * 5 % seed != 0 ? AppConfigUtils.xorShiftText(118, 109, "") : "", 67, 3));
                                    }
                                }
                            } catch (NumberFormatException numberFormatException) {
                                LogHub.INSTANCE.error(numberFormatException, LogLevel.ERROR);
                                int seed = XorStrings.valueOf();
                                XorStrings.valueOf(seed * 3 % seed == 0 ? "" : DecryptingIdSource.decryptString(52, 70, ""), 114, 5);
                                int seed1 = XorStrings.valueOf();
                                XorStrings.valueOf(seed1 * 4 % seed1 != 0 ? DVCSConstructionException$1.toString(69, "") : "", 76, 3);
                                int seed2 = XorStrings.valueOf();
                                XorStrings.valueOf(seed2 * 3 % seed2 == 0 ? "" : ConfigurationProcessor.xorChars(61, 14, ""), 99, 4);
                            } catch (ClassCastException classCastException) {
                                LogHub.INSTANCE.error(classCastException, LogLevel.ERROR);
                                int seed = XorStrings.valueOf();
                                XorStrings.valueOf(seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 44) : "", 101, 2);
                                classCastException.getMessage();
                            }
                        }
                    }
                }
            } else {
                int seed = XorStrings.valueOf();
                WebViewWidget.logError(XorStrings.valueOf(seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 46) : "", 123, 4));
            }

            String attribute = host.webView.getAttribute(attributeName.toUpperCase());
            if (attribute != null && !attribute.isEmpty()) {
                AppController.getInstance().dispatch(host.resolveComponents(), attribute, false);
            } else {
                int seed = XorStrings.valueOf();
                WebViewWidget.logError(XorStrings.valueOf(seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 100) : "", 124, 4));
            }
        }
    }
}
