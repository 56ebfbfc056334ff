package unnamed;

/** What a text context menu shows and where (Compose's TextContextMenuDataProvider), as the merged lambdas name it. */
public interface ListSpec extends androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider {
}
