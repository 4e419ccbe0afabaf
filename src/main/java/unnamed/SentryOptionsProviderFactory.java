/*
 * Dagger factory that hands out one shared instance; each get call returns
 * ProviderModule.provideOptions() after passing it to hq3.c together with the null-return message.
 */
package unnamed;

import dagger.internal.Factory;

import dagger.internal.Factory;

public final class SentryOptionsProviderFactory implements Factory<ProviderResult> {

  @Override
  public ProviderResult get() {
    return provideResult();
  }

  public static SentryOptionsProviderFactory create() {
    return InstanceHolder.instance();
  }

  public static final class InstanceHolder {
    public static final SentryOptionsProviderFactory INSTANCE = new SentryOptionsProviderFactory();

    public static SentryOptionsProviderFactory instance() {
      return INSTANCE;
    }
  }

  public static ProviderResult provideResult() {
    return hq3
            .c(ProviderModule.provideOptions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
