package unnamed;

/** kotlinx.serialization.encoding.Encoder under another name. */
public interface n71 extends Encoder {
}
