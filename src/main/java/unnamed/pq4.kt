package unnamed

import androidx.compose.ui.Modifier

/** The empty modifier under its renamed name (the details screen passes it to its menu). */
fun pq4(): Modifier = Modifier
