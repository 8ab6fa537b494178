package ml.vision.internal;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

/** Reads a static field of {@link MobileVisionBase} and returns null. */
public final class NoOpCallable implements Callable {
  public static final NoOpCallable INSTANCE = new NoOpCallable();

  @Override
  public final Object call() {
    // Reading the field forces MobileVisionBase class initialization before returning.
    int ignored = MobileVisionBase.zza;
    return null;
  }
}
