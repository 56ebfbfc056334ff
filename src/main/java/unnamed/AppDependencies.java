/*
 * Builds a container of lazily created components: each is a LazySupplier given its own index from
 * 0 to 17, the shared source and this container, then passed through s01.a. Three of them are not
 * kept in fields of their own but are placed into ComponentHolder slots created earlier in the
 * constructor.
 */
package unnamed;

public final class AppDependencies {
    public final BinaryBitmapSource scope;
    public final SupplierHolder accountLazy;
    public final SupplierHolder vaultLazy;
    public final SupplierHolder billingLazy;
    public final ComponentHolder refreshTrigger;
    public final ComponentHolder saveTrigger;
    public final ComponentHolder retryTrigger;
    public final SupplierHolder examLazy;
    public final SupplierHolder contactLazy;
    public final SupplierHolder addressLazy;
    public final SupplierHolder tokenLazy;
    public final SupplierHolder emailLazy;
    public final SupplierHolder planLazy;
    public final SupplierHolder routineLazy;
    public final SupplierHolder nameLazy;
    public final SupplierHolder instructionLazy;
    public final SupplierHolder timeoutLazy;
    public final SupplierHolder regionLazy;
    public final SupplierHolder statusLazy;

    public AppDependencies(AppSource source, BinaryBitmapSource scope) {
        this.scope = scope;
        // Passing this hands out the container before the constructor finishes, so any field
        // assigned further down is still null at this point.
        this.accountLazy = s01.a(new LazySupplier((byte) 2, 2, source, this));
        this.vaultLazy = s01.a(new LazySupplier((byte) 2, 1, source, this));
        this.billingLazy = s01.a(new LazySupplier((byte) 2, 4, source, this));
        // The holders are assigned before any later supplier is built, so every supplier created
        // from here on gets a container whose three holder fields are already set.
        this.refreshTrigger = new ComponentHolder((byte) 20, false);
        this.saveTrigger = new ComponentHolder((byte) 20, false);
        this.retryTrigger = new ComponentHolder((byte) 20, false);
        this.examLazy = s01.a(new LazySupplier((byte) 2, 9, source, this));
        // Indices 8, 7 and 3 go into the retry, save and refresh holders through setValue rather
        // than into fields.
        ComponentHolder.setValue(this.retryTrigger, s01.a(new LazySupplier((byte) 2, 8, source, this)));
        ComponentHolder.setValue(this.saveTrigger, s01.a(new LazySupplier((byte) 2, 7, source, this)));
        this.contactLazy = s01.a(new LazySupplier((byte) 2, 10, source, this));
        this.addressLazy = s01.a(new LazySupplier((byte) 2, 11, source, this));
        this.tokenLazy = s01.a(new LazySupplier((byte) 2, 6, source, this));
        this.emailLazy = s01.a(new LazySupplier((byte) 2, 5, source, this));
        ComponentHolder.setValue(this.refreshTrigger, s01.a(new LazySupplier((byte) 2, 3, source, this)));
        this.planLazy = s01.a(new LazySupplier((byte) 2, 13, source, this));
        this.routineLazy = s01.a(new LazySupplier((byte) 2, 14, source, this));
        this.nameLazy = s01.a(new LazySupplier((byte) 2, 12, source, this));
        this.instructionLazy = s01.a(new LazySupplier((byte) 2, 15, source, this));
        this.timeoutLazy = s01.a(new LazySupplier((byte) 2, 17, source, this));
        this.regionLazy = s01.a(new LazySupplier((byte) 2, 16, source, this));
        this.statusLazy = s01.a(new LazySupplier((byte) 2, 0, source, this));
    }
}
