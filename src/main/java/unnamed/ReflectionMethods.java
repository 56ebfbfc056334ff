/*
 * Groups three reflected methods, a getter, a setter and a resetter, in one holder with final
 * fields.
 */
package unnamed;

import java.lang.reflect.Method;

 public final class ReflectionMethods {

	public final Method getter;
	public final Method setter;
	public final Method resetter;

	public ReflectionMethods(Method getter, Method setter, Method resetter) {
		this.getter = getter;
		this.setter = setter;
		this.resetter = resetter;
	}
}
