/*
 * Fills a template by replacing, for each parameter, a placeholder built from its key with
 * String.format by the parameter's value. It then checks that the result parses as JSON before
 * returning it.
 */
package app.template;

import app.measurement.ConfigurationProcessor;
import app.migrations.ExpressionUtils;
import app.template.error.TemplateException;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class TemplateFiller {
  public final String fillTemplate(String template, HashMap<String, String> paramValues) {
    // When ExpressionUtils.nullOrEmpty accepts the template, a TemplateException is thrown before
    // any substitution.
    if (ExpressionUtils.nullOrEmpty(template)) {
      int seed = BodyPartReference$1.startsWith();
      throw new TemplateException(BodyPartReference$1.startsWith(2, seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 62) : ""));
    } else {
      // Replacements follow HashMap iteration order, which is not fixed, and each one replaces
      // every occurrence of its placeholder. A null paramValues, or a null value, throws
      // NullPointerException.
      for (Map.Entry<String, String> entry : paramValues.entrySet()) {
        int seed = BodyPartReference$1.startsWith();
        template = template.replace(String.format(BodyPartReference$1.startsWith(4, seed * 3 % seed == 0 ? "" : ConfigurationProcessor.xorChars(66, 102, "")), entry.getKey()), entry.getValue());
      }

      try {
        // The parsed tree is thrown away. Only a JsonSyntaxException matters, and it is rethrown
        // as a TemplateException.
        JsonParser.parseReader(new StringReader(template));
        return template;
      } catch (JsonSyntaxException e) {
        int seed = BodyPartReference$1.startsWith();
        throw new TemplateException(BodyPartReference$1.startsWith(2, seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(39, "") : ""));
      }
    }
  }
}
