/*
 * Adapts four unrelated static callbacks to a single Consumer: two values are captured at
 * construction, and accept adds the delivered value as the third argument. Kind 0 feeds a
 * Configuration to SidecarCompat with an Activity. Kind 1 feeds a SurfaceRequest.Result to
 * CameraUseCaseAdapter with a Surface and a SurfaceTexture. Kind 2 feeds a SurfaceOutput.Event to
 * DefaultSurfaceProcessor, and any other kind sends the same event type to DualSurfaceProcessor.
 */
package app.window.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.core.util.Consumer;
import androidx.window.layout.adapter.sidecar.SidecarCompat;

public final class SurfaceResultConsumer implements Consumer {
  public final int kind;
  public final Object first;
  public final Object second;

  public SurfaceResultConsumer(Object obj, Object obj2, int i) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0:
        SidecarCompat.a((SidecarCompat) this.first, (Activity) this.second, (Configuration) obj);
        return;
      case 1:
        CameraUseCaseAdapter.b((Surface) this.first, (SurfaceTexture) this.second, (SurfaceRequest.Result) obj);
        return;
      case 2:
        DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.first, (SurfaceOutput) this.second, (SurfaceOutput.Event) obj);
        return;
      default:
        DualSurfaceProcessor.e((DualSurfaceProcessor) this.first, (SurfaceOutput) this.second, (SurfaceOutput.Event) obj);
        return;
    }
  }
}
