package com.bralafen.android

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.CloudError
import com.bralafen.android.core.OfficialBillingCatalog
import com.bralafen.android.core.OfficialBillingCheckoutKind
import com.bralafen.android.core.OfficialBillingSubscription
import com.bralafen.android.core.TeamDetail
import com.bralafen.android.core.TeamInvite
import com.bralafen.android.core.TeamJoin
import com.bralafen.android.core.TeamMember
import com.bralafen.android.core.TeamMembership
import com.bralafen.android.core.TeamQuota
import com.bralafen.android.core.TeamRole
import java.io.IOException
import java.net.URI
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Cloud team state for the team screens: the team list, the open team's
 * detail, roster, invites and billing, exposed as Compose-observable
 * [mutableStateOf] properties. Actions that must not overlap run through
 * [act], which owns the working/error bookkeeping.
 */
class TeamStore(private val cloud: CloudClient) {

  /** The one cloud-team action in flight. */
  sealed interface TeamWork {
    data object Creating : TeamWork
    data object Inviting : TeamWork
    data class Removing(val userId: String) : TeamWork {
      override val member: String get() = userId
    }
    data class SettingRole(val userId: String) : TeamWork {
      override val member: String get() = userId
    }
    data class Revoking(val inviteId: String) : TeamWork

    /** The member the work is scoped to, if any. */
    val member: String? get() = null
  }

  var teams: List<TeamMembership> by mutableStateOf(listOf())
    private set
  var loaded: Boolean by mutableStateOf(false)
    private set
  var loadFailed: Boolean by mutableStateOf(false)
    private set

  var team: TeamDetail? by mutableStateOf(null)
    private set
  var members: List<TeamMember> by mutableStateOf(listOf())
    private set
  var invites: List<TeamInvite> by mutableStateOf(listOf())
    private set
  var detailLoaded: Boolean by mutableStateOf(false)
    private set

  var working: TeamWork? by mutableStateOf(null)
    private set
  var error: String? by mutableStateOf(null)
    private set

  var quota: TeamQuota? by mutableStateOf(null)
    private set
  var billingCatalog: OfficialBillingCatalog? by mutableStateOf(null)
    private set
  var billingSubscription: OfficialBillingSubscription? by mutableStateOf(null)
    private set
  var billingLoaded: Boolean by mutableStateOf(false)
    private set

  /** Owners and managers manage membership; members only see it. */
  val canManage: Boolean get() {
    val current = team
    // False while no team is open; every role other than Member can manage.
    return current != null && current.role != TeamRole.Member
  }
  val isOwner: Boolean get() = team?.role == TeamRole.Owner

  /** Told whether the cloud is unreachable after each team list load. */
  private var onUnreachable: ((Boolean) -> Unit)? = null

  /** Render an action failure: set the error and log it. */
  private fun show(e: Exception) {
    error = e.message
    Log.i("Tealbird", "team action failed: ${e.message}")
  }

  /**
   * Run one mutating team action under the shared working/error bookkeeping.
   * Fails if another action is already running; a failure is shown and
   * rethrown, a cancellation just keeps unwinding.
   */
  private suspend fun <T> act(work: TeamWork, block: suspend () -> T): T {
    // This check sits outside the try, so a rejected call throws IllegalStateException without
    // reaching the finally and leaves the running action's working state in place.
    if (working != null) {
      error("Another team action is running.")
    }
    working = work
    // A new action clears the previous failure's message.
    error = null
    try {
      return block()
    } catch (e: CancellationException) {
      // A cancelled action leaves no error text behind.
      throw e
    } catch (e: Exception) {
      show(e)
      throw e
    } finally {
      // Runs on success, failure and cancellation, so the next action is never blocked by this
      // one.
      working = null
    }
  }

  /**
   * After each team list load this is invoked with `true` when the load
   * failed with a transport error, `false` when it failed otherwise or
   * succeeded.
   */
  fun setOnUnreachable(handler: ((Boolean) -> Unit)?) {
    onUnreachable = handler
  }

  /**
   * Load the cloud team list into [teams]. Never throws on a failed load:
   * the failure is logged and flagged in [loadFailed]; cancellation still
   * propagates.
   */
  suspend fun load() {
    try {
      teams = cloud.teams()
      loaded = true
      loadFailed = false
      onUnreachable?.invoke(false)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Log.i("Tealbird", "teams refresh failed: ${e.message}")
      // loaded turns true even on failure so screens stop waiting; loadFailed tells the two
      // outcomes apart.
      loaded = true
      loadFailed = true
      // Only an IOException counts as unreachable; a CloudError or any other failure reports
      // false.
      onUnreachable?.invoke(e is IOException)
    }
  }

