package unnamed;

public final class DelegatingCallback extends BaseCallback {
    public final boolean flag;
    public final DelegateListener delegate;

    public DelegatingCallback(DelegateListener delegate, OwnerRef owner2) {
        this.delegate = delegate;
        this.flag = true;
        this.owner = owner2;
        // Read from the delegate once, at construction.
        this.enabled = delegate.enabled;
    }

    @Override
    public final void onDone() {
        delegate.onDone();
    }

    @Override
    public final void onError() {
        delegate.onError();
    }

    @Override
    public final void onNext(Payload p) {
        // Unlike onEvent, the payload is wrapped without a null check.
        PayloadWrapper wrapper = new PayloadWrapper(p);
        delegate.onNext(wrapper);
    }

    @Override
    public final void onEvent(Payload p) {
        // Throws on a null payload before wrapping.
        p.getClass();
        PayloadWrapper wrapper = new PayloadWrapper(p);
        delegate.onEvent(wrapper);
    }
}
