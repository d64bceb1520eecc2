/*
 * Adapts one Kotlin one-argument function to both of the clustering library's click callbacks.
 * Each cluster or single-item click is forwarded, together with the stored function, to a static
 * helper in GoogleMapKt$rememberClusterManager$1$1.
 */
package ua.com.garralor.cloudservices.geo;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import kotlin.jvm.functions.Function1;

public final class GoogleMapClusterListener implements ClusterManager.OnClusterClickListener,
    ClusterManager.OnClusterItemClickListener {
  public final Function1 clickHandler;

  public GoogleMapClusterListener(Function1 clickHandler) {
    this.clickHandler = clickHandler;
  }

  /**
   * The helper's boolean is passed straight back, and the clustering library treats true as the
   * click having been consumed.
   */
  @Override
  public boolean onClusterClick(Cluster cluster) {
    return GoogleMapKt$rememberClusterManager$1$1.handleClusterClick(this.clickHandler, cluster);
  }

  @Override
  public boolean onClusterItemClick(ClusterItem item) {
    return GoogleMapKt$rememberClusterManager$1$1.handleClusterItemClick(this.clickHandler, item);
  }
}
