/*
 * Writes a TimeRange as two fields, startMs and endMs, through an EncoderContext. Each field has a
 * descriptor built once at class load, tagged with a protobuf field number.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements ValueEncoder
{
    public static final TimeRangeEncoder instance = new TimeRangeEncoder();
    
    public static final FieldSpec startMsDescriptor;
    
    public static final FieldSpec endMsDescriptor;
    
    @Override
    public final void encode(Object obj, Object obj2) throws IOException
    {
        TimeRange it = (TimeRange)obj;
        EncoderContext encoder = (EncoderContext)obj2;
        
        // Fields are written in start-then-end order, always with descriptors 1 and 2.
        encoder.add(startMsDescriptor, it.startMs);
        
        encoder.add(endMsDescriptor, it.endMs);
    }
    
    static
    {
        // Each descriptor's annotation map is wrapped as unmodifiable before it is shared.
        HashMap map = BoxLayout.mapOf(ProtoField.class, new ProtoFieldInfo(1));
        startMsDescriptor = new FieldSpec("startMs", BoxLayout.toUnmodifiable(map));
        
        HashMap map1 = BoxLayout.mapOf(ProtoField.class, new ProtoFieldInfo(2));
        endMsDescriptor = new FieldSpec("endMs", BoxLayout.toUnmodifiable(map1));
    }
}
