/*
 * Runs one of many small callbacks chosen by the byte kind: each branch casts the two captured
 * values and the single argument to the types it needs, then either performs a side effect and
 * returns Unit or returns a computed value such as a new AppState, a disposable or a load
 * operation. Many branches fill a CardRows with rows, others write ValueCell contents, and several
 * reduce AppState immutably through copy. The share-card branches keep shareCards and
 * shareCardFailures (keyed by entry id) consistent with shareCardImages and shareCardRevs (keyed
 * by card id). Whoever creates an instance must pair each kind with captured values of the
 * matching types, since the casts are checked only at run time.
 */
package unnamed

import com.bralafen.android.AccountContext
import com.bralafen.android.AccountStore
import com.bralafen.android.AppState
import com.bralafen.android.AppStore
import com.bralafen.android.FileDownloadState
import com.bralafen.android.`FileDownloadState$Downloading`
import com.bralafen.android.LinkPage
import com.bralafen.android.Naming
import com.bralafen.android.OfficialScreen
import com.bralafen.android.SharedContent
import com.bralafen.android.SkillRef
import com.bralafen.android.navigateIfComputers
import com.bralafen.android.openBotsWithContent
import com.bralafen.android.setDownload
import com.bralafen.android.text
import com.bralafen.android.core.AgentAuthVar
import com.bralafen.android.core.Artifact
import com.bralafen.android.core.ArtifactCache
import com.bralafen.android.core.Bot
import com.bralafen.android.core.Entry
import com.bralafen.android.core.OfficialBillingPlan
import com.bralafen.android.core.Pcm
import com.bralafen.android.core.PluginListing
import com.bralafen.android.core.ShareCard
import com.bralafen.android.core.SharedFile
import com.bralafen.android.core.WorkSections
import com.bralafen.android.design.CardRows
import com.bralafen.android.design.row
import unnamed.ThreadStateCache as StateHolder

