package com.bralafen.android

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.CredentialStatus
import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.core.LinkPaymentMethod
import com.bralafen.android.core.LinkPaymentMethods
import com.bralafen.android.design.BackHeader
import com.bralafen.android.design.BralafenDialog
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.DialogAction
import com.bralafen.android.design.DropdownMenu
import com.bralafen.android.design.MenuItem
import com.bralafen.android.design.IconButton
import com.bralafen.android.design.LocalDismissModal
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.SearchField
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.row
import com.bralafen.android.design.tr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ComposableBlock
import unnamed.ComposableContent
import unnamed.ComposeContent2
import unnamed.UiBlock
import unnamed.DeferredMenuAction
import unnamed.DialogContentLambda
import unnamed.ComposerAdapter
import unnamed.RoutineLambda
import unnamed.ScreenComposables
import unnamed.ScreenContentLambda
import unnamed.ScreenContentLambda9
import unnamed.FieldContent
import com.bralafen.android.design.translator
import unnamed.TeamEditorLambda
import unnamed.SignInSection
import unnamed.SingleArgFunction
import unnamed.ThunkAction
import unnamed.yk1

/**
 * A payment method's title: its nickname, else its name, else its brand (or kind) and the last
 * four digits.
 */
fun paymentTitle(tr: (String) -> String, method: LinkPaymentMethod): String =
    method.nickname.ifEmpty { method.name }.ifEmpty {
        listOf(method.brand.ifEmpty { method.type }.replaceFirstChar { it.uppercase() }, method.last4.let { if (it.isEmpty()) "" else "•••• $it" })
            .filter { it.isNotEmpty() }
            .joinToString(" ")
            .ifEmpty { tr("Payment method") }
    }

/** The line under a payment method's title: when a card expires, else nothing (empty). */
fun paymentSubtitle(tr: (String) -> String, method: LinkPaymentMethod): String {
    val month = method.expMonth ?: return ""
    val year = method.expYear ?: return ""
    return tr("Expires {date}").replace("{date}", "%02d/%02d".format(month, year % 100))
}

