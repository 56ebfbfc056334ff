/*
 * Builds one shared ResultWrapper at class load around a ProviderTable and exposes it as
 * defaultSerializer.
 */
package unnamed;

public abstract class SerializerDefaults
{
    public static final ResultWrapper defaultSerializer;
    
    static
    {
        ProviderTable table = new ProviderTable((byte) 17);
        defaultSerializer = new ResultWrapper(table, (byte) 1);
    }
}
