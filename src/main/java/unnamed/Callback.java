package unnamed;

/**
 * One-argument function over Object, as the merged lambda classes (SwitchLambda, TimedFunction,
 * SectionKey, ...) implement it: SingleArgFunction under the name these files give it.
 */
public interface Callback extends SingleArgFunction {
}