/** Saving a connector's credentials as the credential editor launches it (the Java editor's save, MultiActionLambda kind 5). */
fun saveConnectorCredentialsLaunch(
    store: AppStore, connector: InstalledConnector, dismiss: () -> Unit,
    fields: MutableState<Map<String, String>>, error: MutableState<String?>, saving: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = { saveConnectorCredentials(store, connector, dismiss, fields, error, saving) }

/**
 * An installed connector's credential editor under the name and argument order the decompiled Java
 * calls (UiBlock's default kind, which nothing builds): the connector's fields with their note and the
 * error (ComposableBlock kind 14), and "Save credentials" in the header (DialogContentLambda variant 4,
 * whose save, MultiActionLambda kind 5, sends the filled fields and closes the sheet once the computer
 * accepts them). The header around them is guessed.
 */
@Suppress("UNUSED_PARAMETER")
fun editConnectorCredentials(changed: Int, composer: Any, store: AppStore, connector: InstalledConnector) =
    composeFor(composer) { ConnectorCredentialsEditor(store, connector) }

@Composable
private fun ConnectorCredentialsEditor(store: AppStore, connector: InstalledConnector) {
    val scope = rememberCoroutineScope()
    val dismiss = LocalDismissModal.current
    val fields = remember { mutableStateOf(emptyMap<String, String>()) }
    val error = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    val done = remember(dismiss) { yk1 { dismiss(); Unit } }
    Column(Modifier.fillMaxWidth()) {
        ModalHeader(connector.name) {
            Column { DialogContentLambda(scope, done, fields, saving, error, store, connector).invoke(this, ComposerAdapter.of(currentComposer), 0) }
        }
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            ComposableBlock(connector, fields, error, 14).invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
    }
}

/**
 * The vault screen as ScreenContentLambda3 kind 25 calls it (a computer's Vault row): the computer's
 * saved sign-ins, payment methods and contact details. Written from its pieces: it holds the states
 * they read and write (the load's loading, error, payment, logins, contacts and 1Password flag; the
 * search, the category, the page stack, the picked app or payment method, the item to remove) and
 * loads on start (loadVaultOnStart). The list's body is VaultScreenContent: a spinner, the error,
 * the empty state or the item rows (TeamRowsAction, VaultItemContent), then the default payment card
 * and the Link error; each page of the stack draws through VaultPageRenderer (vaultPageContent). The
 * layout around them (header, search, category choices) is guessed.
 */
@Suppress("UNUSED_PARAMETER")
fun VaultView(changed: Int, composer: androidx.compose.runtime.Composer, state: AppState, store: AppStore) = composeFor(composer) { Vault(state, store) }

@Composable
private fun Vault(state: AppState, store: AppStore) {
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val paymentError = remember { mutableStateOf<String?>(null) }
    val payment = remember { mutableStateOf<LinkPaymentMethods?>(LinkPaymentMethods(0)) }
    val logins = remember { mutableStateOf(emptyList<SavedLogin>()) }
    val contacts = remember { mutableStateOf(emptyList<SavedContact>()) }
    val onePasswordConnected = remember { mutableStateOf(false) }
    val query = remember { mutableStateOf("") }
    val category = remember { mutableStateOf(VaultCategory.All) }
    val pages = remember { mutableStateOf(emptyList<VaultPage>()) }
    val selected = remember { mutableStateOf<Any?>(null) }
    val removing = remember { mutableStateOf<VaultItem?>(null) }
    val token = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val tokenError = remember { mutableStateOf<String?>(null) }
    val credentialStatus = remember { mutableStateOf<CredentialStatus?>(null) }
    val paymentDialog = remember { mutableStateOf(false) }
    val onePasswordDialog = remember { mutableStateOf(false) }
    val linkAccount = remember { mutableStateOf(false) }
    LaunchedEffect(store) { loadVaultOnStart(this, store, loading, error, paymentError, payment, logins, contacts, onePasswordConnected) }
    val navigate = remember { StateSetterLambda(pages, 9) }
    val pop = remember { ThunkAction { pages.value = pages.value.dropLast(1); Unit } }
    val reload = remember(store) {
        ThunkAction { scope.launch { loadVaultAfterSave(scope, store, loading, error, paymentError, payment, logins, contacts, onePasswordConnected) }; Unit }
    }
    val items = vaultItems(logins.value, contacts.value, payment.value, state, category.value, query.value)
    val page = pages.value.lastOrNull()
    if (page != null) {
        BackHandler { pop.invoke() }
        // Each page keeps its own state under its key (ScreenTransitionMapper's vault page kind).
        key(remember { ScreenTransitionMapper(4) }.invoke(page)) {
            VaultPageRenderer(
                store, scope, pop, reload, pages, ArrayList(logins.value), contacts.value, loading, error, paymentError, payment,
                logins, navigate, contacts, onePasswordConnected, items, query, category, selected, removing,
                token, busy, tokenError,
            ).invoke(page, ComposerAdapter.of(currentComposer), 0)
        }
    } else {
        Column(Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))) {
            // The title is the first commit's label (ScreenComposables kind 23).
            ModalHeader({ ScreenComposables(23.toByte()).invoke(ComposerAdapter.of(currentComposer), 0) }) {
                // The add menu (DeferredMenuAction kind 8): Sign-in and Contact info open a new form,
                // Payment method the Link sheet, 1Password its sheet.
                @Suppress("UNCHECKED_CAST")
                val add = remember {
                    DeferredMenuAction(
                        { kind: Any? -> navigate.invoke(if (kind == 0) `VaultPage$EditLogin`("") else `VaultPage$EditContact`("")); unnamed.Unit.INSTANCE },
                        payment as MutableState<LinkPaymentMethods>, paymentDialog as MutableState<Any?>, onePasswordConnected,
                        onePasswordDialog as MutableState<Any?>,
                    )
                }
                @Suppress("UNCHECKED_CAST")
                DropdownMenu({ add.invoke() as List<MenuItem> }, contentDescription = tr("Add")) {
                    Symbol("plus", size = 18.dp, color = pair(0x141414, 0xF2F2F2))
                }
            }
            Column(
                Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                SearchField(query.value, { query.value = it }, placeholder = tr("Search"))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (entry in VaultCategory.getEntries()) {
                        val choice = entry as VaultCategory
                        val chosen = category.value == choice
                        Text(
                            tr(choice.title),
                            Modifier.plainButton { MultiActionHandler(choice, category, 14).invoke() }
                                .background(if (chosen) pair(0x141414, 0xF2F2F2) else pair(0xE6E6E6, 0x383838), RoundedCornerShape(50))
                                .padding(horizontal = 10.dp, vertical = 4.dp),
                            color = if (chosen) pair(0xFFFFFF, 0x141414) else pair(0x141414, 0xF2F2F2),
                            style = Type.footnote,
                        )
                    }
                }
                Box {
                    VaultScreenContent(
                        items, store, scope, loading, error, query, navigate, selected, query, loading, category, removing, category,
                        payment, paymentError, logins, contacts, onePasswordConnected,
                    ).invoke(this, ComposerAdapter.of(currentComposer), 0)
                }
                // Link's account once it is connected: its row (guessed) opens the first commit's account sheet (FieldContent kind 24).
                if (payment.value?.connected == true && !loading.value && (category.value == VaultCategory.All || category.value == VaultCategory.Payment)) {
                    CardSection { row {
                        Row(
                            Modifier.fillMaxWidth().plainButton { linkAccount.value = true },
                            horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically,
                        ) {
                            PaymentBrandBadge("link", "link")
                            Text("Link", Modifier.weight(1f), color = pair(0x141414, 0xF2F2F2), style = Type.body)
                            Text(payment.value?.email.orEmpty(), color = pair(0x626262, 0xABABAB), style = Type.footnote, maxLines = 1)
                        }
                    } }
                }
            }
        }
    }
    val removal = removing.value
    // The item the dialog asks about, kept while the dialog closes (its actions are read after).
    val asked = remember { arrayOfNulls<VaultItem>(1) }
    if (removal != null) asked[0] = removal
    BralafenDialog(
        tr("Remove {name}?").replace("{name}", removal?.let(::vaultTitle).orEmpty()), removal != null, { removing.value = null },
        tr("It's removed from this computer's vault."), "Cancel", null,
    ) {
        @Suppress("UNCHECKED_CAST")
        VaultItemRemover(asked[0]!!, scope, store, removing, loading, error, paymentError, payment, logins, contacts, onePasswordConnected, 1).invoke() as List<DialogAction>
    }
    // Closing the 1Password or the Link sheet reloads the vault (ConnectionActions kind 2).
    val closeOnePassword = remember(store) { ConnectionActions(scope, onePasswordDialog, loading, error, paymentError, payment, logins, contacts, onePasswordConnected, store) }
    com.bralafen.android.design.BralafenSheet(onePasswordDialog.value, { closeOnePassword.invoke() }) {
        VaultOnePasswordEditor(store, scope, credentialStatus, token, busy, tokenError)
    }
    @Suppress("UNCHECKED_CAST")
    com.bralafen.android.design.BralafenSheet(linkAccount.value, { linkAccount.value = false }) {
        FieldContent(payment as MutableState<Any?>, 24.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
    }
    val closeLink = remember(store) { ConnectionActions(scope, paymentDialog, loading, error, paymentError, payment, logins, contacts, onePasswordConnected, store) }
    com.bralafen.android.design.BralafenSheet(paymentDialog.value, { closeLink.invoke() }) {
        LinkConnectSheet(store) { closeLink.invoke() }
    }
    BralafenSheet(selected) { picked ->
        when (picked) {
            // The first commit's sheets: an app's credential editor (UiBlock's default kind) and a
            // Link payment method (ComposableContent kind 27).
            is InstalledConnector -> UiBlock(store, 23.toByte()).invoke(picked, ComposerAdapter.of(currentComposer), 0)
            is LinkPaymentMethod -> ComposableContent(27.toByte()).invoke(picked, ComposerAdapter.of(currentComposer), 0)
        }
    }
}

