package unnamed;

/** A value as it is handed to listeners: the payload a. */
public class pf2 {
    public Object a;
}
