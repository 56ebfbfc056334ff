/*
 * Marker annotation with SOURCE retention, so it is absent from class files and cannot be seen
 * through reflection at run time.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetained {}
