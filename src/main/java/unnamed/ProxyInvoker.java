/*
 * Thunk that resolves its Creator through CreatorUtils.resolve when invoked.
 */
package unnamed;

public final class ProxyInvoker implements ThunkAction {

    public final byte kind;
    public final Creator source;

    public ProxyInvoker(Creator source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        byte id = kind;
        Creator source = this.source;
        // The kind 0 case and every other kind resolve the same way, so kind does not change the
        // result.
        switch (id) {
            default: {
                return CreatorUtils.resolve(source);
            }
            case 0: {
                return CreatorUtils.resolve(source);
            }
        }
    }
}
