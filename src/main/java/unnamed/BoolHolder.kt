package unnamed

/** A boolean the caller reads back after the call. */
interface BoolHolder {
    var value: Boolean
}
