package unnamed

/** A role's member-instructions row is ContentLambda3's (label, draft, role, setter) field. */
typealias RoleRowContent = ContentLambda3
