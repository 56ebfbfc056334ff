package unnamed;

/** kotlinx.serialization.encoding.Encoder under another name. */
public interface DataSink extends Encoder {
}
