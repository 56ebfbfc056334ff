/*
 * Three log levels, ordered by numeric code from -1 up to 1.
 */
package unnamed;

public enum LogLevel {
   WARNINGS(-1),
   INFO(0),
   DEBUG(1);

   public final int code;

   LogLevel(int code) {
      this.code = code;
   }
}