/**
 * The 1Password sheet: the credential store's status loaded on opening (LoadOnePasswordStatus), then
 * the first commit's card (ScreenContentLambda kind 6: the status, the service account token, Connect
 * and, once connected, Disconnect; the error below). The header is guessed.
 */
@Composable
private fun VaultOnePasswordEditor(
    store: AppStore, scope: CoroutineScope, status: MutableState<CredentialStatus?>, token: MutableState<String>,
    busy: MutableState<Boolean>, error: MutableState<String?>,
) {
    LaunchedEffect(store) { loadOnePasswordStatus(store, status, error) }
    Column(Modifier.fillMaxWidth()) {
        ModalHeader("1Password")
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ScreenContentLambda(scope, store, status, token, busy, error, 6.toByte()).invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
    }
}

/** BralafenSheet over a picked value, cleared on dismiss. */
@Composable
private fun BralafenSheet(state: MutableState<Any?>, content: @Composable (Any) -> Unit) {
    com.bralafen.android.design.BralafenSheet(state.value, { state.value = null }) { content(it) }
}

/** The rows of [category] whose text holds [query]: sign-ins, payment methods, contacts, then apps, each in its order. */
private fun vaultItems(
    logins: List<SavedLogin>, contacts: List<SavedContact>, payment: LinkPaymentMethods?, state: AppState,
    category: VaultCategory, query: String,
): ArrayList<VaultItem> {
    val q = query.trim().lowercase()
    fun matches(vararg texts: String) = q.isEmpty() || texts.any { it.lowercase().contains(q) }
    val items = ArrayList<VaultItem>()
    if (category == VaultCategory.All || category == VaultCategory.Signins) {
        logins.sortedWith(VaultViewSavedLoginOrder).filter { matches(it.site, it.username) }.mapTo(items) { VaultItem.Login(it) }
    }
    if (category == VaultCategory.All || category == VaultCategory.Payment) {
        payment?.items.orEmpty().filter { matches(it.nickname, it.name, it.brand, it.last4) }.mapTo(items) { VaultItem.Payment(it) }
    }
    if (category == VaultCategory.All || category == VaultCategory.Contacts) {
        contacts.sortedWith(VaultViewContactOrder).filter { matches(it.label, it.name, it.email) }.mapTo(items) { VaultItem.Contact(it) }
    }
    if (category == VaultCategory.All || category == VaultCategory.Apps) {
        state.plugins?.connectors.orEmpty().sortedWith(VaultViewInstalledConnectorOrder).filter { it.keys.isNotEmpty() && matches(it.name) }.mapTo(items) { VaultItem.App(it) }
    }
    return items
}

