/*
 * Wraps a RemoteStorage as a no-argument function that returns its authorized or unauthorized
 * endpoints, computed on each invoke call rather than at construction.
 */
package app.auth;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.auth.repo.remote.RemoteStorage;

public final class RemoteStorageCall implements Function0 {

  public final int kind;
  public final RemoteStorage storage;

  public RemoteStorageCall(RemoteStorage storage, int kind) {
    this.kind = kind;
    this.storage = storage;
  }

  @Override
  public final Object invoke() {
    // Only kind 0 yields the authorized endpoints; any other kind yields the unauthorized ones.
    switch (kind) {
      case 0:
        return RemoteStorage.authorizedEndpointsFrom(this.storage);
      default:
        return RemoteStorage.unauthorizedEndpointsFrom(this.storage);
    }
  }
}
