package unnamed

/** The state-setting actions (tags 9 and 10 set true) are ToggleStateAction's. */
typealias StateAction = ToggleStateAction
