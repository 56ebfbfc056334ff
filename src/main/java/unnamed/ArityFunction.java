/*
 * Function type that also reports its parameter count through getArity.
 */
package unnamed;

public interface ArityFunction extends Function, kotlin.jvm.internal.FunctionBase {
    int getArity();
}