/** A row's title: the site, the payment method's title, the contact's label (else name) or the app's name. */
private fun vaultTitle(item: VaultItem): String = when (item) {
    is VaultItem.Login -> item.value.site
    is VaultItem.Payment -> paymentTitle({ it }, item.value)
    is VaultItem.Contact -> item.value.label.ifEmpty { item.value.name }
    is VaultItem.App -> item.value.name
}

/**
 * One vault row as VaultItemContent hands it on: its symbol, title and subtitle; a tap opens the
 * login's details or the contact's form ([onAction] pushes the page, VaultItemOpener), or picks the
 * app or payment method into [editState] (VaultItemSelector); a login's or contact's Remove puts it
 * in [visibleState] for the confirmation. [textState], [enabledState] and [selectedState] (the
 * search, the load and the category) are handed on unread.
 */
@Suppress("UNUSED_PARAMETER")
fun vaultRowWithActions(
    item: VaultItem, onAction: SingleArgFunction, editState: MutableState<*>, textState: MutableState<*>, enabledState: MutableState<*>,
    selectedState: MutableState<*>, visibleState: MutableState<*>, composer: Any, changed: Int,
) = composeFor(composer) {
    val open: ThunkAction = when (item) {
        is VaultItem.Login -> VaultItemOpener(onAction, item, 1)
        is VaultItem.Contact -> VaultItemOpener(onAction, item, 0)
        is VaultItem.App -> VaultItemSelector(item, editState, 0)
        is VaultItem.Payment -> VaultItemSelector(item, editState, 1)
    }
    // A payment method is the first commit's row (ScreenContentLambda9 kind 2: its badge, title and expiry).
    if (item is VaultItem.Payment) {
        val t = translator()
        Box(Modifier.fillMaxWidth().plainButton { open.invoke() }) {
            ScreenContentLambda9(item.value, t, 2.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
        }
        return@composeFor
    }
    val (symbol, subtitle) = when (item) {
        is VaultItem.Login -> "lock.fill" to item.value.username
        is VaultItem.Contact -> "person.crop.circle" to item.value.email.ifEmpty { item.value.phone }
        else -> "wrench.and.screwdriver" to ""
    }
    Row(
        Modifier.fillMaxWidth().plainButton { open.invoke() },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol(symbol, size = 18.dp, color = pair(0x626262, 0xABABAB))
        Column(Modifier.weight(1f)) {
            Text(vaultTitle(item), color = pair(0x141414, 0xF2F2F2), style = Type.body, maxLines = 1)
            if (subtitle.isNotEmpty()) Text(subtitle, color = pair(0x626262, 0xABABAB), style = Type.footnote, maxLines = 1)
        }
        if (item is VaultItem.Login || item is VaultItem.Contact) {
            IconButton(tr("Remove"), "trash") { VaultItemSelector(item, visibleState, 2).invoke() }
        }
    }
}

/**
 * One page of the vault's stack as VaultPageRenderer hands it on (its 23 values in VaultView's
 * order): a login's details (LoginDetail), a login's form (EditLogin; an empty id adds one) or a
 * contact's form (EditContact; an empty id adds one). [pop] goes back a page, [reload] reloads the
 * vault after a save.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun vaultPageContent(
    store: AppStore, scope: CoroutineScope, pop: ThunkAction, reload: ThunkAction, pages: MutableState<*>,
    logins: ArrayList<*>, contacts: List<*>, loading: MutableState<*>, error: MutableState<*>, paymentError: MutableState<*>,
    payment: MutableState<*>, loginsState: MutableState<*>, navigate: SingleArgFunction, contactsState: MutableState<*>,
    onePasswordConnected: MutableState<*>, items: ArrayList<*>, query: MutableState<*>, category: MutableState<*>,
    selected: MutableState<*>, removing: MutableState<*>, token: MutableState<*>, busy: MutableState<*>, tokenError: MutableState<*>,
    page: VaultPage, composer: Any, changed: Int,
) = composeFor(composer) {
    val remove = removing as MutableState<VaultItem?>
    when (page) {
        is `VaultPage$LoginDetail` -> {
            val login = (logins as List<SavedLogin>).firstOrNull { it.id == page.id }
            if (login == null) {
                LaunchedEffect(Unit) { pop.invoke() }
            } else {
                VaultLoginDetail(login, page, pop, navigate, remove)
            }
        }
        is `VaultPage$EditLogin` -> {
            val login = (logins as List<SavedLogin>).firstOrNull { it.id == page.id }
            val done = remember { ThunkAction { pop.invoke(); reload.invoke(); Unit } }
            VaultLoginEditor(login, store, scope, pop, done)
        }
        is `VaultPage$EditContact` -> {
            val contact = (contacts as List<SavedContact>).firstOrNull { it.id == page.id }
            val done = remember { ThunkAction { pop.invoke(); reload.invoke(); Unit } }
            VaultContactEditor(contact, store, scope, pop, done, remove)
        }
    }
}

/** A saved login's details: the sign-in header and card (SignInSection), Edit (MultiActionHandler) and Remove. */
@Composable
private fun VaultLoginDetail(login: SavedLogin, page: `VaultPage$LoginDetail`, pop: ThunkAction, navigate: SingleArgFunction, removing: MutableState<VaultItem?>) {
    Column(Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))) {
        BackHeader(login.site, { pop.invoke() }) {
            // The first commit's Edit (ComposeContent2 kind 25), opening the login's form (MultiActionHandler).
            val edit = remember(page) { yk1 { MultiActionHandler(navigate, page, 15).invoke() } }
            ComposeContent2(login, edit, 25.toByte()).invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SignInSection(login, 0).invoke(this, ComposerAdapter.of(currentComposer), 0)
            Box { SignInSection(login, 1).invoke(this, ComposerAdapter.of(currentComposer), 0) }
            CardSection {
                row {
                    Text(
                        tr("Remove"), Modifier.fillMaxWidth().plainButton { removing.value = VaultItem.Login(login) },
                        color = pair(0xC2392B, 0xF0A8A7), style = Type.body,
                    )
                }
            }
        }
    }
}

