package unnamed

/** The draft editor's field setter is DraftUpdate: the same (setter, draft, kind) and the same kinds. */
typealias DraftFieldSetter = DraftUpdate
