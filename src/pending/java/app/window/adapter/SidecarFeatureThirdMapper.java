/*
 * Adapts SidecarAdapter.c to Function1: invoke casts its argument to SidecarDisplayFeature and
 * returns that call's result unchanged.
 */
package app.window.adapter;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureThirdMapper implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    return SidecarAdapter.c((SidecarDisplayFeature) obj);
  }
}
