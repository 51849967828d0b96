/*
 * Resolves a value from the app's ApplicationInfo and offers small helpers for building strings
 * and preparing components. resolve returns the minimum SDK version as text, or an empty string
 * when the context has no ApplicationInfo.
 */
package app.measurement;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

import app.identity2.NamedValueFactory;

public final class AppInfoProvider
  implements NamedValueFactory.ValueResolver
{
  /**
   * Appends the text produced from encoded, start and key, then suffix, and returns the builder's
   * whole contents, including anything it already held.
   */
  public static String appendDecoded(int start, int key, String encoded, String suffix, StringBuilder builder)
  {
    builder.append(SecP192K1Field$1.endsWith(encoded, start, key));
    builder.append(suffix);
    return builder.toString();
  }

  public static StringBuilder newBuilder(String text)
  {
    return new StringBuilder().append(text);
  }

  public static void prepareOnWorker(AppContext2 component)
  {
    component.getStore().checkThread();
    component.ensureInitialized();
  }

  @Override
  public String resolve(Context context)
  {
    ApplicationInfo info = context.getApplicationInfo();

    if (info != null)
    {
      return String.valueOf(info.minSdkVersion);
    }

    return "";
  }

}
