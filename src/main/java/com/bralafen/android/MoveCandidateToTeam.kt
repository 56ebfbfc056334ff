package com.bralafen.android

import com.bralafen.android.core.TeamMembership

/** Moves the candidate's computer into the team. */
internal suspend fun moveCandidateToTeam(
  candidate: MoveCandidate,
  accounts: AccountStore,
  membership: TeamMembership,
) {
  // Passes accounts first, then the candidate's store, unlike this signature.
  moveComputerToTeam(accounts, candidate.store, membership)
}
