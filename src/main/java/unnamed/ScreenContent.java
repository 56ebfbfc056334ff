/*
 * Marker interface that adds no members to SuspendCallback; implementors inherit only its
 * contract.
 */
package unnamed;

public interface ScreenContent extends SuspendCallback {}
