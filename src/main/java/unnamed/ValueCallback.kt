package unnamed

/** A one-argument callback: the Java merged lambdas' SingleArgFunction (Kotlin's Function1). */
typealias ValueCallback = SingleArgFunction
