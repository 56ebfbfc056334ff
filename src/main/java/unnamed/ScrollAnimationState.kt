package unnamed

/** The state of a running scroll animation (not captured by the step that cancels it). */
interface ScrollAnimationState
