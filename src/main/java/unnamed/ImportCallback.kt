package unnamed

/** What importPastedTexts hands the imported files to: a one-argument action (AppStoreDraftAction kind 5). */
typealias ImportCallback = SingleArgFunction
