package app.ekyc.capture;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleContextFactory {
  private LocaleContextFactory() {
  }

  /**
   * A context whose resources resolve in the given language (e.g. "hi"); the activity's own
   * configuration is left unchanged.
   */
  public static Context localizedContext(Context context, String langCode) {
    Configuration configuration = new Configuration(context.getResources().getConfiguration());
    configuration.setLocale(Locale.forLanguageTag(langCode));
    return context.createConfigurationContext(configuration);
  }
}
