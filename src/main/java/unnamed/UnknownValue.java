/*
 * Provides a shared UNKNOWN instance that holds -1 as its int value.
 */
package unnamed;

public final class UnknownValue extends IntValue
{
    public static final UnknownValue UNKNOWN = new UnknownValue(-1);
    
    public UnknownValue(int i)
    {
        super(i);
    }
}
