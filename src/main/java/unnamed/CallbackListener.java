/*
 * Combines BaseListener and ValueWriter and adds one event that receives a StringValue.
 */
package unnamed;

public interface CallbackListener extends BaseListener, ValueWriter {
    void onEvent(StringValue stringValue);
}
