/*
 * A typealias, so LinkOpener and UrlLauncher are one type, not two.
 */
package unnamed

typealias LinkOpener = UrlLauncher
