package unnamed

/** The slot context a movable-content insertion is made in (carried, never read). */
interface SlotContext
