/*
 * Base for messages that compute their encoded size and write themselves to a ProtoWriter.
 */
package unnamed;

import java.io.IOException;

public abstract class ProtoMessage {
    protected int memoizedHashCode;


    public abstract int computeSize(SizeCalculator sizeCalculator);


    public abstract void writeTo(ProtoWriter protoWriter) throws IOException;

}
