/*
 * Implements a one-argument callback with two modes, chosen by which constructor set the state
 * byte. In mode 0 the argument is a CardRows, and rows are appended in on-screen order: a search
 * bar, whatever the onBuild callback adds, one row per login profile, an optional add-account row,
 * a compose-content row, and an error banner when moreState holds a message. In mode 1 the
 * argument is a ComposeScope, and a lazy feed is filled with optional intro rows, a top-items
 * block, then a loading row, category-grouped sections or search and catalog results with paging.
 * Most fields hold different types in each mode, so each branch casts them back to the types its
 * constructor stored.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ConnectorCatalog;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$10;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$11;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$12;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$14;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$15;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$16;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$18;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$19;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$2;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$20;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$3;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$4;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$6;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$7;
import com.bralafen.android.MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$8;
import com.bralafen.android.OwnLogin;
import com.bralafen.android.ScreenOrFeedLambda;
import com.bralafen.android.PricesKt;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.DefaultLoginProfile;
import com.bralafen.android.core.LoginProfile;
import com.bralafen.android.core.MarketConnector;
import com.bralafen.android.core.MarketFeed;
import com.bralafen.android.core.MarketFeed$Entry;
import com.bralafen.android.core.MarketFeed$Entry$App;
import com.bralafen.android.core.MarketFeed$Entry$Skill;
import com.bralafen.android.core.MarketFeed$Section;
import com.bralafen.android.core.MarketItem;
import com.bralafen.android.core.MarketSkill;
import com.bralafen.android.design.CardRows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MarketplaceContent implements SingleArgFunction {
    // 0: builds the backend card rows, 1: builds the marketplace feed
    public final byte state;
    /**
     * Holds a SingleArgFunction in mode 0 and the list of top items in mode 1, and the untyped
     * fields below are shared across modes in the same way.
     */
    public final Object onBuild;
    public final Object backend;
    /**
     * In mode 1, an empty query selects the intro rows and the grouped feed, and a non-empty query
     * selects the search results.
     */
    public final String query;
    public final Object items;
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final AppStore appStore;
    public final Object profile;
    /**
     * In mode 1 this holds the selected category as a String, where null means no category is
     * selected. Mode 0 only passes it on to child rows.
     */
    public final MutableState searchState;
    /**
     * In mode 0 a non-null String value here adds the error banner as the last row.
     */
    public final MutableState moreState;
    public final MutableState errorState;
    public final Object login;
    public final Object routeKey;
    public final boolean expanded;
    public final Object label1;
    public final Object label2;
    public final Object label3;
    public final Object label4;
    public final Object label5;
    public final Object header;
    public final Object footer;
    public final Object label6;

    @Override
    public final Object invoke(Object receiver) {
        byte variant = this.state;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyItems empty = EmptyItems.INSTANCE;
        Object login = this.login;
        Object profile = this.profile;
        Object items = this.items;
        Object label6 = this.label6;
        Object label5 = this.label5;
        Object label4 = this.label4;
        Object label3 = this.label3;
        Object label2 = this.label2;
        Object label1 = this.label1;
        Object routeKey = this.routeKey;
        Object backend = this.backend;
        Object footer = this.footer;
        Object header = this.header;
        Object onBuild = this.onBuild;
        switch (variant) {
            case 0:
                {
                    // Used in place of the login profile list when the backend returns null, so a
                    // null list gives no profile rows and no error.
                    List emptyProfiles = empty;
                    SingleArgFunction build = (SingleArgFunction) onBuild;
                    AgentBackend agentBackend = (AgentBackend) backend;
                    ArrayList itemList = (ArrayList) items;
                    DefaultLoginProfile defaultProfile = (DefaultLoginProfile) profile;
                    OwnLogin ownLogin = (OwnLogin) login;
                    String routeKeyText = (String) routeKey;
                    String label1Text = (String) label1;
                    String label2Text = (String) label2;
                    String label3Text = (String) label3;
                    String label4Text = (String) label4;
                    String label5Text = (String) label5;
                    SingleArgFunction headerBuilder = (SingleArgFunction) header;
                    SingleArgFunction footerBuilder = (SingleArgFunction) footer;
                    String label6Text = (String) label6;
                    CardRows rows = (CardRows) receiver;
                    String query = this.query;
                    kotlinx.coroutines.CoroutineScope navigator = this.navigator;
                    AppStore appStore = this.appStore;
                    MutableState searchState = this.searchState;
                    MutableState moreState = this.moreState;
                    MutableState errorState = this.errorState;
                    // The search bar is appended before anything else, so it is always the first
                    // row.
                    SearchBar searchBar = new SearchBar(query, itemList, navigator, appStore, agentBackend, defaultProfile, searchState, moreState, errorState, ownLogin);
                    rows.row(new ComposableLambda(1121101983, true, searchBar));
                    // Runs the caller's builder after the search bar, so its rows come between the
                    // search bar and the login profiles.
                    build.invoke(rows);
                    List<LoginProfile> loginProfiles = agentBackend.getLoginProfiles();
                    Iterator iterator = (loginProfiles == null ? emptyProfiles : loginProfiles).iterator();
                    boolean expanded;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // Read on every pass, including the final one with no more items, so the
                        // value is set for the add-account row even when there are no profiles.
                        expanded = this.expanded;
                        if (!hasNext) {
                            break;
                        }
                        LoginProfile loginProfile = (LoginProfile) iterator.next();
                        // Adds one row per profile, in the backend's list order, and each row
                        // shares the same labels, states and builders.
                        BuildersBridge loginProfileRow = new BuildersBridge(loginProfile, routeKeyText, expanded, label1Text, label2Text, label3Text, label4Text, navigator, appStore, agentBackend, label5Text, searchState, moreState, errorState, headerBuilder, footerBuilder);
                        rows.row(new ComposableLambda(-414462271, true, loginProfileRow));
                    }
                    // The add-account row needs both a sign-in entry and an installed backend. For
                    // example, an installed backend without a sign-in entry gets no such row.
                    if (agentBackend.getLoginProfileSignIn() != null && agentBackend.getInstalled()) {
                        AddAccountLambda addAccountLambda = new AddAccountLambda(agentBackend, expanded, label6Text, navigator, appStore, footerBuilder, searchState, moreState);
                        rows.row(new ComposableLambda(-1072566662, true, addAccountLambda));
                    }
                    ComposeContentLambda composeContentLambda = new ComposeContentLambda(agentBackend, navigator, headerBuilder, appStore, searchState, moreState, (byte) 4);
                    rows.row(new ComposableLambda(1571387990, true, composeContentLambda));
                    // Read at build time, so the banner appears only while moreState holds a
                    // non-null message.
                    String message = (String) moreState.getValue();
                    if (message != null) {
                        ErrorBanner errorBanner = new ErrorBanner(message, (byte) 25);
                        rows.row(new ComposableLambda(1596575715, true, errorBanner));
                    }
                    return unit;
                }
            default:
                {
                    // These casts mirror the mode 1 constructor: onBuild holds the top items,
                    // header the search matches, footer the extra items, routeKey the skills map
                    // and label1 the apps map.
                    List topItems = (List) onBuild;
                    List matchedItems = (List) header;
                    List extraItems = (List) footer;
                    ConnectorCatalog catalog = (ConnectorCatalog) backend;
                    Map skills = (Map) routeKey;
                    Map apps = (Map) label1;
                    MutableState itemState = (MutableState) label2;
                    State loadingState = (MutableState) label3;
                    State feedState = (MutableState) label4;
                    AppState appState = (AppState) label5;
                    MutableState homeLeftTracker = (MutableState) label6;
                    MutableState homeErrorState = (MutableState) items;
                    MutableState homeTrackStatus = (MutableState) profile;
                    MutableState browseState = (MutableState) login;
                    ComposeScope scope = (ComposeScope) receiver;
                    String query = this.query;
                    int length = query.length();
                    boolean expanded = this.expanded;
                    State selectedCategory = this.searchState;
                    // Intro rows appear only with an empty query and either no selected category
                    // or a collapsed view. For example, query "" with category "X" while expanded
                    // skips them.
                    if (length == 0 && ((String) selectedCategory.getValue() == null || !expanded)) {
                        MutableState moreState = this.moreState;
                        BotScreenLambda moreRow = new BotScreenLambda(moreState, (byte) 4);
                        ComposeScope.item(scope, null, new ComposableLambda(1999151220, true, moreRow), 3);
                        MutableState errorState = this.errorState;
                        BotScreenLambda errorRow = new BotScreenLambda(errorState, (byte) 5);
                        ComposeScope.item(scope, null, new ComposableLambda(1012707627, true, errorRow), 3);
                    }
                    String category = (String) selectedCategory.getValue();
                    kotlinx.coroutines.CoroutineScope navigator = this.navigator;
                    AppStore appStore = this.appStore;
                    // The top-items block, with its heading, appears only when no category is
                    // selected and the list is non-empty.
                    if (category == null && !topItems.isEmpty()) {
                        ComposeScope.item(scope, null, PricesKt.getLambda$513842987$app(), 3);
                        ByteDispatcher keyFactory = new ByteDispatcher((byte) 17);
                        int size = topItems.size();
                        MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$2 keys = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$2(keyFactory,
                                topItems);
                        MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$3 types = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$3(topItems);
                        MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$4 content = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$4(topItems,
                                navigator, skills, apps, appStore, itemState);
                        // Keys, content types and row content are all built over the same list,
                        // and the count passed here must match its size.
                        scope.items(size, keys, types, new ComposableLambda(802480018, true, content));
                    }
                    // A true loading flag takes precedence and shows only a loading row.
                    // Otherwise, an expanded view with an empty query shows the grouped feed, and
                    // every other case shows the search or browse results.
                    if ((Boolean) loadingState.getValue()) {
                        ComposeScope.item(scope, null, PricesKt.getLambda$241406700$app(), 3);
                    } else if (expanded && query.length() == 0) {
                        int feedFlags = MarketFeed.$stable;
                        List feedItems = (List) feedState.getValue();
                        // A null feed is treated as empty, which produces no sections.
                        if (feedItems == null) {
                            feedItems = empty;
                        }
                        String chosenCategory = (String) selectedCategory.getValue();
                        // group the feed items by their category, keeping insertion order
                        LinkedHashMap grouped = new LinkedHashMap<>();
                        Iterator iterator = feedItems.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            // Items whose category is null are grouped under a null key, which
                            // LinkedHashMap allows.
                            String itemCategory = ((MarketItem) element).getCategory();
                            Object group = grouped.get(itemCategory);
                            if (group == null) {
                                group = new ArrayList<>();
                                grouped.put(itemCategory, group);
                            }
                            ((List) group).add(element);
                        }
                        // A selected category narrows the output to that one section. Otherwise
                        // the order comes from MarketFeed.categories, not from the grouping order.
                        // For example, choosing "B" over items in categories A, B and A gives one
                        // section holding B's item.
                        Iterable categories = chosenCategory != null ? ListFactory.singleton(chosenCategory) : MarketFeed.categories(feedItems);
                        ArrayList sections = new ArrayList<>();
                        for (String sectionCategory : (Iterable<String>) categories) {
                            List categoryItems = (List) grouped.get(sectionCategory);
                            // A category with no grouped items yields no section, so a selected
                            // category that has no items shows nothing here.
                            if (categoryItems == null) {
                                categoryItems = empty;
                            }
                            MarketFeed$Section section;
                            if (categoryItems.isEmpty()) {
                                section = null;
                            } else {
                                ArrayList sectionEntries = new ArrayList<>();
                                for (MarketItem item : (List<MarketItem>) categoryItems) {
                                    MarketConnector connector = item.getConnector();
                                    Object entry;
                                    // An item that has a connector becomes an app entry even if it
                                    // also has a skill. Items with neither are dropped, so a
                                    // section can end up with zero entries and still be added.
                                    if (connector != null) {
                                        entry = new MarketFeed$Entry$App(connector);
                                    } else {
                                        MarketSkill skill = item.getSkill();
                                        if (skill != null) {
                                            entry = new MarketFeed$Entry$Skill(skill);
                                        } else {
                                            entry = null;
                                        }
                                    }
                                    if (entry != null) {
                                        sectionEntries.add(entry);
                                    }
                                }
                                section = new MarketFeed$Section(sectionCategory, sectionEntries);
                            }
                            if (section != null) {
                                sections.add(section);
                            }
                        }
                        int sectionCount = sections.size();
                        int i = 0;
                        while (i < sectionCount) {
                            Object next = sections.get(i);
                            i++;
                            MarketFeed$Section section = (MarketFeed$Section) next;
                            // Section headers are shown only when no category is selected, each
                            // keyed as "header/" plus the category so keys differ between
                            // sections.
                            if ((String) selectedCategory.getValue() == null) {
                                String headerKey = FormatKt.concat("header/", section.getCategory());
                                UiBlock headerBlock = new UiBlock(section, (byte) 11);
                                ComposeScope.item(scope, headerKey, new ComposableLambda(-1846354606, true, headerBlock), 2);
                            }
                            List<MarketFeed$Entry> entries = section.getEntries();
                            // Each section gets its own key source for its entries.
                            SectionKey sectionKey = new SectionKey(section, (byte) 25);
                            int entryCount = entries.size();
                            MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$6 keys = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$6(sectionKey,
                                    entries);
                            MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$7 types = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$7(entries);
                            MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$8 content = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$8(entries,
                                    navigator, skills, apps, appStore, appState, itemState, homeLeftTracker, homeErrorState, homeTrackStatus);
                            scope.items(entryCount, keys, types, new ComposableLambda(802480018, true, content));
                        }
                    } else {
                        // A collapsed view with the browse flag set shows only a placeholder row
                        // in place of the matched items, although the catalog rows below can still
                        // follow.
                        if (!expanded && (Boolean) browseState.getValue()) {
                            ComposeScope.item(scope, null, PricesKt.getLambda$_1879778160$app(), 3);
                        } else if (!matchedItems.isEmpty()) {
                            ByteDispatcher keyFactory = new ByteDispatcher((byte) 18);
                            int size = matchedItems.size();
                            MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$10 keys = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$10(keyFactory,
                                    matchedItems);
                            MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$11 types = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$11(matchedItems);
                            MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$12 content = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$12(matchedItems,
                                    appState, navigator, appStore, homeLeftTracker, homeErrorState, homeTrackStatus);
                            scope.items(size, keys, types, new ComposableLambda(802480018, true, content));
                        }
                        // An expanded view lists the extra items, or shows an empty-state row when
                        // there are none.
                        if (expanded) {
                            if (extraItems.isEmpty()) {
                                // The empty-state row is skipped only when the query is non-empty
                                // and matches were listed above. For example, query "ab" with two
                                // matches and no extras shows just the two matches.
                                if (query.length() == 0 || matchedItems.isEmpty()) {
                                    IconLabelContent emptyRow = new IconLabelContent(query, (byte) 6);
                                    ComposeScope.item(scope, null, new ComposableLambda(-1957128835, true, emptyRow), 3);
                                }
                            } else {
                                ByteDispatcher keyFactory = new ByteDispatcher((byte) 19);
                                int size = extraItems.size();
                                MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$14 keys = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$14(keyFactory,
                                        extraItems);
                                MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$15 types = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$15(extraItems);
                                MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$16 content = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$16(extraItems,
                                        navigator, skills, apps, appStore, itemState);
                                scope.items(size, keys, types, new ComposableLambda(802480018, true, content));
                            }
                        } else if (catalog.getLoading()) {
                            BotScreenLambda loadingRow = new BotScreenLambda(browseState, (byte) 6);
                            ComposeScope.item(scope, null, new ComposableLambda(2060154376, true, loadingRow), 3);
                        } else if (catalog.getItems().getItems().isEmpty() && catalog.getCursor() == null) {
                            StringListLambda emptyCatalogRow = new StringListLambda(query, matchedItems, (byte) 1);
                            ComposeScope.item(scope, null, new ComposableLambda(-1156501327, true, emptyCatalogRow), 3);
                        } else {
                            List catalogItems = catalog.getItems().getItems();
                            ByteDispatcher keyFactory = new ByteDispatcher((byte) 16);
                            int size = catalogItems.size();
                            MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$18 keys = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$18(keyFactory,
                                    catalogItems);
                            MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$19 types = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$19(catalogItems);
                            MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$20 content = new MarketplaceViewKt$MarketplacePage$feed$$inlined$items$default$20(catalogItems,
                                    navigator, skills, apps, appStore, itemState);
                            scope.items(size, keys, types, new ComposableLambda(802480018, true, content));
                            String cursor = catalog.getCursor();
                            // The load-more row is appended after the catalog items and only while
                            // a cursor is present.
                            if (cursor != null) {
                                ScreenOrFeedLambda loadMore = new ScreenOrFeedLambda(cursor, catalog, (byte) 1);
                                ComposeScope.item(scope, null, new ComposableLambda(857497393, true, loadMore), 3);
                            }
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets up mode 0. The backend goes in backend, the item list in items, the device profile in
     * profile, the login in login, str2 in routeKey, str3 to str7 in label1 to label5, and str8 in
     * label6. The two builders go in header and footer.
     */
    public MarketplaceContent(SingleArgFunction singleArgFunction, AgentBackend agentBackend, String str, ArrayList arrayList, kotlinx.coroutines.CoroutineScope taskScope, AppStore appStore, DefaultLoginProfile device, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, OwnLogin ownLogin, String str2, boolean z, String str3, String str4, String str5, String str6, String str7, SingleArgFunction singleArgFunction2, SingleArgFunction singleArgFunction3, String str8) {
        this.state = (byte) 0;
        this.onBuild = singleArgFunction;
        this.backend = agentBackend;
        this.query = str;
        this.items = arrayList;
        this.navigator = taskScope;
        this.appStore = appStore;
        this.profile = device;
        this.searchState = mutableState2;
        this.moreState = mutableState22;
        this.errorState = mutableState23;
        this.login = ownLogin;
        this.routeKey = str2;
        this.expanded = z;
        this.label1 = str3;
        this.label2 = str4;
        this.label3 = str5;
        this.label4 = str6;
        this.label5 = str7;
        this.header = singleArgFunction2;
        this.footer = singleArgFunction3;
        this.label6 = str8;
    }

    /**
     * Sets up mode 1. The three lists go in onBuild, header and footer, the catalog in backend,
     * the two maps in routeKey and label1, and the remaining states and the AppState fill label2
     * to label6, items, profile and login in the order the branch reads them.
     */
    public MarketplaceContent(String str, boolean z, List list, List list2, List list3, ConnectorCatalog connectorCatalog, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, kotlinx.coroutines.CoroutineScope taskScope, Map map, Map map2, AppStore appStore, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, AppState appState, MutableState mutableState27, MutableState mutableState28, MutableState mutableState29, MutableState mutableState210) {
        this.state = (byte) 1;
        this.query = str;
        this.expanded = z;
        this.onBuild = list;
        this.header = list2;
        this.footer = list3;
        this.backend = connectorCatalog;
        this.searchState = mutableState2;
        this.moreState = mutableState22;
        this.errorState = mutableState23;
        this.navigator = taskScope;
        this.routeKey = map;
        this.label1 = map2;
        this.appStore = appStore;
        this.label2 = mutableState24;
        this.label3 = mutableState25;
        this.label4 = mutableState26;
        this.label5 = appState;
        this.label6 = mutableState27;
        this.items = mutableState28;
        this.profile = mutableState29;
        this.login = mutableState210;
    }
}
