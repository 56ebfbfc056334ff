package unnamed;

/** A protobuf enum value with its wire number. */
public interface NumberedEnum {
    int number();
}
