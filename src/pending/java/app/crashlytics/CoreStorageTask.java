/*
 * Runnable that carries a target, a timestamp and a message and, when run, hands them to one of
 * three static methods chosen by kind. The target field is typed Object so one class can hold
 * either a CrashlyticsCore or a DbStorage; each constructor fixes which, and run casts it back.
 */
package app.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import ua.com.garralor.planner.repo.local.db.DbStorage;

public final class CoreStorageTask implements Runnable {

  public final int kind;
  public final Object target;

  public final long timestamp;
  public final String message;


  /**
   * Always sets kind 2, so run takes the default branch and casts target to DbStorage.
   */
  public CoreStorageTask(DbStorage target, String message, long timestamp) {
    this.kind = 2;
    this.target = target;
    this.message = message;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        CrashlyticsCore.a((CrashlyticsCore) this.target, this.timestamp, this.message);

        break;
      case 1:
        CrashlyticsCore.c((CrashlyticsCore) this.target, this.timestamp, this.message);
        break;
      default:
        // Here message comes before timestamp, the reverse of the two CrashlyticsCore calls above.
        DbStorage.updatePlannerListAmount((DbStorage) this.target, this.message, this.timestamp);
        break;
    }
  }

  /**
   * Kind must be 0 or 1 for this target; any other value reaches the default branch, where casting
   * a CrashlyticsCore to DbStorage throws ClassCastException.
   */
  public CoreStorageTask(CrashlyticsCore target, long timestamp, String message, int kind) {
    this.kind = kind;
    this.target = target;
    this.timestamp = timestamp;
    this.message = message;
  }
}