/**
 * A login's form: Save in the header (TeamEditorLambda kind 2: a site, and a password for a new login;
 * it runs saveLoginEntry, then [done]), the site, username and password rows with their note and the
 * error (RoutineLambda kind 1).
 */
@Composable
private fun VaultLoginEditor(login: SavedLogin?, store: AppStore, scope: CoroutineScope, pop: ThunkAction, done: ThunkAction) {
    val site = remember { mutableStateOf(login?.site.orEmpty()) }
    val username = remember { mutableStateOf(login?.username.orEmpty()) }
    val password = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))) {
        BackHeader(login?.site ?: tr("New sign-in"), { pop.invoke() }) {
            Column { TeamEditorLambda(scope, done, busy, site, password, error, username, store, login).invoke(this, ComposerAdapter.of(currentComposer), 0) }
        }
        Column(
            Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            RoutineLambda(login, site, username, password, error).invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
    }
}

/** A contact's form: its sections (ComposableBlock kind 15), Save (ScreenContentLambda kind 7) and, for a saved one, Remove. */
@Composable
private fun VaultContactEditor(contact: SavedContact?, store: AppStore, scope: CoroutineScope, pop: ThunkAction, done: ThunkAction, removing: MutableState<VaultItem?>) {
    val form = remember { mutableStateOf(contact ?: SavedContact(label = "")) }
    val saving = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxSize().background(pair(0xF4F4F4, 0x141414))) {
        BackHeader(contact?.label ?: tr("New contact info"), { pop.invoke() }) {
            ScreenContentLambda(scope, done, saving, form, status, store).invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
        Column(
            Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ComposableBlock(contact, form, status, 15).invoke(this, ComposerAdapter.of(currentComposer), 0)
            if (contact != null) {
                CardSection {
                    row {
                        Text(
                            tr("Remove"), Modifier.fillMaxWidth().plainButton { removing.value = VaultItem.Contact(contact) },
                            color = pair(0xC2392B, 0xF0A8A7), style = Type.body,
                        )
                    }
                }
            }
        }
    }
}

