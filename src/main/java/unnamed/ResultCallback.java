/*
 * Single-method callback that receives a WorkManager Operation.State.
 */
package unnamed;

public interface ResultCallback {
    void onResult(androidx.work.Operation.State result);
}
