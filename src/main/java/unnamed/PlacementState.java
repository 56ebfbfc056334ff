/*
 * Three placement states, with IsNotPlaced declared last.
 */
package unnamed;

public enum PlacementState {

    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced
}