/** One row of the sign-in card (ActionDispatcher variant 16): its label over its value. */
@Composable
internal fun VaultSignInRow(label: String, value: String) =
    VaultSignInRow(label) { Text(value, color = pair(0x141414, 0xF2F2F2), style = Type.body) }

@Composable
internal fun VaultSignInRow(label: String, value: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text(tr(label), color = pair(0x626262, 0xABABAB), style = Type.footnote)
        value()
    }
}

/**
 * Loads the whole vault (VaultViewLoadStart, -AfterSave, -AfterDelete, VaultViewReload and
 * VaultViewRemove call it): logins, contacts and the 1Password flag side by side (loadVaultData),
 * then the Link payment methods, whose failure shows apart ([paymentError]). Written from those
 * calls; [loading] shows the spinner until it ends, a failure of the first three shows in [loadError].
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun load(
    coroutineScope: CoroutineScope,
    store: AppStore,
    loading: StateRef<Boolean>,
    loadError: StateRef<String?>,
    paymentError: StateRef<String?>,
    payment: StateRef<LinkPaymentMethods?>,
    logins: StateRef<List<SavedLogin>>,
    contacts: StateRef<List<SavedContact>>,
    onePasswordConnected: StateRef<Boolean>,
) {
    loading.value = true
    loadError.value = null
    paymentError.value = null
    try {
        kotlinx.coroutines.coroutineScope { loadVaultData(store, logins, contacts, onePasswordConnected) }
        loadPaymentMethods(store, payment, paymentError)
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Exception) {
        loadError.value = e.message ?: "Couldn't load the vault."
    } finally {
        loading.value = false
    }
}
