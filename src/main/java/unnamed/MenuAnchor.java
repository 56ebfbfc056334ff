package unnamed;

/**
 * What an anchored menu is placed by, as ComposioConnectContent kind 1 hands it on to
 * MenusKt.anchoredMenu; no file reads a member of it, and nothing builds that kind.
 */
public interface MenuAnchor {
}