  /** Open one team's hub: load its detail and roster concurrently, then
   * (managers) its invites, all behind one `detailLoaded` gate. A detail or
   * roster failure shows an error; an invite failure degrades to an empty
   * invite list. */
  suspend fun open(membership: TeamMembership) {
    // Cleared before fetching so the previous team's detail and roster never show while this one
    // loads.
    team = null
    members = listOf()
    invites = listOf()
    detailLoaded = false
    // Billing slots reset on team switch so a previous team's cards
    // never show for this one
    quota = null
    billingCatalog = null
    billingSubscription = null
    billingLoaded = false
    try {
      // If either fetch fails, coroutineScope cancels the other and rethrows that failure into the
      // catch below.
      coroutineScope {
        val detailJob = async { cloud.team(membership.id) }
        val membersJob = async { cloud.teamMembers(membership.id) }
        // team must be assigned before canManage is read, since canManage derives from team.
        team = detailJob.await()
        members = membersJob.await()
        if (canManage) {
          invites = try { cloud.teamInvites(membership.id) } catch (_: Throwable) { listOf() }
        }
      }
      detailLoaded = true
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // Unlike show(), this sets the error without logging it.
      error = e.message
      // The gate opens on failure too. team may already be set here if only the roster fetch
      // failed.
      detailLoaded = true
    }
  }

  /** Billing load for the opened team hub. Refreshes team quota for every
   * role; owners additionally load the billing catalog and their current
   * subscription. The reads are independent: a failure on one keeps the
   * previous value and does not hide the others. */
  suspend fun loadBilling() {
    val teamId = team?.id ?: return
    // A failed quota read keeps the previous value, which is null right after open().
    runCatching { (cloud.teamQuota(teamId)) }.getOrNull()?.let { quota = it }
    // The role is read from the current team, not from the teamId captured above.
    if (team?.role != TeamRole.Owner) {
      billingLoaded = true
      return
    }
    runCatching { (cloud.teamBillingCatalog(teamId)) }.getOrNull()?.let { billingCatalog = it }
    runCatching { (cloud.teamBillingSubscription(teamId)) }.getOrNull()?.let { billingSubscription = it }
    billingLoaded = true
  }

  /** Start a subscription checkout for the open team; the store pins the
   * checkout kind itself instead of trusting each caller to. */
  suspend fun checkout(price: String): String? {
    // error() throws IllegalStateException when no team is open.
    val teamId = team?.id ?: error("Open a team first.")
    return cloud.teamBillingCheckout(
      teamId,
      OfficialBillingCheckoutKind.Subscription,
      price,
      "https://www.tealbird.example/billing?scheme=tealbird",
    )
  }

  /** Customer portal session for payment/cancellation changes. */
  suspend fun portal(): String? {
    val teamId = team?.id ?: error("Open a team first.")
    return cloud.teamBillingPortal(teamId, "https://www.tealbird.example/billing?scheme=tealbird")
  }

  /** Refresh the open team's detail, its roster and (managers only) its
   * pending invites. Each fetch degrades on its own: a failure keeps the
   * previous value. */
  suspend fun refreshDetail() {
    val teamId = team?.id ?: return
    runCatching { cloud.team(teamId) }.getOrNull()?.let { team = it }
    runCatching { cloud.teamMembers(teamId) }.getOrNull()?.let { members = it }
    // canManage reads the team just refetched above, so a role change seen there decides whether
    // invites reload.
    if (!canManage) return
    runCatching { cloud.teamInvites(teamId) }.getOrNull()?.let { invites = it }
  }

