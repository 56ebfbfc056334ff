package unnamed;

/** The copied text field value's last part R8 kept (compared and hashed only). */
public interface ae4 {

}