/** A set of small callbacks sharing one class; [kind] picks the callback, [first] and [second] are its captured values. */
class SwitchLambda3(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
): SingleArgFunction {
    /**
     * Needed because casts to generic types such as ValueCell<Map<String, String>> cannot verify
     * their type arguments at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? = when (kind) {
        1.toByte() -> {
            openBotsWithContent(first as AccountStore, second as SharedContent, it as AccountContext)
            Unit
        }
        2.toByte() -> {
            navigateIfComputers(first as LinkPage, second as AccountStore, it as AccountContext)
            Unit
        }
        6.toByte() -> {
            val auth = first as AgentAuthVar
            val vars = second as ValueCell<Map<String, String>>
            val value = it as String
            // Map plus pair builds a new map and reassigns the cell, replacing any entry under the
            // same name: {"TOKEN" to "a"} with value "b" becomes {"TOKEN" to "b"}.
            vars.value = vars.value + (auth.name to value)
        }
        20.toByte() -> {
            val previous = first as FieldValue?
            val onValue = second as SingleArgFunction
            val value = it as FieldValue?
            if (previous != value) onValue.invoke(value)
            Unit
        }
        7.toByte() -> {
            val pl = first as CardSectionSource
            val s = second as WorkSections
            val rows = it as CardRows
            // The threads section is added before the box section, which fixes their row order;
            // the two calls differ only in the source list and the Boolean flag.
            pl.invoke(rows, s.threads, false)
            pl.invoke(rows, s.box, true)
            Unit
        }
        16.toByte() -> {
            val target = first as Entry
            val cause = second as Exception
            val s = it as AppState
            // Falls back to a fixed text when the exception has no message; map plus replaces any
            // earlier failure stored for the same entry id.
            val reason = cause.message ?: "Couldn't read the card."
            s.copy(shareCardFailures = s.shareCardFailures + (target.id to reason))
        }
        13.toByte() -> {
            // The Long argument goes into the Downloading state stored for this file's id.
            setDownload(first as AppStore, (second as SharedFile).id, `FileDownloadState$Downloading`(it as Long))
            Unit
        }
        3.toByte() -> {
            val s = first as OfficialScreen
            val billingError = second as ValueCell<String?>
            val rows = it as CardRows
            rows.row { MyPlanSection(s, billingError) }
            Unit
        }
        4.toByte() -> {
            val sections = first as List<Pair<String, List<*>>>
            val openUrl = second as ValueCell<String?>
            val rows = it as CardRows
            for (section in sections) {
                val heading = section.first
                val links = section.second
                // A heading whose link list is empty adds no row at all.
                if (links.isNotEmpty()) {
                    rows.row { LinksSection(heading, openUrl, links) }
                }
            }
            Unit
        }
        0.toByte() -> {
            val qp = first as Sink
            val item = second as Item
            val cause = it as Throwable
            // The captured item is removed whatever the throwable is.
            qp.remove(item)
            Unit
        }
        10.toByte() -> {
            val e = first as ModifiedNode
            val outer = second as ModifierChain
            // The argument chain comes first and the captured outer chain is appended with andThen
            // before the result is set on the node.
            e.setModifier((it as ModifierChain).andThen(outer))
            Unit
        }
        21.toByte() -> {
            val onManage = first as ComposableFunction2
            val plan = second as OfficialBillingPlan
            val current = it as Boolean
            onManage.invoke(plan, current)
            Unit
        }
        19.toByte() -> {
            val dispatcher = first as DispatcherRouter
            val handler = second as CharacterState
            // The handler is registered first; the returned DispatcherCallback wraps the same
            // dispatcher and handler.
            dispatcher.addCallback(handler)
            DispatcherCallback(dispatcher, handler, 0)
        }
        12.toByte() -> {
            val id = first as String
            val read = second as Exception
            val cache = it as ArtifactCache
            // Falls back to a fixed text when the read exception has no message; whatever
            // cache.fail returns becomes the callback's result.
            cache.fail(id, read.message ?: "Couldn't read the artifact.")
        }
        14.toByte() -> { // insert this card; an equal or newer rev replaces the stored one
            val entryId = first as String
            val card = second as ShareCard
            val s = it as AppState
            // Minus one stands for no stored card, so any incoming card with rev zero or more
            // wins; with a stored rev of 5, an incoming rev of 5 replaces it and a rev of 4 leaves
            // the state unchanged.
            val current = s.shareCards[entryId]?.rev ?: -1L
            if (current > card.rev) {
                s
            } else {
                // A cached image is dropped only when the rev recorded for this card id differs
                // from the new rev: a recorded 3 with a new 4 drops it, a recorded 4 with a new 4
                // keeps it.
                val images = if (s.shareCardImages.containsKey(card.id) && s.shareCardRevs[card.id] != card.rev) {
                    s.shareCardImages - card.id
                } else {
                    s.shareCardImages
                }
                s.copy(
                    shareCards = s.shareCards + (entryId to card),
                    shareCardImages = images,
                    shareCardRevs = s.shareCardRevs + (card.id to card.rev),
                )
            }
        }
        15.toByte() -> { // drop the cards of the given bots, then insert the listed cards (an equal or newer rev wins)
            val known = first as Set<Any?>
            val legacy = second as ArrayList<ShareCard>
            val entities = it as AppState
            // An empty set skips eviction and keeps the state as it is.
            val evicted = if (known.isEmpty()) {
                entities
            } else {
                // Cards whose botId is in the set are removed by entry id from shareCards and
                // shareCardFailures, and by card id from shareCardImages and shareCardRevs.
                val orphaned = entities.shareCards.filterValues { it.botId in known }
                entities.copy(
                    shareCards = entities.shareCards - orphaned.keys,
                    shareCardImages = entities.shareCardImages - orphaned.values.map { it.id }.toSet(),
                    shareCardRevs = entities.shareCardRevs - orphaned.values.map { it.id }.toSet(),
                    shareCardFailures = entities.shareCardFailures - orphaned.keys,
                )
            }
            // Cards are applied in list order, so a later card for the same entry with an equal or
            // higher rev replaces an earlier one.
            legacy.fold(evicted) { s, legacyCard ->
                val entryId = legacyCard.entryId ?: return@fold s
                // Same rev rule and image invalidation as the single-card branch.
                val existing = s.shareCards[entryId]?.rev ?: -1L
                if (existing > legacyCard.rev) {
                    s
                } else {
                    val images = if (s.shareCardImages.containsKey(legacyCard.id) && s.shareCardRevs[legacyCard.id] != legacyCard.rev) {
                        s.shareCardImages - legacyCard.id
                    } else {
                        s.shareCardImages
                    }
                    s.copy(
                        shareCards = s.shareCards + (entryId to legacyCard),
                        shareCardImages = images,
                        shareCardRevs = s.shareCardRevs + (legacyCard.id to legacyCard.rev),
                    )
                }
            }
        }
        17.toByte() -> {
            val onChatsClick = first as ThunkAction
            val openDownloads = second as StateHolder
            val rows = it as CardRows
            rows.row { DataSection(onChatsClick, openDownloads) }
            Unit
        }
        23.toByte() -> {
            (it as PlacementArea).placeAt(first as BoundsLayout, 0, 0, (second as NodeImpl).node)
            Unit
        }
        22.toByte() -> {
            val v = first as String
            val plan = second as BillingHandler
            val rows = it as CardRows
            rows.row {
                TrialExpiredCard(v, plan)
            }
            Unit
        }
        25.toByte() -> {
            val scope = it as Canvas2
            // The original content is drawn before the decorator is called with the captured
            // content and drawer.
            scope.drawOriginal()
            drawWithDrawScopeDecorator(scope, (first as ContentHolder).content, second as Drawer)
            Unit
        }
        24.toByte() -> {
            val scope = it as Canvas2
            // Same order as the branch above, with a shape outline passed to the decorator
            // instead.
            scope.drawOriginal()
            drawWithDrawScopeDecorator(scope, first as ShapeOutline, second as Drawer)
            Unit
        }
        26.toByte() -> {
            val s = first as AppState
            val onOpenX = second as SingleArgFunction
            val rows = it as CardRows

            // Only a primitive examCenters value for which booleanOf yields true shows the row; a
            // missing hello, a missing key, another value type or false all hide it.
            val showEdu = (s.hello?.get("examCenters") as? PrimitiveValue)?.let { booleanOf(it) } == true
            if (showEdu) {
                rows.row { ExamCentersRow(onOpenX) }
            }

            val localizer1 = s.hello?.text("version")
            // A missing version hides the row; otherwise Pcm.isBelow against "2.25.0" decides.
            if (localizer1 != null && !Pcm.isBelow(localizer1, "2.25.0")) {
                rows.row { EducationAttestedRow(onOpenX) }
            }

            // These two rows are always added, after any conditional ones.
            rows.row { BoundariesSection(s, onOpenX) }
            rows.row { UsageRow(onOpenX) }
            Unit
        }
        9.toByte() -> {
            val popupLayout = first as PopupPositioner
            val scope = second as Scope
            val parent = it as androidx.compose.runtime.DisposableEffectScope
            // The position provider is set before start is called.
            popupLayout.setPositionProvider(scope)
            popupLayout.start()
            // The effect's result captures nothing: disposing it does nothing.
            Disposable {}
        }
        27.toByte() -> {
            val scope = first as AppStore
            val state = second as ValueCell<Naming?>
            val bot = it as Bot
            // Opens naming with the default title "New section" and an empty second field; the
            // action captures the store and the bot.
            state.value = Naming("New section", "", null, SectionNamingAction(scope, bot, 0))
        }
        28.toByte() -> {
            val onPick = first as ComposableFunction2
            val id = second as String?
            val bot = it as Bot
            onPick.invoke(id, bot)
            Unit
        }
        5.toByte() -> {
            val content = first as SingleArgFunction
            val error = second as String?
            val rows = it as CardRows
            // The caller's rows are added first, so the error banner, when present, follows them.
            content.invoke(rows)
            if (error != null) {
                rows.row { ErrorBanner(error) }
            }
            Unit
        }
        18.toByte() -> {
            val box = first as RectSlot
            val returnValue = second as ResumeHolder
            val cause = it as Frame
            // Removes and clears the entry, then resumes any waiting continuation with Unit and
            // clears it, so a repeated call neither removes nor resumes twice.
            box.entry?.remove()
            box.entry = null
            returnValue.continuation?.resume(Unit)
            returnValue.continuation = null
        }
        11.toByte() -> {
            val target = first as Artifact
            val v = second as String
            val s = it as ArtifactCache
            // Whatever store returns becomes the callback's result.
            s.store(target, v)
        }
        8.toByte() -> {
            val loader = first as Loader
            val provider = second as Repository
            val parent = it as LoadScope
            // Returns a new LoadOperation built from the loader and a RepositoryCall over the
            // provider.
            LoadOperation(loader, RepositoryCall(provider, 2))
        }
        else -> {
            // Every kind not listed above ends here, so the casts below apply to it.
            val bot = first as PluginListing?
            val onInspect = second as SingleArgFunction
            val id = it as String
            // Takes the first skill whose id matches; a null listing or no match means onInspect
            // is not called.
            bot?.skills?.firstOrNull { it.id == id }
                ?.let { SkillRef(it.id, it.name, it.description) }
                ?.let { onInspect.invoke(it) }
            Unit
        }
    }
}
