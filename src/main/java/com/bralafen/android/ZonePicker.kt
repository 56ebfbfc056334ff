/*
 * Draws a tappable row that shows the chosen time zone with its offset, and a full-screen picker
 * that lists zones filtered by a search query. Neither composable stores the selection. The button
 * only reports taps through onClick, and the picker only reports the tapped zone through pick. The
 * caller must keep the chosen zone and pass it back as selection, or the label and checkmark will
 * not change. The search text is held only inside the picker's own remembered state.
 */
package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.TimeZones
import com.bralafen.android.core.fill
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.SearchField
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr

// ---------------------------------------------------------------------------
// ZONE PICKER
// ---------------------------------------------------------------------------

@Composable
fun ZoneButton(selection: String, onClick: () -> Unit) {
    // The label is built from selection as given. With mergeDescendants, it stands in for the
    // children's text, so a screen reader hears this label rather than the fallback or the offset
    // text below.
    val label = fill(tr("Time zone: {zone}"), "zone" to selection)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(pair(0xE2E2E2L, 0x363636L))
            .plainButton(onClick = onClick)
            // Read the whole button as one element labelled with the chosen zone.
            .semantics(mergeDescendants = true) { contentDescription = label }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty selection shows the fallback text instead. The weight lets the name take the
        // leftover width, so the offset and chevron keep their size and a long name is cut to one
        // line.
        Text(
            if (selection.isEmpty()) tr("Choose") else selection,
            modifier = Modifier.weight(1f),
            style = Type.body,
            color = pair(0x141414L, 0xF2F2F2L),
            maxLines = 1,
        )
        Text(
            TimeZones.offset(selection),
            style = Type.body,
            color = pair(0x626262L, 0xABABABL),
        )
        Symbol("chevron.right", tint = pair(0x717171L, 0x909090L), size = 13.dp)
    }
}

@Composable
fun ZonePicker(selection: String, pick: (String) -> Unit) {
    // The query uses plain remember, so it is dropped and starts empty again whenever the picker
    // leaves composition.
    var query by remember { mutableStateOf("") }
    // Keyed on query, so the search runs again only when the text changes. Other recompositions,
    // such as one caused by a new selection, reuse the same list.
    val filtered = remember(query) { TimeZones.search(query) }

    Column(
        modifier = Modifier.fillMaxSize().background(pair(0xFCFCFCL, 0x141414L)),
    ) {
        ModalHeader("Time zone")
        SearchField(query, { query = it }, Modifier.padding(horizontal = 20.dp), "Search time zones")
        // The message is drawn above the LazyColumn, which is still composed but holds no items.
        // The query is trimmed only for display, so "  Paris " is shown as “Paris”.
        if (filtered.isEmpty()) {
            Text(
                fill(tr("No time zones match \u201c{query}\u201d."), "query" to query.trim()),
                modifier = Modifier.padding(24.dp),
                style = Type.body,
                color = pair(0x626262L, 0xABABABL),
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 36.dp),
        ) {
            // Each zone string is its own key, so the filtered list must not hold duplicates,
            // since Compose rejects repeated keys in a lazy list.
            items(filtered, key = { it }) { zone ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(selected = zone == selection, role = Role.RadioButton) { pick(zone) }
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        zone,
                        modifier = Modifier.weight(1f),
                        style = Type.body,
                        color = pair(0x141414L, 0xF2F2F2L),
                    )
                    Text(
                        TimeZones.offset(zone),
                        style = Type.subheadline,
                        color = pair(0x626262L, 0xABABABL),
                    )
                    // The checkmark stays in the layout at zero alpha on unselected rows. Every
                    // row therefore reserves the same trailing width, and the names and offsets
                    // line up whichever row is chosen.
                    Symbol(
                        "checkmark", tint = pair(0x141414L, 0xF2F2F2L), size = 15.dp,
                        modifier = Modifier.graphicsLayer { alpha = if (zone == selection) 1f else 0f },
                    )
                }
            }
        }
    }
}
