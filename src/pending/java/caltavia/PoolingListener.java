/*
 * Disposes the wrapped compose view's composition when the pooling container releases it, tying
 * that composition's lifetime to the pool.
 */
package caltavia;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainerListener;

public final class PoolingListener implements PoolingContainerListener {
   public final AbstractComposeView view;

   public PoolingListener(AbstractComposeView view) {
      this.view = view;
   }

   @Override
   public void onRelease() {
      view.disposeComposition();
   }
}
