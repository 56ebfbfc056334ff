/*
 * Names Kotlin's FunctionBase as its own type and adds no members.
 */
package unnamed;

public interface ContentHolder extends kotlin.jvm.internal.FunctionBase
{
}
