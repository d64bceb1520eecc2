/*
 * Executor whose behaviour is fixed at construction by kind: each runnable either runs on the
 * calling thread or goes to one of two ArchTaskExecutor static methods.
 */
package executors;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
   // 0 runs inline; other values delegate to ArchTaskExecutor.
   public final int kind;

   public TaskExecutor(int kind) {
      this.kind = kind;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (this.kind) {
         case 0:
            // Runs synchronously, so any exception from the runnable propagates out of execute.
            runnable.run();
            break;
         case 1:
            ArchTaskExecutor.a(runnable);
            break;
         default:
            ArchTaskExecutor.b(runnable);
      }

   }
}
