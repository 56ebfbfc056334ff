/*
 * Wraps a Play services Status by passing it unchanged to StatusException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends StatusException {

  public ApiStatusException(Status status) {
    super(status);
  }
}
