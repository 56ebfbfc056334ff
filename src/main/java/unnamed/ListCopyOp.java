/*
 * Copies a list into consecutive positions. Object input 0 is an IntHolder offset and object input
 * 1 is the list, and each element is placed and then attached at the offset plus its index.
 */
package unnamed;

import java.util.List;

public final class ListCopyOp extends ListOp {
    public static final ListCopyOp INSTANCE = new ListCopyOp(0, 2, 1);

    public ListCopyOp(int intCount, int objectCount, int tag) {
        super(intCount, objectCount, tag);
    }

    @Override
    public final void execute(Inputs inputs, Writer writer, Cursor cursor, Ops ops, Context2 context2) {
        int offset = ((IntHolder) inputs.getObject(0)).value;
        List list = (List) inputs.getObject(1);

        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            // For example, offset 3 with two elements fills positions 3 and 4.
            writer.place(offset + i, obj);
            writer.attach(offset + i, obj);
        }
    }
}