  /** The create sheet's save: validate, create, append, capture outcome. */
  suspend fun create(name: String): TeamMembership? {
    val trimmed = name.trim()
    // Throws IllegalArgumentException before act, so a blank name captures no analytics and leaves
    // working untouched.
    require(trimmed.isNotEmpty()) { "Name the team first." }
    return try {
      act(TeamWork.Creating) {
        val created = cloud.createTeam(trimmed)
        Analytics.capture(AnalyticsEvent.TeamCreated(outcome = TeamActionOutcome.Created))
        teams = teams + created
        created
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // act() already surfaced the error; only the outcome is captured here
      Analytics.capture(AnalyticsEvent.TeamCreated(outcome = TeamActionOutcome.of(e)))
      throw e
    }
  }

  /** Create an invite with an optional use cap. */
  suspend fun invite(maxUses: Int?): TeamInvite? {
    // Thrown outside act, so no error is shown and no outcome is captured.
    val teamId = team?.id ?: throw CloudError(0, "noTeam", "Open a team first.")
    return act(TeamWork.Inviting) {
      try {
        val fresh = cloud.createTeamInvite(teamId, maxUses)
        Analytics.capture(
          AnalyticsEvent.TeamInviteCreated(
            outcome = TeamActionOutcome.Created,
            maxUses = fresh.maxUses,
          ),
        )
        // The newest invite goes first.
        invites = listOf(fresh) + invites
        fresh
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        Analytics.capture(
          AnalyticsEvent.TeamInviteCreated(
            outcome = TeamActionOutcome.of(e),
            maxUses = maxUses,
          ),
        )
        throw e
      }
    }
  }

  /** Revoke a pending invite. */
  suspend fun revoke(invite: TeamInvite) {
    val teamId = team?.id ?: return
    try {
      act(TeamWork.Revoking(invite.id)) {
        cloud.revokeTeamInvite(teamId, invite.id)
        invites = invites.filterNot { it.id == invite.id }
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      show(e)
    }
  }

  /** Promote or demote a member → role change, then a refetch so the
   * roster reflects server truth. */
  suspend fun setRole(member: TeamMember, role: TeamRole) {
    val teamId = team?.id ?: return
    // An unchanged role makes no call.
    if (member.role == role) return
    try {
      act(TeamWork.SettingRole(member.userId)) {
        cloud.changeTeamMemberRole(teamId, member.userId, role)
        // refreshDetail() swallows its own failures, so an error here comes from the role change
        // alone.
        refreshDetail()
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      show(e)
    }
  }

  /**
   * Accept an invite by pasted code or link: the code is the last path
   * segment of a link, else the last `/`-separated part of the input, else
   * the trimmed input itself. The outcome is captured before the team list
   * is reloaded.
   */
  suspend fun acceptInvite(code: String): TeamJoin {
    val trimmed = code.trim()
    val pathTail = try { URI(trimmed).path?.substringAfterLast('/') } catch (_: Exception) { null }
    // An empty tail (a link with no path, or a trailing slash) falls back to the whole trimmed
    // input.
    val invite = pathTail
      ?.ifEmpty { trimmed }
      ?: trimmed.substringAfterLast('/').ifEmpty { trimmed }
    // Not run through act, so a failure reaches the caller without setting error or working.
    val joined = cloud.acceptTeamInvite(invite)
    Analytics.capture(
      AnalyticsEvent.TeamInviteAccepted(outcome = if (joined.alreadyMember == true) TeamActionOutcome.AlreadyMember else TeamActionOutcome.Joined),
    )
    // load() swallows non-cancellation failures, so joined is still returned when the list refresh
    // fails.
    load()
    return joined
  }

  /** Remove a member from the open team. */
  suspend fun remove(member: TeamMember) {
    val teamId = team?.id ?: return
    try {
      act(TeamWork.Removing(member.userId)) {
        cloud.removeTeamMember(teamId, member.userId)
        Analytics.capture(AnalyticsEvent.TeamMemberEnded(outcome = TeamActionOutcome.Removed))
        members = members.filterNot { it.userId == member.userId }
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      show(e)
    }
  }

  /** Save a team rename. Skips the round trip on unchanged or blank names. */
  suspend fun rename(name: String) {
    val teamId = team?.id ?: return
    val trimmed = name.trim()
    // Compared against the trimmed name, so whitespace-only edits make no call.
    if (trimmed.isEmpty() || trimmed == team?.name) return
    try {
      cloud.renameTeam(teamId, trimmed)
      team = team?.copy(name = trimmed)
      // Keeps the team list row in step with the renamed detail.
      teams = teams.map { if (it.id == teamId) it.copy(name = trimmed) else it }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      show(e)
    }
  }

  /** Disband the open team, then clear the hub and drop its row from the
   * local team list. */
  suspend fun disband() {
    val membership = team ?: return
    val teamId = membership.id
    try {
      cloud.deleteTeam(teamId)
      Analytics.capture(AnalyticsEvent.TeamMemberEnded(outcome = TeamActionOutcome.Disbanded))
      teams = teams.filterNot { it.id == teamId }
      team = null
      members = listOf()
      invites = listOf()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      show(e)
    }
  }

  /** Leave the open team (any role), then clear the hub and drop its row
   * from the local team list. Not gated on [working]. */
  suspend fun leave() {
    val membership = team ?: return
    val teamId = membership.id
    try {
      cloud.leaveTeam(teamId)
      Analytics.capture(AnalyticsEvent.TeamMemberEnded(outcome = TeamActionOutcome.Left))
      teams = teams.filterNot { it.id == teamId }
      team = null
      members = listOf()
      invites = listOf()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      show(e)
    }
  }
}
